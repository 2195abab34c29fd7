/*
 * Accessor contract for one stored year: an int id, String name and dates, and a RealmList of
 * InstituteDepartments reached from an institute's years list.
 */
package io.realm;

import com.dordazo.DataUtils.InstituteDepartments;

public interface InstituteYearsRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$start_date();
    public String realmGet$end_date();
    public RealmList<InstituteDepartments> realmGet$departments();
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$start_date(String value);
    public void realmSet$end_date(String value);
    public void realmSet$departments(RealmList<InstituteDepartments> value);
}
