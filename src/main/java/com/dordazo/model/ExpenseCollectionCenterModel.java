/*
 * Holds a collection centre list response as status, msg and a list of id/name pairs, with nothing
 * beyond getters and setters; data is null until setData runs.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of expense/collectioncenter.
 */
public class ExpenseCollectionCenterModel {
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
     * A collection centre.
     */
    public static class DataBean {
        /**
         * The id is a String here while a voucher row stores center_id as an int, so moving a
         * choice across needs a conversion such as Integer.parseInt("7") giving 7, which throws
         * NumberFormatException on non-numeric text.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
