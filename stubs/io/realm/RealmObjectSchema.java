// Stand-in for Realm Java's RealmObjectSchema, not the real library (seen only by migrations, which never run here).
package io.realm;

public abstract class RealmObjectSchema {
    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType);
}
