/*
 * Carries a leave list response (a status code, a message, three int flags and a list of leave
 * entries) as an Android Parcelable, so it can be flattened and rebuilt when passed between
 * components. Each nested type (DataBean, SandwitchLeaveDetailsBean, SandwitchBreakupsBean,
 * PartialLeaves) has its own writeToParcel and Parcel constructor. The outer writer reaches them
 * through writeList and writeParcelable, so flattening walks down this tree and rebuilding walks
 * the same path. A Parcel stores values by position, not by name, so every Parcel constructor must
 * read its fields in exactly the order its writeToParcel wrote them. The getters and setters read
 * and replace fields without validation.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class facultyHrmsLeaveManagementListModel implements Parcelable {


    private int status;
    private String msg;
    /**
     * These three flags are plain ints, not booleans, and travel through writeInt and readInt;
     * each is 0 until set or read from a Parcel.
     */
    private int hrms_id;
    private int sms_available;
    private int apply_on_behalf_off;
    /**
     * Holds DataBean entries; writeList writes each element together with its type, so every
     * element must be something a Parcel can write, which DataBean is as a Parcelable.
     */
    private List<DataBean> data;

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

    public int getSms_available() {
        return sms_available;
    }

    public void setSms_available(int sms_available) {
        this.sms_available = sms_available;
    }

    public int getApply_on_behalf_off() {
        return apply_on_behalf_off;
    }

    public void setApply_on_behalf_off(int apply_on_behalf_off) {
        this.apply_on_behalf_off = apply_on_behalf_off;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who changes it also changes this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; a null list here is passed straight to writeList when
     * parcelling.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Writes status, msg, hrms_id, sms_available, apply_on_behalf_off and data in that order; the
     * Parcel constructor below reads them in the same order, so any new field must be added at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        // writeString accepts a null msg, and readString gives null back for it.
        dest.writeString(this.msg);
        dest.writeInt(this.hrms_id);
        dest.writeInt(this.sms_available);
        dest.writeInt(this.apply_on_behalf_off);
        // writeList goes through the list in order and flattens each DataBean through that class's
        // own writeToParcel.
        dest.writeList(this.data);
    }

    /**
     * No-arg constructor for building an instance through the setters; until then the ints are 0
     * and msg and data are null.
     */
    public facultyHrmsLeaveManagementListModel() {
    }

    /**
     * Reached through CREATOR when a Parcel is turned back into this object.
     */
    protected facultyHrmsLeaveManagementListModel(Parcel in) {
        this.status = in.readInt();
        this.msg = in.readString();
        this.hrms_id = in.readInt();
        this.sms_available = in.readInt();
        this.apply_on_behalf_off = in.readInt();
        // readList appends into an existing list rather than returning one, so a fresh ArrayList
        // is assigned first; this also means data is never null once this constructor returns
        // normally.
        this.data = new ArrayList<DataBean>();
        // The DataBean class loader lets readList find DataBean's CREATOR for each stored element.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances, so renaming it
     * or making it non-static breaks unparcelling of this type.
     */
    public static final Parcelable.Creator<facultyHrmsLeaveManagementListModel> CREATOR = new Parcelable.Creator<facultyHrmsLeaveManagementListModel>() {
        @Override
        public facultyHrmsLeaveManagementListModel createFromParcel(Parcel source) {
            return new facultyHrmsLeaveManagementListModel(source);
        }

        @Override
        public facultyHrmsLeaveManagementListModel[] newArray(int size) {
            return new facultyHrmsLeaveManagementListModel[size];
        }
    };

    /**
     * One leave entry in the response; its scalar fields, its nested sandwich details and its
     * partial leave data are flattened one after another into the same Parcel.
     */
    public static class DataBean implements Parcelable {

        private String type;
        private int is_respective_or_head;
        /**
         * Kept apart from the outer response's sms_available; it is written near the end of the
         * Parcel, after attachment, not at its declaration position.
         */
        private int sms_availableD;
        private String role_name;
        private int total_comments;
        private int leave_id;
        private int institute_user_id;
        private String user_profile_image;
        private String is_head_approve;
        private String head_institute_user_name;
        private String head_institute_user_profile_image;
        private String respective_remark;
        private String is_respective_approve;
        private String respective_approver_name;
        private String respective_approver_profile_image;
        private String respective_approved_date;
        private int job_title_id;
        /**
         * Dates here and in the other date fields are kept as plain strings; nothing in this class
         * parses or checks their format.
         */
        private String date;
        /**
         * Stored as a double so fractional counts such as 0.5 or 1.5 days survive writeDouble and
         * readDouble unchanged.
         */
        private double days;
        private String name;
        private String mobile;
        private int user_id;
        private int leave_reason_id;
        private String reason;
        private String leave_reason_selected;
        /**
         * A float, so it must stay paired with writeFloat and readFloat; reading it with
         * readDouble would consume the wrong number of bytes and shift every later read.
         */
        private float lwp;
        private String random_no;
        private String remark;
        private String created_at;
        private int is_approve;
        private int leave_group_id;
        private String leave_group;
        private String partial_leave;
        /**
         * May be null; writeParcelable and readParcelable carry a null through the Parcel as null.
         */
        private SandwitchLeaveDetailsBean sandwitch_leave_details;
        private String approved_date;
        private String updated_by;
        private String attachment;
        private PartialLeaves partial_leaves;

        /**
         * The accessor names are camelCase while the field is partial_leaves; the Parcel code uses
         * the field directly, so renaming the accessors does not change the Parcel layout.
         */
        public PartialLeaves getPartialLeaves() {
            return partial_leaves;
        }

        public void setPartialLeaves(PartialLeaves partial_leaves) {
            this.partial_leaves = partial_leaves;
        }


        public int getSms_availableD() {
            return sms_availableD;
        }

        public void setSms_availableD(int sms_availableD) {
            this.sms_availableD = sms_availableD;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_respective_or_head() {
            return is_respective_or_head;
        }

        public void setIs_respective_or_head(int is_respective_or_head) {
            this.is_respective_or_head = is_respective_or_head;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public int getTotal_comments() {
            return total_comments;
        }

        public void setTotal_comments(int total_comments) {
            this.total_comments = total_comments;
        }

        public int getLeave_id() {
            return leave_id;
        }

        public void setLeave_id(int leave_id) {
            this.leave_id = leave_id;
        }

        public int getInstitute_user_id() {
            return institute_user_id;
        }

        public void setInstitute_user_id(int institute_user_id) {
            this.institute_user_id = institute_user_id;
        }

        public String getUser_profile_image() {
            return user_profile_image;
        }

        public void setUser_profile_image(String user_profile_image) {
            this.user_profile_image = user_profile_image;
        }

        public String getIs_head_approve() {
            return is_head_approve;
        }

        public void setIs_head_approve(String is_head_approve) {
            this.is_head_approve = is_head_approve;
        }

        public String getHead_institute_user_name() {
            return head_institute_user_name;
        }

        public void setHead_institute_user_name(String head_institute_user_name) {
            this.head_institute_user_name = head_institute_user_name;
        }

        public String getHead_institute_user_profile_image() {
            return head_institute_user_profile_image;
        }

        public void setHead_institute_user_profile_image(String head_institute_user_profile_image) {
            this.head_institute_user_profile_image = head_institute_user_profile_image;
        }

        public String getRespective_remark() {
            return respective_remark;
        }

        public void setRespective_remark(String respective_remark) {
            this.respective_remark = respective_remark;
        }

        public String getIs_respective_approve() {
            return is_respective_approve;
        }

        public void setIs_respective_approve(String is_respective_approve) {
            this.is_respective_approve = is_respective_approve;
        }

        public String getRespective_approver_name() {
            return respective_approver_name;
        }

        public void setRespective_approver_name(String respective_approver_name) {
            this.respective_approver_name = respective_approver_name;
        }

        public String getRespective_approver_profile_image() {
            return respective_approver_profile_image;
        }

        public void setRespective_approver_profile_image(String respective_approver_profile_image) {
            this.respective_approver_profile_image = respective_approver_profile_image;
        }

        public String getRespective_approved_date() {
            return respective_approved_date;
        }

        public void setRespective_approved_date(String respective_approved_date) {
            this.respective_approved_date = respective_approved_date;
        }

        public int getJob_title_id() {
            return job_title_id;
        }

        public void setJob_title_id(int job_title_id) {
            this.job_title_id = job_title_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getDays() {
            return days;
        }

        public void setDays(double days) {
            this.days = days;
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

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getLeave_reason_id() {
            return leave_reason_id;
        }

        public void setLeave_reason_id(int leave_reason_id) {
            this.leave_reason_id = leave_reason_id;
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

        public float getLwp() {
            return lwp;
        }

        public void setLwp(float lwp) {
            this.lwp = lwp;
        }

        public String getRandom_no() {
            return random_no;
        }

        public void setRandom_no(String random_no) {
            this.random_no = random_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_approve() {
            return is_approve;
        }

        public void setIs_approve(int is_approve) {
            this.is_approve = is_approve;
        }

        public int getLeave_group_id() {
            return leave_group_id;
        }

        public void setLeave_group_id(int leave_group_id) {
            this.leave_group_id = leave_group_id;
        }

        public String getLeave_group() {
            return leave_group;
        }

        public void setLeave_group(String leave_group) {
            this.leave_group = leave_group;
        }

        public String getPartial_leave() {
            return partial_leave;
        }

        public void setPartial_leave(String partial_leave) {
            this.partial_leave = partial_leave;
        }

        public SandwitchLeaveDetailsBean getSandwitch_leave_details() {
            return sandwitch_leave_details;
        }

        public void setSandwitch_leave_details(
                SandwitchLeaveDetailsBean sandwitch_leave_details) {
            this.sandwitch_leave_details = sandwitch_leave_details;
        }

        public String getApproved_date() {
            return approved_date;
        }

        public void setApproved_date(String approved_date) {
            this.approved_date = approved_date;
        }

        public String getUpdated_by() {
            return updated_by;
        }

        public void setUpdated_by(String updated_by) {
            this.updated_by = updated_by;
        }

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }


        /**
         * The write order here differs from the declaration order: sms_availableD comes after
         * attachment and partial_leaves comes last. Only the match with the Parcel constructor
         * matters, so a new field must go at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeInt(this.is_respective_or_head);
            dest.writeString(this.role_name);
            dest.writeInt(this.total_comments);
            dest.writeInt(this.leave_id);
            dest.writeInt(this.institute_user_id);
            dest.writeString(this.user_profile_image);
            dest.writeString(this.is_head_approve);
            dest.writeString(this.head_institute_user_name);
            dest.writeString(this.head_institute_user_profile_image);
            dest.writeString(this.respective_remark);
            dest.writeString(this.is_respective_approve);
            dest.writeString(this.respective_approver_name);
            dest.writeString(this.respective_approver_profile_image);
            dest.writeString(this.respective_approved_date);
            dest.writeInt(this.job_title_id);
            dest.writeString(this.date);
            // Written as a double to match readDouble at the same position in the constructor.
            dest.writeDouble(this.days);
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeInt(this.user_id);
            dest.writeInt(this.leave_reason_id);
            dest.writeString(this.reason);
            dest.writeString(this.leave_reason_selected);
            dest.writeFloat(this.lwp);
            dest.writeString(this.random_no);
            dest.writeString(this.remark);
            dest.writeString(this.created_at);
            dest.writeInt(this.is_approve);
            dest.writeInt(this.leave_group_id);
            dest.writeString(this.leave_group);
            dest.writeString(this.partial_leave);
            // writeParcelable records the object's class name before its fields, so the reader can
            // look up the right CREATOR; a null object is written as a null marker.
            dest.writeParcelable(this.sandwitch_leave_details, flags);
            dest.writeString(this.approved_date);
            dest.writeString(this.updated_by);
            dest.writeString(this.attachment);
            // Matched by the readInt of sms_availableD near the end of the Parcel constructor.
            dest.writeInt(this.sms_availableD);
            // Written last and read last; anything appended after it must also be read after
            // partial_leaves.
            dest.writeParcelable(this.partial_leaves, flags);
        }

        public DataBean() {
        }

        /**
         * Reads each value in the same order and with the same type as writeToParcel wrote it. If
         * one read is out of place, for example a readInt where a readString is expected, every
         * later field gets bytes meant for another field.
         */
        protected DataBean(Parcel in) {
            this.type = in.readString();
            this.is_respective_or_head = in.readInt();
            this.role_name = in.readString();
            this.total_comments = in.readInt();
            this.leave_id = in.readInt();
            this.institute_user_id = in.readInt();
            this.user_profile_image = in.readString();
            this.is_head_approve = in.readString();
            this.head_institute_user_name = in.readString();
            this.head_institute_user_profile_image = in.readString();
            this.respective_remark = in.readString();
            this.is_respective_approve = in.readString();
            this.respective_approver_name = in.readString();
            this.respective_approver_profile_image = in.readString();
            this.respective_approved_date = in.readString();
            this.job_title_id = in.readInt();
            this.date = in.readString();
            this.days = in.readDouble();
            this.name = in.readString();
            this.mobile = in.readString();
            this.user_id = in.readInt();
            this.leave_reason_id = in.readInt();
            this.reason = in.readString();
            this.leave_reason_selected = in.readString();
            // readFloat pairs with writeFloat for lwp.
            this.lwp = in.readFloat();
            this.random_no = in.readString();
            this.remark = in.readString();
            this.created_at = in.readString();
            this.is_approve = in.readInt();
            this.leave_group_id = in.readInt();
            this.leave_group = in.readString();
            this.partial_leave = in.readString();
            // The class loader of SandwitchLeaveDetailsBean lets readParcelable resolve the class
            // name written by writeParcelable and call that class's CREATOR.
            this.sandwitch_leave_details = in.readParcelable(SandwitchLeaveDetailsBean.class.getClassLoader());
            this.approved_date = in.readString();
            this.updated_by = in.readString();
            this.attachment = in.readString();
            this.sms_availableD = in.readInt();
            // Uses the PartialLeaves class loader for the same lookup as the sandwich details
            // above.
            this.partial_leaves = in.readParcelable(PartialLeaves.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by name when a DataBean is read, including from the outer class's readList, so
         * renaming it breaks reading the outer response as well.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Groups the sandwich details of one leave: one int flag, several day counts held as
         * doubles, a breakup object and a list of date strings, all flattened in a fixed order.
         */
        public static class SandwitchLeaveDetailsBean implements Parcelable {

            /**
             * The only int in this class; every other count is a double, so fractional values such
             * as 0.5 are kept.
             */
            private int sandwitch_applied;
            private double sandwitch_applied_before;
            private double sandwitch_applied_after;
            private double actual_applied_days;
            private double total_applied_days_after_filter;
            private double skip_total_leaves_between;
            private SandwitchBreakupsBean sandwitch_breakups;
            /**
             * Strings are stored as given; nothing here parses them as dates.
             */
            private List<String> skip_dates_leaves_between;
            private double sandwitch_applied_between;

            public int getSandwitch_applied() {
                return sandwitch_applied;
            }

            public void setSandwitch_applied(int sandwitch_applied) {
                this.sandwitch_applied = sandwitch_applied;
            }

            public double getSandwitch_applied_before() {
                return sandwitch_applied_before;
            }

            public void setSandwitch_applied_before(double sandwitch_applied_before) {
                this.sandwitch_applied_before = sandwitch_applied_before;
            }

            public double getSandwitch_applied_after() {
                return sandwitch_applied_after;
            }

            public void setSandwitch_applied_after(double sandwitch_applied_after) {
                this.sandwitch_applied_after = sandwitch_applied_after;
            }

            public double getSandwitch_applied_between() {
                return sandwitch_applied_between;
            }

            public void setSandwitch_applied_between(double sandwitch_applied_between) {
                this.sandwitch_applied_between = sandwitch_applied_between;
            }


            public double getActual_applied_days() {
                return actual_applied_days;
            }

            public void setActual_applied_days(double actual_applied_days) {
                this.actual_applied_days = actual_applied_days;
            }

            public double getTotal_applied_days_after_filter() {
                return total_applied_days_after_filter;
            }

            public void setTotal_applied_days_after_filter(
                    double total_applied_days_after_filter) {
                this.total_applied_days_after_filter = total_applied_days_after_filter;
            }

            public double getSkip_total_leaves_between() {
                return skip_total_leaves_between;
            }

            public void setSkip_total_leaves_between(double skip_total_leaves_between) {
                this.skip_total_leaves_between = skip_total_leaves_between;
            }

            public SandwitchBreakupsBean getSandwitch_breakups() {
                return sandwitch_breakups;
            }

            public void setSandwitch_breakups(
                    SandwitchBreakupsBean sandwitch_breakups) {
                this.sandwitch_breakups = sandwitch_breakups;
            }

            public List<String> getSkip_dates_leaves_between() {
                return skip_dates_leaves_between;
            }

            public void setSkip_dates_leaves_between(List<String> skip_dates_leaves_between) {
                this.skip_dates_leaves_between = skip_dates_leaves_between;
            }


            /**
             * Writes in an order that differs from the field declarations, starting with
             * actual_applied_days and ending with skip_dates_leaves_between; the Parcel
             * constructor mirrors this sequence exactly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.actual_applied_days);
                dest.writeInt(this.sandwitch_applied);
                dest.writeDouble(this.sandwitch_applied_after);
                dest.writeDouble(this.sandwitch_applied_before);
                // The breakups are nested with writeParcelable, so their three lists sit inside
                // this object's bytes, between sandwitch_applied_before and
                // skip_total_leaves_between.
                dest.writeParcelable(this.sandwitch_breakups, flags);
                dest.writeDouble(this.skip_total_leaves_between);
                dest.writeDouble(this.total_applied_days_after_filter);
                dest.writeDouble(this.sandwitch_applied_between);
                // writeStringList writes the size first and then each string; a null list is
                // written as size -1.
                dest.writeStringList(this.skip_dates_leaves_between);
            }

            public SandwitchLeaveDetailsBean() {
            }

            /**
             * Mirrors writeToParcel step by step; the same read-order rule applies here as in
             * DataBean.
             */
            protected SandwitchLeaveDetailsBean(Parcel in) {
                this.actual_applied_days = in.readDouble();
                this.sandwitch_applied = in.readInt();
                this.sandwitch_applied_after = in.readDouble();
                this.sandwitch_applied_before = in.readDouble();
                this.sandwitch_breakups = in.readParcelable(SandwitchBreakupsBean.class.getClassLoader());
                this.skip_total_leaves_between = in.readDouble();
                this.total_applied_days_after_filter = in.readDouble();
                this.sandwitch_applied_between = in.readDouble();
                // createStringArrayList builds a new ArrayList from the stored size and strings,
                // and returns null when the list was written as null.
                this.skip_dates_leaves_between = in.createStringArrayList();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Parcelable.Creator<SandwitchLeaveDetailsBean> CREATOR = new Parcelable.Creator<SandwitchLeaveDetailsBean>() {
                @Override
                public SandwitchLeaveDetailsBean createFromParcel(Parcel source) {
                    return new SandwitchLeaveDetailsBean(source);
                }

                @Override
                public SandwitchLeaveDetailsBean[] newArray(int size) {
                    return new SandwitchLeaveDetailsBean[size];
                }
            };

            /**
             * Holds three string lists, written and read back in the order before, after, between.
             */
            public static class SandwitchBreakupsBean implements Parcelable {
                private List<String> applied_before;
                private List<String> applied_after;
                private List<String> applied_between;

                public List<String> getApplied_before() {
                    return applied_before;
                }

                public void setApplied_before(List<String> applied_before) {
                    this.applied_before = applied_before;
                }

                public List<String> getApplied_after() {
                    return applied_after;
                }

                public void setApplied_after(List<String> applied_after) {
                    this.applied_after = applied_after;
                }

                public List<String> getApplied_between() {
                    return applied_between;
                }

                public void setApplied_between(List<String> applied_between) {
                    this.applied_between = applied_between;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Each list is written with its length first, so lists of different sizes, or
                    // empty ones, read back correctly.
                    dest.writeStringList(this.applied_before);
                    dest.writeStringList(this.applied_after);
                    dest.writeStringList(this.applied_between);
                }

                public SandwitchBreakupsBean() {
                }

                /**
                 * Reads the three lists in the same order they were written; swapping two lines
                 * would put the wrong list in each field without any error.
                 */
                protected SandwitchBreakupsBean(Parcel in) {
                    this.applied_before = in.createStringArrayList();
                    this.applied_after = in.createStringArrayList();
                    this.applied_between = in.createStringArrayList();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Parcelable.Creator<SandwitchBreakupsBean> CREATOR = new Parcelable.Creator<SandwitchBreakupsBean>() {
                    @Override
                    public SandwitchBreakupsBean createFromParcel(Parcel source) {
                        return new SandwitchBreakupsBean(source);
                    }

                    @Override
                    public SandwitchBreakupsBean[] newArray(int size) {
                        return new SandwitchBreakupsBean[size];
                    }
                };
            }
        }

        /**
         * Holds four strings for partial leave data; its only constructor takes a Parcel, so
         * instances come from CREATOR, for example when DataBean's constructor calls
         * readParcelable.
         */
        public static class PartialLeaves implements Parcelable {

            private String select_type;
            private String partial1;
            private String partial2;
            private String duration_advance;

            /**
             * The camelCase accessor names differ from the snake_case field names; only the fields
             * take part in parcelling.
             */
            public String getSelectType() {
                return select_type;
            }

            public void setSelectType(String select_type) {
                this.select_type = select_type;
            }

            public String getPartial1() {
                return partial1;
            }

            public void setPartial1(String partial1) {
                this.partial1 = partial1;
            }

            public String getPartial2() {
                return partial2;
            }

            public void setPartial2(String partial2) {
                this.partial2 = partial2;
            }

            public String getDurationAdvance() {
                return duration_advance;
            }

            public void setDurationAdvance(String duration_advance) {
                this.duration_advance = duration_advance;
            }


            /**
             * Writes select_type, partial1, partial2 and duration_advance in that order; any of
             * them may be null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.select_type);
                dest.writeString(this.partial1);
                dest.writeString(this.partial2);
                dest.writeString(this.duration_advance);
            }

            /**
             * Reads the four strings back in the order they were written.
             */
            protected PartialLeaves(Parcel in) {
                this.select_type = in.readString();
                this.partial1 = in.readString();
                this.partial2 = in.readString();
                this.duration_advance = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by name through the class loader passed to readParcelable in DataBean, which
             * then calls createFromParcel.
             */
            public static final Parcelable.Creator<PartialLeaves> CREATOR = new Parcelable.Creator<PartialLeaves>() {
                @Override
                public PartialLeaves createFromParcel(Parcel source) {
                    return new PartialLeaves(source);
                }

                @Override
                public PartialLeaves[] newArray(int size) {
                    return new PartialLeaves[size];
                }
            };
        }


    }
}
