/*
 * Holds the response in three levels: status and msg at the top, a DataBean under data, and inside
 * it a list of InstitutesData entries, each with an id and a name kept as Strings. A caller
 * reaches the institutes through getData().getInstitutes(), and either step returns null when that
 * part was never set.
 */
package com.dordazo.model;

import java.util.List;

/**
 * Response of sp/register_phase1 (and the "data.institutes" part of sp/validate_institute_code):
 * the institutes an institute code leads to.
 */
public class AuthenticationRegisterFirstPhaseModel {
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
     * The list is stored and returned by reference, so changes made through the getter change this
     * bean's own list.
     */
    public static class DataBean {
        private List<InstitutesData> institutes;

        public List<InstitutesData> getInstitutes() {
            return institutes;
        }

        public void setInstitutes(List<InstitutesData> institutes) {
            this.institutes = institutes;
        }
    }

    public static class InstitutesData {
        private String institute_id;
        private String institute_name;

        public String getInstitute_id() {
            return institute_id;
        }

        public void setInstitute_id(String institute_id) {
            this.institute_id = institute_id;
        }

        public String getInstitute_name() {
            return institute_name;
        }

        public void setInstitute_name(String institute_name) {
            this.institute_name = institute_name;
        }
    }
}
