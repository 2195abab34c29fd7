/*
 * Holds a status, a message and a list of HostelStudentData. RoomData in FloorListWithRoomDataFile
 * uses the same element type for its occupants, so users from either reply can share one list or
 * adapter.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/user_directory_search and user_data_by_room: hostel users.
 */
public class HostelUserDirectorySearch {

    private int status;
    private String message = "";
    private ArrayList<HostelStudentData> data = new ArrayList<>();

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

    public ArrayList<HostelStudentData> getData() {
        return data;
    }

    public void setData(ArrayList<HostelStudentData> data) {
        this.data = data;
    }
}
