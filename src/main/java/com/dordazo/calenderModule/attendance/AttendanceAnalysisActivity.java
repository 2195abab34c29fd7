package com.dordazo.calenderModule.attendance;

import com.dordazo.calenderModule.AttendenceView;

/**
 * Attendance analysis of the signed-in student or parent, opened from the attendance notification;
 * the screen is AttendenceView without a picked student.
 */
public class AttendanceAnalysisActivity extends AttendenceView {
}
