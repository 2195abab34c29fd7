/*
 * Parsed holder for the day's class list. Each ClassWiseDataModel carries its id, status and name,
 * its counts in SubData and, when present, the attendance Info. tagList is the only value the app
 * sets here, through setTagList.
 */
package com.dordazo.attendance.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of attendance/classwise_attendance: the classes of the day, each either taken (status 1,
 * with its totals in sub_data and the attendance in info) or still to take.
 */
public class ClasswiseAttendanceModel {
    private int status;
    private String msg;
    /**
     * Empty by default, so an answer without data gives zero classes rather than null.
     */
    private ArrayList<ClassWiseDataModel> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ClassWiseDataModel> getData() {
        return data;
    }

    public static class ClassWiseDataModel {
        private int id;
        private int status;
        private String className;
        /**
         * Starts as an empty SubData, so its getters return null or 0 instead of the holder itself
         * being null.
         */
        private SubData sub_data = new SubData();
        /**
         * Has no default, so getInfo returns null unless it is assigned; check it before use.
         */
        private AttendanceHistoryModel.Info info;
        // Absent roll numbers typed on the screen; never sent by the server.
        private transient List<String> tagList;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getClassName() {
            return className;
        }

        public SubData getSub_data() {
            return sub_data;
        }

        public AttendanceHistoryModel.Info getInfo() {
            return info;
        }

        /**
         * Returns null until setTagList is called; callers must check before iterating.
         */
        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        @Override
        public String toString() {
            // Shows the typed roll numbers but leaves out sub_data and info.
            return "ClassWiseDataModel{id=" + id + ", status=" + status + ", className='" + className + "', tagList=" + tagList + "}";
        }
    }

    public static class SubData {
        private String attendanceTime;
        private int totalPresent;
        private int totalAbsent;
        private int totalLeave;
        private String takenBy;

        public String getAttendanceTime() {
            return attendanceTime;
        }

        public int getTotalPresent() {
            return totalPresent;
        }

        public int getTotalAbsent() {
            return totalAbsent;
        }

        public int getTotalLeave() {
            return totalLeave;
        }

        public String getTakenBy() {
            return takenBy;
        }
    }
}
