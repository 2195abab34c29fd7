/*
 * Stores the owner of a department as a Realm object: role and subrole ids, a role name, an id, an
 * institute user id, and contact and profile details kept as strings. It has getters but no
 * setters, so values are not set through this class's own methods; OfflineDepartmentResponse links
 * one through its owner field.
 */
package com.dordazo.DataUtils;

import io.realm.RealmObject;

public class OfflineOwnerResponse extends RealmObject {

    private int role_id;
    private int subrole_id;
    private String role_name;
    private int id;
    private int institute_user_id;
    private String name;
    private String mobile;
    private String profile_pic;
    private String email;
    private String city_name;

    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public OfflineOwnerResponse() {
    }

    /**
     * Lists every field, including id and institute_user_id, which are kept as separate values.
     */
    @Override
    public String toString() {
        return "OfflineOwnerResponse{" +
                "role_id=" + role_id +
                ", subrole_id=" + subrole_id +
                ", role_name='" + role_name + '\'' +
                ", id=" + id +
                ", institute_user_id=" + institute_user_id +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", profile_pic='" + profile_pic + '\'' +
                ", email='" + email + '\'' +
                ", city_name='" + city_name + '\'' +
                '}';
    }

    public int getRole_id() {
        return role_id;
    }

    public int getSubrole_id() {
        return subrole_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getId() {
        return id;
    }

    public int getInstitute_user_id() {
        return institute_user_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getEmail() {
        return email;
    }

    public String getCity_name() {
        return city_name;
    }
}
