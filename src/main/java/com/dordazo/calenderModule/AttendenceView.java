/*
 * Builds a date range from the first of the current month to today, shows an analysis list for it
 * and fills the list from one POST request. The adapter is created empty with the range up front,
 * then receives the data and the same range through updateData when the reply arrives. The
 * empty-state text appears on a request error, a non-zero status or an empty data array. Request
 * parameters combine the signed-in user's stored ids with an optional picked student taken from
 * the intent.
 */
package com.dordazo.calenderModule;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.attendance.AttendanceAnalysisListAdapter;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Attendance analysis of one user (class options "Attendance Analysis", or a student picked in
 * StudentSelectActivity through "institute_user_id" and "name"): one row per subject or class
 * with taken, present, absent, leave and percentage, for the current month up to today.
 */
public class AttendenceView extends ParentAppCompatActivity {
    private static final String TAG = AttendenceView.class.getSimpleName();
    private AttendanceAnalysisListAdapter attendanceAnalysisListAdapter;
    private TextView tvEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A picked student's name titles the screen; otherwise the generic analysis title is
            // used.
            String name = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(name != null ? name : getString(R.string.attendance_analysis));
        }
        tvEmptyView = findViewById(R.id.tvEmptyView);
        // Locale.ENGLISH keeps ASCII digits in the date strings whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String endDate = format.format(calendar.getTime());
        // Today is formatted before moving to day 1: on the 17th, the range runs from day 01 to
        // day 17 of that month, and on the 1st both dates are equal.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = format.format(calendar.getTime());

        attendanceAnalysisListAdapter = new AttendanceAnalysisListAdapter(new JSONArray(), this, startDate, endDate);
        RecyclerView rvAttendanceAnalysis = findViewById(R.id.rvAttendanceAnalysis);
        rvAttendanceAnalysis.setLayoutManager(new LinearLayoutManager(this));
        rvAttendanceAnalysis.setAdapter(attendanceAnalysisListAdapter);
        callAttendanceAnalysis(startDate, endDate);
    }

    private void callAttendanceAnalysis(String startDate, String endDate) {
        String instituteUserId = getIntent().getStringExtra("institute_user_id");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SharedPreferenceUtil.getString("user_id", ""));
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        // The selected year is sent as "0" when none is stored.
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        // Without a picked student the analysis is of the signed-in user.
        params.put("institute_user_id", instituteUserId != null ? instituteUserId : SharedPreferenceUtil.getString("institute_user_id", ""));
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        // The dialog is hidden in both callbacks, so every finished request dismisses it.
        showProgressDialog();
        DataRequest dataRequest = new DataRequest(Request.Method.POST, APIClass.ATTENDANCE_ANALYSIS, params,
                response -> {
                    hideProgressDialog();
                    Logger.i(TAG, "callAttendanceAnalysis: " + response);
                    JSONArray data = response.optJSONArray("data");
                    // Status 0 is treated as success; a success with no rows still shows the empty
                    // view.
                    if (response.optInt("status") == 0 && data != null && data.length() > 0) {
                        tvEmptyView.setVisibility(android.view.View.GONE);
                        attendanceAnalysisListAdapter.updateData(data, startDate, endDate);
                    } else {
                        tvEmptyView.setVisibility(android.view.View.VISIBLE);
                    }
                },
                (VolleyError error) -> {
                    hideProgressDialog();
                    tvEmptyView.setVisibility(android.view.View.VISIBLE);
                });
        // Queued under the tag "attendanceAnalysis", so the request can be found or cancelled by
        // that tag.
        MyApplication.getInstance().addToRequestQueue(dataRequest, "attendanceAnalysis");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
