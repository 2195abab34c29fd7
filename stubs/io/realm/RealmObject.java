// Stand-in for Realm Java's RealmObject, not the real library: the base class of the stored models.
package io.realm;

public abstract class RealmObject {
}
