/*
 * Carries a delete reply: status, message and one nested record of who deleted the announcement
 * and when, all through plain accessors.
 */
package com.dordazo.model;

/**
 * Response of announcement/delete_announcement: who deleted the announcement and when.
 */
public class AnnouncementDeleteModel {
    private int status;
    private String msg;
    /**
     * Null until setData runs, so getData().getDeleted_by() throws when this object was never set.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String deleted_by;
        /**
         * Kept as raw text; nothing here parses it into a date or checks its format.
         */
        private String deleted_at;

        public String getDeleted_by() {
            return deleted_by;
        }

        public void setDeleted_by(String deleted_by) {
            this.deleted_by = deleted_by;
        }

        public String getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(String deleted_at) {
            this.deleted_at = deleted_at;
        }
    }
}
