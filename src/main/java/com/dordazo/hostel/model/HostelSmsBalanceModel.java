package com.dordazo.hostel.model;

/**
 * Response of institute_hostel/sms_balance: the SMS the institute may still send.
 */
public class HostelSmsBalanceModel {

    private int status;
    private String message = "";
    private int remaining_sms;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRemaining_sms() {
        return remaining_sms;
    }
}
