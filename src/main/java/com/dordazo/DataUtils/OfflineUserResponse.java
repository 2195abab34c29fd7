/*
 * Groups an int institute id and a string year id with a Realm list of department entries, read
 * through getters only.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineUserResponse extends RealmObject {

    private int i_id;

    private String year_id;

    private RealmList<OfflineDepartmentResponse> departments;

    public OfflineUserResponse() {
    }

    public int getI_id() {
        return i_id;
    }

    public String getYear_id() {
        return year_id;
    }

    public RealmList<OfflineDepartmentResponse> getDepartments() {
        return departments;
    }
}
