/*
 * Groups a status code, a message, one HostelStudentData record and a list of KeyValueData
 * entries, each behind a getter and setter.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

public class UserDetailDataFile {
        private int status = 0;
    private String message = "";
    /**
     * data and customdata start as empty objects, so their getters return non-null unless a setter
     * passes null.
     */
    private HostelStudentData data = new HostelStudentData();
    private ArrayList<KeyValueData> customdata = new ArrayList<>();

    /**
     * Nests the student record's own toString and the list's element strings, e.g. status=0,
     * message='', data=HostelStudentData{...}, customdata=[].
     */
    @Override
    public String toString() {
        return "UserDetailDataFile{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", customdata=" + customdata +
                '}';
    }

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

    public HostelStudentData getData() {
        return data;
    }

    public void setData(HostelStudentData data) {
        this.data = data;
    }

    public ArrayList<KeyValueData> getCustomdata() {
        return customdata;
    }

    public void setCustomdata(ArrayList<KeyValueData> customdata) {
        this.customdata = customdata;
    }
}
