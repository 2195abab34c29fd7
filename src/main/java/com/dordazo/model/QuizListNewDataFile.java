/*
 * Holds a quiz-list response: an int status, a message, a server date-time string and a list of
 * Data records, and each Data record carries its own list of Section records. Data and Section are
 * inner classes rather than static nested ones, so each of their instances is bound to an
 * enclosing QuizListNewDataFile. Every field starts with a default value of 0, an empty string or
 * an empty list, so a fresh object's getters return no nulls until something stores null. The
 * toString methods chain downward, printing each Data and, inside it, each Section.
 */
package com.dordazo.model;

import java.util.ArrayList;

public class QuizListNewDataFile {

    /**
     * Defaults to 0, and this class attaches no meaning to any particular code.
     */
    private int status = 0;
    private String msg = "";
    private String server_date_time = "";
    /**
     * Starts as an empty list so callers can iterate getData() without a null check; setData
     * replaces the list object rather than copying into it.
     */
    private ArrayList<Data> data = new ArrayList<>();

    @Override
    public String toString() {
        // Printing the list calls each Data's toString, which prints its Section list in turn, so
        // one call renders the whole tree; with two tests of one section each, the output holds
        // two Data{...} blocks, each ending in section=[Section{...}].
        return "QuizListNewDataFile{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", server_date_time='" + server_date_time + '\'' +
                ", data=" + data +
                '}';
    }

    public int getStatus() {
        return status;
    }

    /**
     * None of the setters in this file validates or converts its value; each one stores exactly
     * what it is given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returned exactly as stored; no date parsing happens in this class.
     */
    public String getServer_date_time() {
        return server_date_time;
    }

    public void setServer_date_time(String server_date_time) {
        this.server_date_time = server_date_time;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this object.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null makes getData() return null and toString
     * print data=null.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One test entry. Being a non-static inner class, it can only be created through an outer
     * instance, for example outer.new Data(), and each instance keeps a hidden reference to that
     * outer object.
     */
    public class Data {

        /**
         * All text fields, including counts, times and values such as no_of_ques or is_premium,
         * are kept as strings and start empty, so callers must parse them and handle the empty
         * value before doing arithmetic or comparisons.
         */
        private String test_id = "";
        private String class_id = "";
        private String test_name = "";
        private String create_by = "";
        private String test_description = "";
        private String test_date = "";
        private String notifiy_at = "";
        private String start_time = "";
        private String end_time = "";
        private String actual_end_time = "";
        private String test_duration = "";
        private String server_time = "";
        private String server_date = "";
        private String no_of_ques = "";
        private String is_negative_mark = "";
        private String neg_mark_count = "";
        private String totla_marks = "";
        private String is_premium = "";
        private String is_active = "";
        private String is_accesible = "";
        private String total_appear = "";
        /**
         * Unlike the string values above, is_appear, test_given and test_view are ints that
         * default to 0.
         */
        private int is_appear=0;
        private int test_given=0;
        private String in_time="";
        private int test_view = 0;
        private String test_file = "";
        /**
         * Starts empty, so a test with no sections prints as section=[] rather than null.
         */
        private ArrayList<Section> section = new ArrayList<>();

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

        public String getServer_time() {
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public String getServer_date() {
            return server_date;
        }

        public void setServer_date(String server_date) {
            this.server_date = server_date;
        }

        public String getNo_of_ques() {
            return no_of_ques;
        }

        public void setNo_of_ques(String no_of_ques) {
            this.no_of_ques = no_of_ques;
        }

        public String getIs_negative_mark() {
            return is_negative_mark;
        }

        public void setIs_negative_mark(String is_negative_mark) {
            this.is_negative_mark = is_negative_mark;
        }

        public String getNeg_mark_count() {
            return neg_mark_count;
        }

        public void setNeg_mark_count(String neg_mark_count) {
            this.neg_mark_count = neg_mark_count;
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

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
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

        public int getTest_view() {
            return test_view;
        }

        public void setTest_view(int test_view) {
            this.test_view = test_view;
        }

        public String getTest_file() {
            return test_file;
        }

        public void setTest_file(String test_file) {
            this.test_file = test_file;
        }

        /**
         * Returns the live list; changes made through it show up in this Data and in its toString
         * output.
         */
        public ArrayList<Section> getSection() {
            return section;
        }

        public void setSection(ArrayList<Section> section) {
            this.section = section;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes while the int fields are not, so a string value
            // such as test_id='7' and an int value such as is_appear=0 can be told apart in logs.
            return "Data{" +
                    "test_id='" + test_id + '\'' +
                    ", class_id='" + class_id + '\'' +
                    ", test_name='" + test_name + '\'' +
                    ", create_by='" + create_by + '\'' +
                    ", test_description='" + test_description + '\'' +
                    ", test_date='" + test_date + '\'' +
                    ", notifiy_at='" + notifiy_at + '\'' +
                    ", start_time='" + start_time + '\'' +
                    ", end_time='" + end_time + '\'' +
                    ", actual_end_time='" + actual_end_time + '\'' +
                    ", test_duration='" + test_duration + '\'' +
                    ", server_time='" + server_time + '\'' +
                    ", server_date='" + server_date + '\'' +
                    ", no_of_ques='" + no_of_ques + '\'' +
                    ", is_negative_mark='" + is_negative_mark + '\'' +
                    ", neg_mark_count='" + neg_mark_count + '\'' +
                    ", totla_marks='" + totla_marks + '\'' +
                    ", is_premium='" + is_premium + '\'' +
                    ", is_active='" + is_active + '\'' +
                    ", is_accesible='" + is_accesible + '\'' +
                    ", total_appear='" + total_appear + '\'' +
                    ", is_appear=" + is_appear +
                    ", test_given=" + test_given +
                    ", in_time='" + in_time + '\'' +
                    ", test_view=" + test_view +
                    ", test_file='" + test_file + '\'' +
                    ", section=" + section +
                    '}';
        }
    }
    /**
     * One section of a test, held in Data's section list. Like Data it is an inner class of
     * QuizListNewDataFile, so creating one needs an outer instance, for example outer.new
     * Section().
     */
    public class Section {

        /**
         * All four values, including marks_per_question and sectional_cut, are strings that start
         * empty, so numeric use needs parsing and a guard for the empty case.
         */
        private String id = "";
        private String name = "";
        private String marks_per_question = "";
        private String sectional_cut = "";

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

        @Override
        public String toString() {
            // Prints every field in single quotes; this is the text that appears inside
            // section=[...] in Data's output.
            return "Section{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", marks_per_question='" + marks_per_question + '\'' +
                    ", sectional_cut='" + sectional_cut + '\'' +
                    '}';
        }
    }
}
