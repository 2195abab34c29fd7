/*
 * Connects the lesson details screen's view fields to views in its layout through ButterKnife, and
 * clears them again on unbind. One constructor looks every view up by resource id under a root
 * view, casts it to the field's type and stores it straight into the activity's package-visible
 * fields. The other passes the window's decor view as that root. unbind may be called once: it
 * drops the activity reference first and then nulls every field, so a later call fails instead of
 * touching a released screen. The activity must have set its content view before a binding is
 * created, or the lookups fail.
 */
package com.dordazo.lessonPlanner.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordazo.R;

/**
 * Holds the bound activity between construction and unbind; a null value marks the bindings as
 * already cleared.
 */
public class LessonDetailsInfoActivity_ViewBinding implements Unbinder {
  private LessonDetailsInfoActivity target;

  /**
   * Binds against the whole window, so every view the activity's content layout inflated is found.
   */
  @UiThread
  public LessonDetailsInfoActivity_ViewBinding(LessonDetailsInfoActivity target) {
    // getDecorView builds the window decor if it does not exist yet, but the layout's views are
    // only there after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller choose the root view to search, which must contain every id listed below.
   */
  @UiThread
  public LessonDetailsInfoActivity_ViewBinding(LessonDetailsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field, taken from the
    // description string, when the id is missing under source, and fails the same way when the
    // view is not of the given class; a layout missing any one of these views therefore fails here
    // rather than later with a NullPointerException.
    target.txtSelectLesson = Utils.findRequiredViewAsType(source, R.id.txtSelectLesson, "field 'txtSelectLesson'", TextView.class);
    target.imgToggleLessonSelection = Utils.findRequiredViewAsType(source, R.id.imgToggleLessonSelection, "field 'imgToggleLessonSelection'", ImageView.class);
    // The resource id, not the field name, decides which view is found; recyclerViewSelectLesson
    // receives the view with id rvSelectInstitute.
    target.recyclerViewSelectLesson = Utils.findRequiredViewAsType(source, R.id.rvSelectInstitute, "field 'recyclerViewSelectLesson'", RecyclerView.class);
    target.lytExpandTextInstitute = Utils.findRequiredViewAsType(source, R.id.lyt_expand_text_Institute, "field 'lytExpandTextInstitute'", LinearLayout.class);
    target.rvLessonName = Utils.findRequiredViewAsType(source, R.id.rvLessonName, "field 'rvLessonName'", RecyclerView.class);
    target.cbSelectAllClass = Utils.findRequiredViewAsType(source, R.id.cbSelectAllClass, "field 'cbSelectAllClass'", CheckBox.class);
    target.cardSelectInstitute = Utils.findRequiredViewAsType(source, R.id.cardSelectInstitute, "field 'cardSelectInstitute'", CardView.class);
    target.linearTopicStatusContainer = Utils.findRequiredViewAsType(source, R.id.linearTopicStatusContainer, "field 'linearTopicStatusContainer'", LinearLayout.class);
    target.lytLessonStatusInfo = Utils.findRequiredViewAsType(source, R.id.lytLessonStatusInfo, "field 'lytLessonStatusInfo'", LinearLayout.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
    target.imgClassworkAddAttachments = Utils.findRequiredViewAsType(source, R.id.imgClassworkAddAttachments, "field 'imgClassworkAddAttachments'", ImageView.class);
    target.recyclerViewClassworkAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewClassworkAttachments, "field 'recyclerViewClassworkAttachments'", RecyclerView.class);
    target.etHomeworkData = Utils.findRequiredViewAsType(source, R.id.etHomeworkData, "field 'etHomeworkData'", EditText.class);
    target.imgHomeworkAddAttachments = Utils.findRequiredViewAsType(source, R.id.imgHomeworkAddAttachments, "field 'imgHomeworkAddAttachments'", ImageView.class);
    target.recyclerViewHomeworkAttachments = Utils.findRequiredViewAsType(source, R.id.recyclerViewHomeworkAttachments, "field 'recyclerViewHomeworkAttachments'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgCamera'", ImageView.class);
    target.linearAttachmentCamera = Utils.findRequiredViewAsType(source, R.id.linearAttachmentCamera, "field 'linearAttachmentCamera'", LinearLayout.class);
    target.linearAttachmentGallery = Utils.findRequiredViewAsType(source, R.id.linearAttachmentGallery, "field 'linearAttachmentGallery'", LinearLayout.class);
    target.linearAttachmentDocument = Utils.findRequiredViewAsType(source, R.id.linearAttachmentDocument, "field 'linearAttachmentDocument'", LinearLayout.class);
    target.bottomMemberAttachment = Utils.findRequiredViewAsType(source, R.id.bottomMemberAttachment, "field 'bottomMemberAttachment'", CardView.class);
    target.imgCloseBottomSheet = Utils.findRequiredViewAsType(source, R.id.imgCloseBottomSheet, "field 'imgCloseBottomSheet'", ImageView.class);
    target.cvLessonHeader = Utils.findRequiredViewAsType(source, R.id.cvLessonHeader, "field 'cvLessonHeader'", CardView.class);
    target.cvLessonTips = Utils.findRequiredViewAsType(source, R.id.cvLessonTips, "field 'cvLessonTips'", CardView.class);
    target.lytSelectLesson = Utils.findRequiredViewAsType(source, R.id.lytSelectLesson, "field 'lytSelectLesson'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.cvLessonContainer = Utils.findRequiredViewAsType(source, R.id.cvLessonContainer, "field 'cvLessonContainer'", CardView.class);
    target.txtTimeTableSubjectName = Utils.findRequiredViewAsType(source, R.id.txtTimeTableSubjectName, "field 'txtTimeTableSubjectName'", TextView.class);
    target.recyclerViewTopicData = Utils.findRequiredViewAsType(source, R.id.recyclerViewTopicData, "field 'recyclerViewTopicData'", RecyclerView.class);
    target.cardViewClassworkContainer = Utils.findRequiredViewAsType(source, R.id.cardViewClassworkContainer, "field 'cardViewClassworkContainer'", CardView.class);
    target.cardViewHomeworkContainer = Utils.findRequiredViewAsType(source, R.id.cardViewHomeworkContainer, "field 'cardViewHomeworkContainer'", CardView.class);
    target.txtTimeTableTiming = Utils.findRequiredViewAsType(source, R.id.txtTimeTableTiming, "field 'txtTimeTableTiming'", TextView.class);
    target.txtClassRoom = Utils.findRequiredViewAsType(source, R.id.txtClassRoom, "field 'txtClassRoom'", TextView.class);
    // Each assignment is independent, so the order only matters for which missing view is reported
    // first; adding a field means adding a lookup here and a matching null assignment in unbind.
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    LessonDetailsInfoActivity target = this.target;
    // A second call finds null here and throws, which makes double unbinding visible at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields leaves no path back to the activity even if
    // a later line throws.
    this.target = null;

    // Nulling each view field lets the activity's view tree be collected even while the activity
    // object is still reachable; after this the activity must not use any of these fields.
    target.txtSelectLesson = null;
    target.imgToggleLessonSelection = null;
    target.recyclerViewSelectLesson = null;
    target.lytExpandTextInstitute = null;
    target.rvLessonName = null;
    target.cbSelectAllClass = null;
    target.cardSelectInstitute = null;
    target.linearTopicStatusContainer = null;
    target.lytLessonStatusInfo = null;
    target.etClassWork = null;
    target.imgClassworkAddAttachments = null;
    target.recyclerViewClassworkAttachments = null;
    target.etHomeworkData = null;
    target.imgHomeworkAddAttachments = null;
    target.recyclerViewHomeworkAttachments = null;
    target.scrollview = null;
    target.imgCamera = null;
    target.linearAttachmentCamera = null;
    target.linearAttachmentGallery = null;
    target.linearAttachmentDocument = null;
    target.bottomMemberAttachment = null;
    target.imgCloseBottomSheet = null;
    target.cvLessonHeader = null;
    target.cvLessonTips = null;
    target.lytSelectLesson = null;
    target.btnSubmit = null;
    target.cvLessonContainer = null;
    target.txtTimeTableSubjectName = null;
    target.recyclerViewTopicData = null;
    target.cardViewClassworkContainer = null;
    target.cardViewHomeworkContainer = null;
    target.txtTimeTableTiming = null;
    target.txtClassRoom = null;
    target.bgLayout = null;
  }
}
