/*
 * Carries only the status int and message string of a reply, with no data list, so a caller can
 * act on the status and show the message.
 */
package com.dordazo.hostel.model;

/**
 * Response of institute_hostel/take_attendance.
 */
public class HostelTakeAttendanceDataFile {

    private int status;
    private String message = "";

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
