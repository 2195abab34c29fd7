/*
 * Holds one lesson's topic list: the response wraps a single DataBean with the lesson id and name
 * and its topics, each with a number, name and status string. It has the same topic fields as
 * LessonPlannerSubjectModel's TopicsBean but is not Parcelable, so these topics cannot be put into
 * an Intent as they are.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** lessonplanning/get_lessons response when lesson_id and subject_id are sent: that lesson with its topics and their completion. */
public class LessonSummaryTopicModel {
    private int status;
    private String msg;
    /**
     * A single object, not a list; null when the response has no data.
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
        private int lesson_id;
        private String lesson_name;
        /**
         * Starts empty, so a lesson without topics reads as an empty list.
         */
        private List<TopicsBean> topics = new ArrayList<>();

        public int getLesson_id() {
            return lesson_id;
        }

        public void setLesson_id(int lesson_id) {
            this.lesson_id = lesson_id;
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
            private int topic_id;
            /**
             * topic_no is a String, while topic_id is the numeric key.
             */
            private String topic_no;
            private String topic_name;
            /**
             * Status kept as the raw string, with no set of values fixed here.
             */
            private String topic_status;

            public int getTopic_id() {
                return topic_id;
            }

            public void setTopic_id(int topic_id) {
                this.topic_id = topic_id;
            }

            public String getTopic_no() {
                return topic_no;
            }

            public void setTopic_no(String topic_no) {
                this.topic_no = topic_no;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }

            public String getTopic_status() {
                return topic_status;
            }

            public void setTopic_status(String topic_status) {
                this.topic_status = topic_status;
            }

        }

    }

}
