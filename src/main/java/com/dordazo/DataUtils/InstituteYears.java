/*
 * One year of an institute, holding its name, its start and end dates as strings, and its
 * departments. Only getters exist, so no method here writes any field.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class InstituteYears extends RealmObject {

    private int id;
    private String name;
    private String start_date;
    private String end_date;
    private RealmList<InstituteDepartments> departments;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public RealmList<InstituteDepartments> getDepartments() {
        return departments;
    }
}
