/*
 * Holds one reply as an int status, a text message and a data payload kept as a single String,
 * exposed through plain getters and setters with no checks.
 */
package com.dordazo.model;

public class ExamResultReportCardModel {
    private int status;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
