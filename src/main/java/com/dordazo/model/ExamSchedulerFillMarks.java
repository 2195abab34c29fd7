/*
 * Models the roster used for filling marks: a status and message wrap one data object whose list
 * holds classrooms, and each classroom holds its students with their current marks. The classroom
 * type is Parcelable through Gson. Writing turns the classroom, student list included, into one
 * JSON string, and reading parses it back, so students need no parcel code of their own.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class ExamSchedulerFillMarks {
    private int status;
    private String msg;
    /**
     * One data object, not a list; its class_details list is where the classrooms live.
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
        private List<ClassDetailsBean> class_details;

        public List<ClassDetailsBean> getClass_details() {
            return class_details;
        }

        public void setClass_details(List<ClassDetailsBean> class_details) {
            this.class_details = class_details;
        }

        /**
         * Parcelable at classroom level, so a whole class with all its students moves as one unit.
         */
        public static class ClassDetailsBean implements Parcelable {
            private String classroom_id;
            private String class_name;
            /**
             * Travels inside the classroom's JSON, so a large student list makes one large string
             * in the parcel.
             */
            private List<StudentsBean> students;

            public String getClassroom_id() {
                return classroom_id;
            }

            public void setClassroom_id(String classroom_id) {
                this.classroom_id = classroom_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public List<StudentsBean> getStudents() {
                return students;
            }

            public void setStudents(List<StudentsBean> students) {
                this.students = students;
            }

            @Override
            public int describeContents() {
                // Zero: the parcel carries no file descriptors, only one String.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Serializes the whole classroom with a new Gson each call; flags are unused, and
                // Gson leaves null fields out of the JSON by default.
                dest.writeString(new Gson().toJson(this));
            }

            /**
             * Must stay a public static final field named CREATOR, since Android looks it up by
             * that name when unparceling.
             */
            public static final Creator<ClassDetailsBean> CREATOR = new Creator<ClassDetailsBean>() {
                @Override
                public ClassDetailsBean createFromParcel(Parcel in) {
                    // Reads exactly the one string written above; a field absent from it comes
                    // back null.
                    return new Gson().fromJson(in.readString(), ClassDetailsBean.class);
                }

                @Override
                public ClassDetailsBean[] newArray(int size) {
                    return new ClassDetailsBean[size];
                }
            };

            /**
             * One student row; every field, ids and roll number included, is text.
             */
            public static class StudentsBean {
                private String institute_user_id;
                private String user_id;
                private String roll_no;
                private String name;
                private String classroom_name;
                /**
                 * Marks are held as the text entered or received; the class neither parses them
                 * nor checks them against any total, so an empty or non-numeric value is stored as
                 * is.
                 */
                private String marks;
                private String profile_pic;

                public String getInstitute_user_id() {
                    return institute_user_id;
                }

                public void setInstitute_user_id(String institute_user_id) {
                    this.institute_user_id = institute_user_id;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getRoll_no() {
                    return roll_no;
                }

                public void setRoll_no(String roll_no) {
                    this.roll_no = roll_no;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getClassroom_name() {
                    return classroom_name;
                }

                public void setClassroom_name(String classroom_name) {
                    this.classroom_name = classroom_name;
                }

                public String getMarks() {
                    return marks;
                }

                public void setMarks(String marks) {
                    this.marks = marks;
                }

                public String getProfile_pic() {
                    return profile_pic;
                }

                public void setProfile_pic(String profile_pic) {
                    this.profile_pic = profile_pic;
                }
            }
        }
    }
}
