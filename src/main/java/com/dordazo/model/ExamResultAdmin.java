/*
 * Models the admin exam result reply as a tree: the outer status, message and DataBean; under it
 * the exam details, the rights settings, the class list, the toppers and the per-subject marks,
 * each marks entry holding its students and each student their subject scores. Marks, percentages
 * and most ranks are strings, while the rights flags are ints and the pass flags booleans.
 * ExamDetailsBean and MarksDataBean are Parcelable by writing themselves as one Gson JSON string
 * and reading that string back, so a whole marks entry with its nested students crosses in one
 * step.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Outer envelope; status and msg sit beside a single DataBean, which stays null until set.
 */
public class ExamResultAdmin {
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

    /**
     * Groups the five parts of the result; none has a default, so each getter may return null, and
     * the lists may also be empty.
     */
    public static class DataBean {
        private ExamDetailsBean exam_details;
        private RightsSettingBean rights_setting;
        private List<ClassDataBean> class_data;
        private List<ToppersBean> toppers;
        private List<MarksDataBean> marks_data;

        public ExamDetailsBean getExam_details() {
            return exam_details;
        }

        public void setExam_details(ExamDetailsBean exam_details) {
            this.exam_details = exam_details;
        }

        public RightsSettingBean getRights_setting() {
            return rights_setting;
        }

        public void setRights_setting(RightsSettingBean rights_setting) {
            this.rights_setting = rights_setting;
        }

        public List<ClassDataBean> getClass_data() {
            return class_data;
        }

        public void setClass_data(List<ClassDataBean> class_data) {
            this.class_data = class_data;
        }

        public List<ToppersBean> getToppers() {
            return toppers;
        }

        public void setToppers(List<ToppersBean> toppers) {
            this.toppers = toppers;
        }

        public List<MarksDataBean> getMarks_data() {
            return marks_data;
        }

        public void setMarks_data(List<MarksDataBean> marks_data) {
            this.marks_data = marks_data;
        }

        /**
         * Parcelled as JSON rather than field by field, so adding a field here needs no change to
         * writeToParcel or CREATOR; the field only has to be serialisable by Gson.
         */
        public static class ExamDetailsBean implements Parcelable {
            /**
             * The id and the four text values below are all strings; presence and result are not
             * parsed here.
             */
            private String exam_id;
            private String name;
            private String subjects;
            private String presence;
            private String result;

            public String getExam_id() {
                return exam_id;
            }

