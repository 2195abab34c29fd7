/*
 * Holds a reach-count reply: status, message and a data object with a total and a list of per-role
 * name and count pairs, all through plain accessors.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of announcement/get_users_count: how many users of each selected role an announcement
 * reaches, and the total.
 */
public class AnnouncementUserCountModel {
    private int status;
    private String msg;
    /**
     * Null until setData runs; the roles list inside it starts empty.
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
         * Stored as given, not summed from the role counts, so it need not equal their total; for
         * roles counted 3 and 5, this field still reads whatever was set.
         */
        private int total_users;
        private List<RolesBean> roles = new ArrayList<>();

        public int getTotal_users() {
            return total_users;
        }

        public void setTotal_users(int total_users) {
            this.total_users = total_users;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public static class RolesBean {
            private String name;
            /**
             * An int that reads 0 when never set.
             */
            private int count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
