/*
 * Holds one route reply: status and message around a DataBean with the route id and its waypoint
 * list, each waypoint an id, a name and two marker values. Every field has a getter and setter, so
 * the object can be built or edited in code as well as filled from JSON.
 */
package com.dordazo.model;

import java.util.List;

/**
 * A route with its waypoints as the parent's pickup-point screen receives it (JSON text in the "data" extra).
 */
public class VehicleRouteInfo {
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

    public static class DataBean {
        private int route_id;
        /**
         * The waypoint list has no initial value and stays null when absent, so callers check it
         * before looping.
         */
        private List<WaypointsListBean> waypoints_list;

        public int getRoute_id() {
            return route_id;
        }

        public void setRoute_id(int route_id) {
            this.route_id = route_id;
        }

        public List<WaypointsListBean> getWaypoints_list() {
            return waypoints_list;
        }

        public void setWaypoints_list(List<WaypointsListBean> waypoints_list) {
            this.waypoints_list = waypoints_list;
        }

        public static class WaypointsListBean {
            /**
             * waypoint_id is a primitive int, so a waypoint without an id reads as 0.
             */
            private int waypoint_id;
            private String waypoint_name;
            /**
             * is_pickup_point and is_notify_waypoint_id are strings, not booleans or ints, so
             * tests against them are text comparisons and need equals rather than ==.
             */
            private String is_pickup_point;
            private String is_notify_waypoint_id;

            public int getWaypoint_id() {
                return waypoint_id;
            }

            public void setWaypoint_id(int waypoint_id) {
                this.waypoint_id = waypoint_id;
            }

            public String getWaypoint_name() {
                return waypoint_name;
            }

            public void setWaypoint_name(String waypoint_name) {
                this.waypoint_name = waypoint_name;
            }

            public String getIs_pickup_point() {
                return is_pickup_point;
            }

            public void setIs_pickup_point(String is_pickup_point) {
                this.is_pickup_point = is_pickup_point;
            }

            public String getIs_notify_waypoint_id() {
                return is_notify_waypoint_id;
            }

            public void setIs_notify_waypoint_id(String is_notify_waypoint_id) {
                this.is_notify_waypoint_id = is_notify_waypoint_id;
            }
        }
    }
}
