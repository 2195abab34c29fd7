/*
 * Declares paired realmGet$ and realmSet$ accessors for each field of a Realm department record,
 * one getter and one setter per field. Four fields are RealmList to-many links to other model
 * types. The owner field links to a single object. Only id and name hold plain values.
 */
package io.realm;

import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineOwnerResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;

public interface OfflineDepartmentResponseRealmProxyInterface {
    /**
     * On a managed object, the list getters return the live RealmList, and changing that list or
     * calling any setter must happen inside a Realm write transaction.
     */
    public RealmList<OfflineAudienceResponse> realmGet$audience();
    public void realmSet$audience(RealmList<OfflineAudienceResponse> value);
    public RealmList<OfflineClassroomResponse> realmGet$classrooms();
    public void realmSet$classrooms(RealmList<OfflineClassroomResponse> value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public OfflineOwnerResponse realmGet$owner();
    public void realmSet$owner(OfflineOwnerResponse value);
    public RealmList<OfflineStandardResponse> realmGet$standards();
    public void realmSet$standards(RealmList<OfflineStandardResponse> value);
    public RealmList<OfflineSubjectResponse> realmGet$subjects();
    public void realmSet$subjects(RealmList<OfflineSubjectResponse> value);
}
