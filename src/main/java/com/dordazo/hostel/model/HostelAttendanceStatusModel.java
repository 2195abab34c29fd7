/*
 * Holds three settable values for one quick action: a title, the status name applied to users and
 * an int colour. Strings start empty and the colour starts at 0 until setStatusColor runs. Nothing
 * links the title to the status name, so both must be set.
 */
package com.dordazo.hostel.model;

/**
 * One quick action of the attendance screen: marks every user with statusName.
 */
public class HostelAttendanceStatusModel {

    private String title = "";
    private String statusName = "";
    private int statusColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }
}
