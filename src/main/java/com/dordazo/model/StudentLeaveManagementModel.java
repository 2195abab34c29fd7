/*
 * Holds one page of staff-side leave records: status, message, the SMS count and a list of
 * DataBean rows. Each row ties a leave id to a student's user id, name, GR number and classroom,
 * along with the leave date, creation time, number of days, reason, remark and a numeric status.
 * Every field has a plain getter and setter, and no field is validated here.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of student_leave/student_management_list: one page of student leaves for staff, with the institute's SMS balance.
 */
public class StudentLeaveManagementModel {
    private int status;
    private String msg;
    private int sms_available;
    /**
     * Starts as an empty list, so a fresh model returns no rows rather than null; setData can
     * still replace it with null.
     */
    private List<DataBean> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getSms_available() {
        return sms_available;
    }

    public void setSms_available(int sms_available) {
        this.sms_available = sms_available;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int leave_id;
        private int user_id;
        private String name;
        private String gr_no;
        private String classroom;
        /**
         * date and created_at are both Strings; nothing here parses them, so their format is
         * whatever was set.
         */
        private String date;
        private String created_at;
        /**
         * days is an int held apart from date, not derived from it, so the two can disagree if
         * they are set independently.
         */
        private int days;
        private String reason;
        private String remark;
        /**
         * This row status is an int separate from the outer reply status of the same name.
         */
        private int status;

        public int getLeave_id() {
            return leave_id;
        }

        public void setLeave_id(int leave_id) {
            this.leave_id = leave_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGr_no() {
            return gr_no;
        }

        public void setGr_no(String gr_no) {
            this.gr_no = gr_no;
        }

        public String getClassroom() {
            return classroom;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
