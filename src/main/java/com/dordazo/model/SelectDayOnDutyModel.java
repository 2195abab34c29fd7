/*
 * Pairs a dayOff string with a key string; both start null and change only through their setters.
 */
package com.dordazo.model;

public class SelectDayOnDutyModel {
    private String dayOff;
    private String key;

    public String getDayOff() {
        return dayOff;
    }

    public void setDayOff(String dayOff) {
        this.dayOff = dayOff;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
