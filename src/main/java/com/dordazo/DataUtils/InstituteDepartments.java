package com.dordazo.DataUtils;

import io.realm.RealmObject;

/**
 * Realm model for one department of an academic year, filled from the institute JSON.
 */
public class InstituteDepartments extends RealmObject {

    private int id;
    private String name;
    private String total_materials;
    private String new_materials;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal_materials() {
        return total_materials;
    }

    public String getNew_materials() {
        return new_materials;
    }
}
