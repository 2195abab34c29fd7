/*
 * Holds the two text fields of that response with plain accessors; neither is checked or converted
 * here, so status must be compared as a string.
 */
package com.dordazo.transportation.model;

/**
 * Response of v2/gps_vehicle_attendance; status comes as text ("1" = stored).
 */
public class TransportationAttendanceModel {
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
