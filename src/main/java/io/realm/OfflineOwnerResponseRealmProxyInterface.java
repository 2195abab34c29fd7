/*
 * Declares realmGet$ and realmSet$ accessor pairs for the owner record that a department links to
 * through its owner getter, with only scalar fields and no links.
 */
package io.realm;

public interface OfflineOwnerResponseRealmProxyInterface {
    public String realmGet$city_name();
    public void realmSet$city_name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * institute_user_id is an int here but a long in the parent profile accessors, so copying a
     * profile's value into this field needs an explicit narrowing cast.
     */
    public int realmGet$institute_user_id();
    public void realmSet$institute_user_id(int value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile_pic();
    public void realmSet$profile_pic(String value);
    public int realmGet$role_id();
    public void realmSet$role_id(int value);
    public String realmGet$role_name();
    public void realmSet$role_name(String value);
    public int realmGet$subrole_id();
    public void realmSet$subrole_id(int value);
}
