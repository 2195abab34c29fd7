/*
 * Plain holder for a parsed server answer. The top level carries the status, message, class count
 * and the overall present, absent and leave totals. info holds the Info rows that
 * TakeAttendanceHistoryAdapter shows, and each Info may list DocumentArray attachments. Fields
 * have getters only, and nothing here assigns them beyond their defaults.
 */
package com.dordazo.attendance.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of calendar/get_class_attendance_list2 (one page of taken attendances with the overall
 * totals) and of calendar/remove_attendance2 (status only).
 */
public class AttendanceHistoryModel {
    /**
     * Numeric fields read 0 when never assigned, so a missing total cannot be told apart from a
     * real 0.
     */
    private int status;
    private String msg;
    private int total_class;
    private int all_total;
    private int all_total_p;
    private int all_total_a;
    private int all_total_l;
    /**
     * Kept as text exactly as received; it is not computed from the totals here.
     */
    private String all_total_percentage;
    /**
     * Starts as an empty list, so getInfo returns an empty list rather than null when nothing is
     * assigned, unless something assigns null over it.
     */
    private List<Info> info = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal_class() {
        return total_class;
    }

    public int getAll_total() {
        return all_total;
    }

    public int getAll_total_p() {
        return all_total_p;
    }

    public int getAll_total_a() {
        return all_total_a;
    }

    public int getAll_total_l() {
        return all_total_l;
    }

    public String getAll_total_percentage() {
        return all_total_percentage;
    }

    public List<Info> getInfo() {
        return info;
    }

    /**
     * One taken attendance (class, subject, date and its totals).
     */
    public static class Info {
        /**
         * Ids come in mixed types: class_id, subject_id and department_id are ints, while
         * standard_id, created_id and attendance_id are strings. Compare them accordingly.
         */
        private int class_id;
        private String class_name;
        private String time;
        private int attendance_taken;
        private String real_time;
        private String timestamp_key;
        private int no;
        private String created_by;
        private String created_id;
        /**
         * These counts belong to one attendance. percentage_p is text and is not recomputed from
         * total_p, total_a and total_l.
         */
        private int total_p;
        private int total_a;
        private int total_l;
        private String percentage_p;
        private int subject_id;
        private String standard_id;
        private String standard_name;
        private String subject_name;
        private String attendance_id;
        private String caption;
        private String department_name;
        private int department_id;
        /**
         * Empty by default, so a row without documents iterates zero entries instead of failing on
         * null.
         */
        private List<DocumentArray> document_array = new ArrayList<>();

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getTime() {
            return time;
        }

        public int getAttendance_taken() {
            return attendance_taken;
        }

        public String getReal_time() {
            return real_time;
        }

        public String getTimestamp_key() {
            return timestamp_key;
        }

        public int getNo() {
            return no;
        }

        public String getCreated_by() {
            return created_by;
        }

        public String getCreated_id() {
            return created_id;
        }

        public int getTotal_p() {
            return total_p;
        }

        public int getTotal_a() {
            return total_a;
        }

        public int getTotal_l() {
            return total_l;
        }

        public String getPercentage_p() {
            return percentage_p;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getAttendance_id() {
            return attendance_id;
        }

        public String getCaption() {
            return caption;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public int getDepartment_id() {
            return department_id;
        }

        public List<DocumentArray> getDocument_array() {
            return document_array;
        }
    }

    /**
     * One attached document of an attendance. id, name, path and type are plain strings and are
     * not checked.
     */
    public static class DocumentArray {
        private String id;
        private String document;
        private String document_path;
        private String type;

        public String getId() {
            return id;
        }

        public String getDocument() {
            return document;
        }

        public String getDocument_path() {
            return document_path;
        }

        public String getType() {
            return type;
        }
    }
}
