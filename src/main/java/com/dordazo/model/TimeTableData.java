/*
 * Holds a timetable reply: status, message and a list of DataBean lectures, each with its number,
 * start and end time, subject, faculty and classroom names. Every lecture field is a String,
 * including the lecture number and the times, so ordering or comparing them needs parsing first;
 * sorting lecture_no as text puts "10" before "2".
 */
package com.dordazo.model;

import java.util.List;

/** Response of timetable/get_classwise_data and get_facultywise_data: the lectures of the chosen day. */
public class TimeTableData {
    private int status;
    private String msg;
    /**
     * Not initialised, so it is null until setData runs.
     */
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

    public static class DataBean {
        private String lecture_no;
        /**
         * Times are stored as text with no parsing here; their format is whatever the setter
         * received, and nothing checks that end_time follows start_time.
         */
        private String start_time;
        private String end_time;
        private String subject_name;
        private String faculty_name;
        private String classroom_name;

        public String getLecture_no() {
            return lecture_no;
        }

        public void setLecture_no(String lecture_no) {
            this.lecture_no = lecture_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getFaculty_name() {
            return faculty_name;
        }

        public void setFaculty_name(String faculty_name) {
            this.faculty_name = faculty_name;
        }

        public String getClassroom_name() {
            return classroom_name;
        }

        public void setClassroom_name(String classroom_name) {
            this.classroom_name = classroom_name;
        }
    }
}
