/*
 * Declares read and write pairs for four independent String fields of one tooltip entry: key,
 * title, value and code.
 */
package io.realm;

public interface DynamicTooltipsObjectModelRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
