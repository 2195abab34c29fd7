/*
 * Holds a list response with an int status, a message and a list of DataBean entries, each
 * carrying message text, audience details, a count and publish times. Every field is a plain
 * getter and setter pair with no conversion, so an unset int reads 0 and an unset object reads
 * null.
 */
package com.dordazo.model;

import java.util.List;

public class BulkSmsListModel {
    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean has its own int status, separate from the outer status, so be careful to read the
     * field at the right level.
     */
    public static class DataBean {
        private int id;
        private String message;
        /**
         * audience_count is an int held apart from the audience String, and nothing here derives
         * one from the other.
         */
        private int audience_count;
        /**
         * The publish time is held in three Strings: publish_timestamp, publish_date and
         * publish_time. Nothing keeps them consistent, so setting one leaves the other two
         * unchanged.
         */
        private String publish_timestamp;
        private int status;
        /**
         * transfer_status is a String, while status is an int, and the two are independent fields.
         */
        private String transfer_status;
        private String created_at;
        private String publish_date;
        private String publish_time;
        private String audience;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getAudience_count() {
            return audience_count;
        }

        public void setAudience_count(int audience_count) {
            this.audience_count = audience_count;
        }

        public String getPublish_timestamp() {
            return publish_timestamp;
        }

        public void setPublish_timestamp(String publish_timestamp) {
            this.publish_timestamp = publish_timestamp;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTransfer_status() {
            return transfer_status;
        }

        public void setTransfer_status(String transfer_status) {
            this.transfer_status = transfer_status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getAudience() {
            return audience;
        }

        public void setAudience(String audience) {
            this.audience = audience;
        }
    }
}
