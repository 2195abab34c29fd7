/*
 * Holds one reply listing users who liked or viewed an announcement: status, message and a data
 * object that wraps a list of user entries. Each entry keeps a name, a picture, a role and a time,
 * all as strings. Nothing here pages, sorts or filters the entries, so their order is the order of
 * the list that was set.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of announcement/get_like_users: one page of the users who liked or viewed an
 * announcement.
 */
public class AnnouncementLikeViewModel {
    private int status;
    private String msg;
    /**
     * Null until setData runs, while the list inside it starts empty; check the outer object for
     * null before reading users_list.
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
        private List<UsersListBean> users_list = new ArrayList<>();

        public List<UsersListBean> getUsers_list() {
            return users_list;
        }

        public void setUsers_list(List<UsersListBean> users_list) {
            this.users_list = users_list;
        }

        public static class UsersListBean {
            private String name;
            /**
             * Kept as given; no URL building or null handling happens here.
             */
            private String profile_pic;
            private String role;
            /**
             * Text only, so any sort on it compares strings, not times.
             */
            private String date_time;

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

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getDate_time() {
                return date_time;
            }

            public void setDate_time(String date_time) {
                this.date_time = date_time;
            }
        }
    }
}
