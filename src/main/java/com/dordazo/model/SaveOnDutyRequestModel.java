/*
 * Holds only the reply's status code and text; unlike most replies in this package, the text field
 * is named message, not msg.
 */
package com.dordazo.model;

/**
 * Response of ot-onduty/add-onduty and add-overtime.
 */
public class SaveOnDutyRequestModel {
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
