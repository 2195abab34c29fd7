/*
 * Holds one classroom listing: a status code, a message and a list of class rows. Each row is a
 * read-only bean with the class's identity, creator, size, type, city and permission values. No
 * class here has a setter or a constructor that takes values, so the fields can be filled only by
 * reflection; otherwise they keep their Java defaults.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * get_class_rooms response: the classes of the user's department (guest "my classes" tab).
 */
public class MyClassroomListing {
    private int status;
    private String msg;
    /**
     * Starts as an empty ArrayList, so on an instance whose field was never assigned the getter
     * returns an empty list rather than null.
     */
    private List<CreatedClassBean> created_class = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this object.
     */
    public List<CreatedClassBean> getCreated_class() {
        return created_class;
    }

    public static class CreatedClassBean {
        private int class_id;
        private String class_name;
        private String user_id;
        private String Create_By;
        private String Profile_pic;
        private String description;
        private int members;
        private int type;
        private String city;
        private int active_discussion;
        private int can_post_topic;
        private int can_store_mat;
        /**
         * can_test and is_default are Strings, while can_post_topic and can_store_mat are ints and
         * is_admin is a boolean, so each flag has to be tested with the comparison its own type
         * needs.
         */
        private String can_test;
        private String is_default;
        private boolean is_admin;
        private boolean is_premium;

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getCreate_By() {
            return Create_By;
        }

        public String getProfile_pic() {
            return Profile_pic;
        }

        public String getDescription() {
            return description;
        }

        public int getMembers() {
            return members;
        }

        public int getType() {
            return type;
        }

        public String getCity() {
            return city;
        }

        public int getActive_discussion() {
            return active_discussion;
        }

        public int getCan_post_topic() {
            return can_post_topic;
        }

        public int getCan_store_mat() {
            return can_store_mat;
        }

        public String getCan_test() {
            return can_test;
        }

        public String getIs_default() {
            return is_default;
        }

        public boolean isIs_admin() {
            return is_admin;
        }

        public boolean isIs_premium() {
            return is_premium;
        }
    }
}
