/*
 * Models exam calendar data: a status and message wrap a list of entries, each naming an exam, a
 * subject, the class names it covers, and its date and time. Each class only stores values through
 * getters and setters, with no parsing or checks.
 */
package com.dordazo.model;

import java.util.List;

public class ExamScheduleListCalendarDataModel {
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

    /**
     * One calendar entry; unlike the result summary model, total_marks here is an int, while the
     * entry's status is a String.
     */
    public static class DataBean {
        private int exam_id;
        private String exam_name;
        private String subject_name;
        private int total_marks;
        /**
         * Text status, distinct from the wrapper's int status; compare it as a String, not as a
         * number.
         */
        private String status;
        /**
         * Date and time are separate Strings and are never parsed here, so ordering entries by
         * time needs the caller to combine and parse them.
         */
        private String exam_date;
        private String exam_time;
        private List<String> class_names;
        /**
         * A second date field beside exam_date; this class neither fills one from the other nor
         * checks that they match.
         */
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getExam_id() {
            return exam_id;
        }

        public void setExam_id(int exam_id) {
            this.exam_id = exam_id;
        }

        public String getExam_name() {
            return exam_name;
        }

        public void setExam_name(String exam_name) {
            this.exam_name = exam_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public int getTotal_marks() {
            return total_marks;
        }

        public void setTotal_marks(int total_marks) {
            this.total_marks = total_marks;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getExam_date() {
            return exam_date;
        }

        public void setExam_date(String exam_date) {
            this.exam_date = exam_date;
        }

        public String getExam_time() {
            return exam_time;
        }

        public void setExam_time(String exam_time) {
            this.exam_time = exam_time;
        }

        public List<String> getClass_names() {
            return class_names;
        }

        public void setClass_names(List<String> class_names) {
            this.class_names = class_names;
        }
    }
}
