/*
 * Holds a quiz list: a status, a message, a server date-time string and a list of quiz rows, each
 * row with its own list of sections. Nearly every quiz value is kept as a String, including ids,
 * counts, marks and times, while is_appear and test_given are ints. Callers therefore parse text
 * before any arithmetic or ordering. server_date_time is a separate top-level String, independent
 * of every row's own time fields.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of v2/quiz_list: the quizzes and test papers of the user's classes.
 */
public class QuizListModel {
    private int status;
    private String msg;
    /**
     * Kept as a raw String. Turning it into a time needs a parse with a format the caller chooses,
     * and null here means it was never set.
     */
    private String server_date_time;
    /**
     * Not initialized, so getData returns null rather than an empty list until the field is
     * assigned.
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

    public String getServer_date_time() {
        return server_date_time;
    }

    public void setServer_date_time(String server_date_time) {
        this.server_date_time = server_date_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * test_id and class_id are Strings, so matching a row against an int id means converting
         * one side; for example, comparing "12" with 12 needs Integer.parseInt or String.valueOf.
         */
        private String test_id;
        private String class_id;
        private String test_name;
        private String create_by;
        private String test_description;
        /**
         * The date, notify time, start, end, actual end and duration are all separate Strings.
         * Nothing here checks that start_time comes before end_time or that the duration matches
         * the gap between them.
         */
        private String test_date;
        private String notifiy_at;
        private String start_time;
        private String end_time;
        private String actual_end_time;
        private String test_duration;
        /**
         * Counts and marks are Strings too. Summing totla_marks across rows means parsing each
         * value, and a non-numeric value throws NumberFormatException at that parse.
         */
        private String no_of_ques;
        private String totla_marks;
        /**
         * is_premium and is_accesible are String flags, while is_appear and test_given below are
         * ints, so each must be compared using the type it actually has.
         */
        private String is_premium;
        private String is_accesible;
        private String total_appear;
        /**
         * The int flags default to 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int is_appear;
        private int test_given;
        private String in_time;
        private String test_view;
        private String test_file;
        // read by NewQuizListAdapter from the row's JSON only
        private String test_timing;
        private String server_date;
        private String server_time;
        /**
         * Not initialized, so getSection returns null until set, and code that loops over the
         * sections needs a null check.
         */
        private List<SectionBean> section;

        public String getTest_id() {
            return test_id;
        }

        public void setTest_id(String test_id) {
            this.test_id = test_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public void setTest_name(String test_name) {
            this.test_name = test_name;
        }

        public String getCreate_by() {
            return create_by;
        }

        public void setCreate_by(String create_by) {
            this.create_by = create_by;
        }

        public String getTest_description() {
            return test_description;
        }

        public void setTest_description(String test_description) {
            this.test_description = test_description;
        }

        public String getTest_date() {
            return test_date;
        }

        public void setTest_date(String test_date) {
            this.test_date = test_date;
        }

        public String getNotifiy_at() {
            return notifiy_at;
        }

        public void setNotifiy_at(String notifiy_at) {
            this.notifiy_at = notifiy_at;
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

        public String getActual_end_time() {
            return actual_end_time;
        }

        public void setActual_end_time(String actual_end_time) {
            this.actual_end_time = actual_end_time;
        }

        public String getTest_duration() {
            return test_duration;
        }

        public void setTest_duration(String test_duration) {
            this.test_duration = test_duration;
        }

        public String getNo_of_ques() {
            return no_of_ques;
        }

        public void setNo_of_ques(String no_of_ques) {
            this.no_of_ques = no_of_ques;
        }

        public String getTotla_marks() {
            return totla_marks;
        }

        public void setTotla_marks(String totla_marks) {
            this.totla_marks = totla_marks;
        }

        public String getIs_premium() {
            return is_premium;
        }

        public void setIs_premium(String is_premium) {
            this.is_premium = is_premium;
        }

        public String getIs_accesible() {
            return is_accesible;
        }

        public void setIs_accesible(String is_accesible) {
            this.is_accesible = is_accesible;
        }

        public String getTotal_appear() {
            return total_appear;
        }

        public void setTotal_appear(String total_appear) {
            this.total_appear = total_appear;
        }

        public int getIs_appear() {
            return is_appear;
        }

        public void setIs_appear(int is_appear) {
            this.is_appear = is_appear;
        }

        public int getTest_given() {
            return test_given;
        }

        public void setTest_given(int test_given) {
            this.test_given = test_given;
        }

        public String getIn_time() {
            return in_time;
        }

        public void setIn_time(String in_time) {
            this.in_time = in_time;
        }

        public String getTest_view() {
            return test_view;
        }

        public void setTest_view(String test_view) {
            this.test_view = test_view;
        }

        public String getTest_file() {
            return test_file;
        }

        public void setTest_file(String test_file) {
            this.test_file = test_file;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        /**
         * marks_per_question and sectional_cut are Strings, so any scoring arithmetic needs
         * parsing first; for example, "2.5" must become 2.5. Section ids are Strings here, like
         * the quiz ids above.
         */
        public static class SectionBean {
            private String id;
            private String name;
            private String marks_per_question;
            private String sectional_cut;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMarks_per_question() {
                return marks_per_question;
            }

            public void setMarks_per_question(String marks_per_question) {
                this.marks_per_question = marks_per_question;
            }

            public String getSectional_cut() {
                return sectional_cut;
            }

            public void setSectional_cut(String sectional_cut) {
                this.sectional_cut = sectional_cut;
            }
        }
    }
}
