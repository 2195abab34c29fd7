/*
 * Declares realmGet$ and realmSet$ accessor pairs for the user record that a parent links to
 * through its user getter, holding account, location, display-name and timestamp fields.
 */
package io.realm;

public interface OfflineParentUserObjRealmProxyInterface {
    public String realmGet$activation_key();
    public void realmSet$activation_key(String value);
    public String realmGet$city_id();
    public void realmSet$city_id(String value);
    public int realmGet$country_id();
    public void realmSet$country_id(int value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$display_name();
    public void realmSet$display_name(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$last_institute_id();
    public void realmSet$last_institute_id(int value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * status is a String here, unlike the int status fields elsewhere, just as city_id is a String
     * beside an int country_id.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
}
