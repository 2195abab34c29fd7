/*
 * Holds a leave-balance detail reply: an int status, a message and a list of ResponceBean rows,
 * each naming a leave type with its allocated amount and available balance. Both amounts are
 * Strings, so comparing them or working out used leave requires parsing, and fields never set read
 * as null.
 */
package com.dordazo.hrmsModule.model;

import java.util.List;

public class HrmsLeaveBalanceDetailModel {

    private int status;
    private String msg;
    private List<ResponceBean> responce;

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

    public List<ResponceBean> getResponce() {
        return responce;
    }

    public void setResponce(List<ResponceBean> responce) {
        this.responce = responce;
    }

    /**
     * One row per leave type, kept in the order the list was set.
     */
    public static class ResponceBean {
        private String leave_type;
        private String allocated;
        private String available_balance;

        public String getLeave_type() {
            return leave_type;
        }

        public void setLeave_type(String leave_type) {
            this.leave_type = leave_type;
        }

        public String getAllocated() {
            return allocated;
        }

        public void setAllocated(String allocated) {
            this.allocated = allocated;
        }

        public String getAvailable_balance() {
            return available_balance;
        }

        public void setAvailable_balance(String available_balance) {
            this.available_balance = available_balance;
        }
    }
}
