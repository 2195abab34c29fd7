// Stand-in for Realm Java's RealmResults, not the real library: the objects a query found, in order
// (a snapshot, not a live view).
package io.realm;

import java.util.ArrayList;
import java.util.Collections;

public class RealmResults<E> extends ArrayList<E> {
    private final transient Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, this);
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        realm.remove(this);
        clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        realm.remove(Collections.singletonList(get(0)));
        remove(0);
        return true;
    }
}
