/*
 * Parses the lessons of a classroom's subjects into a three-level tree: subjects, their lessons,
 * and the topics under each lesson. Only the innermost TopicsBean is Parcelable, so single topics
 * or topic lists can be passed between screens while the subject and lesson levels cannot. Every
 * list starts empty, so a level missing from the response reads as an empty list rather than null.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** lessonplanning/get_lessons response (institute_id, year_id, classroom_id): the class's subjects, each with its lessons and their topics. */
public class LessonPlannerSubjectModel {
    /**
     * Status code kept as given; nothing here acts on it.
     */
    private int status;
    private String msg;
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
        private String subject_name;
        private List<LessonsBean> lessons = new ArrayList<>();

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

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        public static class LessonsBean {
            private int lesson_id;
            /**
             * A String, so if lessons are sorted by it as text, "10" comes before "9".
             */
            private String lesson_no;
            private String lesson_name;
            private List<TopicsBean> topics = new ArrayList<>();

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

            public static class TopicsBean implements Parcelable {
                /**
                 * Builds the topic through the implicit no-argument constructor and fills its
                 * private fields directly, reading them in the order writeToParcel writes them:
                 * topic_id as an int, then topic_no, topic_name and topic_status as strings. A new
                 * field must be added to both methods at the same position, or every later read
                 * gets the wrong value.
                 */
                public static final Creator<TopicsBean> CREATOR = new Creator<TopicsBean>() {
                    @Override
                    public TopicsBean createFromParcel(Parcel in) {
                        TopicsBean topic = new TopicsBean();
                        topic.topic_id = in.readInt();
                        topic.topic_no = in.readString();
                        topic.topic_name = in.readString();
                        topic.topic_status = in.readString();
                        return topic;
                    }

                    @Override
                    public TopicsBean[] newArray(int size) {
                        return new TopicsBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    // 0 because no field holds a file descriptor.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Any of the three strings may be null; Parcel writes a null string and reads
                    // it back as null.
                    dest.writeInt(topic_id);
                    dest.writeString(topic_no);
                    dest.writeString(topic_name);
                    dest.writeString(topic_status);
                }

                /**
                 * Fields are declared after CREATOR; declaration order has no effect on the parcel
                 * layout, only the order of the write and read calls does.
                 */
                private int topic_id;
                private String topic_no;
                private String topic_name;
                /**
                 * Raw status string, compared nowhere in this class.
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

}
