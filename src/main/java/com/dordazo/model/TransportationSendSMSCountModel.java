/*
 * Holds an SMS count result as a plain mutable bean: a status string, a message, a top-level
 * sms_count, and a nested DataBean with four separate counts. Getters and setters store and return
 * values with no checks. toString renders every field, printing the nested counts through
 * DataBean's own toString.
 */
package com.dordazo.model;

public class TransportationSendSMSCountModel {

    private String status;
    private String msg;
    /**
     * Null until setData is called; toString then prints "data=null".
     */
    private DataBean data;
    /**
     * Stored apart from the nested counts, and nothing here adds parent1_sms, parent2_sms,
     * student_sms and other_sms into it. Callers should not assume it equals their sum.
     */
    private int sms_count;

    @Override
    public String toString() {
        // Nests DataBean.toString for the data part, so a set bean appears as DataBean{...} inside
        // this string.
        return "TransportationSendSMSCountModel{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", sms_count=" + sms_count +
                '}';
    }

    public int getSms_count() {
        return sms_count;
    }

    public void setSms_count(int sms_count) {
        this.sms_count = sms_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
     * Static, so it can be created without an outer instance; each count is 0 until its setter is
     * called.
     */
    public static class DataBean {

        private int parent1_sms;
        private int parent2_sms;
        private int student_sms;
        private int other_sms;

        @Override
        public String toString() {
            return "DataBean{" +
                    "parent1_sms=" + parent1_sms +
                    ", parent2_sms=" + parent2_sms +
                    ", student_sms=" + student_sms +
                    ", other_sms=" + other_sms +
                    '}';
        }

        public int getOther_sms() {
            return other_sms;
        }

        public void setOther_sms(int other_sms) {
            this.other_sms = other_sms;
        }

        public int getParent1_sms() {
            return parent1_sms;
        }

        public void setParent1_sms(int parent1_sms) {
            this.parent1_sms = parent1_sms;
        }

        public int getParent2_sms() {
            return parent2_sms;
        }

        public void setParent2_sms(int parent2_sms) {
            this.parent2_sms = parent2_sms;
        }

        public int getStudent_sms() {
            return student_sms;
        }

        public void setStudent_sms(int student_sms) {
            this.student_sms = student_sms;
        }
    }
}
