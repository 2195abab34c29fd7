/*
 * Holds the topic view of one lecture: a DataBean with a lesson id, class work and homework texts,
 * two attachment lists and the subject's lessons with their topics. Both attachment lists reuse
 * AttachmentBean, each an id and a path. Each TopicsBean carries two status strings from the
 * response plus two transient flags that live only in memory; the strings come from parsing, while
 * the flags start false and change only through their setters.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** lessonplanning/get_lesson_topics and store_timeslot response: the lessons of a lecture's subject with the topic states, and the lecture's class work and homework. */
public class LessonPlannerTopicModel {
    /**
     * Status code kept as given; not interpreted here.
     */
    private int status;
    private String msg;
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
         * Has a getter but no setter, so it is filled only by field-level parsing and is read-only
         * for other code.
         */
        private int lesson_id;
        /**
         * Free text with no default, so null when the response omits it.
         */
        private String classwork;
        private String homework;
        /**
         * Both attachment lists start empty and hold the same bean type, so the list an attachment
         * sits in, not the bean itself, tells class work from homework.
         */
        private List<AttachmentBean> classwork_attachments = new ArrayList<>();
        private List<AttachmentBean> homework_attachments = new ArrayList<>();
        private List<LessonsBean> lessons = new ArrayList<>();

        public int getLesson_id() {
            return lesson_id;
        }

        public String getClasswork() {
            return classwork;
        }

        public void setClasswork(String classwork) {
            this.classwork = classwork;
        }

        public String getHomework() {
            return homework;
        }

        public void setHomework(String homework) {
            this.homework = homework;
        }

        public List<AttachmentBean> getClasswork_attachments() {
            return classwork_attachments;
        }

        public void setClasswork_attachments(List<AttachmentBean> classwork_attachments) {
            this.classwork_attachments = classwork_attachments;
        }

        public List<AttachmentBean> getHomework_attachments() {
            return homework_attachments;
        }

        public void setHomework_attachments(List<AttachmentBean> homework_attachments) {
            this.homework_attachments = homework_attachments;
        }

        public List<LessonsBean> getLessons() {
            return lessons;
        }

        public void setLessons(List<LessonsBean> lessons) {
            this.lessons = lessons;
        }

        public static class AttachmentBean {
            private int id;
            /**
             * Path kept as given; nothing here checks whether it is relative or absolute.
             */
            private String path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

        }

        public static class LessonsBean {
            private int lesson_id;
            /**
             * A String here, as in LessonPlannerSubjectModel, unlike the int in
             * LessonPlanLecturesModel.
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

            public static class TopicsBean {
                private int topic_id;
                private String topic_no;
                private String name;
                /**
                 * Two separate status strings, one for the partial state and one for the completed
                 * state; nothing here stops both from being set, and their allowed values are not
                 * defined in this class.
                 */
                private String partial_status;
                private String completed_status;
                /**
                 * transient, so Gson skips both flags when parsing and when serializing: after
                 * parsing they are false, and setting them never changes JSON built from this
                 * bean.
                 */
                private transient boolean partiallySelected;
                private transient boolean completedSelected;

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

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPartial_status() {
                    return partial_status;
                }

                public void setPartial_status(String partial_status) {
                    this.partial_status = partial_status;
                }

                public String getCompleted_status() {
                    return completed_status;
                }

                public void setCompleted_status(String completed_status) {
                    this.completed_status = completed_status;
                }

                public boolean isPartiallySelected() {
                    return partiallySelected;
                }

                public void setPartiallySelected(boolean partiallySelected) {
                    this.partiallySelected = partiallySelected;
                }

                public boolean isCompletedSelected() {
                    return completedSelected;
                }

                public void setCompletedSelected(boolean completedSelected) {
                    this.completedSelected = completedSelected;
                }

            }

        }

    }

}
