/*
 * Holds only the status code and message of the tracking-log reply; it carries no data payload.
 */
package com.dordazo.model;

/**
 * Response of v2/tracking_log_data.
 */
public class StoreVehicleLogModel {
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
