/*
 * Holds a list of attendance types, each an int id and a label, together with a status and
 * message. The list starts empty, and getData returns that instance.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/attendance_type_list: the attendance types of one hostel.
 */
public class HostelTypeListDataFile {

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
     * One attendance type.
     */
    public static class DataBean {

        /**
         * The id and the label are independent fields with no fixed pairing in this class, so
         * choices are best keyed by id rather than by label text.
         */
        private int id;
        private String attendance_type_label = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttendance_type_label() {
            return attendance_type_label;
        }

        public void setAttendance_type_label(String attendance_type_label) {
            this.attendance_type_label = attendance_type_label;
        }
    }

}
