/*
 * Declares realmGet$ and realmSet$ accessor pairs for a Realm response record that holds a
 * RealmList of department records, plus msg, status and the string ids i_id and year_id.
 */
package io.realm;

import com.dordazo.DataUtils.OfflineDepartmentResponse;

public interface OfflineResponseCompRealmProxyInterface {
    public RealmList<OfflineDepartmentResponse> realmGet$departments();
    public void realmSet$departments(RealmList<OfflineDepartmentResponse> value);
    public String realmGet$i_id();
    public void realmSet$i_id(String value);
    public String realmGet$msg();
    public void realmSet$msg(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$year_id();
    public void realmSet$year_id(String value);
}
