/*
 * Holds a status code, a msg and inquiry_users, a list of user id and name pairs; InquiryUserModel
 * extends it without adding members, so both are read the same way.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryUserList {
    private int status;
    private String msg;
    private List<InquiryUsersBean> inquiry_users;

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

    public List<InquiryUsersBean> getInquiry_users() {
        return inquiry_users;
    }

    public void setInquiry_users(List<InquiryUsersBean> inquiry_users) {
        this.inquiry_users = inquiry_users;
    }

    /**
     * One user; user_id reads 0 and user_name null when never set, so a 0 id does not prove a real
     * user.
     */
    public static class InquiryUsersBean {
        private int user_id;
        private String user_name;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
