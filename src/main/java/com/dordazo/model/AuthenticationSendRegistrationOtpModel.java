package com.dordazo.model;

/**
 * Response of v2/register_otp: whether the registration OTP was sent.
 */
public class AuthenticationSendRegistrationOtpModel {
    private int status;
    private String msg;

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
}
