/*
 * Holds a list of sent-message rows plus a status and message. Each row keeps the message text,
 * the sender, a creation time string and a recipient count. The list starts empty and getData
 * returns the same instance, so a caller appending to it changes this object.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/sms_history: messages sent to hostel users.
 */
public class HostelSmsHistoryListModel {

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
     * One sent message.
     */
    public static class DataBean {

        private String sms_message = "";
        private String send_by = "";
        /**
         * created_at stays a string, so sorting rows by it only works if its format sorts as text;
         * this class does not check that.
         */
        private String created_at = "";
        /**
         * The recipient count as an int, 0 when never set.
         */
        private int total_user;

        public String getSms_message() {
            return sms_message;
        }

        public void setSms_message(String sms_message) {
            this.sms_message = sms_message;
        }

        public String getSend_by() {
            return send_by;
        }

        public void setSend_by(String send_by) {
            this.send_by = send_by;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getTotal_user() {
            return total_user;
        }

        public void setTotal_user(int total_user) {
            this.total_user = total_user;
        }
    }

}
