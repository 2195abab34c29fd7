/*
 * Wraps an inquiry search result in three levels: status and message at the top, a single DataBean
 * object, and inside it the inquiry_detail list of InquiryDetailBean rows. Each row describes one
 * inquiry with the student's name and mobile, the parent's mobile, a status label, a profile
 * picture, a reference id and a numeric type. All members are plain getters and setters with no
 * checks, so reaching a row means going through getData and then getInquiry_detail, either of
 * which can be null.
 */
package com.dordazo.model;

import java.util.List;

public class SearchInquiryListModel {
    private int status;
    private String msg;
    /**
     * A single object, not a list: the rows sit one level down in DataBean.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Never initialised here, so it is null unless a list is set.
         */
        private List<InquiryDetailBean> inquiry_detail;

        public List<InquiryDetailBean> getInquiry_detail() {
            return inquiry_detail;
        }

        public void setInquiry_detail(List<InquiryDetailBean> inquiry_detail) {
            this.inquiry_detail = inquiry_detail;
        }

        public static class InquiryDetailBean {
            private int id;
            private String student_name;
            private String student_mobile_no;
            /**
             * inquiry_no is an int while inquiry_reference_id is a String, so the two identifiers
             * cannot be compared without converting one of them.
             */
            private int inquiry_no;
            private String parent_mobile_no;
            /**
             * Unlike the outer int status, this row status is a String, so comparisons need equals
             * rather than ==.
             */
            private String status;
            private String profile_pic;
            private String inquiry_reference_id;
            private int inquiry_type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getInquiry_no() {
                return inquiry_no;
            }

            public void setInquiry_no(int inquiry_no) {
                this.inquiry_no = inquiry_no;
            }

            public String getParent_mobile_no() {
                return parent_mobile_no;
            }

            public void setParent_mobile_no(String parent_mobile_no) {
                this.parent_mobile_no = parent_mobile_no;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getProfile_pic() {
                return profile_pic;
            }

            public void setProfile_pic(String profile_pic) {
                this.profile_pic = profile_pic;
            }

            public String getInquiry_reference_id() {
                return inquiry_reference_id;
            }

            public void setInquiry_reference_id(String inquiry_reference_id) {
                this.inquiry_reference_id = inquiry_reference_id;
            }

            public int getInquiry_type() {
                return inquiry_type;
            }

            public void setInquiry_type(int inquiry_type) {
                this.inquiry_type = inquiry_type;
            }
        }
    }
}
