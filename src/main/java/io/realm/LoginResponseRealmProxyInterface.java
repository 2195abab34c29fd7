/*
 * Accessor contract for a stored login result, with one realmGet$/realmSet$ pair per field. Every
 * field is a String, ids and token included, so values pass through this layer without numeric
 * conversion.
 */
package io.realm;

public interface LoginResponseRealmProxyInterface {
    public String realmGet$ID();
    public String realmGet$institute_id();
    public String realmGet$role_id();
    public String realmGet$name();
    public String realmGet$token();
    public String realmGet$user_pic();
    public String realmGet$subrole_id();
    public String realmGet$countrie_id();
    public String realmGet$cityName();
    public String realmGet$institute_name();
    public String realmGet$institute_logol();
    public String realmGet$country_name();
    /**
     * The setters mirror the getters one for one. A new field needs both a getter and a setter, or
     * an implementing class is left incomplete.
     */
    public void realmSet$ID(String value);
    public void realmSet$institute_id(String value);
    public void realmSet$role_id(String value);
    public void realmSet$name(String value);
    public void realmSet$token(String value);
    public void realmSet$user_pic(String value);
    public void realmSet$subrole_id(String value);
    public void realmSet$countrie_id(String value);
    public void realmSet$cityName(String value);
    public void realmSet$institute_name(String value);
    public void realmSet$institute_logol(String value);
    public void realmSet$country_name(String value);
}
