package com.dordazo.model;

/** holiday/create-update-holiday response: the saved holiday's id, used for the notification call. */
public class HolidayEventCreateModel {
    private int status;
    private String msg;
    private int holiday_id;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getHoliday_id() {
        return holiday_id;
    }
}
