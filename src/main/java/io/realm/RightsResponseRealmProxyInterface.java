/*
 * Declares Realm accessor pairs for a response record holding int status values, a display_message
 * String and a RealmList of RightsResponseObj, so one record links to many RightsResponseObj rows,
 * and every property is read and written through its own realmGet$ and realmSet$ pair.
 */
package io.realm;

import com.dordazo.DataUtils.RightsResponseObj;

public interface RightsResponseRealmProxyInterface {
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$display_message();
    public void realmSet$display_message(String value);
    public int realmGet$user_status();
    public void realmSet$user_status(int value);
    public int realmGet$b();
    public void realmSet$b(int value);
    public int realmGet$c();
    public void realmSet$c(int value);
    public int realmGet$d();
    public void realmSet$d(int value);
    public int realmGet$a();
    public void realmSet$a(int value);
    public RealmList<RightsResponseObj> realmGet$user_rights();
    public void realmSet$user_rights(RealmList<RightsResponseObj> value);
}
