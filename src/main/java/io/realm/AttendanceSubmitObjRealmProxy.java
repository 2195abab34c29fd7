/*
 * Maps the AttendanceSubmitObj model onto a Realm table of sixteen nullable string columns and
 * gives instances of that model row-backed behaviour. The nested column-info class resolves each
 * column's index once from the schema. The proxy's realmGet$ and realmSet$ accessors then read and
 * write the current row through ProxyState using those indices. Static helpers build the expected
 * schema, create objects from a JSONObject or a streaming JsonReader, copy objects into a Realm,
 * bulk-insert rows through native table calls, and build detached unmanaged copies. Every accessor
 * depends on realm$injectObjectContext having run first, because that is the only place that
 * assigns columnInfo and proxyState.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.AttendanceSubmitObj;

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
 * The proxy extends the model and overrides the interface accessors, so code holding an
 * AttendanceSubmitObj reference can be given a row-backed instance. Reads and writes then go to
 * the database row instead of to the model's own fields.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public class AttendanceSubmitObjRealmProxy extends AttendanceSubmitObj
    implements RealmObjectProxy, AttendanceSubmitObjRealmProxyInterface {

    // Holds one column index per persisted property. Each index is looked up by property name, so
    // the accessors never rely on the physical column order of the table. Every field here must
    // appear in the schema constructor, in copy(ColumnInfo, ColumnInfo) and in
    // createExpectedObjectSchemaInfo, or the lists drift apart.
    static final class AttendanceSubmitObjColumnInfo extends ColumnInfo {
        long attendance_dateIndex;
        long class_idIndex;
        long subject_idIndex;
        long send_sms_nonIndex;
        long send_sms_parentIndex;
        long send_sms_parent2Index;
        long send_smsIndex;
        long timestamp_keyIndex;
        long user_idIndex;
        long captionIndex;
        long attachmentDataIndex;
        long standard_idIndex;
        long faculty_idIndex;
        long i_idIndex;
        long department_idIndex;
        long dataIndex;

        AttendanceSubmitObjColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed to the base class matches the sixteen addColumnDetails calls below and
            // the persisted-property count given to the schema builder. Adding or removing a
            // property means changing all three places together.
            super(16);
            // The lookup key is the model's simple class name. It has to match getSimpleClassName
            // and the name given to the schema builder, or no object schema is found for this
            // class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttendanceSubmitObj");
            // addColumnDetails returns the table's column index for the named property and records
            // it in the base class. The string must match the schema property name exactly; a
            // misspelt name would not resolve to the intended column.
            this.attendance_dateIndex = addColumnDetails("attendance_date", objectSchemaInfo);
            this.class_idIndex = addColumnDetails("class_id", objectSchemaInfo);
            this.subject_idIndex = addColumnDetails("subject_id", objectSchemaInfo);
            this.send_sms_nonIndex = addColumnDetails("send_sms_non", objectSchemaInfo);
            this.send_sms_parentIndex = addColumnDetails("send_sms_parent", objectSchemaInfo);
            this.send_sms_parent2Index = addColumnDetails("send_sms_parent2", objectSchemaInfo);
            this.send_smsIndex = addColumnDetails("send_sms", objectSchemaInfo);
            this.timestamp_keyIndex = addColumnDetails("timestamp_key", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.captionIndex = addColumnDetails("caption", objectSchemaInfo);
            this.attachmentDataIndex = addColumnDetails("attachmentData", objectSchemaInfo);
            this.standard_idIndex = addColumnDetails("standard_id", objectSchemaInfo);
            this.faculty_idIndex = addColumnDetails("faculty_id", objectSchemaInfo);
            this.i_idIndex = addColumnDetails("i_id", objectSchemaInfo);
            this.department_idIndex = addColumnDetails("department_id", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor carries over shared state and the mutability
         * flag, then copy(src, this) transfers the sixteen subclass index fields that the base
         * class has no knowledge of.
         */
        AttendanceSubmitObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttendanceSubmitObjColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttendanceSubmitObjColumnInfo src = (AttendanceSubmitObjColumnInfo) rawSrc;
            final AttendanceSubmitObjColumnInfo dst = (AttendanceSubmitObjColumnInfo) rawDst;
            dst.attendance_dateIndex = src.attendance_dateIndex;
            dst.class_idIndex = src.class_idIndex;
            dst.subject_idIndex = src.subject_idIndex;
            dst.send_sms_nonIndex = src.send_sms_nonIndex;
            dst.send_sms_parentIndex = src.send_sms_parentIndex;
            dst.send_sms_parent2Index = src.send_sms_parent2Index;
            dst.send_smsIndex = src.send_smsIndex;
            dst.timestamp_keyIndex = src.timestamp_keyIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.captionIndex = src.captionIndex;
            dst.attachmentDataIndex = src.attachmentDataIndex;
            dst.standard_idIndex = src.standard_idIndex;
            dst.faculty_idIndex = src.faculty_idIndex;
            dst.i_idIndex = src.i_idIndex;
            dst.department_idIndex = src.department_idIndex;
            dst.dataIndex = src.dataIndex;
        }
    }

    // Built once when the class is initialised and shared by every instance;
    // getExpectedObjectSchemaInfo hands out this same object each time.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Per-instance state, null until realm$injectObjectContext runs. columnInfo supplies the
    // column indices and proxyState supplies the owning realm and row that every accessor uses.
    private AttendanceSubmitObjColumnInfo columnInfo;
    private ProxyState<AttendanceSubmitObj> proxyState;
    // Property names in the same order as the schema builder and the column-info constructor. The
    // list is wrapped as unmodifiable, so callers of getFieldNames cannot add or remove entries.
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("attendance_date");
        fieldNames.add("class_id");
        fieldNames.add("subject_id");
        fieldNames.add("send_sms_non");
        fieldNames.add("send_sms_parent");
        fieldNames.add("send_sms_parent2");
        fieldNames.add("send_sms");
        fieldNames.add("timestamp_key");
        fieldNames.add("user_id");
        fieldNames.add("caption");
        fieldNames.add("attachmentData");
        fieldNames.add("standard_id");
        fieldNames.add("faculty_id");
        fieldNames.add("i_id");
        fieldNames.add("department_id");
        fieldNames.add("data");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // The body dereferences proxyState, so realm$injectObjectContext must already have filled it
    // by the time this runs; otherwise this line throws NullPointerException. Marking construction
    // finished switches every setter from the default-value path to the normal write path.
    AttendanceSubmitObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call returns at once and keeps the realm, row and
        // flags set by the first call.
        if (this.proxyState != null) {
            return;
        }
        // The shared object context must already hold the realm, row, column info and flags for
        // the object being built. These values are copied into this instance, so any later change
        // to the context does not affect a proxy that is already injected.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the column info produced by createColumnInfo for this
        // class. Column info for a different model would fail here with ClassCastException.
        this.columnInfo = (AttendanceSubmitObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AttendanceSubmitObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue controls whether setter calls made while the object is still under
        // construction reach the row; see realmSet$attendance_date. excludeFields is copied as
        // given and is not read anywhere in this class.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$attendance_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attendance_dateIndex);
    }

    // The setter has two paths. While the proxy is under construction (after injection, before the
    // constructor body), a write is kept only if acceptDefaultValue is true; otherwise it returns
    // without touching the row. Kept writes go through the table with a trailing true, which flags
    // the value as a default rather than an ordinary change.
    public void realmSet$attendance_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only on this path is the row fetched into a local and the write routed through
            // row.getTable(), which takes the column index, row index, value and default flag
            // together.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attendance_dateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.attendance_dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction: validate the realm, then write the value. Null is stored
        // with setNull instead of setString, which the schema allows because the column is not
        // required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attendance_dateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attendance_dateIndex, value);
        }
    }

    // Reads class_id in the same way as attendance_date, but through class_idIndex. Each accessor
    // must use the index field of its own property; using another property's index would read or
    // write the wrong column without any error.
    @SuppressWarnings("cast")
    public String realmGet$class_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_idIndex);
    }

    public void realmSet$class_id(String value) {
        // Same construction-time rule as the other setters. Writes made before the constructor
        // finishes are dropped unless acceptDefaultValue is true; copy passes false to
        // createObjectInternal, and createOrUpdateUsingJsonObject passes true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.class_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.class_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm must be valid, so this write raises an exception if the
        // realm is closed. Any transaction requirement for the write is enforced by the row, not
        // by this method.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.class_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$subject_id() {
        // Returns null both when subject_id was never set and when it was explicitly set to null;
        // the row does not distinguish the two.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_idIndex);
    }

    public void realmSet$subject_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subject_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subject_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$send_sms_non() {
        proxyState.getRealm$realm().checkIfValid();
        // send_sms_non is held as a string like every other property here, so a JSON number such
        // as 1 read by the JSON helpers arrives as the text "1" and is returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_sms_nonIndex);
    }

    // Setter for send_sms_non. The null branch writes an explicit null; an empty string is an
    // ordinary value and is stored through setString.
    public void realmSet$send_sms_non(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_sms_nonIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.send_sms_nonIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_sms_nonIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.send_sms_nonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$send_sms_parent() {
        proxyState.getRealm$realm().checkIfValid();
        // No conversion or trimming happens on read; the value is exactly what the last setString
        // stored for send_sms_parent.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_sms_parentIndex);
    }

    public void realmSet$send_sms_parent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_sms_parentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.send_sms_parentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_sms_parentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.send_sms_parentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$send_sms_parent2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_sms_parent2Index);
    }

    // The two send_sms_parent columns are independent: setting send_sms_parent2 never touches
    // send_sms_parent, because each setter writes only the column its own index field names.
    public void realmSet$send_sms_parent2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_sms_parent2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.send_sms_parent2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_sms_parent2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.send_sms_parent2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$send_sms() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads send_sms through its own index. No parsing into a boolean or number happens here;
        // callers get the raw stored string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.send_smsIndex);
    }

    public void realmSet$send_sms(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.send_smsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.send_smsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.send_smsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.send_smsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$timestamp_key() {
        proxyState.getRealm$realm().checkIfValid();
        // timestamp_key is a plain nullable string with no index or primary-key flag in the
        // schema, so it carries no uniqueness or ordering guarantee at this level.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timestamp_keyIndex);
    }

    // A null timestamp_key is accepted and stored as null; nothing in this setter rejects
    // duplicates or empty strings.
    public void realmSet$timestamp_key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timestamp_keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timestamp_keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timestamp_keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timestamp_keyIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        // user_id is read like every other column. Nothing in this class links it to any other
        // table; it is stored only as text.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    public void realmSet$user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.user_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$caption() {
        proxyState.getRealm$realm().checkIfValid();
        // caption is returned as stored, including any newlines or markup characters, with no
        // escaping.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.captionIndex);
    }

    public void realmSet$caption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.captionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.captionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$attachmentData() {
        proxyState.getRealm$realm().checkIfValid();
        // attachmentData is one string column. The whole value is read in a single getString call,
        // so large payloads are held completely in memory by the caller.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentDataIndex);
    }

    // Setter for attachmentData; the value is written as one string with no size check in this
    // method.
    public void realmSet$attachmentData(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentDataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.attachmentDataIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentDataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attachmentDataIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$standard_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads standard_id through standard_idIndex; like the other id columns here it is text,
        // not a numeric key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.standard_idIndex);
    }

    public void realmSet$standard_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.standard_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.standard_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.standard_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.standard_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$faculty_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads faculty_id in the same way; a null return means the cell holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faculty_idIndex);
    }

    public void realmSet$faculty_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faculty_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.faculty_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faculty_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.faculty_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$i_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads i_id through i_idIndex, using the property name exactly as declared in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i_idIndex);
    }

    public void realmSet$i_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.i_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.i_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$department_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads department_id; the realm check comes first so a closed realm never reaches the row
        // read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.department_idIndex);
    }

    public void realmSet$department_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.department_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.department_idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.department_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.department_idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the data column, whose index is the sixteenth and last one added in the
        // column-info constructor.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dataIndex);
    }

    // Setter for data. It follows the same two-path rule as all the other setters, which is why
    // copying a value during construction can be silently dropped when acceptDefaultValue is
    // false.
    public void realmSet$data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dataIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dataIndex, value);
        }
    }

    // Returns the single schema object created at class initialisation; callers share it rather
    // than getting a fresh copy.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, the number of persisted properties (16) and the number
        // of computed properties (0). The class name must match the name used by
        // AttendanceSubmitObjColumnInfo and getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttendanceSubmitObj", 16, 0);
        // The three flags after the type are primary key, indexed and required, all false here.
        // Every column is therefore a nullable, unindexed string and the table has no primary key,
        // which is why the JSON and insert paths below create a new row each time instead of
        // looking up an existing one.
        builder.addPersistedProperty("attendance_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("class_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms_non", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms_parent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms_parent2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("send_sms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timestamp_key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("caption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("attachmentData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("standard_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("faculty_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("i_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("department_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("data", RealmFieldType.STRING, false, false, false);
        // The built schema lists the properties in the order they were added, the same order as
        // FIELD_NAMES.
        return builder.build();
    }

    // Resolves the column indices against the supplied schema. That schema must contain the
    // AttendanceSubmitObj object schema, or the lookup in the column-info constructor finds
    // nothing for this class.
    public static AttendanceSubmitObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttendanceSubmitObjColumnInfo(schemaInfo);
    }

    // Returns the same name used for the schema and the column-info lookup.
    public static String getSimpleClassName() {
        return "AttendanceSubmitObj";
    }

    // Returns the shared unmodifiable list, so trying to change it throws
    // UnsupportedOperationException.
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static AttendanceSubmitObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument is acceptDefaultValue. Values assigned while the new object is being
        // constructed are therefore written to the row before the JSON values below overwrite the
        // keys that are present.
        AttendanceSubmitObj obj = realm.createObjectInternal(AttendanceSubmitObj.class, true, excludeFields);
        final AttendanceSubmitObjRealmProxyInterface objProxy = (AttendanceSubmitObjRealmProxyInterface) obj;
        // has and isNull are checked separately: has tells a missing key from a present one, and
        // isNull tells a JSON null from a real value, so only a present null clears the column.
        if (json.has("attendance_date")) {
            if (json.isNull("attendance_date")) {
                objProxy.realmSet$attendance_date(null);
            } else {
                // getString converts non-string JSON values to text, so numbers and booleans are
                // stored as strings; the String cast has no effect.
                objProxy.realmSet$attendance_date((String) json.getString("attendance_date"));
            }
        }
        if (json.has("class_id")) {
            if (json.isNull("class_id")) {
                objProxy.realmSet$class_id(null);
            } else {
                objProxy.realmSet$class_id((String) json.getString("class_id"));
            }
        }
        if (json.has("subject_id")) {
            if (json.isNull("subject_id")) {
                objProxy.realmSet$subject_id(null);
            } else {
                objProxy.realmSet$subject_id((String) json.getString("subject_id"));
            }
        }
        if (json.has("send_sms_non")) {
            if (json.isNull("send_sms_non")) {
                objProxy.realmSet$send_sms_non(null);
            } else {
                objProxy.realmSet$send_sms_non((String) json.getString("send_sms_non"));
            }
        }
        if (json.has("send_sms_parent")) {
            if (json.isNull("send_sms_parent")) {
                objProxy.realmSet$send_sms_parent(null);
            } else {
                objProxy.realmSet$send_sms_parent((String) json.getString("send_sms_parent"));
            }
        }
        if (json.has("send_sms_parent2")) {
            if (json.isNull("send_sms_parent2")) {
                objProxy.realmSet$send_sms_parent2(null);
            } else {
                objProxy.realmSet$send_sms_parent2((String) json.getString("send_sms_parent2"));
            }
        }
        if (json.has("send_sms")) {
            if (json.isNull("send_sms")) {
                objProxy.realmSet$send_sms(null);
            } else {
                objProxy.realmSet$send_sms((String) json.getString("send_sms"));
            }
        }
        if (json.has("timestamp_key")) {
            if (json.isNull("timestamp_key")) {
                objProxy.realmSet$timestamp_key(null);
            } else {
                objProxy.realmSet$timestamp_key((String) json.getString("timestamp_key"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                objProxy.realmSet$user_id(null);
            } else {
                objProxy.realmSet$user_id((String) json.getString("user_id"));
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                objProxy.realmSet$caption(null);
            } else {
                objProxy.realmSet$caption((String) json.getString("caption"));
            }
        }
        if (json.has("attachmentData")) {
            if (json.isNull("attachmentData")) {
                objProxy.realmSet$attachmentData(null);
            } else {
                objProxy.realmSet$attachmentData((String) json.getString("attachmentData"));
            }
        }
        if (json.has("standard_id")) {
            if (json.isNull("standard_id")) {
                objProxy.realmSet$standard_id(null);
            } else {
                objProxy.realmSet$standard_id((String) json.getString("standard_id"));
            }
        }
        if (json.has("faculty_id")) {
            if (json.isNull("faculty_id")) {
                objProxy.realmSet$faculty_id(null);
            } else {
                objProxy.realmSet$faculty_id((String) json.getString("faculty_id"));
            }
        }
        if (json.has("i_id")) {
            if (json.isNull("i_id")) {
                objProxy.realmSet$i_id(null);
            } else {
                objProxy.realmSet$i_id((String) json.getString("i_id"));
            }
        }
        if (json.has("department_id")) {
            if (json.isNull("department_id")) {
                objProxy.realmSet$department_id(null);
            } else {
                objProxy.realmSet$department_id((String) json.getString("department_id"));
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

    @SuppressWarnings("cast")
    public static AttendanceSubmitObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created with new, so the setters below act on the plain model object and
        // not on a database row; nothing is written to the realm until copyToRealm.
        final AttendanceSubmitObj obj = new AttendanceSubmitObj();
        final AttendanceSubmitObjRealmProxyInterface objProxy = (AttendanceSubmitObjRealmProxyInterface) obj;
        // Throws if the reader is not positioned at the start of an object, so the caller must not
        // have consumed the opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attendance_date")) {
                // peek is checked before reading because nextString cannot consume a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attendance_date((String) reader.nextString());
                } else {
                    // skipValue consumes the null token. Without it the reader would still sit on
                    // the null, and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$attendance_date(null);
                }
            } else if (name.equals("class_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$class_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$class_id(null);
                }
            } else if (name.equals("subject_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subject_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subject_id(null);
                }
            } else if (name.equals("send_sms_non")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms_non((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms_non(null);
                }
            } else if (name.equals("send_sms_parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms_parent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms_parent(null);
                }
            } else if (name.equals("send_sms_parent2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms_parent2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms_parent2(null);
                }
            } else if (name.equals("send_sms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$send_sms((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$send_sms(null);
                }
            } else if (name.equals("timestamp_key")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timestamp_key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timestamp_key(null);
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$user_id(null);
                }
            } else if (name.equals("caption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$caption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$caption(null);
                }
            } else if (name.equals("attachmentData")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attachmentData((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentData(null);
                }
            } else if (name.equals("standard_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$standard_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$standard_id(null);
                }
            } else if (name.equals("faculty_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faculty_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faculty_id(null);
                }
            } else if (name.equals("i_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$i_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$i_id(null);
                }
            } else if (name.equals("department_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$department_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$department_id(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so unexpected fields do not stop the parse.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object so a caller
        // iterating a JSON array can read the next element.
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the local unmanaged obj; changes
        // made later to obj do not reach the database. This step needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    // Returns the object unchanged if it is already managed by a realm with the same file path. It
    // throws if the object belongs to a realm on another thread. Otherwise it reuses a copy
    // already made in this operation, or makes a new one. The cache maps each source object to its
    // managed copy, so one source passed twice in the same operation yields one row.
    public static AttendanceSubmitObj copyOrUpdate(Realm realm, AttendanceSubmitObj object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but a realm instance on another thread is still rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this realm file, so returning it
                // avoids creating a duplicate row. A managed object from a different file falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttendanceSubmitObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    // Creates a new row and copies all sixteen values from the source, which may be unmanaged or
    // managed by another realm. The cache entry is added before the fields are copied, so a
    // repeated lookup of the same source during this operation returns this row instead of making
    // another.
    public static AttendanceSubmitObj copy(Realm realm, AttendanceSubmitObj newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttendanceSubmitObj) cachedRealmObject;
        }

        final List<String> excludeFields = Collections.emptyList();
        // The false argument drops construction-time default writes. This is safe here because
        // every column is then assigned explicitly from the source below.
        AttendanceSubmitObj realmObject = realm.createObjectInternal(AttendanceSubmitObj.class, false, excludeFields);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // The source getters read from wherever the source lives: model fields for an unmanaged
        // object, or the source's own row for a managed one.
        AttendanceSubmitObjRealmProxyInterface realmObjectSource = (AttendanceSubmitObjRealmProxyInterface) newObject;
        AttendanceSubmitObjRealmProxyInterface realmObjectCopy = (AttendanceSubmitObjRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$attendance_date(realmObjectSource.realmGet$attendance_date());
        realmObjectCopy.realmSet$class_id(realmObjectSource.realmGet$class_id());
        realmObjectCopy.realmSet$subject_id(realmObjectSource.realmGet$subject_id());
        realmObjectCopy.realmSet$send_sms_non(realmObjectSource.realmGet$send_sms_non());
        realmObjectCopy.realmSet$send_sms_parent(realmObjectSource.realmGet$send_sms_parent());
        realmObjectCopy.realmSet$send_sms_parent2(realmObjectSource.realmGet$send_sms_parent2());
        realmObjectCopy.realmSet$send_sms(realmObjectSource.realmGet$send_sms());
        realmObjectCopy.realmSet$timestamp_key(realmObjectSource.realmGet$timestamp_key());
        realmObjectCopy.realmSet$user_id(realmObjectSource.realmGet$user_id());
        realmObjectCopy.realmSet$caption(realmObjectSource.realmGet$caption());
        realmObjectCopy.realmSet$attachmentData(realmObjectSource.realmGet$attachmentData());
        realmObjectCopy.realmSet$standard_id(realmObjectSource.realmGet$standard_id());
        realmObjectCopy.realmSet$faculty_id(realmObjectSource.realmGet$faculty_id());
        realmObjectCopy.realmSet$i_id(realmObjectSource.realmGet$i_id());
        realmObjectCopy.realmSet$department_id(realmObjectSource.realmGet$department_id());
        realmObjectCopy.realmSet$data(realmObjectSource.realmGet$data());
        // Returns the new managed object; the caller's original object stays as it was and is not
        // linked to the row.
        return realmObject;
    }

    // Writes a new row through native table calls without building a proxy object, and returns its
    // row index. An object already managed by a realm with the same path writes nothing and
    // returns its existing row index. Only non-null values are written; a null property leaves its
    // column as createRow initialised it.
    public static long insert(Realm realm, AttendanceSubmitObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // The realm null test comes first, so an unmanaged proxy (realm null) skips the path
            // comparison and is inserted as a new row.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(AttendanceSubmitObj.class);
        // The raw table pointer is fetched once and passed to each static Table.nativeSetString
        // call below, which avoids going through Row objects.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the realm's own schema rather than from a proxy, because the
        // object being inserted may not have column info of its own.
        AttendanceSubmitObjColumnInfo columnInfo = (AttendanceSubmitObjColumnInfo) realm.getSchema().getColumnInfo(AttendanceSubmitObj.class);
        // Appends one new row and returns its index; the sixteen writes below target that index.
        long rowIndex = OsObject.createRow(table);
        // Records the mapping from source object to new row index before the fields are written,
        // so callers can resolve the object to its row afterwards.
        cache.put(object, rowIndex);
        String realmGet$attendance_date = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attendance_date();
        if (realmGet$attendance_date != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, realmGet$attendance_date, false);
        }
        String realmGet$class_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$class_id();
        if (realmGet$class_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
        }
        String realmGet$subject_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        }
        String realmGet$send_sms_non = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
        if (realmGet$send_sms_non != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
        }
        String realmGet$send_sms_parent = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
        if (realmGet$send_sms_parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
        }
        String realmGet$send_sms_parent2 = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent2();
        if (realmGet$send_sms_parent2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, realmGet$send_sms_parent2, false);
        }
        String realmGet$send_sms = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms();
        if (realmGet$send_sms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
        }
        String realmGet$timestamp_key = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
        if (realmGet$timestamp_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
        }
        String realmGet$user_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$caption = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
        }
        String realmGet$attachmentData = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attachmentData();
        if (realmGet$attachmentData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, realmGet$attachmentData, false);
        }
        String realmGet$standard_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$standard_id();
        if (realmGet$standard_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standard_idIndex, rowIndex, realmGet$standard_id, false);
        }
        String realmGet$faculty_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
        if (realmGet$faculty_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
        }
        String realmGet$i_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$i_id();
        if (realmGet$i_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
        }
        String realmGet$department_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        }
        String realmGet$data = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        }
        return rowIndex;
    }

    // Batch form of insert. The table, pointer and column info are fetched once and reused for
    // every element. An element already in the cache is skipped, so for an iterator yielding a, b,
    // a only two rows are created. An element already managed by a realm with the same path
    // records its existing row index instead of creating a row. Each element is cast to
    // AttendanceSubmitObj, so any other model type in the iterator throws ClassCastException.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendanceSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceSubmitObjColumnInfo columnInfo = (AttendanceSubmitObjColumnInfo) realm.getSchema().getColumnInfo(AttendanceSubmitObj.class);
        AttendanceSubmitObj object = null;
        while (objects.hasNext()) {
            object = (AttendanceSubmitObj) objects.next();
            // The cache may already hold entries from earlier calls in the same operation, and
            // those objects are skipped as well, not just repeats within this iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm object still gets a cache entry, so later lookups find its
                    // existing row index even though nothing was written.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Each new element gets its own fresh row; as in the single-object insert, null
            // properties are not written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$attendance_date = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attendance_date();
            if (realmGet$attendance_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, realmGet$attendance_date, false);
            }
            String realmGet$class_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$class_id();
            if (realmGet$class_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
            }
            String realmGet$subject_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$subject_id();
            if (realmGet$subject_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
            }
            String realmGet$send_sms_non = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
            if (realmGet$send_sms_non != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
            }
            String realmGet$send_sms_parent = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
            if (realmGet$send_sms_parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
            }
            String realmGet$send_sms_parent2 = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent2();
            if (realmGet$send_sms_parent2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, realmGet$send_sms_parent2, false);
            }
            String realmGet$send_sms = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms();
            if (realmGet$send_sms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
            }
            String realmGet$timestamp_key = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
            if (realmGet$timestamp_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
            }
            String realmGet$user_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
            }
            String realmGet$caption = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$caption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
            }
            String realmGet$attachmentData = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attachmentData();
            if (realmGet$attachmentData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, realmGet$attachmentData, false);
            }
            String realmGet$standard_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$standard_id();
            if (realmGet$standard_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standard_idIndex, rowIndex, realmGet$standard_id, false);
            }
            String realmGet$faculty_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
            if (realmGet$faculty_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
            }
            String realmGet$i_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$i_id();
            if (realmGet$i_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
            }
            String realmGet$department_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$department_id();
            if (realmGet$department_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
            }
            String realmGet$data = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
            }
        }
    }

    // Same flow as the single-object insert, with one difference: a null property is written as an
    // explicit null through nativeSetNull instead of being skipped, so all sixteen columns of the
    // new row are set. With no primary key in the schema, each call still creates a new row and
    // returns its index.
    public static long insertOrUpdate(Realm realm, AttendanceSubmitObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(AttendanceSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceSubmitObjColumnInfo columnInfo = (AttendanceSubmitObjColumnInfo) realm.getSchema().getColumnInfo(AttendanceSubmitObj.class);
        // A new row is created on every call that gets past the same-realm check; there is no key
        // to match an existing row against.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$attendance_date = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attendance_date();
        if (realmGet$attendance_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, realmGet$attendance_date, false);
        } else {
            // An explicit null write, so the column holds null whatever createRow initialised it
            // to.
            Table.nativeSetNull(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, false);
        }
        String realmGet$class_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$class_id();
        if (realmGet$class_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_idIndex, rowIndex, false);
        }
        String realmGet$subject_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$subject_id();
        if (realmGet$subject_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
        }
        String realmGet$send_sms_non = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
        if (realmGet$send_sms_non != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, false);
        }
        String realmGet$send_sms_parent = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
        if (realmGet$send_sms_parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, false);
        }
        String realmGet$send_sms_parent2 = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent2();
        if (realmGet$send_sms_parent2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, realmGet$send_sms_parent2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, false);
        }
        String realmGet$send_sms = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms();
        if (realmGet$send_sms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.send_smsIndex, rowIndex, false);
        }
        String realmGet$timestamp_key = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
        if (realmGet$timestamp_key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, false);
        }
        String realmGet$user_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$caption = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$caption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
        }
        String realmGet$attachmentData = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attachmentData();
        if (realmGet$attachmentData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, realmGet$attachmentData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, false);
        }
        String realmGet$standard_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$standard_id();
        if (realmGet$standard_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.standard_idIndex, rowIndex, realmGet$standard_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.standard_idIndex, rowIndex, false);
        }
        String realmGet$faculty_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
        if (realmGet$faculty_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, false);
        }
        String realmGet$i_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$i_id();
        if (realmGet$i_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i_idIndex, rowIndex, false);
        }
        String realmGet$department_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$department_id();
        if (realmGet$department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
        }
        String realmGet$data = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$data();
        if (realmGet$data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Batch form of insertOrUpdate. It uses the same skip rules as the batch insert (cached
    // elements and same-realm objects), but writes every column, using nativeSetNull for null
    // properties.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AttendanceSubmitObj.class);
        long tableNativePtr = table.getNativePtr();
        AttendanceSubmitObjColumnInfo columnInfo = (AttendanceSubmitObjColumnInfo) realm.getSchema().getColumnInfo(AttendanceSubmitObj.class);
        AttendanceSubmitObj object = null;
        while (objects.hasNext()) {
            object = (AttendanceSubmitObj) objects.next();
            // Skipping cached objects keeps a repeated element from getting a second row within
            // the same operation.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Fresh row per uncached, unmanaged element; its index is cached before the column
            // writes.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$attendance_date = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attendance_date();
            if (realmGet$attendance_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, realmGet$attendance_date, false);
            } else {
                // The null branch keeps the batch form consistent with the single-object
                // insertOrUpdate, where every column is assigned.
                Table.nativeSetNull(tableNativePtr, columnInfo.attendance_dateIndex, rowIndex, false);
            }
            String realmGet$class_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$class_id();
            if (realmGet$class_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_idIndex, rowIndex, realmGet$class_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.class_idIndex, rowIndex, false);
            }
            String realmGet$subject_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$subject_id();
            if (realmGet$subject_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_idIndex, rowIndex, realmGet$subject_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject_idIndex, rowIndex, false);
            }
            String realmGet$send_sms_non = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_non();
            if (realmGet$send_sms_non != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, realmGet$send_sms_non, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_nonIndex, rowIndex, false);
            }
            String realmGet$send_sms_parent = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent();
            if (realmGet$send_sms_parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, realmGet$send_sms_parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parentIndex, rowIndex, false);
            }
            String realmGet$send_sms_parent2 = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms_parent2();
            if (realmGet$send_sms_parent2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, realmGet$send_sms_parent2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.send_sms_parent2Index, rowIndex, false);
            }
            String realmGet$send_sms = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$send_sms();
            if (realmGet$send_sms != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.send_smsIndex, rowIndex, realmGet$send_sms, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.send_smsIndex, rowIndex, false);
            }
            String realmGet$timestamp_key = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$timestamp_key();
            if (realmGet$timestamp_key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, realmGet$timestamp_key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestamp_keyIndex, rowIndex, false);
            }
            String realmGet$user_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
            }
            String realmGet$caption = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$caption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
            }
            String realmGet$attachmentData = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$attachmentData();
            if (realmGet$attachmentData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, realmGet$attachmentData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attachmentDataIndex, rowIndex, false);
            }
            String realmGet$standard_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$standard_id();
            if (realmGet$standard_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.standard_idIndex, rowIndex, realmGet$standard_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.standard_idIndex, rowIndex, false);
            }
            String realmGet$faculty_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$faculty_id();
            if (realmGet$faculty_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, realmGet$faculty_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faculty_idIndex, rowIndex, false);
            }
            String realmGet$i_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$i_id();
            if (realmGet$i_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i_idIndex, rowIndex, realmGet$i_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i_idIndex, rowIndex, false);
            }
            String realmGet$department_id = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$department_id();
            if (realmGet$department_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.department_idIndex, rowIndex, realmGet$department_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.department_idIndex, rowIndex, false);
            }
            String realmGet$data = ((AttendanceSubmitObjRealmProxyInterface) object).realmGet$data();
            if (realmGet$data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataIndex, rowIndex, realmGet$data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataIndex, rowIndex, false);
            }
        }
    }

    // Builds an unmanaged copy of a managed object, limited by depth. It returns null when the
    // source is null or currentDepth exceeds maxDepth. The cache holds each copy together with the
    // shallowest depth at which it was filled. For example, a copy cached at depth 2 and reached
    // again at depth 1 is refilled and its depth set to 1; reached again at depth 3, the cached
    // copy is returned unchanged.
    public static AttendanceSubmitObj createDetachedCopy(AttendanceSubmitObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttendanceSubmitObj unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttendanceSubmitObj();
            // A new copy is cached before its fields are filled, so a later lookup of the same
            // source in this operation finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate updated object.
            if (currentDepth < cachedObject.minDepth) {
                // Object exists in cache but hasn't been updated yet
                unmanagedObject = (AttendanceSubmitObj) cachedObject.object;
                // Recording the shallower depth means a later visit at this depth or deeper
                // returns the cached copy without refilling it.
                cachedObject.minDepth = currentDepth;
            } else {
                // Already filled at this depth or a shallower one, so the existing copy is
                // returned as is.
                return (AttendanceSubmitObj) cachedObject.object;
            }
        }
        // The source reads go through the proxy getters, so each one checks realm validity; a
        // closed realm makes this copy throw partway through.
        AttendanceSubmitObjRealmProxyInterface unmanagedCopy = (AttendanceSubmitObjRealmProxyInterface) unmanagedObject;
        AttendanceSubmitObjRealmProxyInterface realmSource = (AttendanceSubmitObjRealmProxyInterface) realmObject;

        // Deep copy of attendance_date
        unmanagedCopy.realmSet$attendance_date(realmSource.realmGet$attendance_date());

        // Deep copy of class_id
        unmanagedCopy.realmSet$class_id(realmSource.realmGet$class_id());

        // Deep copy of subject_id
        unmanagedCopy.realmSet$subject_id(realmSource.realmGet$subject_id());

        // Deep copy of send_sms_non
        unmanagedCopy.realmSet$send_sms_non(realmSource.realmGet$send_sms_non());

        // Deep copy of send_sms_parent
        unmanagedCopy.realmSet$send_sms_parent(realmSource.realmGet$send_sms_parent());

        // Deep copy of send_sms_parent2
        unmanagedCopy.realmSet$send_sms_parent2(realmSource.realmGet$send_sms_parent2());

        // Deep copy of send_sms
        unmanagedCopy.realmSet$send_sms(realmSource.realmGet$send_sms());

        // Deep copy of timestamp_key
        unmanagedCopy.realmSet$timestamp_key(realmSource.realmGet$timestamp_key());

        // Deep copy of user_id
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());

        // Deep copy of caption
        unmanagedCopy.realmSet$caption(realmSource.realmGet$caption());

        // Deep copy of attachmentData
        unmanagedCopy.realmSet$attachmentData(realmSource.realmGet$attachmentData());

        // Deep copy of standard_id
        unmanagedCopy.realmSet$standard_id(realmSource.realmGet$standard_id());

        // Deep copy of faculty_id
        unmanagedCopy.realmSet$faculty_id(realmSource.realmGet$faculty_id());

        // Deep copy of i_id
        unmanagedCopy.realmSet$i_id(realmSource.realmGet$i_id());

        // Deep copy of department_id
        unmanagedCopy.realmSet$department_id(realmSource.realmGet$department_id());

        // Deep copy of data
        unmanagedCopy.realmSet$data(realmSource.realmGet$data());

        // The returned object has no tie to the realm, so later changes to the row or to the copy
        // do not affect each other.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose object is no longer valid returns this fixed text without reading its row,
        // so toString never throws for a deleted object or a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AttendanceSubmitObj =
        // proxy[{attendance_date:...},{class_id:7},...,{data:null}], with fields in schema order
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("AttendanceSubmitObj = proxy[");
        stringBuilder.append("{attendance_date:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$attendance_date() != null ? realmGet$attendance_date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_id:");
        // A null value is printed as the text null, so a stored null and the stored string "null"
        // look the same in the output.
        stringBuilder.append(realmGet$class_id() != null ? realmGet$class_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_id:");
        stringBuilder.append(realmGet$subject_id() != null ? realmGet$subject_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms_non:");
        stringBuilder.append(realmGet$send_sms_non() != null ? realmGet$send_sms_non() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms_parent:");
        stringBuilder.append(realmGet$send_sms_parent() != null ? realmGet$send_sms_parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms_parent2:");
        stringBuilder.append(realmGet$send_sms_parent2() != null ? realmGet$send_sms_parent2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{send_sms:");
        stringBuilder.append(realmGet$send_sms() != null ? realmGet$send_sms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp_key:");
        stringBuilder.append(realmGet$timestamp_key() != null ? realmGet$timestamp_key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentData:");
        stringBuilder.append(realmGet$attachmentData() != null ? realmGet$attachmentData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{standard_id:");
        stringBuilder.append(realmGet$standard_id() != null ? realmGet$standard_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faculty_id:");
        stringBuilder.append(realmGet$faculty_id() != null ? realmGet$faculty_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{i_id:");
        stringBuilder.append(realmGet$i_id() != null ? realmGet$i_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{department_id:");
        stringBuilder.append(realmGet$department_id() != null ? realmGet$department_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the data field with no trailing comma, because the comma is
        // appended only between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Gives other code access to this proxy's realm and row. copyOrUpdate, insert and
    // insertOrUpdate read it to tell whether an object is already managed by the target realm.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The hash is built from the realm path, the table name and the row index, not from field
    // values. Two proxies for the same row therefore hash alike, matching equals. Changing a field
    // does not change the hash.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; each null name contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int the same way Long.hashCode does. For example,
        // index 5 gives 5, and index 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which
        // becomes 0 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal when they share a realm path, a table name and a row index. Field
    // values are never compared, so two distinct rows with identical contents are not equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain unmanaged AttendanceSubmitObj is never equal to
        // a proxy, even if every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        AttendanceSubmitObjRealmProxy aAttendanceSubmitObj = (AttendanceSubmitObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttendanceSubmitObj.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttendanceSubmitObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object, so the result is
        // false.
        if (proxyState.getRow$realm().getIndex() != aAttendanceSubmitObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
