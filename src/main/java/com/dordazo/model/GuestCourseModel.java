/*
 * Two-level tree of registration choices: the top list holds departments, and each department
 * holds its own list of standards, each an id and name pair. There are only getters, so values
 * come from whatever fills the fields, not from setters.
 */
package com.dordazo.model;

import java.util.ArrayList;

/**
 * register_standards response: an institute's departments, each with the standards (courses) a
 * user can register for.
 */
public class GuestCourseModel {
    private int status;
    private String msg;
    /**
     * Starts empty, so a response with no departments yields an empty list rather than null.
     */
    private ArrayList<DepartmentData> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<DepartmentData> getData() {
        return data;
    }

    public static class DepartmentData {
        private int id;
        private String name;
        private ArrayList<StandardData> standards = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ArrayList<StandardData> getStandards() {
            return standards;
        }
    }

    public static class StandardData {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
