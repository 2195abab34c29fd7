/*
 * Holds one position reply: a status and message around a DataBean with coordinates, speed and
 * time. Every field has a plain getter and setter.
 */
package com.dordazo.model;

/**
 * Response of v2/live_track: the last stored position of a vehicle.
 */
public class VehicleLiveTracking {
    private int status;
    private String msg;
    /**
     * data is null until it is set or filled, so check it before reading the position.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Latitude, longitude and speed are text, so map or speed code must parse them, and
         * Double.parseDouble throws on null or non-numeric input. The track time is likewise raw
         * text.
         */
        private String latitude;
        private String longitude;
        private String speed;
        private String track_date_time;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getTrack_date_time() {
            return track_date_time;
        }

        public void setTrack_date_time(String track_date_time) {
            this.track_date_time = track_date_time;
        }
    }
}
