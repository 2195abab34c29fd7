/*
 * Stores the result of a login as a Realm object: the user's id, role and subrole ids, name and
 * picture, institute and location details, and a token. Every field is a String exposed only
 * through a getter; there is no constructor or setter here.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class LoginResponse extends RealmObject {

    private String ID;
    private String role_id;
    private String subrole_id;
    private String name;
    private String user_pic;
    private String institute_id;
    private String institute_name;
    private String countrie_id;
    private String country_name;
    private String cityName;
    private String institute_logol;
    private String token;

    public String getID() {
        return ID;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getSubrole_id() {
        return subrole_id;
    }

    public String getName() {
        return name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public String getInstitute_name() {
        return institute_name;
    }

    public String getCountrie_id() {
        return countrie_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getInstitute_logol() {
        return institute_logol;
    }

    /**
     * Returns the stored token as kept, with no check for null or empty.
     */
    public String getToken() {
        return token;
    }
}
