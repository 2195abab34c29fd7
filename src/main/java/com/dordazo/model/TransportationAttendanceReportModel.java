/*
 * Holds status, message and a list of DataBean rows, one per passenger, each with the passenger's
 * id, name, image, classroom, mobile, route, waypoint, attendance status and check-in/check-out
 * text. Every field is a String, including the id and the attendance status, and nothing here
 * parses or validates them.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of v2/attendance_list: the passengers of a route with their bus attendance of one day.
 */
public class TransportationAttendanceReportModel {
    private int status;
    private String msg;
    /**
     * Not initialised, so getData returns null until setData runs.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * passenger_id is a String, so comparing it with int ids needs a conversion such as
         * Integer.parseInt, which throws on non-numeric text.
         */
        private String passenger_id;
        private String passenger_name;
        private String passenger_image;
        private String classroom_name;
        private String mobile_number;
        private String route_name;
        /**
         * Each row carries its own route and waypoint names, so rows in one list can name
         * different routes.
         */
        private String waypoint_name;
        /**
         * A String rather than an int code, so tests against it need equals and are
         * case-sensitive.
         */
        private String attendance_status;
        /**
         * Held as one String; any split into separate check-in and check-out times is left to the
         * reader.
         */
        private String attendance_checkin_checkout_data;

        public String getPassenger_id() {
            return passenger_id;
        }

        public void setPassenger_id(String passenger_id) {
            this.passenger_id = passenger_id;
        }

        public String getPassenger_name() {
            return passenger_name;
        }

        public void setPassenger_name(String passenger_name) {
            this.passenger_name = passenger_name;
        }

        public String getPassenger_image() {
            return passenger_image;
        }

        public void setPassenger_image(String passenger_image) {
            this.passenger_image = passenger_image;
        }

        public String getClassroom_name() {
            return classroom_name;
        }

        public void setClassroom_name(String classroom_name) {
            this.classroom_name = classroom_name;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public String getWaypoint_name() {
            return waypoint_name;
        }

        public void setWaypoint_name(String waypoint_name) {
            this.waypoint_name = waypoint_name;
        }

        public String getAttendance_status() {
            return attendance_status;
        }

        public void setAttendance_status(String attendance_status) {
            this.attendance_status = attendance_status;
        }

        public String getAttendance_checkin_checkout_data() {
            return attendance_checkin_checkout_data;
        }

        public void setAttendance_checkin_checkout_data(String attendance_checkin_checkout_data) {
            this.attendance_checkin_checkout_data = attendance_checkin_checkout_data;
        }
    }
}
