/*
 * Plain holder with no logic: the outer object keeps the status, message and HRMS id, and each
 * DataBean pairs a reason id with its name.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of faculty_leave/leave_reason: the leave reasons to pick from and the staff member's HRMS id.
 */
public class LeaveReason {
    private int status;
    private String msg;
    /**
     * An int, so an absent id is stored as 0 and cannot be told apart from a real 0 here.
     */
    private int hrms_id;
    /**
     * Starts empty, so a response without data gives an empty list instead of null.
     */
    private List<DataBean> data = new ArrayList<>();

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

    public int getHrms_id() {
        return hrms_id;
    }

    public void setHrms_id(int hrms_id) {
        this.hrms_id = hrms_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String reason_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReason_name() {
            return reason_name;
        }

        public void setReason_name(String reason_name) {
            this.reason_name = reason_name;
        }
    }
}
