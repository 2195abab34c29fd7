/*
 * Declares the accessor contract a Realm proxy implements for a stored institute entry. Each
 * persisted field has a realmGet$ reader and a realmSet$ writer of the same type, so stored values
 * are read and written through these calls. Most fields, including ids, are String. The two
 * RealmList members link to other stored objects.
 */
package io.realm;

import com.dordazo.DataUtils.ChildResponseObj;
import com.dordazo.DataUtils.InstituteYears;

public interface InstituteResponseObjRealmProxyInterface {
    public String realmGet$institute_id();
    public String realmGet$institute_user_id();
    public String realmGet$role_id();
    public String realmGet$subrole_id();
    public String realmGet$role();
    public String realmGet$inst_user_name();
    public String realmGet$default_department_id();
    public String realmGet$institute_name();
    public String realmGet$insti_logo();
    public String realmGet$active_year_id();
    /**
     * Links this institute to its InstituteYears rows, whose departments list takes the chain one
     * level deeper.
     */
    public RealmList<InstituteYears> realmGet$years();
    public RealmList<ChildResponseObj> realmGet$children();
    public String realmGet$profile_pic();
    public String realmGet$android_link();
    public String realmGet$ios_link();
    public void realmSet$institute_id(String value);
    public void realmSet$institute_user_id(String value);
    public void realmSet$role_id(String value);
    public void realmSet$subrole_id(String value);
    public void realmSet$role(String value);
    public void realmSet$inst_user_name(String value);
    public void realmSet$default_department_id(String value);
    public void realmSet$institute_name(String value);
    public void realmSet$insti_logo(String value);
    public void realmSet$active_year_id(String value);
    public void realmSet$years(RealmList<InstituteYears> value);
    public void realmSet$children(RealmList<ChildResponseObj> value);
    public void realmSet$profile_pic(String value);
    public void realmSet$android_link(String value);
    public void realmSet$ios_link(String value);
}
