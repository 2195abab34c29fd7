package com.dordazo.model;

import io.realm.RealmObject;

/**
 * Realm-stored tooltip entry, filled from the tooltips JSON.
 */
public class DynamicTooltipsObjectModel extends RealmObject {

    private String key;
    private String title;
    private String value;
    private String code;
}
