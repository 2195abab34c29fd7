/*
 * Holds one decoded response for a user's leave list: a status code, a message, an int flag and a
 * data object carrying a list of leave entries plus a list of named count totals. The root,
 * DataBean and CountsBean are plain getter/setter holders. AllLeaveBean and the types nested
 * inside it implement Parcelable, so a single leave entry, with its sandwich details, LWP data,
 * date breakups and partial-leave parts, can be flattened into an Android Parcel and rebuilt. Each
 * Parcelable's writeToParcel and its Parcel constructor must read and write the same fields in the
 * same order with matching types.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The root object is not Parcelable, so it cannot be put in a Parcel as a whole. Only individual
 * AllLeaveBean entries taken from getData().getAll_leave() can be parceled.
 */
public class facultyHrmsMyLeaveListModel {
    /**
     * The int fields status and apply_on_behalf_off read as 0 until a setter assigns them, so a 0
     * cannot be told apart from a value that was never set.
     */
    private int status;
    private String msg;
    private int apply_on_behalf_off;
    /**
     * Stays null until setData is called, so callers must null-check it before reaching either
     * list.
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

    public int getApply_on_behalf_off() {
        return apply_on_behalf_off;
    }

    public void setApply_on_behalf_off(int apply_on_behalf_off) {
        this.apply_on_behalf_off = apply_on_behalf_off;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs the leave entries with the count totals. Both getters return the stored list
     * references directly, so a caller that edits a returned list changes this object's contents.
     * Either list is null if it was never set.
     */
    public static class DataBean {
        /**
         * The entries in this list are the only part of the response that can be passed through a
         * Parcel.
         */
        private List<AllLeaveBean> all_leave;
        private List<CountsBean> counts;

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
         * A name with a float total, so fractional totals such as 2.5 are kept. It is not
         * Parcelable and is not written by any writeToParcel here.
         */
        public static class CountsBean {
            private String name;
            /**
             * Defaults to 0.0f when unset, and a real zero total looks the same.
             */
            private float total;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getTotal() {
                return total;
            }

            public void setTotal(float total) {
                this.total = total;
            }
        }

        /**
         * One leave entry. Android rebuilds it through CREATOR. Strings, ints and floats are
         * written field by field, the two nested objects go through writeParcelable, and the
         * Parcel constructor reads everything back in the same sequence.
         */
        public static class AllLeaveBean implements Parcelable {
            private String type;
            /**
             * Like days and lwp below, this is a float, so half-day style values such as 0.5
             * survive a Parcel round trip through writeFloat and readFloat.
             */
            private float availbleLeave;
            private int id;
            private int total_comments;
            private int leave_group_id;
            private int institute_user_id;
            private String user_profile_image;
            /**
             * Stored as a String, while is_approve is an int. The writeString and writeInt calls
             * in writeToParcel follow these types, so changing a field's type means changing both
             * the write and the read call.
             */
            private String is_head_approve;
            private String head_institute_user_name;
            private String head_institute_user_profile_image;
            private String respective_remark;
            private String is_respective_approve;
            private String respective_approver_name;
            private String respective_approver_profile_image;
            private String respective_approved_date;
            private int job_title_id;
            private String leave_group;
            private String start_date;
            private String end_date;
            private float days;
            private float lwp;
            /**
             * An int, written with writeInt between lwp and leave_reason_id. Its position in the
             * parcel order is fixed by that sequence.
             */
            private int is_approve;
            private int leave_reason_id;
            private String leave_reason;
            private String leave_reason_selected;
            private String random_no;
            private String comment;
            private String partial_leave;
            /**
             * A nested Parcelable that may be null. writeParcelable and readParcelable carry a
             * null marker, so a null value comes back as null.
             */
            private SandwitchLeaveDetailsBean sandwitch_leave_details;
            private String approved_date;
            private String created_at;
            private String updated_by;
            private String attachment;
            /**
             * Written and read last in the parcel sequence. Its accessors use camelCase
             * (getPartialLeaves), unlike the underscore-style accessors of the other fields.
             */
            private PartialLeaves partial_leaves;

            /**
             * The name differs from the field's, so code or tools that match accessors to field
             * names will not pair this getter with partial_leaves.
             */
            public PartialLeaves getPartialLeaves() {
                return partial_leaves;
            }

