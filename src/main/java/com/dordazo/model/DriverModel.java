/*
 * Holds the driver list reply as an outer status and message, a DataBean with two lists, and
 * DriverListBean rows. Both lists use the same row type, which carries a role together with a
 * driver name and number and a coordinator name and mobile, so one class serves for each list.
 * Every level has getters and setters and no defaults.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of v2/driver_list: the drivers and the transport coordinators of the institute.
 */
public class DriverModel {
    private int status;
    private String msg;
    /**
     * Null until set; no default object is made, so getData() may return null.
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
         * Both lists start null rather than empty, so each needs its own null check before use.
         */
        private List<DriverListBean> driver_list;
        private List<DriverListBean> coordinator_list;

        public List<DriverListBean> getDriver_list() {
            return driver_list;
        }

        public void setDriver_list(List<DriverListBean> driver_list) {
            this.driver_list = driver_list;
        }

        public List<DriverListBean> getCoordinator_list() {
            return coordinator_list;
        }

        public void setCoordinator_list(List<DriverListBean> coordinator_list) {
            this.coordinator_list = coordinator_list;
        }

        public static class DriverListBean {
            /**
             * role is a plain string with no fixed set of values checked here.
             */
            private String role;
            private String driver_name;
            /**
             * Phone numbers are kept as strings, so leading zeros and signs survive.
             */
            private String driver_number;
            private String coordinator_name;
            private String coordinator_mobile;

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getDriver_name() {
                return driver_name;
            }

            public void setDriver_name(String driver_name) {
                this.driver_name = driver_name;
            }

            public String getDriver_number() {
                return driver_number;
            }

            public void setDriver_number(String driver_number) {
                this.driver_number = driver_number;
            }

            public String getCoordinator_name() {
                return coordinator_name;
            }

            public void setCoordinator_name(String coordinator_name) {
                this.coordinator_name = coordinator_name;
            }

            public String getCoordinator_mobile() {
                return coordinator_mobile;
            }

            public void setCoordinator_mobile(String coordinator_mobile) {
                this.coordinator_mobile = coordinator_mobile;
            }
        }
    }
}
