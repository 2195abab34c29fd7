package com.dordazo.model;

import java.util.List;

/**
 * Response of user_remarks_timeline / institute_remarks_timeline: one page of remarks, newest
 * first, each with its day and month for the timeline's date column.
 */
public class RemarkTimeLineModel {
    private int status;
    private List<RemarksBean> remarks;

    public int getStatus() { return status; }
    public List<RemarksBean> getRemarks() { return remarks; }

    public static class RemarksBean {
        private int id;
        private String title;
        private String creator;
        private String date;
        private String month;
        private String type;
        private String category;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getCreator() { return creator; }
        public String getDate() { return date; }
        public String getMonth() { return month; }
        public String getType() { return type; }
        public String getCategory() { return category; }
    }
}
