/*
 * Holds a salary-history reply: an int status, a message and a list of ResponceBean entries. Each
 * entry carries a month, a slip number, basic and net amounts paid, an lwp value and a total of
 * worked days or hours, all as Strings, so amounts must be parsed before any sum or comparison.
 */
package com.dordazo.hrmsModule.model;

import java.util.List;

public class FacultySalaryHistoryModel {

    private int status;
    private String msg;
    /**
     * Spelled responce, as in getResponce and setResponce; it is null until setResponce runs, so
     * readers must check it before iterating.
     */
    private List<ResponceBean> responce;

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

    public List<ResponceBean> getResponce() {
        return responce;
    }

    public void setResponce(List<ResponceBean> responce) {
        this.responce = responce;
    }

    /**
     * A mutable row with plain getters and setters; fields left unset read as null.
     */
    public static class ResponceBean {
        private String month;
        private String slip_no;
        private String basic_paid;
        private String net_paid;
        private String lwp;
        private String tot_worked_days_hrs;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getSlip_no() {
            return slip_no;
        }

        public void setSlip_no(String slip_no) {
            this.slip_no = slip_no;
        }

        public String getBasic_paid() {
            return basic_paid;
        }

        public void setBasic_paid(String basic_paid) {
            this.basic_paid = basic_paid;
        }

        public String getNet_paid() {
            return net_paid;
        }

        public void setNet_paid(String net_paid) {
            this.net_paid = net_paid;
        }

        public String getLwp() {
            return lwp;
        }

        public void setLwp(String lwp) {
            this.lwp = lwp;
        }

        public String getTot_worked_days_hrs() {
            return tot_worked_days_hrs;
        }

        public void setTot_worked_days_hrs(String tot_worked_days_hrs) {
            this.tot_worked_days_hrs = tot_worked_days_hrs;
        }
    }
}
