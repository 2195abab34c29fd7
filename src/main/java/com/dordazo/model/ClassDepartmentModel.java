/*
 * Read-only reply holder whose list of id and name entries serves several lookup endpoints alike.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** timetable/get_departments (also get_classrooms, get_faculties) response: a list of id and name pairs. */
public class ClassDepartmentModel {
    private int status;
    private String msg;
    /**
     * Starts as an empty ArrayList, so an unfilled instance returns an empty list, not null.
     */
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

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
