/*
 * Holds one class or role listing: the outer object gives status and message, and DataBean gives
 * three lists of people: class teachers, subject teachers and members. Every field has only a
 * getter, and the lists in DataBean start empty rather than null.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * single_class_details response: the class teachers, subject teachers and members (students, or
 * the staff of a role) of one class or role.
 */
public class UserSummeryDetailsScreen {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The empty ArrayList initialisers run whenever DataBean is built through its constructor,
         * so a reply without a list gives an empty list. A value later written into the field,
         * including null, replaces it.
         */
        private List<ClassteacherBean> classteacher = new ArrayList<>();
        private List<SubjectTeachersBean> subject_teachers = new ArrayList<>();
        private List<MemberBean> member = new ArrayList<>();

        public List<ClassteacherBean> getClassteacher() {
            return classteacher;
        }

        public List<SubjectTeachersBean> getSubject_teachers() {
            return subject_teachers;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public static class ClassteacherBean {
            /**
             * The three row types repeat user_id, user, mobile, unique_id and profile_pic but
             * share no base class, so a change to those keys must be made in each one.
             */
            private int user_id;
            private String user;
            private String mobile;
            private String unique_id;
            private String profile_pic;

            public int getUser_id() {
                return user_id;
            }

            public String getUser() {
                return user;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public String getProfile_pic() {
                return profile_pic;
            }
        }

        public static class SubjectTeachersBean {
            private int user_id;
            private String user;
            private String mobile;
            private String unique_id;
            private String profile_pic;
            /**
             * All of a teacher's subjects come as one string, not a list, and splitting it is left
             * to the caller.
             */
            private String subjects;

            public int getUser_id() {
                return user_id;
            }

            public String getUser() {
                return user;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public String getSubjects() {
                return subjects;
            }
        }

        /**
         * One bean holds student fields such as gr_no and roll_no alongside the staff field
         * role_name, and no code here decides which of them are filled.
         */
        public static class MemberBean {
            private int user_id;
            private String user;
            private String gr_no;
            private String roll_no;
            private String role_name;
            private String mobile;
            private String unique_id;
            private String profile_pic;

            public int getUser_id() {
                return user_id;
            }

            public String getUser() {
                return user;
            }

            public String getGr_no() {
                return gr_no;
            }

            public String getRoll_no() {
                return roll_no;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUnique_id() {
                return unique_id;
            }

            public String getProfile_pic() {
                return profile_pic;
            }
        }
    }
}
