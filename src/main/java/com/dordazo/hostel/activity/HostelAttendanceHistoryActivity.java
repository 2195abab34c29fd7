/*
 * Shows the hostel attendance history screen by inflating its layout after the parent activity's
 * onCreate; it holds no other logic.
 */
package com.dordazo.hostel.activity;

import android.os.Bundle;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

public class HostelAttendanceHistoryActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_attendance_history);
    }
}
