/*
 * Holds the status, a message and one DataBean with two String ids under data. getData() returns
 * null when that object was never set, so a caller reading getData().getDb_id() must check it
 * first.
 */
package com.dordazo.model;

/**
 * Response of chat/config: the chat database id and the app identifier id of the institute.
 */
public class ChatConfiguration {

    private int status;
    private String msg;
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

    /**
     * Both ids are Strings, kept exactly as given with no parsing.
     */
    public static class DataBean {
        private String db_id;
        private String app_identifier_id;

        public String getDb_id() {
            return db_id;
        }

        public void setDb_id(String db_id) {
            this.db_id = db_id;
        }

        public String getApp_identifier_id() {
            return app_identifier_id;
        }

        public void setApp_identifier_id(String app_identifier_id) {
            this.app_identifier_id = app_identifier_id;
        }
    }
}
