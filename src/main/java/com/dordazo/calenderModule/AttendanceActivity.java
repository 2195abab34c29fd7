/*
 * Shows five attendance tiles in a three-column grid and opens the matching screen or service on
 * tap. A tapped tile is matched back to its action by comparing its title with the same string
 * resources used to build the tiles, so a tile and its branch must use the same resource. A title
 * that matches none of the first four branches starts AttendanceSyncService. The Up arrow only
 * finishes the activity.
 */
package com.dordazo.calenderModule;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.attendance.AttendanceHistoryActivity;
import com.dordazo.attendance.AttendanceScannerActivity;
import com.dordazo.attendance.AttendanceSyncService;
import com.dordazo.attendance.TakeAttendanceByAbsentActivity;
import com.dordazo.attendance.TakeClassAttendanceActivity;
import com.dordazo.attendance.adapter.AttendanceModuleAdapter;
import com.dordazo.attendance.model.AttendanceModuleDataFile;

import java.util.ArrayList;

/**
 * Attendance module home (class options "Fill Attendance", the take-attendance shortcut): tiles
 * for the attendance history, QR user attendance and the upload of attendance taken offline.
 */
public class AttendanceActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendance_module_home);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.take_attendance));
        }
        // List order is display order; each tile gets a label, a circle background and an icon.
        ArrayList<AttendanceModuleDataFile> moduleList = new ArrayList<>();
        moduleList.add(new AttendanceModuleDataFile(getString(R.string.take_class_attendance),
                R.drawable.atten_history_circle_green, R.drawable.ic_take_attendance));
        moduleList.add(new AttendanceModuleDataFile(getString(R.string.take_attendance_by_absent),
                R.drawable.atten_history_circle_red, R.drawable.ic_take_attendance));
        moduleList.add(new AttendanceModuleDataFile(getString(R.string.attendance_history),
                R.drawable.atten_history_circle_green, R.drawable.ic_attendance_history));
        moduleList.add(new AttendanceModuleDataFile(getString(R.string.UserAttendance),
                R.drawable.atten_history_circle_yellow, R.drawable.ic_qr_code));
        moduleList.add(new AttendanceModuleDataFile(getString(R.string.attendance_upload_offline),
                R.drawable.atten_history_circle_red, R.drawable.ic_take_attendance));

        AttendanceModuleAdapter attendanceModuleAdapter = new AttendanceModuleAdapter(moduleList);
        attendanceModuleAdapter.setAttendanceModuleListener(attendanceModuleDataFile -> {
            String title = attendanceModuleDataFile.getModuleTitle();
            // Titles are compared as localized strings, so two tiles with identical text would
            // both take the first matching branch.
            if (title.equals(getString(R.string.take_class_attendance))) {
                startActivity(new Intent(mActivity, TakeClassAttendanceActivity.class));
            } else if (title.equals(getString(R.string.take_attendance_by_absent))) {
                startActivity(new Intent(mActivity, TakeAttendanceByAbsentActivity.class));
            } else if (title.equals(getString(R.string.attendance_history))) {
                // History opens with an empty bundle and -1, passed as is to its callActivity.
                AttendanceHistoryActivity.callActivity(mActivity, new Bundle(), -1);
            } else if (title.equals(getString(R.string.UserAttendance))) {
                startActivity(new Intent(mActivity, AttendanceScannerActivity.class));
            } else {
                AttendanceSyncService.callService(mActivity);
            }
        });
        RecyclerView rvAttendanceModule = findViewById(R.id.rvAttendanceModule);
        // With three columns, the five tiles fill one full row and two cells of the next.
        rvAttendanceModule.setLayoutManager(new GridLayoutManager(this, 3));
        rvAttendanceModule.setAdapter(attendanceModuleAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
