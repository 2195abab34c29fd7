/*
 * Plain mutable holder with getters and setters: a status code and message at the top level, and a
 * nested DataBean whose single field carries the payable month as an unparsed string.
 */
package com.dordazo.model;

/**
 * Response of ot-onduty/get_payable_month.
 */
public class GetPayableMonthData {
    private int status;
    private String message;
    /**
     * Null until set or filled, so callers must check it before reading payable_month.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String payable_month;

        public String getPayable_month() {
            return payable_month;
        }

        public void setPayable_month(String payable_month) {
            this.payable_month = payable_month;
        }
    }
}
