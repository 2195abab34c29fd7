package com.dordazo.attendance.common;

/**
 * Attendance marks as the server stores them: P present, A absent, L leave.
 */
public enum AttendanceStatus {
    P, A, L
}
