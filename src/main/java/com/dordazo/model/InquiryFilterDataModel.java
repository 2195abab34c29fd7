/*
 * Holds the choices for filtering inquiries, grouped per institute. A top-level success code and
 * message wrap a DataBean, whose list of InstituteDetailsBean entries each carry an institute id
 * and name, its active year, and three option lists: years, standards and inquiry form types.
 * Every class here is a bare holder with paired getters and setters and no logic, so any rule
 * about the values lives in the code that fills or reads them. Ints left unset read as 0, and
 * Strings or Lists as null, so a caller walking data, then institute_details, then years must
 * check each step for null.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryFilterDataModel {
    /**
     * Kept as an int even though its getter is named isSuccess; the getter returns this number
     * unchanged, so callers compare it to a value themselves rather than test a boolean.
     */
    private int success;
    private String message;
    private DataBean data;

    public int isSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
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
        private List<InstituteDetailsBean> institute_details;

        public List<InstituteDetailsBean> getInstitute_details() {
            return institute_details;
        }

        public void setInstitute_details(List<InstituteDetailsBean> institute_details) {
            this.institute_details = institute_details;
        }
    }

    /**
     * One institute's filter options; active_year_id and active_year_name describe a year on their
     * own, and nothing here checks that this year also appears in the years list.
     */
    public static class InstituteDetailsBean {
        private int institute_id;
        private String name;
        private int active_year_id;
        private String active_year_name;
        private List<YearsBean> years;
        private List<StandardsBean> standards;
        private List<InquiryFormType> inquiry_form_type;

        public int getInstitute_id() {
            return institute_id;
        }

        public void setInstitute_id(int institute_id) {
            this.institute_id = institute_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActive_year_id() {
            return active_year_id;
        }

        public void setActive_year_id(int active_year_id) {
            this.active_year_id = active_year_id;
        }

        public String getActive_year_name() {
            return active_year_name;
        }

        public void setActive_year_name(String active_year_name) {
            this.active_year_name = active_year_name;
        }

        public List<YearsBean> getYears() {
            return years;
        }

        public void setYears(List<YearsBean> years) {
            this.years = years;
        }

        public List<StandardsBean> getStandards() {
            return standards;
        }

        public void setStandards(List<StandardsBean> standards) {
            this.standards = standards;
        }

        public List<InquiryFormType> getInquiry_form_type() {
            return inquiry_form_type;
        }

        public void setInquiry_form_type(List<InquiryFormType> inquiry_form_type) {
            this.inquiry_form_type = inquiry_form_type;
        }
    }

    public static class YearsBean {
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

    public static class StandardsBean {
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

    /**
     * A key and label pair for one inquiry form type; unlike YearsBean and StandardsBean its
     * fields are named key and value, not id and name, so code that treats all three option lists
     * alike must map the names.
     */
    public static class InquiryFormType {
        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
