/*
 * Wraps a response listing several institutes as a Realm object. It holds integer status codes, a
 * display message, four further integers and a RealmList of InstituteResponseObj entries. Setters
 * exist for status, user_status, display_message and institutes; a, b, c and d are only read.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MultiInstituteResponse extends RealmObject {
    private int status;
    private int user_status;
    private String display_message;
    private int a, b, c, d;
    /**
     * Stays null on a new instance until setInstitutes is called, unlike the lists inside
     * InstituteResponseObj, which start empty.
     */
    private RealmList<InstituteResponseObj> institutes;

    /**
     * The institutes part prints each InstituteResponseObj through its own toString, so it
     * includes their years and children.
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
                ", institutes=" + institutes +
                '}';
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

    public RealmList<InstituteResponseObj> getInstitutes() {
        return institutes;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setInstitutes(RealmList<InstituteResponseObj> institutes) {
        this.institutes = institutes;
    }

    public void setDisplay_message(String display_message) {
        this.display_message = display_message;
    }
}
