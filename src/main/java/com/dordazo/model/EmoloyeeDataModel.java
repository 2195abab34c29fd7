/*
 * Holds the employee list reply as status, message and a list of DataBean rows pairing an int id
 * with employee_name; every field has a getter and a setter.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of ot-onduty/employee-list: the employees of one job title.
 */
public class EmoloyeeDataModel {
    private int status;
    private String message;
    /**
     * No default list, so getData returns null until set.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int id reads 0 when unset, which a caller cannot tell from a real id of 0.
         */
        private int id;
        private String employee_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEmployee_name() {
            return employee_name;
        }

        public void setEmployee_name(String employee_name) {
            this.employee_name = employee_name;
        }
    }
}
