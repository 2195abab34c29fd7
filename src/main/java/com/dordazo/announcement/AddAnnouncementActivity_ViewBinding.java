/*
 * Connects AddAnnouncementActivity to the views of its layout and later disconnects them. The
 * constructor looks up each view by id under a root view, casts it to the type of the matching
 * activity field and assigns it. For eight of those views it also installs a click listener that
 * forwards to target.onViewClicked. It keeps a reference to each of those eight views so that
 * unbind can remove their listeners. unbind then nulls every field it filled. Call unbind once,
 * after a binding that completed; a second call throws.
 */
package com.dordazo.announcement;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordazo.R;
import com.dordazo.announcement.Utils.LockableScrollView;
import com.dordazo.announcement.UtilsHoldAndRecord.HoldingButtonLayout;
import com.dordazo.calenderModule.utill.NonScrollListView;

public class AddAnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It stays non-null until unbind runs, and unbind uses null here as its
   * sign that clearing already happened.
   */
  private AddAnnouncementActivity target;

  /**
   * This and the seven similar fields below keep the raw views that received click listeners.
   * unbind reaches those views only through these fields, because the activity's typed fields are
   * nulled first.
   */
  private View edtSelectDateTimeView;

  private View btnPublishView;

  private View btnAddEventAttachmentImageView;

  private View btnAddEventAttachmentVideoView;

  private View btnAddEventAttachmentDocumentView;

  private View btnAddEventAttachmentAudioView;

  private View btnPublishLaterView;

  private View imgCancelAudioRecordView;

  /**
   * Binds against the window's decor view. The activity's content view must therefore already be
   * set, or each required lookup below fails at once.
   */
  public AddAnnouncementActivity_ViewBinding(AddAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. Butter Knife's Utils throws IllegalStateException naming the
   * field in the description string when an id is absent or the view has a different class. So a
   * missing or retyped view in the layout fails here rather than leaving a null field. target is
   * final so the anonymous listeners can capture it.
   */
  public AddAnnouncementActivity_ViewBinding(final AddAnnouncementActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so the same instance can be cast into the field,
    // stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that need
    // no listener.
    target.edtAnnouncementText = Utils.findRequiredViewAsType(source, R.id.edtAnnouncementText, "field 'edtAnnouncementText'", AppCompatEditText.class);
    target.cardTextAnnouncement = Utils.findRequiredViewAsType(source, R.id.cardTextAnnouncement, "field 'cardTextAnnouncement'", CardView.class);
    target.txtOR = Utils.findRequiredViewAsType(source, R.id.txtOR, "field 'txtOR'", TextView.class);
    target.mSlideToCancel = Utils.findRequiredViewAsType(source, R.id.slide_to_cancel, "field 'mSlideToCancel'", LinearLayout.class);
    target.lytExpandText = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text, "field 'lytExpandText'", LinearLayout.class);
    target.startRecord = Utils.findRequiredViewAsType(source, R.id.start_record, "field 'startRecord'", ImageView.class);
    target.mHoldingButtonLayout = Utils.findRequiredViewAsType(source, R.id.input_holder, "field 'mHoldingButtonLayout'", HoldingButtonLayout.class);
    target.cardAudio = Utils.findRequiredViewAsType(source, R.id.cardAudio, "field 'cardAudio'", CardView.class);
    target.txtRoles = Utils.findRequiredViewAsType(source, R.id.txtRoles, "field 'txtRoles'", TextView.class);
    target.txtSelectRole = Utils.findRequiredViewAsType(source, R.id.txtSelectRole, "field 'txtSelectRole'", TextView.class);
    target.btToggleText = Utils.findRequiredViewAsType(source, R.id.bt_toggle_text, "field 'btToggleText'", ImageView.class);
    target.rvSelectRole = Utils.findRequiredViewAsType(source, R.id.rvSelectRole, "field 'rvSelectRole'", RecyclerView.class);
    target.cardSelectRole = Utils.findRequiredViewAsType(source, R.id.cardSelectRole, "field 'cardSelectRole'", CardView.class);
    target.txtPublishDateTime = Utils.findRequiredViewAsType(source, R.id.txtPublishDateTime, "field 'txtPublishDateTime'", TextView.class);
    target.imgCalender = Utils.findRequiredViewAsType(source, R.id.imgCalender, "field 'imgCalender'", ImageView.class);
    // Clickable views take two steps. findRequiredView returns the untyped view and castView
    // checks it against the field's class. Both use a description that names the field and the
    // onViewClicked method, so an error tells which binding failed.
    view = Utils.findRequiredView(source, R.id.edtSelectDateTime, "field 'edtSelectDateTime' and method 'onViewClicked'");
    target.edtSelectDateTime = Utils.castView(view, R.id.edtSelectDateTime, "field 'edtSelectDateTime'", EditText.class);
    edtSelectDateTimeView = view;
    // DebouncingOnClickListener drops a click delivered before the main thread has run the
    // re-enable posted by the previous click. So a double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one onViewClicked method in the activity serves all
        // eight clickable views and must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    target.cardPublishDateTime = Utils.findRequiredViewAsType(source, R.id.cardPublishDateTime, "field 'cardPublishDateTime'", CardView.class);
    target.txtAddAttechment = Utils.findRequiredViewAsType(source, R.id.txtAddAttechment, "field 'txtAddAttechment'", TextView.class);
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    target.rvAttechament = Utils.findRequiredViewAsType(source, R.id.rvAttechament, "field 'rvAttechament'", RecyclerView.class);
    target.cardAddAttechment = Utils.findRequiredViewAsType(source, R.id.cardAddAttechment, "field 'cardAddAttechment'", CardView.class);
    target.cbSendSms = Utils.findRequiredViewAsType(source, R.id.cb_send_sms, "field 'cbSendSms'", CheckBox.class);
    // Same find, cast, store and listen sequence as edtSelectDateTime, here for the
    // immediate-publish button.
    view = Utils.findRequiredView(source, R.id.btnPublish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btnPublish, "field 'btnPublish'", Button.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardPublish = Utils.findRequiredViewAsType(source, R.id.cardPublish, "field 'cardPublish'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.txtSelectDepartments = Utils.findRequiredViewAsType(source, R.id.txtSelectDepartments, "field 'txtSelectDepartments'", TextView.class);
    target.btToggleTextDepartment = Utils.findRequiredViewAsType(source, R.id.bt_toggle_text_department, "field 'btToggleTextDepartment'", ImageView.class);
    target.rvSelectDepartment = Utils.findRequiredViewAsType(source, R.id.rvSelectDepartment, "field 'rvSelectDepartment'", RecyclerView.class);
    target.lytExpandTextDepartment = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text_department, "field 'lytExpandTextDepartment'", LinearLayout.class);
    target.cardSelectDepartments = Utils.findRequiredViewAsType(source, R.id.cardSelectDepartments, "field 'cardSelectDepartments'", CardView.class);
    target.txtSelectInstitute = Utils.findRequiredViewAsType(source, R.id.txtSelectInstitute, "field 'txtSelectInstitute'", TextView.class);
    target.btToggleTextInstitute = Utils.findRequiredViewAsType(source, R.id.bt_toggle_text_institute, "field 'btToggleTextInstitute'", ImageView.class);
    target.rvSelectInstitute = Utils.findRequiredViewAsType(source, R.id.rvSelectInstitute, "field 'rvSelectInstitute'", RecyclerView.class);
    target.lytExpandTextInstitute = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text_Institute, "field 'lytExpandTextInstitute'", LinearLayout.class);
    target.player_layout_container = Utils.findRequiredViewAsType(source, R.id.player_layout_container, "field 'player_layout_container'", LinearLayout.class);
    target.cardSelectInstitute = Utils.findRequiredViewAsType(source, R.id.cardSelectInstitute, "field 'cardSelectInstitute'", CardView.class);
    // The Chronometer is cast like any other field; starting or stopping it is left to the
    // activity.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", Chronometer.class);
    // The four attachment buttons (image, video, document, audio) are ImageViews. Each gets its
    // own debounced listener, but all four forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage' and method 'onViewClicked'");
    target.btnAddEventAttachmentImage = Utils.castView(view, R.id.btnAddEventAttachmentImage, "field 'btnAddEventAttachmentImage'", ImageView.class);
    btnAddEventAttachmentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentVideo, "field 'btnAddEventAttachmentVideo' and method 'onViewClicked'");
    target.btnAddEventAttachmentVideo = Utils.castView(view, R.id.btnAddEventAttachmentVideo, "field 'btnAddEventAttachmentVideo'", ImageView.class);
    btnAddEventAttachmentVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument' and method 'onViewClicked'");
    target.btnAddEventAttachmentDocument = Utils.castView(view, R.id.btnAddEventAttachmentDocument, "field 'btnAddEventAttachmentDocument'", ImageView.class);
    btnAddEventAttachmentDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddEventAttachmentAudio, "field 'btnAddEventAttachmentAudio' and method 'onViewClicked'");
    target.btnAddEventAttachmentAudio = Utils.castView(view, R.id.btnAddEventAttachmentAudio, "field 'btnAddEventAttachmentAudio'", ImageView.class);
    btnAddEventAttachmentAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddEventAttachmentMaterial = Utils.findRequiredViewAsType(source, R.id.llAddEventAttachmentMaterial, "field 'llAddEventAttachmentMaterial'", LinearLayout.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'mPlayerContainer'", LinearLayout.class);
    // Publish-later button, bound and wired the same way as btnPublish.
    view = Utils.findRequiredView(source, R.id.btnPublishLater, "field 'btnPublishLater' and method 'onViewClicked'");
    target.btnPublishLater = Utils.castView(view, R.id.btnPublishLater, "field 'btnPublishLater'", Button.class);
    btnPublishLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardPublishLater = Utils.findRequiredViewAsType(source, R.id.cardPublishLater, "field 'cardPublishLater'", CardView.class);
    target.cardRoleCount = Utils.findRequiredViewAsType(source, R.id.cardRoleCount, "field 'cardRoleCount'", CardView.class);
    // The cast checks against the LockableScrollView class. The layout element with this id must
    // be that class or a subclass, or binding throws.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LockableScrollView.class);
    target.txtWordCount = Utils.findRequiredViewAsType(source, R.id.txtWordCount, "field 'txtWordCount'", TextView.class);
    target.txtRoleSelectMessage = Utils.findRequiredViewAsType(source, R.id.txtRoleSelectMessage, "field 'txtRoleSelectMessage'", TextView.class);
    // Last of the eight clickable views; its raw view goes to imgCancelAudioRecordView for unbind.
    view = Utils.findRequiredView(source, R.id.imgCancelAudioRecord, "field 'imgCancelAudioRecord' and method 'onViewClicked'");
    target.imgCancelAudioRecord = Utils.castView(view, R.id.imgCancelAudioRecord, "field 'imgCancelAudioRecord'", ImageView.class);
    imgCancelAudioRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // NonScrollListView is bound like the others; the check is only that the view is of that
    // class.
    target.lvAddEventList = Utils.findRequiredViewAsType(source, R.id.lvAddEventList, "field 'lvAddEventList'", NonScrollListView.class);
    target.rvRoleCount = Utils.findRequiredViewAsType(source, R.id.rvRoleCount, "field 'rvRoleCount'", RecyclerView.class);
    target.cbShowAudience = Utils.findRequiredViewAsType(source, R.id.cb_show_audience, "field 'cbShowAudience'", CheckBox.class);
    target.cbRoleSelectAll = Utils.findRequiredViewAsType(source, R.id.cbRoleSelectAll, "field 'cbRoleSelectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddAnnouncementActivity target = this.target;
    // Guards against double unbinding. After the first call this.target is null, so a second call
    // fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding itself no longer refers to the activity
    // whatever happens below.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no view
    // references after unbinding.
    target.edtAnnouncementText = null;
    target.cardTextAnnouncement = null;
    target.txtOR = null;
    target.mSlideToCancel = null;
    target.lytExpandText = null;
    target.startRecord = null;
    target.mHoldingButtonLayout = null;
    target.cardAudio = null;
    target.txtRoles = null;
    target.txtSelectRole = null;
    target.btToggleText = null;
    target.rvSelectRole = null;
    target.cardSelectRole = null;
    target.txtPublishDateTime = null;
    target.imgCalender = null;
    target.edtSelectDateTime = null;
    target.cardPublishDateTime = null;
    target.txtAddAttechment = null;
    target.imgAttachment = null;
    target.rvAttechament = null;
    target.cardAddAttechment = null;
    target.cbSendSms = null;
    target.btnPublish = null;
    target.cardPublish = null;
    target.nestedScrollView = null;
    target.txtSelectDepartments = null;
    target.btToggleTextDepartment = null;
    target.rvSelectDepartment = null;
    target.lytExpandTextDepartment = null;
    target.cardSelectDepartments = null;
    target.txtSelectInstitute = null;
    target.btToggleTextInstitute = null;
    target.rvSelectInstitute = null;
    target.lytExpandTextInstitute = null;
    target.player_layout_container = null;
    target.cardSelectInstitute = null;
    target.mTime = null;
    target.btnAddEventAttachmentImage = null;
    target.btnAddEventAttachmentVideo = null;
    target.btnAddEventAttachmentDocument = null;
    target.btnAddEventAttachmentAudio = null;
    target.llAddEventAttachmentMaterial = null;
    target.mPlayerContainer = null;
    target.btnPublishLater = null;
    target.cardPublishLater = null;
    target.cardRoleCount = null;
    target.scrollview = null;
    target.txtWordCount = null;
    target.txtRoleSelectMessage = null;
    target.imgCancelAudioRecord = null;
    target.lvAddEventList = null;
    target.rvRoleCount = null;
    target.cbShowAudience = null;
    target.cbRoleSelectAll = null;

    // Each listener is an anonymous class capturing target, so a view that outlives the activity
    // would keep the activity reachable through it. Clearing the listener breaks that link. These
    // fields are non-null here because the constructor either assigns all eight or throws before a
    // binding exists.
    edtSelectDateTimeView.setOnClickListener(null);
    edtSelectDateTimeView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    btnAddEventAttachmentImageView.setOnClickListener(null);
    btnAddEventAttachmentImageView = null;
    btnAddEventAttachmentVideoView.setOnClickListener(null);
    btnAddEventAttachmentVideoView = null;
    btnAddEventAttachmentDocumentView.setOnClickListener(null);
    btnAddEventAttachmentDocumentView = null;
    btnAddEventAttachmentAudioView.setOnClickListener(null);
    btnAddEventAttachmentAudioView = null;
    btnPublishLaterView.setOnClickListener(null);
    btnPublishLaterView = null;
    imgCancelAudioRecordView.setOnClickListener(null);
    imgCancelAudioRecordView = null;
  }
}
