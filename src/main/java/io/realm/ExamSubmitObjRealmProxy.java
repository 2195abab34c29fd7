/*
 * Maps ExamSubmitObj onto a Realm table of twenty columns (seventeen nullable strings, two
 * required booleans, one required integer) as a managed subclass bound to one Row.
 * ExamSubmitObjColumnInfo resolves each column name to an index per schema, and every accessor
 * reaches the row through the proxyState that realm$injectObjectContext sets up. Static methods
 * bring data in from JSONObject, JsonReader and unmanaged objects, or bulk-write it straight into
 * the native table while recording source-to-row mappings in a caller's cache. createDetachedCopy
 * copies values back out, and equals and hashCode identify a proxy by Realm path, table name and
 * row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.calenderModule.Exam.ExamSubmitObj;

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
 * Managed subclass of ExamSubmitObj whose realmGet$ and realmSet$ methods override the model's own
 * and go to one table row through proxyState. An instance is usable only while its Realm passes
 * checkIfValid, which throws once the Realm is closed or is used from another thread. Adding a
 * column means touching every list in this class in step: the index fields, both copy paths,
 * FIELD_NAMES, the schema builder, the accessors, both JSON readers, all four insert methods,
 * createDetachedCopy and toString.
 */
@SuppressWarnings("all")
public class ExamSubmitObjRealmProxy extends com.dordazo.calenderModule.Exam.ExamSubmitObj
    implements RealmObjectProxy, ExamSubmitObjRealmProxyInterface {

    /**
     * Holds the column index of each of the twenty persisted properties, looked up by name so that
     * accessors never depend on the order in which columns were declared. Every index field must
     * be assigned in the schema constructor and again in copy(ColumnInfo, ColumnInfo); a field
     * left out of copy would keep the Java default 0 in the copy and point its accessors at
     * whichever column has index 0.
     */
    static final class ExamSubmitObjColumnInfo extends ColumnInfo {
        /**
         * One index per persisted property, filled from the schema by name; the order of these
         * declarations has no effect on the values looked up.
         */
        long total_marksIndex;
        long year_idIndex;
        long exam_nameIndex;
        long faculty_idIndex;
        long exam_timeIndex;
        long exam_dateIndex;
        long class_idIndex;
        long department_idIndex;
        long i_idIndex;
        long user_idIndex;
        long timestamp_keyIndex;
        long send_smsIndex;
        long isFromExamSchedulerIndex;
        long examSchedulerExamIdIndex;
        long examIdIndex;
        long isEditIndex;
        long subject_idIndex;
        long send_sms_parentIndex;
        long send_sms_nonIndex;
        long dataIndex;

        /**
         * Resolves all twenty indices from the ExamSubmitObj entry of the given schema. The 20
         * passed to super matches the number of addColumnDetails calls below and the number of
         * properties the schema builder registers.
         */
        ExamSubmitObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // The schema must contain a class named ExamSubmitObj, the same name that
            // getSimpleClassName returns and that createExpectedObjectSchemaInfo registers, so all
            // three must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExamSubmitObj");
            this.total_marksIndex = addColumnDetails("total_marks", objectSchemaInfo);
            this.year_idIndex = addColumnDetails("year_id", objectSchemaInfo);
            this.exam_nameIndex = addColumnDetails("exam_name", objectSchemaInfo);
            this.faculty_idIndex = addColumnDetails("faculty_id", objectSchemaInfo);
            this.exam_timeIndex = addColumnDetails("exam_time", objectSchemaInfo);
            this.exam_dateIndex = addColumnDetails("exam_date", objectSchemaInfo);
            this.class_idIndex = addColumnDetails("class_id", objectSchemaInfo);
            this.department_idIndex = addColumnDetails("department_id", objectSchemaInfo);
            this.i_idIndex = addColumnDetails("i_id", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.timestamp_keyIndex = addColumnDetails("timestamp_key", objectSchemaInfo);
            this.send_smsIndex = addColumnDetails("send_sms", objectSchemaInfo);
            this.isFromExamSchedulerIndex = addColumnDetails("isFromExamScheduler", objectSchemaInfo);
            this.examSchedulerExamIdIndex = addColumnDetails("examSchedulerExamId", objectSchemaInfo);
            this.examIdIndex = addColumnDetails("examId", objectSchemaInfo);
            this.isEditIndex = addColumnDetails("isEdit", objectSchemaInfo);
            this.subject_idIndex = addColumnDetails("subject_id", objectSchemaInfo);
            this.send_sms_parentIndex = addColumnDetails("send_sms_parent", objectSchemaInfo);
            this.send_sms_nonIndex = addColumnDetails("send_sms_non", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", objectSchemaInfo);
        }

        /**
         * Builds a copy of another ExamSubmitObjColumnInfo with the requested mutability. src must
         * really be of this type, because copy casts it before reading its twenty indices.
         */
        ExamSubmitObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing its concrete type; the new instance
         * carries the same twenty indices as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExamSubmitObjColumnInfo(this, mutable);
        }

        /**
         * Overwrites each of dst's twenty indices with src's value. Both arguments are cast, so
         * passing a ColumnInfo that belongs to another model throws ClassCastException before
         * anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExamSubmitObjColumnInfo src = (ExamSubmitObjColumnInfo) rawSrc;
            final ExamSubmitObjColumnInfo dst = (ExamSubmitObjColumnInfo) rawDst;
            dst.total_marksIndex = src.total_marksIndex;
            dst.year_idIndex = src.year_idIndex;
            dst.exam_nameIndex = src.exam_nameIndex;
            dst.faculty_idIndex = src.faculty_idIndex;
            dst.exam_timeIndex = src.exam_timeIndex;
            dst.exam_dateIndex = src.exam_dateIndex;
            dst.class_idIndex = src.class_idIndex;
            dst.department_idIndex = src.department_idIndex;
            dst.i_idIndex = src.i_idIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.timestamp_keyIndex = src.timestamp_keyIndex;
            dst.send_smsIndex = src.send_smsIndex;
            dst.isFromExamSchedulerIndex = src.isFromExamSchedulerIndex;
            dst.examSchedulerExamIdIndex = src.examSchedulerExamIdIndex;
            dst.examIdIndex = src.examIdIndex;
            dst.isEditIndex = src.isEditIndex;
            dst.subject_idIndex = src.subject_idIndex;
            dst.send_sms_parentIndex = src.send_sms_parentIndex;
            dst.send_sms_nonIndex = src.send_sms_nonIndex;
            dst.dataIndex = src.dataIndex;
        }
    }

    /**
     * Index table taken from the object context in realm$injectObjectContext and read by every
     * accessor; it stays null until that method runs.
     */
    private ExamSubmitObjColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row and tracks whether construction is still running. It
     * is null until realm$injectObjectContext runs, so any accessor, hashCode or equals called
     * before then fails with NullPointerException.
     */
    private ProxyState<com.dordazo.calenderModule.Exam.ExamSubmitObj> proxyState;
    /**
     * Built once when the class loads; static fields initialize in textual order, so this runs
     * before the FIELD_NAMES block, and getExpectedObjectSchemaInfo hands out this single
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Lists the persisted property names in the same order as the schema builder and the
        // column info. Wrapping the list in unmodifiableList means callers of getFieldNames
        // receive a view that throws on add, remove or set.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("total_marks");
        fieldNames.add("year_id");
        fieldNames.add("exam_name");
        fieldNames.add("faculty_id");
        fieldNames.add("exam_time");
        fieldNames.add("exam_date");
        fieldNames.add("class_id");
        fieldNames.add("department_id");
        fieldNames.add("i_id");
        fieldNames.add("user_id");
        fieldNames.add("timestamp_key");
        fieldNames.add("send_sms");
        fieldNames.add("isFromExamScheduler");
        fieldNames.add("examSchedulerExamId");
        fieldNames.add("examId");
        fieldNames.add("isEdit");
        fieldNames.add("subject_id");
        fieldNames.add("send_sms_parent");
        fieldNames.add("send_sms_non");
        fieldNames.add("data");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created from inside io.realm. The body only marks
     * construction as finished, which means proxyState must already be set when it runs;
     * realm$injectObjectContext is what assigns it. Until this line executes, every realmSet$ call
     * on the instance takes its under-construction branch.
     */
    ExamSubmitObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending context held in BaseRealm.objectContext, namely the Realm, the Row, the
     * column info, the default-value flag and the excluded fields, into a fresh ProxyState. The
     * early return makes a second call a no-op, so the first context applied to an instance is the
     * one it keeps for its lifetime.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this model; column info for a different
        // model would throw ClassCastException here.
        this.columnInfo = (ExamSubmitObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dordazo.calenderModule.Exam.ExamSubmitObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter validates first: checkIfValid throws when the Realm is closed or accessed from
     * another thread, before the Row is read. total_marks is a nullable string column, so a stored
     * null comes back as Java null; the cast has no effect on getString's String result.
     */
    @SuppressWarnings("cast")
    public String realmGet$total_marks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.total_marksIndex);
    }

    /**
     * Has two paths. While proxyState reports construction in progress, the value is written only
     * if the context accepts default values, and it goes to the Table using the row's index, with
     * no checkIfValid. After construction the Realm is validated and the Row is written, so the
     * call must happen inside a write transaction. Example: an assignment made while copy builds
     * its object, which passes false for default values, returns at the first check without
     * writing anything.
     */
    public void realmSet$total_marks(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished;
        // every write in that window comes through this branch.
        if (proxyState.isUnderConstruction()) {
            // With default values rejected, the value is dropped and the column keeps whatever
            // state row creation gave it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes to the Table by the row's index and skips checkIfValid, unlike the
            // branch used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_marksIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.total_marksIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null is stored as a real null, which the schema allows because
        // total_marks is not marked required; the return keeps null from reaching setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_marksIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.total_marksIndex, value);
    }

    /**
     * Reads year_id through the index resolved in ExamSubmitObjColumnInfo, which is why that index
     * must be copied along with the others in copy(ColumnInfo, ColumnInfo).
     */
    @SuppressWarnings("cast")
    public String realmGet$year_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.year_idIndex);
    }

    /**
     * copy calls this on a freshly created managed object with the source's value, so a null
     * year_id in the source becomes a stored null here rather than being skipped.
     */
    public void realmSet$year_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null branch must return; falling through would hand null to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.year_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.year_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.year_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.year_idIndex, value);
    }

    /**
     * The String returned is independent of the row: a later write to exam_name does not change a
     * value a caller already holds, so re-read after writes.
     */
    @SuppressWarnings("cast")
    public String realmGet$exam_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exam_nameIndex);
    }

    /**
     * createOrUpdateUsingJsonObject reaches this setter with null when the JSON has exam_name set
     * to null and with the text otherwise; a JSON object without the key never calls it.
     */
    public void realmSet$exam_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exam_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exam_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exam_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exam_nameIndex, value);
    }

    /**
     * A proxy whose Realm has been closed fails here rather than returning a stale value, because
     * the check precedes the read.
     */
    @SuppressWarnings("cast")
    public String realmGet$faculty_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faculty_idIndex);
    }

    /**
     * Unlike the primitive setters, this one has a null branch in each path, allowed because
     * faculty_id is not marked required in the schema builder.
     */
    public void realmSet$faculty_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faculty_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.faculty_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faculty_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faculty_idIndex, value);
    }

    /**
     * Stored and returned as a plain string; this class never parses it, so its format is whatever
     * the writer supplied.
     */
    @SuppressWarnings("cast")
    public String realmGet$exam_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exam_timeIndex);
    }

    /**
     * createUsingJsonStream fills an unmanaged ExamSubmitObj, not this proxy, so its reads from
     * the stream never call this method directly.
     */
    public void realmSet$exam_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exam_timeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exam_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exam_timeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exam_timeIndex, value);
    }

    /**
     * Returns null for a row whose exam_date was stored as null, for example by the explicit
     * nativeSetNull write in insertOrUpdate.
     */
    @SuppressWarnings("cast")
    public String realmGet$exam_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.exam_dateIndex);
    }

    /**
     * When default values are accepted, the construction branch writes even a null, so a null
     * assigned during construction is stored rather than ignored.
     */
    public void realmSet$exam_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exam_dateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.exam_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exam_dateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.exam_dateIndex, value);
    }

    /**
     * toString calls this getter twice for a non-null value, once for the null test and once to
     * append, and each call validates the Realm again.
     */
    @SuppressWarnings("cast")
    public String realmGet$class_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_idIndex);
    }

    /**
     * Setting the same value twice performs two writes; the stored value is not compared with the
     * new one first.
     */
    public void realmSet$class_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.class_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.class_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.class_idIndex, value);
    }

    /**
     * Validation uses proxyState's Realm and the read uses its Row, so both depend on
     * realm$injectObjectContext having assigned them from the same context.
     */
    @SuppressWarnings("cast")
    public String realmGet$department_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.department_idIndex);
    }

    /**
     * The early return for rejected default values applies only during construction; once the
     * object is built, every call writes.
     */
    public void realmSet$department_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the i_id column as a nullable string through i_idIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$i_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i_idIndex);
    }

    /**
     * copy and createDetachedCopy both move i_id as a plain string value along with the other
     * nineteen fields, in the same order as the schema.
     */
    public void realmSet$i_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.i_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i_idIndex, value);
    }

    /**
     * A null written by insertOrUpdate through nativeSetNull reads back here as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * Any exception from the Row write, such as one raised for writing outside a transaction,
     * propagates to the caller; nothing is caught here.
     */
    public void realmSet$user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.user_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.user_idIndex, value);
    }

    /**
     * Held as a string, not a number or date type; if values are ever compared as stored text, "9"
     * sorts after "10".
     */
    @SuppressWarnings("cast")
    public String realmGet$timestamp_key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timestamp_keyIndex);
    }

    /**
     * Values passed during construction go to the same column as later ones; only the route, Table
     * by row index versus Row, and the validity check differ.
     */
    public void realmSet$timestamp_key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestamp_keyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.timestamp_keyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestamp_keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timestamp_keyIndex, value);
    }

    /**
     * send_sms is a string column, not a boolean; it is read and returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$send_sms() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_smsIndex);
    }

    /**
     * Both paths apply the same null rule; only the post-construction path checks the Realm before
     * writing.
     */
    public void realmSet$send_sms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_smsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.send_smsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_smsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.send_smsIndex, value);
    }

    /**
     * Required BOOLEAN column, so there is no null to return; insert and insertOrUpdate always
     * write it for every new row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFromExamScheduler() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFromExamSchedulerIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive and the column is required;
     * JSON input that tries to store null is rejected before reaching here.
     */
    public void realmSet$isFromExamScheduler(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFromExamSchedulerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFromExamSchedulerIndex, value);
    }

    /**
     * getLong returns a long and the int cast keeps its low 32 bits, so a stored 4294967297 would
     * read as 1. Every write in this class comes from an int, so values stored through it
     * round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$examSchedulerExamId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.examSchedulerExamIdIndex);
    }

    /**
     * The int is widened to long for both setLong calls; negative values keep their sign, so -1 is
     * stored as -1.
     */
    public void realmSet$examSchedulerExamId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.examSchedulerExamIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.examSchedulerExamIdIndex, value);
    }

    /**
     * examId is a string column separate from the integer examSchedulerExamId; this class never
     * converts one into the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$examId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.examIdIndex);
    }

    /**
     * A null here clears examId, while insert leaves the column unwritten when its source value is
     * null.
     */
    public void realmSet$examId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.examIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.examIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.examIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.examIdIndex, value);
    }

    /**
     * Reads the second required boolean column; the cast has no effect on getBoolean's result.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isEdit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditIndex);
    }

    /**
     * During construction with default values rejected, a value passed here is ignored and the
     * column keeps its initial state from row creation.
     */
    public void realmSet$isEdit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditIndex, value);
    }

    /**
     * Validates, then reads subject_id by its resolved index; null is a valid result.
     */
    @SuppressWarnings("cast")
    public String realmGet$subject_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_idIndex);
    }

    /**
     * createDetachedCopy's unmanaged copy is a plain ExamSubmitObj, so that path uses the model's
     * own setter rather than this one.
     */
    public void realmSet$subject_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subject_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subject_idIndex, value);
    }

    /**
     * toString prints this value inside {send_sms_parent:...}, with the text null when the column
     * holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$send_sms_parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_sms_parentIndex);
    }

    /**
     * Each branch returns right after its null write, which keeps the string write from being
     * reached with null.
     */
    public void realmSet$send_sms_parent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_sms_parentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.send_sms_parentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_sms_parentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.send_sms_parentIndex, value);
    }

    /**
     * Read like the other nullable strings; callers must handle a null result.
     */
    @SuppressWarnings("cast")
    public String realmGet$send_sms_non() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_sms_nonIndex);
    }

    /**
     * equals and hashCode ignore this and every other field value, so setting it never changes a
     * proxy's identity or its hash.
     */
    public void realmSet$send_sms_non(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_sms_nonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.send_sms_nonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_sms_nonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.send_sms_nonIndex, value);
    }

    /**
     * data is the last column in every listing in this class: FIELD_NAMES, the schema builder, the
     * column info and the toString output all end with it.
     */
    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataIndex);
    }

    /**
     * Stores the string as given; this class applies no length check or transformation to it.
     */
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataIndex, value);
    }

    /**
     * Describes the table this proxy expects: twenty persisted properties in the same order as
     * FIELD_NAMES. No column is a primary key or indexed. The last flag is true only for the two
     * booleans and the integer, the same three fields that both JSON readers refuse to set to
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 20 matches the addPersistedProperty calls that follow; the 0 reserves no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExamSubmitObj", 20, 0);
        builder.addPersistedProperty("total_marks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("year_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exam_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("faculty_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exam_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exam_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("class_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("department_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("i_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timestamp_key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms", RealmFieldType.STRING, false, false, false);
        // Marked required, so this BOOLEAN column cannot hold null, which is why
        // realmSet$isFromExamScheduler has no null branch.
        builder.addPersistedProperty("isFromExamScheduler", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("examSchedulerExamId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("examId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEdit", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("subject_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms_parent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms_non", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("data", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index table against the given schema; that schema must contain the
     * ExamSubmitObj class for the name lookups to succeed.
     */
    public static ExamSubmitObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExamSubmitObjColumnInfo(schemaInfo);
    }

    /**
     * Returns the unmodifiable list, whose order is the schema order used by the builder above.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed ExamSubmitObj in realm straight away, so it needs an open write
     * transaction, then applies each key that json contains. Absent keys leave the column as
     * created; a JSON null clears a string column but throws IllegalArgumentException for the
     * three required fields; a value of the wrong type surfaces as JSONException from the typed
     * getters. Example: {"exam_name":null,"isEdit":true} sets exam_name to null, isEdit to true
     * and leaves the other eighteen columns untouched.
     */
    @SuppressWarnings("cast")
    public static com.dordazo.calenderModule.Exam.ExamSubmitObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true accepts default values, so the setter calls that run while the object is
        // being constructed do reach the row.
        com.dordazo.calenderModule.Exam.ExamSubmitObj obj = realm.createObjectInternal(com.dordazo.calenderModule.Exam.ExamSubmitObj.class, true, excludeFields);

        final ExamSubmitObjRealmProxyInterface objProxy = (ExamSubmitObjRealmProxyInterface) obj;
        // has() tests whether the key is present and isNull() tests for JSON null; checking isNull
        // first makes a JSON null become Java null instead of going through getString.
        if (json.has("total_marks")) {
            if (json.isNull("total_marks")) {
                objProxy.realmSet$total_marks(null);
            } else {
                objProxy.realmSet$total_marks((String) json.getString("total_marks"));
            }
        }
        if (json.has("year_id")) {
            if (json.isNull("year_id")) {
                objProxy.realmSet$year_id(null);
            } else {
                objProxy.realmSet$year_id((String) json.getString("year_id"));
            }
        }
        if (json.has("exam_name")) {
            if (json.isNull("exam_name")) {
                objProxy.realmSet$exam_name(null);
            } else {
                objProxy.realmSet$exam_name((String) json.getString("exam_name"));
            }
        }
        if (json.has("faculty_id")) {
            if (json.isNull("faculty_id")) {
                objProxy.realmSet$faculty_id(null);
            } else {
                objProxy.realmSet$faculty_id((String) json.getString("faculty_id"));
            }
        }
        if (json.has("exam_time")) {
            if (json.isNull("exam_time")) {
                objProxy.realmSet$exam_time(null);
            } else {
                objProxy.realmSet$exam_time((String) json.getString("exam_time"));
            }
        }
        if (json.has("exam_date")) {
            if (json.isNull("exam_date")) {
                objProxy.realmSet$exam_date(null);
            } else {
                objProxy.realmSet$exam_date((String) json.getString("exam_date"));
            }
        }
        if (json.has("class_id")) {
            if (json.isNull("class_id")) {
                objProxy.realmSet$class_id(null);
            } else {
                objProxy.realmSet$class_id((String) json.getString("class_id"));
            }
        }
        if (json.has("department_id")) {
            if (json.isNull("department_id")) {
                objProxy.realmSet$department_id(null);
            } else {
                objProxy.realmSet$department_id((String) json.getString("department_id"));
            }
        }
        if (json.has("i_id")) {
            if (json.isNull("i_id")) {
                objProxy.realmSet$i_id(null);
            } else {
                objProxy.realmSet$i_id((String) json.getString("i_id"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                objProxy.realmSet$user_id(null);
            } else {
                objProxy.realmSet$user_id((String) json.getString("user_id"));
            }
        }
        if (json.has("timestamp_key")) {
            if (json.isNull("timestamp_key")) {
                objProxy.realmSet$timestamp_key(null);
            } else {
                objProxy.realmSet$timestamp_key((String) json.getString("timestamp_key"));
            }
        }
        if (json.has("send_sms")) {
            if (json.isNull("send_sms")) {
                objProxy.realmSet$send_sms(null);
            } else {
                objProxy.realmSet$send_sms((String) json.getString("send_sms"));
            }
        }
        // Keys are handled in this method's order, not the JSON text's order, so by this throw the
        // row created above and every string column handled earlier are already written in the
        // current transaction.
        if (json.has("isFromExamScheduler")) {
            if (json.isNull("isFromExamScheduler")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFromExamScheduler' to null.");
            } else {
                objProxy.realmSet$isFromExamScheduler((boolean) json.getBoolean("isFromExamScheduler"));
            }
        }
        if (json.has("examSchedulerExamId")) {
            if (json.isNull("examSchedulerExamId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'examSchedulerExamId' to null.");
            } else {
                // The cast has no effect on getInt's int result; getInt throws JSONException when
                // the value cannot be read as an int, which the method declares.
                objProxy.realmSet$examSchedulerExamId((int) json.getInt("examSchedulerExamId"));
            }
        }
        if (json.has("examId")) {
            if (json.isNull("examId")) {
                objProxy.realmSet$examId(null);
            } else {
                objProxy.realmSet$examId((String) json.getString("examId"));
            }
        }
        if (json.has("isEdit")) {
            if (json.isNull("isEdit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEdit' to null.");
            } else {
                objProxy.realmSet$isEdit((boolean) json.getBoolean("isEdit"));
            }
        }
        if (json.has("subject_id")) {
            if (json.isNull("subject_id")) {
                objProxy.realmSet$subject_id(null);
            } else {
                objProxy.realmSet$subject_id((String) json.getString("subject_id"));
            }
        }
        if (json.has("send_sms_parent")) {
            if (json.isNull("send_sms_parent")) {
                objProxy.realmSet$send_sms_parent(null);
            } else {
                objProxy.realmSet$send_sms_parent((String) json.getString("send_sms_parent"));
            }
        }
        if (json.has("send_sms_non")) {
            if (json.isNull("send_sms_non")) {
                objProxy.realmSet$send_sms_non(null);
            } else {
                objProxy.realmSet$send_sms_non((String) json.getString("send_sms_non"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                objProxy.realmSet$data((String) json.getString("data"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ExamSubmitObj and hands it to realm.copyToRealm
     * only after the closing brace, so nothing is written if reading fails midway. Keys may come
     * in any order, a repeated key overwrites the earlier value, and unknown keys are skipped. The
     * reader must be positioned at the start of an object and is left just past its end.
     */
    @SuppressWarnings("cast")
    public static com.dordazo.calenderModule.Exam.ExamSubmitObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.dordazo.calenderModule.Exam.ExamSubmitObj obj = new com.dordazo.calenderModule.Exam.ExamSubmitObj();
        final ExamSubmitObjRealmProxyInterface objProxy = (ExamSubmitObjRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("total_marks")) {
                // peek() looks at the next token without consuming it, so the string branch can
                // read it, while the null branch must consume it with skipValue; otherwise the
                // next nextName() would find the NULL token instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$total_marks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$total_marks(null);
                }
            } else if (name.equals("year_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$year_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$year_id(null);
                }
            } else if (name.equals("exam_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exam_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exam_name(null);
                }
            } else if (name.equals("faculty_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faculty_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faculty_id(null);
                }
            } else if (name.equals("exam_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exam_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exam_time(null);
                }
            } else if (name.equals("exam_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exam_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exam_date(null);
                }
            } else if (name.equals("class_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$class_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$class_id(null);
                }
            } else if (name.equals("department_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$department_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$department_id(null);
                }
            } else if (name.equals("i_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$i_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$i_id(null);
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$user_id(null);
                }
            } else if (name.equals("timestamp_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp_key(null);
                }
            } else if (name.equals("send_sms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms(null);
                }
            } else if (name.equals("isFromExamScheduler")) {
                // For the required fields a null is consumed first, then rejected; the exception
                // leaves the method before copyToRealm, so nothing from this object reaches the
                // Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFromExamScheduler' to null.");
                } else {
                    objProxy.realmSet$isFromExamScheduler((boolean) reader.nextBoolean());
                }
            } else if (name.equals("examSchedulerExamId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'examSchedulerExamId' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that cannot be represented
                    // exactly as an int, such as 3000000000 or 1.5.
                    objProxy.realmSet$examSchedulerExamId((int) reader.nextInt());
                }
            } else if (name.equals("examId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$examId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$examId(null);
                }
            } else if (name.equals("isEdit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEdit' to null.");
                } else {
                    objProxy.realmSet$isEdit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subject_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subject_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subject_id(null);
                }
            } else if (name.equals("send_sms_parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms_parent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms_parent(null);
                }
            } else if (name.equals("send_sms_non")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms_non((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms_non(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                }
            } else {
                // Names are matched case-sensitively, so any other spelling lands here and its
                // value is skipped whole, nested objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged object into realm and returns the managed result; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path, and
     * throws when its Realm belongs to another thread. Otherwise a copy already present in cache
     * wins, and only then is a new managed copy made. Example: two calls with the same unmanaged
     * object and the same cache return one managed object, not two.
     */
    public static com.dordazo.calenderModule.Exam.ExamSubmitObj copyOrUpdate(Realm realm, com.dordazo.calenderModule.Exam.ExamSubmitObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A plain ExamSubmitObj, or a proxy whose proxyState has no Realm, skips these checks
            // and falls through to copying.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so it is returned
                // without writing a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache holds copies made earlier in the same operation; a hit returns that copy without
        // creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dordazo.calenderModule.Exam.ExamSubmitObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a fresh managed row and copies all twenty fields from newObject through the proxy
     * setters. Because the new object has finished construction by then, each setter takes the
     * post-construction path, validates the Realm and writes the Row, so the call must run inside
     * a write transaction.
     */
    public static com.dordazo.calenderModule.Exam.ExamSubmitObj copy(Realm realm, com.dordazo.calenderModule.Exam.ExamSubmitObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dordazo.calenderModule.Exam.ExamSubmitObj) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            com.dordazo.calenderModule.Exam.ExamSubmitObj realmObject = realm.createObjectInternal(com.dordazo.calenderModule.Exam.ExamSubmitObj.class, false, Collections.<String>emptyList());
            // The mapping is stored before the fields are copied, so a lookup of newObject in
            // cache during the copy already finds this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ExamSubmitObjRealmProxyInterface realmObjectSource = (ExamSubmitObjRealmProxyInterface) newObject;
            ExamSubmitObjRealmProxyInterface realmObjectCopy = (ExamSubmitObjRealmProxyInterface) realmObject;

            // Each setter writes only its own column, so the order of these twenty calls does not
            // affect the result.
            realmObjectCopy.realmSet$total_marks(realmObjectSource.realmGet$total_marks());
            realmObjectCopy.realmSet$year_id(realmObjectSource.realmGet$year_id());
            realmObjectCopy.realmSet$exam_name(realmObjectSource.realmGet$exam_name());
            realmObjectCopy.realmSet$faculty_id(realmObjectSource.realmGet$faculty_id());
            realmObjectCopy.realmSet$exam_time(realmObjectSource.realmGet$exam_time());
            realmObjectCopy.realmSet$exam_date(realmObjectSource.realmGet$exam_date());
            realmObjectCopy.realmSet$class_id(realmObjectSource.realmGet$class_id());
            realmObjectCopy.realmSet$department_id(realmObjectSource.realmGet$department_id());
            realmObjectCopy.realmSet$i_id(realmObjectSource.realmGet$i_id());
            realmObjectCopy.realmSet$user_id(realmObjectSource.realmGet$user_id());
            realmObjectCopy.realmSet$timestamp_key(realmObjectSource.realmGet$timestamp_key());
            realmObjectCopy.realmSet$send_sms(realmObjectSource.realmGet$send_sms());
            realmObjectCopy.realmSet$isFromExamScheduler(realmObjectSource.realmGet$isFromExamScheduler());
            realmObjectCopy.realmSet$examSchedulerExamId(realmObjectSource.realmGet$examSchedulerExamId());
            realmObjectCopy.realmSet$examId(realmObjectSource.realmGet$examId());
            realmObjectCopy.realmSet$isEdit(realmObjectSource.realmGet$isEdit());
            realmObjectCopy.realmSet$subject_id(realmObjectSource.realmGet$subject_id());
            realmObjectCopy.realmSet$send_sms_parent(realmObjectSource.realmGet$send_sms_parent());
            realmObjectCopy.realmSet$send_sms_non(realmObjectSource.realmGet$send_sms_non());
            realmObjectCopy.realmSet$data(realmObjectSource.realmGet$data());
            return realmObject;
        }
    }

    /**
     * Writes object into a new row with native Table calls that bypass proxies, and returns the
     * row index. An object already managed by a Realm at the same path gets no new row: its
     * existing index is returned and nothing is added to cache. Null strings are skipped, leaving
     * those columns as the new row started; the three primitive columns are always written.
     */
    public static long insert(Realm realm, com.dordazo.calenderModule.Exam.ExamSubmitObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        // The native pointer and the column info are fetched once, so each column write below is a
        // single static native call.
        long tableNativePtr = table.getNativePtr();
        ExamSubmitObjColumnInfo columnInfo = (ExamSubmitObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        long rowIndex = OsObject.createRow(table);
        // The mapping goes into cache before any column is written, so it is present even if a
        // later column write throws.
        cache.put(object, rowIndex);
        String realmGet$total_marks = ((ExamSubmitObjRealmProxyInterface) object).realmGet$total_marks();
        if (realmGet$total_marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_marksIndex, rowIndex, realmGet$total_marks, false);
        }
        String realmGet$year_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$year_id();
        if (realmGet$year_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_idIndex, rowIndex, realmGet$year_id, false);
        }
        String realmGet$exam_name = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_name();
        if (realmGet$exam_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, realmGet$exam_name, false);
        }
        String realmGet$faculty_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
        if (realmGet$faculty_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
        }
        String realmGet$exam_time = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_time();
        if (realmGet$exam_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, realmGet$exam_time, false);
        }
        String realmGet$exam_date = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_date();
        if (realmGet$exam_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, realmGet$exam_date, false);
        }
        String realmGet$class_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$class_id();
        if (realmGet$class_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
        }
        String realmGet$department_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        }
        String realmGet$i_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$i_id();
        if (realmGet$i_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
        }
        String realmGet$user_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$timestamp_key = ((ExamSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
        if (realmGet$timestamp_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
        }
        String realmGet$send_sms = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms();
        if (realmGet$send_sms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
        }
        // Primitive columns have no null state, so they are written unconditionally; the int from
        // the getter is widened to long for nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromExamSchedulerIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isFromExamScheduler(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examSchedulerExamIdIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$examSchedulerExamId(), false);
        String realmGet$examId = ((ExamSubmitObjRealmProxyInterface) object).realmGet$examId();
        if (realmGet$examId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examIdIndex, rowIndex, realmGet$examId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isEdit(), false);
        String realmGet$subject_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        }
        String realmGet$send_sms_parent = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
        if (realmGet$send_sms_parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
        }
        String realmGet$send_sms_non = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
        if (realmGet$send_sms_non != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
        }
        String realmGet$data = ((ExamSubmitObjRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: one table pointer and one column info serve the whole iterator.
     * Objects already in cache are skipped, so a repeated object yields one row; for [a, a, b]
     * with an empty cache, two rows are created. Unlike the single form, an object already managed
     * at the same path is recorded in cache with its existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        ExamSubmitObjColumnInfo columnInfo = (ExamSubmitObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        com.dordazo.calenderModule.Exam.ExamSubmitObj object = null;
        while (objects.hasNext()) {
            // Every element is cast, so the iterator must yield only ExamSubmitObj instances; any
            // other RealmModel throws ClassCastException here.
            object = (com.dordazo.calenderModule.Exam.ExamSubmitObj) objects.next();
            // An object seen earlier in this batch, or placed in cache beforehand by the caller,
            // is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The already-managed object is recorded with its current row so later lookups
                    // in cache find it, then the loop moves on without writing.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$total_marks = ((ExamSubmitObjRealmProxyInterface) object).realmGet$total_marks();
                if (realmGet$total_marks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_marksIndex, rowIndex, realmGet$total_marks, false);
                }
                String realmGet$year_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$year_id();
                if (realmGet$year_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.year_idIndex, rowIndex, realmGet$year_id, false);
                }
                String realmGet$exam_name = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_name();
                if (realmGet$exam_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, realmGet$exam_name, false);
                }
                String realmGet$faculty_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
                if (realmGet$faculty_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
                }
                String realmGet$exam_time = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_time();
                if (realmGet$exam_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, realmGet$exam_time, false);
                }
                String realmGet$exam_date = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_date();
                if (realmGet$exam_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, realmGet$exam_date, false);
                }
                String realmGet$class_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$class_id();
                if (realmGet$class_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
                }
                String realmGet$department_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$department_id();
                if (realmGet$department_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
                }
                String realmGet$i_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$i_id();
                if (realmGet$i_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
                }
                String realmGet$user_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                }
                String realmGet$timestamp_key = ((ExamSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
                if (realmGet$timestamp_key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
                }
                String realmGet$send_sms = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms();
                if (realmGet$send_sms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromExamSchedulerIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isFromExamScheduler(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examSchedulerExamIdIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$examSchedulerExamId(), false);
                String realmGet$examId = ((ExamSubmitObjRealmProxyInterface) object).realmGet$examId();
                if (realmGet$examId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examIdIndex, rowIndex, realmGet$examId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isEdit(), false);
                String realmGet$subject_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$subject_id();
                if (realmGet$subject_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
                }
                String realmGet$send_sms_parent = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
                if (realmGet$send_sms_parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
                }
                String realmGet$send_sms_non = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
                if (realmGet$send_sms_non != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
                }
                String realmGet$data = ((ExamSubmitObjRealmProxyInterface) object).realmGet$data();
                if (realmGet$data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
                }
            }
        }
    }

    /**
     * Same shape as the single insert, but a null string is written as an explicit null through
     * nativeSetNull instead of being skipped, so every one of the twenty columns of the new row is
     * set. Objects already managed at the same path return their existing index with no write and
     * no cache entry.
     */
    public static long insertOrUpdate(Realm realm, com.dordazo.calenderModule.Exam.ExamSubmitObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        ExamSubmitObjColumnInfo columnInfo = (ExamSubmitObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded so the caller can later map object to the index of its new row.
        cache.put(object, rowIndex);
        String realmGet$total_marks = ((ExamSubmitObjRealmProxyInterface) object).realmGet$total_marks();
        if (realmGet$total_marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_marksIndex, rowIndex, realmGet$total_marks, false);
        } else {
            // This else branch is where the method departs from insert: a null field becomes a
            // stored null rather than an unwritten column.
            Table.nativeSetNull(tableNativePtr, columnInfo.total_marksIndex, rowIndex, false);
        }
        String realmGet$year_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$year_id();
        if (realmGet$year_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.year_idIndex, rowIndex, realmGet$year_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.year_idIndex, rowIndex, false);
        }
        String realmGet$exam_name = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_name();
        if (realmGet$exam_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, realmGet$exam_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, false);
        }
        String realmGet$faculty_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
        if (realmGet$faculty_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, false);
        }
        String realmGet$exam_time = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_time();
        if (realmGet$exam_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, realmGet$exam_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, false);
        }
        String realmGet$exam_date = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_date();
        if (realmGet$exam_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, realmGet$exam_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, false);
        }
        String realmGet$class_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$class_id();
        if (realmGet$class_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_idIndex, rowIndex, false);
        }
        String realmGet$department_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
        }
        String realmGet$i_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$i_id();
        if (realmGet$i_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i_idIndex, rowIndex, false);
        }
        String realmGet$user_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$timestamp_key = ((ExamSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
        if (realmGet$timestamp_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, false);
        }
        String realmGet$send_sms = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms();
        if (realmGet$send_sms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_smsIndex, rowIndex, false);
        }
        // The two booleans and the integer are written from their getters without a null check,
        // since primitive getters cannot yield null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromExamSchedulerIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isFromExamScheduler(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.examSchedulerExamIdIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$examSchedulerExamId(), false);
        String realmGet$examId = ((ExamSubmitObjRealmProxyInterface) object).realmGet$examId();
        if (realmGet$examId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.examIdIndex, rowIndex, realmGet$examId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.examIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isEdit(), false);
        String realmGet$subject_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
        }
        String realmGet$send_sms_parent = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
        if (realmGet$send_sms_parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, false);
        }
        String realmGet$send_sms_non = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
        if (realmGet$send_sms_non != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, false);
        }
        String realmGet$data = ((ExamSubmitObjRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup for the whole iterator, a skip for any object
     * already in cache, and for each new object a created row with all twenty columns written,
     * nulls included. Example: for [a, b, a] with an empty cache, rows are created for a and b and
     * the second a is skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        ExamSubmitObjColumnInfo columnInfo = (ExamSubmitObjColumnInfo) realm.getSchema().getColumnInfo(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        com.dordazo.calenderModule.Exam.ExamSubmitObj object = null;
        while (objects.hasNext()) {
            object = (com.dordazo.calenderModule.Exam.ExamSubmitObj) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each new object gets exactly one new row; its index is what the caller later
                // reads from cache for that object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$total_marks = ((ExamSubmitObjRealmProxyInterface) object).realmGet$total_marks();
                if (realmGet$total_marks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.total_marksIndex, rowIndex, realmGet$total_marks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.total_marksIndex, rowIndex, false);
                }
                String realmGet$year_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$year_id();
                if (realmGet$year_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.year_idIndex, rowIndex, realmGet$year_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.year_idIndex, rowIndex, false);
                }
                String realmGet$exam_name = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_name();
                if (realmGet$exam_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, realmGet$exam_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exam_nameIndex, rowIndex, false);
                }
                String realmGet$faculty_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
                if (realmGet$faculty_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, false);
                }
                String realmGet$exam_time = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_time();
                if (realmGet$exam_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, realmGet$exam_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exam_timeIndex, rowIndex, false);
                }
                String realmGet$exam_date = ((ExamSubmitObjRealmProxyInterface) object).realmGet$exam_date();
                if (realmGet$exam_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, realmGet$exam_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exam_dateIndex, rowIndex, false);
                }
                String realmGet$class_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$class_id();
                if (realmGet$class_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.class_idIndex, rowIndex, false);
                }
                String realmGet$department_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$department_id();
                if (realmGet$department_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
                }
                String realmGet$i_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$i_id();
                if (realmGet$i_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i_idIndex, rowIndex, false);
                }
                String realmGet$user_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
                }
                String realmGet$timestamp_key = ((ExamSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
                if (realmGet$timestamp_key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, false);
                }
                String realmGet$send_sms = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms();
                if (realmGet$send_sms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.send_smsIndex, rowIndex, false);
                }
                // Required columns are written as read from the source; a default false or 0 on
                // the source object is stored as false or 0.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFromExamSchedulerIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isFromExamScheduler(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.examSchedulerExamIdIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$examSchedulerExamId(), false);
                String realmGet$examId = ((ExamSubmitObjRealmProxyInterface) object).realmGet$examId();
                if (realmGet$examId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.examIdIndex, rowIndex, realmGet$examId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.examIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditIndex, rowIndex, ((ExamSubmitObjRealmProxyInterface) object).realmGet$isEdit(), false);
                String realmGet$subject_id = ((ExamSubmitObjRealmProxyInterface) object).realmGet$subject_id();
                if (realmGet$subject_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
                }
                String realmGet$send_sms_parent = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
                if (realmGet$send_sms_parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, false);
                }
                String realmGet$send_sms_non = ((ExamSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
                if (realmGet$send_sms_non != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, false);
                }
                String realmGet$data = ((ExamSubmitObjRealmProxyInterface) object).realmGet$data();
                if (realmGet$data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged ExamSubmitObj holding the same twenty values, or null when realmObject
     * is null or currentDepth exceeds maxDepth; for example maxDepth 2 with currentDepth 3 yields
     * null. cache maps each source to its copy and to the shallowest depth at which it was
     * reached, so one source maps to one copy within a call tree.
     */
    public static com.dordazo.calenderModule.Exam.ExamSubmitObj createDetachedCopy(com.dordazo.calenderModule.Exam.ExamSubmitObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth is checked before the cache, so a source beyond maxDepth yields null even if it
        // was copied earlier at a shallower depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dordazo.calenderModule.Exam.ExamSubmitObj unmanagedObject;
        // First visit: a new unmanaged object is registered at this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new com.dordazo.calenderModule.Exam.ExamSubmitObj();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dordazo.calenderModule.Exam.ExamSubmitObj) cachedObject.object;
            }
            // Example: a source cached at minDepth 2 and reached now at depth 1 fails the test
            // above because 1 < 2, so the same instance is refilled and minDepth drops to 1;
            // reached again at depth 2, it is returned as is.
            unmanagedObject = (com.dordazo.calenderModule.Exam.ExamSubmitObj) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ExamSubmitObjRealmProxyInterface unmanagedCopy = (ExamSubmitObjRealmProxyInterface) unmanagedObject;
        ExamSubmitObjRealmProxyInterface realmSource = (ExamSubmitObjRealmProxyInterface) realmObject;
        // When realmSource is a proxy of this class, each getter here validates its Realm first,
        // so a closed Realm throws at the first read.
        unmanagedCopy.realmSet$total_marks(realmSource.realmGet$total_marks());
        unmanagedCopy.realmSet$year_id(realmSource.realmGet$year_id());
        unmanagedCopy.realmSet$exam_name(realmSource.realmGet$exam_name());
        unmanagedCopy.realmSet$faculty_id(realmSource.realmGet$faculty_id());
        unmanagedCopy.realmSet$exam_time(realmSource.realmGet$exam_time());
        unmanagedCopy.realmSet$exam_date(realmSource.realmGet$exam_date());
        unmanagedCopy.realmSet$class_id(realmSource.realmGet$class_id());
        unmanagedCopy.realmSet$department_id(realmSource.realmGet$department_id());
        unmanagedCopy.realmSet$i_id(realmSource.realmGet$i_id());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$timestamp_key(realmSource.realmGet$timestamp_key());
        unmanagedCopy.realmSet$send_sms(realmSource.realmGet$send_sms());
        unmanagedCopy.realmSet$isFromExamScheduler(realmSource.realmGet$isFromExamScheduler());
        unmanagedCopy.realmSet$examSchedulerExamId(realmSource.realmGet$examSchedulerExamId());
        unmanagedCopy.realmSet$examId(realmSource.realmGet$examId());
        unmanagedCopy.realmSet$isEdit(realmSource.realmGet$isEdit());
        unmanagedCopy.realmSet$subject_id(realmSource.realmGet$subject_id());
        unmanagedCopy.realmSet$send_sms_parent(realmSource.realmGet$send_sms_parent());
        unmanagedCopy.realmSet$send_sms_non(realmSource.realmGet$send_sms_non());
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports the proxy no longer refers to a
     * live row. Otherwise it lists all twenty fields as {name:value} pairs, comma-separated,
     * inside "ExamSubmitObj = proxy[...]". Example start with total_marks "40" and a null year_id:
     * ExamSubmitObj = proxy[{total_marks:40},{year_id:null},...
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid is checked first so that none of the getters below runs against a closed Realm
        // or a deleted row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExamSubmitObj = proxy[");
        stringBuilder.append("{total_marks:");
        // A non-null string is read twice, once for the test and once to append; null prints as
        // the four-letter text null.
        stringBuilder.append(realmGet$total_marks() != null ? realmGet$total_marks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{year_id:");
        stringBuilder.append(realmGet$year_id() != null ? realmGet$year_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exam_name:");
        stringBuilder.append(realmGet$exam_name() != null ? realmGet$exam_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faculty_id:");
        stringBuilder.append(realmGet$faculty_id() != null ? realmGet$faculty_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exam_time:");
        stringBuilder.append(realmGet$exam_time() != null ? realmGet$exam_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exam_date:");
        stringBuilder.append(realmGet$exam_date() != null ? realmGet$exam_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_id:");
        stringBuilder.append(realmGet$class_id() != null ? realmGet$class_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department_id:");
        stringBuilder.append(realmGet$department_id() != null ? realmGet$department_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{i_id:");
        stringBuilder.append(realmGet$i_id() != null ? realmGet$i_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp_key:");
        stringBuilder.append(realmGet$timestamp_key() != null ? realmGet$timestamp_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms:");
        stringBuilder.append(realmGet$send_sms() != null ? realmGet$send_sms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFromExamScheduler:");
        // Primitive columns are appended directly, so unset-looking values print literally as
        // false and 0.
        stringBuilder.append(realmGet$isFromExamScheduler());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examSchedulerExamId:");
        stringBuilder.append(realmGet$examSchedulerExamId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{examId:");
        stringBuilder.append(realmGet$examId() != null ? realmGet$examId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdit:");
        stringBuilder.append(realmGet$isEdit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_id:");
        stringBuilder.append(realmGet$subject_id() != null ? realmGet$subject_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms_parent:");
        stringBuilder.append(realmGet$send_sms_parent() != null ? realmGet$send_sms_parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms_non:");
        stringBuilder.append(realmGet$send_sms_non() != null ? realmGet$send_sms_non() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and insertOrUpdate read to detect objects
     * already managed by a given Realm path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, path, table name and row index, so equal
     * proxies always share a hash code; field values play no part.
     */
    @Override
    public int hashCode() {
        // All three values come from proxyState, so a proxy whose context was never injected
        // throws NullPointerException here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17/31 combination. Example with a null path, a null table name and row 5: 17 becomes
        // 527, then 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the top 32 bits folds them into the int; for row 4294967297 this gives
        // 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have exactly the same class and point at the same row index
     * of the same-named table in a Realm with the same path; field values are not compared, so two
     * rows with identical contents are still different objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ExamSubmitObj never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        ExamSubmitObjRealmProxy aExamSubmitObj = (ExamSubmitObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aExamSubmitObj.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExamSubmitObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last; the same path and table with different rows means
        // different objects.
        if (proxyState.getRow$realm().getIndex() != aExamSubmitObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the name used for the schema entry and the column lookups; it must stay in step with
     * the strings passed to getObjectSchemaInfo and the schema builder.
     */
    public static String getSimpleClassName() {
        return "ExamSubmitObj";
    }

}
