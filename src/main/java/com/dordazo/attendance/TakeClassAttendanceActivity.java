/*
 * Three linked pickers drive the screen: departmentId feeds the class request, selectedClass feeds
 * the student request, and attendanceMap holds each loaded student's status by user id. A
 * department change clears the class, statuses and students before reloading classes. A class tap
 * reloads students, and answers for a class the user has left are dropped. Saving turns the
 * adapter's status map and the SMS checkbox into one row of the offline attendance table, stores
 * it, starts the sync service and closes. Departments and classes load in parallel on create;
 * students load only after a class is tapped.
 */
package com.dordazo.attendance;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.attendance.adapter.AttendanceStudentAdapter;
import com.dordazo.attendance.adapter.ClassAdapter;
import com.dordazo.attendance.adapter.DepartmentAdapter;
import com.dordazo.attendance.common.AttendanceStatus;
import com.dordazo.attendance.database.AttendanceDB;
import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;
import com.dordazo.calenderModule.AudienceResponse;
import com.dordazo.databinding.ActivityTakeAttendanceBinding;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.ClassroomListing;
import com.dordazo.model.UserSummeryDetailsScreen;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes one class's attendance: pick the department and class, tap a student to change P → A → L, optionally send
 * SMS to the absent, then save (a student's call icon dials their number). The attendance is stored offline and
 * AttendanceSyncService uploads it to calendar/takeattendance2.
 */
public class TakeClassAttendanceActivity extends ParentAppCompatActivity {

    /**
     * Refilled in place by loadDepartments, so each new DepartmentAdapter is built on this same
     * list instance.
     */
    private final List<OfflineDepartmentResponse> departmentList = new ArrayList<>();
    /**
     * Initial department from stored user data, replaced by the id of a tapped department.
     */
    private String departmentId = CommonUtils.GetData.getDepartmentId();
    private RecyclerView rvDepartment;
    /**
     * Refilled by loadClasses and handed to each new ClassAdapter.
     */
    private final List<OfflineClassroomResponse> classList = new ArrayList<>();
    /**
     * User id to status name, set to P for each student by loadStudents and cleared on a
     * department change. Save checks this map for emptiness but reads the statuses from
     * studentAdapter.getAttendanceMap().
     */
    private final HashMap<Integer, String> attendanceMap = new HashMap<>();
    /**
     * Null until a class is tapped, and again after a department change; save refuses to run while
     * it is null.
     */
    private OfflineClassroomResponse selectedClass;
    private RecyclerView rvClass;
    private AttendanceStudentAdapter studentAdapter;
    private CheckBox cbSendSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTakeAttendanceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_take_attendance);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.take_class_attendance));
        }
        rvDepartment = binding.getRoot().findViewById(R.id.rvDepartment);
        rvDepartment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvClass = binding.getRoot().findViewById(R.id.rvClass);
        rvClass.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView rvStudents = binding.getRoot().findViewById(R.id.rvStudents);
        rvStudents.setLayoutManager(new LinearLayoutManager(this));
        // The call icon callback opens the dialer with the student's number filled in; ACTION_DIAL
        // doesn't place the call itself.
        studentAdapter = new AttendanceStudentAdapter(this, AttendanceStudentAdapter.VIEW_TYPE_LIST, new ArrayList<>(),
                student -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + student.getMobile()))));
        studentAdapter.setAttendanceStatus(attendanceMap);
        rvStudents.setAdapter(studentAdapter);
        cbSendSms = binding.getRoot().findViewById(R.id.cbSendSms);
        Button btnSave = binding.getRoot().findViewById(R.id.btnSave);
        btnSave.setOnClickListener(v -> saveAttendance());
        // Binds an empty class adapter first, so the strip has an adapter before the class request
        // answers.
        showClasses();
        // The department and class requests run in parallel; classes use the initial departmentId,
        // not one taken from the department response.
        loadDepartments(departmentList, this::showDepartments);
        loadClasses();
    }

    private void showDepartments() {
        DepartmentAdapter departmentAdapter = new DepartmentAdapter(departmentList, departmentId);
        departmentAdapter.setDepartmentListener(object -> {
            departmentId = String.valueOf(((OfflineDepartmentResponse) object).getId());
            // Drops the old department's class, statuses and students before reloading, so none of
            // them is saved under the new department.
            selectedClass = null;
            attendanceMap.clear();
            studentAdapter.setAllData(new ArrayList<>());
            showDepartments();
            loadClasses();
        });
        rvDepartment.setAdapter(departmentAdapter);
    }

    /** The user's departments (timetable/get_departments) into the list, then shown; the by-absent screen asks the same way. */
    static void loadDepartments(List<OfflineDepartmentResponse> departmentList, Runnable showDepartments) {
        ApiController.getAPIInterface().getDepartments(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), "", CommonUtils.GetData.getInstituteUserId()).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                if (response.body() == null || response.body().getData() == null) return;
                departmentList.clear();
                for (ClassDepartmentModel.DataBean data : response.body().getData()) {
                    OfflineDepartmentResponse department = new OfflineDepartmentResponse();
                    // Only the id and name are copied from each response item.
                    department.setId(data.getId());
                    department.setName(data.getName());
                    departmentList.add(department);
                }
                showDepartments.run();
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showClasses() {
        // An empty id is passed while no class is selected.
        ClassAdapter classAdapter = new ClassAdapter(classList, selectedClass == null ? "" : String.valueOf(selectedClass.getId()));
        classAdapter.setStandardListener(object -> {
            // The clicked item from classList becomes the selection, and loadStudents compares
            // against this exact object.
            selectedClass = (OfflineClassroomResponse) object;
            showClasses();
            loadStudents();
        });
        rvClass.setAdapter(classAdapter);
    }

    /** The classes of the current department. */
    private void loadClasses() {
        ApiController.getAPIInterface().getClassListOfUserSummery(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getInstituteUserId(), departmentId, "1").enqueue(new Callback<ClassroomListing>() {
            @Override
            public void onResponse(Call<ClassroomListing> call, Response<ClassroomListing> response) {
                if (response.body() == null || response.body().getData() == null) return;
                classList.clear();
                for (ClassroomListing.DataBean data : response.body().getData()) {
                    classList.add(new OfflineClassroomResponse(data.getId(), data.getName()));
                }
                showClasses();
            }

            @Override
            public void onFailure(Call<ClassroomListing> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /** The students of the selected class, all present at first. */
    private void loadStudents() {
        // Captures the class this request is for, since selectedClass may change before the answer
        // arrives.
        final OfflineClassroomResponse requestedClass = selectedClass;
        ApiController.getAPIInterface().getUserSummerDetails(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getInstituteUserId(), String.valueOf(selectedClass.getId()), "", "1", departmentId)
                .enqueue(new Callback<UserSummeryDetailsScreen>() {
                    @Override
                    public void onResponse(Call<UserSummeryDetailsScreen> call, Response<UserSummeryDetailsScreen> response) {
                        // The identity check drops a late answer for a class the user has since
                        // left, so it can't overwrite the newer class's students.
                        if (requestedClass != selectedClass) return;
                        if (response.body() == null || response.body().getData() == null) return;
                        List<AudienceResponse> students = new ArrayList<>();
                        // Cleared here rather than on the class tap, so the old statuses stay
                        // until the new list replaces them.
                        attendanceMap.clear();
                        Gson gson = new Gson();
                        for (UserSummeryDetailsScreen.DataBean.MemberBean member : response.body().getData().getMember()) {
                            // Member fields are copied into a JsonObject under AudienceResponse's
                            // JSON names and turned into an AudienceResponse by Gson, so the
                            // adapter gets the model it takes.
                            JsonObject object = new JsonObject();
                            object.addProperty("id", member.getUser_id());
                            object.addProperty("name", member.getUser());
                            object.addProperty("role_no", member.getRoll_no());
                            object.addProperty("profile_pic", member.getProfile_pic());
                            object.addProperty("mobile", member.getMobile());
                            students.add(gson.fromJson(object, AudienceResponse.class));
                            // Each student starts as present, and taps in the adapter change the
                            // status.
                            attendanceMap.put(member.getUser_id(), AttendanceStatus.P.name());
                        }
                        studentAdapter.setAllData(students);
                    }

                    @Override
                    public void onFailure(Call<UserSummeryDetailsScreen> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /** Stores the attendance for AttendanceSyncService, which uploads it. */
    private void saveAttendance() {
        // Needs a class and at least one loaded student; the same message also covers a class
        // whose students haven't loaded yet.
        if (selectedClass == null || attendanceMap.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_select_class), Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject data = new JsonObject();
        // Statuses come from the adapter's map and are stored as one JSON object keyed by the user
        // id as a string, e.g. users 15 and 16 marked P and A give {"15":"P","16":"A"}.
        for (Map.Entry<Integer, String> entry : studentAdapter.getAttendanceMap().entrySet()) {
            data.addProperty(String.valueOf(entry.getKey()), entry.getValue());
        }
        // One checkbox drives both send_sms and send_sms_parent, while the non and parent2 flags
        // stay "0".
        String sendSms = cbSendSms.isChecked() ? "1" : "0";
        AttendanceOfflineStoreTable table = new AttendanceOfflineStoreTable();
        table.setI_id(CommonUtils.GetData.getInstituteId());
        table.setAttendance_date(AttendanceSyncService.getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        table.setClass_id(String.valueOf(selectedClass.getId()));
        table.setSubject_id("0");
        table.setSend_sms_non("0");
        table.setSend_sms(sendSms);
        table.setSend_sms_parent(sendSms);
        table.setSend_sms_parent2("0");
        // Current time in ms is stored as the row's timestamp key.
        table.setTimestamp_key(String.valueOf(System.currentTimeMillis()));
        table.setUser_id(CommonUtils.GetData.getUserId());
        table.setCaption("");
        table.setAttachmentData("[]");
        table.setStandard_id(String.valueOf(selectedClass.getStandard_id()));
        table.setFaculty_id("0");
        table.setDepartment_id(departmentId);
        table.setData(data.toString());
        // The row is stored locally first, then the sync service is started to upload it, and the
        // screen closes without waiting for the upload.
        AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().insertAll(table);
        Toast.makeText(this, getString(R.string.attendance_saved_offline), Toast.LENGTH_SHORT).show();
        AttendanceSyncService.callService(this);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen without saving.
        finish();
        return true;
    }
}
