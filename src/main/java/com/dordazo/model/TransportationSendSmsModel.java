/*
 * Wraps a list of sent transport messages behind a numeric status and a message. Each DataBean is
 * one sent entry with its text, sender, time, and the route and waypoint it went to.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of v2/send_sms_list: the transport messages sent so far, one page at a time.
 */
public class TransportationSendSmsModel {
    /**
     * Status is an int here, while TransportationSendAllSmsModel keeps its status as text, so the
     * two replies are checked in different ways.
     */
    private int status;
    private String msg;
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
         * The creation time stays as raw text, since nothing here parses or orders it, so any
         * sorting or formatting is up to the caller.
         */
        private String created_at;
        private String created_by;
        private String message;
        private String waypoint_name;
        private String route_name;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_by() {
            return created_by;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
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
    }
}
