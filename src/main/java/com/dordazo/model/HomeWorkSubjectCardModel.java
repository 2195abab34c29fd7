/*
 * Mutable holder for a class's homework by subject on one date: a status and message around a list
 * of DataBean cards. Each card names the subject, the homework id and text, who gave it, its
 * status string and attached media. Each MediaBean keeps the server's id, type and path, plus a
 * separate upload path that lives only in memory.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/** homework/list_homework response: one card per subject of the class for the date, with the homework text, status and media. */
public class HomeWorkSubjectCardModel {
    private int status;
    private String msg;
    /**
     * Starts empty; setData can replace it, including with null.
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
        private String subject_name;
        /**
         * Plain int, so a card whose key is absent holds 0; nothing here marks 0 as meaning no
         * homework.
         */
        private int homework_id;
        private String description;
        /**
         * Kept beside description but never applied to it here; anything limiting the text length
         * must read it itself.
         */
        private int description_limit;
        private String homework_given_by;
        /**
         * A string, unlike the int status codes of the student roster, so comparisons must be made
         * on the text.
         */
        private String homework_status;
        /**
         * Starts empty, so a card without attachments iterates over nothing rather than failing on
         * null.
         */
        private List<MediaBean> media = new ArrayList<>();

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

        public int getHomework_id() {
            return homework_id;
        }

        public void setHomework_id(int homework_id) {
            this.homework_id = homework_id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDescription_limit() {
            return description_limit;
        }

        public void setDescription_limit(int description_limit) {
            this.description_limit = description_limit;
        }

        public String getHomework_given_by() {
            return homework_given_by;
        }

        public void setHomework_given_by(String homework_given_by) {
            this.homework_given_by = homework_given_by;
        }

        public String getHomework_status() {
            return homework_status;
        }

        public void setHomework_status(String homework_status) {
            this.homework_status = homework_status;
        }

        public List<MediaBean> getMedia() {
            return media;
        }

        public void setMedia(List<MediaBean> media) {
            this.media = media;
        }

        public static class MediaBean {
            private int id;
            private String type;
            private String path;
            /**
             * transient keeps this out of Java serialization and, by default, out of Gson's JSON,
             * so it is never sent or filled from a response. It stays null until setUploadFilePath
             * is called.
             */
            private transient String uploadFilePath;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getUploadFilePath() {
                return uploadFilePath;
            }

            public void setUploadFilePath(String uploadFilePath) {
                this.uploadFilePath = uploadFilePath;
            }

        }

    }

}