            public void setExam_id(String exam_id) {
                this.exam_id = exam_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSubjects() {
                return subjects;
            }

            public void setSubjects(String subjects) {
                this.subjects = subjects;
            }

            public String getPresence() {
                return presence;
            }

            public void setPresence(String presence) {
                this.presence = presence;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            @Override
            public int describeContents() {
                // 0 means no file descriptors are among the parcelled contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A new Gson instance is made per call; with its default settings, a bean holding
                // only exam_id "7" is written as {"exam_id":"7"}.
                dest.writeString(new Gson().toJson(this));
            }

            /**
             * CREATOR is the static field Android looks up by name to unparcel this type, so it
             * must stay public static final.
             */
            public static final Creator<ExamDetailsBean> CREATOR = new Creator<ExamDetailsBean>() {
                @Override
                public ExamDetailsBean createFromParcel(Parcel in) {
                    // Reads the single string written above; Gson fills the fields directly
                    // without calling the setters, so logic added to a setter would not run on
                    // unparcelling.
                    return new Gson().fromJson(in.readString(), ExamDetailsBean.class);
                }

                @Override
                public ExamDetailsBean[] newArray(int size) {
                    // Sized for Parcel array reads; every slot starts null.
                    return new ExamDetailsBean[size];
                }
            };
        }

        /**
         * Permission and display settings; the can_view and hide values are ints, not booleans, so
         * a caller compares them with a number, while display_result_pass_fail is a true boolean.
         */
        public static class RightsSettingBean {
            private int can_view_percentile;
            private int can_view_ranks;
            private int can_view_toppers;
            private int hide_total_marks;
            private int hide_total_percentage;
            /**
             * A label string kept as given, unlike the int flags beside it.
             */
            private String fail_label;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean display_result_pass_fail;

        public boolean isDisplay_result_pass_fail() {
            return display_result_pass_fail;
        }

        public void setDisplay_result_pass_fail(boolean display_result_pass_fail) {
            this.display_result_pass_fail = display_result_pass_fail;
        }

            /**
             * Each can_view getter returns the raw int; the meaning of each value is not checked
             * here.
             */
            public int getCan_view_percentile() {
                return can_view_percentile;
            }

            public void setCan_view_percentile(int can_view_percentile) {
                this.can_view_percentile = can_view_percentile;
            }

            public int getCan_view_ranks() {
                return can_view_ranks;
            }

            public void setCan_view_ranks(int can_view_ranks) {
                this.can_view_ranks = can_view_ranks;
            }

            public int getCan_view_toppers() {
                return can_view_toppers;
            }

            public void setCan_view_toppers(int can_view_toppers) {
                this.can_view_toppers = can_view_toppers;
            }

            public int getHide_total_marks() {
                return hide_total_marks;
            }

            public void setHide_total_marks(int hide_total_marks) {
                this.hide_total_marks = hide_total_marks;
            }

            public int getHide_total_percentage() {
                return hide_total_percentage;
            }

            public void setHide_total_percentage(int hide_total_percentage) {
                this.hide_total_percentage = hide_total_percentage;
            }

            public String getFail_label() {
                return fail_label;
            }

            public void setFail_label(String fail_label) {
                this.fail_label = fail_label;
            }
        }

        /**
         * One class entry of the exam: an int id and its display name.
         */
        public static class ClassDataBean {
            private int id;
            private String class_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }

        /**
         * A top student row; rank is an int here, while StudentsBean keeps rank as a string, so
         * code that compares the two must convert one side.
         */
        public static class ToppersBean {
            /**
             * user_id is a string here and in StudentsBean, so the two can be matched directly.
             */
            private String user_id;
            private String name;
            private String profile_pic;
            private int rank;
            /**
             * Percentage and both mark totals are strings, so sorting or summing them needs
             * parsing first; as text, "9" sorts after "10".
             */
            private String percentage;
            private String obtained_marks;
            private String total_marks;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public void setProfile_pic(String profile_pic) {
                this.profile_pic = profile_pic;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public String getObtained_marks() {
                return obtained_marks;
            }

            public void setObtained_marks(String obtained_marks) {
                this.obtained_marks = obtained_marks;
            }

            public String getTotal_marks() {
                return total_marks;
            }

            public void setTotal_marks(String total_marks) {
                this.total_marks = total_marks;
            }
        }

        /**
         * Per-subject statistics with the full student list; parcelled as one JSON string, so the
         * nested StudentsBean and SubjectsBeanX lists travel along without being Parcelable
         * themselves.
         */
        public static class MarksDataBean implements Parcelable {
            private String subject_id;
            private String subject_name;
            /**
             * All marks statistics below are strings, for example maximum_marks "100" and
             * passing_marks "35"; comparing marks needs numeric parsing, since as text "9" is
             * greater than "35".
             */
            private String maximum_marks;
            private String passing_marks;
            /**
             * Highest, lowest and average come as given strings; nothing here computes them from
             * the students.
             */
            private String highest_mark;
            private String lowest_mark;
            private String average_marks;
            private String present;
            /**
             * total_students and total_student_count are two separate strings; nothing here ties
             * one to the other.
             */
            private String total_students;
            private String total_student_count;
            /**
             * Null until set; written into the parcel JSON along with this entry.
             */
            private List<StudentsBean> students;

            public String getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(String subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getMaximum_marks() {
                return maximum_marks;
            }

            public void setMaximum_marks(String maximum_marks) {
                this.maximum_marks = maximum_marks;
            }

            public String getPassing_marks() {
                return passing_marks;
            }

            public void setPassing_marks(String passing_marks) {
                this.passing_marks = passing_marks;
            }

            public String getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(String highest_mark) {
                this.highest_mark = highest_mark;
            }

            public String getLowest_mark() {
                return lowest_mark;
            }

            public void setLowest_mark(String lowest_mark) {
                this.lowest_mark = lowest_mark;
            }

            public String getAverage_marks() {
                return average_marks;
            }

            public void setAverage_marks(String average_marks) {
                this.average_marks = average_marks;
            }

            public String getPresent() {
                return present;
            }

            public void setPresent(String present) {
                this.present = present;
            }

            public String getTotal_students() {
                return total_students;
            }

            public void setTotal_students(String total_students) {
                this.total_students = total_students;
            }

            public String getTotal_student_count() {
                return total_student_count;
            }

            public void setTotal_student_count(String total_student_count) {
                this.total_student_count = total_student_count;
            }

            public List<StudentsBean> getStudents() {
                return students;
            }

            public void setStudents(List<StudentsBean> students) {
                this.students = students;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields whose value is null are left out of the JSON, so after unparcelling they
                // are null again, matching the written object.
                dest.writeString(new Gson().toJson(this));
            }

            /**
             * Same JSON round trip as ExamDetailsBean, so the string written in writeToParcel is
             * exactly what createFromParcel reads.
             */
            public static final Creator<MarksDataBean> CREATOR = new Creator<MarksDataBean>() {
                @Override
                public MarksDataBean createFromParcel(Parcel in) {
                    // List fields come back as ArrayList instances, with element types taken from
                    // the declared generics.
                    return new Gson().fromJson(in.readString(), MarksDataBean.class);
                }

                @Override
                public MarksDataBean[] newArray(int size) {
                    return new MarksDataBean[size];
                }
            };

            /**
             * One student's result within a subject entry, with their classrooms and a per-subject
             * breakdown.
             */
            public static class StudentsBean {
                private String user_id;
                private String name;
                private String roll_no;
                private String profile_pic;
                /**
                 * A student may list several classrooms, kept as plain strings.
                 */
                private List<String> classroom;
                /**
                 * rank is a string here, so a missing rank stays null rather than reading 0.
                 */
                private String rank;
                private String percentage;
                /**
                 * percentile is present on students but not on toppers.
                 */
                private String percentile;
                private String obtained_marks;
                private String total_marks;
                /**
                 * Each SubjectsBeanX gives this student's marks in one subject, each with its own
                 * passing mark.
                 */
                private List<SubjectsBeanX> subjects;
                /**
                 * A primitive boolean: false when never set, so an unset value looks like a fail.
                 */
                private boolean pass;

                public boolean isPass() {
                    return pass;
                }

                public void setPass(boolean pass) {
                    this.pass = pass;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRoll_no() {
                    return roll_no;
                }

                public void setRoll_no(String roll_no) {
                    this.roll_no = roll_no;
                }

                public String getProfile_pic() {
                    return profile_pic;
                }

                public void setProfile_pic(String profile_pic) {
                    this.profile_pic = profile_pic;
                }

                /**
                 * Returns the list itself, so changes by the caller alter this student's data.
                 */
                public List<String> getClassroom() {
                    return classroom;
                }

                public void setClassroom(List<String> classroom) {
                    this.classroom = classroom;
                }

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getPercentage() {
                    return percentage;
                }

                public void setPercentage(String percentage) {
                    this.percentage = percentage;
                }

                public String getPercentile() {
                    return percentile;
                }

                public void setPercentile(String percentile) {
                    this.percentile = percentile;
                }

                public String getObtained_marks() {
                    return obtained_marks;
                }

                public void setObtained_marks(String obtained_marks) {
                    this.obtained_marks = obtained_marks;
                }

                public String getTotal_marks() {
                    return total_marks;
                }

                public void setTotal_marks(String total_marks) {
                    this.total_marks = total_marks;
                }

                public List<SubjectsBeanX> getSubjects() {
                    return subjects;
                }

                public void setSubjects(List<SubjectsBeanX> subjects) {
                    this.subjects = subjects;
                }

                /**
                 * One subject's marks for one student; the marks are strings, so a pass check such
                 * as obtained "40" against passing "35" must parse both first.
                 */
                public static class SubjectsBeanX {
                    private String subject_id;
                    private String name;
                    private String total_marks;
                    private String obtained_marks;
                    /**
                     * passing_marks appears per student subject as well as on MarksDataBean, so
                     * each student row carries its own value.
                     */
                    private String passing_marks;

                    public String getSubject_id() {
                        return subject_id;
                    }

                    public void setSubject_id(String subject_id) {
                        this.subject_id = subject_id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getTotal_marks() {
                        return total_marks;
                    }

                    public void setTotal_marks(String total_marks) {
                        this.total_marks = total_marks;
                    }

                    public String getObtained_marks() {
                        return obtained_marks;
                    }

                    public void setObtained_marks(String obtained_marks) {
                        this.obtained_marks = obtained_marks;
                    }

                    public String getPassing_marks() {
                        return passing_marks;
                    }

                    public void setPassing_marks(String passing_marks) {
                        this.passing_marks = passing_marks;
                    }
                }
            }
        }
    }
}
