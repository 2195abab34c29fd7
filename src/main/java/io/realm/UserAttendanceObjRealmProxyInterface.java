/*
 * Declares Realm accessor pairs for an attendance record. id is a boxed Integer, so unlike a
 * primitive int it can be null, and punch_time is kept as a String.
 */
package io.realm;

public interface UserAttendanceObjRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$user_unique_id();
    public void realmSet$user_unique_id(String value);
    public String realmGet$institute_id();
    public void realmSet$institute_id(String value);
    public String realmGet$login_user_id();
    public void realmSet$login_user_id(String value);
    public String realmGet$punch_time();
    public void realmSet$punch_time(String value);
}
