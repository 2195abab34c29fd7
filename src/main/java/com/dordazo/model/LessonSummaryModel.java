/*
 * Wraps a list of subjects, each with lesson rows that carry topic counts and a status string,
 * with no logic beyond getters and setters. Counts and status arrive together from the response;
 * nothing here derives the status from the counts or the counts from topics.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** lessonplanning/subjectwise_summary response: per subject its lessons with topic counts and a status (Completed, Partial, Pending). */
public class LessonSummaryModel {
    /**
     * Status code kept as given; not interpreted here.
     */
    private int status;
    private String msg;
    /**
     * Starts empty, so a response without data yields an empty subject list.
     */
    private List<DataBean> data = new ArrayList<>();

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
        private int subject_id;
        /**
         * The subject's name is kept under "name" here, where LessonPlannerSubjectModel and
         * LessonPlanLecturesModel use subject_name.
         */
        private String name;
        private List<LessonsBean> lessons = new ArrayList<>();

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        public static class LessonsBean {
            private int lesson_id;
            /**
             * A String, so sorting lessons by it as text would put "10" before "2".
             */
            private String lesson_no;
            private String name;
            /**
             * The four counts are stored independently: total 5 with 2 completed, 1 partial and 2
             * pending adds up, but a total of 6 with the same three would be kept as is, since
             * nothing checks the sum.
             */
            private int total_topics;
            private int completed_topics;
            private int partial_topics;
            private int pending_topics;
            /**
             * Raw status string; because it is not computed from the counts, a lesson with 0
             * pending topics still carries whatever status the response gives.
             */
            private String status;

            public int getLesson_id() {
                return lesson_id;
            }

            public void setLesson_id(int lesson_id) {
                this.lesson_id = lesson_id;
            }

            public String getLesson_no() {
                return lesson_no;
            }

            public void setLesson_no(String lesson_no) {
                this.lesson_no = lesson_no;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotal_topics() {
                return total_topics;
            }

            public void setTotal_topics(int total_topics) {
                this.total_topics = total_topics;
            }

            public int getCompleted_topics() {
                return completed_topics;
            }

            public void setCompleted_topics(int completed_topics) {
                this.completed_topics = completed_topics;
            }

            public int getPartial_topics() {
                return partial_topics;
            }

            public void setPartial_topics(int partial_topics) {
                this.partial_topics = partial_topics;
            }

            public int getPending_topics() {
                return pending_topics;
            }

            public void setPending_topics(int pending_topics) {
                this.pending_topics = pending_topics;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }

    }

}
