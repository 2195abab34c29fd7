package com.dordazo.model;

/**
 * Response of v2/send_otp (forgot password): the OTP was sent to the account with this user id.
 */
public class AuthenticationSendOtpModel {
    private int status;
    private String msg;
    private String user_id;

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
