/*
 * Holds status, message and one DataBean with two int counters. Nothing here derives one count
 * from the other or stores a total, so a total has to be computed by adding them: 18 present and 2
 * absent give 20.
 */
package com.dordazo.model;

/**
 * Response of v2/attendance_absent_present: how many passengers of a route were present or absent
 * on one day.
 */
public class TransportationAttendanceAbsentPresentModel {
    private int status;
    private String msg;
    /**
     * A single object rather than a list, and null until setData runs.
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
        private int present_count;
        private int absent_count;

        public int getPresent_count() {
            return present_count;
        }

        public void setPresent_count(int present_count) {
            this.present_count = present_count;
        }

        public int getAbsent_count() {
            return absent_count;
        }

        public void setAbsent_count(int absent_count) {
            this.absent_count = absent_count;
        }
    }
}
