/*
 * Holds a list of classes: a status and an InfoBean that wraps the list of class rows. Each row
 * carries the class's identity, creator, member count, join and capacity markers, an amount, and a
 * date split into separate year, month and day ints. There are no setters, so the fields can be
 * set only by reflection; otherwise they keep their defaults.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * view_class response: classes created by others that the user may join (guest "other classes"
 * tab).
 */
public class OtherClassListing {
    private int status;
    /**
     * Both info and its data list are created up front, so getInfo().getData() on a fresh instance
     * returns an empty list rather than throwing a NullPointerException.
     */
    private InfoBean info = new InfoBean();

    public int getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<DataBean> data = new ArrayList<>();

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int class_id;
            private String class_name;
            private String class_desc;
            private int class_type;
            private String Create_By;
            private String Profile_pic;
            private int members;
            /**
             * is_joined, is_capacity and amount are Strings, so a caller compares or parses them
             * as text rather than reading them as numbers.
             */
            private String is_joined;
            private String is_capacity;
            private String amount;
            /**
             * The date is held as three ints, and each defaults to 0 when never assigned; for
             * example, an unset row reads as year 0, month 0, day 0.
             */
            private int year;
            private int month;
            private int day;

            public int getClass_id() {
                return class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getClass_desc() {
                return class_desc;
            }

            public int getClass_type() {
                return class_type;
            }

            public String getCreate_By() {
                return Create_By;
            }

            public String getProfile_pic() {
                return Profile_pic;
            }

            public int getMembers() {
                return members;
            }

            public String getIs_joined() {
                return is_joined;
            }

            public String getIs_capacity() {
                return is_capacity;
            }

            public String getAmount() {
                return amount;
            }

            public int getYear() {
                return year;
            }

            public int getMonth() {
                return month;
            }

            public int getDay() {
                return day;
            }
        }
    }
}
