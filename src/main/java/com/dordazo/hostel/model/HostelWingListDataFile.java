/*
 * Holds a status, a message and a list of wings, each with an int id and a name. Defaults are 0,
 * empty strings and an empty list, and getData returns that same list.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/wing_list: the wings of one hostel.
 */
public class HostelWingListDataFile {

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
     * One wing.
     */
    public static class DataBean {

        /**
         * The id is an int that defaults to 0, so this class cannot tell an entry whose id was
         * never set from one with a real id of 0.
         */
        private int id;
        private String wing_name = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWing_name() {
            return wing_name;
        }

        public void setWing_name(String wing_name) {
            this.wing_name = wing_name;
        }
    }

}
