/*
 * Holds a three-level tree read from one response: a status and message, a list of floors, each
 * floor with its list of rooms, and each room with a list of HostelStudentData occupants. Every
 * string field starts as an empty string and every list as an empty ArrayList. A reader that walks
 * floors, then rooms, then occupants therefore meets empty collections rather than null, unless a
 * setter is given null. The getters return the live lists, so adding to them changes this object.
 */
package com.dordazo.hostel.model;

import java.util.ArrayList;

/**
 * Response of institute_hostel/floor_list_with_room: floors with their rooms.
 */
public class FloorListWithRoomDataFile {

    private int status;
    private String message = "";
    /**
     * setData replaces the list wholesale, and getData hands back this same instance rather than a
     * copy.
     */
    private ArrayList<Data> data = new ArrayList<>();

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

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One floor with its rooms.
     */
    public static class Data {

        private int floor_id;
        private String floor_name = "";
        private ArrayList<RoomData> room_data = new ArrayList<>();

        public int getFloor_id() {
            return floor_id;
        }

        public void setFloor_id(int floor_id) {
            this.floor_id = floor_id;
        }

        public String getFloor_name() {
            return floor_name;
        }

        public void setFloor_name(String floor_name) {
            this.floor_name = floor_name;
        }

        public ArrayList<RoomData> getRoom_data() {
            return room_data;
        }

        public void setRoom_data(ArrayList<RoomData> room_data) {
            this.room_data = room_data;
        }
    }

    /**
     * One room; data holds its occupants once fetched.
     */
    public static class RoomData {

        private int room_id;
        private String room_name = "";
        /**
         * An empty list here does not tell a room with no occupants from one whose occupants were
         * never set.
         */
        private ArrayList<HostelStudentData> data = new ArrayList<>();

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public ArrayList<HostelStudentData> getData() {
            return data;
        }

        public void setData(ArrayList<HostelStudentData> data) {
            this.data = data;
        }
    }

}
