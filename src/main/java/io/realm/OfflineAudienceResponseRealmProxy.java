/*
 * Maps the OfflineAudienceResponse model onto a Realm table row. Each realmGet$/realmSet$ accessor
 * reads or writes one column through the row held in proxyState, using column indexes that the
 * nested column-info class resolves by property name. Static helpers move data into the database
 * along several routes: JSON objects, JSON streams, deep copies of object graphs, and bulk insert
 * or insertOrUpdate through native table calls; createDetachedCopy reads a managed graph back into
 * plain objects. The classrooms and subjects list columns link to rows of two other model types,
 * and every route hands each list element to the matching static helper of that type's proxy.
 * Identity maps passed as cache keep a source object that is reached twice, or through a cycle,
 * from being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.OfflineAudienceResponse;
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
 * A subclass of the model that keeps its state in a database row instead of Java fields. It
 * implements RealmObjectProxy so library code can reach proxyState, and it implements the model's
 * proxy interface. The static helpers below also cast plain model instances to that interface, so
 * the same realmGet$/realmSet$ calls work on managed and unmanaged objects.
 */
public class OfflineAudienceResponseRealmProxy extends OfflineAudienceResponse
    implements RealmObjectProxy, OfflineAudienceResponseRealmProxyInterface {

    /**
     * Caches the column index of each persisted property of the OfflineAudienceResponse table, so
     * accessors can address columns by number instead of looking names up on every call.
     */
    static final class OfflineAudienceResponseColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled by addColumnDetails from a property name; the 21 fields match
         * the 21 columns passed to super and the 21 properties declared in
         * createExpectedObjectSchemaInfo.
         */
        long role_idIndex;
        long subrole_idIndex;
        long idIndex;
        long institute_user_idIndex;
        long nameIndex;
        long mobileIndex;
        long profile_picIndex;
        long parent1_numberIndex;
        long parent2_numberIndex;
        long parent1_idIndex;
        long role_nameIndex;
        long parent1_institute_user_idIndex;
        long parent2_institute_user_idIndex;
        long Obtain_marksIndex;
        long city_nameIndex;
        long emailIndex;
        long parent2_idIndex;
        long statusIndex;
        long role_noIndex;
        long classroomsIndex;
        long subjectsIndex;

        /**
         * Resolves every index from the object schema named OfflineAudienceResponse. super(21)
         * sizes the base for 21 columns, and each name passed to addColumnDetails is a property
         * that createExpectedObjectSchemaInfo declares with the same spelling, including the
         * capital O in Obtain_marks.
         */
        OfflineAudienceResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineAudienceResponse");
            this.role_idIndex = addColumnDetails("role_id", objectSchemaInfo);
            this.subrole_idIndex = addColumnDetails("subrole_id", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.institute_user_idIndex = addColumnDetails("institute_user_id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.mobileIndex = addColumnDetails("mobile", objectSchemaInfo);
            this.profile_picIndex = addColumnDetails("profile_pic", objectSchemaInfo);
            this.parent1_numberIndex = addColumnDetails("parent1_number", objectSchemaInfo);
            this.parent2_numberIndex = addColumnDetails("parent2_number", objectSchemaInfo);
            this.parent1_idIndex = addColumnDetails("parent1_id", objectSchemaInfo);
            this.role_nameIndex = addColumnDetails("role_name", objectSchemaInfo);
            this.parent1_institute_user_idIndex = addColumnDetails("parent1_institute_user_id", objectSchemaInfo);
            this.parent2_institute_user_idIndex = addColumnDetails("parent2_institute_user_id", objectSchemaInfo);
            this.Obtain_marksIndex = addColumnDetails("Obtain_marks", objectSchemaInfo);
            this.city_nameIndex = addColumnDetails("city_name", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.parent2_idIndex = addColumnDetails("parent2_id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.role_noIndex = addColumnDetails("role_no", objectSchemaInfo);
            this.classroomsIndex = addColumnDetails("classrooms", objectSchemaInfo);
            this.subjectsIndex = addColumnDetails("subjects", objectSchemaInfo);
        }

        /**
         * Copy constructor. It passes the mutability flag to the base class, then fills all 21
         * index fields from src through copy(src, this).
         */
        OfflineAudienceResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same indexes, made mutable or immutable as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineAudienceResponseColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info that belongs to another
         * model throws ClassCastException. Every index field is copied one by one; a field left
         * out here would keep its default of 0 in the copy and point at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfflineAudienceResponseColumnInfo src = (OfflineAudienceResponseColumnInfo) rawSrc;
            final OfflineAudienceResponseColumnInfo dst = (OfflineAudienceResponseColumnInfo) rawDst;
            dst.role_idIndex = src.role_idIndex;
            dst.subrole_idIndex = src.subrole_idIndex;
            dst.idIndex = src.idIndex;
            dst.institute_user_idIndex = src.institute_user_idIndex;
            dst.nameIndex = src.nameIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.profile_picIndex = src.profile_picIndex;
            dst.parent1_numberIndex = src.parent1_numberIndex;
            dst.parent2_numberIndex = src.parent2_numberIndex;
            dst.parent1_idIndex = src.parent1_idIndex;
            dst.role_nameIndex = src.role_nameIndex;
            dst.parent1_institute_user_idIndex = src.parent1_institute_user_idIndex;
            dst.parent2_institute_user_idIndex = src.parent2_institute_user_idIndex;
            dst.Obtain_marksIndex = src.Obtain_marksIndex;
            dst.city_nameIndex = src.city_nameIndex;
            dst.emailIndex = src.emailIndex;
            dst.parent2_idIndex = src.parent2_idIndex;
            dst.statusIndex = src.statusIndex;
            dst.role_noIndex = src.role_noIndex;
            dst.classroomsIndex = src.classroomsIndex;
            dst.subjectsIndex = src.subjectsIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in the same order as the column info fields and the schema builder calls; the
     * static block wraps the list as unmodifiable, so callers of getFieldNames share it without
     * being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(21);
        fieldNames.add("role_id");
        fieldNames.add("subrole_id");
        fieldNames.add("id");
        fieldNames.add("institute_user_id");
        fieldNames.add("name");
        fieldNames.add("mobile");
        fieldNames.add("profile_pic");
        fieldNames.add("parent1_number");
        fieldNames.add("parent2_number");
        fieldNames.add("parent1_id");
        fieldNames.add("role_name");
        fieldNames.add("parent1_institute_user_id");
        fieldNames.add("parent2_institute_user_id");
        fieldNames.add("Obtain_marks");
        fieldNames.add("city_name");
        fieldNames.add("email");
        fieldNames.add("parent2_id");
        fieldNames.add("status");
        fieldNames.add("role_no");
        fieldNames.add("classrooms");
        fieldNames.add("subjects");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set only in realm$injectObjectContext; until then every accessor would fail with
     * NullPointerException when reading an index.
     */
    private OfflineAudienceResponseColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default-value flag and the excluded-field list for this
     * object, plus whether construction has finished; null until realm$injectObjectContext runs.
     */
    private ProxyState<OfflineAudienceResponse> proxyState;
    /**
     * Wrapper over the stored classrooms link list, built by the first realmGet$classrooms call
     * and then returned unchanged by later calls.
     */
    private RealmList<OfflineClassroomResponse> classroomsRealmList;
    /**
     * Wrapper over the stored subjects link list, built lazily the same way as the classrooms
     * list.
     */
    private RealmList<OfflineSubjectResponse> subjectsRealmList;

    /**
     * Marks construction finished, after which every setter takes its normal path and writes
     * through the row accessor. The body dereferences proxyState, so realm$injectObjectContext
     * must already have set it by the time this constructor body runs.
     */
    OfflineAudienceResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current object context into this proxy. The early return makes any later call a
     * no-op, so the context seen by the first call stays in effect for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, the row, the default-value flag and the excluded fields
        // that the creating call prepared for this object; the column info read from it is cast to
        // this model's type, so column info of another model throws ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfflineAudienceResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfflineAudienceResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the realm with checkIfValid before touching the row, so a read on a
     * realm that fails that check throws instead of returning a value. The column holds a long
     * that is narrowed to int: a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$role_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.role_idIndex);
    }

    /**
     * Setters take one of two paths. While the proxy is under construction the value is kept only
     * when the context accepts default values, and it is written through the table at the row's
     * index. After construction the realm is checked and the value goes through the row accessor.
     * For example, copy() creates objects with acceptDefaultValue false, so a role_id set during
     * construction is dropped and copy() then writes the source's value after construction.
     */
    @Override
    public void realmSet$role_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.role_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.role_idIndex, value);
    }

    /**
     * Narrows the stored long to int, the same way the role_id getter does.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$subrole_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subrole_idIndex);
    }

    /**
     * Same two-path rule as the role_id setter: a value set during construction is discarded
     * unless the context accepts default values.
     */
    @Override
    public void realmSet$subrole_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subrole_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subrole_idIndex, value);
    }

    /**
     * Narrows the stored long to int. No column in the schema is used as a key here, so several
     * rows may hold the same id.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Same two-path write as the other int setters; the schema marks id as required, so it is
     * always written as a number, never as null.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Narrows the stored long to int, like the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.institute_user_idIndex);
    }

    /**
     * Same two-path write as the role_id setter.
     */
    @Override
    public void realmSet$institute_user_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.institute_user_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.institute_user_idIndex, value);
    }

    /**
     * Returns the stored string, or null when the column is null; the schema declares name as
     * nullable.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * A null value goes to setNull and any other value to setString, in both the
     * under-construction path and the normal path. The schema declares the column as nullable, so
     * null is stored as null rather than being rejected.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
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

    /**
     * Reads the nullable mobile column; returns null when nothing is stored.
     */
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileIndex);
    }

    /**
     * Same null-or-string split as the name setter, under the same default-value rule while the
     * object is under construction.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mobileIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileIndex, value);
        }
    }

    /**
     * Reads the nullable profile_pic column.
     */
    @Override
    public String realmGet$profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profile_picIndex);
    }

    /**
     * Same null-or-string split as the name setter.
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
            } else {
                row.getTable().setString(columnInfo.profile_picIndex, row.getIndex(), value, true);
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
     * Reads the nullable parent1_number column as a string, with no conversion to a number.
     */
    @Override
    public String realmGet$parent1_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent1_numberIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent1_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent1_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent1_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent1_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent1_numberIndex, value);
        }
    }

    /**
     * Reads the nullable parent2_number column as a string.
     */
    @Override
    public String realmGet$parent2_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent2_numberIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent2_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent2_numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent2_numberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent2_numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent2_numberIndex, value);
        }
    }

    /**
     * parent1_id is stored as a string column, unlike the int id column, so any text is accepted.
     */
    @Override
    public String realmGet$parent1_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent1_idIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent1_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent1_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent1_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent1_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent1_idIndex, value);
        }
    }

    /**
     * Reads the nullable role_name column.
     */
    @Override
    public String realmGet$role_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.role_nameIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$role_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.role_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.role_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.role_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.role_nameIndex, value);
        }
    }

    /**
     * parent1_institute_user_id is a nullable string column, while institute_user_id is a required
     * int column.
     */
    @Override
    public String realmGet$parent1_institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent1_institute_user_idIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent1_institute_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent1_institute_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent1_institute_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent1_institute_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent1_institute_user_idIndex, value);
        }
    }

    /**
     * Reads the nullable parent2_institute_user_id string column.
     */
    @Override
    public String realmGet$parent2_institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent2_institute_user_idIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent2_institute_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent2_institute_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent2_institute_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent2_institute_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent2_institute_user_idIndex, value);
        }
    }

    /**
     * Obtain_marks is stored as a nullable string, so no numeric check is applied on write.
     */
    @Override
    public String realmGet$Obtain_marks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.Obtain_marksIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$Obtain_marks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Obtain_marksIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.Obtain_marksIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Obtain_marksIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.Obtain_marksIndex, value);
        }
    }

    /**
     * Reads the nullable city_name column.
     */
    @Override
    public String realmGet$city_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.city_nameIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$city_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.city_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.city_nameIndex, value);
        }
    }

    /**
     * Reads the nullable email column; no format is checked on read or write.
     */
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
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
     * Reads the nullable parent2_id string column.
     */
    @Override
    public String realmGet$parent2_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parent2_idIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$parent2_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parent2_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parent2_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent2_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parent2_idIndex, value);
        }
    }

    /**
     * Narrows the stored long to int. status is one of the five required int columns, so the JSON
     * readers reject null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIndex);
    }

    /**
     * Same two-path write as the role_id setter.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusIndex, value);
    }

    /**
     * role_no is a nullable string column, unlike the int role and status columns.
     */
    @Override
    public String realmGet$role_no() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.role_noIndex);
    }

    /**
     * Same null-or-string split as the name setter.
     */
    @Override
    public void realmSet$role_no(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.role_noIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.role_noIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.role_noIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.role_noIndex, value);
        }
    }

    /**
     * After the realm check, the first call wraps the row's classrooms OsList in a RealmList typed
     * to OfflineClassroomResponse; later calls return that same instance. Changes made through any
     * reference to it go straight to the stored links.
     */
    @Override
    public RealmList<OfflineClassroomResponse> realmGet$classrooms() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (classroomsRealmList != null) {
            return classroomsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classroomsIndex);
            classroomsRealmList = new RealmList<OfflineClassroomResponse>(OfflineClassroomResponse.class, osList, proxyState.getRealm$realm());
            return classroomsRealmList;
        }
    }

    /**
     * While under construction the value is ignored when default values are not accepted, or when
     * classrooms is in the excluded fields, which createOrUpdateUsingJsonObject sets when its JSON
     * carries that key. An unmanaged list is rebuilt so that each element is managed: null items
     * and items that are already managed are kept as they are, and the rest are copied in with
     * copyToRealm. The under-construction branch does not return after that, so the rebuilt list
     * falls through to the write below.
     */
    @Override
    public void realmSet$classrooms(RealmList<OfflineClassroomResponse> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("classrooms")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfflineClassroomResponse> original = value;
                value = new RealmList<OfflineClassroomResponse>();
                for (OfflineClassroomResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is fetched from the row on each call, not taken from the cached
        // classroomsRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classroomsIndex);
        // Counts the elements to append; it is 0 for null and is used only by the append loop.
        int objects = (value == null) ? 0 : value.size();
        // Example: 3 stored links and a 3-element value are overwritten in place at positions 0 to
        // 2; 3 stored links and a 2-element value go to the else branch, which clears the list and
        // appends 2 rows. An empty value against an empty stored list takes this branch and
        // changes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are actually the same.
            int oldObjects = osList.size();
            for (int i = 0; i < oldObjects; i++) {
                OfflineClassroomResponse newObject = value.get(i);
                // The element is checked before its row index is read. If checkValidObject throws
                // partway through, the positions before it already point at their new rows.
                proxyState.checkValidObject(newObject);
                osList.setRow(i, ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value clears the stored list and returns, so setting null leaves an empty
            // list rather than a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                OfflineClassroomResponse linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links by the element's row index, so the element must already be a managed
                // proxy; the rebuild above makes sure of this for unmanaged lists passed in during
                // construction.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Builds the subjects RealmList over the row's OsList on the first call and returns the same
     * instance afterwards, as the classrooms getter does.
     */
    @Override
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
     * Same flow as the classrooms setter. It is skipped during construction when defaults are
     * rejected or subjects is excluded, unmanaged items are copied in with copyToRealm, and the
     * write falls through to the list update below.
     */
    @Override
    public void realmSet$subjects(RealmList<OfflineSubjectResponse> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subjects")) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subjectsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes overwrite position by position; otherwise the stored list is cleared, and,
        // unless the value is null, the new rows are appended in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are actually the same.
            int oldObjects = osList.size();
            for (int i = 0; i < oldObjects; i++) {
                OfflineSubjectResponse newObject = value.get(i);
                proxyState.checkValidObject(newObject);
                osList.setRow(i, ((RealmObjectProxy) newObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                OfflineSubjectResponse linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares 21 persisted properties and no computed ones. The fifth argument is true only for
     * the five int columns (role_id, subrole_id, id, institute_user_id, status) and false for the
     * string columns, which matches the nullable string handling and the non-null int handling in
     * the JSON readers. The two link lists name their target tables, OfflineClassroomResponse and
     * OfflineSubjectResponse.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineAudienceResponse", 21, 0);
        builder.addPersistedProperty("role_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subrole_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("institute_user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profile_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent1_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent2_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent1_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("role_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent1_institute_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent2_institute_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Obtain_marks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent2_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("role_no", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("classrooms", RealmFieldType.LIST, "OfflineClassroomResponse");
        builder.addPersistedLinkProperty("subjects", RealmFieldType.LIST, "OfflineSubjectResponse");
        return builder.build();
    }

    /**
     * Returns the shared schema description built once at class load; each call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving every index against the given schema.
     */
    public static OfflineAudienceResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineAudienceResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the shared unmodifiable list of the 21 property names in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row; the update flag is only passed on to the child helpers for list
     * items. Keys missing from the JSON leave the column at whatever construction stored, because
     * default values are accepted. JSON null on an int key throws IllegalArgumentException after
     * the row already exists, and null on a string key stores null.
     */
    @SuppressWarnings("cast")
    public static OfflineAudienceResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists whose keys appear in the JSON are excluded, so a list assigned during construction
        // is skipped by the setter and only the JSON contents end up in it.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("classrooms")) {
            excludeFields.add("classrooms");
        }
        if (json.has("subjects")) {
            excludeFields.add("subjects");
        }
        // Passing true accepts values set during construction for every field except the excluded
        // lists.
        OfflineAudienceResponse obj = realm.createObjectInternal(OfflineAudienceResponse.class, true, excludeFields);

        final OfflineAudienceResponseRealmProxyInterface objProxy = (OfflineAudienceResponseRealmProxyInterface) obj;
        // Each int key is optional, but when present it must be a number. JSON null is rejected
        // because the column is required.
        if (json.has("role_id")) {
            if (json.isNull("role_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'role_id' to null.");
            } else {
                objProxy.realmSet$role_id((int) json.getInt("role_id"));
            }
        }
        if (json.has("subrole_id")) {
            if (json.isNull("subrole_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subrole_id' to null.");
            } else {
                objProxy.realmSet$subrole_id((int) json.getInt("subrole_id"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("institute_user_id")) {
            if (json.isNull("institute_user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'institute_user_id' to null.");
            } else {
                objProxy.realmSet$institute_user_id((int) json.getInt("institute_user_id"));
            }
        }
        // String keys accept JSON null and store null in the nullable column.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                objProxy.realmSet$mobile(null);
            } else {
                objProxy.realmSet$mobile((String) json.getString("mobile"));
            }
        }
        if (json.has("profile_pic")) {
            if (json.isNull("profile_pic")) {
                objProxy.realmSet$profile_pic(null);
            } else {
                objProxy.realmSet$profile_pic((String) json.getString("profile_pic"));
            }
        }
        if (json.has("parent1_number")) {
            if (json.isNull("parent1_number")) {
                objProxy.realmSet$parent1_number(null);
            } else {
                objProxy.realmSet$parent1_number((String) json.getString("parent1_number"));
            }
        }
        if (json.has("parent2_number")) {
            if (json.isNull("parent2_number")) {
                objProxy.realmSet$parent2_number(null);
            } else {
                objProxy.realmSet$parent2_number((String) json.getString("parent2_number"));
            }
        }
        if (json.has("parent1_id")) {
            if (json.isNull("parent1_id")) {
                objProxy.realmSet$parent1_id(null);
            } else {
                objProxy.realmSet$parent1_id((String) json.getString("parent1_id"));
            }
        }
        if (json.has("role_name")) {
            if (json.isNull("role_name")) {
                objProxy.realmSet$role_name(null);
            } else {
                objProxy.realmSet$role_name((String) json.getString("role_name"));
            }
        }
        if (json.has("parent1_institute_user_id")) {
            if (json.isNull("parent1_institute_user_id")) {
                objProxy.realmSet$parent1_institute_user_id(null);
            } else {
                objProxy.realmSet$parent1_institute_user_id((String) json.getString("parent1_institute_user_id"));
            }
        }
        if (json.has("parent2_institute_user_id")) {
            if (json.isNull("parent2_institute_user_id")) {
                objProxy.realmSet$parent2_institute_user_id(null);
            } else {
                objProxy.realmSet$parent2_institute_user_id((String) json.getString("parent2_institute_user_id"));
            }
        }
        if (json.has("Obtain_marks")) {
            if (json.isNull("Obtain_marks")) {
                objProxy.realmSet$Obtain_marks(null);
            } else {
                objProxy.realmSet$Obtain_marks((String) json.getString("Obtain_marks"));
            }
        }
        if (json.has("city_name")) {
            if (json.isNull("city_name")) {
                objProxy.realmSet$city_name(null);
            } else {
                objProxy.realmSet$city_name((String) json.getString("city_name"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("parent2_id")) {
            if (json.isNull("parent2_id")) {
                objProxy.realmSet$parent2_id(null);
            } else {
                objProxy.realmSet$parent2_id((String) json.getString("parent2_id"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("role_no")) {
            if (json.isNull("role_no")) {
                objProxy.realmSet$role_no(null);
            } else {
                objProxy.realmSet$role_no((String) json.getString("role_no"));
            }
        }
        // JSON null for classrooms goes through the setter with null, which clears the stored list
        // on a finished object. An array replaces the stored links with one child per element, in
        // array order.
        if (json.has("classrooms")) {
            if (json.isNull("classrooms")) {
                objProxy.realmSet$classrooms(null);
            } else {
                // Clearing first makes the result hold only the array's items. The getter in the
                // loop returns the cached list, so each add goes to the same stored list.
                objProxy.realmGet$classrooms().clear();
                JSONArray array = json.getJSONArray("classrooms");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the classroom proxy with the same
                    // update flag, and the returned managed object is appended.
                    OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$classrooms().add(item);
                }
            }
        }
        // Same handling as classrooms: null clears the list, and an array replaces it with
        // children built by the subject proxy.
        if (json.has("subjects")) {
            if (json.isNull("subjects")) {
                objProxy.realmSet$subjects(null);
            } else {
                objProxy.realmGet$subjects().clear();
                JSONArray array = json.getJSONArray("subjects");
                for (int i = 0; i < array.length(); i++) {
                    OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subjects().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged object as keys arrive, in any order, then copies it into the realm
     * in one step at the end. If a key appears twice, the later value wins; for a list key, each
     * occurrence installs a fresh list. Unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static OfflineAudienceResponse createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final OfflineAudienceResponse obj = new OfflineAudienceResponse();
        final OfflineAudienceResponseRealmProxyInterface objProxy = (OfflineAudienceResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("role_id")) {
                // skipValue consumes the null token before the exception, so the reader has
                // already moved past that value when the error is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'role_id' to null.");
                } else {
                    objProxy.realmSet$role_id((int) reader.nextInt());
                }
            } else if (name.equals("subrole_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subrole_id' to null.");
                } else {
                    objProxy.realmSet$subrole_id((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("institute_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'institute_user_id' to null.");
                } else {
                    objProxy.realmSet$institute_user_id((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // A null string token is consumed and the field set to null; any other token must
                // be readable as a string by nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("mobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mobile(null);
                } else {
                    objProxy.realmSet$mobile((String) reader.nextString());
                }
            } else if (name.equals("profile_pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$profile_pic(null);
                } else {
                    objProxy.realmSet$profile_pic((String) reader.nextString());
                }
            } else if (name.equals("parent1_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent1_number(null);
                } else {
                    objProxy.realmSet$parent1_number((String) reader.nextString());
                }
            } else if (name.equals("parent2_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent2_number(null);
                } else {
                    objProxy.realmSet$parent2_number((String) reader.nextString());
                }
            } else if (name.equals("parent1_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent1_id(null);
                } else {
                    objProxy.realmSet$parent1_id((String) reader.nextString());
                }
            } else if (name.equals("role_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$role_name(null);
                } else {
                    objProxy.realmSet$role_name((String) reader.nextString());
                }
            } else if (name.equals("parent1_institute_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent1_institute_user_id(null);
                } else {
                    objProxy.realmSet$parent1_institute_user_id((String) reader.nextString());
                }
            } else if (name.equals("parent2_institute_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent2_institute_user_id(null);
                } else {
                    objProxy.realmSet$parent2_institute_user_id((String) reader.nextString());
                }
            } else if (name.equals("Obtain_marks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Obtain_marks(null);
                } else {
                    objProxy.realmSet$Obtain_marks((String) reader.nextString());
                }
            } else if (name.equals("city_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city_name(null);
                } else {
                    objProxy.realmSet$city_name((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("parent2_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parent2_id(null);
                } else {
                    objProxy.realmSet$parent2_id((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("role_no")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$role_no(null);
                } else {
                    objProxy.realmSet$role_no((String) reader.nextString());
                }
            } else if (name.equals("classrooms")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classrooms(null);
                } else {
                    // A fresh list is installed before the array is read, so each array element is
                    // appended to an empty list and an empty array leaves an empty list.
                    objProxy.realmSet$classrooms(new RealmList<OfflineClassroomResponse>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child proxy reads one JSON object from the same reader, so the
                        // reader is positioned at the next element or at the array end when it
                        // returns.
                        OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$classrooms().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subjects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subjects(null);
                } else {
                    objProxy.realmSet$subjects(new RealmList<OfflineSubjectResponse>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subjects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The complete unmanaged graph, lists included, is copied into the realm; the returned
        // object is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged when it is already managed by a realm at the same path. It
     * throws when the owning realm belongs to another thread, and returns the earlier copy when
     * the cache already maps this object. Otherwise it makes a full copy.
     */
    public static OfflineAudienceResponse copyOrUpdate(Realm realm, OfflineAudienceResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path comparison, so an object from another thread
            // is rejected even when both realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // example as a shared list element.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineAudienceResponse) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from the source, recursing into both lists through
     * the child proxies. The update flag is only passed on to the children.
     */
    public static OfflineAudienceResponse copy(Realm realm, OfflineAudienceResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfflineAudienceResponse) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OfflineAudienceResponse realmObject = realm.createObjectInternal(OfflineAudienceResponse.class, false, Collections.<String>emptyList());
        // The new copy is cached before the lists are walked, so a list item that links back to
        // this source gets this copy instead of starting another one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        OfflineAudienceResponseRealmProxyInterface realmObjectSource = (OfflineAudienceResponseRealmProxyInterface) newObject;
        OfflineAudienceResponseRealmProxyInterface realmObjectCopy = (OfflineAudienceResponseRealmProxyInterface) realmObject;

        // Scalar values are copied after construction has finished, so they go through the normal
        // setter path and are stored even though default values were rejected at creation.
        realmObjectCopy.realmSet$role_id(realmObjectSource.realmGet$role_id());
        realmObjectCopy.realmSet$subrole_id(realmObjectSource.realmGet$subrole_id());
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$institute_user_id(realmObjectSource.realmGet$institute_user_id());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$mobile(realmObjectSource.realmGet$mobile());
        realmObjectCopy.realmSet$profile_pic(realmObjectSource.realmGet$profile_pic());
        realmObjectCopy.realmSet$parent1_number(realmObjectSource.realmGet$parent1_number());
        realmObjectCopy.realmSet$parent2_number(realmObjectSource.realmGet$parent2_number());
        realmObjectCopy.realmSet$parent1_id(realmObjectSource.realmGet$parent1_id());
        realmObjectCopy.realmSet$role_name(realmObjectSource.realmGet$role_name());
        realmObjectCopy.realmSet$parent1_institute_user_id(realmObjectSource.realmGet$parent1_institute_user_id());
        realmObjectCopy.realmSet$parent2_institute_user_id(realmObjectSource.realmGet$parent2_institute_user_id());
        realmObjectCopy.realmSet$Obtain_marks(realmObjectSource.realmGet$Obtain_marks());
        realmObjectCopy.realmSet$city_name(realmObjectSource.realmGet$city_name());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$parent2_id(realmObjectSource.realmGet$parent2_id());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$role_no(realmObjectSource.realmGet$role_no());

        // A null source list leaves the copy's list as created. Otherwise the copy's list is
        // cleared and filled in source order, using cached copies where they exist and
        // copyOrUpdate of the child proxy for the rest.
        RealmList<OfflineClassroomResponse> classroomsList = realmObjectSource.realmGet$classrooms();
        if (classroomsList != null) {
            RealmList<OfflineClassroomResponse> classroomsRealmList = realmObjectCopy.realmGet$classrooms();
            classroomsRealmList.clear();
            for (int i = 0; i < classroomsList.size(); i++) {
                OfflineClassroomResponse classroomsItem = classroomsList.get(i);
                OfflineClassroomResponse cache1 = (OfflineClassroomResponse) cache.get(classroomsItem);
                if (cache1 != null) {
                    classroomsRealmList.add(cache1);
                } else {
                    classroomsRealmList.add(OfflineClassroomResponseRealmProxy.copyOrUpdate(realm, classroomsItem, update, cache));
                }
            }
        }

        // Same rule for subjects: cached copies are reused, and other items are copied through the
        // subject proxy in source order.
        RealmList<OfflineSubjectResponse> subjectsList = realmObjectSource.realmGet$subjects();
        if (subjectsList != null) {
            RealmList<OfflineSubjectResponse> subjectsRealmList = realmObjectCopy.realmGet$subjects();
            subjectsRealmList.clear();
            for (int i = 0; i < subjectsList.size(); i++) {
                OfflineSubjectResponse subjectsItem = subjectsList.get(i);
                OfflineSubjectResponse cache1 = (OfflineSubjectResponse) cache.get(subjectsItem);
                if (cache1 != null) {
                    subjectsRealmList.add(cache1);
                } else {
                    subjectsRealmList.add(OfflineSubjectResponseRealmProxy.copyOrUpdate(realm, subjectsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object and everything reachable from it through native table calls and returns
     * the new row's key. An object already managed by a realm at the same path is not written; its
     * existing row index is returned and the cache is left unchanged.
     */
    public static long insert(Realm realm, OfflineAudienceResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineAudienceResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineAudienceResponseColumnInfo columnInfo = (OfflineAudienceResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineAudienceResponse.class);
        // Creates the row first and records its key in the cache before any list is written, so
        // items that link back to this object reuse this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The int columns are written unconditionally; an unmanaged object that never had a value
        // set writes that field's Java default.
        Table.nativeSetLong(tableNativePtr, columnInfo.role_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subrole_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subrole_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$institute_user_id(), false);
        // Null strings are skipped, so the column keeps the value the new row started with.
        String realmGet$name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$mobile = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
        }
        String realmGet$profile_pic = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, objKey, realmGet$profile_pic, false);
        }
        String realmGet$parent1_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_number();
        if (realmGet$parent1_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_numberIndex, objKey, realmGet$parent1_number, false);
        }
        String realmGet$parent2_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_number();
        if (realmGet$parent2_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_numberIndex, objKey, realmGet$parent2_number, false);
        }
        String realmGet$parent1_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_id();
        if (realmGet$parent1_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_idIndex, objKey, realmGet$parent1_id, false);
        }
        String realmGet$role_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_name();
        if (realmGet$role_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, objKey, realmGet$role_name, false);
        }
        String realmGet$parent1_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_institute_user_id();
        if (realmGet$parent1_institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, realmGet$parent1_institute_user_id, false);
        }
        String realmGet$parent2_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_institute_user_id();
        if (realmGet$parent2_institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, realmGet$parent2_institute_user_id, false);
        }
        String realmGet$Obtain_marks = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$Obtain_marks();
        if (realmGet$Obtain_marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, realmGet$Obtain_marks, false);
        }
        String realmGet$city_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, objKey, realmGet$city_name, false);
        }
        String realmGet$email = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
        }
        String realmGet$parent2_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_id();
        if (realmGet$parent2_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_idIndex, objKey, realmGet$parent2_id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$role_no = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_no();
        if (realmGet$role_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_noIndex, objKey, realmGet$role_no, false);
        }

        // A null source list writes nothing. Otherwise each item is appended by key, and items not
        // yet cached are first inserted through the child proxy, which also records them in the
        // cache.
        RealmList<OfflineClassroomResponse> classroomsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$classrooms();
        if (classroomsList != null) {
            OsList classroomsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.classroomsIndex);
            for (OfflineClassroomResponse classroomsItem : classroomsList) {
                Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                if (cacheItemIndexclassrooms == null) {
                    cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insert(realm, classroomsItem, cache);
                }
                classroomsOsList.addRow(cacheItemIndexclassrooms);
            }
        }

        // Same rule for subjects: cached keys are reused and new items are inserted through the
        // subject proxy.
        RealmList<OfflineSubjectResponse> subjectsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subjects();
        if (subjectsList != null) {
            OsList subjectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subjectsIndex);
            for (OfflineSubjectResponse subjectsItem : subjectsList) {
                Long cacheItemIndexsubjects = cache.get(subjectsItem);
                if (cacheItemIndexsubjects == null) {
                    cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insert(realm, subjectsItem, cache);
                }
                subjectsOsList.addRow(cacheItemIndexsubjects);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once
     * and reused for every object the iterator yields.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineAudienceResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineAudienceResponseColumnInfo columnInfo = (OfflineAudienceResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineAudienceResponse.class);
        OfflineAudienceResponse object = null;
        while (objects.hasNext()) {
            object = (OfflineAudienceResponse) objects.next();
            // Objects already in the cache are skipped, so an object yielded twice, or one already
            // written as another object's list item, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same realm are recorded with their existing row index and
            // not written again.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here on, each object is written exactly as the single insert writes it: null
            // strings skipped, lists appended through the child proxies.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.role_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subrole_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subrole_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$institute_user_id(), false);
            String realmGet$name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            String realmGet$mobile = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
            }
            String realmGet$profile_pic = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$profile_pic();
            if (realmGet$profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, objKey, realmGet$profile_pic, false);
            }
            String realmGet$parent1_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_number();
            if (realmGet$parent1_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_numberIndex, objKey, realmGet$parent1_number, false);
            }
            String realmGet$parent2_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_number();
            if (realmGet$parent2_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_numberIndex, objKey, realmGet$parent2_number, false);
            }
            String realmGet$parent1_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_id();
            if (realmGet$parent1_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_idIndex, objKey, realmGet$parent1_id, false);
            }
            String realmGet$role_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_name();
            if (realmGet$role_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, objKey, realmGet$role_name, false);
            }
            String realmGet$parent1_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_institute_user_id();
            if (realmGet$parent1_institute_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, realmGet$parent1_institute_user_id, false);
            }
            String realmGet$parent2_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_institute_user_id();
            if (realmGet$parent2_institute_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, realmGet$parent2_institute_user_id, false);
            }
            String realmGet$Obtain_marks = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$Obtain_marks();
            if (realmGet$Obtain_marks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, realmGet$Obtain_marks, false);
            }
            String realmGet$city_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$city_name();
            if (realmGet$city_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, objKey, realmGet$city_name, false);
            }
            String realmGet$email = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
            }
            String realmGet$parent2_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_id();
            if (realmGet$parent2_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_idIndex, objKey, realmGet$parent2_id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$role_no = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_no();
            if (realmGet$role_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.role_noIndex, objKey, realmGet$role_no, false);
            }

            RealmList<OfflineClassroomResponse> classroomsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$classrooms();
            if (classroomsList != null) {
                OsList classroomsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.classroomsIndex);
                for (OfflineClassroomResponse classroomsItem : classroomsList) {
                    Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                    if (cacheItemIndexclassrooms == null) {
                        cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insert(realm, classroomsItem, cache);
                    }
                    classroomsOsList.addRow(cacheItemIndexclassrooms);
                }
            }

            RealmList<OfflineSubjectResponse> subjectsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subjects();
            if (subjectsList != null) {
                OsList subjectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subjectsIndex);
                for (OfflineSubjectResponse subjectsItem : subjectsList) {
                    Long cacheItemIndexsubjects = cache.get(subjectsItem);
                    if (cacheItemIndexsubjects == null) {
                        cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insert(realm, subjectsItem, cache);
                    }
                    subjectsOsList.addRow(cacheItemIndexsubjects);
                }
            }
        }
    }

    /**
     * Like insert, this creates a new row for every object not managed by this realm; no column is
     * used to find an existing row. It differs in writing an explicit null for null strings and in
     * reconciling each list instead of only appending.
     */
    public static long insertOrUpdate(Realm realm, OfflineAudienceResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OfflineAudienceResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineAudienceResponseColumnInfo columnInfo = (OfflineAudienceResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineAudienceResponse.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.role_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subrole_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subrole_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$institute_user_id(), false);
        String realmGet$name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            // Explicitly stores null, so the column ends up null rather than keeping the value the
            // new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$mobile = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, objKey, false);
        }
        String realmGet$profile_pic = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, objKey, realmGet$profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, objKey, false);
        }
        String realmGet$parent1_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_number();
        if (realmGet$parent1_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_numberIndex, objKey, realmGet$parent1_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent1_numberIndex, objKey, false);
        }
        String realmGet$parent2_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_number();
        if (realmGet$parent2_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_numberIndex, objKey, realmGet$parent2_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent2_numberIndex, objKey, false);
        }
        String realmGet$parent1_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_id();
        if (realmGet$parent1_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_idIndex, objKey, realmGet$parent1_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent1_idIndex, objKey, false);
        }
        String realmGet$role_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_name();
        if (realmGet$role_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, objKey, realmGet$role_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.role_nameIndex, objKey, false);
        }
        String realmGet$parent1_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_institute_user_id();
        if (realmGet$parent1_institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, realmGet$parent1_institute_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, false);
        }
        String realmGet$parent2_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_institute_user_id();
        if (realmGet$parent2_institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, realmGet$parent2_institute_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, false);
        }
        String realmGet$Obtain_marks = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$Obtain_marks();
        if (realmGet$Obtain_marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, realmGet$Obtain_marks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, false);
        }
        String realmGet$city_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, objKey, realmGet$city_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, objKey, false);
        }
        String realmGet$email = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
        }
        String realmGet$parent2_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_id();
        if (realmGet$parent2_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent2_idIndex, objKey, realmGet$parent2_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parent2_idIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$role_no = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_no();
        if (realmGet$role_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_noIndex, objKey, realmGet$role_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.role_noIndex, objKey, false);
        }

        // The list handle is taken from the new row before the source list is read. When both
        // sizes match, items are set in place; otherwise the stored list is cleared and, if the
        // source list is not null, items are appended. Example: a source list of 3 against a
        // stored list of 0 clears and then adds 3 keys.
        OsList classroomsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.classroomsIndex);
        RealmList<OfflineClassroomResponse> classroomsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$classrooms();
        if (classroomsList != null && classroomsList.size() == classroomsOsList.size()) {
            int objects = classroomsList.size();
            for (int i = 0; i < objects; i++) {
                OfflineClassroomResponse classroomsItem = classroomsList.get(i);
                // Child rows come from the cache or from the child proxy's insertOrUpdate, which
                // adds them to the cache, so an item listed twice is written once and linked
                // twice.
                Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                if (cacheItemIndexclassrooms == null) {
                    cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, classroomsItem, cache);
                }
                classroomsOsList.setRow(i, cacheItemIndexclassrooms);
            }
        } else {
            classroomsOsList.removeAll();
            if (classroomsList != null) {
                for (OfflineClassroomResponse classroomsItem : classroomsList) {
                    Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                    if (cacheItemIndexclassrooms == null) {
                        cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, classroomsItem, cache);
                    }
                    classroomsOsList.addRow(cacheItemIndexclassrooms);
                }
            }
        }

        // Same reconciliation for subjects: in-place set on equal sizes, otherwise clear and
        // append.
        OsList subjectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subjectsIndex);
        RealmList<OfflineSubjectResponse> subjectsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subjects();
        if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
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
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects and records same-realm managed objects
     * by their row index, then writes each remaining object the way the single form does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineAudienceResponse.class);
        long tableNativePtr = table.getNativePtr();
        OfflineAudienceResponseColumnInfo columnInfo = (OfflineAudienceResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineAudienceResponse.class);
        OfflineAudienceResponse object = null;
        while (objects.hasNext()) {
            object = (OfflineAudienceResponse) objects.next();
            // Skipping cached objects also covers objects that an earlier iteration already wrote
            // as list items.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.role_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subrole_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subrole_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.institute_user_idIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$institute_user_id(), false);
            String realmGet$name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$mobile = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, objKey, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, objKey, false);
            }
            String realmGet$profile_pic = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$profile_pic();
            if (realmGet$profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, objKey, realmGet$profile_pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, objKey, false);
            }
            String realmGet$parent1_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_number();
            if (realmGet$parent1_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_numberIndex, objKey, realmGet$parent1_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent1_numberIndex, objKey, false);
            }
            String realmGet$parent2_number = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_number();
            if (realmGet$parent2_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_numberIndex, objKey, realmGet$parent2_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent2_numberIndex, objKey, false);
            }
            String realmGet$parent1_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_id();
            if (realmGet$parent1_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_idIndex, objKey, realmGet$parent1_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent1_idIndex, objKey, false);
            }
            String realmGet$role_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_name();
            if (realmGet$role_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, objKey, realmGet$role_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.role_nameIndex, objKey, false);
            }
            String realmGet$parent1_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent1_institute_user_id();
            if (realmGet$parent1_institute_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, realmGet$parent1_institute_user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent1_institute_user_idIndex, objKey, false);
            }
            String realmGet$parent2_institute_user_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_institute_user_id();
            if (realmGet$parent2_institute_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, realmGet$parent2_institute_user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent2_institute_user_idIndex, objKey, false);
            }
            String realmGet$Obtain_marks = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$Obtain_marks();
            if (realmGet$Obtain_marks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, realmGet$Obtain_marks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Obtain_marksIndex, objKey, false);
            }
            String realmGet$city_name = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$city_name();
            if (realmGet$city_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, objKey, realmGet$city_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, objKey, false);
            }
            String realmGet$email = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
            }
            String realmGet$parent2_id = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$parent2_id();
            if (realmGet$parent2_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent2_idIndex, objKey, realmGet$parent2_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent2_idIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, objKey, ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$role_no = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$role_no();
            if (realmGet$role_no != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.role_noIndex, objKey, realmGet$role_no, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.role_noIndex, objKey, false);
            }

            // The list is reconciled per object. A null source list goes to the else branch, which
            // only clears the stored list.
            OsList classroomsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.classroomsIndex);
            RealmList<OfflineClassroomResponse> classroomsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$classrooms();
            if (classroomsList != null && classroomsList.size() == classroomsOsList.size()) {
                int objectsSize = classroomsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OfflineClassroomResponse classroomsItem = classroomsList.get(i);
                    Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                    if (cacheItemIndexclassrooms == null) {
                        cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, classroomsItem, cache);
                    }
                    classroomsOsList.setRow(i, cacheItemIndexclassrooms);
                }
            } else {
                classroomsOsList.removeAll();
                if (classroomsList != null) {
                    for (OfflineClassroomResponse classroomsItem : classroomsList) {
                        Long cacheItemIndexclassrooms = cache.get(classroomsItem);
                        if (cacheItemIndexclassrooms == null) {
                            cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, classroomsItem, cache);
                        }
                        classroomsOsList.addRow(cacheItemIndexclassrooms);
                    }
                }
            }

            OsList subjectsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subjectsIndex);
            RealmList<OfflineSubjectResponse> subjectsList = ((OfflineAudienceResponseRealmProxyInterface) object).realmGet$subjects();
            if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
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
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, walking the lists up to maxDepth. Example with
     * maxDepth 1: the root at depth 0 gets its fields and lists, and each child copied at depth 1
     * gets its fields but null lists; anything deeper returns null. Returns null for a null input.
     */
    public static OfflineAudienceResponse createDetachedCopy(OfflineAudienceResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and to the smallest depth at which it was
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfflineAudienceResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OfflineAudienceResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfflineAudienceResponse) cachedObject.object;
            }
            unmanagedObject = (OfflineAudienceResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        OfflineAudienceResponseRealmProxyInterface unmanagedCopy = (OfflineAudienceResponseRealmProxyInterface) unmanagedObject;
        OfflineAudienceResponseRealmProxyInterface realmSource = (OfflineAudienceResponseRealmProxyInterface) realmObject;
        // Scalars are copied through the interface, so a copy refilled from the cache has every
        // field overwritten.
        unmanagedCopy.realmSet$role_id(realmSource.realmGet$role_id());
        unmanagedCopy.realmSet$subrole_id(realmSource.realmGet$subrole_id());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$institute_user_id(realmSource.realmGet$institute_user_id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());
        unmanagedCopy.realmSet$profile_pic(realmSource.realmGet$profile_pic());
        unmanagedCopy.realmSet$parent1_number(realmSource.realmGet$parent1_number());
        unmanagedCopy.realmSet$parent2_number(realmSource.realmGet$parent2_number());
        unmanagedCopy.realmSet$parent1_id(realmSource.realmGet$parent1_id());
        unmanagedCopy.realmSet$role_name(realmSource.realmGet$role_name());
        unmanagedCopy.realmSet$parent1_institute_user_id(realmSource.realmGet$parent1_institute_user_id());
        unmanagedCopy.realmSet$parent2_institute_user_id(realmSource.realmGet$parent2_institute_user_id());
        unmanagedCopy.realmSet$Obtain_marks(realmSource.realmGet$Obtain_marks());
        unmanagedCopy.realmSet$city_name(realmSource.realmGet$city_name());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$parent2_id(realmSource.realmGet$parent2_id());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$role_no(realmSource.realmGet$role_no());

        // Deep copy of classrooms
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$classrooms(null);
        } else {
            RealmList<OfflineClassroomResponse> managedclassroomsList = realmSource.realmGet$classrooms();
            // A new unmanaged list is attached before it is filled, and each element is copied one
            // level deeper with the shared cache, so shared children map to one copy.
            RealmList<OfflineClassroomResponse> unmanagedclassroomsList = new RealmList<OfflineClassroomResponse>();
            unmanagedCopy.realmSet$classrooms(unmanagedclassroomsList);
            int nextDepth = currentDepth + 1;
            int size = managedclassroomsList.size();
            for (int i = 0; i < size; i++) {
                OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createDetachedCopy(managedclassroomsList.get(i), nextDepth, maxDepth, cache);
                unmanagedclassroomsList.add(item);
            }
        }

        // Deep copy of subjects
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subjects(null);
        } else {
            RealmList<OfflineSubjectResponse> managedsubjectsList = realmSource.realmGet$subjects();
            RealmList<OfflineSubjectResponse> unmanagedsubjectsList = new RealmList<OfflineSubjectResponse>();
            unmanagedCopy.realmSet$subjects(unmanagedsubjectsList);
            int nextDepth = currentDepth + 1;
            int size = managedsubjectsList.size();
            for (int i = 0; i < size; i++) {
                OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createDetachedCopy(managedsubjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubjectsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the realm path, the table name and the row index, so two proxies for the
     * same row of the same file hash alike. The index is folded to 32 bits: for index 4294967299
     * (2^32 + 3), index ^ (index >>> 32) is 2^32 + 2, which casts to 2.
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
     * Equality compares the same three parts as hashCode: realm path, table name and row index.
     * Field values are never compared, and objects of another class, including plain model
     * instances, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfflineAudienceResponseRealmProxy aOfflineAudienceResponse = (OfflineAudienceResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOfflineAudienceResponse.proxyState.getRealm$realm().getPath();
        // The null-tolerant comparison treats two null paths as equal and one null path as
        // different; the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineAudienceResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aOfflineAudienceResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
