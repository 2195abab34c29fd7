/*
 * Holds the notes kept on an inquiry: a status code and msg beside inquiry_notes, a list of
 * InquiryNotesBean entries each with the note text, when it was created, the profile name of its
 * writer and a follow-up date and time. Getters and setters only, with no checks.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryNotesListing {
    private int status;
    private String msg;
    private List<InquiryNotesBean> inquiry_notes;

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

    public List<InquiryNotesBean> getInquiry_notes() {
        return inquiry_notes;
    }

    public void setInquiry_notes(List<InquiryNotesBean> inquiry_notes) {
        this.inquiry_notes = inquiry_notes;
    }

    public static class InquiryNotesBean {
        private String notes;
        private String created_at;
        private String profile_name;
        /**
         * A String with no format enforced that is null when unset; like created_at it is kept as
         * text, so sorting notes by either needs parsing.
         */
        private String followup_date_time;

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getProfile_name() {
            return profile_name;
        }

        public void setProfile_name(String profile_name) {
            this.profile_name = profile_name;
        }

        public String getFollowup_date_time() {
            return followup_date_time;
        }

        public void setFollowup_date_time(String followup_date_time) {
            this.followup_date_time = followup_date_time;
        }
    }
}
