/*
 * Carries a list of inquiry follow-ups: a status code and msg sit beside followup_list, and each
 * FollowupListBean joins a note and its follow-up time to the student it concerns and the inquiry
 * it belongs to. Only getters and setters appear, with no checks, so an unset list is null rather
 * than empty and callers must guard before iterating.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryFollowList {
    private int status;
    private String msg;
    private List<FollowupListBean> followup_list;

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

    public List<FollowupListBean> getFollowup_list() {
        return followup_list;
    }

    public void setFollowup_list(List<FollowupListBean> followup_list) {
        this.followup_list = followup_list;
    }

    /**
     * One follow-up row; notes_followup_id and inquiry_id are separate keys and nothing here stops
     * several rows sharing one inquiry_id, while inquiry_count is stored per row as given rather
     * than computed from the list.
     */
    public static class FollowupListBean {
        private int notes_followup_id;
        private int inquiry_id;
        private String notes;
        /**
         * Kept as a String with no format enforced, so sorting or comparing follow-ups needs
         * parsing, since text order matches time order only for some formats.
         */
        private String followup_date_time;
        private String student_name;
        /**
         * Text, while the outer status is an int; the two are unrelated fields despite the shared
         * name.
         */
        private String status;
        private String student_mobile_no;
        private int followup_flag;
        private int inquiry_count;

        public int getNotes_followup_id() {
            return notes_followup_id;
        }

        public void setNotes_followup_id(int notes_followup_id) {
            this.notes_followup_id = notes_followup_id;
        }

        public int getInquiry_id() {
            return inquiry_id;
        }

        public void setInquiry_id(int inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getFollowup_date_time() {
            return followup_date_time;
        }

        public void setFollowup_date_time(String followup_date_time) {
            this.followup_date_time = followup_date_time;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStudent_mobile_no() {
            return student_mobile_no;
        }

        public void setStudent_mobile_no(String student_mobile_no) {
            this.student_mobile_no = student_mobile_no;
        }

        public int getFollowup_flag() {
            return followup_flag;
        }

        public void setFollowup_flag(int followup_flag) {
            this.followup_flag = followup_flag;
        }

        public int getInquiry_count() {
            return inquiry_count;
        }

        public void setInquiry_count(int inquiry_count) {
            this.inquiry_count = inquiry_count;
        }
    }
}
