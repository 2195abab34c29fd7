/*
 * Holds the status, message and three totals of one dashboard reply; the outer object carries the
 * result and DataBean carries the numbers. Every field has a plain getter and setter with no
 * checks.
 */
package com.dordazo.model;

/**
 * Response of v2/gps_dashboard: the transport figures of the institute.
 */
public class TransportationDashBoardModel {
    private int status;
    private String msg;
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

    /**
     * Each total is a primitive int, so a count missing from the reply reads as 0 and cannot be
     * told apart from a real zero.
     */
    public static class DataBean {
        private int total_routes;
        private int total_vehicles;
        private int total_passengers;

        public int getTotal_routes() {
            return total_routes;
        }

        public void setTotal_routes(int total_routes) {
            this.total_routes = total_routes;
        }

        public int getTotal_vehicles() {
            return total_vehicles;
        }

        public void setTotal_vehicles(int total_vehicles) {
            this.total_vehicles = total_vehicles;
        }

        public int getTotal_passengers() {
            return total_passengers;
        }

        public void setTotal_passengers(int total_passengers) {
            this.total_passengers = total_passengers;
        }
    }
}
