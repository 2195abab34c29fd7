package com.dordazo.model;

/**
 * Response of v2/send_sms; status comes as text, as in TransportationSendSMSCountModel.
 */
public class TransportationSendAllSmsModel {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
