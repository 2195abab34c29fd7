/*
 * Carries the per-user attendance of one floor as a status, a message and a list of DataBean rows.
 * Each row holds a user's id, name, picture, two parent numbers and an int status code. Strings
 * default to empty and the list to an empty ArrayList. getData returns that same list, so changes
 * made through it change this object.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/attendance_history: the users of one floor with their status (1 present, 2 absent, 3 leave).
 */
public class HostelAttendanceHistoryModel {

    /**
     * This is the response-level status, separate from DataBean.status, which is the per-user
     * code.
     */
    private int status;
    private String message = "";
    private ArrayList<DataBean> data = new ArrayList<>();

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One user of the floor.
     */
    public static class DataBean {

        private int institute_user_id;
        private String name = "";
        private String profile_pic = "";
        /**
         * An int code with the meanings listed on the class; it holds 0 when never set, which is
         * none of 1, 2 or 3.
         */
        private int status;
        /**
         * The two parent numbers are separate fields, and each starts empty until its own setter
         * runs.
         */
        private String parent1_number = "";
        private String parent2_number = "";

        public int getInstitute_user_id() {
            return institute_user_id;
        }

        public void setInstitute_user_id(int institute_user_id) {
            this.institute_user_id = institute_user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getParent1_number() {
            return parent1_number;
        }

        public void setParent1_number(String parent1_number) {
            this.parent1_number = parent1_number;
        }

        public String getParent2_number() {
            return parent2_number;
        }

        public void setParent2_number(String parent2_number) {
            this.parent2_number = parent2_number;
        }
    }

}
