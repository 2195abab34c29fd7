/*
 * Wraps a Realm list of OfflineUserResponse entries behind one getter, with no setter.
 */
package com.dordazo.DataUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OfflineResponse extends RealmObject {

    private RealmList<OfflineUserResponse> offlineUserList;

    public OfflineResponse() {}

    public RealmList<OfflineUserResponse> getOfflineUserList() {
        return offlineUserList;
    }
}
