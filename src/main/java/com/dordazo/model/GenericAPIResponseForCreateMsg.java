package com.dordazo.model;

/**
 * Server envelope of the create/verify calls (change password, OTP checks, material store):
 * status code and message.
 */
public class GenericAPIResponseForCreateMsg {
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

    @Override
    public String toString() {
        return "GenericAPIResponseForCreateMsg{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                '}';
    }
}
