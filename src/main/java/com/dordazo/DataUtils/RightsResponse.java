/*
 * Holds a rights reply as a Realm object: a status, a user status, a display message, four int
 * fields and a Realm list of RightsResponseObj entries. Only status has a setter; every other
 * field is read through its getter.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RightsResponse extends RealmObject {

    private int status;

    private int user_status;

    private String display_message;

    private int a;

    private int b;

    private int c;

    private int d;

    private RealmList<RightsResponseObj> user_rights;

    public RightsResponse() {
    }

    public int getStatus() {
        return status;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getDisplay_message() {
        return display_message;
    }

    public int getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public int getC() {
        return c;
    }

    public int getD() {
        return d;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getInstitutes returns the user_rights list.
     */
    public RealmList<RightsResponseObj> getInstitutes() {
        return user_rights;
    }

    /**
     * Lists every field and prints the user_rights list under the label institutes, using the
     * list's own toString for the entries.
     */
    @Override
    public String toString() {
        return "MultiInstituteResponse{" +
                "status=" + status +
                ", user_status=" + user_status +
                ", display_message='" + display_message + '\'' +
                ", a=" + a +
                ", b=" + b +
                ", c=" + c +
                ", d=" + d +
                ", institutes=" + user_rights +
                '}';
    }
}
