/*
 * Holds suggestion rows from one response, next to a status and message: each DataBean carries a
 * user's int id, name and room name. Defaults are 0, empty strings and an empty list, and getData
 * returns the live list.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/attendance_user_suggetion: users of a floor matching a name.
 */
public class HostelSearchUserModel {

    private int status;
    private String message = "";
    private ArrayList<DataBean> data = new ArrayList<>();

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One suggested user.
     */
    public static class DataBean {

        private int id;
        private String name = "";
        /**
         * room_name is text only and no room id is kept with a suggestion, so linking it to a room
         * means matching by name.
         */
        private String room_name = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
    }

}
