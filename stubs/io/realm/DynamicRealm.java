// Stand-in for Realm Java's DynamicRealm, not the real library: only a migration receives one, and the
// in-memory store never runs a migration.
package io.realm;

public abstract class DynamicRealm {
    public abstract RealmSchema getSchema();
}
