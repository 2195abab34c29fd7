/*
 * Holds a leave-calculation response: an int status, a message and a DataBean with day totals,
 * before and after counts, and lists of date strings. Neither the outer fields nor the DataBean
 * fields have initializers, so objects and lists stay null and numbers stay 0 until set. DataBean
 * and its SandwitchBreakupsBean are static nested classes and can be created on their own.
 */
package com.dordazo.model;

import java.util.List;

public class SandwichRuleAPI {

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

        /**
         * Day counts are floats, which allows fractional values such as 0.5; sandwitch_applied
         * alone is an int.
         */
        private float total_applied_days_after_filter;
        private float skip_total_leaves_between;
        private int sandwitch_applied;
        private float sandwitch_applied_before;
        private float sandwitch_applied_after;
        private float actual_applied_days;
        private SandwitchBreakupsBean sandwitch_breakups;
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

        /**
         * Takes an int although the field is a float, so the value is widened on store and the
         * getter returns a whole number; for example, 3 comes back as 3.0f, and a fractional count
         * cannot be set through this method.
         */
        public void setSkip_total_leaves_between(int skip_total_leaves_between) {
            this.skip_total_leaves_between = skip_total_leaves_between;
        }

        public SandwitchBreakupsBean getSandwitch_breakups() {
            return sandwitch_breakups;
        }

        public void setSandwitch_breakups(SandwitchBreakupsBean sandwitch_breakups) {
            this.sandwitch_breakups = sandwitch_breakups;
        }

        /**
         * Returns null when no list was set, so callers should check before iterating.
         */
        public List<String> getSkip_dates_leaves_between() {
            return skip_dates_leaves_between;
        }

        public void setSkip_dates_leaves_between(List<String> skip_dates_leaves_between) {
            this.skip_dates_leaves_between = skip_dates_leaves_between;
        }

        /**
         * Keeps two string lists, applied_before and applied_after, both null until set.
         */
        public static class SandwitchBreakupsBean {

            private List<String> applied_before;

            private List<String> applied_after;


            /**
             * Declared as List<?> although the field holds List<String>, so callers can read
             * elements only as Object unless they cast; the same holds for getApplied_after.
             */
            public List<?> getApplied_before() {
                return applied_before;
            }

            public void setApplied_before(List<String> applied_before) {
                this.applied_before = applied_before;
            }

            public List<?> getApplied_after() {
                return applied_after;
            }

            public void setApplied_after(List<String> applied_after) {
                this.applied_after = applied_after;
            }
        }
    }
}
