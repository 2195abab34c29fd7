/*
 * Models the date-wise lecture plan as a tree: the response wraps one DataBean for a date, which
 * lists time slots, each slot lists lessons and each lesson lists topics. Data is reached only
 * downward through getters; no class links back to its parent or computes anything. Only
 * TopicsBean uses @SerializedName, so its camelCase fields still bind to snake_case keys under
 * Gson, while every other field binds only because its name matches its key exactly, so renaming
 * one stops it from being filled.
 */
package com.dordazo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** lessonplanning/get_datewise_lectures response: the day's lectures (time slots) with the lessons and topics planned in each. */
public class LessonPlanLecturesModel {
    private int status;
    private String msg;
    /**
     * No initializer, unlike the lists below, so this is null when the response lacks a data
     * object.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Date of the plan as a string in the response's format; not parsed here.
         */
        private String date;
        /**
         * Empty by default, so a day whose response has no timetable_list key yields an empty
         * list; an explicit null in the JSON still replaces it with null under Gson.
         */
        private List<TimetableListBean> timetable_list = new ArrayList<>();

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TimetableListBean> getTimetable_list() {
            return timetable_list;
        }

        public void setTimetable_list(List<TimetableListBean> timetable_list) {
            this.timetable_list = timetable_list;
        }

        public static class TimetableListBean {
            /**
             * Ids are ints and stay 0 when absent; the matching names are separate strings that
             * are not checked against them.
             */
            private int classroom_timeslot_id;
            private int classroom_id;
            private int subject_id;
            private String subject_name;
            private String classroom_name;
            private String faculty_name;
            /**
             * Times are kept as strings; nothing here orders slots or checks that end_time follows
             * start_time.
             */
            private String start_time;
            private String end_time;
            /**
             * Lessons planned for this slot, empty by default like timetable_list.
             */
            private List<LessonBean> lesson = new ArrayList<>();

            public int getClassroom_timeslot_id() {
                return classroom_timeslot_id;
            }

            public void setClassroom_timeslot_id(int classroom_timeslot_id) {
                this.classroom_timeslot_id = classroom_timeslot_id;
            }

            public int getClassroom_id() {
                return classroom_id;
            }

            public void setClassroom_id(int classroom_id) {
                this.classroom_id = classroom_id;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public void setClassroom_name(String classroom_name) {
                this.classroom_name = classroom_name;
            }

            public String getFaculty_name() {
                return faculty_name;
            }

            public void setFaculty_name(String faculty_name) {
                this.faculty_name = faculty_name;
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

            public List<LessonBean> getLesson() {
                return lesson;
            }

            public void setLesson(List<LessonBean> lesson) {
                this.lesson = lesson;
            }

            public static class LessonBean {
                private int lesson_id;
                /**
                 * lesson_no is an int here, while LessonPlannerSubjectModel,
                 * LessonPlannerTopicModel and LessonSummaryModel hold it as a String, so values
                 * pass between them only with conversion.
                 */
                private int lesson_no;
                private String lesson_name;
                private List<TopicsBean> topics = new ArrayList<>();

                public int getLesson_id() {
                    return lesson_id;
                }

                public void setLesson_id(int lesson_id) {
                    this.lesson_id = lesson_id;
                }

                public int getLesson_no() {
                    return lesson_no;
                }

                public void setLesson_no(int lesson_no) {
                    this.lesson_no = lesson_no;
                }

                public String getLesson_name() {
                    return lesson_name;
                }

                public void setLesson_name(String lesson_name) {
                    this.lesson_name = lesson_name;
                }

                public List<TopicsBean> getTopics() {
                    return topics;
                }

                public void setTopics(List<TopicsBean> topics) {
                    this.topics = topics;
                }

                public static class TopicsBean {
                    /**
                     * Binds the key topic_id to the camelCase field; without the annotation Gson
                     * would look for a key named topicId and leave this field 0.
                     */
                    @SerializedName("topic_id")
                    private int topicId;
                    @SerializedName("topic_name")
                    private String topicName;
                    /**
                     * Raw status string; its allowed values are not defined in this class.
                     */
                    @SerializedName("topic_status")
                    private String topicStatus;

                    public int getTopicId() {
                        return topicId;
                    }

                    public void setTopicId(int topicId) {
                        this.topicId = topicId;
                    }

                    public String getTopicName() {
                        return topicName;
                    }

                    public void setTopicName(String topicName) {
                        this.topicName = topicName;
                    }

                    public String getTopicStatus() {
                        return topicStatus;
                    }

                    public void setTopicStatus(String topicStatus) {
                        this.topicStatus = topicStatus;
                    }

                }

            }

        }

    }

}
