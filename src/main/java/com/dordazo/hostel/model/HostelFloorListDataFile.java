/*
 * Holds the floor rows of one response with a status and message. Each DataBean describes one
 * floor's attendance state: its ids and name, a status code, a count flag, present and absent
 * totals, who took it and when. Counts and ids are ints that default to 0, and strings default to
 * empty. A floor whose fields were never set therefore still yields zero totals and blank taker,
 * date and time fields.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/floor_list: the floors of a wing with their attendance state for one date and type.
 */
public class HostelFloorListDataFile {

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
     * One floor; attendance_status 0 means not taken yet.
     */
    public static class DataBean {

        /**
         * floor_id and hostel_id identify the floor together with its hostel; the list is not
         * keyed, so finding one floor means scanning it.
         */
        private int floor_id;
        private String floor_name = "";
        private int hostel_id;
        private int attendance_status;
        /**
         * An int flag kept beside the two totals; this class gives its values no meaning.
         */
        private int count_flag;
        /**
         * The present and absent totals are two independent ints; nothing here checks them against
         * count_flag or against each other.
         */
        private int total_present_count;
        private int total_absent_count;
        /**
         * taken_by, attendance_date and attendance_time are plain strings with no parsing, so
         * whatever format they arrive in passes through unchanged.
         */
        private String taken_by = "";
        private String attendance_date = "";
        private String attendance_time = "";

        public int getFloor_id() {
            return floor_id;
        }

        public void setFloor_id(int floor_id) {
            this.floor_id = floor_id;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public int getHostel_id() {
            return hostel_id;
        }

        public void setHostel_id(int hostel_id) {
            this.hostel_id = hostel_id;
        }

        public int getAttendance_status() {
            return attendance_status;
        }

        public void setAttendance_status(int attendance_status) {
            this.attendance_status = attendance_status;
        }

        public int getCount_flag() {
            return count_flag;
        }

        public void setCount_flag(int count_flag) {
            this.count_flag = count_flag;
        }

        public int getTotal_present_count() {
            return total_present_count;
        }

        public void setTotal_present_count(int total_present_count) {
            this.total_present_count = total_present_count;
        }

        public int getTotal_absent_count() {
            return total_absent_count;
        }

        public void setTotal_absent_count(int total_absent_count) {
            this.total_absent_count = total_absent_count;
        }

        public String getTaken_by() {
            return taken_by;
        }

        public void setTaken_by(String taken_by) {
            this.taken_by = taken_by;
        }

        public String getAttendance_date() {
            return attendance_date;
        }

        public void setAttendance_date(String attendance_date) {
            this.attendance_date = attendance_date;
        }

        public String getAttendance_time() {
            return attendance_time;
        }

        public void setAttendance_time(String attendance_time) {
            this.attendance_time = attendance_time;
        }
    }

}
