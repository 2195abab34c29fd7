/*
 * Starts two requests together on create: the department strip and the class list for the stored
 * department. Picking a department rebuilds the strip with the new highlight and reloads the
 * classes. Each class row reports through the adapter's listener, which either opens
 * TakeAttendanceActivity with the row as JSON or submits that class's absent roll numbers. A
 * submit with status 0 reloads the list. params builds the shared request fields and reads
 * departmentId at call time.
 */
package com.dordazo.attendance;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.attendance.adapter.DepartmentAdapter;
import com.dordazo.attendance.adapter.TakeAttendanceByAbsentNoAdapter;
import com.dordazo.attendance.adapterinterface.TakeByAbsentNoListener;
import com.dordazo.attendance.model.AttendanceHistoryModel;
import com.dordazo.attendance.model.ClassWiseTakeAttendanceModel;
import com.dordazo.attendance.model.ClasswiseAttendanceModel;
import com.dordazo.databinding.ActivityTakeAttendanceByAbsentBinding;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's classes of a department: a taken one shows its totals (tap: its detail), the others take
 * the absent roll numbers and submit them to attendance/classwise_take_attendance.
 */
public class TakeAttendanceByAbsentActivity extends ParentAppCompatActivity {

    /**
     * Filled by the shared loadDepartments call before showDepartments runs.
     */
    private final List<OfflineDepartmentResponse> departmentList = new ArrayList<>();
    /**
     * Starts at the user's stored department and changes when a department is tapped; both
     * requests read it.
     */
    private String departmentId = CommonUtils.GetData.getDepartmentId();
    private RecyclerView rvDepartment;
    private RecyclerView rvClassWise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTakeAttendanceByAbsentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_take_attendance_by_absent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.take_attendance_by_absent));
        }
        rvDepartment = binding.getRoot().findViewById(R.id.rvDepartment);
        rvDepartment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvClassWise = binding.getRoot().findViewById(R.id.rvClassWise);
        rvClassWise.setLayoutManager(new LinearLayoutManager(this));
        // Runs in parallel with loadClasses, which doesn't wait for the departments and uses the
        // initial id.
        TakeClassAttendanceActivity.loadDepartments(departmentList, this::showDepartments);
        loadClasses();
    }

    private void showDepartments() {
        // A new adapter each time carries the current id, so the chosen department is marked.
        DepartmentAdapter departmentAdapter = new DepartmentAdapter(departmentList, departmentId);
        departmentAdapter.setDepartmentListener(object -> {
            departmentId = String.valueOf(((OfflineDepartmentResponse) object).getId());
            showDepartments();
            loadClasses();
        });
        rvDepartment.setAdapter(departmentAdapter);
    }

    /**
     * Fields shared by the list and submit requests; date is today's date formatted yyyy-MM-dd, so
     * the list is for the current day.
     */
    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("department_id", departmentId);
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("date", AttendanceSyncService.getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        return params;
    }

    private void loadClasses() {
        ApiController.getAPIInterface().getClassWiseAttendance(params()).enqueue(new Callback<ClasswiseAttendanceModel>() {
            @Override
            public void onResponse(Call<ClasswiseAttendanceModel> call, Response<ClasswiseAttendanceModel> response) {
                // An empty body leaves the previous list on screen.
                if (response.body() == null) return;
                TakeAttendanceByAbsentNoAdapter adapter = new TakeAttendanceByAbsentNoAdapter(mActivity, response.body().getData());
                adapter.setAttendanceModuleListener(new TakeByAbsentNoListener() {
                    @Override
                    public void onViewAttendance(AttendanceHistoryModel.Info attendanceInfo) {
                        Bundle bundle = new Bundle();
                        // Serialised with Gson so TakeAttendanceActivity can rebuild the same Info
                        // from the "historyData" string.
                        bundle.putString("historyData", new Gson().toJson(attendanceInfo));
                        // A negative request code means no result comes back to this screen.
                        TakeAttendanceActivity.callActivity(mActivity, bundle, -1);
                    }

                    @Override
                    public void onItemClick(ClasswiseAttendanceModel.ClassWiseDataModel classWiseDataModel, List<String> absentRollNoList) {
                        takeAttendance(classWiseDataModel, absentRollNoList);
                    }
                });
                rvClassWise.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<ClasswiseAttendanceModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void takeAttendance(ClasswiseAttendanceModel.ClassWiseDataModel classWiseDataModel, List<String> absentRollNoList) {
        // Starts from the same fields as the list request, then adds the class and the absentees.
        HashMap<String, String> params = params();
        params.put("class_id", String.valueOf(classWiseDataModel.getId()));
        // Roll numbers are joined by commas, e.g. [3, 7, 12] becomes "3,7,12"; a null list sends
        // an empty string.
        params.put("absent_roll_no", absentRollNoList == null ? "" : android.text.TextUtils.join(",", absentRollNoList));
        ApiController.getAPIInterface().getClassWiseTakeAttendance(params).enqueue(new Callback<ClassWiseTakeAttendanceModel>() {
            @Override
            public void onResponse(Call<ClassWiseTakeAttendanceModel> call, Response<ClassWiseTakeAttendanceModel> response) {
                if (response.body() == null) return;
                Toast.makeText(mActivity, response.body().getMsg(), Toast.LENGTH_LONG).show();
                // The server message is shown for any reply with a body, but the list reloads only
                // when status is 0.
                if (response.body().getStatus() == 0) loadClasses();
            }

            @Override
            public void onFailure(Call<ClassWiseTakeAttendanceModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen.
        finish();
        return true;
    }
}
