/*
 * Drives the home screen through a fixed order of calls. onCreate either shows the dashboard from
 * stored data or starts a fetch. onResponse then chains institute data to rights, and rights to
 * setUpDashboard. When the launch flag is set, onResponse also runs the department downloads one
 * at a time, then refreshes the department list. Year and institute changes call reloadDashboard,
 * which relaunches the activity with the flag set. Tiles call back into dashboardOptionSelection
 * with their icon resource id.
 */
package com.dordazo.calenderModule.ParentDashboardNew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.DataUtils.SetSpinners;
import com.dordazo.R;
import com.dordazo.HomeWorkModule.activities.AddHomeWorkActivity;
import com.dordazo.attendance.AttendanceHistoryActivity;
import com.dordazo.attendance.AttendanceScannerActivity;
import com.dordazo.calenderModule.AttendanceActivity;
import com.dordazo.calenderModule.CalendarActivity;
import com.dordazo.calenderModule.Event.AddEvent;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisActivity;
import com.dordazo.canteenmodule.activities.CanteenMenuActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultReportCardActivity;
import com.dordazo.examSchedulerRevised.activity.ExamResultSubjectWiseSummeryActivity;
import com.dordazo.examSchedulerRevised.activity.ExamScheduleListActivity;
import com.dordazo.expenseModule.activity.ExpenseVoucherListActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsLeaveManagementDashboardActivity;
import com.dordazo.facultyLeaveManagementNew.activity.FacultyHrmsMyLeaveActivity;
import com.dordazo.galleryModule.GalleryAlbumListActivity;
import com.dordazo.inquiryModule.activity.InquiryDashboardActivity;
import com.dordazo.leaveManagmentModule.activity.StudentLeaveManagementActivity;
import com.dordazo.leaveManagmentModule.activity.StudentMyLeaveActivity;
import com.dordazo.lessonPlanner.activity.LessonPlannerDashboardActivity;
import com.dordazo.overtimeAndOnDuty.activity.PendingProceedOnDutyOvertimeActivity;
import com.dordazo.materialStoreModule.activity.MaterialStoreListActivity;
import com.dordazo.testAndPaperModule.activity.NewQuizListActivity;
import com.dordazo.classroom.ClassRoomActivity;
import com.dordazo.timetable.activity.TimeTableActivity;
import com.dordazo.transportation.TransportationDashboardActivity;
import com.dordazo.userDirectoryModule.activity.SearchUserProfileActivity;
import com.dordazo.userRemarksModule.RemarkTimeLineActivity;
import com.dordazo.userRemarksModule.RemarksListFacultyAdminActivity;
import com.dordazo.voiceMessage.activity.SendVoiceMessageActivity;
import com.dordazo.Utils.ChangeInstitute;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activityViews.AboutUs;
import com.dordazo.activityViews.DrawerActivity;
import com.dordazo.activityViews.InstituteName;
import com.dordazo.activityViews.OfflineCacheManageActivity;
import com.dordazo.fragment.GuestUserDashboardFragment;
import com.dordazo.hostel.activity.HostelModuleMainActivity;
import com.dordazo.fragment.StandardDashboardFragment;
import com.dordazo.webservice.OnResponseListener;
import com.dordazo.webservice.WebServices;
import com.dordazo.webview.AllWebViewUrlClass;
import com.mpt.storage.SharedPreferenceUtil;

import io.realm.RealmList;

import java.util.List;

/**
 * Home screen reached after login or registration. It sits inside the navigation drawer of
 * DrawerActivity and hosts the standard dashboard, or the guest dashboard for a guest student.
 * With "IsOfflineDataCalled" = 1 (just signed in, or the child, institute or year changed) the
 * institute data and rights are fetched first, and the dashboard is shown once they are stored; then the offline
 * directory of the selected year's departments is downloaded and the drawer lists them.
 */
