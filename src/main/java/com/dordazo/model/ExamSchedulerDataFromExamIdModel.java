/*
 * Models the details of one exam fetched by id: a status and message wrap a single entry carrying
 * the exam's standard, classrooms, SMS balance, action flags and per-subject schedule. Classrooms
 * and the standard come both as display names and as numeric ids, in separate fields. Only the
 * subject type is Parcelable. It uses Gson to turn each subject into one JSON string and back, so
 * a single subject can be passed between Android components while the rest stays a plain holder.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class ExamSchedulerDataFromExamIdModel {
    private int status;
    private String msg;
    /**
     * A single entry rather than a list; it is null until set, so callers check it before reading
     * fields.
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

    /**
     * Not Parcelable itself; only its SubjectBean elements can be put in a parcel.
     */
    public static class DataBean {
        private int exam_id;
        private String name;
        private String description;
        private int status;
        private String created_at;
        /**
         * Display name of the standard; its numeric counterpart is standard_id, and this class
         * does not keep the two consistent.
         */
        private String standard;
        /**
         * Classroom names as text, kept apart from classroom_ids; nothing here ensures both lists
         * share length or order, so pairing them by index relies on the data.
         */
        private List<String> classrooms;
        /**
         * Held as an int, so a balance that never arrived reads 0 and cannot be told apart from an
         * empty balance here.
         */
        private int sms_balance;
        private List<SubjectBean> subject;
        private ActionBean action;
        private int standard_id;
        /**
         * Boxed Integers, so an element can be null, and unboxing such an element to int throws
         * NullPointerException.
         */
        private List<Integer> classroom_ids;

        public int getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(int standard_id) {
            this.standard_id = standard_id;
        }

        public List<Integer> getClassroom_ids() {
            return classroom_ids;
        }

        public void setClassroom_ids(List<Integer> classroom_ids) {
            this.classroom_ids = classroom_ids;
        }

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

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public List<String> getClassrooms() {
            return classrooms;
        }

        public void setClassrooms(List<String> classrooms) {
            this.classrooms = classrooms;
        }

        public int getSms_balance() {
            return sms_balance;
        }

        public void setSms_balance(int sms_balance) {
            this.sms_balance = sms_balance;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        public void setSubject(List<SubjectBean> subject) {
            this.subject = subject;
        }

        public ActionBean getAction() {
            return action;
        }

        public void setAction(ActionBean action) {
            this.action = action;
        }

        /**
         * Same six int flags as the action holder in ExamScheduleExamListModel, but a separate
         * type, so values must be copied field by field to move between them.
         */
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

        /**
         * One subject's schedule and marking state; it is the only Parcelable type in this model.
         */
        public static class SubjectBean implements Parcelable {
            private int subject_id;
            private String name;
            private String exam_date;
            private String exam_time;
            /**
             * Total marks are whole numbers while required_marks is a float, so a pass mark such
             * as 33.5 out of 100 fits; nothing checks that required_marks stays within
             * total_marks.
             */
            private int total_marks;
            private float required_marks;
            /**
             * Per-subject int flags sit beside the exam-wide ActionBean flags; the class does not
             * combine them, so a caller decides which one governs marks entry.
             */
            private int can_fill_marks;
            private int is_marks_filled;
            private int is_subject_date_wise_rights;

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

            public String getExam_date() {
                return exam_date;
            }

            public void setExam_date(String exam_date) {
                this.exam_date = exam_date;
            }

            public String getExam_time() {
                return exam_time;
            }

            public void setExam_time(String exam_time) {
                this.exam_time = exam_time;
            }

            public int getTotal_marks() {
                return total_marks;
            }

            public void setTotal_marks(int total_marks) {
                this.total_marks = total_marks;
            }

            public float getRequired_marks() {
                return required_marks;
            }

            public void setRequired_marks(float required_marks) {
                this.required_marks = required_marks;
            }

            public int getCan_fill_marks() {
                return can_fill_marks;
            }

            public void setCan_fill_marks(int can_fill_marks) {
                this.can_fill_marks = can_fill_marks;
            }

            public int getIs_marks_filled() {
                return is_marks_filled;
            }

            public void setIs_marks_filled(int is_marks_filled) {
                this.is_marks_filled = is_marks_filled;
            }

            public int getIs_subject_date_wise_rights() {
                return is_subject_date_wise_rights;
            }

            public void setIs_subject_date_wise_rights(int is_subject_date_wise_rights) {
                this.is_subject_date_wise_rights = is_subject_date_wise_rights;
            }

            @Override
            public int describeContents() {
                // Zero means no file descriptors are written, matching a payload of one String.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The whole subject, every field included, becomes one JSON string from a fresh
                // Gson instance; flags are not used.
                dest.writeString(new Gson().toJson(this));
            }

            /**
             * Android finds this field by its exact name CREATOR when unparceling a SubjectBean,
             * so it stays public static final.
             */
            public static final Creator<SubjectBean> CREATOR = new Creator<SubjectBean>() {
                @Override
                public SubjectBean createFromParcel(Parcel in) {
                    // Reads back the one string written above; fields missing from it keep
                    // defaults such as 0 for ints and 0.0 for required_marks.
                    return new Gson().fromJson(in.readString(), SubjectBean.class);
                }

                @Override
                public SubjectBean[] newArray(int size) {
                    // Allocates an array of nulls for the framework to fill.
                    return new SubjectBean[size];
                }
            };
        }
    }
}
