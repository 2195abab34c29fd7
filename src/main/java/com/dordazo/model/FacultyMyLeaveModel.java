/*
 * Holds a staff member's own leave list response: status and msg, then a DataBean with two lists
 * created empty, all_leave of AllLeaveBean requests and counts of CountsBean name/total pairs.
 * AllLeaveBean and its nested SandwitchLeaveDetailsBean implement Serializable, so a single leave
 * can be written with Java serialization on its own; CountsBean, DataBean and the outer class do
 * not implement it. Values are stored exactly as set and nothing is computed from them.
 */
package com.dordazo.model;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * Response of faculty_leave/faculty_leave_list: the staff member's leaves and the balance per leave group.
 */
public class FacultyMyLeaveModel {
    private int status;
    private String msg;
    /**
     * Null until setData runs; the empty lists below exist only once a DataBean does, so
     * getData().getAll_leave() still throws when data was never set.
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
         * Both lists start empty, so a loop over either runs zero times rather than throwing;
         * setAll_leave(null) or setCounts(null) brings back the null case.
         */
        private List<AllLeaveBean> all_leave = new ArrayList<>();
        /**
         * The totals are held apart from all_leave and never recomputed from it, so after a change
         * to all_leave the counts stay as last set.
         */
        private List<CountsBean> counts = new ArrayList<>();

        public List<AllLeaveBean> getAll_leave() {
            return all_leave;
        }

        public void setAll_leave(List<AllLeaveBean> all_leave) {
            this.all_leave = all_leave;
        }

        public List<CountsBean> getCounts() {
            return counts;
        }

        public void setCounts(List<CountsBean> counts) {
            this.counts = counts;
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM derives one from the class
         * shape; adding or removing a field changes it, and previously serialized copies then fail
         * to read with InvalidClassException.
         */
        public static class AllLeaveBean implements Serializable {
            private String random_no;
            /**
             * A leave spans start_date to end_date as two strings; nothing checks that start comes
             * first or that days matches the span, e.g. the same start and end with days 0.5 is as
             * acceptable here as days 1.0.
             */
            private String start_date;
            private String end_date;
            private String created_at;
            private double days;
            private String leave_group;
            private String type;
            private String partial_leave;
            /**
             * leave_reason and leave_reason_selected are independent strings; the approver-side
             * model names the first one reason instead.
             */
            private String leave_reason;
            private String leave_reason_selected;
            private String comment;
            private String attachment;
            /**
             * An int approval state whose values are not defined in this class; it reads 0 when
             * never set.
             */
            private int is_approve;
            private String updated_by;
            private String approved_date;
            /**
             * This field's type must itself be Serializable, or serializing an AllLeaveBean with
             * it set fails with NotSerializableException; SandwitchLeaveDetailsBean meets that,
             * and a null value serializes in any case.
             */
            private SandwitchLeaveDetailsBean sandwitch_leave_details;

            public String getRandom_no() {
                return random_no;
            }

            public void setRandom_no(String random_no) {
                this.random_no = random_no;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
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

            public String getLeave_reason() {
                return leave_reason;
            }

            public void setLeave_reason(String leave_reason) {
                this.leave_reason = leave_reason;
            }

            public String getLeave_reason_selected() {
                return leave_reason_selected;
            }

            public void setLeave_reason_selected(String leave_reason_selected) {
                this.leave_reason_selected = leave_reason_selected;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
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
        }

        /**
         * Implements Serializable so it can be written as part of an AllLeaveBean; it is a
         * separate class from the same-named one in FacultyLeaveManagementModel.
         */
        public static class SandwitchLeaveDetailsBean implements Serializable {
            private int sandwitch_applied;

            public int getSandwitch_applied() {
                return sandwitch_applied;
            }

            public void setSandwitch_applied(int sandwitch_applied) {
                this.sandwitch_applied = sandwitch_applied;
            }
        }

        /**
         * Not Serializable, unlike AllLeaveBean, so a CountsBean cannot be written with Java
         * serialization on its own or as a field of a serialized object.
         */
        public static class CountsBean {
            private String name;
            /**
             * A double so fractional totals like 2.5 fit; it is stored as set, not derived from
             * all_leave.
             */
            private double total;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }
        }
    }
}
