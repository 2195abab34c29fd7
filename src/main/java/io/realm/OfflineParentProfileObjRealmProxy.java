/*
 * Binds OfflineParentProfileObj to a Realm table row: each realmGet$/realmSet$ override reads or
 * writes one column of the row held in proxyState, at an index cached in columnInfo. A proxy can
 * be used only after realm$injectObjectContext has pulled the realm, row and column info from
 * BaseRealm.objectContext. The static methods move data in and out of the database: JSON becomes
 * managed rows, copy and copyOrUpdate turn plain instances into managed ones, insert and
 * insertOrUpdate write rows through native Table setters without building proxies, and
 * createDetachedCopy makes plain snapshots. The schema builder, FIELD_NAMES and the column-info
 * constructor list the same 24 properties in the same order.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.OfflineParentProfileObj;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that code typed against OfflineParentProfileObj reads and writes the
 * database through the overridden accessors. The proxy interface supplies the realmGet$/realmSet$
 * methods. The static helpers cast to that interface, so they work the same on a proxy and on a
 * plain `new OfflineParentProfileObj()`, which the JSON stream reader casts to it as well.
 */
public class OfflineParentProfileObjRealmProxy extends OfflineParentProfileObj implements RealmObjectProxy, OfflineParentProfileObjRealmProxyInterface {

    /**
     * Holds the column index of each persisted property, resolved by name against the schema of
     * the open realm. Accessors look up columns through these fields rather than by name, so every
     * getter and setter depends on them being filled before use.
     */
    static final class OfflineParentProfileObjColumnInfo extends ColumnInfo {
        /**
         * Column index of "id". Like every field here, it is set only by addColumnDetails in the
         * schema constructor or by copy, and never from a fixed number, so it follows the column's
         * actual position in the table.
         */
        long idIndex;
        long institute_idIndex;
        long institute_user_idIndex;
        long user_idIndex;
        long nameIndex;
        long profile_picIndex;
        long emailIndex;
        long cf1Index;
        long cf2Index;
        long cf3Index;
        long cf4Index;
        long cf5Index;
        long cf6Index;
        long cf7Index;
        long cf8Index;
        long cf9Index;
        long cf10Index;
        long cf11Index;
        long cf12Index;
        long cf13Index;
        long cf14Index;
        long cf15Index;
        long created_atIndex;
        long updated_atIndex;

        OfflineParentProfileObjColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to the base class equals the number of columns registered below. If a
            // property is added or removed, change this number together with the count in
            // createExpectedObjectSchemaInfo and the FIELD_NAMES list.
            super(24);
            // The lookup key is the same class name that createExpectedObjectSchemaInfo gives the
            // builder, so the two strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineParentProfileObj");
            // Each call resolves a property name to its column index in objectSchemaInfo. The
            // names must match those passed to the builder exactly, including case and
            // underscores, because matching is done on the string.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.institute_idIndex = addColumnDetails("institute_id", objectSchemaInfo);
            this.institute_user_idIndex = addColumnDetails("institute_user_id", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.profile_picIndex = addColumnDetails("profile_pic", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.cf1Index = addColumnDetails("cf1", objectSchemaInfo);
            this.cf2Index = addColumnDetails("cf2", objectSchemaInfo);
            this.cf3Index = addColumnDetails("cf3", objectSchemaInfo);
            this.cf4Index = addColumnDetails("cf4", objectSchemaInfo);
            this.cf5Index = addColumnDetails("cf5", objectSchemaInfo);
            this.cf6Index = addColumnDetails("cf6", objectSchemaInfo);
            this.cf7Index = addColumnDetails("cf7", objectSchemaInfo);
            this.cf8Index = addColumnDetails("cf8", objectSchemaInfo);
            this.cf9Index = addColumnDetails("cf9", objectSchemaInfo);
            this.cf10Index = addColumnDetails("cf10", objectSchemaInfo);
            this.cf11Index = addColumnDetails("cf11", objectSchemaInfo);
            this.cf12Index = addColumnDetails("cf12", objectSchemaInfo);
            this.cf13Index = addColumnDetails("cf13", objectSchemaInfo);
            this.cf14Index = addColumnDetails("cf14", objectSchemaInfo);
            this.cf15Index = addColumnDetails("cf15", objectSchemaInfo);
            this.created_atIndex = addColumnDetails("created_at", objectSchemaInfo);
            this.updated_atIndex = addColumnDetails("updated_at", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag from src, and copy(src,
         * this) then fills in the 24 index fields declared in this class.
         */
        OfflineParentProfileObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineParentProfileObjColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfflineParentProfileObjColumnInfo src = (OfflineParentProfileObjColumnInfo) rawSrc;
            final OfflineParentProfileObjColumnInfo dst = (OfflineParentProfileObjColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.institute_idIndex = src.institute_idIndex;
            dst.institute_user_idIndex = src.institute_user_idIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.profile_picIndex = src.profile_picIndex;
            dst.emailIndex = src.emailIndex;
            dst.cf1Index = src.cf1Index;
            dst.cf2Index = src.cf2Index;
            dst.cf3Index = src.cf3Index;
            dst.cf4Index = src.cf4Index;
            dst.cf5Index = src.cf5Index;
            dst.cf6Index = src.cf6Index;
            dst.cf7Index = src.cf7Index;
            dst.cf8Index = src.cf8Index;
            dst.cf9Index = src.cf9Index;
            dst.cf10Index = src.cf10Index;
            dst.cf11Index = src.cf11Index;
            dst.cf12Index = src.cf12Index;
            dst.cf13Index = src.cf13Index;
            dst.cf14Index = src.cf14Index;
            dst.cf15Index = src.cf15Index;
            dst.created_atIndex = src.created_atIndex;
            dst.updated_atIndex = src.updated_atIndex;
        }
    }

    /**
     * Built once during class initialisation. It describes the table this proxy expects, and
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Until then it is null, and any accessor call would
     * throw NullPointerException.
     */
    private OfflineParentProfileObjColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction state for this instance. It is null until
     * realm$injectObjectContext runs, and the constructor body already requires it to be set.
     */
    private ProxyState<OfflineParentProfileObj> proxyState;
    /**
     * Property names in schema order. The static block below fills the list and wraps it
     * read-only, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<>();
        field_names.add("id");
        field_names.add("institute_id");
        field_names.add("institute_user_id");
        field_names.add("user_id");
        field_names.add("name");
        field_names.add("profile_pic");
        field_names.add("email");
        field_names.add("cf1");
        field_names.add("cf2");
        field_names.add("cf3");
        field_names.add("cf4");
        field_names.add("cf5");
        field_names.add("cf6");
        field_names.add("cf7");
        field_names.add("cf8");
        field_names.add("cf9");
        field_names.add("cf10");
        field_names.add("cf11");
        field_names.add("cf12");
        field_names.add("cf13");
        field_names.add("cf14");
        field_names.add("cf15");
        field_names.add("created_at");
        field_names.add("updated_at");
        // Any add or remove call on the wrapped list throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Package-private, so only code in io.realm creates proxies. The body dereferences proxyState,
     * so realm$injectObjectContext must already have run for this instance when the body starts.
     * Until setConstructionFinished is called, isUnderConstruction stays true and the setters take
     * their construction-time branch.
     */
    OfflineParentProfileObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per instance. A second call, for example after construction,
        // keeps the existing row and column info instead of replacing them with whatever context
        // is current at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm, row, column info and flags when the
        // proxy is created. Each value is read from it once here and kept for the life of the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info belongs to this model. Column info for
        // another model would throw ClassCastException here.
        this.columnInfo = (OfflineParentProfileObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfflineParentProfileObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether values written during construction should be stored. The realmSet$
        // methods consult this flag only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column at idIndex of the bound row. checkIfValid runs first, so a read through a
     * closed or otherwise unusable realm fails with an exception instead of touching the row.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id to the bound row by one of two paths. While the proxy is under construction, the
     * value is stored only if the context allowed default values, and it is written through the
     * table with the default flag set. After construction, the method validates the realm and
     * writes straight to the row.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is silently dropped. For example,
            // copy creates its object with false, so anything set before construction finishes is
            // discarded, and copy's explicit realmSet$ calls supply the data afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Writes through the Table with the row index and a final true, which marks the write
            // as a default value rather than an ordinary row set, because the row is still being
            // set up.
            row$realm.getTable().setLong(columnInfo.idIndex, row$realm.getIndex(), value, true);
            return;
        }
        // Validation happens only on the normal path; the construction-time branch above returns
        // before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * The column holds a 64-bit integer and the value is narrowed with a cast, so anything outside
     * the int range wraps. For example, a stored 4294967301 (2^32 + 5) comes back as 5.
     */
    @Override
    public int realmGet$institute_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.institute_idIndex);
    }

