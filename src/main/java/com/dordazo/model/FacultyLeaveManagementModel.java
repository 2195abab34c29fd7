/*
 * Holds a page of staff leave requests for approval: status and msg, one sms_available count for
 * the whole response, and a list of DataBean entries. The list starts as an empty ArrayList. Each
 * DataBean holds one request with its applicant, dates, day count, reasons, approval state and a
 * nested SandwitchLeaveDetailsBean. The copy of sms_available into each entry's sms_availableD is
 * made by the list, not by these setters, so neither setter updates the other value.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of faculty_leave/faculty_management_list2: one page of staff leaves for the approver, with the SMS balance.
 */
public class FacultyLeaveManagementModel {
    private int status;
    private String msg;
    /**
     * Sent once per response rather than per leave; changing it later does not update the copies
     * already stored in each DataBean.
     */
    private int sms_available;
    /**
     * Initialized empty, so iterating getData() does not throw until setData replaces the list;
     * setData(null) brings back the null case.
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

    public int getSms_available() {
        return sms_available;
    }

    public void setSms_available(int sms_available) {
        this.sms_available = sms_available;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One staff leave. sms_availableD is not sent by the server: the list copies the response's sms_available into it.
     */
    public static class DataBean {
        private String random_no;
        private int user_id;
        private String name;
        private String mobile;
        /**
         * A single date string, whereas FacultyMyLeaveModel.AllLeaveBean carries start_date and
         * end_date, so code moving a leave between the two models has no one-to-one field for it.
         */
        private String date;
        private String created_at;
        /**
         * A double so partial days such as 0.5 fit; partial_leave is a separate String, and
         * nothing here checks it against days.
         */
        private double days;
        private String leave_group;
        private String type;
        private String partial_leave;
        /**
         * reason and leave_reason_selected are independent strings; the matching field in
         * FacultyMyLeaveModel is named leave_reason, so mapping between the models needs that
         * rename, as does remark, which has no field of that name there.
         */
        private String reason;
        private String leave_reason_selected;
        private String remark;
        private String attachment;
        /**
         * An int whose values are not defined in this class; it reads 0 when never set.
         */
        private int is_approve;
        private String updated_by;
        private String approved_date;
        /**
         * Null until set, so getSandwitch_leave_details().getSandwitch_applied() needs a null
         * check first.
         */
        private SandwitchLeaveDetailsBean sandwitch_leave_details;
        /**
         * Defaults to 0, which cannot be told apart from a copied balance of zero, so an entry
         * read before the copy step looks as if no SMS is available.
         */
        private int sms_availableD;

        public String getRandom_no() {
            return random_no;
        }

        public void setRandom_no(String random_no) {
            this.random_no = random_no;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public double getDays() {
            return days;
        }

        public void setDays(double days) {
            this.days = days;
        }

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

        public String getPartial_leave() {
            return partial_leave;
        }

        public void setPartial_leave(String partial_leave) {
            this.partial_leave = partial_leave;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getLeave_reason_selected() {
            return leave_reason_selected;
        }

        public void setLeave_reason_selected(String leave_reason_selected) {
            this.leave_reason_selected = leave_reason_selected;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public int getIs_approve() {
            return is_approve;
        }

        public void setIs_approve(int is_approve) {
            this.is_approve = is_approve;
        }

        public String getUpdated_by() {
            return updated_by;
        }

        public void setUpdated_by(String updated_by) {
            this.updated_by = updated_by;
        }

        public String getApproved_date() {
            return approved_date;
        }

        public void setApproved_date(String approved_date) {
            this.approved_date = approved_date;
        }

        public SandwitchLeaveDetailsBean getSandwitch_leave_details() {
            return sandwitch_leave_details;
        }

        public void setSandwitch_leave_details(SandwitchLeaveDetailsBean sandwitch_leave_details) {
            this.sandwitch_leave_details = sandwitch_leave_details;
        }

        public int getSms_availableD() {
            return sms_availableD;
        }

        public void setSms_availableD(int sms_availableD) {
            this.sms_availableD = sms_availableD;
        }

        /**
         * A separate class from the same-named one in FacultyMyLeaveModel; that one implements
         * Serializable, but neither this class nor its enclosing DataBean does.
         */
        public static class SandwitchLeaveDetailsBean {
            /**
             * Held as an int; it reads 0 when never set.
             */
            private int sandwitch_applied;

            public int getSandwitch_applied() {
                return sandwitch_applied;
            }

            public void setSandwitch_applied(int sandwitch_applied) {
                this.sandwitch_applied = sandwitch_applied;
            }
        }
    }
}
