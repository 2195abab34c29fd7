// Stand-in for Realm Java's RealmSchema, not the real library (seen only by migrations, which never run here).
package io.realm;

public abstract class RealmSchema {
    public abstract RealmObjectSchema get(String className);
}
