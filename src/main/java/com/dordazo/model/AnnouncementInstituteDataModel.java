/*
 * Models a three-level tree: the reply holds one data object, and that object holds a list of
 * institutes and a list of roles. Each institute holds its own list of departments. Departments
 * can be reached only through their institute, while roles sit beside the institute list and
 * belong to no single institute. Every member only stores or returns a field.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of announcement/get_institutes_lists: the institutes (with their departments) and the
 * roles an announcement can be sent to.
 */
public class AnnouncementInstituteDataModel {
    private int status;
    private String msg;
    /**
     * Unlike the nested lists, this object is not pre-created, so getData returns null until
     * setData runs.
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
         * Both lists start empty, so a data object set without either list still yields an empty,
         * iterable list.
         */
        private List<InstituteListBean> institute_list = new ArrayList<>();
        private List<RolesBean> roles = new ArrayList<>();

        public List<InstituteListBean> getInstitute_list() {
            return institute_list;
        }

        public void setInstitute_list(List<InstituteListBean> institute_list) {
            this.institute_list = institute_list;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public void setRoles(List<RolesBean> roles) {
            this.roles = roles;
        }

        public static class InstituteListBean {
            private int institute_id;
            private String name;
            /**
             * Each institute owns its department list; nothing here checks ids for uniqueness, so
             * the same department id may appear under two institutes.
             */
            private List<DepartmentListBean> department_list = new ArrayList<>();

            public int getInstitute_id() {
                return institute_id;
            }

            public void setInstitute_id(int institute_id) {
                this.institute_id = institute_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<DepartmentListBean> getDepartment_list() {
                return department_list;
            }

            public void setDepartment_list(List<DepartmentListBean> department_list) {
                this.department_list = department_list;
            }

            public static class DepartmentListBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class RolesBean {
            private int role_id;
            /**
             * Held together with role_id; nothing combines or checks the two, so two entries may
             * share role_id and differ only in subrole_id.
             */
            private int subrole_id;
            private String name;

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            public int getSubrole_id() {
                return subrole_id;
            }

            public void setSubrole_id(int subrole_id) {
                this.subrole_id = subrole_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
