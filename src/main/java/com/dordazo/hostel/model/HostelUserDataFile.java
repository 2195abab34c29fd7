/*
 * Wraps a status and message around a list of HostelUserDataEntity objects. That is the same class
 * used as a Room table row, so the rows from a reply can be handed to the database without
 * conversion.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/hostel_user_list (the users of a hostel, kept for offline QR attendance) and of hostel_user_attendance.
 */
public class HostelUserDataFile {

    private int status;
    private String message = "";
    /**
     * The fully qualified type name is used here in place of an import.
     */
    private ArrayList<com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity> data) {
        this.data = data;
    }
}
