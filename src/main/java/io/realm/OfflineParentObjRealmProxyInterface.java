/*
 * Declares realmGet$ and realmSet$ accessor pairs for a Realm parent record. Besides its scalar
 * fields, it links to one profile object and one user object, each with its own accessor
 * interface, so a parent's details are read through those two getters.
 */
package io.realm;

import com.dordazo.DataUtils.OfflineParentProfileObj;
import com.dordazo.DataUtils.OfflineParentUserObj;

public interface OfflineParentObjRealmProxyInterface {
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    public String realmGet$gr_no();
    public void realmSet$gr_no(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$institute_id();
    public void realmSet$institute_id(int value);
    /**
     * parent_id1 and parent_id2 are strings while the other id fields here are ints, so they are
     * compared and copied as text.
     */
    public String realmGet$parent_id1();
    public void realmSet$parent_id1(String value);
    public String realmGet$parent_id2();
    public void realmSet$parent_id2(String value);
    public int realmGet$parent_institute_id();
    public void realmSet$parent_institute_id(int value);
    public OfflineParentProfileObj realmGet$profile();
    public void realmSet$profile(OfflineParentProfileObj value);
    public int realmGet$role_id();
    public void realmSet$role_id(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$subrole_id();
    public void realmSet$subrole_id(int value);
    /**
     * timestamp, created_at and updated_at are plain strings, so no date format is enforced on
     * what is stored.
     */
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$timestamp_name();
    public void realmSet$timestamp_name(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    public OfflineParentUserObj realmGet$user();
    public void realmSet$user(OfflineParentUserObj value);
    public int realmGet$user_id();
    public void realmSet$user_id(int value);
}
