/*
 * Read-only holder for the holiday form's pick lists. A status and message surround one DataBean
 * with two flat lists: classrooms with their department id and name, and job titles as id and name
 * pairs. Both lists start empty and there are no setters.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** holiday/get_classrooms_and_jobtitles response: the year's classes (with department) and job titles. */
public class HolidayClassJobListModel {
    private int status;
    private String msg;
    /**
     * Not initialized, so getData returns null unless filled; the nested lists are only safe to
     * read once this is present.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ClassroomsBean> classrooms = new ArrayList<>();
        private List<JobtitlesBean> jobtitles = new ArrayList<>();

        public List<ClassroomsBean> getClassrooms() {
            return classrooms;
        }

        public List<JobtitlesBean> getJobtitles() {
            return jobtitles;
        }

        public static class ClassroomsBean {
            private int id;
            private String name;
            private int department_id;
            /**
             * Defaults to the empty string, so a classroom without a department name reads as
             * empty rather than null.
             */
            private String department_name = "";

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }
        }

        public static class JobtitlesBean {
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
}
