/*
 * Binds the OfflineSubjectResponse model to a Realm table of four columns: an int id, a nullable
 * name string, a boolean flag and a link list of OfflineSubjectTeachers.
 * OfflineSubjectResponseColumnInfo resolves the column indexes once per schema, and every proxy
 * accessor reads or writes its row through those indexes after checking that its Realm is still
 * valid. Static helpers move data in and out of the table: from JSON objects or streams, by
 * copying unmanaged objects in (copy, copyOrUpdate), by writing rows straight into native tables
 * (insert, insertOrUpdate), and back out as unmanaged copies (createDetachedCopy). Each helper
 * threads an identity cache through the calls so that an object seen twice maps to one row or one
 * copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class OfflineSubjectResponseRealmProxy extends com.dordazo.DataUtils.OfflineSubjectResponse
    implements RealmObjectProxy, OfflineSubjectResponseRealmProxyInterface {

    /**
     * Holds the column index for each of the four persisted fields, looked up by name in the
     * schema, so accessors never search for columns by name at run time.
     */
    static final class OfflineSubjectResponseColumnInfo extends ColumnInfo {
        long subject_idIndex;
        long subject_nameIndex;
        long isSubjectDataSetupIndex;
        long subject_teachersIndex;

        OfflineSubjectResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of addColumnDetails calls below.
            super(4);
            // The schema is looked up by the table's model name, the same string
            // getSimpleClassName returns; a different string would find a different or missing
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineSubjectResponse");
            this.subject_idIndex = addColumnDetails("subject_id", objectSchemaInfo);
            this.subject_nameIndex = addColumnDetails("subject_name", objectSchemaInfo);
            this.isSubjectDataSetupIndex = addColumnDetails("isSubjectDataSetup", objectSchemaInfo);
            this.subject_teachersIndex = addColumnDetails("subject_teachers", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, keeping the mutability flag the superclass is
         * given, then copies the four indexes across.
         */
        OfflineSubjectResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineSubjectResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are of this class; copy(boolean) and the copy
            // constructor only ever pass instances of it.
            final OfflineSubjectResponseColumnInfo src = (OfflineSubjectResponseColumnInfo) rawSrc;
            final OfflineSubjectResponseColumnInfo dst = (OfflineSubjectResponseColumnInfo) rawDst;
            dst.subject_idIndex = src.subject_idIndex;
            dst.subject_nameIndex = src.subject_nameIndex;
            dst.isSubjectDataSetupIndex = src.isSubjectDataSetupIndex;
            dst.subject_teachersIndex = src.subject_teachersIndex;
        }
    }

    /**
     * Built during class initialisation, before the FIELD_NAMES block runs;
     * getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(4);
        fieldNames.add("subject_id");
        fieldNames.add("subject_name");
        fieldNames.add("isSubjectDataSetup");
        fieldNames.add("subject_teachers");
        // Wrapped as unmodifiable so callers of getFieldNames cannot change the shared list; the
        // order matches the column order used in the schema and column info.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private OfflineSubjectResponseColumnInfo columnInfo;
    private ProxyState<com.dordazo.DataUtils.OfflineSubjectResponse> proxyState;
    /**
     * Caches the RealmList wrapper built on the first realmGet$subject_teachers call, so later
     * calls return the same list object for this proxy.
     */
    private RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersRealmList;

    OfflineSubjectResponseRealmProxy() {
        // proxyState is dereferenced here, so it must already have been set by
        // realm$injectObjectContext before this body runs; after this call the setters stop
        // treating writes as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes the method idempotent: a second call keeps the first context
        // instead of replacing the row and Realm it is bound to.
        if (this.proxyState != null) {
            return;
        }
        // Takes the column info, Realm, row, default-value flag and excluded fields from the
        // context that BaseRealm.objectContext holds, so that context has to be filled in for this
        // object before the call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfflineSubjectResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dordazo.DataUtils.OfflineSubjectResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$subject_id() {
        // Every getter checks the Realm first, so reading through a closed Realm or from the wrong
        // thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast narrows it; values written through
        // realmSet$subject_id round-trip exactly because they started as ints.
        return (int) proxyState.getRow$realm().getLong(columnInfo.subject_idIndex);
    }

    public void realmSet$subject_id(int value) {
        // While the object is still being constructed, a write is treated as a default value from
        // the model's own initialisers rather than a user write.
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept defaults, initialiser values are dropped and
            // the column keeps whatever the new row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks the value as a default, and it is written through the table
            // with the row index because the row's own setters are meant for writes after
            // construction.
            row.getTable().setLong(columnInfo.subject_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subject_idIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$subject_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_nameIndex);
    }

    public void realmSet$subject_name(String value) {
        // Same construction rules as realmSet$subject_id, with null handled separately because the
        // name column is nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null name is stored as a real null in the column, not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subject_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null takes the setNull path and any other string replaces the stored
        // one.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subject_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isSubjectDataSetup() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is required, so there is no null case to handle on read.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubjectDataSetupIndex);
    }

    public void realmSet$isSubjectDataSetup(boolean value) {
        // Same construction rules as the other scalar setters: defaults are written with the
        // default flag, or dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubjectDataSetupIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubjectDataSetupIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> realmGet$subject_teachers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subject_teachersRealmList != null) {
            return subject_teachersRealmList;
        } else {
            // The wrapper is built over the native link list of this row; changes made through it
            // go straight to the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subject_teachersIndex);
            subject_teachersRealmList = new RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers>(com.dordazo.DataUtils.OfflineSubjectTeachers.class, osList, proxyState.getRealm$realm());
            return subject_teachersRealmList;
        }
    }

    public void realmSet$subject_teachers(RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> value) {
        // During construction the list needs extra handling before the common write path below,
        // which then runs for both cases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in excludeFields are skipped, so createOrUpdateUsingJsonObject can fill
            // subject_teachers from JSON without an initialiser value being written first.
            if (proxyState.getExcludeFields$realm().contains("subject_teachers")) {
                return;
            }
            // An unmanaged list cannot be linked directly; each unmanaged element is copied into
            // this Realm with copyToRealm, while null and already managed elements are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> original = value;
                value = new RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers>();
                for (com.dordazo.DataUtils.OfflineSubjectTeachers item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subject_teachersIndex);
        // A null list counts as zero elements, which the branches below turn into an empty link
        // list.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes match, each slot is overwritten in place instead of clearing and
        // rebuilding: for 3 new items over 3 stored links, setRow runs for slots 0, 1 and 2.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                com.dordazo.DataUtils.OfflineSubjectTeachers linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, because only its row
                // index is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With different sizes the list is cleared and rebuilt: 2 new items over 3 stored
            // links gives removeAll and then two addRow calls; a null value leaves the list empty
            // after removeAll.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.dordazo.DataUtils.OfflineSubjectTeachers linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as four persisted properties and no computed ones, matching the
        // count passed to the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineSubjectResponse", 4, 0);
        // The three booleans are primary key, indexed and required; only the id and the flag are
        // required, which is why the JSON readers reject null for those two and accept it for the
        // name.
        builder.addPersistedProperty("subject_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subject_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSubjectDataSetup", RealmFieldType.BOOLEAN, false, false, true);
        // The list column links to the OfflineSubjectTeachers table by its model name.
        builder.addPersistedLinkProperty("subject_teachers", RealmFieldType.LIST, "OfflineSubjectTeachers");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OfflineSubjectResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineSubjectResponseColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OfflineSubjectResponse";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.dordazo.DataUtils.OfflineSubjectResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the fields whose initialiser values must not be written when the object is
        // created, because the JSON below supplies them.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("subject_teachers")) {
            excludeFields.add("subject_teachers");
        }
        // The true lets default values from the model's initialisers be written, except for the
        // excluded list; keys missing from the JSON therefore keep those defaults.
        com.dordazo.DataUtils.OfflineSubjectResponse obj = realm.createObjectInternal(com.dordazo.DataUtils.OfflineSubjectResponse.class, true, excludeFields);
        final OfflineSubjectResponseRealmProxyInterface objProxy = (OfflineSubjectResponseRealmProxyInterface) obj;
        if (json.has("subject_id")) {
            // Present but null is rejected for the required id column, while an absent key simply
            // leaves the default in place.
            if (json.isNull("subject_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject_id' to null.");
            }
            // Values that org.json cannot read as an int make getInt throw JSONException, which
            // the method passes on.
            objProxy.realmSet$subject_id((int) json.getInt("subject_id"));
        }
        if (json.has("subject_name")) {
            if (json.isNull("subject_name")) {
                objProxy.realmSet$subject_name(null);
            } else {
                objProxy.realmSet$subject_name((String) json.getString("subject_name"));
            }
        }
        if (json.has("isSubjectDataSetup")) {
            if (json.isNull("isSubjectDataSetup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubjectDataSetup' to null.");
            }
            objProxy.realmSet$isSubjectDataSetup((boolean) json.getBoolean("isSubjectDataSetup"));
        }
        // The update flag matters only here, passed down to each teacher; this object always gets
        // a new row.
        if (json.has("subject_teachers")) {
            if (json.isNull("subject_teachers")) {
                objProxy.realmSet$subject_teachers(null);
            } else {
                // The list is cleared first so the JSON array fully replaces any stored links; an
                // empty array leaves an empty list.
                objProxy.realmGet$subject_teachers().clear();
                JSONArray array = json.getJSONArray("subject_teachers");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; every teacher is created or
                    // updated through its own proxy and appended in array order.
                    com.dordazo.DataUtils.OfflineSubjectTeachers item = OfflineSubjectTeachersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subject_teachers().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dordazo.DataUtils.OfflineSubjectResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts from a plain unmanaged object and fills it while reading, so nothing touches the
        // Realm until copyToRealm at the end.
        com.dordazo.DataUtils.OfflineSubjectResponse obj = new com.dordazo.DataUtils.OfflineSubjectResponse();
        final OfflineSubjectResponseRealmProxyInterface objProxy = (OfflineSubjectResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("subject_id")) {
                // skipValue consumes the null token before throwing, leaving the reader positioned
                // after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subject_id' to null.");
                } else {
                    objProxy.realmSet$subject_id((int) reader.nextInt());
                }
            } else if (name.equals("subject_name")) {
                // A null name is allowed and stored as null; an unmanaged object just keeps the
                // value it is given.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject_name(null);
                } else {
                    objProxy.realmSet$subject_name((String) reader.nextString());
                }
            } else if (name.equals("isSubjectDataSetup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubjectDataSetup' to null.");
                } else {
                    objProxy.realmSet$isSubjectDataSetup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subject_teachers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject_teachers(null);
                } else {
                    objProxy.realmSet$subject_teachers(new RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers>());
                    reader.beginArray();
                    // Teachers are read one object after another from the array and appended in
                    // stream order.
                    while (reader.hasNext()) {
                        com.dordazo.DataUtils.OfflineSubjectTeachers item = OfflineSubjectTeachersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subject_teachers().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are skipped together with their whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The finished object is copied into the Realm and the managed copy is returned, not the
        // object built above.
        return realm.copyToRealm(obj);
    }

    public static com.dordazo.DataUtils.OfflineSubjectResponse copyOrUpdate(Realm realm, com.dordazo.DataUtils.OfflineSubjectResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed are not copied again when they belong to the same Realm file.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // A managed object from a Realm opened on another thread is refused, whichever
                // file it belongs to.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned unchanged; a managed object from a different file falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this pass, so an object reached
        // twice, as in a cycle, yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordazo.DataUtils.OfflineSubjectResponse) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static com.dordazo.DataUtils.OfflineSubjectResponse copy(Realm realm, com.dordazo.DataUtils.OfflineSubjectResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordazo.DataUtils.OfflineSubjectResponse) cachedRealmObject;
        } else {
            // Defaults are not accepted, so the model's initialisers write nothing while the row
            // is built; the values below are copied after construction ends and are written as
            // normal values.
            com.dordazo.DataUtils.OfflineSubjectResponse realmObject = realm.createObjectInternal(com.dordazo.DataUtils.OfflineSubjectResponse.class, false, Collections.<String>emptyList());
            // The copy is cached before its links are followed, so a teacher that leads back to
            // this object resolves to this copy instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            OfflineSubjectResponseRealmProxyInterface realmObjectSource = (OfflineSubjectResponseRealmProxyInterface) newObject;
            OfflineSubjectResponseRealmProxyInterface realmObjectCopy = (OfflineSubjectResponseRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$subject_id(realmObjectSource.realmGet$subject_id());
            realmObjectCopy.realmSet$subject_name(realmObjectSource.realmGet$subject_name());
            realmObjectCopy.realmSet$isSubjectDataSetup(realmObjectSource.realmGet$isSubjectDataSetup());

            RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersList = realmObjectSource.realmGet$subject_teachers();
            // A null source list leaves the copy's list as the new row has it; otherwise the list
            // is cleared and refilled in source order.
            if (subject_teachersList != null) {
                RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersRealmList = realmObjectCopy.realmGet$subject_teachers();
                subject_teachersRealmList.clear();
                for (int i = 0; i < subject_teachersList.size(); i++) {
                    com.dordazo.DataUtils.OfflineSubjectTeachers item = subject_teachersList.get(i);
                    // Each teacher is taken from the cache when already copied in this pass,
                    // otherwise copied through its own proxy with the same cache.
                    com.dordazo.DataUtils.OfflineSubjectTeachers cachesubject_teachers = (com.dordazo.DataUtils.OfflineSubjectTeachers) cache.get(item);
                    if (cachesubject_teachers != null) {
                        subject_teachersRealmList.add(cachesubject_teachers);
                    } else {
                        subject_teachersRealmList.add(OfflineSubjectTeachersRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    public static long insert(Realm realm, com.dordazo.DataUtils.OfflineSubjectResponse object, Map<RealmModel, Long> cache) {
        // A managed object of the same Realm file is not inserted again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineSubjectResponseColumnInfo columnInfo = (OfflineSubjectResponseColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        // The row is created and cached before the list is followed, so a teacher that links back
        // to this object reuses this row index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false writes the value as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_idIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_id(), false);
        String realmGet$subject_name = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_name();
        // A null name is not written at all, so the new row keeps what it holds for that column.
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubjectDataSetupIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$isSubjectDataSetup(), false);

        RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersList = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_teachers();
        // A null list leaves the link column untouched; otherwise each teacher is looked up in the
        // cache or inserted, and its row index is appended in list order.
        if (subject_teachersList != null) {
            OsList subject_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subject_teachersIndex);
            for (com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem : subject_teachersList) {
                Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                if (cacheItemIndexsubject_teachers == null) {
                    cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insert(realm, subject_teachersItem, cache);
                }
                subject_teachersOsList.addRow(cacheItemIndexsubject_teachers);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, native pointer and column info once and reuses
     * them for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineSubjectResponseColumnInfo columnInfo = (OfflineSubjectResponseColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        com.dordazo.DataUtils.OfflineSubjectResponse object = null;
        while (objects.hasNext()) {
            object = (com.dordazo.DataUtils.OfflineSubjectResponse) objects.next();
            // Objects already in the cache, for example repeats in the iterator or ones reached
            // through links earlier, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object of the same file is recorded with its existing row index
                    // and nothing is written for it.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.subject_idIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_id(), false);
                String realmGet$subject_name = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_name();
                if (realmGet$subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubjectDataSetupIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$isSubjectDataSetup(), false);

                RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersList = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_teachers();
                if (subject_teachersList != null) {
                    OsList subject_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subject_teachersIndex);
                    for (com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem : subject_teachersList) {
                        Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                        if (cacheItemIndexsubject_teachers == null) {
                            cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insert(realm, subject_teachersItem, cache);
                        }
                        subject_teachersOsList.addRow(cacheItemIndexsubject_teachers);
                    }
                }

            }
        }
    }

    /**
     * Mirrors insert, except that a null name is written as an explicit null and the link list is
     * reconciled rather than only appended to.
     */
    public static long insertOrUpdate(Realm realm, com.dordazo.DataUtils.OfflineSubjectResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineSubjectResponseColumnInfo columnInfo = (OfflineSubjectResponseColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        // A new row is created every time; the table has no primary key to look up an existing row
        // by.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_idIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_id(), false);
        String realmGet$subject_name = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_name();
        if (realmGet$subject_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
        } else {
            // Unlike insert, a null name is written explicitly, so the column ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubjectDataSetupIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$isSubjectDataSetup(), false);

        // The list of a row created just above starts empty, so the equal-size branch only runs
        // for an empty source list; a source of 2 teachers takes the other branch, removeAll on
        // the empty list and then two addRow calls.
        OsList subject_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subject_teachersIndex);
        RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersList = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_teachers();
        if (subject_teachersList != null && subject_teachersList.size() == subject_teachersOsList.size()) {
            int objects = subject_teachersList.size();
            for (int i = 0; i < objects; i++) {
                com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem = subject_teachersList.get(i);
                Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                if (cacheItemIndexsubject_teachers == null) {
                    // Missing teachers go through their own insertOrUpdate, so the same rules
                    // apply one level down.
                    cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, subject_teachersItem, cache);
                }
                subject_teachersOsList.setRow(i, cacheItemIndexsubject_teachers);
            }
        } else {
            // A null source list leaves the link list empty after removeAll.
            subject_teachersOsList.removeAll();
            if (subject_teachersList != null) {
                for (com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem : subject_teachersList) {
                    Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                    if (cacheItemIndexsubject_teachers == null) {
                        cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, subject_teachersItem, cache);
                    }
                    subject_teachersOsList.addRow(cacheItemIndexsubject_teachers);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skipping of cached and already managed objects
     * as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineSubjectResponseColumnInfo columnInfo = (OfflineSubjectResponseColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        com.dordazo.DataUtils.OfflineSubjectResponse object = null;
        while (objects.hasNext()) {
            object = (com.dordazo.DataUtils.OfflineSubjectResponse) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.subject_idIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_id(), false);
                String realmGet$subject_name = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_name();
                if (realmGet$subject_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, realmGet$subject_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject_nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubjectDataSetupIndex, rowIndex, ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$isSubjectDataSetup(), false);

                OsList subject_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subject_teachersIndex);
                RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> subject_teachersList = ((OfflineSubjectResponseRealmProxyInterface) object).realmGet$subject_teachers();
                if (subject_teachersList != null && subject_teachersList.size() == subject_teachersOsList.size()) {
                    // Named objectsCount because objects is already the iterator parameter.
                    int objectsCount = subject_teachersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem = subject_teachersList.get(i);
                        Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                        if (cacheItemIndexsubject_teachers == null) {
                            cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, subject_teachersItem, cache);
                        }
                        subject_teachersOsList.setRow(i, cacheItemIndexsubject_teachers);
                    }
                } else {
                    subject_teachersOsList.removeAll();
                    if (subject_teachersList != null) {
                        for (com.dordazo.DataUtils.OfflineSubjectTeachers subject_teachersItem : subject_teachersList) {
                            Long cacheItemIndexsubject_teachers = cache.get(subject_teachersItem);
                            if (cacheItemIndexsubject_teachers == null) {
                                cacheItemIndexsubject_teachers = OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, subject_teachersItem, cache);
                            }
                            subject_teachersOsList.addRow(cacheItemIndexsubject_teachers);
                        }
                    }
                }

            }
        }
    }

    public static com.dordazo.DataUtils.OfflineSubjectResponse createDetachedCopy(com.dordazo.DataUtils.OfflineSubjectResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Going past maxDepth, or a null source, yields null; at depth 0 with maxDepth 0 the
        // scalars are still copied but the list is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dordazo.DataUtils.OfflineSubjectResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dordazo.DataUtils.OfflineSubjectResponse();
            // The cache entry records the depth at which this object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dordazo.DataUtils.OfflineSubjectResponse) cachedObject.object;
            }
            unmanagedObject = (com.dordazo.DataUtils.OfflineSubjectResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        OfflineSubjectResponseRealmProxyInterface unmanagedCopy = (OfflineSubjectResponseRealmProxyInterface) unmanagedObject;
        OfflineSubjectResponseRealmProxyInterface realmSource = (OfflineSubjectResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$subject_id(realmSource.realmGet$subject_id());
        unmanagedCopy.realmSet$subject_name(realmSource.realmGet$subject_name());
        unmanagedCopy.realmSet$isSubjectDataSetup(realmSource.realmGet$isSubjectDataSetup());

        // Deep copy of subject_teachers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subject_teachers(null);
        } else {
            RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> managedsubject_teachersList = realmSource.realmGet$subject_teachers();
            RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers> unmanagedsubject_teachersList = new RealmList<com.dordazo.DataUtils.OfflineSubjectTeachers>();
            // The empty unmanaged list is attached first and filled afterwards; each teacher is
            // copied one level deeper with the shared cache.
            unmanagedCopy.realmSet$subject_teachers(unmanagedsubject_teachersList);
            int nextDepth = currentDepth + 1;
            int size = managedsubject_teachersList.size();
            for (int i = 0; i < size; i++) {
                com.dordazo.DataUtils.OfflineSubjectTeachers item = OfflineSubjectTeachersRealmProxy.createDetachedCopy(managedsubject_teachersList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubject_teachersList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm file path, table name and row index, so two proxies of
        // the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its halves: index 5 has a zero high half
        // and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; an unmanaged instance of the model
        // class never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        OfflineSubjectResponseRealmProxy aOfflineSubjectResponse = (OfflineSubjectResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOfflineSubjectResponse.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: both null counts as equal, one null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineSubjectResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means the same stored object, even when the two
        // proxies are different Java objects.
        if (proxyState.getRow$realm().getIndex() != aOfflineSubjectResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
