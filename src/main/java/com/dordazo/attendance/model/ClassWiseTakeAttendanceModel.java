package com.dordazo.attendance.model;

/**
 * Answer of attendance/classwise_take_attendance (absent roll numbers submitted for one class).
 */
public class ClassWiseTakeAttendanceModel {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
