/*
 * Connects a dashboard fragment's fields to the views in its inflated layout, and later releases
 * them. The constructor looks up each view by resource id inside the given root view and writes it
 * straight into the matching field of the fragment, so those fields must be reachable from this
 * class and the layout must contain every id. unbind undoes this by setting the same fields to
 * null, and it may run only once per binding; a second call fails. A new binding is needed each
 * time the fragment gets a fresh view.
 */
package com.dordazo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dordazo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StandardDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Once it is null, the binding counts as cleared, and that is
   * how a repeated unbind is detected.
   */
  private StandardDashboardFragment target;

  /**
   * source is the root of the fragment's layout and every lookup searches within it, so views
   * outside that tree, such as ones in the host activity, cannot be found here.
   */
  public StandardDashboardFragment_ViewBinding(StandardDashboardFragment target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws IllegalStateException naming the field, as in
    // "field 'viewPagerParentDashboard'", when the id is absent from source or the view is not of
    // the given class, so one missing id stops the whole binding. The resource id and the field
    // name need not match; here R.id.viewPagerStartScreen fills viewPagerParentDashboard.
    target.viewPagerParentDashboard = Utils.findRequiredViewAsType(source, R.id.viewPagerStartScreen, "field 'viewPagerParentDashboard'", ViewPager.class);
    target.imgSliderEdit = Utils.findRequiredViewAsType(source, R.id.imgSliderEdit, "field 'imgSliderEdit'", AppCompatImageView.class);
    // Another id that differs from its field: the view with id viewPagerCountDots becomes
    // llPagerIndicator, and it must be a LinearLayout.
    target.llPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'llPagerIndicator'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.cltbToolbar = Utils.findRequiredViewAsType(source, R.id.cltb_toolbar, "field 'cltbToolbar'", LinearLayout.class);
    target.imgDashboardProfilePicture = Utils.findRequiredViewAsType(source, R.id.imgDashboardProfilePicture, "field 'imgDashboardProfilePicture'", CircleImageView.class);
    target.txtDashboardUserName = Utils.findRequiredViewAsType(source, R.id.txtDashboardUserName, "field 'txtDashboardUserName'", TextView.class);
    target.txtDashboardUserClassName = Utils.findRequiredViewAsType(source, R.id.txtDashboardUserClassName, "field 'txtDashboardUserClassName'", TextView.class);
    target.txtViewProfile = Utils.findRequiredViewAsType(source, R.id.txtViewProfile, "field 'txtViewProfile'", TextView.class);
    target.linearViewProfileContainer = Utils.findRequiredViewAsType(source, R.id.linearViewProfileContainer, "field 'linearViewProfileContainer'", LinearLayout.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txtNotificationCount, "field 'txtNotificationCount'", TextView.class);
    // The ids are used as spelled in the layout: tv_chat_count feeds txtChatCount and
    // txtAnnoucementCount feeds txtAnnouncementCount. Renaming a field leaves its lookup
    // unchanged, while renaming an id means editing the layout too.
    target.txtChatCount = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'txtChatCount'", TextView.class);
    target.txtAnnouncementCount = Utils.findRequiredViewAsType(source, R.id.txtAnnoucementCount, "field 'txtAnnouncementCount'", TextView.class);
    target.linearAnnouncementContainer = Utils.findRequiredViewAsType(source, R.id.linearAnnouncementContainer, "field 'linearAnnouncementContainer'", LinearLayout.class);
    target.rvDashboard = Utils.findRequiredViewAsType(source, R.id.rvDashboard, "field 'rvDashboard'", RecyclerView.class);
    target.nsvDashboard = Utils.findRequiredViewAsType(source, R.id.nsvDashboard, "field 'nsvDashboard'", NestedScrollView.class);
    target.coordinateStart = Utils.findRequiredViewAsType(source, R.id.coordinateStart, "field 'coordinateStart'", CoordinatorLayout.class);
    target.linearAnnouncementProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.linearAnnouncementProgressBarContainer, "field 'linearAnnouncementProgressBarContainer'", LinearLayout.class);
    target.linearAnnouncementCountContainer = Utils.findRequiredViewAsType(source, R.id.linearAnnouncementCountContainer, "field 'linearAnnouncementCountContainer'", LinearLayout.class);
    target.txtAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.txtAnnouncementDescription, "field 'txtAnnouncementDescription'", TextView.class);
    // imgActionPlay and imgActionPause are two separate ImageViews, not one view that is toggled,
    // so both ids must exist in the layout at the same time.
    target.imgActionPlay = Utils.findRequiredViewAsType(source, R.id.imgActionPlay, "field 'imgActionPlay'", ImageView.class);
    target.imgActionPause = Utils.findRequiredViewAsType(source, R.id.imgActionPause, "field 'imgActionPause'", ImageView.class);
    target.txtRunTime = Utils.findRequiredViewAsType(source, R.id.txtRunTime, "field 'txtRunTime'", TextView.class);
    target.txtTotalTime = Utils.findRequiredViewAsType(source, R.id.txtTotalTime, "field 'txtTotalTime'", TextView.class);
    target.seekBarMedia = Utils.findRequiredViewAsType(source, R.id.seekBarMedia, "field 'seekBarMedia'", SeekBar.class);
    target.linearAnnouncementAudioContainer = Utils.findRequiredViewAsType(source, R.id.linearAnnouncementAudioContainer, "field 'linearAnnouncementAudioContainer'", LinearLayout.class);
    target.linearAnnouncementDataContainer = Utils.findRequiredViewAsType(source, R.id.linearAnnouncementDataContainer, "field 'linearAnnouncementDataContainer'", LinearLayout.class);
    target.imgDownloadButton = Utils.findRequiredViewAsType(source, R.id.imgDownloadButton, "field 'imgDownloadButton'", ImageView.class);
    // The layout id download_audio_container uses underscores while the field is camel case, so a
    // change on either side must be matched on the other.
    target.downloadAudioContainer = Utils.findRequiredViewAsType(source, R.id.download_audio_container, "field 'downloadAudioContainer'", LinearLayout.class);
    target.txtAudioInstruction = Utils.findRequiredViewAsType(source, R.id.txtAudioInstruction, "field 'txtAudioInstruction'", TextView.class);
    target.announcementCard = Utils.findRequiredViewAsType(source, R.id.announcementCard, "field 'announcementCard'", CardView.class);
    target.lytDailyCalender = Utils.findRequiredViewAsType(source, R.id.lytDailyCalender, "field 'lytDailyCalender'", LinearLayout.class);
    target.lytCommunication = Utils.findRequiredViewAsType(source, R.id.lytCommunication, "field 'lytCommunication'", LinearLayout.class);
    target.lytNotification = Utils.findRequiredViewAsType(source, R.id.lytNotification, "field 'lytNotification'", LinearLayout.class);
    target.lytAcadmicPlanner = Utils.findRequiredViewAsType(source, R.id.lytAcadmicPlanner, "field 'lytAcadmicPlanner'", LinearLayout.class);
    // These four fields are typed as MaterialRippleLayout, so the views with these ids must be
    // that class or a subclass, or the type check throws.
    target.rippleCommunication = Utils.findRequiredViewAsType(source, R.id.rippleCommunication, "field 'rippleCommunication'", MaterialRippleLayout.class);
    target.rippleNotification = Utils.findRequiredViewAsType(source, R.id.rippleNotification, "field 'rippleNotification'", MaterialRippleLayout.class);
    target.rippleCalendar = Utils.findRequiredViewAsType(source, R.id.rippleCalendar, "field 'rippleCalendar'", MaterialRippleLayout.class);
    target.rippleAcadmicPlanner = Utils.findRequiredViewAsType(source, R.id.rippleAcadmicPlanner, "field 'rippleAcadmicPlanner'", MaterialRippleLayout.class);
    target.pocketStudyCard = Utils.findRequiredViewAsType(source, R.id.pocketStudyCard, "field 'pocketStudyCard'", CardView.class);
    target.linearPocketStudyContainer = Utils.findRequiredViewAsType(source, R.id.linearPocketStudyContainer, "field 'linearPocketStudyContainer'", LinearLayout.class);
    target.llPocketstudyContainer = Utils.findRequiredViewAsType(source, R.id.llPocketstudyContainer, "field 'llPocketstudyContainer'", LinearLayout.class);
    target.swipeRefreshDashboard = Utils.findRequiredViewAsType(source, R.id.swipeRefreshDashboard, "field 'swipeRefreshDashboard'", SwipeRefreshLayout.class);
    // viewPagerLastSyncInfo and pagerCountDots are separate views from viewPagerParentDashboard
    // and llPagerIndicator, each found by its own id, so code must use the matching pair.
    target.viewPagerLastSyncInfo = Utils.findRequiredViewAsType(source, R.id.viewPagerLastSyncInfo, "field 'viewPagerLastSyncInfo'", ViewPager.class);
    target.pagerCountDots = Utils.findRequiredViewAsType(source, R.id.pagerCountDots, "field 'pagerCountDots'", LinearLayout.class);
    target.ivRefreshAnnouncement = Utils.findRequiredViewAsType(source, R.id.ivRefreshAnnouncement, "field 'ivRefreshAnnouncement'", AppCompatImageView.class);
    // The AppCompatTextView and AppCompatImageView fields need the inflated views to be instances
    // of those classes for the type check to pass.
    target.tvAnnouncementLastSync = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementLastSync, "field 'tvAnnouncementLastSync'", AppCompatTextView.class);
    target.tvAppNameTitle = Utils.findRequiredViewAsType(source, R.id.tvAppNameTitle, "field 'tvAppNameTitle'", TextView.class);
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.ivAppLogo, "field 'ivAppLogo'", AppCompatImageView.class);
    target.tvAppDescription = Utils.findRequiredViewAsType(source, R.id.tvAppDescription, "field 'tvAppDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the rest of the method still
    // reaches the fragment.
    StandardDashboardFragment target = this.target;
    // After the first call this.target is null, so a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is reset here, in the same order, so the fragment keeps
    // no reference to views from a layout it no longer shows. A field added to the constructor
    // must also be added here, and fragment code that touches these fields afterwards gets null.
    target.viewPagerParentDashboard = null;
    target.imgSliderEdit = null;
    target.llPagerIndicator = null;
    target.viewPagerIndicator = null;
    target.cltbToolbar = null;
    target.imgDashboardProfilePicture = null;
    target.txtDashboardUserName = null;
    target.txtDashboardUserClassName = null;
    target.txtViewProfile = null;
    target.linearViewProfileContainer = null;
    target.txtNotificationCount = null;
    target.txtChatCount = null;
    target.txtAnnouncementCount = null;
    target.linearAnnouncementContainer = null;
    target.rvDashboard = null;
    target.nsvDashboard = null;
    target.coordinateStart = null;
    target.linearAnnouncementProgressBarContainer = null;
    target.linearAnnouncementCountContainer = null;
    target.txtAnnouncementDescription = null;
    target.imgActionPlay = null;
    target.imgActionPause = null;
    target.txtRunTime = null;
    target.txtTotalTime = null;
    target.seekBarMedia = null;
    target.linearAnnouncementAudioContainer = null;
    target.linearAnnouncementDataContainer = null;
    target.imgDownloadButton = null;
    target.downloadAudioContainer = null;
    target.txtAudioInstruction = null;
    target.announcementCard = null;
    target.lytDailyCalender = null;
    target.lytCommunication = null;
    target.lytNotification = null;
    target.lytAcadmicPlanner = null;
    target.rippleCommunication = null;
    target.rippleNotification = null;
    target.rippleCalendar = null;
    target.rippleAcadmicPlanner = null;
    target.pocketStudyCard = null;
    target.linearPocketStudyContainer = null;
    target.llPocketstudyContainer = null;
    target.swipeRefreshDashboard = null;
    target.viewPagerLastSyncInfo = null;
    target.pagerCountDots = null;
    target.ivRefreshAnnouncement = null;
    target.tvAnnouncementLastSync = null;
    target.tvAppNameTitle = null;
    target.ivAppLogo = null;
    target.tvAppDescription = null;
  }
}
