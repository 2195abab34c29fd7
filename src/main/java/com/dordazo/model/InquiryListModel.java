/*
 * Holds one page of the inquiry list: a status code and msg, a can_create flag, links for adding
 * and editing inquiries, a CountsBean of per-stage tallies and a list of InquiryBean rows. Only
 * InquiryBean implements Parcelable, so single rows can be placed in an Intent or Bundle and
 * rebuilt through CREATOR, while the outer model and its counts cannot travel that way. The parcel
 * path runs writeToParcel on the sending side and the Parcel constructor on the receiving side,
 * and the two must write and read the same fields in the same order.
 */
package com.dordazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InquiryListModel {
    /**
     * Has a getter but no setter, unlike every other field of this class, so Java code outside the
     * class can read it but not assign it.
     */
    private String edit_inquiry_link;
    private int status;
    private String msg;
    /**
     * An int flag rather than a boolean; nothing here checks its range, so code reading it decides
     * which values allow creating.
     */
    private int can_create;
    private String add_inquiry_link;
    private CountsBean counts;
    /**
     * Null until set, so callers must check it before iterating the rows.
     */
    private List<InquiryBean> inquiry;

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

    public int getCan_create() {
        return can_create;
    }

    public void setCan_create(int can_create) {
        this.can_create = can_create;
    }

    public String getAdd_inquiry_link() {
        return add_inquiry_link;
    }

    public void setAdd_inquiry_link(String add_inquiry_link) {
        this.add_inquiry_link = add_inquiry_link;
    }

    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public List<InquiryBean> getInquiry() {
        return inquiry;
    }

    public void setInquiry(List<InquiryBean> inquiry) {
        this.inquiry = inquiry;
    }

    public String getEdit_inquiry_link() { return edit_inquiry_link; }

    /**
     * One inquiry row. Every field is a primitive int or a String, which lets the whole row be
     * written with writeInt and writeString alone; a field of another type would need its own
     * Parcel call and a matching read.
     */
    public static class InquiryBean implements Parcelable {
        private int inquiry_id;
        private String inquiry_reference_id;
        private String random_number;
        private int can_edit;
        private int can_delete;
        private int can_assign;
        private int inquiry_type;
        private String inquiry_type_name;
        private String student_name;
        private String student_mobile_no;
        private String parent_name;
        private String parent_mobile_no;
        private String parent2_number;
        private String created_by_name;
        private String created_at;
        private int payment_status_id;
        private int year_id;
        /**
         * A String while year_id is an int, so it goes through writeString and readString;
         * changing its type means changing both parcel calls at the same position.
         */
        private String standard_id;
        private int inquiry_count;

        public int getInquiry_id() {
            return inquiry_id;
        }

        public void setInquiry_id(int inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public String getInquiry_reference_id() {
            return inquiry_reference_id;
        }

        public void setInquiry_reference_id(String inquiry_reference_id) {
            this.inquiry_reference_id = inquiry_reference_id;
        }

        public String getRandom_number() {
            return random_number;
        }

        public void setRandom_number(String random_number) {
            this.random_number = random_number;
        }

        public int getCan_edit() {
            return can_edit;
        }

        public void setCan_edit(int can_edit) {
            this.can_edit = can_edit;
        }

        public int getCan_delete() {
            return can_delete;
        }

        public void setCan_delete(int can_delete) {
            this.can_delete = can_delete;
        }

        public int getCan_assign() {
            return can_assign;
        }

        public void setCan_assign(int can_assign) {
            this.can_assign = can_assign;
        }

        public int getInquiry_type() {
            return inquiry_type;
        }

        public void setInquiry_type(int inquiry_type) {
            this.inquiry_type = inquiry_type;
        }

        public String getInquiry_type_name() {
            return inquiry_type_name;
        }

        public void setInquiry_type_name(String inquiry_type_name) {
            this.inquiry_type_name = inquiry_type_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_mobile_no() {
            return student_mobile_no;
        }

        public void setStudent_mobile_no(String student_mobile_no) {
            this.student_mobile_no = student_mobile_no;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getParent_mobile_no() {
            return parent_mobile_no;
        }

        public void setParent_mobile_no(String parent_mobile_no) {
            this.parent_mobile_no = parent_mobile_no;
        }

        public String getParent2_number() {
            return parent2_number;
        }

        public void setParent2_number(String parent2_number) {
            this.parent2_number = parent2_number;
        }

        public String getCreated_by_name() {
            return created_by_name;
        }

        public void setCreated_by_name(String created_by_name) {
            this.created_by_name = created_by_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getPayment_status_id() {
            return payment_status_id;
        }

        public void setPayment_status_id(int payment_status_id) {
            this.payment_status_id = payment_status_id;
        }

        public int getYear_id() {
            return year_id;
        }

        public void setYear_id(int year_id) {
            this.year_id = year_id;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public int getInquiry_count() {
            return inquiry_count;
        }

        public void setInquiry_count(int inquiry_count) {
            this.inquiry_count = inquiry_count;
        }

        /**
         * Leaves every int at 0 and every String at null; it lets code build a row and fill it
         * through setters, apart from the Parcel path below.
         */
        public InquiryBean() {
        }

        /**
         * Rebuilds a row by reading the parcel in the exact order writeToParcel wrote it: one int,
         * two Strings, four ints, eight Strings, two ints, one String and one int, nineteen values
         * in all. A Parcel keeps no field names, so reads must match writes one for one; swapping
         * payment_status_id and year_id on one side only would quietly exchange those two ints,
         * and a read of the wrong kind would shift every later field.
         */
        protected InquiryBean(Parcel in) {
            inquiry_id = in.readInt();
            inquiry_reference_id = in.readString();
            random_number = in.readString();
            can_edit = in.readInt();
            can_delete = in.readInt();
            can_assign = in.readInt();
            inquiry_type = in.readInt();
            inquiry_type_name = in.readString();
            student_name = in.readString();
            student_mobile_no = in.readString();
            parent_name = in.readString();
            parent_mobile_no = in.readString();
            parent2_number = in.readString();
            created_by_name = in.readString();
            created_at = in.readString();
            payment_status_id = in.readInt();
            year_id = in.readInt();
            standard_id = in.readString();
            inquiry_count = in.readInt();
        }

        /**
         * The Android framework looks up this public static CREATOR field when unparceling;
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the requested size whose slots start as null.
         */
        public static final Creator<InquiryBean> CREATOR = new Creator<InquiryBean>() {
            @Override
            public InquiryBean createFromParcel(Parcel in) {
                return new InquiryBean(in);
            }

            @Override
            public InquiryBean[] newArray(int size) {
                return new InquiryBean[size];
            }
        };

        /**
         * Returns 0 because no field is a file descriptor, the content kind this bitmask exists to
         * flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the nineteen fields in the order the Parcel constructor reads them; writeString
         * accepts null and readString then returns null, so unset Strings survive the round trip.
         * The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(inquiry_id);
            dest.writeString(inquiry_reference_id);
            dest.writeString(random_number);
            dest.writeInt(can_edit);
            dest.writeInt(can_delete);
            dest.writeInt(can_assign);
            dest.writeInt(inquiry_type);
            dest.writeString(inquiry_type_name);
            dest.writeString(student_name);
            dest.writeString(student_mobile_no);
            dest.writeString(parent_name);
            dest.writeString(parent_mobile_no);
            dest.writeString(parent2_number);
            dest.writeString(created_by_name);
            dest.writeString(created_at);
            dest.writeInt(payment_status_id);
            dest.writeInt(year_id);
            dest.writeString(standard_id);
            dest.writeInt(inquiry_count);
        }
    }

    /**
     * Seven per-stage tallies held as ints; each reads 0 if never set, so a missing count and a
     * true zero look the same to callers.
     */
    public static class CountsBean {
        private int pending;
        private int interested;
        private int confirmation;
        private int rejected;
        private int admission;
        private int confirmadmission;
        private int inquiry_followup;

        public int getPending() {
            return pending;
        }

        public void setPending(int pending) {
            this.pending = pending;
        }

        public int getInterested() {
            return interested;
        }

        public void setInterested(int interested) {
            this.interested = interested;
        }

        public int getConfirmation() {
            return confirmation;
        }

        public void setConfirmation(int confirmation) {
            this.confirmation = confirmation;
        }

        public int getRejected() {
            return rejected;
        }

        public void setRejected(int rejected) {
            this.rejected = rejected;
        }

        public int getAdmission() {
            return admission;
        }

        public void setAdmission(int admission) {
            this.admission = admission;
        }

        public int getConfirmadmission() {
            return confirmadmission;
        }

        public void setConfirmadmission(int confirmadmission) {
            this.confirmadmission = confirmadmission;
        }

        public int getInquiry_followup() {
            return inquiry_followup;
        }

        public void setInquiry_followup(int inquiry_followup) {
            this.inquiry_followup = inquiry_followup;
        }
    }
}
