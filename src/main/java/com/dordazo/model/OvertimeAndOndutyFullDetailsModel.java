/*
 * Holds one overtime or on-duty request in full: an outer status and message, a DataBean for the
 * request, and inside it a list of DatesBean slots and a list of leave groups. Status appears at
 * three levels (the response, the request and each slot), and each is an independent int that
 * changes only through its own setter. Hours and times are kept as Strings, so the caller must
 * parse them before any sum or comparison. Every class is a mutable bean with one getter and one
 * setter per field and no other logic.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of ot-onduty/onduty-ot-details: one request with its time slots.
 */
public class OvertimeAndOndutyFullDetailsModel {
    private int status;
    private String message;
    /**
     * Null until setData runs, so code reading the request must check it before calling any
     * DataBean getter.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String type;
        private String name;
        private String date;
        private String subtype;
        /**
         * Each label field has a separate _key field beside it (subtype with subtype_key,
         * onduty_type with onduty_type_key). Setting one does not touch the other, so a caller
         * that changes a choice must set both to keep them in step.
         */
        private String subtype_key;
        private String onduty_type;
        private String onduty_type_key;
        /**
         * The requested and approved totals are separate Strings. Nothing here derives one from
         * the other or from the slots in dates, so a caller that needs a number must parse the
         * text itself.
         */
        private String approved_total_hours;
        private String request_total_hours;
        private String payable_month;
        /**
         * Status of the request as a whole, separate from the response status at the top of the
         * class and from each slot's own status.
         */
        private int status;
        /**
         * Neither list is initialized, so getDates and getLeave_group_data return null rather than
         * an empty list until their setters run.
         */
        private List<DatesBean> dates;
        private List<LeaveGroupDataBean> leave_group_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getSubtype_key() {
            return subtype_key;
        }

        public void setSubtype_key(String subtype_key) {
            this.subtype_key = subtype_key;
        }

        public String getOnduty_type() {
            return onduty_type;
        }

        public void setOnduty_type(String onduty_type) {
            this.onduty_type = onduty_type;
        }

        public String getOnduty_type_key() {
            return onduty_type_key;
        }

        public void setOnduty_type_key(String onduty_type_key) {
            this.onduty_type_key = onduty_type_key;
        }

        public String getApproved_total_hours() {
            return approved_total_hours;
        }

        public void setApproved_total_hours(String approved_total_hours) {
            this.approved_total_hours = approved_total_hours;
        }

        public String getRequest_total_hours() {
            return request_total_hours;
        }

        public void setRequest_total_hours(String request_total_hours) {
            this.request_total_hours = request_total_hours;
        }

        public String getPayable_month() {
            return payable_month;
        }

        public void setPayable_month(String payable_month) {
            this.payable_month = payable_month;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<DatesBean> getDates() {
            return dates;
        }

        public void setDates(List<DatesBean> dates) {
            this.dates = dates;
        }

        public List<LeaveGroupDataBean> getLeave_group_data() {
            return leave_group_data;
        }

        public void setLeave_group_data(List<LeaveGroupDataBean> leave_group_data) {
            this.leave_group_data = leave_group_data;
        }

        public static class DatesBean {
            /**
             * Each slot carries its own key and reason_key alongside the readable reason, so slots
             * within one request can hold different reasons.
             */
            private String key;
            private String from_time;
            private String to_time;
            /**
             * Times and totals are Strings, so comparing from_time with to_time, or adding up
             * overtime_total_time across slots, means parsing each value first.
             */
            private String overtime_total_time;
            private String approved_tot_hrs;
            private String approved_tot_time_hrs;
            private String reason;
            private String reason_key;
            private String description;
            /**
             * Per-slot status, 0 when never set. Slots in one request can differ from each other
             * and from DataBean.status.
             */
            private int status;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getFrom_time() {
                return from_time;
            }

            public void setFrom_time(String from_time) {
                this.from_time = from_time;
            }

            public String getTo_time() {
                return to_time;
            }

            public void setTo_time(String to_time) {
                this.to_time = to_time;
            }

            public String getOvertime_total_time() {
                return overtime_total_time;
            }

            public void setOvertime_total_time(String overtime_total_time) {
                this.overtime_total_time = overtime_total_time;
            }

            public String getApproved_tot_hrs() {
                return approved_tot_hrs;
            }

            public void setApproved_tot_hrs(String approved_tot_hrs) {
                this.approved_tot_hrs = approved_tot_hrs;
            }

            public String getApproved_tot_time_hrs() {
                return approved_tot_time_hrs;
            }

            public void setApproved_tot_time_hrs(String approved_tot_time_hrs) {
                this.approved_tot_time_hrs = approved_tot_time_hrs;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getReason_key() {
                return reason_key;
            }

            public void setReason_key(String reason_key) {
                this.reason_key = reason_key;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * A plain id and name pair with no link to the slots; the list keeps whatever order the
         * setter received.
         */
        public static class LeaveGroupDataBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
