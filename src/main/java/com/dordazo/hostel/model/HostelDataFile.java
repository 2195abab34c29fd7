/*
 * Holds a status, a message and a list of HostelData entries, each with an int id, a name and a
 * boolean checked that starts false. The list starts empty, and getData returns that same
 * instance.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/hostel_list: the hostels a staff member looks after.
 */
public class HostelDataFile {

    private int status;
    private String message = "";
    private ArrayList<HostelData> data = new ArrayList<>();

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

    public ArrayList<HostelData> getData() {
        return data;
    }

    public void setData(ArrayList<HostelData> data) {
        this.data = data;
    }

    /**
     * One hostel; checked marks the one chosen in the list.
     */
    public static class HostelData {

        private int id;
        private String name = "";
        /**
         * Each entry carries its own flag, so keeping a single choice means clearing checked on
         * the others; nothing in this class enforces that only one entry is true.
         */
        private boolean checked;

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

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

}
