/*
 * Holds a route listing: status and message around a list of DataBean entries, each a route with
 * its vehicle, driver, end points, status and waypoints. Only DataBean and WaypointsBean implement
 * Parcelable, so single entries are passed between screens, not the whole reply. Each class writes
 * its fields in a fixed order in writeToParcel, and its Parcel constructor reads them back in that
 * same order. The CREATOR of each class calls that constructor, and a route rebuilds its waypoints
 * through WaypointsBean.CREATOR.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of v2/route_info read as vehicles: each entry is parcelled to the route detail and QR attendance screens.
 */
public class VehicleRouteModel {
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

    public static class DataBean implements Parcelable {
        private int route_id;
        private String route_name;
        private int vehicle_id;
        private String vehicle_name;
        private String vehicle_no;
        private String driver_name;
        private String driver_number;
        private String origin_name;
        private String destination_name;
        /**
         * vehicle_status is an int passed through unchanged; no code here gives its values
         * meaning.
         */
        private int vehicle_status;
        private List<WaypointsBean> waypoints;

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so this keeps new
         * DataBean() available for building an empty entry.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: int, string, int, six strings, int,
         * then the waypoint list. Adding or moving a field on only one side shifts every later
         * read, which mixes up values or fails.
         */
        protected DataBean(Parcel in) {
            route_id = in.readInt();
            route_name = in.readString();
            vehicle_id = in.readInt();
            vehicle_name = in.readString();
            vehicle_no = in.readString();
            driver_name = in.readString();
            driver_number = in.readString();
            origin_name = in.readString();
            destination_name = in.readString();
            vehicle_status = in.readInt();
            // createTypedArrayList pairs with writeTypedList below and rebuilds each waypoint
            // through WaypointsBean.CREATOR. A list written as null comes back as null.
            waypoints = in.createTypedArrayList(WaypointsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(route_id);
            dest.writeString(route_name);
            dest.writeInt(vehicle_id);
            dest.writeString(vehicle_name);
            dest.writeString(vehicle_no);
            dest.writeString(driver_name);
            dest.writeString(driver_number);
            dest.writeString(origin_name);
            dest.writeString(destination_name);
            dest.writeInt(vehicle_status);
            // Writes the list length and then each waypoint's own writeToParcel output, so a route
            // with two waypoints ends with the count 2 followed by two waypoint entries.
            dest.writeTypedList(waypoints);
        }

        @Override
        public int describeContents() {
            // Neither class writes file descriptors, so both report 0.
            return 0;
        }

        /**
         * Android finds this static field by the name CREATOR when unparcelling an entry; newArray
         * only allocates the typed array that holds the results.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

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

        public String getVehicle_name() {
            return vehicle_name;
        }

        public void setVehicle_name(String vehicle_name) {
            this.vehicle_name = vehicle_name;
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

        public int getVehicle_status() {
            return vehicle_status;
        }

        public void setVehicle_status(int vehicle_status) {
            this.vehicle_status = vehicle_status;
        }

        public List<WaypointsBean> getWaypoints() {
            return waypoints;
        }

        public void setWaypoints(List<WaypointsBean> waypoints) {
            this.waypoints = waypoints;
        }

        /**
         * A waypoint's latitude and longitude are text, so map code must parse them before use.
         */
        public static class WaypointsBean implements Parcelable {
            private int waypoint_id;
            private String waypoint_name;
            private String latitude;
            private String longitude;

            /**
             * Kept for the same reason as the DataBean no-argument constructor, since the Parcel
             * constructor would otherwise be the only one.
             */
            public WaypointsBean() {
            }

            /**
             * Must mirror the write order in WaypointsBean.writeToParcel: the int id first, then
             * name, latitude and longitude as strings.
             */
            protected WaypointsBean(Parcel in) {
                waypoint_id = in.readInt();
                waypoint_name = in.readString();
                latitude = in.readString();
                longitude = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(waypoint_id);
                dest.writeString(waypoint_name);
                dest.writeString(latitude);
                dest.writeString(longitude);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by Android for a lone waypoint, and by DataBean's Parcel constructor for each
             * waypoint in a route.
             */
            public static final Creator<WaypointsBean> CREATOR = new Creator<WaypointsBean>() {
                @Override
                public WaypointsBean createFromParcel(Parcel in) {
                    return new WaypointsBean(in);
                }

                @Override
                public WaypointsBean[] newArray(int size) {
                    return new WaypointsBean[size];
                }
            };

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
        }
    }
}
