/*
 * Holds a leave balance response: status and msg, then a DataBean whose leave_count list holds one
 * LeaveCountBean per leave group with its type, total and available amounts. The list is created
 * empty with the DataBean, so reading it gives no null until a caller sets it to null; nothing
 * here computes or checks the balances.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of faculty_leave/leave_balance: the staff member's balance per leave group.
 */
public class FacultyLeaveBalanceModel {
    private int status;
    private String msg;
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
         * Starts as an empty ArrayList, so a loop over getLeave_count() runs zero times instead of
         * throwing when the list was never set; setLeave_count(null) removes that guarantee.
         */
        private List<LeaveCountBean> leave_count = new ArrayList<>();

        public List<LeaveCountBean> getLeave_count() {
            return leave_count;
        }

        public void setLeave_count(List<LeaveCountBean> leave_count) {
            this.leave_count = leave_count;
        }

        public static class LeaveCountBean {
            private String leave_group;
            private String type;
            /**
             * Both amounts are doubles so fractional days fit, and nothing ties them together; a
             * caller wanting the difference subtracts it, e.g. total_leave 12.0 minus
             * available_leaves 3.5 gives 8.5.
             */
            private double total_leave;
            private double available_leaves;

            public String getLeave_group() {
                return leave_group;
            }

            public void setLeave_group(String leave_group) {
                this.leave_group = leave_group;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getTotal_leave() {
                return total_leave;
            }

            public void setTotal_leave(double total_leave) {
                this.total_leave = total_leave;
            }

            public double getAvailable_leaves() {
                return available_leaves;
            }

            public void setAvailable_leaves(double available_leaves) {
                this.available_leaves = available_leaves;
            }
        }
    }
}
