/*
 * Holds a status code, a msg and a DataBean with a list of RolesBean id and name pairs, exposed
 * through getters only.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Roles a person can take in an institute (id, name); the registration form fills its own list.
 */
public class InstituteRoleModel {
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
        private List<RolesBean> roles;

        public List<RolesBean> getRoles() {
            return roles;
        }

        public static class RolesBean {
            private int id;
            private String name;

            /**
             * The only constructor takes both values, so roles built in code always have an id and
             * a name set; the outer classes have no such constructor or setters.
             */
            public RolesBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