public class DashboardActivity extends DrawerActivity implements OnResponseListener {
    /**
     * Tag for the Logger call in dashboardOptionSelection.
     */
    private static final String TAG = DashboardActivity.class.getSimpleName();
    private Toolbar toolbar;
    private WebServices webServices;
    /**
     * Two parallel lists: index 0 holds institute names and index 1 the matching ids, so a spinner
     * position indexes both.
     */
    private List<List<String>> instituteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // mDrawerLayout and the spinner fields are inherited from DrawerActivity. syncState makes
        // the toolbar icon match the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        webServices = new WebServices(this);
        DatabaseUtils databaseUtils = new DatabaseUtils();
        // Fetches when the launch asks for it, or when the stored institute or rights are missing.
        // Otherwise the dashboard is built from what is already stored, with no network call.
        if (getIntent().getIntExtra("IsOfflineDataCalled", 0) == 1 || databaseUtils.getCurrentInstitute() == null || databaseUtils.getCurrentRights() == null) {
            // The reply comes back through onResponse, which then asks for the rights.
            webServices.callInstituteData(true, WebServices.ApiType.api_multi_institute_base);
        } else {
            setUpDashboard();
        }
    }

    /**
     * Fills the drawer and shows the dashboard fragment from the stored institute and rights.
     */
    private void setUpDashboard() {
        DatabaseUtils databaseUtils = new DatabaseUtils();
        InstituteResponseObj instituteResponseObj = databaseUtils.getCurrentInstitute();
        RightsResponseObj rights = databaseUtils.getCurrentRights();
        // Nothing is built without both objects. This is the case after a failed fetch, when the
        // toast asks for a connection.
        if (instituteResponseObj == null || rights == null) {
            CommonUtils.showToast(getString(R.string.institute_data_not_found_turn_on_internet));
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(instituteResponseObj.getInstitute_name());
        }
        setDrawerRoleName(CommonUtils.GetData.getRoleNameOfLoggedInUser(instituteResponseObj.getRole_id()));
        updateDrawerList();
        setInstituteSpinner();
        // Choosing a year stores its id and name, then relaunches through reloadDashboard so that
        // year's data is fetched again.
        new SetSpinners(this, spinnerYear, llSpinnerYear, true, true) {
            @Override
            protected void onItemSelect(int id, String name) {
                SharedPreferenceUtil.putValue("selected_year_id", id);
                SharedPreferenceUtil.putValue("selected_year_name", name);
                SharedPreferenceUtil.save();
                reloadDashboard();
            }
        };
        setDepartmentSpinner();

        Fragment fragment;
        // Compared with a "1" literal, so a null flag selects the standard dashboard.
        if ("1".equals(rights.getGuest_student_classroom())) {
            fragment = GuestUserDashboardFragment.getInstance();
        } else {
            fragment = StandardDashboardFragment.getInstance();
        }
        // This can run from a network callback after the activity's state is saved.
        // commitAllowingStateLoss avoids the IllegalStateException that commit would throw there.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * The drawer's institute list. Picking another institute asks for confirmation
     * (ChangeInstitute) and then reloads the dashboard for it.
     */
    private void setInstituteSpinner() {
        instituteList = new DatabaseUtils().getInstituteList();
        // Both lists are read by position, so they are taken to be the same length and in the same
        // order.
        final List<String> names = instituteList.get(0);
        final List<String> ids = instituteList.get(1);
        // With zero or one institute there is nothing to switch to, so the drawer row is hidden.
        if (names.size() < 2) {
            llSpinnerDrawer.setVisibility(View.GONE);
            return;
        }
        llSpinnerDrawer.setVisibility(View.VISIBLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerInstitute.setAdapter(adapter);
        // The index is -1 when the current institute id is not in the list. The spinner then keeps
        // its default position, and a declined switch cannot restore it.
        final int current = ids.indexOf(CommonUtils.GetData.getInstituteId());
        if (current >= 0) {
            spinnerInstitute.setSelection(current, false);
        }
        spinnerInstitute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Picking the current institute does nothing. This includes the selection the
                // spinner reports for its initial position.
                if (ids.get(position).equals(CommonUtils.GetData.getInstituteId())) {
                    return;
                }
                // The switch reloads only after ChangeInstitute reports success. Otherwise the
                // spinner returns to the current institute.
                new ChangeInstitute() {
                    @Override
                    protected void changeInstituteStatus(boolean status, String click) {
                        if (status) {
                            reloadDashboard();
                        } else if (current >= 0) {
                            spinnerInstitute.setSelection(current, false);
                        }
                    }
                }.changeInstitute(DashboardActivity.this, names.get(position), ids.get(position), "institute", spinnerInstitute, mDrawerLayout);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Restarts the dashboard and fetches the institute data and rights again.
     */
    private void reloadDashboard() {
        // Calls clearAllOfflineLastSync before relaunching.
        new SharedPreferenceManager().clearAllOfflineLastSync();
        // The flag makes the new instance fetch everything in onCreate and, once the rights
        // arrive, download the departments again.
        Intent intent = new Intent(this, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
        // CLEAR_TOP removes activities above an existing DashboardActivity in the task. finish()
        // ends this instance, so only the relaunched one stays.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens what a dashboard tile names. Tiles are identified by their icon resource id (see
     * StandardDashboardFragment and GuestUserDashboardFragment).
     */
    public void dashboardOptionSelection(int position) {
        // The position argument is a drawable resource id, not a list index.
        Logger.i(TAG, "dashboardOptionSelection: " + position);
        AllWebViewUrlClass webViewUrlClass = new AllWebViewUrlClass();
        // Some ids share one screen: exam results and send exam marks, and student attendance and
        // take attendance. An id with no case falls to default and opens nothing.
        switch (position) {
            case R.drawable.ic_grid_about:
                startActivity(new Intent(this, AboutUs.class));
                break;
            case R.drawable.ic_grid_contactus:
                startActivity(new Intent(this, InstituteName.class));
                break;
            case R.drawable.ic_add_users:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ADD_NEW_USER);
                break;
            case R.drawable.ic_complaint:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ADD_COMPLAINT);
                break;
            case R.drawable.ic_collect_fees:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_TAKE_FEES);
                break;
            case R.drawable.ic_student_fee:
                // Parents and students get the student pay flow. Other roles get the general
                // pay-fees flow.
                if (CommonUtils.GetData.isParentLoggedIn() || CommonUtils.GetData.isStudentLoggedIn()) {
                    webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_STUDENT_PAY_FEES);
                } else {
                    webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_PAY_FEES);
                }
                break;
            case R.drawable.ic_fees_report:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_FEE_REPORT);
                break;
            case R.drawable.ic_attendance_machine_report:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_ATTENDANCE_REPORT);
                break;
            case R.drawable.ic_library:
                webViewUrlClass.callWebIntent(this, webViewUrlClass.FLAG_LIBRARY);
                break;
            case R.drawable.ic_voice_message:
                startActivity(new Intent(this, SendVoiceMessageActivity.class));
                break;
            case R.drawable.ic_lesson_planner:
                startActivity(new Intent(this, LessonPlannerDashboardActivity.class));
                break;
            case R.drawable.ic_gallery:
                startActivity(new Intent(this, GalleryAlbumListActivity.class));
                break;
            case R.drawable.ic_mycanteen:
                startActivity(new Intent(this, CanteenMenuActivity.class));
                break;
            case R.drawable.ic_inquiry_svg:
                startActivity(new Intent(this, InquiryDashboardActivity.class));
                break;
            case R.drawable.ic_homework:
                startActivity(new Intent(this, AddHomeWorkActivity.class));
                break;
            case R.drawable.ic_timetable:
                startActivity(new Intent(this, TimeTableActivity.class));
                break;
            case R.drawable.ic_transport:
                startActivity(new Intent(this, TransportationDashboardActivity.class));
                break;
            case R.drawable.ic_exams_results:
            case R.drawable.ic_grid_send_exam_marks:
                startActivity(new Intent(this, ExamScheduleListActivity.class));
                break;
            case R.drawable.ic_result_report:
                startActivity(new Intent(this, ExamResultReportCardActivity.class));
                break;
            case R.drawable.ic_remark_achivement:
                startActivity(new Intent(this, RemarkTimeLineActivity.class).putExtra(Constant.RemarkTimeLineType.REMARK_TYPE, Constant.RemarkTimeLineType.ACHIVEMNT));
                break;
            case R.drawable.ic_remark_timeline:
                startActivity(new Intent(this, RemarkTimeLineActivity.class).putExtra(Constant.RemarkTimeLineType.REMARK_TYPE, Constant.RemarkTimeLineType.REMARKSTIMELINE));
                break;
            case R.drawable.ic_user_remark_list_admin_faculty:
                startActivity(new Intent(this, RemarksListFacultyAdminActivity.class));
                break;
            case R.drawable.ic_expense:
                startActivity(new Intent(this, ExpenseVoucherListActivity.class));
                break;
            case R.drawable.ic_material_store:
                startActivity(new Intent(this, MaterialStoreListActivity.class));
                break;
            case R.drawable.ic_student_attendance:
            case R.drawable.ic_take_attendance:
                startActivity(new Intent(this, AttendanceActivity.class));
                break;
            case R.drawable.ic_attendance_history:
                // Passes an empty Bundle and -1.
                AttendanceHistoryActivity.callActivity(this, new Bundle(), -1);
                break;
            case R.drawable.ic_qr_code:
                startActivity(new Intent(this, AttendanceScannerActivity.class));
                break;
            case R.drawable.ic_attendance_analysis:
                startActivity(new Intent(this, AttendanceAnalysisActivity.class));
                break;
            case R.drawable.ic_result_analysis:
                startActivity(new Intent(this, ExamResultSubjectWiseSummeryActivity.class));
                break;
            case R.drawable.ic_user_class:
                startActivity(new Intent(this, ClassRoomActivity.class));
                break;
            case R.drawable.ic_stopwatch_tool:
                startActivity(new Intent(this, NewQuizListActivity.class));
                break;
            case R.drawable.ic_create_event:
                startActivity(new Intent(this, CalendarActivity.class));
                break;
            case R.drawable.ic_send_sms:
                // Both this tile and the target tile open AddEvent, told apart by the "note" or
                // "target" extra set to 1 and by their own title.
                startActivity(new Intent(this, AddEvent.class).putExtra("note", 1).putExtra("title", getString(R.string.send_sms_note)));
                break;
            case R.drawable.ic_target_svg:
                startActivity(new Intent(this, AddEvent.class).putExtra("target", 1).putExtra("title", getString(R.string.create_target)));
                break;
            case R.drawable.ic_my_leave:
                startActivity(new Intent(this, StudentMyLeaveActivity.class));
                break;
            case R.drawable.ic_my_leave_faculty:
                startActivity(new Intent(this, FacultyHrmsMyLeaveActivity.class));
                break;
            case R.drawable.ic_student_leave_management:
                startActivity(new Intent(this, StudentLeaveManagementActivity.class));
                break;
            case R.drawable.ic_faculty_leave_management:
                startActivity(new Intent(this, FacultyHrmsLeaveManagementDashboardActivity.class));
                break;
            case R.drawable.ic_search_user:
                startActivity(new Intent(this, SearchUserProfileActivity.class));
                break;
            case R.drawable.ic_overtime:
                startActivity(new Intent(this, PendingProceedOnDutyOvertimeActivity.class));
                break;
            case R.drawable.ic_hostel_building:
                startActivity(new Intent(this, HostelModuleMainActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Object object, WebServices.ApiType apiType, boolean isSuccess, String message) {
        // isSuccess is not checked, so the chain runs even after a failed call. setUpDashboard
        // then stops with its toast if nothing is stored.
        if (apiType == WebServices.ApiType.api_multi_institute_base) {
            // Rights are requested only after the institute data call returns, so the two requests
            // never overlap.
            webServices.callInstituteRights(true, WebServices.ApiType.api_institute_rights_base);
        } else if (apiType == WebServices.ApiType.api_institute_rights_base) {
            // The dashboard is built before the downloads start, so it appears without waiting for
            // them.
            setUpDashboard();
            // Departments of the year id that is current at this point.
            RealmList<InstituteDepartments> departments = new DatabaseUtils().getInstituteDepartment(CommonUtils.GetData.getYearId());
            // Downloads run only on a flagged launch. On other launches the department list stays
            // as setUpDashboard left it.
            if (getIntent().getIntExtra("IsOfflineDataCalled", 0) == 1 && departments != null) {
                downloadOfflineData(departments, 0);
            }
        }
    }

    /**
     * The offline directory (classes, subjects, audience) of the selected year's departments, one department after
     * the other as the offline data screen downloads one; then the drawer lists them.
     */
    private void downloadOfflineData(RealmList<InstituteDepartments> departments, int position) {
        // Each step handles one index and recurses from the completion callback. With 3
        // departments, indexes 0, 1 and 2 download in turn, then index 3 equals the size and the
        // list is refreshed.
        if (position < departments.size()) {
            // The next department starts only from the callback passed here, so two downloads
            // never overlap. The list is refreshed only after every callback has run.
            OfflineCacheManageActivity.downloadDepartment(this, departments.get(position).getId(), departments.get(position).getName(), position,
                    () -> downloadOfflineData(departments, position + 1));
        } else {
            // Also reached at once when the list is empty.
            setDepartmentSpinner();
        }
    }

    /**
     * The drawer's department list: the downloaded departments of the selected year. With none chosen yet, the
     * first one becomes the selected department.
     */
    private void setDepartmentSpinner() {
        // Runs both from setUpDashboard and after the downloads. The second run rebuilds the list
        // with the newly downloaded departments.
        llSpinnerDepartment.setVisibility(View.VISIBLE);
        // Choosing a department only stores its id and name. Unlike a year change, it does not
        // relaunch.
        new SetSpinners(this, spinnerDepartment, llSpinnerDepartment, false, true) {
            @Override
            protected void onItemSelect(int id, String name) {
                SharedPreferenceUtil.putValue("selected_dept_id", id);
                SharedPreferenceUtil.putValue("selected_dept_name", name);
                SharedPreferenceUtil.save();
            }
        };
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, so back leaves the screen only when the drawer is shut.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
