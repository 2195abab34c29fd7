/*
 * Holds the parsed status, message and list of sub-roles; each DataBean pairs a sub-role id with
 * its display name, and only getters are exposed.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * get_institute_roles response: the institute's sub-roles an audience can be narrowed to.
 */
public class RoleList {
    private int status;
    private String msg;
    /**
     * Starts as an empty list, so a freshly built RoleList returns no rows rather than null.
     */
    private List<DataBean> data = new ArrayList<>();

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int subrole_id;
        private String name;

        public int getSubrole_id() {
            return subrole_id;
        }

        public String getName() {
            return name;
        }
    }
}
