package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * get_class_details_profile response: for list_type 1 the department's classes with their student
 * totals, for list_type 2 the staff roles with their member totals.
 */
public class ClassroomListing {
    private int status;
    private String msg;
    private List<DataBean> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int total;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getTotal() {
            return total;
        }
    }
}
