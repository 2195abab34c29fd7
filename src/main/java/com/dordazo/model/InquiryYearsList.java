/*
 * Holds a status code, a msg and institute_years, a list of years each with an id, a name and an
 * is_active_year flag, through plain getters and setters.
 */
package com.dordazo.model;

import java.util.List;

public class InquiryYearsList {
    private int status;
    private String msg;
    private List<InstituteYearsBean> institute_years;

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

    public List<InstituteYearsBean> getInstitute_years() {
        return institute_years;
    }

    public void setInstitute_years(List<InstituteYearsBean> institute_years) {
        this.institute_years = institute_years;
    }

    public static class InstituteYearsBean {
        private int id;
        private String name;
        /**
         * Kept as an int, not a boolean; nothing here limits its value or ensures only one year in
         * the list has it set, so code picking the active year must handle none or several.
         */
        private int is_active_year;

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

        public int getIs_active_year() {
            return is_active_year;
        }

        public void setIs_active_year(int is_active_year) {
            this.is_active_year = is_active_year;
        }
    }
}
