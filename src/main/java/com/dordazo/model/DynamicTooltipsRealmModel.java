package com.dordazo.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm-stored tooltips response: its status, version code and the tooltip entries.
 */
public class DynamicTooltipsRealmModel extends RealmObject {

    private int status;
    private int versionCode;
    private RealmList<DynamicTooltipsObjectModel> data;
}
