/*
 * Holds an inquiry's history as a status code, a msg and a list of DataBean events, each with a
 * description, an event type and subtype, a date and time, a name and who created it. All event
 * fields are Strings set through plain setters with no parsing or checks, so ordering, grouping by
 * type and date handling are left to readers.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryHistoryLogModel {
    private int status;
    private String msg;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One logged event; event_type and event_subtype are free text here, so matching on them is
     * exact string comparison and a change in spelling or case stops a match.
     */
    public static class DataBean {
        private String description;
        private String event_type;
        private String event_subtype;
        private String date_time;
        private String name;
        private String creator_by;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEvent_type() {
            return event_type;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getEvent_subtype() {
            return event_subtype;
        }

        public void setEvent_subtype(String event_subtype) {
            this.event_subtype = event_subtype;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreator_by() {
            return creator_by;
        }

        public void setCreator_by(String creator_by) {
            this.creator_by = creator_by;
        }
    }
}
