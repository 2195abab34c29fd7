/*
 * Holds the parsed reply of the send-OTP call: a success flag, which stays null when absent, and a
 * message.
 */
package com.dordazo.instituteRegistration;

/**
 * Response of base/send-otp: {success, msg}.
 */
public class SendInstituteOTPModel {

    private Boolean success;
    private String msg;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
