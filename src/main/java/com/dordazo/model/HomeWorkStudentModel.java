/*
 * Mutable holder of one class's homework roster. It holds a status and message, four tallies
 * (completed, partial, not completed, pending), and one DataBean per student with contact numbers,
 * photo and that student's status code. The tallies are separate fields, not computed from the
 * list, and nothing here recomputes them after a student's status changes.
 */
package com.dordazo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** homework/homework_users response: the class's students with their homework status (0 pending, 1 completed, 2 partial, 3 not completed) and the counts. */
public class HomeWorkStudentModel {
    private int status;
    private String msg;
    /**
     * Plain ints that default to zero. For example, a class of 30 with 20 completed, 5 partial and
     * 5 pending would hold 20, 5, 0 and 5. Their sum matches the list size only if the source
     * keeps it so.
     */
    private int completed;
    private int partial;
    private int not_completed;
    private int pending;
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

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public int getPartial() {
        return partial;
    }

    public void setPartial(int partial) {
        this.partial = partial;
    }

    public int getNot_completed() {
        return not_completed;
    }

    public void setNot_completed(int not_completed) {
        this.not_completed = not_completed;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list outright; passing null makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Maps the JSON key institute_user_id onto the camelCase field, so the field can be
         * renamed while the annotation keeps the key.
         */
        @SerializedName("institute_user_id")
        private int instituteUserId;
        private String name;
        private String roll_no;
        private String phone_no;
        private String parent_phone;
        private String parent2_phone;
        private String profile_pic;
        /**
         * Per-student code using the 0 to 3 scheme in the class comment. It shares the name status
         * with the response's own status but holds a different value.
         */
        private int status;

        public int getInstituteUserId() {
            return instituteUserId;
        }

        public void setInstituteUserId(int instituteUserId) {
            this.instituteUserId = instituteUserId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoll_no() {
            return roll_no;
        }

        public void setRoll_no(String roll_no) {
            this.roll_no = roll_no;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public void setPhone_no(String phone_no) {
            this.phone_no = phone_no;
        }

        public String getParent_phone() {
            return parent_phone;
        }

        public void setParent_phone(String parent_phone) {
            this.parent_phone = parent_phone;
        }

        public String getParent2_phone() {
            return parent2_phone;
        }

        public void setParent2_phone(String parent2_phone) {
            this.parent2_phone = parent2_phone;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

}
