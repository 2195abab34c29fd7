package com.dordazo.model;

/**
 * Response of v2/vehicles_status_update (location sharing of a vehicle switched on or off).
 */
public class LiveLocationVehicleStatus {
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