    /**
     * The int argument widens to long without loss in setLong, so any value written through this
     * setter reads back unchanged through realmGet$institute_id.
     */
    @Override
    public void realmSet$institute_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.institute_idIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.institute_idIndex, value);
    }

    /**
     * Unlike institute_id and user_id, this column is returned as a full long with no narrowing,
     * so large stored values come back intact.
     */
    @Override
    public long realmGet$institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.institute_user_idIndex);
    }

    /**
     * Same two-path pattern as realmSet$id, and it keeps the long argument at full width when
     * writing to institute_user_idIndex.
     */
    @Override
    public void realmSet$institute_user_id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.institute_user_idIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.institute_user_idIndex, value);
    }

    /**
     * Narrowed to int in the same way as realmGet$institute_id. A stored -1 reads back as -1, but
     * 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.user_idIndex);
    }

    /**
     * Same construction-time and normal paths as the other integer setters; the int is widened to
     * long before it reaches user_idIndex.
     */
    @Override
    public void realmSet$user_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.user_idIndex, row$realm.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.user_idIndex, value);
    }

    /**
     * String columns are nullable in the schema, so this can return null as well as any text,
     * including an empty string.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A null value becomes an explicit setNull on both paths, and setString only ever receives
     * non-null text. The column accepts null because the schema marks it as not required.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The construction-time null write also carries the default flag, matching the
            // setString call in the else branch.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profile_picIndex);
    }

    @Override
    public void realmSet$profile_pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.profile_picIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.profile_picIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profile_picIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profile_picIndex, value);
        }
    }

    /**
     * Returns the stored text as it is. Nothing in this class checks that it looks like an email
     * address, on either read or write.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Handles null like realmSet$name: setNull on both paths. Any non-null string is stored
     * without change, including one that is empty.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.emailIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.emailIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        }
    }

    /**
     * cf1 through cf15 are fifteen independent nullable string columns, each with its own getter,
     * setter and index field. No code here treats them as a group, so adding a sixteenth means
     * editing every list of properties in this class, the JSON readers and the insert methods.
     */
    @Override
    public String realmGet$cf1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf1Index);
    }

    @Override
    public void realmSet$cf1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf1Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf1Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf1Index, value);
        }
    }

    @Override
    public String realmGet$cf2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf2Index);
    }

    @Override
    public void realmSet$cf2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf2Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf2Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf2Index, value);
        }
    }

    @Override
    public String realmGet$cf3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf3Index);
    }

    @Override
    public void realmSet$cf3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf3Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf3Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf3Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf3Index, value);
        }
    }

    @Override
    public String realmGet$cf4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf4Index);
    }

    @Override
    public void realmSet$cf4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf4Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf4Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf4Index, value);
        }
    }

    @Override
    public String realmGet$cf5() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf5Index);
    }

    @Override
    public void realmSet$cf5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf5Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf5Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf5Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf5Index, value);
        }
    }

    @Override
    public String realmGet$cf6() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf6Index);
    }

    @Override
    public void realmSet$cf6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf6Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf6Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf6Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf6Index, value);
        }
    }

    @Override
    public String realmGet$cf7() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf7Index);
    }

    @Override
    public void realmSet$cf7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf7Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf7Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf7Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf7Index, value);
        }
    }

    @Override
    public String realmGet$cf8() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf8Index);
    }

    @Override
    public void realmSet$cf8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf8Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf8Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf8Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf8Index, value);
        }
    }

    @Override
    public String realmGet$cf9() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf9Index);
    }

    @Override
    public void realmSet$cf9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf9Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf9Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf9Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf9Index, value);
        }
    }

    @Override
    public String realmGet$cf10() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf10Index);
    }

    @Override
    public void realmSet$cf10(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf10Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf10Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf10Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf10Index, value);
        }
    }

    @Override
    public String realmGet$cf11() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf11Index);
    }

    @Override
    public void realmSet$cf11(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf11Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf11Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf11Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf11Index, value);
        }
    }

    @Override
    public String realmGet$cf12() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf12Index);
    }

    @Override
    public void realmSet$cf12(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf12Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf12Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf12Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf12Index, value);
        }
    }

    @Override
    public String realmGet$cf13() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf13Index);
    }

    @Override
    public void realmSet$cf13(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf13Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf13Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf13Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf13Index, value);
        }
    }

    @Override
    public String realmGet$cf14() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf14Index);
    }

    @Override
    public void realmSet$cf14(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf14Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf14Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf14Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf14Index, value);
        }
    }

    /**
     * Last of the numbered string columns. It follows the same checkIfValid-then-getString
     * pattern, reading from cf15Index.
     */
    @Override
    public String realmGet$cf15() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cf15Index);
    }

    @Override
    public void realmSet$cf15(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cf15Index, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.cf15Index, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cf15Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cf15Index, value);
        }
    }

    /**
     * Stored and returned as plain text. Nothing in this class parses it as a date or checks its
     * format.
     */
    @Override
    public String realmGet$created_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.created_atIndex);
    }

    @Override
    public void realmSet$created_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.created_atIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.created_atIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.created_atIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.created_atIndex, value);
        }
    }

    /**
     * Like created_at, a nullable string. No code here sets it automatically when other fields
     * change; only explicit calls to realmSet$updated_at or the import paths write it.
     */
    @Override
    public String realmGet$updated_at() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updated_atIndex);
    }

    @Override
    public void realmSet$updated_at(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.updated_atIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.updated_atIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updated_atIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updated_atIndex, value);
        }
    }

    /**
     * Describes the expected table: the class name, 24 persisted properties and 0 computed ones.
     * Each addPersistedProperty call passes the name and type, then the primary-key, indexed and
     * required flags. As a result, no column is a primary key or indexed, the four integer columns
     * are required, and every string column may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineParentProfileObj", 24, 0);
        // The required integer columns match the JSON readers, which throw
        // IllegalArgumentException for a null id, institute_id, institute_user_id or user_id
        // rather than store it.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("institute_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("institute_user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("user_id", RealmFieldType.INTEGER, false, false, true);
        // Strings are registered with required set to false, which is why each string setter has a
        // setNull branch and the insertOrUpdate methods can write nulls.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profile_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf5", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf6", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf7", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf8", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf9", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf10", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf11", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf12", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf13", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf14", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cf15", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created_at", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updated_at", RealmFieldType.STRING, false, false, false);
        // Called once, from the static initialiser of expectedObjectSchemaInfo, so every caller of
        // getExpectedObjectSchemaInfo shares this result.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info resolved against the given schema on every call; nothing here caches
     * it.
     */
    public static OfflineParentProfileObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineParentProfileObjColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared read-only list, whose order matches the column registrations in the
     * column-info constructor.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed row, then fills it from the JSON keys that are present. Keys that are
     * absent leave the values written while the object was under construction, because the object
     * is created with default values accepted.
     */
    @SuppressWarnings("cast")
    public static OfflineParentProfileObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every property may receive a value during creation.
        final List<String> excludeFields = Collections.emptyList();
        // The second argument, true, lets values set while the object is under construction be
        // stored. The object exists in the realm before any JSON key is read, so an exception
        // later in this method leaves a partly filled row for the caller's transaction to keep or
        // discard.
        OfflineParentProfileObj obj = realm.createObjectInternal(OfflineParentProfileObj.class, true, excludeFields);
        final OfflineParentProfileObjRealmProxyInterface objProxy = (OfflineParentProfileObjRealmProxyInterface) obj;
        // has and isNull are checked separately. A missing key leaves the column as it is, while a
        // key that is present with JSON null throws, because this integer is required.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json's getLong accepts a number or a numeric string, so {"id": 42} and
                // {"id": "42"} both store 42. A fractional number such as 42.9 is truncated to 42,
                // and a non-numeric string throws JSONException.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("institute_id")) {
            if (json.isNull("institute_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'institute_id' to null.");
            } else {
                // getInt narrows a number through intValue, so 7.8 becomes 7; the (int) cast
                // itself changes nothing.
                objProxy.realmSet$institute_id((int) json.getInt("institute_id"));
            }
        }
        if (json.has("institute_user_id")) {
            if (json.isNull("institute_user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'institute_user_id' to null.");
            } else {
                objProxy.realmSet$institute_user_id((long) json.getLong("institute_user_id"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
            } else {
                objProxy.realmSet$user_id((int) json.getInt("user_id"));
            }
        }
        // For a nullable string, JSON null clears the column instead of throwing.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                // Android's getString coerces values that are not strings, so {"name": 12} stores
                // the text "12".
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("profile_pic")) {
            if (json.isNull("profile_pic")) {
                objProxy.realmSet$profile_pic(null);
            } else {
                objProxy.realmSet$profile_pic((String) json.getString("profile_pic"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("cf1")) {
            if (json.isNull("cf1")) {
                objProxy.realmSet$cf1(null);
            } else {
                objProxy.realmSet$cf1((String) json.getString("cf1"));
            }
        }
        if (json.has("cf2")) {
            if (json.isNull("cf2")) {
                objProxy.realmSet$cf2(null);
            } else {
                objProxy.realmSet$cf2((String) json.getString("cf2"));
            }
        }
        if (json.has("cf3")) {
            if (json.isNull("cf3")) {
                objProxy.realmSet$cf3(null);
            } else {
                objProxy.realmSet$cf3((String) json.getString("cf3"));
            }
        }
        if (json.has("cf4")) {
            if (json.isNull("cf4")) {
                objProxy.realmSet$cf4(null);
            } else {
                objProxy.realmSet$cf4((String) json.getString("cf4"));
            }
        }
        if (json.has("cf5")) {
            if (json.isNull("cf5")) {
                objProxy.realmSet$cf5(null);
            } else {
                objProxy.realmSet$cf5((String) json.getString("cf5"));
            }
        }
        if (json.has("cf6")) {
            if (json.isNull("cf6")) {
                objProxy.realmSet$cf6(null);
            } else {
                objProxy.realmSet$cf6((String) json.getString("cf6"));
            }
        }
        if (json.has("cf7")) {
            if (json.isNull("cf7")) {
                objProxy.realmSet$cf7(null);
            } else {
                objProxy.realmSet$cf7((String) json.getString("cf7"));
            }
        }
        if (json.has("cf8")) {
            if (json.isNull("cf8")) {
                objProxy.realmSet$cf8(null);
            } else {
                objProxy.realmSet$cf8((String) json.getString("cf8"));
            }
        }
        if (json.has("cf9")) {
            if (json.isNull("cf9")) {
                objProxy.realmSet$cf9(null);
            } else {
                objProxy.realmSet$cf9((String) json.getString("cf9"));
            }
        }
        if (json.has("cf10")) {
            if (json.isNull("cf10")) {
                objProxy.realmSet$cf10(null);
            } else {
                objProxy.realmSet$cf10((String) json.getString("cf10"));
            }
        }
        if (json.has("cf11")) {
            if (json.isNull("cf11")) {
                objProxy.realmSet$cf11(null);
            } else {
                objProxy.realmSet$cf11((String) json.getString("cf11"));
            }
        }
        if (json.has("cf12")) {
            if (json.isNull("cf12")) {
                objProxy.realmSet$cf12(null);
            } else {
                objProxy.realmSet$cf12((String) json.getString("cf12"));
            }
        }
        if (json.has("cf13")) {
            if (json.isNull("cf13")) {
                objProxy.realmSet$cf13(null);
            } else {
                objProxy.realmSet$cf13((String) json.getString("cf13"));
            }
        }
        if (json.has("cf14")) {
            if (json.isNull("cf14")) {
                objProxy.realmSet$cf14(null);
            } else {
                objProxy.realmSet$cf14((String) json.getString("cf14"));
            }
        }
        if (json.has("cf15")) {
            if (json.isNull("cf15")) {
                objProxy.realmSet$cf15(null);
            } else {
                objProxy.realmSet$cf15((String) json.getString("cf15"));
            }
        }
        if (json.has("created_at")) {
            if (json.isNull("created_at")) {
                objProxy.realmSet$created_at(null);
            } else {
                objProxy.realmSet$created_at((String) json.getString("created_at"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                objProxy.realmSet$updated_at(null);
            } else {
                objProxy.realmSet$updated_at((String) json.getString("updated_at"));
            }
        }
        // Returns the managed proxy, not a detached copy, so later changes made through it are
        // written to the realm.
        return obj;
    }

    /**
     * Streams one JSON object into a plain instance and only then copies it into the realm with
     * copyToRealm. Keys may come in any order, and unknown keys are skipped. A repeated key
     * overwrites the earlier value, because each assignment lands on the same instance.
     */
    @SuppressWarnings("cast")
    public static OfflineParentProfileObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This instance is not attached to any realm. The values collect on it, and copyToRealm at
        // the end writes them all.
        OfflineParentProfileObj obj = new OfflineParentProfileObj();
        final OfflineParentProfileObjRealmProxyInterface objProxy = (OfflineParentProfileObjRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        // endObject below consumes the closing brace, so the caller can continue reading after it.
        reader.beginObject();
        // Loops until the object's closing brace. Each pass consumes exactly one name and one
        // value, and every branch below keeps that balance by reading or skipping the value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared case-sensitively with equals, so keys such as "ID" or "Name" fall
            // through to the final skip.
            if (name.equals("id")) {
                // The token is peeked before it is consumed. A null token is skipped so the reader
                // stays in step, then the required integer causes an IllegalArgumentException.
                // That aborts the whole object before copyToRealm, so nothing reaches the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong accepts a number or a quoted numeric string. It throws
                    // NumberFormatException for 1.5 or for any text that is not a whole number.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("institute_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'institute_id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a value that is not exactly an int,
                    // such as 3000000000 or 2.5, instead of wrapping it.
                    objProxy.realmSet$institute_id((int) reader.nextInt());
                }
            } else if (name.equals("institute_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'institute_user_id' to null.");
                } else {
                    objProxy.realmSet$institute_user_id((long) reader.nextLong());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    objProxy.realmSet$user_id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // For string keys, a non-null token is read with nextString. A number token also
                // comes back as its text, so "name": 12 stores "12", while a boolean, object or
                // array throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    // A JSON null is consumed with skipValue before the field is cleared, so the
                    // next nextName call sees the following key.
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("profile_pic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profile_pic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profile_pic(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("cf1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf1(null);
                }
            } else if (name.equals("cf2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf2(null);
                }
            } else if (name.equals("cf3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf3(null);
                }
            } else if (name.equals("cf4")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf4(null);
                }
            } else if (name.equals("cf5")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf5((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf5(null);
                }
            } else if (name.equals("cf6")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf6((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf6(null);
                }
            } else if (name.equals("cf7")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf7((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf7(null);
                }
            } else if (name.equals("cf8")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf8((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf8(null);
                }
            } else if (name.equals("cf9")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf9((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf9(null);
                }
            } else if (name.equals("cf10")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf10((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf10(null);
                }
            } else if (name.equals("cf11")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf11((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf11(null);
                }
            } else if (name.equals("cf12")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf12((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf12(null);
                }
            } else if (name.equals("cf13")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf13((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf13(null);
                }
            } else if (name.equals("cf14")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf14((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf14(null);
                }
            } else if (name.equals("cf15")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cf15((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cf15(null);
                }
            } else if (name.equals("created_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created_at(null);
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updated_at((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updated_at(null);
                }
            } else {
                // Keys outside the schema are consumed whole, including nested objects or arrays,
                // so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the plain instance into a new managed row and returns the managed
        // object; obj itself stays detached.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given instance. That is the object itself when it already
     * belongs to this realm file, a copy made earlier in this operation if cache has one, or
     * otherwise a new copy.
     */
    public static OfflineParentProfileObj copyOrUpdate(Realm realm, OfflineParentProfileObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is treated like a plain instance and falls through to
            // copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to the thread of their realm. One from another thread's
                // instance is refused with IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm, so it is
                // returned unchanged. A proxy from a different file on the same thread is copied
                // like a plain instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so the same
        // instance passed twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineParentProfileObj) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every property from newObject into it through the proxy
     * interface. The source may therefore be a plain instance or a proxy from another realm.
     */
    public static OfflineParentProfileObj copy(Realm realm, OfflineParentProfileObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfflineParentProfileObj) cachedRealmObject;
        }

        // false means values set while the new proxy is under construction are not stored. The
        // explicit realmSet$ calls below then write every column, so the row ends up with exactly
        // the source's values.
        OfflineParentProfileObj realmObject = realm.createObjectInternal(OfflineParentProfileObj.class, false, Collections.<String>emptyList());
        // The copy is registered before its fields are filled, so a later lookup of the same
        // source within this operation returns this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        OfflineParentProfileObjRealmProxyInterface realmObjectSource = (OfflineParentProfileObjRealmProxyInterface) newObject;
        OfflineParentProfileObjRealmProxyInterface realmObjectCopy = (OfflineParentProfileObjRealmProxyInterface) realmObject;

        // Each line reads from the source and writes to the managed copy. A null string from the
        // source becomes a null column through the setters' setNull branch.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$institute_id(realmObjectSource.realmGet$institute_id());
        realmObjectCopy.realmSet$institute_user_id(realmObjectSource.realmGet$institute_user_id());
        realmObjectCopy.realmSet$user_id(realmObjectSource.realmGet$user_id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$profile_pic(realmObjectSource.realmGet$profile_pic());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$cf1(realmObjectSource.realmGet$cf1());
        realmObjectCopy.realmSet$cf2(realmObjectSource.realmGet$cf2());
        realmObjectCopy.realmSet$cf3(realmObjectSource.realmGet$cf3());
        realmObjectCopy.realmSet$cf4(realmObjectSource.realmGet$cf4());
        realmObjectCopy.realmSet$cf5(realmObjectSource.realmGet$cf5());
        realmObjectCopy.realmSet$cf6(realmObjectSource.realmGet$cf6());
        realmObjectCopy.realmSet$cf7(realmObjectSource.realmGet$cf7());
        realmObjectCopy.realmSet$cf8(realmObjectSource.realmGet$cf8());
        realmObjectCopy.realmSet$cf9(realmObjectSource.realmGet$cf9());
        realmObjectCopy.realmSet$cf10(realmObjectSource.realmGet$cf10());
        realmObjectCopy.realmSet$cf11(realmObjectSource.realmGet$cf11());
        realmObjectCopy.realmSet$cf12(realmObjectSource.realmGet$cf12());
        realmObjectCopy.realmSet$cf13(realmObjectSource.realmGet$cf13());
        realmObjectCopy.realmSet$cf14(realmObjectSource.realmGet$cf14());
        realmObjectCopy.realmSet$cf15(realmObjectSource.realmGet$cf15());
        realmObjectCopy.realmSet$created_at(realmObjectSource.realmGet$created_at());
        realmObjectCopy.realmSet$updated_at(realmObjectSource.realmGet$updated_at());
        return realmObject;
    }

    /**
     * Writes one object as a new row using native Table setters on the raw table pointer, without
     * creating a proxy, and returns the row index. cache receives the object-to-row mapping for
     * the caller.
     */
    public static long insert(Realm realm, OfflineParentProfileObj object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm file is not duplicated. Its existing row index
        // is returned, and cache is left unchanged.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // getIndex gives the row's current position in its table.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineParentProfileObj.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from this realm's schema rather than from a proxy, because the
        // object being inserted may be a plain instance.
        OfflineParentProfileObjColumnInfo columnInfo = (OfflineParentProfileObjColumnInfo) realm.getSchema().getColumnInfo(OfflineParentProfileObj.class);
        // createRow appends one row to the table and returns its index; all the setters below
        // target that index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OfflineParentProfileObjRealmProxyInterface objectRealmProxy = (OfflineParentProfileObjRealmProxyInterface) object;
        // The trailing false marks these as ordinary writes, not default values. The int getters
        // widen to long automatically.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, objectRealmProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, objectRealmProxy.realmGet$institute_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, objectRealmProxy.realmGet$institute_user_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, objectRealmProxy.realmGet$user_id(), false);
        String realmGet$name = objectRealmProxy.realmGet$name();
        // Null strings are skipped rather than written, so the column keeps whatever value the new
        // row starts with. insertOrUpdate differs here by calling nativeSetNull.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$profile_pic = objectRealmProxy.realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        }
        String realmGet$email = objectRealmProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$cf1 = objectRealmProxy.realmGet$cf1();
        if (realmGet$cf1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf1Index, rowIndex, realmGet$cf1, false);
        }
        String realmGet$cf2 = objectRealmProxy.realmGet$cf2();
        if (realmGet$cf2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf2Index, rowIndex, realmGet$cf2, false);
        }
        String realmGet$cf3 = objectRealmProxy.realmGet$cf3();
        if (realmGet$cf3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf3Index, rowIndex, realmGet$cf3, false);
        }
        String realmGet$cf4 = objectRealmProxy.realmGet$cf4();
        if (realmGet$cf4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf4Index, rowIndex, realmGet$cf4, false);
        }
        String realmGet$cf5 = objectRealmProxy.realmGet$cf5();
        if (realmGet$cf5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf5Index, rowIndex, realmGet$cf5, false);
        }
        String realmGet$cf6 = objectRealmProxy.realmGet$cf6();
        if (realmGet$cf6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf6Index, rowIndex, realmGet$cf6, false);
        }
        String realmGet$cf7 = objectRealmProxy.realmGet$cf7();
        if (realmGet$cf7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf7Index, rowIndex, realmGet$cf7, false);
        }
        String realmGet$cf8 = objectRealmProxy.realmGet$cf8();
        if (realmGet$cf8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf8Index, rowIndex, realmGet$cf8, false);
        }
        String realmGet$cf9 = objectRealmProxy.realmGet$cf9();
        if (realmGet$cf9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf9Index, rowIndex, realmGet$cf9, false);
        }
        String realmGet$cf10 = objectRealmProxy.realmGet$cf10();
        if (realmGet$cf10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf10Index, rowIndex, realmGet$cf10, false);
        }
        String realmGet$cf11 = objectRealmProxy.realmGet$cf11();
        if (realmGet$cf11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf11Index, rowIndex, realmGet$cf11, false);
        }
        String realmGet$cf12 = objectRealmProxy.realmGet$cf12();
        if (realmGet$cf12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf12Index, rowIndex, realmGet$cf12, false);
        }
        String realmGet$cf13 = objectRealmProxy.realmGet$cf13();
        if (realmGet$cf13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf13Index, rowIndex, realmGet$cf13, false);
        }
        String realmGet$cf14 = objectRealmProxy.realmGet$cf14();
        if (realmGet$cf14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf14Index, rowIndex, realmGet$cf14, false);
        }
        String realmGet$cf15 = objectRealmProxy.realmGet$cf15();
        if (realmGet$cf15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf15Index, rowIndex, realmGet$cf15, false);
        }
        String realmGet$created_at = objectRealmProxy.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
        }
        String realmGet$updated_at = objectRealmProxy.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table pointer and column indices are fetched once before the loop,
     * and each object not already in cache gets its own row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineParentProfileObj.class);
        long tableNativePtr = table.getNativePtr();
        OfflineParentProfileObjColumnInfo columnInfo = (OfflineParentProfileObjColumnInfo) realm.getSchema().getColumnInfo(OfflineParentProfileObj.class);
        OfflineParentProfileObj object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only this model. Any other model type throws
            // ClassCastException partway through, after earlier rows have already been created.
            object = (OfflineParentProfileObj) objects.next();
            // Objects already in cache are skipped. The same instance appearing twice, or one
            // handled by an earlier call sharing the cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Unlike the single-object insert, this records a managed object in cache with
                    // its existing row index before moving on, so callers can still find its row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row for each remaining object, registered in cache before its columns are
                // set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OfflineParentProfileObjRealmProxyInterface objectRealmProxy = (OfflineParentProfileObjRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, objectRealmProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, objectRealmProxy.realmGet$institute_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, objectRealmProxy.realmGet$institute_user_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, objectRealmProxy.realmGet$user_id(), false);
                String realmGet$name = objectRealmProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$profile_pic = objectRealmProxy.realmGet$profile_pic();
                if (realmGet$profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
                }
                String realmGet$email = objectRealmProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                }
                String realmGet$cf1 = objectRealmProxy.realmGet$cf1();
                if (realmGet$cf1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf1Index, rowIndex, realmGet$cf1, false);
                }
                String realmGet$cf2 = objectRealmProxy.realmGet$cf2();
                if (realmGet$cf2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf2Index, rowIndex, realmGet$cf2, false);
                }
                String realmGet$cf3 = objectRealmProxy.realmGet$cf3();
                if (realmGet$cf3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf3Index, rowIndex, realmGet$cf3, false);
                }
                String realmGet$cf4 = objectRealmProxy.realmGet$cf4();
                if (realmGet$cf4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf4Index, rowIndex, realmGet$cf4, false);
                }
                String realmGet$cf5 = objectRealmProxy.realmGet$cf5();
                if (realmGet$cf5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf5Index, rowIndex, realmGet$cf5, false);
                }
                String realmGet$cf6 = objectRealmProxy.realmGet$cf6();
                if (realmGet$cf6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf6Index, rowIndex, realmGet$cf6, false);
                }
                String realmGet$cf7 = objectRealmProxy.realmGet$cf7();
                if (realmGet$cf7 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf7Index, rowIndex, realmGet$cf7, false);
                }
                String realmGet$cf8 = objectRealmProxy.realmGet$cf8();
                if (realmGet$cf8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf8Index, rowIndex, realmGet$cf8, false);
                }
                String realmGet$cf9 = objectRealmProxy.realmGet$cf9();
                if (realmGet$cf9 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf9Index, rowIndex, realmGet$cf9, false);
                }
                String realmGet$cf10 = objectRealmProxy.realmGet$cf10();
                if (realmGet$cf10 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf10Index, rowIndex, realmGet$cf10, false);
                }
                String realmGet$cf11 = objectRealmProxy.realmGet$cf11();
                if (realmGet$cf11 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf11Index, rowIndex, realmGet$cf11, false);
                }
                String realmGet$cf12 = objectRealmProxy.realmGet$cf12();
                if (realmGet$cf12 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf12Index, rowIndex, realmGet$cf12, false);
                }
                String realmGet$cf13 = objectRealmProxy.realmGet$cf13();
                if (realmGet$cf13 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf13Index, rowIndex, realmGet$cf13, false);
                }
                String realmGet$cf14 = objectRealmProxy.realmGet$cf14();
                if (realmGet$cf14 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf14Index, rowIndex, realmGet$cf14, false);
                }
                String realmGet$cf15 = objectRealmProxy.realmGet$cf15();
                if (realmGet$cf15 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf15Index, rowIndex, realmGet$cf15, false);
                }
                String realmGet$created_at = objectRealmProxy.realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
                }
                String realmGet$updated_at = objectRealmProxy.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null string is written explicitly with nativeSetNull. The
     * schema has no primary key, so there is no existing row to look up, and every object not
     * already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, OfflineParentProfileObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineParentProfileObj.class);
        long tableNativePtr = table.getNativePtr();
        OfflineParentProfileObjColumnInfo columnInfo = (OfflineParentProfileObjColumnInfo) realm.getSchema().getColumnInfo(OfflineParentProfileObj.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OfflineParentProfileObjRealmProxyInterface objectRealmProxy = (OfflineParentProfileObjRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, objectRealmProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, objectRealmProxy.realmGet$institute_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, objectRealmProxy.realmGet$institute_user_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, objectRealmProxy.realmGet$user_id(), false);
        String realmGet$name = objectRealmProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writing null explicitly makes the stored value null, whatever the new row held
            // before this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$profile_pic = objectRealmProxy.realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
        }
        String realmGet$email = objectRealmProxy.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$cf1 = objectRealmProxy.realmGet$cf1();
        if (realmGet$cf1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf1Index, rowIndex, realmGet$cf1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf1Index, rowIndex, false);
        }
        String realmGet$cf2 = objectRealmProxy.realmGet$cf2();
        if (realmGet$cf2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf2Index, rowIndex, realmGet$cf2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf2Index, rowIndex, false);
        }
        String realmGet$cf3 = objectRealmProxy.realmGet$cf3();
        if (realmGet$cf3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf3Index, rowIndex, realmGet$cf3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf3Index, rowIndex, false);
        }
        String realmGet$cf4 = objectRealmProxy.realmGet$cf4();
        if (realmGet$cf4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf4Index, rowIndex, realmGet$cf4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf4Index, rowIndex, false);
        }
        String realmGet$cf5 = objectRealmProxy.realmGet$cf5();
        if (realmGet$cf5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf5Index, rowIndex, realmGet$cf5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf5Index, rowIndex, false);
        }
        String realmGet$cf6 = objectRealmProxy.realmGet$cf6();
        if (realmGet$cf6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf6Index, rowIndex, realmGet$cf6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf6Index, rowIndex, false);
        }
        String realmGet$cf7 = objectRealmProxy.realmGet$cf7();
        if (realmGet$cf7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf7Index, rowIndex, realmGet$cf7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf7Index, rowIndex, false);
        }
        String realmGet$cf8 = objectRealmProxy.realmGet$cf8();
        if (realmGet$cf8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf8Index, rowIndex, realmGet$cf8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf8Index, rowIndex, false);
        }
        String realmGet$cf9 = objectRealmProxy.realmGet$cf9();
        if (realmGet$cf9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf9Index, rowIndex, realmGet$cf9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf9Index, rowIndex, false);
        }
        String realmGet$cf10 = objectRealmProxy.realmGet$cf10();
        if (realmGet$cf10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf10Index, rowIndex, realmGet$cf10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf10Index, rowIndex, false);
        }
        String realmGet$cf11 = objectRealmProxy.realmGet$cf11();
        if (realmGet$cf11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf11Index, rowIndex, realmGet$cf11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf11Index, rowIndex, false);
        }
        String realmGet$cf12 = objectRealmProxy.realmGet$cf12();
        if (realmGet$cf12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf12Index, rowIndex, realmGet$cf12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf12Index, rowIndex, false);
        }
        String realmGet$cf13 = objectRealmProxy.realmGet$cf13();
        if (realmGet$cf13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf13Index, rowIndex, realmGet$cf13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf13Index, rowIndex, false);
        }
        String realmGet$cf14 = objectRealmProxy.realmGet$cf14();
        if (realmGet$cf14 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf14Index, rowIndex, realmGet$cf14, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf14Index, rowIndex, false);
        }
        String realmGet$cf15 = objectRealmProxy.realmGet$cf15();
        if (realmGet$cf15 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cf15Index, rowIndex, realmGet$cf15, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cf15Index, rowIndex, false);
        }
        String realmGet$created_at = objectRealmProxy.realmGet$created_at();
        if (realmGet$created_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
        }
        String realmGet$updated_at = objectRealmProxy.realmGet$updated_at();
        if (realmGet$updated_at != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. The table and indices are looked up once, cache is used to skip
     * repeats and to record managed objects, and null strings are written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineParentProfileObj.class);
        long tableNativePtr = table.getNativePtr();
        OfflineParentProfileObjColumnInfo columnInfo = (OfflineParentProfileObjColumnInfo) realm.getSchema().getColumnInfo(OfflineParentProfileObj.class);
        OfflineParentProfileObj object = null;
        while (objects.hasNext()) {
            object = (OfflineParentProfileObj) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OfflineParentProfileObjRealmProxyInterface objectRealmProxy = (OfflineParentProfileObjRealmProxyInterface) object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, objectRealmProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, objectRealmProxy.realmGet$institute_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, objectRealmProxy.realmGet$institute_user_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, objectRealmProxy.realmGet$user_id(), false);
                String realmGet$name = objectRealmProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Null strings are written with nativeSetNull here, unlike the skip in the
                    // bulk insert loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$profile_pic = objectRealmProxy.realmGet$profile_pic();
                if (realmGet$profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
                }
                String realmGet$email = objectRealmProxy.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$cf1 = objectRealmProxy.realmGet$cf1();
                if (realmGet$cf1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf1Index, rowIndex, realmGet$cf1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf1Index, rowIndex, false);
                }
                String realmGet$cf2 = objectRealmProxy.realmGet$cf2();
                if (realmGet$cf2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf2Index, rowIndex, realmGet$cf2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf2Index, rowIndex, false);
                }
                String realmGet$cf3 = objectRealmProxy.realmGet$cf3();
                if (realmGet$cf3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf3Index, rowIndex, realmGet$cf3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf3Index, rowIndex, false);
                }
                String realmGet$cf4 = objectRealmProxy.realmGet$cf4();
                if (realmGet$cf4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf4Index, rowIndex, realmGet$cf4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf4Index, rowIndex, false);
                }
                String realmGet$cf5 = objectRealmProxy.realmGet$cf5();
                if (realmGet$cf5 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf5Index, rowIndex, realmGet$cf5, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf5Index, rowIndex, false);
                }
                String realmGet$cf6 = objectRealmProxy.realmGet$cf6();
                if (realmGet$cf6 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf6Index, rowIndex, realmGet$cf6, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf6Index, rowIndex, false);
                }
                String realmGet$cf7 = objectRealmProxy.realmGet$cf7();
                if (realmGet$cf7 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf7Index, rowIndex, realmGet$cf7, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf7Index, rowIndex, false);
                }
                String realmGet$cf8 = objectRealmProxy.realmGet$cf8();
                if (realmGet$cf8 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf8Index, rowIndex, realmGet$cf8, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf8Index, rowIndex, false);
                }
                String realmGet$cf9 = objectRealmProxy.realmGet$cf9();
                if (realmGet$cf9 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf9Index, rowIndex, realmGet$cf9, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf9Index, rowIndex, false);
                }
                String realmGet$cf10 = objectRealmProxy.realmGet$cf10();
                if (realmGet$cf10 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf10Index, rowIndex, realmGet$cf10, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf10Index, rowIndex, false);
                }
                String realmGet$cf11 = objectRealmProxy.realmGet$cf11();
                if (realmGet$cf11 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf11Index, rowIndex, realmGet$cf11, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf11Index, rowIndex, false);
                }
                String realmGet$cf12 = objectRealmProxy.realmGet$cf12();
                if (realmGet$cf12 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf12Index, rowIndex, realmGet$cf12, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf12Index, rowIndex, false);
                }
                String realmGet$cf13 = objectRealmProxy.realmGet$cf13();
                if (realmGet$cf13 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf13Index, rowIndex, realmGet$cf13, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf13Index, rowIndex, false);
                }
                String realmGet$cf14 = objectRealmProxy.realmGet$cf14();
                if (realmGet$cf14 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf14Index, rowIndex, realmGet$cf14, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf14Index, rowIndex, false);
                }
                String realmGet$cf15 = objectRealmProxy.realmGet$cf15();
                if (realmGet$cf15 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cf15Index, rowIndex, realmGet$cf15, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cf15Index, rowIndex, false);
                }
                String realmGet$created_at = objectRealmProxy.realmGet$created_at();
                if (realmGet$created_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.created_atIndex, rowIndex, realmGet$created_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.created_atIndex, rowIndex, false);
                }
                String realmGet$updated_at = objectRealmProxy.realmGet$updated_at();
                if (realmGet$updated_at != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updated_atIndex, rowIndex, realmGet$updated_at, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updated_atIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, honouring a depth limit and a cache shared across
     * one detach operation. It returns null when currentDepth exceeds maxDepth or realmObject is
     * null. With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static OfflineParentProfileObj createDetachedCopy(OfflineParentProfileObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed source to its plain copy and to the smallest depth at which that
        // copy was made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfflineParentProfileObj unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfflineParentProfileObj();
            // A new copy is registered with the current depth before its fields are set, so a
            // lookup of the same source during this operation reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfflineParentProfileObj)cachedObject.object;
            }
            // Example: a source first copied at depth 2 and now reached at depth 1 gives 1 < 2, so
            // the same instance is refilled and minDepth drops to 1. Reached at depth 3 instead, 3
            // >= 2, so the cached copy is returned untouched.
            unmanagedObject = (OfflineParentProfileObj)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        OfflineParentProfileObjRealmProxyInterface unmanagedCopy = (OfflineParentProfileObjRealmProxyInterface) unmanagedObject;
        OfflineParentProfileObjRealmProxyInterface realmSource = (OfflineParentProfileObjRealmProxyInterface) realmObject;
        // Every property is read from the managed row and set on the plain instance, so the result
        // is a snapshot of the row's values at this moment.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$institute_id(realmSource.realmGet$institute_id());
        unmanagedCopy.realmSet$institute_user_id(realmSource.realmGet$institute_user_id());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$profile_pic(realmSource.realmGet$profile_pic());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$cf1(realmSource.realmGet$cf1());
        unmanagedCopy.realmSet$cf2(realmSource.realmGet$cf2());
        unmanagedCopy.realmSet$cf3(realmSource.realmGet$cf3());
        unmanagedCopy.realmSet$cf4(realmSource.realmGet$cf4());
        unmanagedCopy.realmSet$cf5(realmSource.realmGet$cf5());
        unmanagedCopy.realmSet$cf6(realmSource.realmGet$cf6());
        unmanagedCopy.realmSet$cf7(realmSource.realmGet$cf7());
        unmanagedCopy.realmSet$cf8(realmSource.realmGet$cf8());
        unmanagedCopy.realmSet$cf9(realmSource.realmGet$cf9());
        unmanagedCopy.realmSet$cf10(realmSource.realmGet$cf10());
        unmanagedCopy.realmSet$cf11(realmSource.realmGet$cf11());
        unmanagedCopy.realmSet$cf12(realmSource.realmGet$cf12());
        unmanagedCopy.realmSet$cf13(realmSource.realmGet$cf13());
        unmanagedCopy.realmSet$cf14(realmSource.realmGet$cf14());
        unmanagedCopy.realmSet$cf15(realmSource.realmGet$cf15());
        unmanagedCopy.realmSet$created_at(realmSource.realmGet$created_at());
        unmanagedCopy.realmSet$updated_at(realmSource.realmGet$updated_at());

        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} pairs inside "OfflineParentProfileObj = proxy[...]",
     * for example {id:5},{institute_id:2},...,{name:null}. A deleted or closed object yields
     * "Invalid object" instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfflineParentProfileObj = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institute_id:");
        stringBuilder.append(realmGet$institute_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institute_user_id:");
        stringBuilder.append(realmGet$institute_user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // every string costs two column reads. A null string is printed as the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_pic:");
        stringBuilder.append(realmGet$profile_pic() != null ? realmGet$profile_pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf1:");
        stringBuilder.append(realmGet$cf1() != null ? realmGet$cf1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf2:");
        stringBuilder.append(realmGet$cf2() != null ? realmGet$cf2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf3:");
        stringBuilder.append(realmGet$cf3() != null ? realmGet$cf3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf4:");
        stringBuilder.append(realmGet$cf4() != null ? realmGet$cf4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf5:");
        stringBuilder.append(realmGet$cf5() != null ? realmGet$cf5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf6:");
        stringBuilder.append(realmGet$cf6() != null ? realmGet$cf6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf7:");
        stringBuilder.append(realmGet$cf7() != null ? realmGet$cf7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf8:");
        stringBuilder.append(realmGet$cf8() != null ? realmGet$cf8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf9:");
        stringBuilder.append(realmGet$cf9() != null ? realmGet$cf9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf10:");
        stringBuilder.append(realmGet$cf10() != null ? realmGet$cf10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf11:");
        stringBuilder.append(realmGet$cf11() != null ? realmGet$cf11() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf12:");
        stringBuilder.append(realmGet$cf12() != null ? realmGet$cf12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf13:");
        stringBuilder.append(realmGet$cf13() != null ? realmGet$cf13() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf14:");
        stringBuilder.append(realmGet$cf14() != null ? realmGet$cf14() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cf15:");
        stringBuilder.append(realmGet$cf15() != null ? realmGet$cf15() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created_at:");
        stringBuilder.append(realmGet$created_at() != null ? realmGet$created_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods above use this to reach a proxy's realm and row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's location, not its field values. The realm path, table name and row index
     * are combined starting from 17, with result = 31 * result + each part. A row index of 5
     * contributes (int)(5 ^ 0) = 5, and the XOR with the upper 32 bits folds larger indices into
     * an int. Changing a field therefore leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * realm file, regardless of field values. The getClass check rules out plain
     * OfflineParentProfileObj instances, so a plain copy never equals its managed source.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfflineParentProfileObjRealmProxy aOfflineParentProfileObj = (OfflineParentProfileObjRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aOfflineParentProfileObj.proxyState.getRealm$realm().getPath();
        // Two null paths compare equal; otherwise the path strings must match.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineParentProfileObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after the path and table agree, covering the same three
        // parts that hashCode combines.
        if (proxyState.getRow$realm().getIndex() != aOfflineParentProfileObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