            public void setPartialLeaves(PartialLeaves partialLeaves) {
                this.partial_leaves = partialLeaves;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public float getAvailbleLeave() {
                return availbleLeave;
            }

            public void setAvailbleLeave(float availbleLeave) {
                this.availbleLeave = availbleLeave;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTotal_comments() {
                return total_comments;
            }

            public void setTotal_comments(int total_comments) {
                this.total_comments = total_comments;
            }

            public int getLeave_group_id() {
                return leave_group_id;
            }

            public void setLeave_group_id(int leave_group_id) {
                this.leave_group_id = leave_group_id;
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

            public String getLeave_group() {
                return leave_group;
            }

            public void setLeave_group(String leave_group) {
                this.leave_group = leave_group;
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

            public float getDays() {
                return days;
            }

            public void setDays(float days) {
                this.days = days;
            }

            public float getLwp() {
                return lwp;
            }

            public void setLwp(float lwp) {
                this.lwp = lwp;
            }

            public int getIs_approve() {
                return is_approve;
            }

            public void setIs_approve(int is_approve) {
                this.is_approve = is_approve;
            }

            public int getLeave_reason_id() {
                return leave_reason_id;
            }

            public void setLeave_reason_id(int leave_reason_id) {
                this.leave_reason_id = leave_reason_id;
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

            public String getRandom_no() {
                return random_no;
            }

            public void setRandom_no(String random_no) {
                this.random_no = random_no;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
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

            public void setSandwitch_leave_details(SandwitchLeaveDetailsBean sandwitch_leave_details) {
                this.sandwitch_leave_details = sandwitch_leave_details;
            }

            public String getApproved_date() {
                return approved_date;
            }

            public void setApproved_date(String approved_date) {
                this.approved_date = approved_date;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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
             * Returns 0 because no field holds a file descriptor. The same holds for every
             * Parcelable in this file.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and records it, so an unset type reads back as null
                // rather than an empty string.
                dest.writeString(this.type);
                dest.writeFloat(this.availbleLeave);
                dest.writeInt(this.id);
                dest.writeInt(this.total_comments);
                dest.writeInt(this.leave_group_id);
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
                dest.writeString(this.leave_group);
                dest.writeString(this.start_date);
                dest.writeString(this.end_date);
                dest.writeFloat(this.days);
                dest.writeFloat(this.lwp);
                dest.writeInt(this.is_approve);
                dest.writeInt(this.leave_reason_id);
                dest.writeString(this.leave_reason);
                dest.writeString(this.leave_reason_selected);
                dest.writeString(this.random_no);
                dest.writeString(this.comment);
                dest.writeString(this.partial_leave);
                // writeParcelable records the object's class name before its contents, which lets
                // readParcelable find the right CREATOR. The flags passed in are forwarded to the
                // nested object.
                dest.writeParcelable(this.sandwitch_leave_details, flags);
                dest.writeString(this.approved_date);
                dest.writeString(this.created_at);
                dest.writeString(this.updated_by);
                dest.writeString(this.attachment);
                // The last write. Any new field must be added here and at the matching position in
                // the Parcel constructor, or the rebuilt entry will be wrong.
                dest.writeParcelable(this.partial_leaves, flags);
            }

            /**
             * Creates an empty entry whose fields are then filled through setters. Strings start
             * null and numbers start 0.
             */
            public AllLeaveBean() {
            }

            /**
             * Used only through CREATOR. Every read must match writeToParcel's order and type, one
             * to one.
             */
            protected AllLeaveBean(Parcel in) {
                this.type = in.readString();
                this.availbleLeave = in.readFloat();
                this.id = in.readInt();
                this.total_comments = in.readInt();
                this.leave_group_id = in.readInt();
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
                this.leave_group = in.readString();
                this.start_date = in.readString();
                this.end_date = in.readString();
                this.days = in.readFloat();
                this.lwp = in.readFloat();
                this.is_approve = in.readInt();
                this.leave_reason_id = in.readInt();
                this.leave_reason = in.readString();
                this.leave_reason_selected = in.readString();
                this.random_no = in.readString();
                this.comment = in.readString();
                this.partial_leave = in.readString();
                // The class loader lets readParcelable resolve the class name stored by
                // writeParcelable and locate SandwitchLeaveDetailsBean.CREATOR. If the stored
                // value was null, this returns null.
                this.sandwitch_leave_details = in.readParcelable(SandwitchLeaveDetailsBean.class.getClassLoader());
                this.approved_date = in.readString();
                this.created_at = in.readString();
                this.updated_by = in.readString();
                this.attachment = in.readString();
                // Reads the final value written, so the parcel is fully consumed for this entry
                // when this line completes.
                this.partial_leaves = in.readParcelable(PartialLeaves.class.getClassLoader());
            }

            /**
             * Android finds this through a public static field that must be named CREATOR.
             * Renaming it breaks reading this class from a Parcel.
             */
            public static final Parcelable.Creator<AllLeaveBean> CREATOR = new Parcelable.Creator<AllLeaveBean>() {
                @Override
                public AllLeaveBean createFromParcel(Parcel source) {
                    return new AllLeaveBean(source);
                }

                @Override
                public AllLeaveBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size. Parcel uses it when
                    // rebuilding arrays of this type.
                    return new AllLeaveBean[size];
                }
            };

            /**
             * Four string parts of a partial leave. Its only constructor reads from a Parcel, so
             * unlike the other nested types it has no no-argument constructor, and code that
             * builds it directly must supply a Parcel.
             */
            public static class PartialLeaves implements Parcelable {
                private String select_type;
                private String partial1;
                private String partial2;
                private String duration_advance;

                /**
                 * Reads the four strings in the order writeToParcel writes them: select_type,
                 * partial1, partial2, duration_advance.
                 */
                protected PartialLeaves(Parcel in) {
                    select_type = in.readString();
                    partial1 = in.readString();
                    partial2 = in.readString();
                    duration_advance = in.readString();
                }

                /**
                 * The accessors are camelCase (getSelectType, getDurationAdvance) while the fields
                 * are underscore-style, so code that matches accessors by field name will not find
                 * them.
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
                 * The bare name Creator resolves because this class implements Parcelable, and
                 * Java makes Parcelable's member interface Creator visible inside implementing
                 * classes.
                 */
                public static final Creator<PartialLeaves> CREATOR = new Creator<PartialLeaves>() {
                    @Override
                    public PartialLeaves createFromParcel(Parcel in) {
                        return new PartialLeaves(in);
                    }

                    @Override
                    public PartialLeaves[] newArray(int size) {
                        return new PartialLeaves[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(select_type);
                    dest.writeString(partial1);
                    dest.writeString(partial2);
                    dest.writeString(duration_advance);
                }

            }

            /**
             * Sandwich-leave figures for one entry: float day counts, two int values, a nested
             * LwpDataBean, a nested SandwitchBreakupsBean and a list of date strings. It parcels
             * the same way as AllLeaveBean, with field-by-field writes replayed in order by the
             * Parcel constructor.
             */
            public static class SandwitchLeaveDetailsBean implements Parcelable {
                /**
                 * The float counts here default to 0.0f, so an absent value and a real zero look
                 * the same after parceling.
                 */
                private float actual_applied_days;
                private int is_lwp_show;
                private LwpDataBean lwp_data;
                private int sandwitch_applied;
                private float sandwitch_applied_after;
                private float sandwitch_applied_before;
                private float sandwitch_applied_between;
                private SandwitchBreakupsBean sandwitch_breakups;
                private float skip_total_leaves_between;
                private float total_applied_days_after_filter;
                /**
                 * Read back with createStringArrayList, which builds a new ArrayList, so after
                 * unparceling the holder owns a separate list from the sender's.
                 */
                private List<String> skip_dates_leaves_between;

                public float getActual_applied_days() {
                    return actual_applied_days;
                }

                public void setActual_applied_days(float actual_applied_days) {
                    this.actual_applied_days = actual_applied_days;
                }

                public int getIs_lwp_show() {
                    return is_lwp_show;
                }

                public void setIs_lwp_show(int is_lwp_show) {
                    this.is_lwp_show = is_lwp_show;
                }

                public LwpDataBean getLwp_data() {
                    return lwp_data;
                }

                public void setLwp_data(LwpDataBean lwp_data) {
                    this.lwp_data = lwp_data;
                }

                public int getSandwitch_applied() {
                    return sandwitch_applied;
                }

                public void setSandwitch_applied(int sandwitch_applied) {
                    this.sandwitch_applied = sandwitch_applied;
                }

                public float getSandwitch_applied_after() {
                    return sandwitch_applied_after;
                }

                public void setSandwitch_applied_after(float sandwitch_applied_after) {
                    this.sandwitch_applied_after = sandwitch_applied_after;
                }

                public float getSandwitch_applied_before() {
                    return sandwitch_applied_before;
                }

                public void setSandwitch_applied_before(float sandwitch_applied_before) {
                    this.sandwitch_applied_before = sandwitch_applied_before;
                }

                public float getSandwitch_applied_between() {
                    return sandwitch_applied_between;
                }

                public void setSandwitch_applied_between(float sandwitch_applied_between) {
                    this.sandwitch_applied_between = sandwitch_applied_between;
                }

                public SandwitchBreakupsBean getSandwitch_breakups() {
                    return sandwitch_breakups;
                }

                public void setSandwitch_breakups(SandwitchBreakupsBean sandwitch_breakups) {
                    this.sandwitch_breakups = sandwitch_breakups;
                }

                public float getSkip_total_leaves_between() {
                    return skip_total_leaves_between;
                }

                public void setSkip_total_leaves_between(float skip_total_leaves_between) {
                    this.skip_total_leaves_between = skip_total_leaves_between;
                }

                public float getTotal_applied_days_after_filter() {
                    return total_applied_days_after_filter;
                }

                public void setTotal_applied_days_after_filter(float total_applied_days_after_filter) {
                    this.total_applied_days_after_filter = total_applied_days_after_filter;
                }

                public List<String> getSkip_dates_leaves_between() {
                    return skip_dates_leaves_between;
                }

                public void setSkip_dates_leaves_between(List<String> skip_dates_leaves_between) {
                    this.skip_dates_leaves_between = skip_dates_leaves_between;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeFloat(this.actual_applied_days);
                    dest.writeInt(this.is_lwp_show);
                    // May be null. writeParcelable writes a null marker that readParcelable turns
                    // back into null.
                    dest.writeParcelable(this.lwp_data, flags);
                    dest.writeInt(this.sandwitch_applied);
                    dest.writeFloat(this.sandwitch_applied_after);
                    dest.writeFloat(this.sandwitch_applied_before);
                    dest.writeFloat(this.sandwitch_applied_between);
                    dest.writeParcelable(this.sandwitch_breakups, flags);
                    dest.writeFloat(this.skip_total_leaves_between);
                    dest.writeFloat(this.total_applied_days_after_filter);
                    // writeStringList writes a length first. A null list is stored as length -1
                    // and comes back as null, and an empty list comes back as an empty ArrayList,
                    // so null and empty stay distinct.
                    dest.writeStringList(this.skip_dates_leaves_between);
                }

                /**
                 * Creates an instance with all numbers at 0 and all references null, to be filled
                 * through setters.
                 */
                public SandwitchLeaveDetailsBean() {
                }

                /**
                 * Reads in writeToParcel's order. The two nested reads pass their own class loader
                 * so each can find its CREATOR.
                 */
                protected SandwitchLeaveDetailsBean(Parcel in) {
                    this.actual_applied_days = in.readFloat();
                    this.is_lwp_show = in.readInt();
                    this.lwp_data = in.readParcelable(LwpDataBean.class.getClassLoader());
                    this.sandwitch_applied = in.readInt();
                    this.sandwitch_applied_after = in.readFloat();
                    this.sandwitch_applied_before = in.readFloat();
                    this.sandwitch_applied_between = in.readFloat();
                    this.sandwitch_breakups = in.readParcelable(SandwitchBreakupsBean.class.getClassLoader());
                    this.skip_total_leaves_between = in.readFloat();
                    this.total_applied_days_after_filter = in.readFloat();
                    // Mirrors writeStringList. It returns null for a stored null list, or a fresh
                    // ArrayList holding the strings.
                    this.skip_dates_leaves_between = in.createStringArrayList();
                }

                /**
                 * Required under the name CREATOR, so AllLeaveBean's readParcelable can rebuild
                 * this nested object.
                 */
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
                 * LWP figures: five floats and one int. At four bytes each in a Parcel, one
                 * instance adds 24 bytes of payload after the class-name header that
                 * writeParcelable adds.
                 */
                public static class LwpDataBean implements Parcelable {
                    private float avaliable_balance;
                    private float carried_leave;
                    private int is_monthly_leave_limit;
                    /**
                     * Held separately from AllLeaveBean's own lwp field. No code here copies one
                     * into the other or checks that they agree.
                     */
                    private float lwp;
                    private float total_applied_days;
                    private float used_balance;

                    public float getAvaliable_balance() {
                        return avaliable_balance;
                    }

                    public void setAvaliable_balance(float avaliable_balance) {
                        this.avaliable_balance = avaliable_balance;
                    }

                    public float getCarried_leave() {
                        return carried_leave;
                    }

                    public void setCarried_leave(float carried_leave) {
                        this.carried_leave = carried_leave;
                    }

                    public int getIs_monthly_leave_limit() {
                        return is_monthly_leave_limit;
                    }

                    public void setIs_monthly_leave_limit(int is_monthly_leave_limit) {
                        this.is_monthly_leave_limit = is_monthly_leave_limit;
                    }

                    public float getLwp() {
                        return lwp;
                    }

                    public void setLwp(float lwp) {
                        this.lwp = lwp;
                    }

                    public float getTotal_applied_days() {
                        return total_applied_days;
                    }

                    public void setTotal_applied_days(float total_applied_days) {
                        this.total_applied_days = total_applied_days;
                    }

                    public float getUsed_balance() {
                        return used_balance;
                    }

                    public void setUsed_balance(float used_balance) {
                        this.used_balance = used_balance;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeFloat(this.avaliable_balance);
                        dest.writeFloat(this.carried_leave);
                        dest.writeInt(this.is_monthly_leave_limit);
                        dest.writeFloat(this.lwp);
                        dest.writeFloat(this.total_applied_days);
                        dest.writeFloat(this.used_balance);
                    }

                    /**
                     * The no-argument constructor leaves every value at 0 until a setter is
                     * called.
                     */
                    public LwpDataBean() {
                    }

                    /**
                     * Reads exactly the six values writeToParcel wrote, in order. A read missing
                     * here would leave the cursor misplaced for the fields after lwp_data in the
                     * enclosing object.
                     */
                    protected LwpDataBean(Parcel in) {
                        this.avaliable_balance = in.readFloat();
                        this.carried_leave = in.readFloat();
                        this.is_monthly_leave_limit = in.readInt();
                        this.lwp = in.readFloat();
                        this.total_applied_days = in.readFloat();
                        this.used_balance = in.readFloat();
                    }

                    /**
                     * Looked up by name when SandwitchLeaveDetailsBean reads its lwp_data, so the
                     * field name and public static modifiers must stay.
                     */
                    public static final Parcelable.Creator<LwpDataBean> CREATOR = new Parcelable.Creator<LwpDataBean>() {
                        @Override
                        public LwpDataBean createFromParcel(Parcel source) {
                            return new LwpDataBean(source);
                        }

                        @Override
                        public LwpDataBean[] newArray(int size) {
                            return new LwpDataBean[size];
                        }
                    };
                }

                /**
                 * Three lists of date strings, grouped as after, before and between. Each list can
                 * be null, and parceling keeps null and empty lists distinct.
                 */
                public static class SandwitchBreakupsBean implements Parcelable {
                    private List<String> applied_after;
                    private List<String> applied_before;
                    private List<String> applied_between;

                    public List<String> getApplied_after() {
                        return applied_after;
                    }

                    public void setApplied_after(List<String> applied_after) {
                        this.applied_after = applied_after;
                    }

                    public List<String> getApplied_before() {
                        return applied_before;
                    }

                    public void setApplied_before(List<String> applied_before) {
                        this.applied_before = applied_before;
                    }

                    public List<String> getApplied_between() {
                        return applied_between;
                    }

                    public void setApplied_between(List<String> applied_between) {
                        this.applied_between = applied_between;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeStringList(this.applied_after);
                        dest.writeStringList(this.applied_before);
                        dest.writeStringList(this.applied_between);
                    }

                    /**
                     * Leaves all three lists null until the setters are called.
                     */
                    public SandwitchBreakupsBean() {
                    }

                    /**
                     * Each createStringArrayList call consumes one length-prefixed list written
                     * above, in the same order.
                     */
                    protected SandwitchBreakupsBean(Parcel in) {
                        this.applied_after = in.createStringArrayList();
                        this.applied_before = in.createStringArrayList();
                        this.applied_between = in.createStringArrayList();
                    }

                    /**
                     * Needed under this exact name for the readParcelable call in
                     * SandwitchLeaveDetailsBean's Parcel constructor.
                     */
                    public static final Parcelable.Creator<SandwitchBreakupsBean> CREATOR = new Parcelable.Creator<SandwitchBreakupsBean>() {
                        @Override
                        public SandwitchBreakupsBean createFromParcel(Parcel source) {
                            return new SandwitchBreakupsBean(source);
                        }

                        @Override
                        public SandwitchBreakupsBean[] newArray(int size) {
                            // Returns an array of nulls of the given size, for Parcel's array
                            // reads.
                            return new SandwitchBreakupsBean[size];
                        }
                    };
                }
            }
        }
    }
}
