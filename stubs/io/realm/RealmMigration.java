// Stand-in for Realm Java's RealmMigration, not the real library (the in-memory store never migrates).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
