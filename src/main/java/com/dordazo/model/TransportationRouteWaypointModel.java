/*
 * Holds a transport route response: a string status and message, then one route with its id, name
 * and list of waypoints, where each waypoint carries coordinates and a list of passengers. All
 * three nested levels are static classes with no field initializers, so lists and strings stay
 * null and ints stay 0 until set. Each toString prints its own fields and then the nested object
 * or list, so calling it on the outer model renders route, waypoints and passengers in one string.
 */
package com.dordazo.model;

import java.util.List;

public class TransportationRouteWaypointModel {

    /**
     * Status is a string here, so any check on it must be a text comparison, not a numeric one.
     */
    private String status;
    private String message;
    private DataBean data;

    @Override
    public String toString() {
        // data is printed through DataBean.toString, or as data=null when unset.
        return "TransportationRouteWaypointModel{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int route_id;
        private String route_name;
        /**
         * Null until set, so getWaypoints() can return null, and an unset list prints as
         * waypoints=null.
         */
        private List<WaypointsBean> waypoints;

        @Override
        public String toString() {
            return "DataBean{" +
                    "route_id=" + route_id +
                    ", route_name='" + route_name + '\'' +
                    ", waypoints=" + waypoints +
                    '}';
        }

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

        /**
         * Returns the stored list itself, so changes made through it affect this route.
         */
        public List<WaypointsBean> getWaypoints() {
            return waypoints;
        }

        public void setWaypoints(List<WaypointsBean> waypoints) {
            this.waypoints = waypoints;
        }

        /**
         * One waypoint: an id, a name, coordinates stored as strings, a passenger count and a
         * passenger list.
         */
        public static class WaypointsBean {

            private int waypoint_id;
            private String waypoint_name;
            /**
             * waypoint_lat and waypoint_long are strings, so they must be parsed, for example with
             * Double.parseDouble, before use as numbers; null or non-numeric text makes that parse
             * throw.
             */
            private String waypoint_lat;
            private String waypoint_long;
            /**
             * total_passenger is stored separately from passengers_list, and nothing in this class
             * keeps it equal to the list size, so a waypoint may report 3 while holding 2 entries.
             */
            private int total_passenger;
            private List<PassengersListBean> passengers_list;

            @Override
            public String toString() {
                // passengers_list prints through each PassengersListBean's toString, so the full
                // passenger details appear nested inside each waypoint.
                return "WaypointsBean{" +
                        "waypoint_id=" + waypoint_id +
                        ", waypoint_name='" + waypoint_name + '\'' +
                        ", waypoint_lat='" + waypoint_lat + '\'' +
                        ", waypoint_long='" + waypoint_long + '\'' +
                        ", total_passenger=" + total_passenger +
                        ", passengers_list=" + passengers_list +
                        '}';
            }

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

            public String getWaypoint_lat() {
                return waypoint_lat;
            }

            public void setWaypoint_lat(String waypoint_lat) {
                this.waypoint_lat = waypoint_lat;
            }

            public String getWaypoint_long() {
                return waypoint_long;
            }

            public void setWaypoint_long(String waypoint_long) {
                this.waypoint_long = waypoint_long;
            }

            public int getTotal_passenger() {
                return total_passenger;
            }

            public void setTotal_passenger(int total_passenger) {
                this.total_passenger = total_passenger;
            }

            public List<PassengersListBean> getPassengers_list() {
                return passengers_list;
            }

            public void setPassengers_list(List<PassengersListBean> passengers_list) {
                this.passengers_list = passengers_list;
            }

            /**
             * One passenger, with name, image, classroom, phone number, and the waypoint and route
             * it refers to by name and id.
             */
            public static class PassengersListBean {

                private int passenger_id;
                private String passenger_name;
                private String passenger_image;
                private String classroom_name;
                private String mobile_number;
                private String waypoint_name;
                private String route_name;
                /**
                 * waypoint_id is an int like WaypointsBean's, but route_id is a String while
                 * DataBean's route_id is an int, so matching a passenger to its route needs a
                 * conversion such as String.valueOf(route_id) on the route side.
                 */
                private int waypoint_id;
                private String route_id;

                @Override
                public String toString() {
                    // Int fields print bare and string fields print in single quotes, so a route
                    // id of 7 shows as route_id='7' while a waypoint id of 7 shows as
                    // waypoint_id=7.
                    return "PassengersListBean{" +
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
    }
}
