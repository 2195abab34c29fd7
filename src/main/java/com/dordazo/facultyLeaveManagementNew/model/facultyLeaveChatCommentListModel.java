/*
 * Reply listing a leave's comments. It holds a status code and msg at the top, and data wraps the
 * hrms_leave_comments list. Each entry holds the commenter's institute_user_id and name, the
 * comment text, and its date and time as two separate strings.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import java.util.List;

public class facultyLeaveChatCommentListModel {

    private int status;
    private String msg;
    /**
     * Null until set, as is the comment list inside it, so a reader checks both before use.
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
        private List<HrmsLeaveCommentsBean> hrms_leave_comments;

        /**
         * Returns the list itself, not a copy, so changes made through it change this bean.
         */
        public List<HrmsLeaveCommentsBean> getHrms_leave_comments() {
            return hrms_leave_comments;
        }

        public void setHrms_leave_comments(List<HrmsLeaveCommentsBean> hrms_leave_comments) {
            this.hrms_leave_comments = hrms_leave_comments;
        }

        public static class HrmsLeaveCommentsBean {
            private int institute_user_id;
            private String name;
            private String comments;
            /**
             * Date and time arrive as separate strings and are kept unparsed, so any sorting or
             * formatting is left to the reader.
             */
            private String comment_date;
            private String comment_time;

            public int getInstitute_user_id() {
                return institute_user_id;
            }

            public void setInstitute_user_id(int institute_user_id) {
                this.institute_user_id = institute_user_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getComment_date() {
                return comment_date;
            }

            public void setComment_date(String comment_date) {
                this.comment_date = comment_date;
            }

            public String getComment_time() {
                return comment_time;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }
        }
    }
}
