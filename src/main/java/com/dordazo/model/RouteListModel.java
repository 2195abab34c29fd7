/*
 * Carries a route listing: a status code, a message and a list of DataBean rows, one per route
 * with its vehicle, driver, origin and destination, passenger count and vehicle status. Every
 * field has a plain getter and setter, so the object can be filled field by field or have its rows
 * replaced wholesale through setData. DataBean is Serializable, so a single route row can be
 * stored or passed on its own, while the outer wrapper is not.
 */
package com.dordazo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response of v2/route_info: the routes the user may see (also read as VehicleRouteModel).
 */
public class RouteListModel {
    private int status;
    private String msg;
    /**
     * Not initialised, so it stays null until setData runs; check it before iterating.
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

    /**
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class
     * shape; adding, removing or renaming fields changes it and earlier serialized rows then fail
     * to read back.
     */
    public static class DataBean implements Serializable {
        private int route_id;
        private String route_name;
        private int vehicle_id;
        private String vehicle_no;
        private String driver_name;
        /**
         * Kept as a String rather than a number, so leading zeros and symbols such as a plus sign
         * are preserved.
         */
        private String driver_number;
        private String origin_name;
        private String destination_name;
        private int total_passenger;
        private int vehicle_status;

        public int getRoute_id() {
            return route_id;
        }

        public void setRoute_id(int route_id) {
            this.route_id = route_id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public int getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(int vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getVehicle_no() {
            return vehicle_no;
        }

        public void setVehicle_no(String vehicle_no) {
            this.vehicle_no = vehicle_no;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_number() {
            return driver_number;
        }

        public void setDriver_number(String driver_number) {
            this.driver_number = driver_number;
        }

        public String getOrigin_name() {
            return origin_name;
        }

        public void setOrigin_name(String origin_name) {
            this.origin_name = origin_name;
        }

        public String getDestination_name() {
            return destination_name;
        }

        public void setDestination_name(String destination_name) {
            this.destination_name = destination_name;
        }

        public int getTotal_passenger() {
            return total_passenger;
        }

        public void setTotal_passenger(int total_passenger) {
            this.total_passenger = total_passenger;
        }

        public int getVehicle_status() {
            return vehicle_status;
        }

        public void setVehicle_status(int vehicle_status) {
            this.vehicle_status = vehicle_status;
        }
    }
}
