/*
 * Maps the ChildResponseObj model onto a Realm table of twelve columns, nine nullable strings and
 * three required integers, and moves data between that table and plain objects, JSON and other
 * Realms. The nested ColumnInfo subclass resolves each column name to a column index once per
 * schema. Each proxy instance holds that index set plus a ProxyState carrying its Realm and row,
 * and every realmGet$/realmSet$ accessor reads or writes the row through those indices.
 * realm$injectObjectContext has to run before any accessor is used, because it fills columnInfo
 * and proxyState from the context held in BaseRealm.objectContext. Static helpers build the
 * expected schema, create objects from a JSONObject or a JsonReader stream, copy objects into a
 * Realm, bulk-insert through native table calls keyed by the same indices, and make unmanaged
 * copies of managed objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclass of the model whose accessors go to a Realm row instead of Java fields; an instance
 * becomes usable only after realm$injectObjectContext has set columnInfo and proxyState.
 */
public class ChildResponseObjRealmProxy extends com.dordazo.DataUtils.ChildResponseObj
    implements RealmObjectProxy, ChildResponseObjRealmProxyInterface {

    /**
     * Holds the column index of each of the twelve properties as found in one schema, so accessors
     * never look up a column by name on each call.
     */
    static final class ChildResponseObjColumnInfo extends ColumnInfo {
        long student_idIndex;
        long student_nameIndex;
        long department_idIndex;
        long department_nameIndex;
        long institute_idIndex;
        long institute_nameIndex;
        long parent_institute_user_idIndex;
        long year_idIndex;
        long year_nameIndex;
        long institute_users_idIndex;
        long profile_picIndex;
        long classroomsIndex;

        /**
         * Resolves each property name against the ChildResponseObj entry of the given schema.
         * super(12) sizes the base for twelve column entries, which matches the twelve
         * addColumnDetails calls below. Adding a field therefore means changing this count, this
         * list, FIELD_NAMES and the schema builder together.
         */
        ChildResponseObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildResponseObj");
            this.student_idIndex = addColumnDetails("student_id", objectSchemaInfo);
            this.student_nameIndex = addColumnDetails("student_name", objectSchemaInfo);
            this.department_idIndex = addColumnDetails("department_id", objectSchemaInfo);
            this.department_nameIndex = addColumnDetails("department_name", objectSchemaInfo);
            this.institute_idIndex = addColumnDetails("institute_id", objectSchemaInfo);
            this.institute_nameIndex = addColumnDetails("institute_name", objectSchemaInfo);
            this.parent_institute_user_idIndex = addColumnDetails("parent_institute_user_id", objectSchemaInfo);
            this.year_idIndex = addColumnDetails("year_id", objectSchemaInfo);
            this.year_nameIndex = addColumnDetails("year_name", objectSchemaInfo);
            this.institute_users_idIndex = addColumnDetails("institute_users_id", objectSchemaInfo);
            this.profile_picIndex = addColumnDetails("profile_pic", objectSchemaInfo);
            this.classroomsIndex = addColumnDetails("classrooms", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state with the requested mutability, then
         * copy(src, this) fills the twelve index fields, which the base class does not know about.
         */
        ChildResponseObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an instance of this subclass so that a duplicate made through the base type
         * keeps all twelve index fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChildResponseObjColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ChildResponseObjColumnInfo or the casts throw ClassCastException.
         * Every index is copied by hand; a field missed here would keep its default of 0 in a
         * fresh copy and point that accessor at the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChildResponseObjColumnInfo src = (ChildResponseObjColumnInfo) rawSrc;
            final ChildResponseObjColumnInfo dst = (ChildResponseObjColumnInfo) rawDst;
            dst.student_idIndex = src.student_idIndex;
            dst.student_nameIndex = src.student_nameIndex;
            dst.department_idIndex = src.department_idIndex;
            dst.department_nameIndex = src.department_nameIndex;
            dst.institute_idIndex = src.institute_idIndex;
            dst.institute_nameIndex = src.institute_nameIndex;
            dst.parent_institute_user_idIndex = src.parent_institute_user_idIndex;
            dst.year_idIndex = src.year_idIndex;
            dst.year_nameIndex = src.year_nameIndex;
            dst.institute_users_idIndex = src.institute_users_idIndex;
            dst.profile_picIndex = src.profile_picIndex;
            dst.classroomsIndex = src.classroomsIndex;
        }
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects and is
     * returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and shared by every accessor of this instance to turn a
     * property into a column index.
     */
    private ChildResponseObjColumnInfo columnInfo;
    /**
     * Carries this instance's Realm, row, default-value flag and excluded fields; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<com.dordazo.DataUtils.ChildResponseObj> proxyState;
    /**
     * Property names in schema order, exposed read-only through getFieldNames; the unmodifiable
     * wrapper makes add or remove throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(12);
        fieldNames.add("student_id");
        fieldNames.add("student_name");
        fieldNames.add("department_id");
        fieldNames.add("department_name");
        fieldNames.add("institute_id");
        fieldNames.add("institute_name");
        fieldNames.add("parent_institute_user_id");
        fieldNames.add("year_id");
        fieldNames.add("year_name");
        fieldNames.add("institute_users_id");
        fieldNames.add("profile_pic");
        fieldNames.add("classrooms");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm creates proxies. Marking construction finished
     * switches every setter from the default-value branch to the checked write branch.
     */
    ChildResponseObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState already exists, so repeated calls are harmless. Otherwise it
     * copies Realm, row, default-value flag and excluded fields from the current object context,
     * so it must run while the creating Realm has that context set. The column info cast assumes
     * the context was prepared for this class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChildResponseObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dordazo.DataUtils.ChildResponseObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction, such as the model's
        // field initializers, reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects use of a closed Realm before the row is read. A null stored in the
     * nullable column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$student_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.student_idIndex);
    }

    /**
     * Two paths. While the object is still under construction, the write goes straight to the
     * table with the trailing true marking it as a default value, or is dropped when defaults are
     * not accepted. After construction the Realm is checked and the row is written directly. In
     * both paths null clears the column, which the schema allows for this string.
     */
    @Override
    public void realmSet$student_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // copy() creates its target with acceptDefaultValue false, so initializer values are
            // thrown away and only copied values reach the row. The JSON path passes true, so
            // initializer values remain for keys the JSON lacks.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState because the accessor fields of the Row wrapper are
            // not used during construction; the table write names the row by its index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.student_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.student_idIndex, row.getIndex(), value, true);
            return;
        }
        // The validity check is made only on the post-construction path; writes made during
        // construction skip it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.student_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.student_idIndex, value);
    }

    /**
     * Same read path as realmGet$student_id; this is the student_name column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$student_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.student_nameIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$student_id, here for the
     * student_name column.
     */
    @Override
    public void realmSet$student_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.student_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.student_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.student_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.student_nameIndex, value);
    }

    /**
     * Reads department_id as text; nothing here checks that it holds digits.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$department_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.department_idIndex);
    }

    /**
     * Same two paths as the other string setters; passing null is allowed and stores a null, not
     * an empty string.
     */
    @Override
    public void realmSet$department_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.department_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.department_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.department_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.department_idIndex, value);
    }

    /**
     * Returns null when department_name was never set or was explicitly cleared.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$department_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.department_nameIndex);
    }

    /**
     * Same construction rule and null handling as the other string setters, for department_name.
     */
    @Override
    public void realmSet$department_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.department_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.department_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.department_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.department_nameIndex, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only the low 32 bits. A value stored
     * outside int range by other code would come back changed; for example, 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$institute_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.institute_idIndex);
    }

    /**
     * No null branch, since an int cannot be null and the schema marks institute_id as required.
     * The value widens to long without loss.
     */
    @Override
    public void realmSet$institute_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction path writes a default value here just as the string setters do,
            // even though this column is required.
            row.getTable().setLong(columnInfo.institute_idIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.institute_idIndex, (long) value);
    }

    /**
     * Nullable string read, just like the other string getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$institute_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institute_nameIndex);
    }

    /**
     * Null is stored as a null in the institute_name column, as with every other string column.
     */
    @Override
    public void realmSet$institute_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institute_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.institute_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institute_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institute_nameIndex, value);
    }

    /**
     * Same 64-bit read and int narrowing as realmGet$institute_id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parent_institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parent_institute_user_idIndex);
    }

    /**
     * Required integer with no null branch; a default value written during construction follows
     * the same accept-or-drop rule as the string setters.
     */
    @Override
    public void realmSet$parent_institute_user_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parent_institute_user_idIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parent_institute_user_idIndex, (long) value);
    }

    /**
     * Narrows the stored long to int, like the other integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$year_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.year_idIndex);
    }

    /**
     * year_id is required in the schema, so there is no null case to handle.
     */
    @Override
    public void realmSet$year_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.year_idIndex, row.getIndex(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.year_idIndex, (long) value);
    }

    /**
     * String read for year_name; it is stored separately from the year_id integer and nothing here
     * keeps the two consistent.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$year_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.year_nameIndex);
    }

    /**
     * Same two-path write as the other string setters; null clears year_name.
     */
    @Override
    public void realmSet$year_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.year_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.year_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.year_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.year_nameIndex, value);
    }

    /**
     * institute_users_id is stored as a string column, unlike the integer id columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$institute_users_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institute_users_idIndex);
    }

    /**
     * Accepts null, because the schema leaves this string column optional.
     */
    @Override
    public void realmSet$institute_users_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institute_users_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.institute_users_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institute_users_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institute_users_idIndex, value);
    }

    /**
     * Returns the stored text unchanged; nothing here interprets it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profile_picIndex);
    }

    /**
     * Same construction and null rules as the other string setters.
     */
    @Override
    public void realmSet$profile_pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profile_picIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.profile_picIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profile_picIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profile_picIndex, value);
    }

    /**
     * classrooms is a single string column, not a list or link, so any structure inside it is not
     * seen by the database.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$classrooms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classroomsIndex);
    }

    /**
     * Writes the whole classrooms string at once; null clears it.
     */
    @Override
    public void realmSet$classrooms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classroomsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.classroomsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classroomsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classroomsIndex, value);
    }

    /**
     * Property order and types must match FIELD_NAMES and the column info. The three booleans of
     * addPersistedProperty are primary key, indexed and required, so only the three integer
     * columns are required and none is a primary key or indexed. The builder's 12 and 0 are the
     * persisted and computed property counts.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChildResponseObj", 12, 0);
        builder.addPersistedProperty("student_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("student_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("department_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("department_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institute_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("institute_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent_institute_user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("year_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("year_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institute_users_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profile_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("classrooms", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index set against the given schema each time it is called.
     */
    public static ChildResponseObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChildResponseObjColumnInfo(schemaInfo);
    }

    /**
     * Returns the unmodifiable list, so callers cannot change the shared field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object with acceptDefaultValue true and no excluded fields, then applies
     * each key that json contains. Absent keys keep whatever construction left. JSON null clears a
     * string field, but JSON null for any of the three integer fields throws
     * IllegalArgumentException after the object already exists. For example,
     * {"student_id":"7","year_id":null} sets student_id to "7", then throws on year_id.
     */
    public static com.dordazo.DataUtils.ChildResponseObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        com.dordazo.DataUtils.ChildResponseObj obj = realm.createObjectInternal(com.dordazo.DataUtils.ChildResponseObj.class, true, excludeFields);
        final ChildResponseObjRealmProxyInterface objProxy = (ChildResponseObjRealmProxyInterface) obj;
        if (json.has("student_id")) {
            if (json.isNull("student_id")) {
                objProxy.realmSet$student_id(null);
            } else {
                // The Android JSONObject getString turns non-string values into text, so a numeric
                // 7 is stored as "7".
                objProxy.realmSet$student_id((String) json.getString("student_id"));
            }
        }
        if (json.has("student_name")) {
            if (json.isNull("student_name")) {
                objProxy.realmSet$student_name(null);
            } else {
                objProxy.realmSet$student_name((String) json.getString("student_name"));
            }
        }
        if (json.has("department_id")) {
            if (json.isNull("department_id")) {
                objProxy.realmSet$department_id(null);
            } else {
                objProxy.realmSet$department_id((String) json.getString("department_id"));
            }
        }
        if (json.has("department_name")) {
            if (json.isNull("department_name")) {
                objProxy.realmSet$department_name(null);
            } else {
                objProxy.realmSet$department_name((String) json.getString("department_name"));
            }
        }
        if (json.has("institute_id")) {
            if (json.isNull("institute_id")) {
                // Message names the field so a bad payload can be traced; fields set earlier in
                // this method are already written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'institute_id' to null.");
            } else {
                // getInt converts when it can and throws JSONException when the value cannot be
                // read as an int.
                objProxy.realmSet$institute_id((int) json.getInt("institute_id"));
            }
        }
        if (json.has("institute_name")) {
            if (json.isNull("institute_name")) {
                objProxy.realmSet$institute_name(null);
            } else {
                objProxy.realmSet$institute_name((String) json.getString("institute_name"));
            }
        }
        if (json.has("parent_institute_user_id")) {
            if (json.isNull("parent_institute_user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parent_institute_user_id' to null.");
            } else {
                objProxy.realmSet$parent_institute_user_id((int) json.getInt("parent_institute_user_id"));
            }
        }
        if (json.has("year_id")) {
            if (json.isNull("year_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'year_id' to null.");
            } else {
                objProxy.realmSet$year_id((int) json.getInt("year_id"));
            }
        }
        if (json.has("year_name")) {
            if (json.isNull("year_name")) {
                objProxy.realmSet$year_name(null);
            } else {
                objProxy.realmSet$year_name((String) json.getString("year_name"));
            }
        }
        if (json.has("institute_users_id")) {
            if (json.isNull("institute_users_id")) {
                objProxy.realmSet$institute_users_id(null);
            } else {
                objProxy.realmSet$institute_users_id((String) json.getString("institute_users_id"));
            }
        }
        if (json.has("profile_pic")) {
            if (json.isNull("profile_pic")) {
                objProxy.realmSet$profile_pic(null);
            } else {
                objProxy.realmSet$profile_pic((String) json.getString("profile_pic"));
            }
        }
        if (json.has("classrooms")) {
            if (json.isNull("classrooms")) {
                objProxy.realmSet$classrooms(null);
            } else {
                objProxy.realmSet$classrooms((String) json.getString("classrooms"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance from the stream and only then calls copyToRealm, so a parse
     * failure partway through writes nothing to the Realm. The reader must be positioned at the
     * start of a JSON object. Keys are matched by exact name, and a key repeated in the input
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static com.dordazo.DataUtils.ChildResponseObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy, so these setters store values without touching any
        // Realm.
        com.dordazo.DataUtils.ChildResponseObj obj = new com.dordazo.DataUtils.ChildResponseObj();
        final ChildResponseObjRealmProxyInterface objProxy = (ChildResponseObjRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("student_id")) {
                // peek separates a JSON null from a value. The null still has to be consumed by
                // skipValue to keep the reader in step before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$student_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$student_id(null);
                }
            } else if (name.equals("student_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$student_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$student_name(null);
                }
            } else if (name.equals("department_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$department_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$department_id(null);
                }
            } else if (name.equals("department_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$department_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$department_name(null);
                }
            } else if (name.equals("institute_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the next value cannot be read as an int, for example a
                    // string such as "abc".
                    objProxy.realmSet$institute_id((int) reader.nextInt());
                } else {
                    // The null token is consumed before the throw, but the exception still
                    // abandons the whole object and nothing is copied in.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'institute_id' to null.");
                }
            } else if (name.equals("institute_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$institute_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$institute_name(null);
                }
            } else if (name.equals("parent_institute_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent_institute_user_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parent_institute_user_id' to null.");
                }
            } else if (name.equals("year_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year_id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'year_id' to null.");
                }
            } else if (name.equals("year_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$year_name(null);
                }
            } else if (name.equals("institute_users_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$institute_users_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$institute_users_id(null);
                }
            } else if (name.equals("profile_pic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profile_pic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profile_pic(null);
                }
            } else if (name.equals("classrooms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$classrooms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$classrooms(null);
                }
            } else {
                // The value of any other key, nested objects and arrays included, is skipped
                // whole, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject();
        // The returned object is the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it, and rejects
     * managed objects from another thread. Otherwise it reuses a copy already made for this object
     * in cache, or creates one through copy(). For example, a managed object from a different
     * Realm file on the same thread is copied anew.
     */
    public static com.dordazo.DataUtils.ChildResponseObj copyOrUpdate(Realm realm, com.dordazo.DataUtils.ChildResponseObj object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within one operation, so one source
        // object yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordazo.DataUtils.ChildResponseObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the managed object with acceptDefaultValue false and stores it in cache before
     * copying fields, so a later lookup of newObject in the same operation returns this object.
     * Each property is read through newObject's accessors and written through the new proxy's
     * setters. Those setters take the checked post-construction path, because construction has
     * finished by then.
     */
    public static com.dordazo.DataUtils.ChildResponseObj copy(Realm realm, com.dordazo.DataUtils.ChildResponseObj newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordazo.DataUtils.ChildResponseObj) cachedRealmObject;
        } else {
            com.dordazo.DataUtils.ChildResponseObj realmObject = realm.createObjectInternal(com.dordazo.DataUtils.ChildResponseObj.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final ChildResponseObjRealmProxyInterface realmObjectSource = (ChildResponseObjRealmProxyInterface) newObject;
            final ChildResponseObjRealmProxyInterface realmObjectCopy = (ChildResponseObjRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$student_id(realmObjectSource.realmGet$student_id());
            realmObjectCopy.realmSet$student_name(realmObjectSource.realmGet$student_name());
            realmObjectCopy.realmSet$department_id(realmObjectSource.realmGet$department_id());
            realmObjectCopy.realmSet$department_name(realmObjectSource.realmGet$department_name());
            realmObjectCopy.realmSet$institute_id(realmObjectSource.realmGet$institute_id());
            realmObjectCopy.realmSet$institute_name(realmObjectSource.realmGet$institute_name());
            realmObjectCopy.realmSet$parent_institute_user_id(realmObjectSource.realmGet$parent_institute_user_id());
            realmObjectCopy.realmSet$year_id(realmObjectSource.realmGet$year_id());
            realmObjectCopy.realmSet$year_name(realmObjectSource.realmGet$year_name());
            realmObjectCopy.realmSet$institute_users_id(realmObjectSource.realmGet$institute_users_id());
            realmObjectCopy.realmSet$profile_pic(realmObjectSource.realmGet$profile_pic());
            realmObjectCopy.realmSet$classrooms(realmObjectSource.realmGet$classrooms());
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls without creating a proxy, and returns
     * its row index. When a Realm at this path already manages the object, its existing row index
     * is returned and nothing is written. Null strings are skipped, leaving that column as the new
     * row had it, while the three integers are always written. The trailing false on each native
     * setter marks the write as not a default value.
     */
    public static long insert(Realm realm, com.dordazo.DataUtils.ChildResponseObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dordazo.DataUtils.ChildResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's own schema, so native writes target the columns of
        // the file being written, not a cached index set from another Realm.
        ChildResponseObjColumnInfo columnInfo = (ChildResponseObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.ChildResponseObj.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is recorded against its source object before fields are written, and the
        // caller reads it from cache.
        cache.put(object, rowIndex);
        String realmGet$student_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_id();
        if (realmGet$student_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_idIndex, rowIndex, realmGet$student_id, false);
        }
        String realmGet$student_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        }
        String realmGet$department_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        }
        String realmGet$department_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_name();
        if (realmGet$department_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_nameIndex, rowIndex, realmGet$department_name, false);
        }
        // Integers have no null case, so each one is written even when it is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_id(), false);
        String realmGet$institute_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_name();
        if (realmGet$institute_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parent_institute_user_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$parent_institute_user_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.year_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$year_id(), false);
        String realmGet$year_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$year_name();
        if (realmGet$year_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_nameIndex, rowIndex, realmGet$year_name, false);
        }
        String realmGet$institute_users_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_users_id();
        if (realmGet$institute_users_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, realmGet$institute_users_id, false);
        }
        String realmGet$profile_pic = ((ChildResponseObjRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        }
        String realmGet$classrooms = ((ChildResponseObjRealmProxyInterface) object).realmGet$classrooms();
        if (realmGet$classrooms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classroomsIndex, rowIndex, realmGet$classrooms, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole iterator, then treats
     * each object like the single-object insert. An instance already in cache, such as one listed
     * twice, is skipped, so it gets only one row. Objects already managed by this Realm are
     * recorded with their existing row index and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dordazo.DataUtils.ChildResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        ChildResponseObjColumnInfo columnInfo = (ChildResponseObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.ChildResponseObj.class);
        com.dordazo.DataUtils.ChildResponseObj object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only this model type; any other RealmModel
            // throws ClassCastException.
            object = (com.dordazo.DataUtils.ChildResponseObj) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$student_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_id();
            if (realmGet$student_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_idIndex, rowIndex, realmGet$student_id, false);
            }
            String realmGet$student_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_name();
            if (realmGet$student_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
            }
            String realmGet$department_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_id();
            if (realmGet$department_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
            }
            String realmGet$department_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_name();
            if (realmGet$department_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_nameIndex, rowIndex, realmGet$department_name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_id(), false);
            String realmGet$institute_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_name();
            if (realmGet$institute_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.parent_institute_user_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$parent_institute_user_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.year_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$year_id(), false);
            String realmGet$year_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$year_name();
            if (realmGet$year_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.year_nameIndex, rowIndex, realmGet$year_name, false);
            }
            String realmGet$institute_users_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_users_id();
            if (realmGet$institute_users_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, realmGet$institute_users_id, false);
            }
            String realmGet$profile_pic = ((ChildResponseObjRealmProxyInterface) object).realmGet$profile_pic();
            if (realmGet$profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
            }
            String realmGet$classrooms = ((ChildResponseObjRealmProxyInterface) object).realmGet$classrooms();
            if (realmGet$classrooms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classroomsIndex, rowIndex, realmGet$classrooms, false);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null into a string column when the source
     * value is null, instead of skipping it. It creates a new row for each object not already
     * managed here; the schema declares no primary key that an existing row could be matched by.
     */
    public static long insertOrUpdate(Realm realm, com.dordazo.DataUtils.ChildResponseObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dordazo.DataUtils.ChildResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        ChildResponseObjColumnInfo columnInfo = (ChildResponseObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.ChildResponseObj.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$student_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_id();
        if (realmGet$student_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_idIndex, rowIndex, realmGet$student_id, false);
        } else {
            // The explicit null makes the row's string columns match the source object exactly,
            // including fields it left unset.
            Table.nativeSetNull(tableNativePtr, columnInfo.student_idIndex, rowIndex, false);
        }
        String realmGet$student_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_name();
        if (realmGet$student_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
        }
        String realmGet$department_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
        }
        String realmGet$department_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_name();
        if (realmGet$department_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_nameIndex, rowIndex, realmGet$department_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.department_nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_id(), false);
        String realmGet$institute_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_name();
        if (realmGet$institute_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parent_institute_user_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$parent_institute_user_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.year_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$year_id(), false);
        String realmGet$year_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$year_name();
        if (realmGet$year_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_nameIndex, rowIndex, realmGet$year_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.year_nameIndex, rowIndex, false);
        }
        String realmGet$institute_users_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_users_id();
        if (realmGet$institute_users_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, realmGet$institute_users_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, false);
        }
        String realmGet$profile_pic = ((ChildResponseObjRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
        }
        String realmGet$classrooms = ((ChildResponseObjRealmProxyInterface) object).realmGet$classrooms();
        if (realmGet$classrooms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classroomsIndex, rowIndex, realmGet$classrooms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classroomsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and columns once and applies the same
     * skip rules as the batch insert for cached and already-managed objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dordazo.DataUtils.ChildResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        ChildResponseObjColumnInfo columnInfo = (ChildResponseObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.ChildResponseObj.class);
        com.dordazo.DataUtils.ChildResponseObj object = null;
        while (objects.hasNext()) {
            object = (com.dordazo.DataUtils.ChildResponseObj) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path keeps its row; its index goes into cache so that later
            // lookups resolve to it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$student_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_id();
            if (realmGet$student_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_idIndex, rowIndex, realmGet$student_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.student_idIndex, rowIndex, false);
            }
            String realmGet$student_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$student_name();
            if (realmGet$student_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.student_nameIndex, rowIndex, realmGet$student_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.student_nameIndex, rowIndex, false);
            }
            String realmGet$department_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_id();
            if (realmGet$department_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
            }
            String realmGet$department_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$department_name();
            if (realmGet$department_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_nameIndex, rowIndex, realmGet$department_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.department_nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.institute_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_id(), false);
            String realmGet$institute_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_name();
            if (realmGet$institute_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.parent_institute_user_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$parent_institute_user_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.year_idIndex, rowIndex, ((ChildResponseObjRealmProxyInterface) object).realmGet$year_id(), false);
            String realmGet$year_name = ((ChildResponseObjRealmProxyInterface) object).realmGet$year_name();
            if (realmGet$year_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.year_nameIndex, rowIndex, realmGet$year_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.year_nameIndex, rowIndex, false);
            }
            String realmGet$institute_users_id = ((ChildResponseObjRealmProxyInterface) object).realmGet$institute_users_id();
            if (realmGet$institute_users_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, realmGet$institute_users_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.institute_users_idIndex, rowIndex, false);
            }
            String realmGet$profile_pic = ((ChildResponseObjRealmProxyInterface) object).realmGet$profile_pic();
            if (realmGet$profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
            }
            String realmGet$classrooms = ((ChildResponseObjRealmProxyInterface) object).realmGet$classrooms();
            if (realmGet$classrooms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classroomsIndex, rowIndex, realmGet$classrooms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classroomsIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. cache holds one unmanaged copy per managed
     * object, together with the shallowest depth at which it was reached. First reached at depth
     * 2, it is created and stored with minDepth 2; reached again at depth 2 or 3, the stored copy
     * is returned as is; reached at depth 1, the same instance is refilled and minDepth drops to
     * 1. This model has no link fields, so depth only decides whether a copy is made at all.
     */
    public static com.dordazo.DataUtils.ChildResponseObj createDetachedCopy(com.dordazo.DataUtils.ChildResponseObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.dordazo.DataUtils.ChildResponseObj unmanagedObject;
        if (cachedObject == null) {
            // A plain model instance, so the setters below store values in Java fields and the
            // copy stays readable after the Realm closes.
            unmanagedObject = new com.dordazo.DataUtils.ChildResponseObj();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dordazo.DataUtils.ChildResponseObj) cachedObject.object;
            }
            // The same instance is reused and refilled, so any earlier holder of it sees the
            // refreshed values.
            unmanagedObject = (com.dordazo.DataUtils.ChildResponseObj) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$student_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$student_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$student_name(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$student_name());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$department_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$department_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$department_name(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$department_name());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$institute_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$institute_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$institute_name(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$institute_name());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$parent_institute_user_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$parent_institute_user_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$year_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$year_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$year_name(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$year_name());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$institute_users_id(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$institute_users_id());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$profile_pic(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$profile_pic());
        ((ChildResponseObjRealmProxyInterface) unmanagedObject).realmSet$classrooms(((ChildResponseObjRealmProxyInterface) realmObject).realmGet$classrooms());
        // Every field has been copied by this point; the copy shares no row with realmObject.
        return unmanagedObject;
    }

    /**
     * Reads every field through the checked getters and lists them in schema order. A deleted
     * object or one from a closed Realm prints "Invalid object" instead of throwing. For example,
     * with only institute_id set to 4: ChildResponseObj =
     * proxy[{student_id:null},{student_name:null},...,{institute_id:4},...,{classrooms:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChildResponseObj = proxy[");
        stringBuilder.append("{student_id:");
        // Each string getter is called twice, once for the null test and once for the value; every
        // call runs the validity check and reads the row again.
        stringBuilder.append(realmGet$student_id() != null ? realmGet$student_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{student_name:");
        stringBuilder.append(realmGet$student_name() != null ? realmGet$student_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department_id:");
        stringBuilder.append(realmGet$department_id() != null ? realmGet$department_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department_name:");
        stringBuilder.append(realmGet$department_name() != null ? realmGet$department_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institute_id:");
        // Integers print as numbers; an unset required integer prints as 0, not null.
        stringBuilder.append(realmGet$institute_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institute_name:");
        stringBuilder.append(realmGet$institute_name() != null ? realmGet$institute_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_institute_user_id:");
        stringBuilder.append(realmGet$parent_institute_user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year_id:");
        stringBuilder.append(realmGet$year_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year_name:");
        stringBuilder.append(realmGet$year_name() != null ? realmGet$year_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institute_users_id:");
        stringBuilder.append(realmGet$institute_users_id() != null ? realmGet$institute_users_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile_pic:");
        stringBuilder.append(realmGet$profile_pic() != null ? realmGet$profile_pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classrooms:");
        stringBuilder.append(realmGet$classrooms() != null ? realmGet$classrooms() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with "proxy[" so that the fields are enclosed.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code this instance's Realm and row; it returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built only from the row's identity, namely Realm path, table name and row index, to match
     * equals. Two proxies for the same row therefore hash alike, and field values play no part. It
     * reads proxyState, so it needs the context injected first.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Usual 17/31 combination; a null path or name adds 0. rowIndex ^ (rowIndex >>> 32) folds
        // the long into an int, so row 5 adds 5, because its high 32 bits are zero.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another instance of exactly this proxy class can be equal, so an unmanaged
     * ChildResponseObj never equals a proxy. Two proxies are equal when they share Realm path,
     * table name and row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChildResponseObjRealmProxy aChildResponseObj = (ChildResponseObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChildResponseObj.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChildResponseObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aChildResponseObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same class name used for the table in the schema builder and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "ChildResponseObj";
    }
}
