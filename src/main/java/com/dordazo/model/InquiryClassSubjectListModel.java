/*
 * Mutable holder of a status, a message and one DataBean that carries two parallel pick lists,
 * classrooms and subjects, each entry an id and a name. Unlike most models beside it, its ids are
 * strings and its lists start null rather than empty.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryClassSubjectListModel {
    private int status;
    private String msg;
    /**
     * Null until set or filled, so callers must check it before reading either list.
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
         * No initializer, so both lists are null until filled; a loop over them without a null
         * check throws on a response that lacks the key.
         */
        private List<ClassroomBean> classrooms;
        private List<SubjectBean> subjects;

        public List<ClassroomBean> getClassrooms() {
            return classrooms;
        }

        public void setClassrooms(List<ClassroomBean> classrooms) {
            this.classrooms = classrooms;
        }

        public List<SubjectBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectBean> subjects) {
            this.subjects = subjects;
        }
    }

    public static class ClassroomBean {
        /**
         * A String id, so comparing it with int ids from other models needs a conversion.
         */
        private String id;
        private String name;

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
    }

    public static class SubjectBean {
        private String id;
        private String name;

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
    }
}
