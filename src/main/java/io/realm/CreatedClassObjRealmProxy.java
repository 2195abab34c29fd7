/*
 * Binds the CreatedClassObj model to a row of a Realm table: each of the 35 columns has a
 * realmGet$/realmSet$ pair that reads or writes that row through proxyState, using column indexes
 * kept in CreatedClassObjColumnInfo. Static methods describe the expected schema and move data
 * between forms: JSON objects and streams become managed objects, copy and copyOrUpdate turn
 * unmanaged objects into managed ones, insert and insertOrUpdate write rows through native table
 * calls, and createDetachedCopy builds unmanaged snapshots. realm$injectObjectContext must fill
 * the per-instance state before any accessor runs, and equality follows the row's location, not
 * its values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.CreatedClassObj;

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
 * The class extends the model type and implements both the proxy contract and the per-field
 * accessor interface. Code that holds a CreatedClassObj reference can therefore be given a managed
 * instance, and each realmGet$/realmSet$ call on it reads or writes the table row rather than the
 * Java fields of the model.
 */
@SuppressWarnings("all")
public class CreatedClassObjRealmProxy extends CreatedClassObj
    implements RealmObjectProxy, CreatedClassObjRealmProxyInterface {

    /**
     * Holds one table column index per persisted field, looked up by column name from the schema,
     * so the accessors do not depend on the order in which columns were laid out. The 35 passed to
     * the base constructor equals the number of addColumnDetails calls below. Adding a field means
     * changing this count, the builder count, the FIELD_NAMES capacity and both copy paths
     * together.
     */
    static final class CreatedClassObjColumnInfo extends ColumnInfo {
        /**
         * Indexes are long because the table API addresses columns with long values. Each one is
         * set once, either by name lookup in the schema constructor or by copy() from another
         * instance. The first seven point at required INTEGER columns.
         */
        long class_idIndex;
        long active_discussionIndex;
        long can_post_topicIndex;
        long can_store_matIndex;
        long capacityIndex;
        long subject_capacityIndex;
        long typIndex;
        /**
         * From class_nameIndex through subject_teacher_rightsIndex, the 23 indexes point at
         * nullable STRING columns, which is why only those setters have a null branch.
         */
        long class_nameIndex;
        long user_idIndex;
        long Create_ByIndex;
        long user_statusIndex;
        long Profile_picIndex;
        long create_onIndex;
        long last_updateIndex;
        long verifiedIndex;
        long is_activeIndex;
        long storesIndex;
        long testsIndex;
        long membersIndex;
        long members_iosIndex;
        long paid_materialsIndex;
        long free_materialsIndex;
        long is_joinedIndex;
        long can_testIndex;
        long is_defaultIndex;
        long class_teachersIndex;
        long descriptionIndex;
        long color_codeIndex;
        long class_teacher_rightsIndex;
        long subject_teacher_rightsIndex;
        /**
         * The last five indexes, from is_adminIndex to can_display_quizIndex, point at required
         * BOOLEAN columns.
         */
        long is_adminIndex;
        long is_premiumIndex;
        long can_display_discussionIndex;
        long can_display_libraryIndex;
        long can_display_quizIndex;

        /**
         * Resolves each index by name from the object schema called CreatedClassObj. That is the
         * same name used by createExpectedObjectSchemaInfo and getSimpleClassName, so renaming the
         * model requires all three strings to change together or this lookup would search for the
         * wrong schema.
         */
        CreatedClassObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreatedClassObj");
            this.class_idIndex = addColumnDetails("class_id", objectSchemaInfo);
            this.active_discussionIndex = addColumnDetails("active_discussion", objectSchemaInfo);
            this.can_post_topicIndex = addColumnDetails("can_post_topic", objectSchemaInfo);
            this.can_store_matIndex = addColumnDetails("can_store_mat", objectSchemaInfo);
            this.capacityIndex = addColumnDetails("capacity", objectSchemaInfo);
            this.subject_capacityIndex = addColumnDetails("subject_capacity", objectSchemaInfo);
            this.typIndex = addColumnDetails("typ", objectSchemaInfo);
            this.class_nameIndex = addColumnDetails("class_name", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", objectSchemaInfo);
            this.Create_ByIndex = addColumnDetails("Create_By", objectSchemaInfo);
            this.user_statusIndex = addColumnDetails("user_status", objectSchemaInfo);
            this.Profile_picIndex = addColumnDetails("Profile_pic", objectSchemaInfo);
            this.create_onIndex = addColumnDetails("create_on", objectSchemaInfo);
            this.last_updateIndex = addColumnDetails("last_update", objectSchemaInfo);
            this.verifiedIndex = addColumnDetails("verified", objectSchemaInfo);
            this.is_activeIndex = addColumnDetails("is_active", objectSchemaInfo);
            this.storesIndex = addColumnDetails("stores", objectSchemaInfo);
            this.testsIndex = addColumnDetails("tests", objectSchemaInfo);
            this.membersIndex = addColumnDetails("members", objectSchemaInfo);
            this.members_iosIndex = addColumnDetails("members_ios", objectSchemaInfo);
            this.paid_materialsIndex = addColumnDetails("paid_materials", objectSchemaInfo);
            this.free_materialsIndex = addColumnDetails("free_materials", objectSchemaInfo);
            this.is_joinedIndex = addColumnDetails("is_joined", objectSchemaInfo);
            this.can_testIndex = addColumnDetails("can_test", objectSchemaInfo);
            this.is_defaultIndex = addColumnDetails("is_default", objectSchemaInfo);
            this.class_teachersIndex = addColumnDetails("class_teachers", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.color_codeIndex = addColumnDetails("color_code", objectSchemaInfo);
            this.class_teacher_rightsIndex = addColumnDetails("class_teacher_rights", objectSchemaInfo);
            this.subject_teacher_rightsIndex = addColumnDetails("subject_teacher_rights", objectSchemaInfo);
            this.is_adminIndex = addColumnDetails("is_admin", objectSchemaInfo);
            this.is_premiumIndex = addColumnDetails("is_premium", objectSchemaInfo);
            this.can_display_discussionIndex = addColumnDetails("can_display_discussion", objectSchemaInfo);
            this.can_display_libraryIndex = addColumnDetails("can_display_library", objectSchemaInfo);
            this.can_display_quizIndex = addColumnDetails("can_display_quiz", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutable flag first,
         * then copy(src, this) transfers all 35 indexes, so the new holder resolves exactly the
         * same columns as src.
         */
        CreatedClassObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so a caller can keep one holder fixed
         * while another is changed. The mutable flag is passed through unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CreatedClassObjColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo built for another model
         * throws ClassCastException before any index is copied. Each index is assigned by hand. A
         * field left out of this list would keep the value 0 in a freshly constructed destination
         * and so would address the first column instead of its own.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CreatedClassObjColumnInfo src = (CreatedClassObjColumnInfo) rawSrc;
            final CreatedClassObjColumnInfo dst = (CreatedClassObjColumnInfo) rawDst;
            dst.class_idIndex = src.class_idIndex;
            dst.active_discussionIndex = src.active_discussionIndex;
            dst.can_post_topicIndex = src.can_post_topicIndex;
            dst.can_store_matIndex = src.can_store_matIndex;
            dst.capacityIndex = src.capacityIndex;
            dst.subject_capacityIndex = src.subject_capacityIndex;
            dst.typIndex = src.typIndex;
            dst.class_nameIndex = src.class_nameIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.Create_ByIndex = src.Create_ByIndex;
            dst.user_statusIndex = src.user_statusIndex;
            dst.Profile_picIndex = src.Profile_picIndex;
            dst.create_onIndex = src.create_onIndex;
            dst.last_updateIndex = src.last_updateIndex;
            dst.verifiedIndex = src.verifiedIndex;
            dst.is_activeIndex = src.is_activeIndex;
            dst.storesIndex = src.storesIndex;
            dst.testsIndex = src.testsIndex;
            dst.membersIndex = src.membersIndex;
            dst.members_iosIndex = src.members_iosIndex;
            dst.paid_materialsIndex = src.paid_materialsIndex;
            dst.free_materialsIndex = src.free_materialsIndex;
            dst.is_joinedIndex = src.is_joinedIndex;
            dst.can_testIndex = src.can_testIndex;
            dst.is_defaultIndex = src.is_defaultIndex;
            dst.class_teachersIndex = src.class_teachersIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.color_codeIndex = src.color_codeIndex;
            dst.class_teacher_rightsIndex = src.class_teacher_rightsIndex;
            dst.subject_teacher_rightsIndex = src.subject_teacher_rightsIndex;
            dst.is_adminIndex = src.is_adminIndex;
            dst.is_premiumIndex = src.is_premiumIndex;
            dst.can_display_discussionIndex = src.can_display_discussionIndex;
            dst.can_display_libraryIndex = src.can_display_libraryIndex;
            dst.can_display_quizIndex = src.can_display_quizIndex;
        }
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. It describes the table layout that the accessors and the native
     * insert calls assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this instance belongs to. It stays null until
     * realm$injectObjectContext runs, and every accessor reads it.
     */
    private CreatedClassObjColumnInfo columnInfo;
    /**
     * Links this instance to its Realm, its row and the construction flags. Every getter and
     * setter dereferences it, so it must be set before any realmGet$ or realmSet$ call.
     */
    private ProxyState<CreatedClassObj> proxyState;

    /**
     * Package-private, so only code in the io.realm package can create instances. The body
     * dereferences proxyState, which is null unless realm$injectObjectContext has already run for
     * this instance, so that call must come first. setConstructionFinished then moves the setters
     * from the construction path onto the normal write path.
     */
    CreatedClassObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the context that BaseRealm.objectContext currently
     * holds. The early return makes repeated calls harmless: a second call keeps the first binding
     * instead of pointing the instance at whatever row the context now describes.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already describe the object being created. Its column info is cast to
        // this model's holder type, so a context prepared for another model would throw
        // ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CreatedClassObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreatedClassObj>(this);
        // The Realm and row are copied into the new state before the flags, and together they
        // decide where every later read and write goes.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether values assigned while the object is still being built should be written.
        // The setters consult this flag only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the class_id column of the bound row. Integers are stored as 64-bit values, so the
     * cast keeps only the low 32 bits. For example, a stored 4294967297 (2^32 + 1) comes back as
     * 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$class_id() {
        // Runs the Realm's validity check before the row is read. The same check comes before
        // every getter and every normal-path setter in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.class_idIndex);
    }

    /**
     * Has two paths, chosen by the construction flag on proxyState. While the object is still
     * being built, the value is either dropped or written as a default. Once construction has
     * finished, the value is written to the row after a validity check.
     */
    @Override
    public void realmSet$class_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are rejected, as happens for objects created by copy(), the write is
            // skipped. Values assigned during construction therefore never reach the row, and the
            // explicit field-by-field copy that follows supplies the real values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the row's Table, using the row index, rather
            // than through the Row itself. It also skips checkIfValid.
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write. The native setters used by
            // insert and insertOrUpdate pass false for the same position.
            row.getTable().setLong(columnInfo.class_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An int widens to long without loss, so any int written here reads back unchanged through
        // the getter.
        proxyState.getRow$realm().setLong(columnInfo.class_idIndex, value);
    }

    /**
     * Same read path as class_id: a validity check, then the long value of active_discussion
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$active_discussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.active_discussionIndex);
    }

    /**
     * Mirrors the class_id setter with active_discussionIndex as the target. The column is
     * required, so there is no null branch.
     */
    @Override
    public void realmSet$active_discussion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.active_discussionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.active_discussionIndex, value);
    }

    /**
     * can_post_topic lives in an INTEGER column, not a boolean one, so any int is accepted and
     * returned. Nothing here limits it to 0 or 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$can_post_topic() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.can_post_topicIndex);
    }

    /**
     * During construction with defaults accepted, the value is recorded as a default write.
     * Otherwise it is validated and written through the row.
     */
    @Override
    public void realmSet$can_post_topic(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.can_post_topicIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.can_post_topicIndex, value);
    }

    /**
     * Reads can_store_mat. As with the other int getters, stored values outside the int range wrap
     * when cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$can_store_mat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.can_store_matIndex);
    }

    /**
     * Setter for can_store_mat, with the same two-phase behaviour as the class_id setter.
     */
    @Override
    public void realmSet$can_store_mat(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.can_store_matIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.can_store_matIndex, value);
    }

    /**
     * Reads capacity from its required INTEGER column. No range check is applied, so a negative
     * value is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.capacityIndex);
    }

    /**
     * Writes capacity without any range check, so zero or negative values are stored as given.
     */
    @Override
    public void realmSet$capacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.capacityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.capacityIndex, value);
    }

    /**
     * Reads subject_capacity. No method here relates it to capacity; the two columns are
     * independent.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$subject_capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subject_capacityIndex);
    }

    /**
     * Writes subject_capacity without comparing it to capacity or to any other column.
     */
    @Override
    public void realmSet$subject_capacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.subject_capacityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.subject_capacityIndex, value);
    }

    /**
     * Reads typ, the last of the seven required int columns, narrowed from long like the others.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$typ() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typIndex);
    }

    /**
     * Writes typ. The int value is widened to long for storage, and the construction and normal
     * paths follow the class_id setter.
     */
    @Override
    public void realmSet$typ(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typIndex, value);
    }

    /**
     * Reads class_name from a nullable STRING column. A null in the row comes back as null, so
     * callers must handle a missing name. The cast to String changes nothing at run time.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$class_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_nameIndex);
    }

    /**
     * String setters add a null branch to each path. The column is nullable, and a null has to be
     * stored with setNull rather than passed to setString.
     */
    @Override
    public void realmSet$class_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, a null is stored through the table as a default null, mirroring
            // the non-null default write below it.
            if (value == null) {
                row.getTable().setNull(columnInfo.class_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.class_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null clears the column with setNull and returns before setString
        // is reached.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.class_nameIndex, value);
    }

    /**
     * Reads user_id as text. The column is nullable, so a row that never had it set, or had it
     * cleared, returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * Follows the class_name setter, with both the construction path and the normal path handling
     * null separately.
     */
    @Override
    public void realmSet$user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads Create_By. The name's capitalisation must match the schema name "Create_By" exactly,
     * because column lookup is by that string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Create_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Create_ByIndex);
    }

    /**
     * Writes Create_By. Null becomes setNull, and any other string is stored unchanged with no
     * trimming or validation.
     */
    @Override
    public void realmSet$Create_By(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Create_ByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.Create_ByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Create_ByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.Create_ByIndex, value);
    }

    /**
     * Reads user_status. It is held as free text; nothing here restricts it to a fixed set of
     * values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$user_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_statusIndex);
    }

    /**
     * Writes user_status. The value is stored as given, or cleared with setNull when null.
     */
    @Override
    public void realmSet$user_status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.user_statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.user_statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.user_statusIndex, value);
    }

    /**
     * Reads Profile_pic as a plain string. The column has no format rules, so any text or null may
     * come back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$Profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Profile_picIndex);
    }

    /**
     * Writes Profile_pic. The nullable-string pattern lets callers clear it by passing null.
     */
    @Override
    public void realmSet$Profile_pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Profile_picIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.Profile_picIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Profile_picIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.Profile_picIndex, value);
    }

    /**
     * Reads create_on. It is stored as a STRING column, not as a date type, so no parsing or
     * time-zone handling happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$create_on() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_onIndex);
    }

    /**
     * Writes create_on as raw text, so the format is whatever the caller passes in.
     */
    @Override
    public void realmSet$create_on(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_onIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.create_onIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.create_onIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.create_onIndex, value);
    }

    /**
     * Reads last_update. Like create_on, it is held as text, so ordering by it would compare
     * strings, not times.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$last_update() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_updateIndex);
    }

    /**
     * Writes last_update verbatim, or clears it with setNull when the value is null.
     */
    @Override
    public void realmSet$last_update(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_updateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_updateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_updateIndex, value);
    }

    /**
     * Reads verified. Despite the name it is a STRING column, so callers get text or null, not a
     * boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verifiedIndex);
    }

    /**
     * Writes verified as text. No conversion from or to boolean is done here.
     */
    @Override
    public void realmSet$verified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifiedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.verifiedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verifiedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verifiedIndex, value);
    }

    /**
     * Reads is_active. It is a nullable string, so three states are possible: null, and any two
     * text values the caller chooses.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_active() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_activeIndex);
    }

    /**
     * Writes is_active as text. Passing null clears it rather than setting a false-like value.
     */
    @Override
    public void realmSet$is_active(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_activeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_activeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_activeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_activeIndex, value);
    }

    /**
     * Reads stores as a single string. Any structure inside the text is left to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stores() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storesIndex);
    }

    /**
     * Writes stores. The whole string replaces the previous value in one write.
     */
    @Override
    public void realmSet$stores(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storesIndex, value);
    }

    /**
     * Reads tests as a single nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tests() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.testsIndex);
    }

    /**
     * Writes tests, with the usual split between the construction path and the normal path.
     */
    @Override
    public void realmSet$tests(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.testsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.testsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.testsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.testsIndex, value);
    }

    /**
     * Reads members as one string value, not as a list or relation.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$members() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membersIndex);
    }

    /**
     * Writes members. The text is stored as given, and null clears the column.
     */
    @Override
    public void realmSet$members(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.membersIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.membersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.membersIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.membersIndex, value);
    }

    /**
     * Reads members_ios. It is a separate column from members, and nothing here keeps the two in
     * step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$members_ios() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.members_iosIndex);
    }

    /**
     * Writes members_ios independently of members.
     */
    @Override
    public void realmSet$members_ios(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.members_iosIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.members_iosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.members_iosIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.members_iosIndex, value);
    }

    /**
     * Reads paid_materials as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paid_materials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paid_materialsIndex);
    }

    /**
     * Writes paid_materials, following the same null handling as the other string setters.
     */
    @Override
    public void realmSet$paid_materials(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paid_materialsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paid_materialsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paid_materialsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paid_materialsIndex, value);
    }

    /**
     * Reads free_materials. It is independent of paid_materials, since no method compares them.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$free_materials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.free_materialsIndex);
    }

    /**
     * Writes free_materials. Null goes through setNull, and anything else through setString.
     */
    @Override
    public void realmSet$free_materials(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.free_materialsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.free_materialsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.free_materialsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.free_materialsIndex, value);
    }

    /**
     * Reads is_joined. It is a STRING column, so the value is text or null rather than a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_joined() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_joinedIndex);
    }

    /**
     * Writes is_joined as text, with no conversion applied.
     */
    @Override
    public void realmSet$is_joined(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_joinedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_joinedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_joinedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_joinedIndex, value);
    }

    /**
     * Reads can_test. It is a STRING column, unlike the boolean can_display_* columns further
     * down.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$can_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.can_testIndex);
    }

    /**
     * Writes can_test as text or null.
     */
    @Override
    public void realmSet$can_test(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.can_testIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.can_testIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.can_testIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.can_testIndex, value);
    }

    /**
     * Reads is_default as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_defaultIndex);
    }

    /**
     * Writes is_default. Null clears it in both the construction path and the normal path.
     */
    @Override
    public void realmSet$is_default(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_defaultIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.is_defaultIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_defaultIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_defaultIndex, value);
    }

    /**
     * Reads class_teachers as one string value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$class_teachers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_teachersIndex);
    }

    /**
     * Writes class_teachers, replacing the whole stored string.
     */
    @Override
    public void realmSet$class_teachers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.class_teachersIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.class_teachersIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_teachersIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.class_teachersIndex, value);
    }

    /**
     * Reads description. Long text is returned as stored; no length limit is applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description without length checks. Null clears it.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads color_code as text. No colour format is checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$color_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.color_codeIndex);
    }

    /**
     * Writes color_code as given. An invalid colour string would be stored unchanged.
     */
    @Override
    public void realmSet$color_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.color_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.color_codeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.color_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.color_codeIndex, value);
    }

    /**
     * Reads class_teacher_rights as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$class_teacher_rights() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_teacher_rightsIndex);
    }

    /**
     * Writes class_teacher_rights verbatim.
     */
    @Override
    public void realmSet$class_teacher_rights(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.class_teacher_rightsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.class_teacher_rightsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_teacher_rightsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.class_teacher_rightsIndex, value);
    }

    /**
     * Reads subject_teacher_rights, the last of the 23 string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject_teacher_rights() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_teacher_rightsIndex);
    }

    /**
     * Writes subject_teacher_rights. After this the remaining setters handle required booleans and
     * have no null branch.
     */
    @Override
    public void realmSet$subject_teacher_rights(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subject_teacher_rightsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subject_teacher_rightsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subject_teacher_rightsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subject_teacher_rightsIndex, value);
    }

    /**
     * Reads is_admin from a required BOOLEAN column. There is no null state, so the result is true
     * or false.
     */
    @Override
    public boolean realmGet$is_admin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_adminIndex);
    }

    /**
     * Boolean setters follow the int pattern with no null branch, because the schema marks these
     * columns as required.
     */
    @Override
    public void realmSet$is_admin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction with defaults accepted, the boolean is stored as a default write
            // through the table.
            row.getTable().setBoolean(columnInfo.is_adminIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, the value is written straight to the row once the Realm has passed
        // its validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.is_adminIndex, value);
    }

    /**
     * Reads is_premium as a plain boolean.
     */
    @Override
    public boolean realmGet$is_premium() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_premiumIndex);
    }

    /**
     * Writes is_premium using the same two paths as is_admin.
     */
    @Override
    public void realmSet$is_premium(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_premiumIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_premiumIndex, value);
    }

    /**
     * Reads can_display_discussion from its boolean column.
     */
    @Override
    public boolean realmGet$can_display_discussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_discussionIndex);
    }

    /**
     * Writes can_display_discussion. While the object is being built, the value is dropped when
     * defaults are rejected.
     */
    @Override
    public void realmSet$can_display_discussion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.can_display_discussionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.can_display_discussionIndex, value);
    }

    /**
     * Reads can_display_library as a boolean.
     */
    @Override
    public boolean realmGet$can_display_library() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_libraryIndex);
    }

    /**
     * Writes can_display_library through the construction path or the normal path.
     */
    @Override
    public void realmSet$can_display_library(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.can_display_libraryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.can_display_libraryIndex, value);
    }

    /**
     * Reads can_display_quiz, the last column in schema order.
     */
    @Override
    public boolean realmGet$can_display_quiz() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_quizIndex);
    }

    /**
     * Writes can_display_quiz, the final accessor pair, with the same behaviour as the other
     * boolean setters.
     */
    @Override
    public void realmSet$can_display_quiz(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.can_display_quizIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.can_display_quizIndex, value);
    }

    /**
     * Declares the 35 persisted columns in the same order as the accessors, with no computed
     * properties (the trailing 0). In each call the two middle false flags keep the column out of
     * the primary key and out of any index. The last flag marks the column as required: true for
     * the int and boolean columns and false for the strings, matching the setters where only
     * strings accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CreatedClassObj", 35, 0);
        // The first seven columns are required INTEGER columns. JSON input that sets any of them
        // to null is rejected by both readers below.
        builder.addPersistedProperty("class_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("active_discussion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("can_post_topic", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("can_store_mat", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("capacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("subject_capacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("typ", RealmFieldType.INTEGER, false, false, true);
        // class_name through subject_teacher_rights are the 23 nullable STRING columns.
        builder.addPersistedProperty("class_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Create_By", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("user_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Profile_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("create_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("last_update", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("verified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_active", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("stores", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tests", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("members", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("members_ios", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paid_materials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("free_materials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_joined", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("can_test", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("is_default", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("class_teachers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("color_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("class_teacher_rights", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subject_teacher_rights", RealmFieldType.STRING, false, false, false);
        // The last five columns are required BOOLEAN columns.
        builder.addPersistedProperty("is_admin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("is_premium", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("can_display_discussion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("can_display_library", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("can_display_quiz", RealmFieldType.BOOLEAN, false, false, true);
        // The built description is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-index holder for the given schema. Each call resolves all 35 names
     * again instead of reusing a previous holder.
     */
    public static CreatedClassObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreatedClassObjColumnInfo(schemaInfo);
    }

    /**
     * Field names in schema order, exposed only as an unmodifiable list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A capacity of 35 matches the number of names added, so the backing list never has to
        // grow while it is filled.
        List<String> field_names = new ArrayList<String>(35);
        field_names.add("class_id");
        field_names.add("active_discussion");
        field_names.add("can_post_topic");
        field_names.add("can_store_mat");
        field_names.add("capacity");
        field_names.add("subject_capacity");
        field_names.add("typ");
        field_names.add("class_name");
        field_names.add("user_id");
        field_names.add("Create_By");
        field_names.add("user_status");
        field_names.add("Profile_pic");
        field_names.add("create_on");
        field_names.add("last_update");
        field_names.add("verified");
        field_names.add("is_active");
        field_names.add("stores");
        field_names.add("tests");
        field_names.add("members");
        field_names.add("members_ios");
        field_names.add("paid_materials");
        field_names.add("free_materials");
        field_names.add("is_joined");
        field_names.add("can_test");
        field_names.add("is_default");
        field_names.add("class_teachers");
        field_names.add("description");
        field_names.add("color_code");
        field_names.add("class_teacher_rights");
        field_names.add("subject_teacher_rights");
        field_names.add("is_admin");
        field_names.add("is_premium");
        field_names.add("can_display_discussion");
        field_names.add("can_display_library");
        field_names.add("can_display_quiz");
        // Wrapping happens after all names are added. The modifiable list is local to this block
        // and is not reachable from outside.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Returns the same unmodifiable list each time. Attempts to add or remove names throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object on every call, then copies each recognised key from the JSON
     * object into it through the setters. Keys missing from the JSON leave the column as object
     * creation left it. Keys outside the 35 names are never looked up, so they are ignored.
     */
    @SuppressWarnings("cast")
    public static CreatedClassObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is skipped when the object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        // The true argument asks for values assigned during construction to be kept, the opposite
        // of copy(). Keys absent from the JSON therefore keep those initial values.
        final CreatedClassObj obj = realm.createObjectInternal(CreatedClassObj.class, true, excludeFields);

        // Setting goes through the accessor interface, so each call below lands on the managed
        // proxy's row.
        final io.realm.CreatedClassObjRealmProxyInterface objProxy = (io.realm.CreatedClassObjRealmProxyInterface) obj;
        // For required int keys, an explicit JSON null raises IllegalArgumentException. By that
        // point the object already exists, and any keys handled earlier have been written to it.
        if (json.has("class_id")) {
            if (json.isNull("class_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
            } else {
                // getInt also accepts values it can coerce, such as the string "12", which becomes
                // 12. It throws JSONException when the value cannot be turned into an int.
                objProxy.realmSet$class_id((int) json.getInt("class_id"));
            }
        }
        if (json.has("active_discussion")) {
            if (json.isNull("active_discussion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active_discussion' to null.");
            } else {
                objProxy.realmSet$active_discussion((int) json.getInt("active_discussion"));
            }
        }
        if (json.has("can_post_topic")) {
            if (json.isNull("can_post_topic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_post_topic' to null.");
            } else {
                objProxy.realmSet$can_post_topic((int) json.getInt("can_post_topic"));
            }
        }
        if (json.has("can_store_mat")) {
            if (json.isNull("can_store_mat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_store_mat' to null.");
            } else {
                objProxy.realmSet$can_store_mat((int) json.getInt("can_store_mat"));
            }
        }
        // capacity follows the same rule: a present key must hold a non-null value readable as an
        // int.
        if (json.has("capacity")) {
            if (json.isNull("capacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'capacity' to null.");
            } else {
                objProxy.realmSet$capacity((int) json.getInt("capacity"));
            }
        }
        if (json.has("subject_capacity")) {
            if (json.isNull("subject_capacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject_capacity' to null.");
            } else {
                objProxy.realmSet$subject_capacity((int) json.getInt("subject_capacity"));
            }
        }
        // typ is the last required int key. Any int the JSON supplies is stored without further
        // checks.
        if (json.has("typ")) {
            if (json.isNull("typ")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typ' to null.");
            } else {
                objProxy.realmSet$typ((int) json.getInt("typ"));
            }
        }
        // For nullable string keys, an explicit JSON null clears the column instead of failing.
        if (json.has("class_name")) {
            if (json.isNull("class_name")) {
                objProxy.realmSet$class_name(null);
            } else {
                // getString converts non-string values, so a JSON number 5 is stored as the text
                // "5".
                objProxy.realmSet$class_name((String) json.getString("class_name"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                objProxy.realmSet$user_id(null);
            } else {
                objProxy.realmSet$user_id((String) json.getString("user_id"));
            }
        }
        if (json.has("Create_By")) {
            if (json.isNull("Create_By")) {
                objProxy.realmSet$Create_By(null);
            } else {
                objProxy.realmSet$Create_By((String) json.getString("Create_By"));
            }
        }
        if (json.has("user_status")) {
            if (json.isNull("user_status")) {
                objProxy.realmSet$user_status(null);
            } else {
                objProxy.realmSet$user_status((String) json.getString("user_status"));
            }
        }
        if (json.has("Profile_pic")) {
            if (json.isNull("Profile_pic")) {
                objProxy.realmSet$Profile_pic(null);
            } else {
                objProxy.realmSet$Profile_pic((String) json.getString("Profile_pic"));
            }
        }
        if (json.has("create_on")) {
            if (json.isNull("create_on")) {
                objProxy.realmSet$create_on(null);
            } else {
                objProxy.realmSet$create_on((String) json.getString("create_on"));
            }
        }
        if (json.has("last_update")) {
            if (json.isNull("last_update")) {
                objProxy.realmSet$last_update(null);
            } else {
                objProxy.realmSet$last_update((String) json.getString("last_update"));
            }
        }
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                objProxy.realmSet$verified(null);
            } else {
                objProxy.realmSet$verified((String) json.getString("verified"));
            }
        }
        // is_active is read as a string even when the JSON holds a boolean, so true is stored as
        // the text "true".
        if (json.has("is_active")) {
            if (json.isNull("is_active")) {
                objProxy.realmSet$is_active(null);
            } else {
                objProxy.realmSet$is_active((String) json.getString("is_active"));
            }
        }
        if (json.has("stores")) {
            if (json.isNull("stores")) {
                objProxy.realmSet$stores(null);
            } else {
                objProxy.realmSet$stores((String) json.getString("stores"));
            }
        }
        if (json.has("tests")) {
            if (json.isNull("tests")) {
                objProxy.realmSet$tests(null);
            } else {
                objProxy.realmSet$tests((String) json.getString("tests"));
            }
        }
        if (json.has("members")) {
            if (json.isNull("members")) {
                objProxy.realmSet$members(null);
            } else {
                objProxy.realmSet$members((String) json.getString("members"));
            }
        }
        if (json.has("members_ios")) {
            if (json.isNull("members_ios")) {
                objProxy.realmSet$members_ios(null);
            } else {
                objProxy.realmSet$members_ios((String) json.getString("members_ios"));
            }
        }
        if (json.has("paid_materials")) {
            if (json.isNull("paid_materials")) {
                objProxy.realmSet$paid_materials(null);
            } else {
                objProxy.realmSet$paid_materials((String) json.getString("paid_materials"));
            }
        }
        if (json.has("free_materials")) {
            if (json.isNull("free_materials")) {
                objProxy.realmSet$free_materials(null);
            } else {
                objProxy.realmSet$free_materials((String) json.getString("free_materials"));
            }
        }
        if (json.has("is_joined")) {
            if (json.isNull("is_joined")) {
                objProxy.realmSet$is_joined(null);
            } else {
                objProxy.realmSet$is_joined((String) json.getString("is_joined"));
            }
        }
        if (json.has("can_test")) {
            if (json.isNull("can_test")) {
                objProxy.realmSet$can_test(null);
            } else {
                objProxy.realmSet$can_test((String) json.getString("can_test"));
            }
        }
        if (json.has("is_default")) {
            if (json.isNull("is_default")) {
                objProxy.realmSet$is_default(null);
            } else {
                objProxy.realmSet$is_default((String) json.getString("is_default"));
            }
        }
        if (json.has("class_teachers")) {
            if (json.isNull("class_teachers")) {
                objProxy.realmSet$class_teachers(null);
            } else {
                objProxy.realmSet$class_teachers((String) json.getString("class_teachers"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("color_code")) {
            if (json.isNull("color_code")) {
                objProxy.realmSet$color_code(null);
            } else {
                objProxy.realmSet$color_code((String) json.getString("color_code"));
            }
        }
        if (json.has("class_teacher_rights")) {
            if (json.isNull("class_teacher_rights")) {
                objProxy.realmSet$class_teacher_rights(null);
            } else {
                objProxy.realmSet$class_teacher_rights((String) json.getString("class_teacher_rights"));
            }
        }
        if (json.has("subject_teacher_rights")) {
            if (json.isNull("subject_teacher_rights")) {
                objProxy.realmSet$subject_teacher_rights(null);
            } else {
                objProxy.realmSet$subject_teacher_rights((String) json.getString("subject_teacher_rights"));
            }
        }
        // Boolean keys reject null in the same way as the int keys.
        if (json.has("is_admin")) {
            if (json.isNull("is_admin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_admin' to null.");
            } else {
                // getBoolean accepts true and false, and also the strings "true" and "false" in
                // any letter case. Any other value throws JSONException.
                objProxy.realmSet$is_admin((boolean) json.getBoolean("is_admin"));
            }
        }
        if (json.has("is_premium")) {
            if (json.isNull("is_premium")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_premium' to null.");
            } else {
                objProxy.realmSet$is_premium((boolean) json.getBoolean("is_premium"));
            }
        }
        if (json.has("can_display_discussion")) {
            if (json.isNull("can_display_discussion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_discussion' to null.");
            } else {
                objProxy.realmSet$can_display_discussion((boolean) json.getBoolean("can_display_discussion"));
            }
        }
        if (json.has("can_display_library")) {
            if (json.isNull("can_display_library")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_library' to null.");
            } else {
                objProxy.realmSet$can_display_library((boolean) json.getBoolean("can_display_library"));
            }
        }
        if (json.has("can_display_quiz")) {
            if (json.isNull("can_display_quiz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_quiz' to null.");
            } else {
                objProxy.realmSet$can_display_quiz((boolean) json.getBoolean("can_display_quiz"));
            }
        }
        // Returns the managed object, whose values are now read back through the proxy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CreatedClassObj, then copies it
     * into realm in one step with copyToRealm. Nothing reaches realm until the whole object has
     * been read. A null in a required field or an unreadable value therefore aborts before
     * copyToRealm is called.
     */
    @SuppressWarnings("cast")
    public static CreatedClassObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance that is not yet bound to any Realm row, so the setters below fill
        // it locally.
        final CreatedClassObj obj = new CreatedClassObj();
        final io.realm.CreatedClassObjRealmProxyInterface objProxy = (io.realm.CreatedClassObjRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. This method consumes that
        // object up to and including its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched case-sensitively with equals, so "Class_Id" falls through to the
            // skip branch.
            String name = reader.nextName();
            if (name.equals("class_id")) {
                // A null token is consumed with skipValue before the exception is thrown, leaving
                // the reader just past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
                } else {
                    // nextInt throws NumberFormatException when the next value cannot be read
                    // exactly as an int, such as 3.5.
                    objProxy.realmSet$class_id((int) reader.nextInt());
                }
            } else if (name.equals("active_discussion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active_discussion' to null.");
                } else {
                    objProxy.realmSet$active_discussion((int) reader.nextInt());
                }
            } else if (name.equals("can_post_topic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_post_topic' to null.");
                } else {
                    objProxy.realmSet$can_post_topic((int) reader.nextInt());
                }
            } else if (name.equals("can_store_mat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_store_mat' to null.");
                } else {
                    objProxy.realmSet$can_store_mat((int) reader.nextInt());
                }
            } else if (name.equals("capacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'capacity' to null.");
                } else {
                    objProxy.realmSet$capacity((int) reader.nextInt());
                }
            } else if (name.equals("subject_capacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subject_capacity' to null.");
                } else {
                    objProxy.realmSet$subject_capacity((int) reader.nextInt());
                }
            } else if (name.equals("typ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typ' to null.");
                } else {
                    objProxy.realmSet$typ((int) reader.nextInt());
                }
            } else if (name.equals("class_name")) {
                // For nullable strings, a null token is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$class_name(null);
                } else {
                    // nextString also returns numbers in their text form, so 42 in the stream
                    // becomes "42".
                    objProxy.realmSet$class_name((String) reader.nextString());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user_id(null);
                } else {
                    objProxy.realmSet$user_id((String) reader.nextString());
                }
            } else if (name.equals("Create_By")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Create_By(null);
                } else {
                    objProxy.realmSet$Create_By((String) reader.nextString());
                }
            } else if (name.equals("user_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user_status(null);
                } else {
                    objProxy.realmSet$user_status((String) reader.nextString());
                }
            } else if (name.equals("Profile_pic")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$Profile_pic(null);
                } else {
                    objProxy.realmSet$Profile_pic((String) reader.nextString());
                }
            } else if (name.equals("create_on")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$create_on(null);
                } else {
                    objProxy.realmSet$create_on((String) reader.nextString());
                }
            } else if (name.equals("last_update")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_update(null);
                } else {
                    objProxy.realmSet$last_update((String) reader.nextString());
                }
            } else if (name.equals("verified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$verified(null);
                } else {
                    objProxy.realmSet$verified((String) reader.nextString());
                }
            } else if (name.equals("is_active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$is_active(null);
                } else {
                    objProxy.realmSet$is_active((String) reader.nextString());
                }
            } else if (name.equals("stores")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stores(null);
                } else {
                    objProxy.realmSet$stores((String) reader.nextString());
                }
            } else if (name.equals("tests")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tests(null);
                } else {
                    objProxy.realmSet$tests((String) reader.nextString());
                }
            } else if (name.equals("members")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$members(null);
                } else {
                    objProxy.realmSet$members((String) reader.nextString());
                }
            } else if (name.equals("members_ios")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$members_ios(null);
                } else {
                    objProxy.realmSet$members_ios((String) reader.nextString());
                }
            } else if (name.equals("paid_materials")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paid_materials(null);
                } else {
                    objProxy.realmSet$paid_materials((String) reader.nextString());
                }
            } else if (name.equals("free_materials")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$free_materials(null);
                } else {
                    objProxy.realmSet$free_materials((String) reader.nextString());
                }
            } else if (name.equals("is_joined")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$is_joined(null);
                } else {
                    objProxy.realmSet$is_joined((String) reader.nextString());
                }
            } else if (name.equals("can_test")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$can_test(null);
                } else {
                    objProxy.realmSet$can_test((String) reader.nextString());
                }
            } else if (name.equals("is_default")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$is_default(null);
                } else {
                    objProxy.realmSet$is_default((String) reader.nextString());
                }
            } else if (name.equals("class_teachers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$class_teachers(null);
                } else {
                    objProxy.realmSet$class_teachers((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("color_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$color_code(null);
                } else {
                    objProxy.realmSet$color_code((String) reader.nextString());
                }
            } else if (name.equals("class_teacher_rights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$class_teacher_rights(null);
                } else {
                    objProxy.realmSet$class_teacher_rights((String) reader.nextString());
                }
            } else if (name.equals("subject_teacher_rights")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subject_teacher_rights(null);
                } else {
                    objProxy.realmSet$subject_teacher_rights((String) reader.nextString());
                }
            } else if (name.equals("is_admin")) {
                // Required booleans reject null in the same way as the int fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_admin' to null.");
                } else {
                    // nextBoolean accepts only a boolean token. A quoted "true" throws
                    // IllegalStateException.
                    objProxy.realmSet$is_admin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("is_premium")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_premium' to null.");
                } else {
                    objProxy.realmSet$is_premium((boolean) reader.nextBoolean());
                }
            } else if (name.equals("can_display_discussion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_discussion' to null.");
                } else {
                    objProxy.realmSet$can_display_discussion((boolean) reader.nextBoolean());
                }
            } else if (name.equals("can_display_library")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_library' to null.");
                } else {
                    objProxy.realmSet$can_display_library((boolean) reader.nextBoolean());
                }
            } else if (name.equals("can_display_quiz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_quiz' to null.");
                } else {
                    objProxy.realmSet$can_display_quiz((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that ends this object, so the reader is left at whatever
        // follows it.
        reader.endObject();
        // copyToRealm creates the managed row from the filled object and returns the managed
        // instance. If a key appeared twice in the stream, the later value is the one copied,
        // because each occurrence overwrote the previous one.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed CreatedClassObj for object in realm, reusing rather than copying where it
     * can. A managed object from the same Realm file is returned unchanged, one from another
     * thread is rejected, and one already copied in this operation comes from the cache.
     * Everything else goes through copy.
     */
    public static CreatedClassObj copyOrUpdate(Realm realm, CreatedClassObj object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no Realm falls through and is copied like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread is still refused with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object already lives in this Realm, so no
                // copy is made. An object from a different file on this thread continues to the
                // copy below.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the current operation, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreatedClassObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies all 35 values from newObject into it through the accessor
     * interface. The source may be an unmanaged model or a proxy from another Realm. Either way,
     * values are read with realmGet$ and written with realmSet$, so each write on the copy takes
     * the proxy's normal path with its validity check.
     */
    public static CreatedClassObj copy(Realm realm, CreatedClassObj newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreatedClassObj) cachedRealmObject;
        }

        // rejects default values
        CreatedClassObj realmObject = realm.createObjectInternal(CreatedClassObj.class, false, Collections.<String>emptyList());
        // The mapping is recorded before any field is copied, so a lookup for newObject during the
        // copy already finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        io.realm.CreatedClassObjRealmProxyInterface realmObjectSource = (io.realm.CreatedClassObjRealmProxyInterface) newObject;
        io.realm.CreatedClassObjRealmProxyInterface realmObjectCopy = (io.realm.CreatedClassObjRealmProxyInterface) realmObject;

        // The copy's setters run after construction has finished. They therefore write directly,
        // and the rejected defaults do not affect them.
        realmObjectCopy.realmSet$class_id(realmObjectSource.realmGet$class_id());
        realmObjectCopy.realmSet$active_discussion(realmObjectSource.realmGet$active_discussion());
        realmObjectCopy.realmSet$can_post_topic(realmObjectSource.realmGet$can_post_topic());
        realmObjectCopy.realmSet$can_store_mat(realmObjectSource.realmGet$can_store_mat());
        realmObjectCopy.realmSet$capacity(realmObjectSource.realmGet$capacity());
        realmObjectCopy.realmSet$subject_capacity(realmObjectSource.realmGet$subject_capacity());
        realmObjectCopy.realmSet$typ(realmObjectSource.realmGet$typ());
        // Null strings are passed through as they are; the string setters turn them into setNull
        // on the copy.
        realmObjectCopy.realmSet$class_name(realmObjectSource.realmGet$class_name());
        realmObjectCopy.realmSet$user_id(realmObjectSource.realmGet$user_id());
        realmObjectCopy.realmSet$Create_By(realmObjectSource.realmGet$Create_By());
        realmObjectCopy.realmSet$user_status(realmObjectSource.realmGet$user_status());
        realmObjectCopy.realmSet$Profile_pic(realmObjectSource.realmGet$Profile_pic());
        realmObjectCopy.realmSet$create_on(realmObjectSource.realmGet$create_on());
        realmObjectCopy.realmSet$last_update(realmObjectSource.realmGet$last_update());
        realmObjectCopy.realmSet$verified(realmObjectSource.realmGet$verified());
        realmObjectCopy.realmSet$is_active(realmObjectSource.realmGet$is_active());
        realmObjectCopy.realmSet$stores(realmObjectSource.realmGet$stores());
        realmObjectCopy.realmSet$tests(realmObjectSource.realmGet$tests());
        realmObjectCopy.realmSet$members(realmObjectSource.realmGet$members());
        realmObjectCopy.realmSet$members_ios(realmObjectSource.realmGet$members_ios());
        realmObjectCopy.realmSet$paid_materials(realmObjectSource.realmGet$paid_materials());
        realmObjectCopy.realmSet$free_materials(realmObjectSource.realmGet$free_materials());
        realmObjectCopy.realmSet$is_joined(realmObjectSource.realmGet$is_joined());
        realmObjectCopy.realmSet$can_test(realmObjectSource.realmGet$can_test());
        realmObjectCopy.realmSet$is_default(realmObjectSource.realmGet$is_default());
        realmObjectCopy.realmSet$class_teachers(realmObjectSource.realmGet$class_teachers());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$color_code(realmObjectSource.realmGet$color_code());
        realmObjectCopy.realmSet$class_teacher_rights(realmObjectSource.realmGet$class_teacher_rights());
        realmObjectCopy.realmSet$subject_teacher_rights(realmObjectSource.realmGet$subject_teacher_rights());
        // Boolean values are copied as primitives, so a source can never hand a null to these
        // required columns.
        realmObjectCopy.realmSet$is_admin(realmObjectSource.realmGet$is_admin());
        realmObjectCopy.realmSet$is_premium(realmObjectSource.realmGet$is_premium());
        realmObjectCopy.realmSet$can_display_discussion(realmObjectSource.realmGet$can_display_discussion());
        realmObjectCopy.realmSet$can_display_library(realmObjectSource.realmGet$can_display_library());
        realmObjectCopy.realmSet$can_display_quiz(realmObjectSource.realmGet$can_display_quiz());
        // Returns the managed copy, which is also the value now stored in the cache under
        // newObject.
        return realmObject;
    }

    /**
     * Writes object into a new row of realm's CreatedClassObj table using static native setters,
     * without creating a proxy, and returns the row index. An object already managed by a Realm at
     * the same path is not written again; its existing row index is returned instead.
     */
    public static long insert(Realm realm, CreatedClassObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table pointer and column indexes are fetched once per call and reused for all of the
        // writes below.
        Table table = realm.getTable(CreatedClassObj.class);
        long tableNativePtr = table.getNativePtr();
        CreatedClassObjColumnInfo columnInfo = (CreatedClassObjColumnInfo) realm.getSchema().getColumnInfo(CreatedClassObj.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new row index under object, so later lookups in the same cache map it to
        // this row.
        cache.put(object, rowIndex);
        // Each native write takes the table pointer, column index, row index and value. The final
        // false marks it as an ordinary write rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$class_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$typ(), false);
        // Strings are written only when non-null. A null leaves the new row's column as it was
        // created, with no explicit null written.
        String realmGet$class_name = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        }
        String realmGet$user_id = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$Create_By = ((CreatedClassObjRealmProxyInterface) object).realmGet$Create_By();
        if (realmGet$Create_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
        }
        String realmGet$user_status = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_status();
        if (realmGet$user_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
        }
        String realmGet$Profile_pic = ((CreatedClassObjRealmProxyInterface) object).realmGet$Profile_pic();
        if (realmGet$Profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
        }
        String realmGet$create_on = ((CreatedClassObjRealmProxyInterface) object).realmGet$create_on();
        if (realmGet$create_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
        }
        String realmGet$last_update = ((CreatedClassObjRealmProxyInterface) object).realmGet$last_update();
        if (realmGet$last_update != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
        }
        String realmGet$verified = ((CreatedClassObjRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
        }
        String realmGet$is_active = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_active();
        if (realmGet$is_active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
        }
        String realmGet$stores = ((CreatedClassObjRealmProxyInterface) object).realmGet$stores();
        if (realmGet$stores != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
        }
        String realmGet$tests = ((CreatedClassObjRealmProxyInterface) object).realmGet$tests();
        if (realmGet$tests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
        }
        String realmGet$members = ((CreatedClassObjRealmProxyInterface) object).realmGet$members();
        if (realmGet$members != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
        }
        String realmGet$members_ios = ((CreatedClassObjRealmProxyInterface) object).realmGet$members_ios();
        if (realmGet$members_ios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
        }
        String realmGet$paid_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$paid_materials();
        if (realmGet$paid_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
        }
        String realmGet$free_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$free_materials();
        if (realmGet$free_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
        }
        String realmGet$is_joined = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_joined();
        if (realmGet$is_joined != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
        }
        String realmGet$can_test = ((CreatedClassObjRealmProxyInterface) object).realmGet$can_test();
        if (realmGet$can_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
        }
        String realmGet$is_default = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        }
        String realmGet$class_teachers = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teachers();
        if (realmGet$class_teachers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
        }
        String realmGet$description = ((CreatedClassObjRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$color_code = ((CreatedClassObjRealmProxyInterface) object).realmGet$color_code();
        if (realmGet$color_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
        }
        String realmGet$class_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
        if (realmGet$class_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
        }
        String realmGet$subject_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
        if (realmGet$subject_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
        }
        // Booleans are required, so they are written unconditionally, like the ints.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        // The returned index is the row just created in this call.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once before the loop,
     * and then each object from the iterator gets its own new row. Objects already in the cache
     * are skipped, so an object that appears twice in the iterator, or that an earlier call
     * already inserted with the same cache, is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CreatedClassObj.class);
        long tableNativePtr = table.getNativePtr();
        CreatedClassObjColumnInfo columnInfo = (CreatedClassObjColumnInfo) realm.getSchema().getColumnInfo(CreatedClassObj.class);
        // Declared outside the loop and reassigned on each pass. The cast throws
        // ClassCastException if the iterator yields another model type.
        CreatedClassObj object = null;
        while (objects.hasNext()) {
            object = (CreatedClassObj) objects.next();
            // Uses containsKey rather than a null check on get, so an entry is recognised even
            // when its value is 0, the index of the first row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from the same Realm file are not copied. Their existing index is
                // cached so that later duplicates are caught by the check above.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Each object that is neither cached nor already managed at this path gets a fresh
            // row, filled with the same writes as in the single-object insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$class_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$typ(), false);
            // As in the single-object form, null strings are skipped rather than written as null.
            String realmGet$class_name = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_name();
            if (realmGet$class_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
            }
            String realmGet$user_id = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
            }
            String realmGet$Create_By = ((CreatedClassObjRealmProxyInterface) object).realmGet$Create_By();
            if (realmGet$Create_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
            }
            String realmGet$user_status = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_status();
            if (realmGet$user_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
            }
            String realmGet$Profile_pic = ((CreatedClassObjRealmProxyInterface) object).realmGet$Profile_pic();
            if (realmGet$Profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
            }
            String realmGet$create_on = ((CreatedClassObjRealmProxyInterface) object).realmGet$create_on();
            if (realmGet$create_on != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
            }
            String realmGet$last_update = ((CreatedClassObjRealmProxyInterface) object).realmGet$last_update();
            if (realmGet$last_update != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
            }
            String realmGet$verified = ((CreatedClassObjRealmProxyInterface) object).realmGet$verified();
            if (realmGet$verified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
            }
            String realmGet$is_active = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_active();
            if (realmGet$is_active != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
            }
            String realmGet$stores = ((CreatedClassObjRealmProxyInterface) object).realmGet$stores();
            if (realmGet$stores != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
            }
            String realmGet$tests = ((CreatedClassObjRealmProxyInterface) object).realmGet$tests();
            if (realmGet$tests != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
            }
            String realmGet$members = ((CreatedClassObjRealmProxyInterface) object).realmGet$members();
            if (realmGet$members != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
            }
            String realmGet$members_ios = ((CreatedClassObjRealmProxyInterface) object).realmGet$members_ios();
            if (realmGet$members_ios != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
            }
            String realmGet$paid_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$paid_materials();
            if (realmGet$paid_materials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
            }
            String realmGet$free_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$free_materials();
            if (realmGet$free_materials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
            }
            String realmGet$is_joined = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_joined();
            if (realmGet$is_joined != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
            }
            String realmGet$can_test = ((CreatedClassObjRealmProxyInterface) object).realmGet$can_test();
            if (realmGet$can_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
            }
            String realmGet$is_default = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_default();
            if (realmGet$is_default != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
            }
            String realmGet$class_teachers = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teachers();
            if (realmGet$class_teachers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
            }
            String realmGet$description = ((CreatedClassObjRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$color_code = ((CreatedClassObjRealmProxyInterface) object).realmGet$color_code();
            if (realmGet$color_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
            }
            String realmGet$class_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
            if (realmGet$class_teacher_rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
            }
            String realmGet$subject_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
            if (realmGet$subject_teacher_rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
            }
            // Booleans close each iteration with unconditional writes, so every new row gets all
            // five set.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        }
    }

    /**
     * Same flow as the single-object insert: an object already managed at this path returns its
     * row index, and otherwise a new row is created and filled. The difference is in the string
     * columns, where a null is written explicitly with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, CreatedClassObj object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CreatedClassObj.class);
        long tableNativePtr = table.getNativePtr();
        CreatedClassObjColumnInfo columnInfo = (CreatedClassObjColumnInfo) realm.getSchema().getColumnInfo(CreatedClassObj.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the writes, just as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$class_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$typ(), false);
        // Null strings are written as explicit nulls here, so every string column of the new row
        // receives a write.
        String realmGet$class_name = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        } else {
            // The false flag marks the null as an ordinary write, like the other native setters in
            // this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
        }
        String realmGet$user_id = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$Create_By = ((CreatedClassObjRealmProxyInterface) object).realmGet$Create_By();
        if (realmGet$Create_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, false);
        }
        String realmGet$user_status = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_status();
        if (realmGet$user_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_statusIndex, rowIndex, false);
        }
        String realmGet$Profile_pic = ((CreatedClassObjRealmProxyInterface) object).realmGet$Profile_pic();
        if (realmGet$Profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, false);
        }
        String realmGet$create_on = ((CreatedClassObjRealmProxyInterface) object).realmGet$create_on();
        if (realmGet$create_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_onIndex, rowIndex, false);
        }
        String realmGet$last_update = ((CreatedClassObjRealmProxyInterface) object).realmGet$last_update();
        if (realmGet$last_update != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_updateIndex, rowIndex, false);
        }
        String realmGet$verified = ((CreatedClassObjRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifiedIndex, rowIndex, false);
        }
        String realmGet$is_active = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_active();
        if (realmGet$is_active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_activeIndex, rowIndex, false);
        }
        String realmGet$stores = ((CreatedClassObjRealmProxyInterface) object).realmGet$stores();
        if (realmGet$stores != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesIndex, rowIndex, false);
        }
        String realmGet$tests = ((CreatedClassObjRealmProxyInterface) object).realmGet$tests();
        if (realmGet$tests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testsIndex, rowIndex, false);
        }
        String realmGet$members = ((CreatedClassObjRealmProxyInterface) object).realmGet$members();
        if (realmGet$members != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membersIndex, rowIndex, false);
        }
        String realmGet$members_ios = ((CreatedClassObjRealmProxyInterface) object).realmGet$members_ios();
        if (realmGet$members_ios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.members_iosIndex, rowIndex, false);
        }
        String realmGet$paid_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$paid_materials();
        if (realmGet$paid_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, false);
        }
        String realmGet$free_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$free_materials();
        if (realmGet$free_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, false);
        }
        String realmGet$is_joined = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_joined();
        if (realmGet$is_joined != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, false);
        }
        String realmGet$can_test = ((CreatedClassObjRealmProxyInterface) object).realmGet$can_test();
        if (realmGet$can_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.can_testIndex, rowIndex, false);
        }
        String realmGet$is_default = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
        }
        String realmGet$class_teachers = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teachers();
        if (realmGet$class_teachers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, false);
        }
        String realmGet$description = ((CreatedClassObjRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$color_code = ((CreatedClassObjRealmProxyInterface) object).realmGet$color_code();
        if (realmGet$color_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.color_codeIndex, rowIndex, false);
        }
        String realmGet$class_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
        if (realmGet$class_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, false);
        }
        String realmGet$subject_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
        if (realmGet$subject_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, false);
        }
        // Boolean and int columns are written unconditionally, since they cannot hold null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        // Returns the index of the row written in this call.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as the bulk insert. An
     * object already in the cache is passed over, and a managed object from the same Realm file is
     * cached under its existing index without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CreatedClassObj.class);
        long tableNativePtr = table.getNativePtr();
        CreatedClassObjColumnInfo columnInfo = (CreatedClassObjColumnInfo) realm.getSchema().getColumnInfo(CreatedClassObj.class);
        CreatedClassObj object = null;
        while (objects.hasNext()) {
            object = (CreatedClassObj) objects.next();
            // Checked before the managed-object test, so a cached object is skipped without its
            // proxy state being inspected.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // Each remaining object gets a new row and is cached under it before its values are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$class_id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$typ(), false);
            String realmGet$class_name = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_name();
            if (realmGet$class_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
            } else {
                // Unlike the bulk insert, a null string here is written as an explicit null.
                Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
            }
            String realmGet$user_id = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
            }
            String realmGet$Create_By = ((CreatedClassObjRealmProxyInterface) object).realmGet$Create_By();
            if (realmGet$Create_By != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, false);
            }
            String realmGet$user_status = ((CreatedClassObjRealmProxyInterface) object).realmGet$user_status();
            if (realmGet$user_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_statusIndex, rowIndex, false);
            }
            String realmGet$Profile_pic = ((CreatedClassObjRealmProxyInterface) object).realmGet$Profile_pic();
            if (realmGet$Profile_pic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, false);
            }
            String realmGet$create_on = ((CreatedClassObjRealmProxyInterface) object).realmGet$create_on();
            if (realmGet$create_on != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.create_onIndex, rowIndex, false);
            }
            String realmGet$last_update = ((CreatedClassObjRealmProxyInterface) object).realmGet$last_update();
            if (realmGet$last_update != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_updateIndex, rowIndex, false);
            }
            String realmGet$verified = ((CreatedClassObjRealmProxyInterface) object).realmGet$verified();
            if (realmGet$verified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verifiedIndex, rowIndex, false);
            }
            String realmGet$is_active = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_active();
            if (realmGet$is_active != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_activeIndex, rowIndex, false);
            }
            String realmGet$stores = ((CreatedClassObjRealmProxyInterface) object).realmGet$stores();
            if (realmGet$stores != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storesIndex, rowIndex, false);
            }
            String realmGet$tests = ((CreatedClassObjRealmProxyInterface) object).realmGet$tests();
            if (realmGet$tests != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testsIndex, rowIndex, false);
            }
            String realmGet$members = ((CreatedClassObjRealmProxyInterface) object).realmGet$members();
            if (realmGet$members != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.membersIndex, rowIndex, false);
            }
            String realmGet$members_ios = ((CreatedClassObjRealmProxyInterface) object).realmGet$members_ios();
            if (realmGet$members_ios != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.members_iosIndex, rowIndex, false);
            }
            String realmGet$paid_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$paid_materials();
            if (realmGet$paid_materials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, false);
            }
            String realmGet$free_materials = ((CreatedClassObjRealmProxyInterface) object).realmGet$free_materials();
            if (realmGet$free_materials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, false);
            }
            String realmGet$is_joined = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_joined();
            if (realmGet$is_joined != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, false);
            }
            String realmGet$can_test = ((CreatedClassObjRealmProxyInterface) object).realmGet$can_test();
            if (realmGet$can_test != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.can_testIndex, rowIndex, false);
            }
            String realmGet$is_default = ((CreatedClassObjRealmProxyInterface) object).realmGet$is_default();
            if (realmGet$is_default != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
            }
            String realmGet$class_teachers = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teachers();
            if (realmGet$class_teachers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, false);
            }
            String realmGet$description = ((CreatedClassObjRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$color_code = ((CreatedClassObjRealmProxyInterface) object).realmGet$color_code();
            if (realmGet$color_code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.color_codeIndex, rowIndex, false);
            }
            String realmGet$class_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
            if (realmGet$class_teacher_rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, false);
            }
            String realmGet$subject_teacher_rights = ((CreatedClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
            if (realmGet$subject_teacher_rights != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, false);
            }
            // The required booleans finish each row exactly as in the single-object
            // insertOrUpdate.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((CreatedClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        }
    }

    /**
     * Builds an unmanaged CreatedClassObj holding the current values of realmObject. For each
     * source, the cache keeps the copy made and the smallest depth at which it was copied. One
     * source therefore yields one unmanaged copy even when it is reached several times.
     */
    public static CreatedClassObj createDetachedCopy(CreatedClassObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit. With maxDepth 0, a call at depth 0 copies the
        // object and a call at depth 1 returns null. A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreatedClassObj unmanagedObject;
        // First visit: create the unmanaged copy and record it with the current depth as its
        // minimum.
        if (cachedObject == null) {
            unmanagedObject = new CreatedClassObj();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at the same or a shallower depth, so the copy is reused as it is. For
            // example, an object copied first at depth 1 and reached again at depth 2 returns the
            // cached copy without reading the row.
            if (currentDepth >= cachedObject.minDepth) {
                return (CreatedClassObj) cachedObject.object;
            }
            // Reached now at a shallower depth than before, for example depth 0 after depth 2. The
            // same copy is reused, its minimum depth is lowered to 0, and its fields are copied
            // again below.
            unmanagedObject = (CreatedClassObj) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Values are read through the managed source's getters and written through the unmanaged
        // object's setters.
        io.realm.CreatedClassObjRealmProxyInterface unmanagedCopy = (io.realm.CreatedClassObjRealmProxyInterface) unmanagedObject;
        io.realm.CreatedClassObjRealmProxyInterface realmSource = (io.realm.CreatedClassObjRealmProxyInterface) realmObject;
        // Each getter on the source runs the Realm validity check, so the source's Realm must
        // still be usable while the copy is made.
        unmanagedCopy.realmSet$class_id(realmSource.realmGet$class_id());
        unmanagedCopy.realmSet$active_discussion(realmSource.realmGet$active_discussion());
        unmanagedCopy.realmSet$can_post_topic(realmSource.realmGet$can_post_topic());
        unmanagedCopy.realmSet$can_store_mat(realmSource.realmGet$can_store_mat());
        unmanagedCopy.realmSet$capacity(realmSource.realmGet$capacity());
        unmanagedCopy.realmSet$subject_capacity(realmSource.realmGet$subject_capacity());
        unmanagedCopy.realmSet$typ(realmSource.realmGet$typ());
        unmanagedCopy.realmSet$class_name(realmSource.realmGet$class_name());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$Create_By(realmSource.realmGet$Create_By());
        unmanagedCopy.realmSet$user_status(realmSource.realmGet$user_status());
        unmanagedCopy.realmSet$Profile_pic(realmSource.realmGet$Profile_pic());
        unmanagedCopy.realmSet$create_on(realmSource.realmGet$create_on());
        unmanagedCopy.realmSet$last_update(realmSource.realmGet$last_update());
        unmanagedCopy.realmSet$verified(realmSource.realmGet$verified());
        unmanagedCopy.realmSet$is_active(realmSource.realmGet$is_active());
        unmanagedCopy.realmSet$stores(realmSource.realmGet$stores());
        unmanagedCopy.realmSet$tests(realmSource.realmGet$tests());
        unmanagedCopy.realmSet$members(realmSource.realmGet$members());
        unmanagedCopy.realmSet$members_ios(realmSource.realmGet$members_ios());
        unmanagedCopy.realmSet$paid_materials(realmSource.realmGet$paid_materials());
        unmanagedCopy.realmSet$free_materials(realmSource.realmGet$free_materials());
        unmanagedCopy.realmSet$is_joined(realmSource.realmGet$is_joined());
        unmanagedCopy.realmSet$can_test(realmSource.realmGet$can_test());
        unmanagedCopy.realmSet$is_default(realmSource.realmGet$is_default());
        unmanagedCopy.realmSet$class_teachers(realmSource.realmGet$class_teachers());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$color_code(realmSource.realmGet$color_code());
        unmanagedCopy.realmSet$class_teacher_rights(realmSource.realmGet$class_teacher_rights());
        unmanagedCopy.realmSet$subject_teacher_rights(realmSource.realmGet$subject_teacher_rights());
        unmanagedCopy.realmSet$is_admin(realmSource.realmGet$is_admin());
        unmanagedCopy.realmSet$is_premium(realmSource.realmGet$is_premium());
        unmanagedCopy.realmSet$can_display_discussion(realmSource.realmGet$can_display_discussion());
        unmanagedCopy.realmSet$can_display_library(realmSource.realmGet$can_display_library());
        unmanagedCopy.realmSet$can_display_quiz(realmSource.realmGet$can_display_quiz());

        // The result is the cached copy, so calls that share a cache return the same instance for
        // the same source.
        return unmanagedObject;
    }

    /**
     * Renders every field as a {name:value} pair, separated by commas, inside "CreatedClassObj =
     * proxy[...]", for example CreatedClassObj =
     * proxy[{class_id:7},{active_discussion:0},...,{can_display_quiz:false}]. An object that
     * RealmObject.isValid rejects is rendered as "Invalid object" without reading any column.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid object is described without its row being
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreatedClassObj = proxy[");
        stringBuilder.append("{class_id:");
        // Int fields are appended directly, so they print as decimal numbers.
        stringBuilder.append(realmGet$class_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active_discussion:");
        stringBuilder.append(realmGet$active_discussion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_post_topic:");
        stringBuilder.append(realmGet$can_post_topic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_store_mat:");
        stringBuilder.append(realmGet$can_store_mat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(realmGet$capacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_capacity:");
        stringBuilder.append(realmGet$subject_capacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typ:");
        stringBuilder.append(realmGet$typ());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_name:");
        // Null strings print as the text null. Each non-null string getter is called twice, once
        // for the test and once for the value.
        stringBuilder.append(realmGet$class_name() != null ? realmGet$class_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Create_By:");
        stringBuilder.append(realmGet$Create_By() != null ? realmGet$Create_By() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_status:");
        stringBuilder.append(realmGet$user_status() != null ? realmGet$user_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Profile_pic:");
        stringBuilder.append(realmGet$Profile_pic() != null ? realmGet$Profile_pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_on:");
        stringBuilder.append(realmGet$create_on() != null ? realmGet$create_on() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_update:");
        stringBuilder.append(realmGet$last_update() != null ? realmGet$last_update() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verified:");
        stringBuilder.append(realmGet$verified() != null ? realmGet$verified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_active:");
        stringBuilder.append(realmGet$is_active() != null ? realmGet$is_active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stores:");
        stringBuilder.append(realmGet$stores() != null ? realmGet$stores() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tests:");
        stringBuilder.append(realmGet$tests() != null ? realmGet$tests() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{members:");
        stringBuilder.append(realmGet$members() != null ? realmGet$members() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{members_ios:");
        stringBuilder.append(realmGet$members_ios() != null ? realmGet$members_ios() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paid_materials:");
        stringBuilder.append(realmGet$paid_materials() != null ? realmGet$paid_materials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{free_materials:");
        stringBuilder.append(realmGet$free_materials() != null ? realmGet$free_materials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_joined:");
        stringBuilder.append(realmGet$is_joined() != null ? realmGet$is_joined() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_test:");
        stringBuilder.append(realmGet$can_test() != null ? realmGet$can_test() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_default:");
        stringBuilder.append(realmGet$is_default() != null ? realmGet$is_default() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_teachers:");
        stringBuilder.append(realmGet$class_teachers() != null ? realmGet$class_teachers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color_code:");
        stringBuilder.append(realmGet$color_code() != null ? realmGet$color_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{class_teacher_rights:");
        stringBuilder.append(realmGet$class_teacher_rights() != null ? realmGet$class_teacher_rights() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject_teacher_rights:");
        stringBuilder.append(realmGet$subject_teacher_rights() != null ? realmGet$subject_teacher_rights() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_admin:");
        // Booleans print as true or false through StringBuilder.append.
        stringBuilder.append(realmGet$is_admin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_premium:");
        stringBuilder.append(realmGet$is_premium());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_display_discussion:");
        stringBuilder.append(realmGet$can_display_discussion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_display_library:");
        stringBuilder.append(realmGet$can_display_library());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_display_quiz:");
        stringBuilder.append(realmGet$can_display_quiz());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; unlike the other pairs, the last one has no
        // trailing comma before it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and the other static helpers read to tell
     * whether an object is already managed and where its row is. It is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's location, not its values. The realm path, table name and row index are
     * mixed with the usual 17/31 scheme, so two proxies for the same row hash alike, and a row's
     * hash does not change when its fields are written.
     */
    @Override
    public int hashCode() {
        // Requires proxyState to be set. Unlike the getters, these reads do not run checkIfValid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its two halves. For rowIndex 2^32 + 5 the
        // shift gives 1, the XOR gives 2^32 + 4, and the cast keeps 4. For small indexes the high
        // half is 0, so the term is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are not compared, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, a plain unmanaged CreatedClassObj is never equal to a
        // proxy, even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        CreatedClassObjRealmProxy aCreatedClassObj = (CreatedClassObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCreatedClassObj.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreatedClassObj.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the final case: the same file and table but a different row makes
        // the objects unequal.
        if (proxyState.getRow$realm().getIndex() != aCreatedClassObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the model name that also serves as the schema name in createExpectedObjectSchemaInfo
     * and in the column-info lookup, so the three strings must stay identical.
     */
    public static String getSimpleClassName() {
        return "CreatedClassObj";
    }

}
