/*
 * Models a list of exams inside a status and message wrapper, each exam with its classrooms,
 * subject names and a set of int action flags. The entry type can be passed between Android
 * components as a Parcelable. Writing turns the whole entry into one JSON string with Gson, and
 * reading parses that string back, so the nested lists and flags travel without their own parcel
 * code. A reader must consume exactly the one string the writer put in.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class ExamScheduleExamListModel {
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
     * Only this entry type implements Parcelable; the outer wrapper and ActionBean do not, and
     * ActionBean reaches a parcel only as part of this entry's JSON.
     */
    public static class DataBean implements Parcelable {
        private int exam_id;
        private String name;
        private String description;
        /**
         * Entry-level status, separate from the wrapper's status; both are ints and nothing here
         * links them.
         */
        private int status;
        private String created_at;
        private List<String> classrooms;
        private List<String> subject_names;
        private ActionBean action;

        public int getExam_id() {
            return exam_id;
        }

        public void setExam_id(int exam_id) {
            this.exam_id = exam_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public List<String> getClassrooms() {
            return classrooms;
        }

        public void setClassrooms(List<String> classrooms) {
            this.classrooms = classrooms;
        }

        public List<String> getSubject_names() {
            return subject_names;
        }

        public void setSubject_names(List<String> subject_names) {
            this.subject_names = subject_names;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which fits a payload of a single
            // String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Flags are ignored and a new Gson instance is made on each call; Gson leaves null
            // fields out of the JSON by default, so they come back null.
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Android looks up this public static final field by the name CREATOR to rebuild entries,
         * so renaming or removing it breaks unparceling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                // Fields absent from the JSON keep their Java defaults, 0 for ints and null for
                // Strings and lists, because Gson fills only what it finds.
                return new Gson().fromJson(in.readString(), DataBean.class);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates an array of nulls of the requested size; the framework fills it.
                return new DataBean[size];
            }
        };

        public static class ActionBean {
            private int can_delete;
            private int can_edit_exam;
            private int can_delete_result;
            private int can_fill_marks;
            private int can_publish_exam;
            private int can_declare_result;

            public int getCan_delete() {
                return can_delete;
            }

            public void setCan_delete(int can_delete) {
                this.can_delete = can_delete;
            }

            public int getCan_edit_exam() {
                return can_edit_exam;
            }

            public void setCan_edit_exam(int can_edit_exam) {
                this.can_edit_exam = can_edit_exam;
            }

            public int getCan_delete_result() {
                return can_delete_result;
            }

            public void setCan_delete_result(int can_delete_result) {
                this.can_delete_result = can_delete_result;
            }

            public int getCan_fill_marks() {
                return can_fill_marks;
            }

            public void setCan_fill_marks(int can_fill_marks) {
                this.can_fill_marks = can_fill_marks;
            }

            public int getCan_publish_exam() {
                return can_publish_exam;
            }

            public void setCan_publish_exam(int can_publish_exam) {
                this.can_publish_exam = can_publish_exam;
            }

            public int getCan_declare_result() {
                return can_declare_result;
            }

            public void setCan_declare_result(int can_declare_result) {
                this.can_declare_result = can_declare_result;
            }
        }
    }
}
