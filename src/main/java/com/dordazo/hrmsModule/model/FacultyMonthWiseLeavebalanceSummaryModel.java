/*
 * Holds a month-wise leave-balance summary reply: an int status, a message and a list of DataBean
 * rows, each with a key and four values named obl, lt, lwp and cbl. Every value in a row is a
 * String, so any arithmetic needs parsing first, and data stays null until setData is called.
 */
package com.dordazo.hrmsModule.model;

import java.util.List;

public class FacultyMonthWiseLeavebalanceSummaryModel {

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
     * One row per key; the getters return whatever was set, and null for fields never assigned.
     */
    public static class DataBean {
        private String key;
        private String obl;
        private String lt;
        private String lwp;
        private String cbl;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getObl() {
            return obl;
        }

        public void setObl(String obl) {
            this.obl = obl;
        }

        public String getLt() {
            return lt;
        }

        public void setLt(String lt) {
            this.lt = lt;
        }

        public String getLwp() {
            return lwp;
        }

        public void setLwp(String lwp) {
            this.lwp = lwp;
        }

        public String getCbl() {
            return cbl;
        }

        public void setCbl(String cbl) {
            this.cbl = cbl;
        }
    }
}
