/*
 * Stores a parent user's account data as a Realm object: numeric ids, mobile, display name, city,
 * activation key, status and timestamps, read through getters only.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineParentUserObj  extends RealmObject {

    private int id;

    private int country_id;

    private String mobile ;

    private String display_name ;

    /**
     * city_id is a String, unlike the int country_id, so callers compare it as text.
     */
    private String city_id ;

    private String activation_key;

    private String status;

    /**
     * An unset int field reads as 0, which looks the same as a stored 0.
     */
    private int last_institute_id;

    private String created_at;

    private String updated_at;

    public OfflineParentUserObj(){}

    public int getId() {
        return id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getActivation_key() {
        return activation_key;
    }

    public String getStatus() {
        return status;
    }

    public int getLast_institute_id() {
        return last_institute_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
