/*
 * Declares accessors for a tooltip payload: a RealmList of tooltip entries, with int status and
 * versionCode values stored beside it.
 */
package io.realm;

import com.dordazo.model.DynamicTooltipsObjectModel;

public interface DynamicTooltipsRealmModelRealmProxyInterface {
    public RealmList<DynamicTooltipsObjectModel> realmGet$data();
    public void realmSet$data(RealmList<DynamicTooltipsObjectModel> value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$versionCode();
    public void realmSet$versionCode(int value);
}
