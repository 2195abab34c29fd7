/*
 * Maps layout resource ids and view tags to the binding classes that wrap inflated views, and maps
 * numeric binding-variable ids back to their names. A caller can turn a root view's tag string
 * into a layout resource id with getLayoutId, then pass that id and the view to getDataBinder.
 * getDataBinder translates the resource id into a dense internal number through a static
 * SparseIntArray, checks the view's tag against the one string expected for that layout, and
 * constructs the matching binding. Three static tables are filled once at class initialization and
 * only read afterwards. collectDependencies offers one further mapper from the base adapters
 * library.
 */
package com.dordazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordazo.databinding.ActivityAddOtOdDashbaordBindingImpl;
import com.dordazo.databinding.ActivityAttendanceHistoryBindingImpl;
import com.dordazo.databinding.ActivityAttendanceModuleBindingImpl;
import com.dordazo.databinding.ActivityCustomViewFinderScannerBindingImpl;
import com.dordazo.databinding.ActivityExamScheduleListBindingImpl;
import com.dordazo.databinding.ActivityGalleryCreateAlbumBindingImpl;
import com.dordazo.databinding.ActivityGuestCourseSelectionBindingImpl;
import com.dordazo.databinding.ActivityGuestUserBindingImpl;
import com.dordazo.databinding.ActivityHolidayCalenderBindingImpl;
import com.dordazo.databinding.ActivityHomeWorkReportBindingImpl;
import com.dordazo.databinding.ActivityHostelAttendanceHistoryBindingImpl;
import com.dordazo.databinding.ActivityHostelDirectoryBindingImpl;
import com.dordazo.databinding.ActivityHostelModuleMainBindingImpl;
import com.dordazo.databinding.ActivityHostelSendMessagesListBindingImpl;
import com.dordazo.databinding.ActivityHostelSendSmsBindingImpl;
import com.dordazo.databinding.ActivityHostelStaffSummaryBindingImpl;
import com.dordazo.databinding.ActivityHostelUserBindingImpl;
import com.dordazo.databinding.ActivityHostelUserProfileBindingImpl;
import com.dordazo.databinding.ActivityHostelWalletTransactionListingBindingImpl;
import com.dordazo.databinding.ActivityInquiryHistoryLogDashboardBindingImpl;
import com.dordazo.databinding.ActivityInstituteRegistrationBindingImpl;
import com.dordazo.databinding.ActivityLessonSummaryBindingImpl;
import com.dordazo.databinding.ActivityMaterialStoreListBindingImpl;
import com.dordazo.databinding.ActivityOfflineCacheManageBindingImpl;
import com.dordazo.databinding.ActivityOvertimeOdDetailsBindingImpl;
import com.dordazo.databinding.ActivityPendingProceedOvertimeOndutyDashboardBindingImpl;
import com.dordazo.databinding.ActivityPsTooltipExploreBindingImpl;
import com.dordazo.databinding.ActivityPsTooltipWithInfoBindingImpl;
import com.dordazo.databinding.ActivityStartBindingImpl;
import com.dordazo.databinding.ActivityTakeAttendanceBindingImpl;
import com.dordazo.databinding.ActivityTakeAttendanceByAbsentBindingImpl;
import com.dordazo.databinding.ActivityTakeAttendanceInHostelBindingImpl;
import com.dordazo.databinding.ActivityTakeAttendenceInHostelModuleBindingImpl;
import com.dordazo.databinding.ActivityTimeTableBindingImpl;
import com.dordazo.databinding.AdapterAuthenticationCountryListNewBindingImpl;
import com.dordazo.databinding.AdapterCityViewBindingImpl;
import com.dordazo.databinding.AdapterInquiryHistoryLogBindingImpl;
import com.dordazo.databinding.AdminLeaderBoardFragmentBindingImpl;
import com.dordazo.databinding.AttendanceShowItemLayoutBindingImpl;
import com.dordazo.databinding.BottomSheetSelectionItemBindingImpl;
import com.dordazo.databinding.CustomToolbarBindingImpl;
import com.dordazo.databinding.DialogCustomMessageBindingImpl;
import com.dordazo.databinding.DialogInstituteCodeBindingImpl;
import com.dordazo.databinding.DialogMessageBindingImpl;
import com.dordazo.databinding.DialogOverlayPermissionBindingImpl;
import com.dordazo.databinding.FragmentAddOnDutyRequestBindingImpl;
import com.dordazo.databinding.FragmentAddOvertimeRequestBindingImpl;
import com.dordazo.databinding.FragmentHistoryLogsTabsBindingImpl;
import com.dordazo.databinding.FragmentHostelFloorListWithRoomBindingImpl;
import com.dordazo.databinding.FragmentInquiryNotesTabsBindingImpl;
import com.dordazo.databinding.FragmentInquiryUserDetailTabsBindingImpl;
import com.dordazo.databinding.FragmentPendingOvertimeOndutyBindingImpl;
import com.dordazo.databinding.FragmentProceedOvertimeOndutyBindingImpl;
import com.dordazo.databinding.HostelDirectoryItemBindingImpl;
import com.dordazo.databinding.HostelRoomItemBindingImpl;
import com.dordazo.databinding.HostelRoomSubItemLayoutBindingImpl;
import com.dordazo.databinding.HostelStaffItemLayoutBindingImpl;
import com.dordazo.databinding.InquiryUserDetailFragmentBindingImpl;
import com.dordazo.databinding.ItemCourseSelectionBindingImpl;
import com.dordazo.databinding.ItemDepartmentSectionWithStandardBindingImpl;
import com.dordazo.databinding.LayoutFlashMessageScreenBindingImpl;
import com.dordazo.databinding.LayoutForPsTooltipBindingImpl;
import com.dordazo.databinding.LayoutForTooltipOverlayBindingImpl;
import com.dordazo.databinding.LayoutForTooltipOverlayNewBindingImpl;
import com.dordazo.databinding.LayoutSelectionListItemBindingImpl;
import com.dordazo.databinding.LeaderBoardFragmentBindingImpl;
import com.dordazo.databinding.NotificationListItemBindingImpl;
import com.dordazo.databinding.PocketBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry keyed by resource id, a switch case in the single-view
 * getDataBinder that compares the tag, and an InnerLayoutIdLookup entry keyed by the tag string.
 * If a layout is added to only some of them, getDataBinder returns null for it, or getLayoutId
 * reports 0 for a tag the switch would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 68 with no gaps and no repeats. They start at 1, not 0,
   * because SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not
   * above 0 as an unknown layout. They serve only as switch labels here and are unrelated to the
   * R.layout values. A duplicate value would give two switch cases the same label, which the Java
   * compiler rejects.
   */
  private static final int LAYOUT_ACTIVITYADDOTODDASHBAORD = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCEHISTORY = 2;

  private static final int LAYOUT_ACTIVITYATTENDANCEMODULE = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMVIEWFINDERSCANNER = 4;

  private static final int LAYOUT_ACTIVITYEXAMSCHEDULELIST = 5;

  private static final int LAYOUT_ACTIVITYGALLERYCREATEALBUM = 6;

  private static final int LAYOUT_ACTIVITYGUESTCOURSESELECTION = 7;

  private static final int LAYOUT_ACTIVITYGUESTUSER = 8;

  private static final int LAYOUT_ACTIVITYHOLIDAYCALENDER = 9;

  private static final int LAYOUT_ACTIVITYHOMEWORKREPORT = 10;

  private static final int LAYOUT_ACTIVITYHOSTELATTENDANCEHISTORY = 11;

  private static final int LAYOUT_ACTIVITYHOSTELDIRECTORY = 12;

  private static final int LAYOUT_ACTIVITYHOSTELMODULEMAIN = 13;

  private static final int LAYOUT_ACTIVITYHOSTELSENDMESSAGESLIST = 14;

  private static final int LAYOUT_ACTIVITYHOSTELSENDSMS = 15;

  private static final int LAYOUT_ACTIVITYHOSTELSTAFFSUMMARY = 16;

  private static final int LAYOUT_ACTIVITYHOSTELUSER = 17;

  private static final int LAYOUT_ACTIVITYHOSTELUSERPROFILE = 18;

  private static final int LAYOUT_ACTIVITYHOSTELWALLETTRANSACTIONLISTING = 19;

  private static final int LAYOUT_ACTIVITYINQUIRYHISTORYLOGDASHBOARD = 20;

  private static final int LAYOUT_ACTIVITYINSTITUTEREGISTRATION = 21;

  private static final int LAYOUT_ACTIVITYLESSONSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYMATERIALSTORELIST = 23;

  private static final int LAYOUT_ACTIVITYOFFLINECACHEMANAGE = 24;

  private static final int LAYOUT_ACTIVITYOVERTIMEODDETAILS = 25;

  private static final int LAYOUT_ACTIVITYPENDINGPROCEEDOVERTIMEONDUTYDASHBOARD = 26;

  private static final int LAYOUT_ACTIVITYPSTOOLTIPEXPLORE = 27;

  private static final int LAYOUT_ACTIVITYPSTOOLTIPWITHINFO = 28;

  /**
   * Example used in the traces below: R.layout.activity_start is stored in
   * INTERNAL_LAYOUT_ID_LOOKUP with this value, 29, which selects the case that builds
   * ActivityStartBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSTART = 29;

  private static final int LAYOUT_ACTIVITYTAKEATTENDANCE = 30;

  private static final int LAYOUT_ACTIVITYTAKEATTENDANCEBYABSENT = 31;

  private static final int LAYOUT_ACTIVITYTAKEATTENDANCEINHOSTEL = 32;

  /**
   * The constant keeps the spelling ATTENDENCE from its layout name. The resource field, the tag
   * literal and the binding class use that same spelling, and the tag comparison is an exact
   * equals, so all of them must match character for character.
   */
  private static final int LAYOUT_ACTIVITYTAKEATTENDENCEINHOSTELMODULE = 33;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 34;

  private static final int LAYOUT_ADAPTERAUTHENTICATIONCOUNTRYLISTNEW = 35;

  private static final int LAYOUT_ADAPTERCITYVIEW = 36;

  private static final int LAYOUT_ADAPTERINQUIRYHISTORYLOG = 37;

  private static final int LAYOUT_ADMINLEADERBOARDFRAGMENT = 38;

  private static final int LAYOUT_ATTENDANCESHOWITEMLAYOUT = 39;

  private static final int LAYOUT_BOTTOMSHEETSELECTIONITEM = 40;

  private static final int LAYOUT_CUSTOMTOOLBAR = 41;

  private static final int LAYOUT_DIALOGCUSTOMMESSAGE = 42;

  private static final int LAYOUT_DIALOGINSTITUTECODE = 43;

  private static final int LAYOUT_DIALOGMESSAGE = 44;

  private static final int LAYOUT_DIALOGOVERLAYPERMISSION = 45;

  private static final int LAYOUT_FRAGMENTADDONDUTYREQUEST = 46;

  private static final int LAYOUT_FRAGMENTADDOVERTIMEREQUEST = 47;

  private static final int LAYOUT_FRAGMENTHISTORYLOGSTABS = 48;

  private static final int LAYOUT_FRAGMENTHOSTELFLOORLISTWITHROOM = 49;

  private static final int LAYOUT_FRAGMENTINQUIRYNOTESTABS = 50;

  private static final int LAYOUT_FRAGMENTINQUIRYUSERDETAILTABS = 51;

  private static final int LAYOUT_FRAGMENTPENDINGOVERTIMEONDUTY = 52;

  private static final int LAYOUT_FRAGMENTPROCEEDOVERTIMEONDUTY = 53;

  private static final int LAYOUT_HOSTELDIRECTORYITEM = 54;

  private static final int LAYOUT_HOSTELROOMITEM = 55;

  private static final int LAYOUT_HOSTELROOMSUBITEMLAYOUT = 56;

  private static final int LAYOUT_HOSTELSTAFFITEMLAYOUT = 57;

  private static final int LAYOUT_INQUIRYUSERDETAILFRAGMENT = 58;

  private static final int LAYOUT_ITEMCOURSESELECTION = 59;

  private static final int LAYOUT_ITEMDEPARTMENTSECTIONWITHSTANDARD = 60;

  private static final int LAYOUT_LAYOUTFLASHMESSAGESCREEN = 61;

  private static final int LAYOUT_LAYOUTFORPSTOOLTIP = 62;

  private static final int LAYOUT_LAYOUTFORTOOLTIPOVERLAY = 63;

  private static final int LAYOUT_LAYOUTFORTOOLTIPOVERLAYNEW = 64;

  private static final int LAYOUT_LAYOUTSELECTIONLISTITEM = 65;

  private static final int LAYOUT_LEADERBOARDFRAGMENT = 66;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 67;

  /**
   * The highest number, 68, equals the initial capacity given to both lookup tables, and each
   * table receives exactly one entry per constant.
   */
  private static final int LAYOUT_POCKETBOTTOMSHEET = 68;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps its
   * keys sorted and finds them by binary search on primitive ints, without boxing. A capacity of
   * 68 lets every put in the static block fit without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // The static block runs once, when the class is initialized, and the JVM finishes that before
    // any instance of this class exists, so getDataBinder always sees the full table.
    // SparseIntArray.put inserts each key at its sorted position, so the order of these lines does
    // not affect lookups. The table is private and is only read with get after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_add_ot_od_dashbaord, LAYOUT_ACTIVITYADDOTODDASHBAORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_attendance_history, LAYOUT_ACTIVITYATTENDANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_attendance_module, LAYOUT_ACTIVITYATTENDANCEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_custom_view_finder_scanner, LAYOUT_ACTIVITYCUSTOMVIEWFINDERSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_exam_schedule_list, LAYOUT_ACTIVITYEXAMSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_gallery_create_album, LAYOUT_ACTIVITYGALLERYCREATEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_guest_course_selection, LAYOUT_ACTIVITYGUESTCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_guest_user, LAYOUT_ACTIVITYGUESTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_holiday_calender, LAYOUT_ACTIVITYHOLIDAYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_home_work_report, LAYOUT_ACTIVITYHOMEWORKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_attendance_history, LAYOUT_ACTIVITYHOSTELATTENDANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_directory, LAYOUT_ACTIVITYHOSTELDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_module_main, LAYOUT_ACTIVITYHOSTELMODULEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_send_messages_list, LAYOUT_ACTIVITYHOSTELSENDMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_send_sms, LAYOUT_ACTIVITYHOSTELSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_staff_summary, LAYOUT_ACTIVITYHOSTELSTAFFSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_user, LAYOUT_ACTIVITYHOSTELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_user_profile, LAYOUT_ACTIVITYHOSTELUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_hostel_wallet_transaction_listing, LAYOUT_ACTIVITYHOSTELWALLETTRANSACTIONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_inquiry_history_log_dashboard, LAYOUT_ACTIVITYINQUIRYHISTORYLOGDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_institute_registration, LAYOUT_ACTIVITYINSTITUTEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_lesson_summary, LAYOUT_ACTIVITYLESSONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_material_store_list, LAYOUT_ACTIVITYMATERIALSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_offline_cache_manage, LAYOUT_ACTIVITYOFFLINECACHEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_overtime_od_details, LAYOUT_ACTIVITYOVERTIMEODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_pending_proceed_overtime_onduty_dashboard, LAYOUT_ACTIVITYPENDINGPROCEEDOVERTIMEONDUTYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_ps_tooltip_explore, LAYOUT_ACTIVITYPSTOOLTIPEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_ps_tooltip_with_info, LAYOUT_ACTIVITYPSTOOLTIPWITHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_take_attendance, LAYOUT_ACTIVITYTAKEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_take_attendance_by_absent, LAYOUT_ACTIVITYTAKEATTENDANCEBYABSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_take_attendance_in_hostel, LAYOUT_ACTIVITYTAKEATTENDANCEINHOSTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_take_attendence_in_hostel_module, LAYOUT_ACTIVITYTAKEATTENDENCEINHOSTELMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.activity_time_table, LAYOUT_ACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.adapter_authentication_country_list_new, LAYOUT_ADAPTERAUTHENTICATIONCOUNTRYLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.adapter_city_view, LAYOUT_ADAPTERCITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.adapter_inquiry_history_log, LAYOUT_ADAPTERINQUIRYHISTORYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.admin_leader_board_fragment, LAYOUT_ADMINLEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.attendance_show_item_layout, LAYOUT_ATTENDANCESHOWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.bottom_sheet_selection_item, LAYOUT_BOTTOMSHEETSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.dialog_custom_message, LAYOUT_DIALOGCUSTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.dialog_institute_code, LAYOUT_DIALOGINSTITUTECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.dialog_overlay_permission, LAYOUT_DIALOGOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_add_on_duty_request, LAYOUT_FRAGMENTADDONDUTYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_add_overtime_request, LAYOUT_FRAGMENTADDOVERTIMEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_history_logs_tabs, LAYOUT_FRAGMENTHISTORYLOGSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_hostel_floor_list_with_room, LAYOUT_FRAGMENTHOSTELFLOORLISTWITHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_inquiry_notes_tabs, LAYOUT_FRAGMENTINQUIRYNOTESTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_inquiry_user_detail_tabs, LAYOUT_FRAGMENTINQUIRYUSERDETAILTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_pending_overtime_onduty, LAYOUT_FRAGMENTPENDINGOVERTIMEONDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.fragment_proceed_overtime_onduty, LAYOUT_FRAGMENTPROCEEDOVERTIMEONDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.hostel_directory_item, LAYOUT_HOSTELDIRECTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.hostel_room_item, LAYOUT_HOSTELROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.hostel_room_sub_item_layout, LAYOUT_HOSTELROOMSUBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.hostel_staff_item_layout, LAYOUT_HOSTELSTAFFITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.inquiry_user_detail_fragment, LAYOUT_INQUIRYUSERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.item_course_selection, LAYOUT_ITEMCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.item_department_section_with_standard, LAYOUT_ITEMDEPARTMENTSECTIONWITHSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.layout_flash_message_screen, LAYOUT_LAYOUTFLASHMESSAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.layout_for_ps_tooltip, LAYOUT_LAYOUTFORPSTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.layout_for_tooltip_overlay, LAYOUT_LAYOUTFORTOOLTIPOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.layout_for_tooltip_overlay_new, LAYOUT_LAYOUTFORTOOLTIPOVERLAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.layout_selection_list_item, LAYOUT_LAYOUTSELECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.leader_board_fragment, LAYOUT_LEADERBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    // If two resource ids here were equal, the later put would overwrite the earlier value.
    // Distinct layouts in one package have distinct resource ids, so all 68 entries are kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dordazo.R.layout.pocket_bottom_sheet, LAYOUT_POCKETBOTTOMSHEET);
  }

  /**
   * Builds the binding object for one inflated root view, with three outcomes. It returns null
   * when layoutId is not among the 68 known resource ids. It returns a new binding instance when
   * the view's tag equals the string expected for that layout. It throws when the layout is known
   * but the tag is null or different. Each successful call constructs a fresh binding, and nothing
   * is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into its dense 1-to-68 number. Passing R.layout.activity_start
    // gives 29, while any resource id not in the table gives 0 and skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check. An unknown layout whose view has no tag therefore
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing compared. Every value expected below has the form
      // layout/ followed by the layout name and _0.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag stops binding with an unchecked exception. Returning
        // null here would look the same to the caller as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: an exact equals test of the tag against one literal, a new
      // binding on a match, and otherwise an IllegalArgumentException naming the layout and the
      // received tag. No case falls through into the next, because every branch either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDOTODDASHBAORD: {
          // Calling equals on the literal rather than on tag means a tag that is not a String
          // fails the comparison and reaches the exception instead of causing a cast error. The
          // earlier check has already ruled out null.
          if ("layout/activity_add_ot_od_dashbaord_0".equals(tag)) {
            // The component argument is handed to the constructor unchanged. This method never
            // reads or checks it, so whatever the caller supplied, including null, reaches the
            // binding.
            return new ActivityAddOtOdDashbaordBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag of
          // another type appears through its toString. For example, a view tagged
          // layout/activity_start_0 that arrives with layoutId
          // R.layout.activity_add_ot_od_dashbaord lands here: the layout id picks the case, and
          // the tag must then match that case's own literal.
          throw new IllegalArgumentException("The tag for activity_add_ot_od_dashbaord is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEHISTORY: {
          if ("layout/activity_attendance_history_0".equals(tag)) {
            return new ActivityAttendanceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEMODULE: {
          if ("layout/activity_attendance_module_0".equals(tag)) {
            return new ActivityAttendanceModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMVIEWFINDERSCANNER: {
          if ("layout/activity_custom_view_finder_scanner_0".equals(tag)) {
            return new ActivityCustomViewFinderScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_view_finder_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSCHEDULELIST: {
          if ("layout/activity_exam_schedule_list_0".equals(tag)) {
            return new ActivityExamScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYCREATEALBUM: {
          if ("layout/activity_gallery_create_album_0".equals(tag)) {
            return new ActivityGalleryCreateAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_create_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTCOURSESELECTION: {
          if ("layout/activity_guest_course_selection_0".equals(tag)) {
            return new ActivityGuestCourseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_course_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESTUSER: {
          if ("layout/activity_guest_user_0".equals(tag)) {
            return new ActivityGuestUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYCALENDER: {
          if ("layout/activity_holiday_calender_0".equals(tag)) {
            return new ActivityHolidayCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKREPORT: {
          if ("layout/activity_home_work_report_0".equals(tag)) {
            return new ActivityHomeWorkReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_work_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELATTENDANCEHISTORY: {
          if ("layout/activity_hostel_attendance_history_0".equals(tag)) {
            return new ActivityHostelAttendanceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_attendance_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELDIRECTORY: {
          if ("layout/activity_hostel_directory_0".equals(tag)) {
            return new ActivityHostelDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELMODULEMAIN: {
          if ("layout/activity_hostel_module_main_0".equals(tag)) {
            return new ActivityHostelModuleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_module_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELSENDMESSAGESLIST: {
          if ("layout/activity_hostel_send_messages_list_0".equals(tag)) {
            return new ActivityHostelSendMessagesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_send_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELSENDSMS: {
          if ("layout/activity_hostel_send_sms_0".equals(tag)) {
            return new ActivityHostelSendSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_send_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELSTAFFSUMMARY: {
          if ("layout/activity_hostel_staff_summary_0".equals(tag)) {
            return new ActivityHostelStaffSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_staff_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELUSER: {
          if ("layout/activity_hostel_user_0".equals(tag)) {
            return new ActivityHostelUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELUSERPROFILE: {
          if ("layout/activity_hostel_user_profile_0".equals(tag)) {
            return new ActivityHostelUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTELWALLETTRANSACTIONLISTING: {
          if ("layout/activity_hostel_wallet_transaction_listing_0".equals(tag)) {
            return new ActivityHostelWalletTransactionListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostel_wallet_transaction_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYHISTORYLOGDASHBOARD: {
          if ("layout/activity_inquiry_history_log_dashboard_0".equals(tag)) {
            return new ActivityInquiryHistoryLogDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_history_log_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTEREGISTRATION: {
          if ("layout/activity_institute_registration_0".equals(tag)) {
            return new ActivityInstituteRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institute_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLESSONSUMMARY: {
          if ("layout/activity_lesson_summary_0".equals(tag)) {
            return new ActivityLessonSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALSTORELIST: {
          if ("layout/activity_material_store_list_0".equals(tag)) {
            return new ActivityMaterialStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINECACHEMANAGE: {
          if ("layout/activity_offline_cache_manage_0".equals(tag)) {
            return new ActivityOfflineCacheManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_cache_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERTIMEODDETAILS: {
          if ("layout/activity_overtime_od_details_0".equals(tag)) {
            return new ActivityOvertimeOdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overtime_od_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGPROCEEDOVERTIMEONDUTYDASHBOARD: {
          if ("layout/activity_pending_proceed_overtime_onduty_dashboard_0".equals(tag)) {
            return new ActivityPendingProceedOvertimeOndutyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_proceed_overtime_onduty_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSTOOLTIPEXPLORE: {
          if ("layout/activity_ps_tooltip_explore_0".equals(tag)) {
            return new ActivityPsTooltipExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_tooltip_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSTOOLTIPWITHINFO: {
          if ("layout/activity_ps_tooltip_with_info_0".equals(tag)) {
            return new ActivityPsTooltipWithInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ps_tooltip_with_info is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_start maps to 29, the tag
        // layout/activity_start_0 matches, and ActivityStartBindingImpl is returned. A tag of
        // layout/activity_start_1 would reach the throw below instead, since only the _0 form is
        // accepted.
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEATTENDANCE: {
          if ("layout/activity_take_attendance_0".equals(tag)) {
            return new ActivityTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEATTENDANCEBYABSENT: {
          if ("layout/activity_take_attendance_by_absent_0".equals(tag)) {
            return new ActivityTakeAttendanceByAbsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_attendance_by_absent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEATTENDANCEINHOSTEL: {
          if ("layout/activity_take_attendance_in_hostel_0".equals(tag)) {
            return new ActivityTakeAttendanceInHostelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_attendance_in_hostel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKEATTENDENCEINHOSTELMODULE: {
          // This literal spells attendence, while the case for
          // LAYOUT_ACTIVITYTAKEATTENDANCEINHOSTEL spells attendance. They are two separate
          // layouts, and each tag must match its own spelling exactly.
          if ("layout/activity_take_attendence_in_hostel_module_0".equals(tag)) {
            return new ActivityTakeAttendenceInHostelModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_attendence_in_hostel_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLE: {
          if ("layout/activity_time_table_0".equals(tag)) {
            return new ActivityTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUTHENTICATIONCOUNTRYLISTNEW: {
          if ("layout/adapter_authentication_country_list_new_0".equals(tag)) {
            return new AdapterAuthenticationCountryListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_authentication_country_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCITYVIEW: {
          if ("layout/adapter_city_view_0".equals(tag)) {
            return new AdapterCityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINQUIRYHISTORYLOG: {
          if ("layout/adapter_inquiry_history_log_0".equals(tag)) {
            return new AdapterInquiryHistoryLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_inquiry_history_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINLEADERBOARDFRAGMENT: {
          if ("layout/admin_leader_board_fragment_0".equals(tag)) {
            return new AdminLeaderBoardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_leader_board_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCESHOWITEMLAYOUT: {
          if ("layout/attendance_show_item_layout_0".equals(tag)) {
            return new AttendanceShowItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_show_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTIONITEM: {
          if ("layout/bottom_sheet_selection_item_0".equals(tag)) {
            return new BottomSheetSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMMESSAGE: {
          if ("layout/dialog_custom_message_0".equals(tag)) {
            return new DialogCustomMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTITUTECODE: {
          if ("layout/dialog_institute_code_0".equals(tag)) {
            return new DialogInstituteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_institute_code is invalid. Received: " + tag);
        }
        // The literal layout/dialog_message_0 differs from layout/dialog_custom_message_0 in the
        // middle of the string. Each dialog therefore reaches only its own binding, even though
        // both names end in message.
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAYPERMISSION: {
          if ("layout/dialog_overlay_permission_0".equals(tag)) {
            return new DialogOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDONDUTYREQUEST: {
          if ("layout/fragment_add_on_duty_request_0".equals(tag)) {
            return new FragmentAddOnDutyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_on_duty_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOVERTIMEREQUEST: {
          if ("layout/fragment_add_overtime_request_0".equals(tag)) {
            return new FragmentAddOvertimeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_overtime_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLOGSTABS: {
          if ("layout/fragment_history_logs_tabs_0".equals(tag)) {
            return new FragmentHistoryLogsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_logs_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTELFLOORLISTWITHROOM: {
          if ("layout/fragment_hostel_floor_list_with_room_0".equals(tag)) {
            return new FragmentHostelFloorListWithRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hostel_floor_list_with_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYNOTESTABS: {
          if ("layout/fragment_inquiry_notes_tabs_0".equals(tag)) {
            return new FragmentInquiryNotesTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_notes_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRYUSERDETAILTABS: {
          if ("layout/fragment_inquiry_user_detail_tabs_0".equals(tag)) {
            return new FragmentInquiryUserDetailTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry_user_detail_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGOVERTIMEONDUTY: {
          if ("layout/fragment_pending_overtime_onduty_0".equals(tag)) {
            return new FragmentPendingOvertimeOndutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_overtime_onduty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEEDOVERTIMEONDUTY: {
          if ("layout/fragment_proceed_overtime_onduty_0".equals(tag)) {
            return new FragmentProceedOvertimeOndutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proceed_overtime_onduty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTELDIRECTORYITEM: {
          if ("layout/hostel_directory_item_0".equals(tag)) {
            return new HostelDirectoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hostel_directory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTELROOMITEM: {
          // The tag for hostel_room_sub_item_layout also begins with layout/hostel_room_, but it
          // fails this exact comparison. If its layout id wrongly led here, that tag would be
          // rejected rather than bound as a room item.
          if ("layout/hostel_room_item_0".equals(tag)) {
            return new HostelRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hostel_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTELROOMSUBITEMLAYOUT: {
          if ("layout/hostel_room_sub_item_layout_0".equals(tag)) {
            return new HostelRoomSubItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hostel_room_sub_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOSTELSTAFFITEMLAYOUT: {
          if ("layout/hostel_staff_item_layout_0".equals(tag)) {
            return new HostelStaffItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hostel_staff_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INQUIRYUSERDETAILFRAGMENT: {
          if ("layout/inquiry_user_detail_fragment_0".equals(tag)) {
            return new InquiryUserDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inquiry_user_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESELECTION: {
          if ("layout/item_course_selection_0".equals(tag)) {
            return new ItemCourseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPARTMENTSECTIONWITHSTANDARD: {
          if ("layout/item_department_section_with_standard_0".equals(tag)) {
            return new ItemDepartmentSectionWithStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_department_section_with_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLASHMESSAGESCREEN: {
          if ("layout/layout_flash_message_screen_0".equals(tag)) {
            return new LayoutFlashMessageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flash_message_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORPSTOOLTIP: {
          if ("layout/layout_for_ps_tooltip_0".equals(tag)) {
            return new LayoutForPsTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_ps_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTOOLTIPOVERLAY: {
          // Only the exact tag layout/layout_for_tooltip_overlay_0 matches here. The _new layout's
          // tag shares the same leading text, so a prefix test would accept it too, but equals
          // keeps the two layouts apart and sends the other one to the next case.
          if ("layout/layout_for_tooltip_overlay_0".equals(tag)) {
            return new LayoutForTooltipOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_tooltip_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTOOLTIPOVERLAYNEW: {
          if ("layout/layout_for_tooltip_overlay_new_0".equals(tag)) {
            return new LayoutForTooltipOverlayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_for_tooltip_overlay_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIONLISTITEM: {
          if ("layout/layout_selection_list_item_0".equals(tag)) {
            return new LayoutSelectionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selection_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADERBOARDFRAGMENT: {
          // layout/admin_leader_board_fragment_0 contains leader_board_fragment_0 as a suffix, but
          // equals compares whole strings, so that tag never matches this case.
          if ("layout/leader_board_fragment_0".equals(tag)) {
            return new LeaderBoardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leader_board_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTITEM: {
          if ("layout/notification_list_item_0".equals(tag)) {
            return new NotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
        }
        // Last case. The table never yields a number outside 1 to 68; if one did arrive, the
        // switch would match nothing and control would fall to the final return null.
        case  LAYOUT_POCKETBOTTOMSHEET: {
          if ("layout/pocket_bottom_sheet_0".equals(tag)) {
            return new PocketBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pocket_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a number that no
    // case handles. A null result tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty arrays return null before
   * any lookup, so indexing views[0] below cannot go out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view overload, so unknown layouts return
    // null without the tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. A null element at index 0 would fail on the getTag
      // call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call that neither returns early nor throws ends here with null.
    return null;
  }

  /**
   * Turns a root view's tag string into its R.layout resource id, the value getDataBinder expects
   * as layoutId. It returns 0 for a null tag or for any string outside the 68 registered ones. 0
   * is not a valid Android resource id, so callers can treat it as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never touches InnerLayoutIdLookup and so never
    // triggers its initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 68-entry HashMap
    // is built on the first non-null call rather than when the outer class loads. Example:
    // layout/activity_start_0 returns R.layout.activity_start, while layout/activity_start_1
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional expression has type int, so tmpVal is unboxed only on the non-null branch.
    // Unboxing a null Integer directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Ids 0 to 8 return a name.
   * Any other id, including a negative one, returns null from SparseArray.get, and that null is
   * passed straight back with no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one lists as dependencies. Each call builds a new list holding a new
   * base adapters mapper, so a caller may keep or change the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the nine binding-variable names indexed by id and is read only by convertBrIdToString.
   * As a static nested class it is initialized on first use, so the array is filled the first time
   * a name is requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is _all, and ids 1 to 8 follow the remaining names in alphabetical order. The
      // numbering is dense and its nine entries match the capacity given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "historyModel");
      sKeys.put(2, "hostelData");
      sKeys.put(3, "itemClickListener");
      sKeys.put(4, "performClick");
      sKeys.put(5, "position");
      sKeys.put(6, "presenter");
      sKeys.put(7, "roomData");
      sKeys.put(8, "subData");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: maps each expected tag string to its R.layout
   * resource id. It is used only by getLayoutId and is initialized the first time that method
   * passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 68 makes HashMap round its table up to 128 buckets, with a resize threshold of
     * 96 at the default load factor of 0.75. The 68 entries below therefore load without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must equal, character for character, the literal tested in the matching switch
      // case. Each value must be the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses for the same
      // layout. Otherwise a tag resolved here would lead getDataBinder to a case whose literal the
      // tag fails, and that call would throw.
      sKeys.put("layout/activity_add_ot_od_dashbaord_0", com.dordazo.R.layout.activity_add_ot_od_dashbaord);
      sKeys.put("layout/activity_attendance_history_0", com.dordazo.R.layout.activity_attendance_history);
      sKeys.put("layout/activity_attendance_module_0", com.dordazo.R.layout.activity_attendance_module);
      sKeys.put("layout/activity_custom_view_finder_scanner_0", com.dordazo.R.layout.activity_custom_view_finder_scanner);
      sKeys.put("layout/activity_exam_schedule_list_0", com.dordazo.R.layout.activity_exam_schedule_list);
      sKeys.put("layout/activity_gallery_create_album_0", com.dordazo.R.layout.activity_gallery_create_album);
      sKeys.put("layout/activity_guest_course_selection_0", com.dordazo.R.layout.activity_guest_course_selection);
      sKeys.put("layout/activity_guest_user_0", com.dordazo.R.layout.activity_guest_user);
      sKeys.put("layout/activity_holiday_calender_0", com.dordazo.R.layout.activity_holiday_calender);
      sKeys.put("layout/activity_home_work_report_0", com.dordazo.R.layout.activity_home_work_report);
      sKeys.put("layout/activity_hostel_attendance_history_0", com.dordazo.R.layout.activity_hostel_attendance_history);
      sKeys.put("layout/activity_hostel_directory_0", com.dordazo.R.layout.activity_hostel_directory);
      sKeys.put("layout/activity_hostel_module_main_0", com.dordazo.R.layout.activity_hostel_module_main);
      sKeys.put("layout/activity_hostel_send_messages_list_0", com.dordazo.R.layout.activity_hostel_send_messages_list);
      sKeys.put("layout/activity_hostel_send_sms_0", com.dordazo.R.layout.activity_hostel_send_sms);
      sKeys.put("layout/activity_hostel_staff_summary_0", com.dordazo.R.layout.activity_hostel_staff_summary);
      sKeys.put("layout/activity_hostel_user_0", com.dordazo.R.layout.activity_hostel_user);
      sKeys.put("layout/activity_hostel_user_profile_0", com.dordazo.R.layout.activity_hostel_user_profile);
      sKeys.put("layout/activity_hostel_wallet_transaction_listing_0", com.dordazo.R.layout.activity_hostel_wallet_transaction_listing);
      sKeys.put("layout/activity_inquiry_history_log_dashboard_0", com.dordazo.R.layout.activity_inquiry_history_log_dashboard);
      sKeys.put("layout/activity_institute_registration_0", com.dordazo.R.layout.activity_institute_registration);
      sKeys.put("layout/activity_lesson_summary_0", com.dordazo.R.layout.activity_lesson_summary);
      sKeys.put("layout/activity_material_store_list_0", com.dordazo.R.layout.activity_material_store_list);
      sKeys.put("layout/activity_offline_cache_manage_0", com.dordazo.R.layout.activity_offline_cache_manage);
      sKeys.put("layout/activity_overtime_od_details_0", com.dordazo.R.layout.activity_overtime_od_details);
      sKeys.put("layout/activity_pending_proceed_overtime_onduty_dashboard_0", com.dordazo.R.layout.activity_pending_proceed_overtime_onduty_dashboard);
      sKeys.put("layout/activity_ps_tooltip_explore_0", com.dordazo.R.layout.activity_ps_tooltip_explore);
      sKeys.put("layout/activity_ps_tooltip_with_info_0", com.dordazo.R.layout.activity_ps_tooltip_with_info);
      sKeys.put("layout/activity_start_0", com.dordazo.R.layout.activity_start);
      sKeys.put("layout/activity_take_attendance_0", com.dordazo.R.layout.activity_take_attendance);
      sKeys.put("layout/activity_take_attendance_by_absent_0", com.dordazo.R.layout.activity_take_attendance_by_absent);
      sKeys.put("layout/activity_take_attendance_in_hostel_0", com.dordazo.R.layout.activity_take_attendance_in_hostel);
      sKeys.put("layout/activity_take_attendence_in_hostel_module_0", com.dordazo.R.layout.activity_take_attendence_in_hostel_module);
      sKeys.put("layout/activity_time_table_0", com.dordazo.R.layout.activity_time_table);
      sKeys.put("layout/adapter_authentication_country_list_new_0", com.dordazo.R.layout.adapter_authentication_country_list_new);
      sKeys.put("layout/adapter_city_view_0", com.dordazo.R.layout.adapter_city_view);
      sKeys.put("layout/adapter_inquiry_history_log_0", com.dordazo.R.layout.adapter_inquiry_history_log);
      sKeys.put("layout/admin_leader_board_fragment_0", com.dordazo.R.layout.admin_leader_board_fragment);
      sKeys.put("layout/attendance_show_item_layout_0", com.dordazo.R.layout.attendance_show_item_layout);
      sKeys.put("layout/bottom_sheet_selection_item_0", com.dordazo.R.layout.bottom_sheet_selection_item);
      sKeys.put("layout/custom_toolbar_0", com.dordazo.R.layout.custom_toolbar);
      sKeys.put("layout/dialog_custom_message_0", com.dordazo.R.layout.dialog_custom_message);
      sKeys.put("layout/dialog_institute_code_0", com.dordazo.R.layout.dialog_institute_code);
      sKeys.put("layout/dialog_message_0", com.dordazo.R.layout.dialog_message);
      sKeys.put("layout/dialog_overlay_permission_0", com.dordazo.R.layout.dialog_overlay_permission);
      sKeys.put("layout/fragment_add_on_duty_request_0", com.dordazo.R.layout.fragment_add_on_duty_request);
      sKeys.put("layout/fragment_add_overtime_request_0", com.dordazo.R.layout.fragment_add_overtime_request);
      sKeys.put("layout/fragment_history_logs_tabs_0", com.dordazo.R.layout.fragment_history_logs_tabs);
      sKeys.put("layout/fragment_hostel_floor_list_with_room_0", com.dordazo.R.layout.fragment_hostel_floor_list_with_room);
      sKeys.put("layout/fragment_inquiry_notes_tabs_0", com.dordazo.R.layout.fragment_inquiry_notes_tabs);
      sKeys.put("layout/fragment_inquiry_user_detail_tabs_0", com.dordazo.R.layout.fragment_inquiry_user_detail_tabs);
      sKeys.put("layout/fragment_pending_overtime_onduty_0", com.dordazo.R.layout.fragment_pending_overtime_onduty);
      sKeys.put("layout/fragment_proceed_overtime_onduty_0", com.dordazo.R.layout.fragment_proceed_overtime_onduty);
      sKeys.put("layout/hostel_directory_item_0", com.dordazo.R.layout.hostel_directory_item);
      sKeys.put("layout/hostel_room_item_0", com.dordazo.R.layout.hostel_room_item);
      sKeys.put("layout/hostel_room_sub_item_layout_0", com.dordazo.R.layout.hostel_room_sub_item_layout);
      sKeys.put("layout/hostel_staff_item_layout_0", com.dordazo.R.layout.hostel_staff_item_layout);
      sKeys.put("layout/inquiry_user_detail_fragment_0", com.dordazo.R.layout.inquiry_user_detail_fragment);
      sKeys.put("layout/item_course_selection_0", com.dordazo.R.layout.item_course_selection);
      sKeys.put("layout/item_department_section_with_standard_0", com.dordazo.R.layout.item_department_section_with_standard);
      sKeys.put("layout/layout_flash_message_screen_0", com.dordazo.R.layout.layout_flash_message_screen);
      sKeys.put("layout/layout_for_ps_tooltip_0", com.dordazo.R.layout.layout_for_ps_tooltip);
      sKeys.put("layout/layout_for_tooltip_overlay_0", com.dordazo.R.layout.layout_for_tooltip_overlay);
      sKeys.put("layout/layout_for_tooltip_overlay_new_0", com.dordazo.R.layout.layout_for_tooltip_overlay_new);
      sKeys.put("layout/layout_selection_list_item_0", com.dordazo.R.layout.layout_selection_list_item);
      sKeys.put("layout/leader_board_fragment_0", com.dordazo.R.layout.leader_board_fragment);
      sKeys.put("layout/notification_list_item_0", com.dordazo.R.layout.notification_list_item);
      // Last of the 68 entries. The count matches both the constructor capacity and the number of
      // LAYOUT_ constants.
      sKeys.put("layout/pocket_bottom_sheet_0", com.dordazo.R.layout.pocket_bottom_sheet);
    }
  }
}
