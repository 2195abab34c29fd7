/*
 * Holds a response about one staff member's leave setup: status and msg, then a DataBean with a
 * job_id, an is_advance_leave value and a list of AllLeaveBean entries, each giving a leave type's
 * name, job category and two float balances. Every field is stored as given with no checks; data
 * and all_leave start as null, and numbers start at 0.
 */
package com.dordazo.model;

import java.util.List;

public class FacultyCheckSettingModel {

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
        private int job_id;
        /**
         * Held as an int, not a boolean; when never set it reads 0.
         */
        private int is_advance_leave;
        /**
         * Unlike the lists in FacultyMyLeaveModel, this has no initializer, so getAll_leave
         * returns null until setAll_leave is called.
         */
        private List<AllLeaveBean> all_leave;

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public int getIs_advance_leave() {
            return is_advance_leave;
        }

        public void setIs_advance_leave(int is_advance_leave) {
            this.is_advance_leave = is_advance_leave;
        }

        public List<AllLeaveBean> getAll_leave() {
            return all_leave;
        }

        public void setAll_leave(List<AllLeaveBean> all_leave) {
            this.all_leave = all_leave;
        }

        /**
         * Nested inside DataBean, so its full name is
         * FacultyCheckSettingModel.DataBean.AllLeaveBean, a separate type from
         * FacultyMyLeaveModel.DataBean.AllLeaveBean despite the same simple name.
         */
        public static class AllLeaveBean {
            private String name;
            private int job_category_id;
            /**
             * The balances are floats, unlike the doubles in FacultyLeaveBalanceModel; a half day
             * such as 0.5 is stored exactly, but assigning a double here needs an explicit (float)
             * cast, which can lose precision.
             */
            private float availbleLeave;
            private float remainingLeave;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getJob_category_id() {
                return job_category_id;
            }

            public void setJob_category_id(int job_category_id) {
                this.job_category_id = job_category_id;
            }

            public float getAvailbleLeave() {
                return availbleLeave;
            }

            public void setAvailbleLeave(float availbleLeave) {
                this.availbleLeave = availbleLeave;
            }

            public float getRemainingLeave() {
                return remainingLeave;
            }

            public void setRemainingLeave(float remainingLeave) {
                this.remainingLeave = remainingLeave;
            }
        }
    }
}
