/*
 * Holds the parsed student leave list: a status code and message wrapping one DataBean, which
 * carries the per-status counts and the list of leaves. Only AllLeaveBean is Parcelable, so a
 * single leave can be put into an Intent or Bundle, while the wrapper and the counts cannot. No
 * class here computes anything; each holds values as they were set.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of student_leave/my_list: the counts of the student's leaves by status and one page of
 * the leaves themselves.
 */
public class LeaveHistoryModel {
    /**
     * Status code of the response as given; this class does not interpret it.
     */
    private int status;
    private String msg;
    /**
     * No initializer, so a response without a data object leaves this null and callers must check
     * it before reading counts or leaves.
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
        private CountsBean counts;
        /**
         * Starts as an empty list, so an object built through the constructor and never given
         * leaves returns an empty list rather than null; setAll_leave can still store null.
         */
        private List<AllLeaveBean> all_leave = new ArrayList<>();

        public CountsBean getCounts() {
            return counts;
        }

        public void setCounts(CountsBean counts) {
            this.counts = counts;
        }

        public List<AllLeaveBean> getAll_leave() {
            return all_leave;
        }

        public void setAll_leave(List<AllLeaveBean> all_leave) {
            this.all_leave = all_leave;
        }

        /**
         * Nothing here checks that approved, pending and disapproved add up to total; each count
         * is kept as given, and an absent one stays 0.
         */
        public static class CountsBean {
            private int total;
            private int approved;
            private int pending;
            private int disapproved;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getApproved() {
                return approved;
            }

            public void setApproved(int approved) {
                this.approved = approved;
            }

            public int getPending() {
                return pending;
            }

            public void setPending(int pending) {
                this.pending = pending;
            }

            public int getDisapproved() {
                return disapproved;
            }

            public void setDisapproved(int disapproved) {
                this.disapproved = disapproved;
            }
        }

        /**
         * One leave; is_approve is 0 pending, 1 approved, 2 rejected. Passed to ApplyLeaveActivity
         * as the "EDIT_LEAVE_DATA_" extra.
         */
        public static class AllLeaveBean implements Parcelable {
            private int id;
            private String classroom_name;
            /**
             * Dates are kept as strings in whatever format the response uses; nothing here parses
             * or compares them.
             */
            private String start_date;
            private String end_date;
            private String created_at;
            /**
             * Day count as given; it is not computed from start_date and end_date here, so the
             * three can disagree if only one is changed.
             */
            private int days;
            private String leave_reason;
            private String comment;
            /**
             * The class does not check that the value is 0, 1 or 2, so any other int is stored and
             * passes through a parcel unchanged.
             */
            private int is_approve;

            /**
             * No-argument constructor for building a leave by hand or by a reflection-based
             * parser; the parcel constructor below is the only other way to create one.
             */
            public AllLeaveBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: id, classroom_name,
             * start_date, end_date, created_at, days, leave_reason, comment, is_approve. Parcel
             * reads are sequential with no keys, so any change to one method must be mirrored in
             * the other at the same position.
             */
            protected AllLeaveBean(Parcel in) {
                id = in.readInt();
                classroom_name = in.readString();
                start_date = in.readString();
                end_date = in.readString();
                created_at = in.readString();
                days = in.readInt();
                leave_reason = in.readString();
                comment = in.readString();
                is_approve = in.readInt();
            }

            /**
             * Required by Parcelable: Android calls createFromParcel when a leave is read back out
             * of an Intent extra or Bundle, and newArray when an array of leaves is rebuilt.
             */
            public static final Creator<AllLeaveBean> CREATOR = new Creator<AllLeaveBean>() {
                @Override
                public AllLeaveBean createFromParcel(Parcel in) {
                    return new AllLeaveBean(in);
                }

                @Override
                public AllLeaveBean[] newArray(int size) {
                    return new AllLeaveBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings may be null here, since Parcel.writeString accepts null and readString
                // returns it as null.
                dest.writeInt(id);
                dest.writeString(classroom_name);
                dest.writeString(start_date);
                dest.writeString(end_date);
                dest.writeString(created_at);
                dest.writeInt(days);
                dest.writeString(leave_reason);
                dest.writeString(comment);
                dest.writeInt(is_approve);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClassroom_name() {
                return classroom_name;
            }

            public void setClassroom_name(String classroom_name) {
                this.classroom_name = classroom_name;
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

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }

            public String getLeave_reason() {
                return leave_reason;
            }

            public void setLeave_reason(String leave_reason) {
                this.leave_reason = leave_reason;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public int getIs_approve() {
                return is_approve;
            }

            public void setIs_approve(int is_approve) {
                this.is_approve = is_approve;
            }
        }
    }
}
