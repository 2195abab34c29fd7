/*
 * Holds one list row as parsed from a server reply; the string fields start empty rather than
 * null, so readers can use them without null checks. Only status has a setter, and a caller fills
 * it in for sorting after the data arrives.
 */
package com.dordazo.calenderModule;

import java.util.ArrayList;

/**
 * One student of an attendance or exam list. status is set locally for sorting: 1 present,
 * 2 absent, 3 on leave.
 */
public class AudienceResponse {

    private int id;
    private int institute_user_id;
    private String name = "";
    private String role_no = "";
    private String role_name = "";
    private String profile_pic = "";
    private String mobile = "";
    private String today_attendance_status = "";
    private int userOnLeave;
    private int status;
    /**
     * Starts as an empty list; the getter hands out this same list, so additions made through it
     * change this object.
     */
    private ArrayList<String> leaveHistoryBuilder = new ArrayList<>();

    @Override
    public String toString() {
        // Prints id, name, role_no, today's status and the leave flag; the other fields are left
        // out.
        return "AudienceResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", role_no='" + role_no + '\'' +
                ", today_attendance_status='" + today_attendance_status + '\'' +
                ", userOnLeave=" + userOnLeave +
                '}';
    }

    public int getId() {
        return id;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    public String getName() {
        return name;
    }

    public String getRole_no() {
        return role_no;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    /** The number the row's call icon dials; empty where there is none. */
    public String getMobile() {
        return mobile;
    }

    public String getToday_attendance_status() {
        return today_attendance_status;
    }

    public int getUserOnLeave() {
        return userOnLeave;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<String> getLeaveHistoryBuilder() {
        return leaveHistoryBuilder;
    }
}
