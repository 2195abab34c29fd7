// Stand-in for Realm Java's RealmList, not the real library: a plain list; once its owner is stored it
// knows its Realm, so where() can query it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    transient Realm realm;

    public RealmList() {
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, this);
    }
}
