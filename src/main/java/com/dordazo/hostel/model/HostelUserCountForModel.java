package com.dordazo.hostel.model;

/**
 * Response of institute_hostel/user_count: how many numbers an SMS to the chosen recipients goes to.
 */
public class HostelUserCountForModel {

    private int status;
    private String message = "";
    private int user_count;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getUser_count() {
        return user_count;
    }
}
