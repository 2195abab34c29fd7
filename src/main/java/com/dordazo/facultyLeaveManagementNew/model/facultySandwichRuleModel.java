/*
 * Holds a status code, a message and a nested data object, with further nested holders for three
 * lists of date strings and a set of numeric limit and balance figures. None of the types has
 * logic: each setter stores its argument unchanged and each getter returns the stored field, so
 * nothing is checked, copied or derived here. Fields that are never set keep Java defaults, 0 for
 * numbers and null for the lists and nested objects, so readers must handle null before calling
 * size or get.
 */
package com.dordazo.facultyLeaveManagementNew.model;

import java.util.List;

/**
 * Top-level wrapper where status and msg sit beside data; a caller reaches data only through
 * getData, which returns null if setData was never called.
 */
public class facultySandwichRuleModel {

    /**
     * Plain int with no range enforced; any value is kept as given, and it reads 0 when unset.
     */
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

    /**
     * Groups day counts, date lists and the nested breakups and lwp_data holders; the float counts
     * can hold fractional values such as 0.5, while sandwitch_applied and is_lwp_show are ints.
     */
    public static class DataBean {

        /**
         * An int rather than a boolean, so any integer is stored and callers must decide which
         * values count as set.
         */
        private int sandwitch_applied;
        /**
         * The before, after and between counts are independent fields; nothing here keeps them
         * equal to the sizes of the matching lists in sandwitch_breakups.
         */
        private float sandwitch_applied_before;
        private float sandwitch_applied_after;
        private float sandwitch_applied_between;
        /**
         * Stored separately from total_applied_days_after_filter; neither is computed from the
         * other in this class.
         */
        private float actual_applied_days;
        private float total_applied_days_after_filter;
        /**
         * Kept apart from skip_dates_leaves_between, and its value is not tied to that list's size
         * here.
         */
        private float skip_total_leaves_between;
        /**
         * Null unless set, so callers must check it before reading any of its lists.
         */
        private SandwitchBreakupsBean sandwitch_breakups;
        private LwpDataBean lwp_data;
        /**
         * An int flag, not a boolean; any integer passes through unchanged.
         */
        private int is_lwp_show;
        /**
         * Stored by reference: the getter returns the same list the setter received, so a caller's
         * later changes to it show through this object.
         */
        private List<String> skip_dates_leaves_between;

        public int getSandwitch_applied() {
            return sandwitch_applied;
        }

        public void setSandwitch_applied(int sandwitch_applied) {
            this.sandwitch_applied = sandwitch_applied;
        }

        public float getSandwitch_applied_before() {
            return sandwitch_applied_before;
        }

        public void setSandwitch_applied_before(float sandwitch_applied_before) {
            this.sandwitch_applied_before = sandwitch_applied_before;
        }

        public float getSandwitch_applied_after() {
            return sandwitch_applied_after;
        }

        public void setSandwitch_applied_after(float sandwitch_applied_after) {
            this.sandwitch_applied_after = sandwitch_applied_after;
        }

        public float getSandwitch_applied_between() {
            return sandwitch_applied_between;
        }

        public void setSandwitch_applied_between(float sandwitch_applied_between) {
            this.sandwitch_applied_between = sandwitch_applied_between;
        }

        public float getActual_applied_days() {
            return actual_applied_days;
        }

        public void setActual_applied_days(float actual_applied_days) {
            this.actual_applied_days = actual_applied_days;
        }

        public float getTotal_applied_days_after_filter() {
            return total_applied_days_after_filter;
        }

        public void setTotal_applied_days_after_filter(float total_applied_days_after_filter) {
            this.total_applied_days_after_filter = total_applied_days_after_filter;
        }

        public float getSkip_total_leaves_between() {
            return skip_total_leaves_between;
        }

        public void setSkip_total_leaves_between(float skip_total_leaves_between) {
            this.skip_total_leaves_between = skip_total_leaves_between;
        }

        public SandwitchBreakupsBean getSandwitch_breakups() {
            return sandwitch_breakups;
        }

        public void setSandwitch_breakups(SandwitchBreakupsBean sandwitch_breakups) {
            this.sandwitch_breakups = sandwitch_breakups;
        }

        public LwpDataBean getLwp_data() {
            return lwp_data;
        }

        public void setLwp_data(LwpDataBean lwp_data) {
            this.lwp_data = lwp_data;
        }

        public int getIs_lwp_show() {
            return is_lwp_show;
        }

        public void setIs_lwp_show(int is_lwp_show) {
            this.is_lwp_show = is_lwp_show;
        }

        public List<String> getSkip_dates_leaves_between() {
            return skip_dates_leaves_between;
        }

        public void setSkip_dates_leaves_between(List<String> skip_dates_leaves_between) {
            this.skip_dates_leaves_between = skip_dates_leaves_between;
        }

        /**
         * Three independent lists of strings; any of them may be null or empty, and no ordering or
         * uniqueness is enforced.
         */
        public static class SandwitchBreakupsBean {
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
        }

        /**
         * Uses double, unlike the float fields of its enclosing class, so values moved between the
         * two lose precision when narrowed to float.
         */
        public static class LwpDataBean {

            /**
             * The available and used figures for limit and balance are separate fields; no sum or
             * difference between them is computed or kept consistent here.
             */
            private double total_applied_days;
            private double lwp;
            private double avaliable_limit;
            private double used_limit;
            private double avaliable_balance;
            private double used_balance;
            private double carried_leave;
            /**
             * The only int among doubles in this holder; its getter and setter come first but
             * behave like the others.
             */
            private int is_monthly_leave_limit;

            public int getIs_monthly_leave_limit() {
                return is_monthly_leave_limit;
            }

            public void setIs_monthly_leave_limit(int is_monthly_leave_limit) {
                this.is_monthly_leave_limit = is_monthly_leave_limit;
            }

            public double getTotal_applied_days() {
                return total_applied_days;
            }

            public void setTotal_applied_days(double total_applied_days) {
                this.total_applied_days = total_applied_days;
            }

            public double getLwp() {
                return lwp;
            }

            public void setLwp(double lwp) {
                this.lwp = lwp;
            }

            public double getAvaliable_limit() {
                return avaliable_limit;
            }

            public void setAvaliable_limit(double avaliable_limit) {
                this.avaliable_limit = avaliable_limit;
            }

            public double getUsed_limit() {
                return used_limit;
            }

            public void setUsed_limit(double used_limit) {
                this.used_limit = used_limit;
            }

            public double getAvaliable_balance() {
                return avaliable_balance;
            }

            public void setAvaliable_balance(double avaliable_balance) {
                this.avaliable_balance = avaliable_balance;
            }

            public double getUsed_balance() {
                return used_balance;
            }

            public void setUsed_balance(double used_balance) {
                this.used_balance = used_balance;
            }

            public double getCarried_leave() {
                return carried_leave;
            }

            public void setCarried_leave(double carried_leave) {
                this.carried_leave = carried_leave;
            }
        }
    }
}
