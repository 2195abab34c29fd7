/*
 * Holds one page of overtime and on-duty requests: a status, a message, a list of request rows and
 * a list of flag beans. Each row is a summary DataBean with its own list of DatesBean slots, and
 * each slot keeps only its times and a status. DataBean and DatesBean implement Serializable, so a
 * row can be written together with its slots as one object graph. The outer model and FlagsBean do
 * not implement Serializable.
 */
package com.dordazo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response of ot-onduty/details: one page of overtime and on-duty requests.
 */
public class PendingOverTimeOnDutyListModel {
    private int status;
    private String message;
    /**
     * Neither list is initialized, so getData and getFlags return null until set. An unset page is
     * therefore told apart from an empty one only by null versus an empty list.
     */
    private List<DataBean> data;
    /**
     * flags is a list of FlagsBean rather than a single object, so reading the admin-approve value
     * means picking an element, and that fails on a null or empty list.
     */
    private List<FlagsBean> flags;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<FlagsBean> getFlags() {
        return flags;
    }

    public void setFlags(List<FlagsBean> flags) {
        this.flags = flags;
    }

    /**
     * DatesBean must be Serializable too, because serializing a DataBean also writes its dates
     * list, and a non-serializable element there would throw NotSerializableException. The List
     * implementation passed to setDates must itself be serializable as well.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String type;
        private String name;
        private String date;
        private String subtype;
        private String onduty_type;
        private String approved_total_hours;
        private String request_total_hours;
        private String payable_month;
        private List<DatesBean> dates;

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

        public String getOnduty_type() {
            return onduty_type;
        }

        public void setOnduty_type(String onduty_type) {
            this.onduty_type = onduty_type;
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

        public String getPayable_month() {
            return payable_month;
        }

        public void setPayable_month(String payable_month) {
            this.payable_month = payable_month;
        }

        public List<DatesBean> getDates() {
            return dates;
        }

        public void setDates(List<DatesBean> dates) {
            this.dates = dates;
        }

        public static class DatesBean implements Serializable {
            private String from_time;
            private String to_time;
            /**
             * Status of a single slot, separate from the outer response status; 0 when never set.
             */
            private int status;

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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    public static class FlagsBean {
        /**
         * One int per flag bean with default 0, so a bean whose field was never set reads the same
         * as a flag explicitly set to 0.
         */
        private int hrmsotondutyadminapprove;

        public int getHrmsotondutyadminapprove() {
            return hrmsotondutyadminapprove;
        }

        public void setHrmsotondutyadminapprove(int hrmsotondutyadminapprove) {
            this.hrmsotondutyadminapprove = hrmsotondutyadminapprove;
        }
    }
}
