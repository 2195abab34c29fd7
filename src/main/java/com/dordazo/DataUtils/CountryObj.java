/*
 * Realm-persisted record of a country's id, name, shortcode and mobile_code as strings, readable
 * only through getters since the class declares no setters.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class CountryObj extends RealmObject {

    private String id;
    private String name;
    private String shortcode;
    private String mobile_code;

    public String getId(){
        return this.id;
    }

    public String getName(){
        return this.name;
    }

    public String getShortcode(){
        return this.shortcode;
    }

    public String getMobile_code(){
        return this.mobile_code;
    }

}
