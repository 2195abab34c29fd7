/*
 * Carries a status code, a message, institute and year ids and a list of department entries as a
 * Realm object. Each field has a getter and a setter, so callers can build the object and edit it.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineResponseComp extends RealmObject {

    private int status;

    private String msg;

    private String i_id;

    private String year_id;

    private RealmList<OfflineDepartmentResponse> departments;

    public OfflineResponseComp() {
    }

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

    public String getI_id() {
        return i_id;
    }

    public void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public String getYear_id() {
        return year_id;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    /**
     * getAudience and setAudience read and write the departments field; no accessor uses the
     * field's own name.
     */
    public RealmList<OfflineDepartmentResponse> getAudience() {
        return departments;
    }

    public void setAudience(RealmList<OfflineDepartmentResponse> departments) {
        this.departments = departments;
    }

}
