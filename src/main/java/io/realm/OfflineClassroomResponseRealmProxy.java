/*
 * Maps the OfflineClassroomResponse model onto a Realm table row through a proxy subclass whose
 * realmGet$/realmSet$ accessors read and write nine columns, three of them link lists, via a
 * ProxyState that holds the owning Realm and row. Static members do the work that needs no
 * instance: the expected schema and column indices, building managed objects from a JSONObject or
 * a streaming JsonReader, copying unmanaged graphs in (copyOrUpdate and copy), writing rows
 * directly (insert and insertOrUpdate) and making detached copies. Every recursive path threads a
 * caller-supplied identity map, so shared or cyclic objects are handled once. Linked subjects and
 * teachers are passed to their own proxies' matching static methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.OfflineClassTeachers;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;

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

/**
 * Every accessor needs proxyState and columnInfo to be set first. Both come from the thread-local
 * object context that realm$injectObjectContext captures. The three list fields cache RealmList
 * wrappers, so repeated getter calls return one live view per proxy.
 */
public class OfflineClassroomResponseRealmProxy extends OfflineClassroomResponse
        implements RealmObjectProxy, OfflineClassroomResponseRealmProxyInterface {

    /**
     * Built once when the class is initialised. It lists the same nine properties in the same
     * order as FIELD_NAMES, and OfflineClassroomResponseColumnInfo resolves its indices by these
     * names.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Persisted property names in schema order, handed out through getFieldNames. The list is
     * wrapped as unmodifiable, so callers cannot change the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(9);
        fieldNames.add("class_id");
        fieldNames.add("class_name");
        fieldNames.add("isClassRoomSetup");
        fieldNames.add("subjects");
        fieldNames.add("subjects2");
        fieldNames.add("class_teachers");
        fieldNames.add("roll_no");
        fieldNames.add("rights");
        fieldNames.add("standard_id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, taken from the object context. The field is null until
     * realm$injectObjectContext runs, so no getter or setter may be called before then.
     */
    private OfflineClassroomResponseColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row, the default-value policy and the excluded fields. In
     * this class it is assigned only in realm$injectObjectContext, which returns early once it is
     * set.
     */
    private ProxyState<OfflineClassroomResponse> proxyState;
    /**
     * Wrapper over the row's subjects link list, built on first use and reused by
     * realmGet$subjects. The subjects2 and class_teachers fields below follow the same pattern for
     * their own columns.
     */
    private RealmList<OfflineSubjectResponse> subjectsRealmList;
    private RealmList<OfflineSubjectResponse> subjects2RealmList;
    private RealmList<OfflineClassTeachers> class_teachersRealmList;

    OfflineClassroomResponseRealmProxy() {
        // The constructor body dereferences proxyState, so realm$injectObjectContext must already
        // have assigned it. Marking construction finished moves every setter off the default-value
        // path and onto normal checked writes against the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending context into this proxy: Realm, row, column info, default-value flag and
     * excluded fields. Because of the null check, a second call does nothing and the first context
     * stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read from the current thread, so this must run on the thread that is
        // creating the object. The column info is cast because each model keeps its own ColumnInfo
        // subclass.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OfflineClassroomResponseColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OfflineClassroomResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$class_id() {
        // checkIfValid runs before the native read, so a closed Realm or access from the wrong
        // thread is reported here rather than deeper down. The same guard opens every getter in
        // this class.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer, but the setters here only write int values, so the
        // narrowing cast returns what was stored; for example, 42 stays 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.class_idIndex);
    }

    public void realmSet$class_id(int value) {
        // While the constructor is still running, writes go through the table, and the trailing
        // true marks them as default values. They are dropped entirely when the context does not
        // accept defaults, as in copy, which sets every field itself afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.class_idIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, each write first validates the Realm and then goes straight to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.class_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$class_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_nameIndex);
    }

    public void realmSet$class_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as an explicit null cell because class_name is a nullable string
            // column. The roll_no and rights setters handle null in the same way.
            if (value == null) {
                row.getTable().setNull(columnInfo.class_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.class_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.class_nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isClassRoomSetup() {
        // Same guarded read as the integer getters; isClassRoomSetup is a required boolean column,
        // so no null case exists.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClassRoomSetupIndex);
    }

    /**
     * Same two-phase write as realmSet$class_id: a flagged default write while under construction,
     * and a validated row write afterwards.
     */
    public void realmSet$isClassRoomSetup(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isClassRoomSetupIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClassRoomSetupIndex, value);
    }

    /**
     * Returns one RealmList per proxy. The first call wraps the row's native link list, and later
     * calls reuse that wrapper, which is a live view of the column rather than a snapshot.
     */
    public RealmList<OfflineSubjectResponse> realmGet$subjects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subjectsRealmList != null) {
            return subjectsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subjectsIndex);
            subjectsRealmList = new RealmList<OfflineSubjectResponse>(OfflineSubjectResponse.class, osList, proxyState.getRealm$realm());
            return subjectsRealmList;
        }
    }

    /**
     * Replaces the subjects link list with the elements of value, and a null value empties it. The
     * subjects2 and class_teachers setters repeat this logic for their own columns.
     */
    public void realmSet$subjects(RealmList<OfflineSubjectResponse> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lists supplied by JSON are marked as excluded when the object is created. This
            // return stops a default list from the model constructor being written into them
            // before the JSON values arrive.
            if (proxyState.getExcludeFields$realm().contains("subjects")) {
                return;
            }
            // Links can only point at managed rows, so an unmanaged list is rebuilt. Managed or
            // null items are kept as they are, and each unmanaged item is first copied into this
            // Realm. The method then falls through to the normal write path below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfflineSubjectResponse> original = value;
                value = new RealmList<OfflineSubjectResponse>();
                for (OfflineSubjectResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This point is reached after construction and also from the default-value path above, so
        // the list write always goes to the live row's link list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subjectsIndex);
        // For lists of equal lengths, each element is set directly.
        int objects = (value == null) ? 0 : value.size();
        // When the lengths are equal, positions are overwritten in place; otherwise the list is
        // emptied and rebuilt. For example, three items into a three-entry list give three setRow
        // calls, while two items into that list give removeAll and then two addRow calls. An empty
        // value against an empty list writes nothing.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject vets each element before its row index is read through the
                // RealmObjectProxy cast. The link stores only the target's row index, taken from
                // the element's own ProxyState.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value returns right after removeAll, so null leaves the column as an empty
            // list rather than skipping the write.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cached, live-view getter as realmGet$subjects, over the subjects2 column.
     */
    public RealmList<OfflineSubjectResponse> realmGet$subjects2() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subjects2RealmList != null) {
            return subjects2RealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subjects2Index);
            subjects2RealmList = new RealmList<OfflineSubjectResponse>(OfflineSubjectResponse.class, osList, proxyState.getRealm$realm());
            return subjects2RealmList;
        }
    }

    /**
     * Same logic as realmSet$subjects, applied to subjects2: unmanaged items are copied in during
     * construction, and the list is either overwritten by position or rebuilt. It checks its own
     * entry in the excluded fields.
     */
    public void realmSet$subjects2(RealmList<OfflineSubjectResponse> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subjects2")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfflineSubjectResponse> original = value;
                value = new RealmList<OfflineSubjectResponse>();
                for (OfflineSubjectResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subjects2Index);
        // For lists of equal lengths, each element is set directly.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same cached getter as realmGet$subjects, over the class_teachers column, with
     * OfflineClassTeachers elements.
     */
    public RealmList<OfflineClassTeachers> realmGet$class_teachers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (class_teachersRealmList != null) {
            return class_teachersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.class_teachersIndex);
            class_teachersRealmList = new RealmList<OfflineClassTeachers>(OfflineClassTeachers.class, osList, proxyState.getRealm$realm());
            return class_teachersRealmList;
        }
    }

    /**
     * Same logic as realmSet$subjects for class_teachers. Unmanaged teachers are copied into the
     * Realm during construction, and a null value empties the list.
     */
    public void realmSet$class_teachers(RealmList<OfflineClassTeachers> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("class_teachers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfflineClassTeachers> original = value;
                value = new RealmList<OfflineClassTeachers>();
                for (OfflineClassTeachers item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.class_teachersIndex);
        // For lists of equal lengths, each element is set directly.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$roll_no() {
        proxyState.getRealm$realm().checkIfValid();
        // roll_no is a nullable string column, so a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roll_noIndex);
    }

    /**
     * Same two-phase write as realmSet$class_name, with null written as an explicit null cell in
     * both phases.
     */
    public void realmSet$roll_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roll_noIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roll_noIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roll_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roll_noIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$rights() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rightsIndex);
    }

    /**
     * Nullable string setter with the same construction-time and runtime paths as
     * realmSet$class_name.
     */
    public void realmSet$rights(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rightsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rightsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rightsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rightsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$standard_id() {
        proxyState.getRealm$realm().checkIfValid();
        // standard_id follows the same pattern as class_id: an int stored in a 64-bit column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.standard_idIndex);
    }

    public void realmSet$standard_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.standard_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.standard_idIndex, value);
    }

    /**
     * Declares the table layout that the stored schema is expected to match. The last flag is true
     * only for class_id, isClassRoomSetup and standard_id, which are the three fields the JSON
     * readers refuse to set to null. The string columns allow null, and each list link names the
     * model class it points to.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 9 is the number of properties added below. OfflineClassroomResponse is the table's class
        // name, and getSimpleClassName returns the same string.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineClassroomResponse", 9, 0);
        builder.addPersistedProperty("class_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("class_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isClassRoomSetup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("subjects", RealmFieldType.LIST, "OfflineSubjectResponse");
        builder.addPersistedLinkProperty("subjects2", RealmFieldType.LIST, "OfflineSubjectResponse");
        builder.addPersistedLinkProperty("class_teachers", RealmFieldType.LIST, "OfflineClassTeachers");
        builder.addPersistedProperty("roll_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rights", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("standard_id", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this model's column indices against a concrete schema by property name, as the
     * constructor of OfflineClassroomResponseColumnInfo shows.
     */
    public static OfflineClassroomResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineClassroomResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared list; because it is unmodifiable, any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object and fills it from a JSONObject. Absent keys leave a column at its
     * default, and keys this model does not know are ignored. The update flag is only passed on to
     * the nested subject and teacher objects.
     */
    @SuppressWarnings("cast")
    public static OfflineClassroomResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Lists present in the JSON are excluded from default-value initialisation, so
        // createObjectInternal does not first write the model's default lists into them. A
        // capacity of 3 covers the three list fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("subjects")) {
            excludeFields.add("subjects");
        }
        if (json.has("subjects2")) {
            excludeFields.add("subjects2");
        }
        if (json.has("class_teachers")) {
            excludeFields.add("class_teachers");
        }
        // Passing true accepts default values, so model defaults for fields that are not excluded
        // are written during construction. Any JSON key that follows then overwrites them.
        OfflineClassroomResponse obj = realm.createObjectInternal(OfflineClassroomResponse.class, true, excludeFields);

        final OfflineClassroomResponseRealmProxyInterface objProxy = (OfflineClassroomResponseRealmProxyInterface) obj;
        // class_id, isClassRoomSetup and standard_id are required primitive columns. A key that is
        // present but null raises IllegalArgumentException, while a missing key keeps the default.
        if (json.has("class_id")) {
            if (json.isNull("class_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
            }
            objProxy.realmSet$class_id((int) json.getInt("class_id"));
        }
        if (json.has("class_name")) {
            // A JSON null clears class_name to a null cell; roll_no and rights behave the same way
            // below.
            if (json.isNull("class_name")) {
                objProxy.realmSet$class_name(null);
            } else {
                objProxy.realmSet$class_name((String) json.getString("class_name"));
            }
        }
        if (json.has("isClassRoomSetup")) {
            if (json.isNull("isClassRoomSetup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClassRoomSetup' to null.");
            }
            objProxy.realmSet$isClassRoomSetup((boolean) json.getBoolean("isClassRoomSetup"));
        }
        // A JSON null clears the list through the setter. An array replaces the list contents,
        // with each element created or updated by the linked model's own JSON method.
        if (json.has("subjects")) {
            if (json.isNull("subjects")) {
                objProxy.realmSet$subjects(null);
            } else {
                // Cleared first, so default elements are dropped and the result holds exactly the
                // array's entries; a two-element array gives a two-element list.
                objProxy.realmGet$subjects().clear();
                JSONArray array = json.getJSONArray("subjects");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array entry is not an object,
                    // which ends the whole call.
                    OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subjects().add(item);
                }
            }
        }
        if (json.has("subjects2")) {
            if (json.isNull("subjects2")) {
                objProxy.realmSet$subjects2(null);
            } else {
                objProxy.realmGet$subjects2().clear();
                JSONArray array = json.getJSONArray("subjects2");
                for (int i = 0; i < array.length(); i++) {
                    OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subjects2().add(item);
                }
            }
        }
        if (json.has("class_teachers")) {
            if (json.isNull("class_teachers")) {
                objProxy.realmSet$class_teachers(null);
            } else {
                objProxy.realmGet$class_teachers().clear();
                JSONArray array = json.getJSONArray("class_teachers");
                for (int i = 0; i < array.length(); i++) {
                    OfflineClassTeachers item = OfflineClassTeachersRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$class_teachers().add(item);
                }
            }
        }
        if (json.has("roll_no")) {
            if (json.isNull("roll_no")) {
                objProxy.realmSet$roll_no(null);
            } else {
                objProxy.realmSet$roll_no((String) json.getString("roll_no"));
            }
        }
        if (json.has("rights")) {
            if (json.isNull("rights")) {
                objProxy.realmSet$rights(null);
            } else {
                objProxy.realmSet$rights((String) json.getString("rights"));
            }
        }
        if (json.has("standard_id")) {
            if (json.isNull("standard_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'standard_id' to null.");
            }
            objProxy.realmSet$standard_id((int) json.getInt("standard_id"));
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged instance, then copies the finished
     * graph into the Realm in one step. Unlike the JSONObject variant, nested items are built by
     * the linked proxies' stream methods, and the outer object becomes managed only at the end.
     */
    @SuppressWarnings("cast")
    public static OfflineClassroomResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // This is a plain model instance, not a proxy. The interface cast that follows can only
        // succeed because the model class itself implements the proxy interface.
        OfflineClassroomResponse obj = new OfflineClassroomResponse();
        final OfflineClassroomResponseRealmProxyInterface objProxy = (OfflineClassroomResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("class_id")) {
                // The null token is consumed with skipValue before the exception is thrown. The
                // same applies to isClassRoomSetup and standard_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
                } else {
                    objProxy.realmSet$class_id((int) reader.nextInt());
                }
            } else if (name.equals("class_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, otherwise the next
                    // nextName call would find a value where a name is expected.
                    reader.skipValue();
                    objProxy.realmSet$class_name(null);
                } else {
                    objProxy.realmSet$class_name((String) reader.nextString());
                }
            } else if (name.equals("isClassRoomSetup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClassRoomSetup' to null.");
                } else {
                    objProxy.realmSet$isClassRoomSetup((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subjects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subjects(null);
                } else {
                    // A fresh list is installed before the array is read, so the getter below
                    // returns it and items are appended in stream order. An empty array leaves an
                    // empty list.
                    objProxy.realmSet$subjects(new RealmList<OfflineSubjectResponse>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subjects().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subjects2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subjects2(null);
                } else {
                    objProxy.realmSet$subjects2(new RealmList<OfflineSubjectResponse>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subjects2().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("class_teachers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$class_teachers(null);
                } else {
                    objProxy.realmSet$class_teachers(new RealmList<OfflineClassTeachers>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfflineClassTeachers item = OfflineClassTeachersRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$class_teachers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("roll_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$roll_no(null);
                } else {
                    objProxy.realmSet$roll_no((String) reader.nextString());
                }
            } else if (name.equals("rights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rights(null);
                } else {
                    objProxy.realmSet$rights((String) reader.nextString());
                }
            } else if (name.equals("standard_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'standard_id' to null.");
                } else {
                    objProxy.realmSet$standard_id((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed object;
        // the unmanaged obj itself is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already managed by a Realm at the same path, and rejects
     * objects from a Realm on another thread. A copy found in cache is returned as is; anything
     * else goes to copy. For example, an unmanaged instance that is not yet in cache is copied.
     */
    public static OfflineClassroomResponse copyOrUpdate(Realm realm, OfflineClassroomResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even a Realm at the same path, if it
                // belongs to another thread, throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the same Realm file, so no copy is needed and the original
                // managed object is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole copy operation. A hit
        // means this object was already copied through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineClassroomResponse) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every scalar and list into it. Linked objects are copied
     * through their own copyOrUpdate with the shared cache.
     */
    public static OfflineClassroomResponse copy(Realm realm, OfflineClassroomResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfflineClassroomResponse) cachedRealmObject;
        } else {
            // default values are rejected for the new object
            OfflineClassroomResponse realmObject = realm.createObjectInternal(OfflineClassroomResponse.class, false, Collections.<String>emptyList());
            // Registered in cache before any list is copied, so a link that leads back to
            // newObject resolves to this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final OfflineClassroomResponseRealmProxyInterface realmObjectSource = (OfflineClassroomResponseRealmProxyInterface) newObject;
            final OfflineClassroomResponseRealmProxyInterface realmObjectCopy = (OfflineClassroomResponseRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$class_id(realmObjectSource.realmGet$class_id());
            realmObjectCopy.realmSet$class_name(realmObjectSource.realmGet$class_name());
            realmObjectCopy.realmSet$isClassRoomSetup(realmObjectSource.realmGet$isClassRoomSetup());

            // A null source list leaves the copy's list untouched. Otherwise the copy's list is
            // cleared and filled in source order, reusing cached copies so an item shared by
            // several lists maps to one row.
            RealmList<OfflineSubjectResponse> subjectsList = realmObjectSource.realmGet$subjects();
            if (subjectsList != null) {
                RealmList<OfflineSubjectResponse> subjectsRealmList = realmObjectCopy.realmGet$subjects();
                subjectsRealmList.clear();
                for (int i = 0; i < subjectsList.size(); i++) {
                    OfflineSubjectResponse item = subjectsList.get(i);
                    // Checked here as well as in copyOrUpdate, so an item that was already copied
                    // is linked directly without another call.
                    OfflineSubjectResponse cacheitem = (OfflineSubjectResponse) cache.get(item);
                    if (cacheitem != null) {
                        subjectsRealmList.add(cacheitem);
                    } else {
                        subjectsRealmList.add(OfflineSubjectResponseRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<OfflineSubjectResponse> subjects2List = realmObjectSource.realmGet$subjects2();
            if (subjects2List != null) {
                RealmList<OfflineSubjectResponse> subjects2RealmList = realmObjectCopy.realmGet$subjects2();
                subjects2RealmList.clear();
                for (int i = 0; i < subjects2List.size(); i++) {
                    OfflineSubjectResponse item = subjects2List.get(i);
                    OfflineSubjectResponse cacheitem = (OfflineSubjectResponse) cache.get(item);
                    if (cacheitem != null) {
                        subjects2RealmList.add(cacheitem);
                    } else {
                        subjects2RealmList.add(OfflineSubjectResponseRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            RealmList<OfflineClassTeachers> class_teachersList = realmObjectSource.realmGet$class_teachers();
            if (class_teachersList != null) {
                RealmList<OfflineClassTeachers> class_teachersRealmList = realmObjectCopy.realmGet$class_teachers();
                class_teachersRealmList.clear();
                for (int i = 0; i < class_teachersList.size(); i++) {
                    OfflineClassTeachers item = class_teachersList.get(i);
                    OfflineClassTeachers cacheitem = (OfflineClassTeachers) cache.get(item);
                    if (cacheitem != null) {
                        class_teachersRealmList.add(cacheitem);
                    } else {
                        class_teachersRealmList.add(OfflineClassTeachersRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$roll_no(realmObjectSource.realmGet$roll_no());
            realmObjectCopy.realmSet$rights(realmObjectSource.realmGet$rights());
            realmObjectCopy.realmSet$standard_id(realmObjectSource.realmGet$standard_id());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row straight through the native table API, bypassing proxy setters,
     * and returns its row index.
     */
    public static long insert(Realm realm, OfflineClassroomResponse object, Map<RealmModel,Long> cache) {
        // A managed object from this same Realm file is not written again; its existing row index
        // is returned. Paths are compared as strings, so an object from a different Realm file
        // continues on and becomes a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineClassroomResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineClassroomResponseColumnInfo columnInfo = (OfflineClassroomResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineClassroomResponse.class);
        // The row starts empty and is filled column by column. Null strings are skipped here,
        // unlike in insertOrUpdate, which writes an explicit null.
        long rowIndex = OsObject.createRow(table);
        // Cached before the lists are written, so a cycle back to object reuses this row index
        // instead of inserting it again.
        cache.put(object, rowIndex);
        // class_id is written first. The trailing false on each native set means the value is not
        // recorded as a default.
        long pk = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_id();
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, pk, false);
        String realmGet$class_name = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClassRoomSetupIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$isClassRoomSetup(), false);

        RealmList<OfflineSubjectResponse> subjectsList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects();
        if (subjectsList != null) {
            // The link list is opened on the new row. Each element either reuses a cached row
            // index or is inserted through its own proxy, and a null source list is skipped.
            OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
            for (OfflineSubjectResponse subjectsItem : subjectsList) {
                // A cached index means the child was already written during this operation, so it
                // is linked rather than inserted again.
                Long cacheItemIndexsubjects = cache.get(subjectsItem);
                if (cacheItemIndexsubjects == null) {
                    cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insert(realm, subjectsItem, cache);
                }
                subjectsOsList.addRow(cacheItemIndexsubjects);
            }
        }

        RealmList<OfflineSubjectResponse> subjects2List = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects2();
        if (subjects2List != null) {
            OsList subjects2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjects2Index);
            for (OfflineSubjectResponse subjects2Item : subjects2List) {
                Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                if (cacheItemIndexsubjects2 == null) {
                    cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insert(realm, subjects2Item, cache);
                }
                subjects2OsList.addRow(cacheItemIndexsubjects2);
            }
        }

        RealmList<OfflineClassTeachers> class_teachersList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_teachers();
        if (class_teachersList != null) {
            OsList class_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.class_teachersIndex);
            for (OfflineClassTeachers class_teachersItem : class_teachersList) {
                Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                if (cacheItemIndexclass_teachers == null) {
                    cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insert(realm, class_teachersItem, cache);
                }
                class_teachersOsList.addRow(cacheItemIndexclass_teachers);
            }
        }

        String realmGet$roll_no = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$roll_no();
        if (realmGet$roll_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roll_noIndex, rowIndex, realmGet$roll_no, false);
        }
        String realmGet$rights = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$rights();
        if (realmGet$rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rightsIndex, rowIndex, realmGet$rights, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standard_idIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$standard_id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column info once, then writes
     * each object in iteration order. Linked children go through their proxies' single-object
     * insert with the same cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfflineClassroomResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineClassroomResponseColumnInfo columnInfo = (OfflineClassroomResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineClassroomResponse.class);
        OfflineClassroomResponse object = null;
        while (objects.hasNext()) {
            object = (OfflineClassroomResponse) objects.next();
            // A repeated object in the iterator, or one already written through a link, is
            // skipped, so each distinct object gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from this Realm file keeps its row. Recording its index in cache
            // lets later links point at it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long pk = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_id();
            Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, pk, false);
            String realmGet$class_name = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_name();
            if (realmGet$class_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClassRoomSetupIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$isClassRoomSetup(), false);

            RealmList<OfflineSubjectResponse> subjectsList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects();
            if (subjectsList != null) {
                OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
                for (OfflineSubjectResponse subjectsItem : subjectsList) {
                    Long cacheItemIndexsubjects = cache.get(subjectsItem);
                    if (cacheItemIndexsubjects == null) {
                        cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insert(realm, subjectsItem, cache);
                    }
                    subjectsOsList.addRow(cacheItemIndexsubjects);
                }
            }

            RealmList<OfflineSubjectResponse> subjects2List = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects2();
            if (subjects2List != null) {
                OsList subjects2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjects2Index);
                for (OfflineSubjectResponse subjects2Item : subjects2List) {
                    Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                    if (cacheItemIndexsubjects2 == null) {
                        cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insert(realm, subjects2Item, cache);
                    }
                    subjects2OsList.addRow(cacheItemIndexsubjects2);
                }
            }

            RealmList<OfflineClassTeachers> class_teachersList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_teachers();
            if (class_teachersList != null) {
                OsList class_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.class_teachersIndex);
                for (OfflineClassTeachers class_teachersItem : class_teachersList) {
                    Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                    if (cacheItemIndexclass_teachers == null) {
                        cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insert(realm, class_teachersItem, cache);
                    }
                    class_teachersOsList.addRow(cacheItemIndexclass_teachers);
                }
            }

            String realmGet$roll_no = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$roll_no();
            if (realmGet$roll_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roll_noIndex, rowIndex, realmGet$roll_no, false);
            }
            String realmGet$rights = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$rights();
            if (realmGet$rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rightsIndex, rowIndex, realmGet$rights, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.standard_idIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$standard_id(), false);
        }
    }

    /**
     * Same flow as insert, but nullable strings are written as explicit nulls, each link list is
     * synchronised rather than only appended, and children are written through their own
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, OfflineClassroomResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineClassroomResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineClassroomResponseColumnInfo columnInfo = (OfflineClassroomResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineClassroomResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long pk = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_id();
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, pk, false);
        String realmGet$class_name = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        } else {
            // Because null is written explicitly, a null field always ends up as a null cell
            // rather than being left alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClassRoomSetupIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$isClassRoomSetup(), false);

        // The row's list is opened before the source is read, so the two sizes can be compared.
        OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
        RealmList<OfflineSubjectResponse> subjectsList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects();
        // Lists of the same size are overwritten position by position with setRow. Otherwise
        // removeAll clears the row's list and every element is appended, and a null source leaves
        // it empty. For example, a source of size 0 against a row list of size 0 takes the first
        // branch and writes nothing.
        if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = subjectsList.size();
            for (int i = 0; i < objects; i++) {
                OfflineSubjectResponse subjectsItem = subjectsList.get(i);
                Long cacheItemIndexsubjects = cache.get(subjectsItem);
                if (cacheItemIndexsubjects == null) {
                    cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjectsItem, cache);
                }
                subjectsOsList.setRow(i, cacheItemIndexsubjects);
            }
        } else {
            subjectsOsList.removeAll();
            if (subjectsList != null) {
                for (OfflineSubjectResponse subjectsItem : subjectsList) {
                    Long cacheItemIndexsubjects = cache.get(subjectsItem);
                    if (cacheItemIndexsubjects == null) {
                        cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjectsItem, cache);
                    }
                    subjectsOsList.addRow(cacheItemIndexsubjects);
                }
            }
        }

        OsList subjects2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjects2Index);
        RealmList<OfflineSubjectResponse> subjects2List = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects2();
        if (subjects2List != null && subjects2List.size() == subjects2OsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = subjects2List.size();
            for (int i = 0; i < objects; i++) {
                OfflineSubjectResponse subjects2Item = subjects2List.get(i);
                Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                if (cacheItemIndexsubjects2 == null) {
                    cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjects2Item, cache);
                }
                subjects2OsList.setRow(i, cacheItemIndexsubjects2);
            }
        } else {
            subjects2OsList.removeAll();
            if (subjects2List != null) {
                for (OfflineSubjectResponse subjects2Item : subjects2List) {
                    Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                    if (cacheItemIndexsubjects2 == null) {
                        cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjects2Item, cache);
                    }
                    subjects2OsList.addRow(cacheItemIndexsubjects2);
                }
            }
        }

        OsList class_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.class_teachersIndex);
        RealmList<OfflineClassTeachers> class_teachersList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_teachers();
        if (class_teachersList != null && class_teachersList.size() == class_teachersOsList.size()) {
            // For lists of equal lengths, each element is set directly.
            int objects = class_teachersList.size();
            for (int i = 0; i < objects; i++) {
                OfflineClassTeachers class_teachersItem = class_teachersList.get(i);
                Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                if (cacheItemIndexclass_teachers == null) {
                    cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insertOrUpdate(realm, class_teachersItem, cache);
                }
                class_teachersOsList.setRow(i, cacheItemIndexclass_teachers);
            }
        } else {
            class_teachersOsList.removeAll();
            if (class_teachersList != null) {
                for (OfflineClassTeachers class_teachersItem : class_teachersList) {
                    Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                    if (cacheItemIndexclass_teachers == null) {
                        cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insertOrUpdate(realm, class_teachersItem, cache);
                    }
                    class_teachersOsList.addRow(cacheItemIndexclass_teachers);
                }
            }
        }

        String realmGet$roll_no = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$roll_no();
        if (realmGet$roll_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roll_noIndex, rowIndex, realmGet$roll_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roll_noIndex, rowIndex, false);
        }
        String realmGet$rights = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$rights();
        if (realmGet$rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rightsIndex, rowIndex, realmGet$rights, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rightsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.standard_idIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$standard_id(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as bulk insert. The loop bound is
     * called objectsSize because objects already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfflineClassroomResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineClassroomResponseColumnInfo columnInfo = (OfflineClassroomResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineClassroomResponse.class);
        OfflineClassroomResponse object = null;
        while (objects.hasNext()) {
            object = (OfflineClassroomResponse) objects.next();
            // Repeats, and objects already written through links, are skipped, as in bulk insert.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long pk = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_id();
            Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, pk, false);
            String realmGet$class_name = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_name();
            if (realmGet$class_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClassRoomSetupIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$isClassRoomSetup(), false);

            OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
            RealmList<OfflineSubjectResponse> subjectsList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects();
            if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectsSize = subjectsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OfflineSubjectResponse subjectsItem = subjectsList.get(i);
                    Long cacheItemIndexsubjects = cache.get(subjectsItem);
                    if (cacheItemIndexsubjects == null) {
                        cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjectsItem, cache);
                    }
                    subjectsOsList.setRow(i, cacheItemIndexsubjects);
                }
            } else {
                subjectsOsList.removeAll();
                if (subjectsList != null) {
                    for (OfflineSubjectResponse subjectsItem : subjectsList) {
                        Long cacheItemIndexsubjects = cache.get(subjectsItem);
                        if (cacheItemIndexsubjects == null) {
                            cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjectsItem, cache);
                        }
                        subjectsOsList.addRow(cacheItemIndexsubjects);
                    }
                }
            }

            OsList subjects2OsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjects2Index);
            RealmList<OfflineSubjectResponse> subjects2List = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$subjects2();
            if (subjects2List != null && subjects2List.size() == subjects2OsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectsSize = subjects2List.size();
                for (int i = 0; i < objectsSize; i++) {
                    OfflineSubjectResponse subjects2Item = subjects2List.get(i);
                    Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                    if (cacheItemIndexsubjects2 == null) {
                        cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjects2Item, cache);
                    }
                    subjects2OsList.setRow(i, cacheItemIndexsubjects2);
                }
            } else {
                subjects2OsList.removeAll();
                if (subjects2List != null) {
                    for (OfflineSubjectResponse subjects2Item : subjects2List) {
                        Long cacheItemIndexsubjects2 = cache.get(subjects2Item);
                        if (cacheItemIndexsubjects2 == null) {
                            cacheItemIndexsubjects2 = OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, subjects2Item, cache);
                        }
                        subjects2OsList.addRow(cacheItemIndexsubjects2);
                    }
                }
            }

            OsList class_teachersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.class_teachersIndex);
            RealmList<OfflineClassTeachers> class_teachersList = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$class_teachers();
            if (class_teachersList != null && class_teachersList.size() == class_teachersOsList.size()) {
                // For lists of equal lengths, each element is set directly.
                int objectsSize = class_teachersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OfflineClassTeachers class_teachersItem = class_teachersList.get(i);
                    Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                    if (cacheItemIndexclass_teachers == null) {
                        cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insertOrUpdate(realm, class_teachersItem, cache);
                    }
                    class_teachersOsList.setRow(i, cacheItemIndexclass_teachers);
                }
            } else {
                class_teachersOsList.removeAll();
                if (class_teachersList != null) {
                    for (OfflineClassTeachers class_teachersItem : class_teachersList) {
                        Long cacheItemIndexclass_teachers = cache.get(class_teachersItem);
                        if (cacheItemIndexclass_teachers == null) {
                            cacheItemIndexclass_teachers = OfflineClassTeachersRealmProxy.insertOrUpdate(realm, class_teachersItem, cache);
                        }
                        class_teachersOsList.addRow(cacheItemIndexclass_teachers);
                    }
                }
            }

            String realmGet$roll_no = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$roll_no();
            if (realmGet$roll_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roll_noIndex, rowIndex, realmGet$roll_no, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roll_noIndex, rowIndex, false);
            }
            String realmGet$rights = ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$rights();
            if (realmGet$rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rightsIndex, rowIndex, realmGet$rights, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rightsIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.standard_idIndex, rowIndex, ((OfflineClassroomResponseRealmProxyInterface) object).realmGet$standard_id(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth levels. cache maps
     * each managed source to its copy and the smallest depth at which it was filled, so an object
     * reached along several paths yields a single unmanaged instance.
     */
    public static OfflineClassroomResponse createDetachedCopy(OfflineClassroomResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned, so the caller gets a null link
        // or list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfflineClassroomResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfflineClassroomResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or shallower, so its lists already reach at least
                // as deep and it is returned unchanged. For example, a copy cached at minDepth 1
                // and reached again at depth 2 is returned as it is.
                return (OfflineClassroomResponse)cachedObject.object;
            }
            unmanagedObject = (OfflineClassroomResponse)cachedObject.object;
            // The same instance is refilled and minDepth lowered, so its lists are rebuilt with
            // more depth to spare. For example, an object cached at depth 2 with maxDepth 2 had
            // null lists; reached now at depth 1, its lists get children.
            cachedObject.minDepth = currentDepth;
        }
        OfflineClassroomResponseRealmProxyInterface unmanagedCopy = (OfflineClassroomResponseRealmProxyInterface) unmanagedObject;
        OfflineClassroomResponseRealmProxyInterface realmSource = (OfflineClassroomResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$class_id(realmSource.realmGet$class_id());
        unmanagedCopy.realmSet$class_name(realmSource.realmGet$class_name());
        unmanagedCopy.realmSet$isClassRoomSetup(realmSource.realmGet$isClassRoomSetup());

        // Deep copy of subjects
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. For
            // example, maxDepth 0 gives an object with its scalars copied and all three lists
            // null.
            unmanagedCopy.realmSet$subjects(null);
        } else {
            // The new unmanaged list is attached before it is filled. Since currentDepth is below
            // maxDepth in this branch, nextDepth is at most maxDepth, so no child call is cut off
            // by the depth check itself.
            RealmList<OfflineSubjectResponse> managedsubjectsList = realmSource.realmGet$subjects();
            RealmList<OfflineSubjectResponse> unmanagedsubjectsList = new RealmList<OfflineSubjectResponse>();
            unmanagedCopy.realmSet$subjects(unmanagedsubjectsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubjectsList.size();
            for (int i = 0; i < size; i++) {
                // Children share the same cache, so a subject reached from both subjects and
                // subjects2 becomes one unmanaged object placed in both lists.
                OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createDetachedCopy(managedsubjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubjectsList.add(item);
            }
        }

        // Deep copy of subjects2
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subjects2(null);
        } else {
            RealmList<OfflineSubjectResponse> managedsubjects2List = realmSource.realmGet$subjects2();
            RealmList<OfflineSubjectResponse> unmanagedsubjects2List = new RealmList<OfflineSubjectResponse>();
            unmanagedCopy.realmSet$subjects2(unmanagedsubjects2List);
            int nextDepth = currentDepth + 1;
            int size = managedsubjects2List.size();
            for (int i = 0; i < size; i++) {
                OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createDetachedCopy(managedsubjects2List.get(i), nextDepth, maxDepth, cache);
                unmanagedsubjects2List.add(item);
            }
        }

        // Deep copy of class_teachers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$class_teachers(null);
        } else {
            RealmList<OfflineClassTeachers> managedclass_teachersList = realmSource.realmGet$class_teachers();
            RealmList<OfflineClassTeachers> unmanagedclass_teachersList = new RealmList<OfflineClassTeachers>();
            unmanagedCopy.realmSet$class_teachers(unmanagedclass_teachersList);
            int nextDepth = currentDepth + 1;
            int size = managedclass_teachersList.size();
            for (int i = 0; i < size; i++) {
                OfflineClassTeachers item = OfflineClassTeachersRealmProxy.createDetachedCopy(managedclass_teachersList.get(i), nextDepth, maxDepth, cache);
                unmanagedclass_teachersList.add(item);
            }
        }

        // The remaining scalars are copied after the lists, so a refill at a lower depth refreshes
        // them as well.
        unmanagedCopy.realmSet$roll_no(realmSource.realmGet$roll_no());
        unmanagedCopy.realmSet$rights(realmSource.realmGet$rights());
        unmanagedCopy.realmSet$standard_id(realmSource.realmGet$standard_id());
        return unmanagedObject;
    }

    /**
     * Exposes the ProxyState so the list setters and write paths above can read another proxy's
     * Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values: Realm file path, table name and
     * row index. Two proxies for the same row therefore hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, rowIndex 7 gives 7 ^ 0 = 7, and
        // rowIndex 4294967299 (2^32 + 3) gives 2^32 + 2, which truncates to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, matching the fields used by hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes are compared exactly, so a plain unmanaged OfflineClassroomResponse never
        // equals a proxy, even when its field values match.
        if (o == null || getClass() != o.getClass()) return false;
        OfflineClassroomResponseRealmProxy aOfflineClassroomResponse = (OfflineClassroomResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOfflineClassroomResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineClassroomResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOfflineClassroomResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The table's class name for this model, the same string that the schema builder and the
     * column info lookup use.
     */
    public static String getSimpleClassName() {
        return "OfflineClassroomResponse";
    }

    /**
     * Holds the native column index of each of the nine fields. The indices are looked up by
     * property name, so accessors do not depend on column position.
     */
    static final class OfflineClassroomResponseColumnInfo extends ColumnInfo {
        long class_idIndex;
        long class_nameIndex;
        long isClassRoomSetupIndex;
        long subjectsIndex;
        long subjects2Index;
        long class_teachersIndex;
        long roll_noIndex;
        long rightsIndex;
        long standard_idIndex;

        /**
         * super(9) matches the nine columns resolved below. Each addColumnDetails call looks up
         * one property name in the stored OfflineClassroomResponse schema and returns its index.
         */
        OfflineClassroomResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineClassroomResponse");
            this.class_idIndex = addColumnDetails("class_id", objectSchemaInfo);
            this.class_nameIndex = addColumnDetails("class_name", objectSchemaInfo);
            this.isClassRoomSetupIndex = addColumnDetails("isClassRoomSetup", objectSchemaInfo);
            this.subjectsIndex = addColumnDetails("subjects", objectSchemaInfo);
            this.subjects2Index = addColumnDetails("subjects2", objectSchemaInfo);
            this.class_teachersIndex = addColumnDetails("class_teachers", objectSchemaInfo);
            this.roll_noIndex = addColumnDetails("roll_no", objectSchemaInfo);
            this.rightsIndex = addColumnDetails("rights", objectSchemaInfo);
            this.standard_idIndex = addColumnDetails("standard_id", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class records mutability, and then every index is taken from
         * src.
         */
        OfflineClassroomResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the requested mutability, built through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineClassroomResponseColumnInfo(this, mutable);
        }

        /**
         * Copies every index field. A column added to this class must also be copied here, or the
         * duplicate would keep the field's initial value of 0 instead of the real index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfflineClassroomResponseColumnInfo src = (OfflineClassroomResponseColumnInfo) rawSrc;
            final OfflineClassroomResponseColumnInfo dst = (OfflineClassroomResponseColumnInfo) rawDst;
            dst.class_idIndex = src.class_idIndex;
            dst.class_nameIndex = src.class_nameIndex;
            dst.isClassRoomSetupIndex = src.isClassRoomSetupIndex;
            dst.subjectsIndex = src.subjectsIndex;
            dst.subjects2Index = src.subjects2Index;
            dst.class_teachersIndex = src.class_teachersIndex;
            dst.roll_noIndex = src.roll_noIndex;
            dst.rightsIndex = src.rightsIndex;
            dst.standard_idIndex = src.standard_idIndex;
        }
    }
}
