/*
 * Holds one hostel's staff rows with a status and message. Each StaffData has an int
 * institute_user_id, a user name, a phone number and a profile picture string. Strings start empty
 * and the list starts as an empty ArrayList, so reading a row's phone number gives a string even
 * when none was set.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/staff_list: the staff of one hostel.
 */
public class HostelStaffListDataFile {

    private int status;
    private String message = "";
    private ArrayList<StaffData> data = new ArrayList<>();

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

    public ArrayList<StaffData> getData() {
        return data;
    }

    public void setData(ArrayList<StaffData> data) {
        this.data = data;
    }

    /**
     * One staff member.
     */
    public static class StaffData {

        /**
         * The id is an int here, whereas HostelUserAttendance keeps institute_user_id as a String,
         * so relating the two needs a conversion.
         */
        private int institute_user_id;
        private String userName = "";
        private String phone_number = "";
        /**
         * profile_pic is a plain string; its form is not checked.
         */
        private String profile_pic = "";

        public int getInstitute_user_id() {
            return institute_user_id;
        }

        public void setInstitute_user_id(int institute_user_id) {
            this.institute_user_id = institute_user_id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }
    }

}
