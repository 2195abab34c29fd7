/*
 * Stores a classroom list result in Realm: a status code, an i_id string, a message, and two
 * linked lists of DefaultClassObj and CreatedClassObj entries.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineClassroomObj extends RealmObject {

    private int status;
    private String i_id;
    private String msg;
    private RealmList<DefaultClassObj> default_class;
    private RealmList<CreatedClassObj> created_class;

    /**
     * Only getters are declared, so no method here changes a value.
     */
    public int getStatus() {
        return status;
    }

    public String getI_id() {
        return i_id;
    }

    public String getMsg() {
        return msg;
    }

    public RealmList<DefaultClassObj> getDefault_class() {
        return default_class;
    }

    public RealmList<CreatedClassObj> getCreated_class() {
        return created_class;
    }
}
