/*
 * Holds one page of remarks: a status, a message and a list of remark beans, each listing the
 * users it was given to. No class here has a setter or a constructor that takes values, so the
 * fields can be filled only by reflection; otherwise they keep their Java defaults.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of user_remark/list_remarks: one page of the remarks staff and admins gave, each with
 * the users it was given to.
 */
public class RemarkListFacultyAdminModel {
    private int status;
    private String msg;
    /**
     * Not initialized, so getRemarks returns null, not an empty list, when the field was never
     * assigned.
     */
    private List<RemarksBean> remarks;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<RemarksBean> getRemarks() {
        return remarks;
    }

    public static class RemarksBean {
        private int id;
        private String title;
        private String description;
        private String creator;
        private String date;
        private String type;
        private String category;
        /**
         * An int that defaults to 0, so an unset value reads the same as an explicit 0.
         */
        private int is_fillup_by_custom_field;
        /**
         * Also null when never assigned, so walking a remark's users needs its own null check.
         */
        private List<UsersBean> users;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreator() {
            return creator;
        }

        public String getDate() {
            return date;
        }

        public String getType() {
            return type;
        }

        public String getCategory() {
            return category;
        }

        public int getIs_fillup_by_custom_field() {
            return is_fillup_by_custom_field;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class UsersBean {
            /**
             * Each user bean holds both id and user_id as separate ints; neither is derived from
             * the other.
             */
            private int id;
            private int user_id;
            private String name;
            private String profile_pic;
            private String classroom;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public String getClassroom() {
                return classroom;
            }
        }
    }
}
