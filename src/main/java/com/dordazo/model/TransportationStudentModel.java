/*
 * Carries a passenger list result: status and message strings, a total_passenger_count, and a list
 * of DataBean rows. Each row describes one passenger with an id, name, image, classroom, mobile
 * number, waypoint and route. The class is a plain mutable bean with no logic: getters return the
 * stored references as they are, and setters assign without checks. toString includes the list,
 * which prints each row through the nested DataBean.toString.
 */
package com.dordazo.model;

import java.util.List;

public class TransportationStudentModel {

    private String status;
    private String msg;
    /**
     * Kept apart from data, and nothing ties it to data.size(). It can differ from the number of
     * rows actually present.
     */
    private int total_passenger_count;
    /**
     * Null until setData is called. getData hands back this same list object, so changes made
     * through it show up in this model.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "TransportationStudentModel{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", total_passenger_count=" + total_passenger_count +
                ", data=" + data +
                '}';
    }

    public int getTotal_passenger_count() {
        return total_passenger_count;
    }

    public void setTotal_passenger_count(int total_passenger_count) {
        this.total_passenger_count = total_passenger_count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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

    /**
     * One passenger row. Each int is 0 and each String is null until its setter runs.
     */
    public static class DataBean {

        private int passenger_id;
        private String passenger_name;
        private String classroom_name;
        private String mobile_number;
        private String waypoint_name;
        private String route_name;
        /**
         * waypoint_id is an int while route_id is a String, so comparing or joining ids across the
         * two needs a conversion.
         */
        private int waypoint_id;
        private String route_id;
        private String passenger_image;

        @Override
        public String toString() {
            // Prints passenger_image right after the name, not in declaration order. String fields
            // are quoted and int fields are not.
            return "DataBean{" +
                    "passenger_id=" + passenger_id +
                    ", passenger_name='" + passenger_name + '\'' +
                    ", passenger_image='" + passenger_image + '\'' +
                    ", classroom_name='" + classroom_name + '\'' +
                    ", mobile_number='" + mobile_number + '\'' +
                    ", waypoint_name='" + waypoint_name + '\'' +
                    ", route_name='" + route_name + '\'' +
                    ", waypoint_id=" + waypoint_id +
                    ", route_id='" + route_id + '\'' +
                    '}';
        }

        public String getPassenger_image() {
            return passenger_image;
        }

        public void setPassenger_image(String passenger_image) {
            this.passenger_image = passenger_image;
        }

        public int getPassenger_id() {
            return passenger_id;
        }

        public void setPassenger_id(int passenger_id) {
            this.passenger_id = passenger_id;
        }

        public String getPassenger_name() {
            return passenger_name;
        }

        public void setPassenger_name(String passenger_name) {
            this.passenger_name = passenger_name;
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

        public String getWaypoint_name() {
            return waypoint_name;
        }

        public void setWaypoint_name(String waypoint_name) {
            this.waypoint_name = waypoint_name;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public int getWaypoint_id() {
            return waypoint_id;
        }

        public void setWaypoint_id(int waypoint_id) {
            this.waypoint_id = waypoint_id;
        }

        public String getRoute_id() {
            return route_id;
        }

        public void setRoute_id(String route_id) {
            this.route_id = route_id;
        }
    }
}
