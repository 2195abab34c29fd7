/*
 * Upgrades the stored Realm schema. When the database being opened is at version 2, it adds two
 * String fields to the "InstituteResponseObj" class; every other old version passes through
 * unchanged.
 */
package com.dordazo.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // Only an old version of exactly 2 is changed, and newVersion is never read.
        if (oldVersion == 2) {
            RealmObjectSchema userSchema = schema.get("InstituteResponseObj");
            userSchema.addField("guest_student_classroom", String.class);
            userSchema.addField("promotion_material", String.class);
        }
    }
}
