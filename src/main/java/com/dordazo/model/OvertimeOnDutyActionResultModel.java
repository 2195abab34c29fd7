/*
 * Carries only an int status and a String message, each with a getter and a setter; status is 0
 * and message is null until set.
 */
package com.dordazo.model;

/**
 * Response of ot-onduty/request-onduty-approve and request-overtime-approve.
 */
public class OvertimeOnDutyActionResultModel {
    private int status;
    private String message;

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
}
