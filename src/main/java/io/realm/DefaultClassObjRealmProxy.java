/*
 * Binds the DefaultClassObj model to one row of a Realm table: each realmGet$/realmSet$ accessor
 * reads or writes one column of the row in proxyState, found through indices cached in
 * DefaultClassObjColumnInfo. Static members declare the expected 35-column schema and move data
 * into a Realm from a JSONObject, from a streaming JsonReader, from an unmanaged object, or
 * straight through native table setters, and back out as an unmanaged copy. A proxy works only
 * after realm$injectObjectContext has taken its Realm, row and column info from the thread-local
 * object context. Seven int and five boolean columns are required, while the 23 string columns
 * accept null, and the schema, setters and readers all keep that split.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.DefaultClassObj;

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
 * The proxy subclasses the model, so a DefaultClassObj reference can point at a row-backed
 * instance. The interface supplies the realmGet$/realmSet$ names that the static copy, insert and
 * detach methods call on both managed and unmanaged objects.
 */
public class DefaultClassObjRealmProxy extends DefaultClassObj
        implements RealmObjectProxy, DefaultClassObjRealmProxyInterface {

    /**
     * Caches the column index that the table assigned to each of the 35 persisted fields, so
     * accessors can address a column by number instead of looking it up by name on every call.
     * Proxies receive an instance through the object context in realm$injectObjectContext, and the
     * static insert methods fetch one from the Realm's schema.
     */
    static final class DefaultClassObjColumnInfo extends ColumnInfo {
        /**
         * Each field holds one column index as a long. Its name is the schema property name plus
         * the Index suffix. Adding a property therefore needs a field here, an addColumnDetails
         * line, a line in copy, an entry in the schema builder and an entry in FIELD_NAMES.
         */
        long class_idIndex;
        long active_discussionIndex;
        long can_post_topicIndex;
        long can_store_matIndex;
        long capacityIndex;
        long subject_capacityIndex;
        long typIndex;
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
        long is_adminIndex;
        long is_premiumIndex;
        long can_display_discussionIndex;
        long can_display_quizIndex;
        long can_display_libraryIndex;

        /**
         * Resolves every column index from the live schema by property name, so the indices match
         * the table as it exists on disk rather than the declaration order in this class. The 35
         * passed to the superclass equals the number of columns registered below, and the two must
         * be kept equal when a property is added.
         */
        DefaultClassObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(35);
            // Looks up this class's section of the schema by its persisted name. That name must
            // equal the one given to the schema builder and returned by getSimpleClassName, or
            // there is nothing to resolve the columns against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DefaultClassObj");
            // Each call returns the index that the getters and setters for that property use from
            // now on, so the assignment and the registration happen in one step per property.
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
            this.can_display_quizIndex = addColumnDetails("can_display_quiz", objectSchemaInfo);
            this.can_display_libraryIndex = addColumnDetails("can_display_library", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass copies its own state with the requested mutability,
         * then copy(src, this) fills the 35 index fields, which are declared only in this
         * subclass.
         */
        DefaultClassObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass make a copy without knowing the concrete type. It routes through the
         * copy constructor above, so the result always carries the same indices as this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DefaultClassObjColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one column info to another. Both arguments are cast
         * unchecked, so passing any other ColumnInfo subclass throws ClassCastException. An index
         * field left out here would keep the value 0 in the copy, pointing its accessors at column
         * index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DefaultClassObjColumnInfo src = (DefaultClassObjColumnInfo) rawSrc;
            final DefaultClassObjColumnInfo dst = (DefaultClassObjColumnInfo) rawDst;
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
            dst.can_display_quizIndex = src.can_display_quizIndex;
            dst.can_display_libraryIndex = src.can_display_libraryIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the 35 properties the model is expected to have. Each addPersistedProperty call
     * passes the name and type, then three flags: primary key, indexed and required. No property
     * here is a primary key or indexed. Only the seven INTEGER and five BOOLEAN columns are
     * required, which is why their setters have no null branch and both JSON readers reject null
     * for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two numbers are capacities: 35 persisted properties and 0 computed ones. The first
        // must track the number of calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "DefaultClassObj", 35, 0);

            // class_id is the first of the seven required integer columns. The Java accessors use
            // int while the column type is INTEGER, so values are widened to long on write and
            // narrowed back to int on read.
            builder.addPersistedProperty("class_id", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("active_discussion", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("can_post_topic", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("can_store_mat", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("capacity", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("subject_capacity", RealmFieldType.INTEGER, false, false, true);

            builder.addPersistedProperty("typ", RealmFieldType.INTEGER, false, false, true);

            // From class_name onward the required flag is false, so these 23 string columns allow
            // null. Their setters route a null argument to setNull instead of setString.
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

            // The five boolean columns close the list and are required again, so a JSON null for
            // any of them is rejected instead of being stored.
            builder.addPersistedProperty("is_admin", RealmFieldType.BOOLEAN, false, false, true);

            builder.addPersistedProperty("is_premium", RealmFieldType.BOOLEAN, false, false, true);

            builder.addPersistedProperty("can_display_discussion", RealmFieldType.BOOLEAN, false, false, true);

            builder.addPersistedProperty("can_display_quiz", RealmFieldType.BOOLEAN, false, false, true);

            builder.addPersistedProperty("can_display_library", RealmFieldType.BOOLEAN, false, false, true);

        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation. No copy is made, so every caller
     * shares the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Set only by realm$injectObjectContext. Every accessor reads its column index from here, so
     * it must be filled before the first accessor call.
     */
    private DefaultClassObjColumnInfo columnInfo;
    /**
     * Holds the Realm, row, accept-default flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and the early return there means it is assigned
     * once per instance.
     */
    private ProxyState<DefaultClassObj> proxyState;

    /**
     * The 35 persisted property names, in the same order as the schema builder. The static block
     * fills the list and wraps it unmodifiable, so getFieldNames can return it directly without
     * callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // An initial capacity of 35 matches the number of names added, so the list never has to
        // grow.
        List<String> fieldNames = new ArrayList<>(35);
        fieldNames.add("class_id");
        fieldNames.add("active_discussion");
        fieldNames.add("can_post_topic");
        fieldNames.add("can_store_mat");
        fieldNames.add("capacity");
        fieldNames.add("subject_capacity");
        fieldNames.add("typ");
        fieldNames.add("class_name");
        fieldNames.add("user_id");
        fieldNames.add("Create_By");
        fieldNames.add("user_status");
        fieldNames.add("Profile_pic");
        fieldNames.add("create_on");
        fieldNames.add("last_update");
        fieldNames.add("verified");
        fieldNames.add("is_active");
        fieldNames.add("stores");
        fieldNames.add("tests");
        fieldNames.add("members");
        fieldNames.add("members_ios");
        fieldNames.add("paid_materials");
        fieldNames.add("free_materials");
        fieldNames.add("is_joined");
        fieldNames.add("can_test");
        fieldNames.add("is_default");
        fieldNames.add("class_teachers");
        fieldNames.add("description");
        fieldNames.add("color_code");
        fieldNames.add("class_teacher_rights");
        fieldNames.add("subject_teacher_rights");
        fieldNames.add("is_admin");
        fieldNames.add("is_premium");
        fieldNames.add("can_display_discussion");
        fieldNames.add("can_display_quiz");
        fieldNames.add("can_display_library");
        // Only the unmodifiable view is stored; the backing ArrayList stays local to this block
        // and is reachable only through that view.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body relies on proxyState already being set. If realm$injectObjectContext has not run
     * before this point, the call below throws NullPointerException.
     */
    DefaultClassObjRealmProxy() {
        // Ends the construction phase. From here on the realmSet$ methods skip their
        // under-construction branch and write through the validity-checked row.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls this object's context from the thread-local BaseRealm.objectContext, which must have
     * been filled for this thread before the proxy is created, and copies out the column info,
     * Realm, row, accept-default flag and excluded fields. A second call does nothing because of
     * the null check.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated injection a no-op, so a later context on the same thread never replaces
        // the state set by the first call.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for this class; column info for another model
        // would throw ClassCastException here.
        this.columnInfo = (DefaultClassObjColumnInfo) context.getColumnInfo();
        // The new ProxyState reports itself under construction until the constructor calls
        // setConstructionFinished, which is what routes setter calls made during construction into
        // their special branch.
        this.proxyState = new ProxyState<DefaultClassObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned while the object is still being constructed
        // are stored or discarded; see the under-construction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads class_id from this object's row. checkIfValid runs first, so access after the Realm is
     * closed, or from another thread, fails before the row is touched. The column is a 64-bit long
     * narrowed to int: a value written as an int always round-trips, but a long of 4294967301
     * stored by other code would read back as 5.
     */
    @SuppressWarnings("cast")
    public int realmGet$class_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.class_idIndex);
    }

    /**
     * Writes class_id in two phases. While the proxy is under construction, the value is either
     * dropped (accept-default off) or written through the table with the trailing flag true, which
     * marks it as a default value; no validity check runs in that branch. After construction, the
     * write goes through the row after checkIfValid, which needs an open write transaction.
     */
    public void realmSet$class_id(int value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default off, a value assigned during construction is thrown away and the
            // row keeps the value it was created with. copy passes false to createObjectInternal
            // and then sets every field itself, so nothing is lost on that path.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Goes through row.getTable() with the row's index instead of the Row setter, because
            // the table-level call is the one that takes the default-value flag.
            row.getTable().setLong(columnInfo.class_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long on the way in, so any int, including Integer.MIN_VALUE, is
        // stored exactly.
        proxyState.getRow$realm().setLong(columnInfo.class_idIndex, value);
    }

    /**
     * The narrowing cast keeps the low 32 bits, so a stored long of 2147483648 would read as
     * -2147483648; values written through the setter below always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$active_discussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.active_discussionIndex);
    }

    /**
     * Both JSON readers reach this setter only after rejecting a JSON null, since the int
     * parameter cannot carry one.
     */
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
     * Same read path as class_id; only the column index differs.
     */
    @SuppressWarnings("cast")
    public int realmGet$can_post_topic() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.can_post_topicIndex);
    }

    /**
     * Identical in shape to the class_id setter. A change to the write rules has to be repeated in
     * all seven int setters, because each one carries its own copy of the logic.
     */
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
     * The copy and insert methods read through this getter on source proxies, so a managed source
     * from another Realm must still be valid when it is copied.
     */
    @SuppressWarnings("cast")
    public int realmGet$can_store_mat() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.can_store_matIndex);
    }

    /**
     * After construction the Row setter is used, which takes no default flag, so later writes are
     * ordinary updates of the column.
     */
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
     * A negative value such as -1 round-trips unchanged: the long keeps the sign, and narrowing a
     * value in int range is exact.
     */
    @SuppressWarnings("cast")
    public int realmGet$capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.capacityIndex);
    }

    /**
     * The JSONObject reader passes the result of json.getInt, which accepts numeric strings and
     * truncates fractions, so "12", 12 and 12.9 all arrive here as 12.
     */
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
     * Reads the row on every call; the proxy keeps no copy of the value.
     */
    @SuppressWarnings("cast")
    public int realmGet$subject_capacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.subject_capacityIndex);
    }

    /**
     * In the stream reader the value comes from JsonReader.nextInt, which throws
     * NumberFormatException for 12.9 instead of truncating it as the JSONObject path does.
     */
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
     * toString prints this raw int with no mapping to any name.
     */
    @SuppressWarnings("cast")
    public int realmGet$typ() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typIndex);
    }

    /**
     * copy calls this setter on a proxy that has already finished construction, so it takes the
     * checked branch below, not the default-value branch.
     */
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
     * Returns null when the column holds null, which the schema permits for every string column.
     * The cast to String does not change the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$class_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_nameIndex);
    }

    /**
     * Writes class_name. In both phases a null argument goes to setNull instead of setString, so
     * the column ends up null. The under-construction branch again carries the default flag true.
     * For example, the JSONObject reader turns {"class_name": null} into a call here with null.
     */
    public void realmSet$class_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction a null is still written, as a default-valued null, not skipped.
            // Skipping happens only when accept-default is off.
            if (value == null) {
                row.getTable().setNull(columnInfo.class_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.class_nameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes before both writes, so a null on a closed Realm fails in the
        // same way a value would.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.class_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.class_nameIndex, value);
    }

    /**
     * getString yields null for a null column, so callers must handle null for every string field.
     */
    @SuppressWarnings("cast")
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
    }

    /**
     * Same null routing as class_name. The JSONObject reader feeds this setter through getString,
     * which turns a JSON number such as 42 into the text "42".
     */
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

    @SuppressWarnings("cast")
    public String realmGet$Create_By() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Create_ByIndex);
    }

    /**
     * The stream reader uses nextString instead, which also accepts a number token and returns its
     * literal text.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$user_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_statusIndex);
    }

    /**
     * An empty string is stored as an empty string, distinct from null; only a null reference
     * triggers setNull.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$Profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.Profile_picIndex);
    }

    /**
     * No length or format check is applied; any text that arrives is stored exactly as given.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$create_on() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_onIndex);
    }

    /**
     * The column type is STRING, so no date or number parsing happens on write or read.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$last_update() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_updateIndex);
    }

    /**
     * insert skips null strings and insertOrUpdate writes an explicit null. This setter, used by
     * copy and the JSONObject reader, always writes either the value or a null.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$verified() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verifiedIndex);
    }

    /**
     * The column is STRING, so a JSON true reaches this setter from getString as the text "true";
     * nothing converts it to a boolean.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$is_active() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_activeIndex);
    }

    /**
     * toString prints the literal text null for a null value, so "null" in that output can mean
     * either a null column or the four-letter string.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$stores() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storesIndex);
    }

    /**
     * Under construction with accept-default off, even a null is discarded, and the column keeps
     * whatever value the new row started with.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$tests() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.testsIndex);
    }

    /**
     * After construction the write needs a Realm that is valid on this thread; otherwise
     * checkIfValid throws before the row is touched.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$members() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.membersIndex);
    }

    /**
     * createDetachedCopy calls the setter on the unmanaged copy, not on this proxy, so while
     * detaching, this proxy only serves as the getter source.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$members_ios() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.members_iosIndex);
    }

    /**
     * In copy the value comes from the source's realmGet$members_ios, so a null source column
     * copies across as null through the branch below.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$paid_materials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paid_materialsIndex);
    }

    /**
     * The table-level write in the construction branch addresses the row by the index that
     * row.getIndex() returns on this call.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$free_materials() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.free_materialsIndex);
    }

    /**
     * Same two-phase rules as the other string setters; only free_materialsIndex differs.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$is_joined() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_joinedIndex);
    }

    /**
     * A text column: a JSON false arrives from getString as "false" and is stored as that text.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$can_test() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.can_testIndex);
    }

    /**
     * The text is stored without trimming or case change; " yes" and "yes" are different values.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$is_default() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_defaultIndex);
    }

    /**
     * Whitespace and case are kept exactly as given.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$class_teachers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_teachersIndex);
    }

    /**
     * No parsing of the text happens here; any structure inside the string is left to callers.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Long text is written in one setString call; this class applies no truncation.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$color_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.color_codeIndex);
    }

    /**
     * Stored as given; this class does not check the format of the code.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$class_teacher_rights() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.class_teacher_rightsIndex);
    }

    /**
     * Same null routing as the other string setters: a null reference goes to setNull in both
     * phases.
     */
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

    @SuppressWarnings("cast")
    public String realmGet$subject_teacher_rights() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subject_teacher_rightsIndex);
    }

    /**
     * The last nullable string. The required booleans that follow have setters with no null
     * branch.
     */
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
     * The column is required, so the read cannot yield null and a primitive return suffices. The
     * cast to boolean has no effect, because getBoolean already returns one.
     */
    public boolean realmGet$is_admin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_adminIndex);
    }

    /**
     * Same two-phase logic as the int setters, using the boolean variants. There is no null
     * branch, because the parameter is primitive and the column required.
     */
    public void realmSet$is_admin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_adminIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_adminIndex, value);
    }

    public boolean realmGet$is_premium() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_premiumIndex);
    }

    /**
     * The JSONObject reader feeds this setter from getBoolean, which also accepts the strings
     * "true" and "false" in any letter case; other text throws JSONException.
     */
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

    public boolean realmGet$can_display_discussion() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_discussionIndex);
    }

    /**
     * The stream reader uses nextBoolean, which accepts only a real boolean token; a quoted "true"
     * throws IllegalStateException.
     */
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

    public boolean realmGet$can_display_quiz() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_quizIndex);
    }

    /**
     * copy passes the source's value straight through, so a false on the source overwrites
     * whatever the new row held.
     */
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

    public boolean realmGet$can_display_library() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.can_display_libraryIndex);
    }

    /**
     * The last column in schema order; toString closes its output right after printing it.
     */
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
     * Each call resolves all 35 indices against the given schema again, so a result is worth
     * reusing rather than rebuilding per object.
     */
    @SuppressWarnings("cast,hiding")
    public static DefaultClassObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DefaultClassObjColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used by the schema builder and by the column-info lookup; the
     * three strings are written separately and have to stay in step.
     */
    public static String getSimpleClassName() {
        return "DefaultClassObj";
    }

    /**
     * Returns the unmodifiable list built in the static block; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first, then applies the JSON keys one by one. An absent key leaves
     * the field as created. A key with JSON null clears a string field but throws
     * IllegalArgumentException for an int or boolean field. Keys not in the model are ignored,
     * because only known names are queried. The object is created immediately, so the call needs
     * an open write transaction.
     */
    @SuppressWarnings("cast")
    public static DefaultClassObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true passed here lets values assigned during construction be stored on the new row,
        // so they remain for every key missing from the JSON. For example, with {"class_id": 4},
        // class_id becomes 4 and every other field keeps its constructed value.
        DefaultClassObj obj = realm.createObjectInternal(DefaultClassObj.class, true, excludeFields);
        // The returned object is a proxy, so these setters write straight into its row; the
        // interface cast gives access to the realmSet$ names.
        final DefaultClassObjRealmProxyInterface objProxy = (DefaultClassObjRealmProxyInterface) obj;
        // has and isNull are checked separately. has is false for a missing key, while a key
        // present with a null value passes has and is then caught by isNull.
        if (json.has("class_id")) {
            if (json.isNull("class_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
            } else {
                // getInt converts leniently: 7, 7.9 and "7" all give 7, while a non-numeric string
                // such as "x" throws JSONException, which this method declares.
                objProxy.realmSet$class_id((int) json.getInt("class_id"));
            }
        }
        // Each key block stands alone, so the order of keys in the JSON does not matter; the
        // blocks run in schema order.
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
        // A JSON number of 2147483648 does not fit in an int; getInt takes the number's intValue,
        // which wraps it to -2147483648.
        if (json.has("typ")) {
            if (json.isNull("typ")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typ' to null.");
            } else {
                objProxy.realmSet$typ((int) json.getInt("typ"));
            }
        }
        // For nullable strings a JSON null is stored as null instead of raising an error, matching
        // the schema's required flag.
        if (json.has("class_name")) {
            if (json.isNull("class_name")) {
                objProxy.realmSet$class_name(null);
            } else {
                // getString does not require a JSON string: the number 15 is stored as "15" and
                // true as "true".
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
        // verified is a text column, so only the nullable-string rule applies here.
        if (json.has("verified")) {
            if (json.isNull("verified")) {
                objProxy.realmSet$verified(null);
            } else {
                objProxy.realmSet$verified((String) json.getString("verified"));
            }
        }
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
        // The last string block; the boolean blocks that follow reject null again.
        if (json.has("subject_teacher_rights")) {
            if (json.isNull("subject_teacher_rights")) {
                objProxy.realmSet$subject_teacher_rights(null);
            } else {
                objProxy.realmSet$subject_teacher_rights((String) json.getString("subject_teacher_rights"));
            }
        }
        // A null here throws after the earlier fields have already been written to the managed
        // object, because each block writes as it goes.
        if (json.has("is_admin")) {
            if (json.isNull("is_admin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_admin' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the text "true"/"false" in any case; 1 or
                // "yes" throws JSONException.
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
        if (json.has("can_display_quiz")) {
            if (json.isNull("can_display_quiz")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_quiz' to null.");
            } else {
                objProxy.realmSet$can_display_quiz((boolean) json.getBoolean("can_display_quiz"));
            }
        }
        if (json.has("can_display_library")) {
            if (json.isNull("can_display_library")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_library' to null.");
            } else {
                objProxy.realmSet$can_display_library((boolean) json.getBoolean("can_display_library"));
            }
        }
        // The object returned is the managed proxy created at the start, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged DefaultClassObj and only then
     * copies it into the Realm, so a failure partway leaves nothing in the Realm. Keys are matched
     * by exact, case-sensitive name, and unknown keys are skipped. The reader must sit at the
     * start of an object; on return it sits just past that object's closing brace.
     */
    @SuppressWarnings("cast")
    public static DefaultClassObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the values set below live only in this plain object until copyToRealm, and
        // any key the JSON omits keeps the value the model's constructor gave it.
        final DefaultClassObj obj = new DefaultClassObj();
        // The cast relies on DefaultClassObj itself implementing the accessor interface. The
        // setters called through it are therefore the model's own, not this proxy's.
        final DefaultClassObjRealmProxyInterface objProxy = (DefaultClassObjRealmProxyInterface) obj;
        // Throws IllegalStateException if the next token is not the start of an object, for
        // example when the stream holds an array.
        reader.beginObject();
        // Loops over each name/value pair until the closing brace. A duplicated key is applied
        // again, so its last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("class_id")) {
                // peek looks at the value without consuming it, so the null case is detected
                // before nextInt is chosen.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader past the
                    // value, but the exception still ends the whole read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'class_id' to null.");
                } else {
                    // nextInt accepts a number or a numeric string, but throws
                    // NumberFormatException for a non-integral value such as 3.5.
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
                // The else-if chain stops at the first matching name, so each pair triggers
                // exactly one setter or one skip.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typ' to null.");
                } else {
                    objProxy.realmSet$typ((int) reader.nextInt());
                }
            } else if (name.equals("class_name")) {
                // For a nullable string the null token is skipped and the field set to null,
                // matching the JSONObject reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$class_name(null);
                } else {
                    // nextString also accepts a number token and returns its literal text, so 12
                    // becomes "12"; a boolean token throws IllegalStateException.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_admin' to null.");
                } else {
                    // nextBoolean needs a true or false token; a quoted "true" throws
                    // IllegalStateException, unlike getBoolean in the JSONObject reader.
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
            } else if (name.equals("can_display_quiz")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_quiz' to null.");
                } else {
                    objProxy.realmSet$can_display_quiz((boolean) reader.nextBoolean());
                }
            } else if (name.equals("can_display_library")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'can_display_library' to null.");
                } else {
                    objProxy.realmSet$can_display_library((boolean) reader.nextBoolean());
                }
            } else {
                // Names that match no field, including ones that differ only in case such as
                // "Class_ID", are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an array of these objects can go on to
        // the next element.
        reader.endObject();
        // Copies the unmanaged object into the Realm and returns the managed result. This is the
        // method's only write to the Realm, and it needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed DefaultClassObj for the given object. An object already managed by a Realm
     * at the same path and on the same thread comes back unchanged. One managed on another thread
     * is rejected. One already copied in this operation is found in the cache. Anything else goes
     * to copy. The cache maps sources to their copies for one operation, so a source reached twice
     * yields one row.
     */
    public static DefaultClassObj copyOrUpdate(Realm realm, DefaultClassObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose Realm is null is treated like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)proxy).realmGet$proxyState().getRealm$realm();
                // Compared by thread id, so even an object from the same file is rejected when
                // another thread's Realm instance owns it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, same thread: the object already lives here, so no copy is made and no
                // row is added. An object from a different Realm file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was copied earlier in the same operation; returning that copy
        // avoids a second row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (DefaultClassObj) realmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all 35 fields from newObject through the accessor
     * interface, which works whether the source is unmanaged or a proxy from another Realm. The
     * schema declares no primary key, so each call that reaches the create step adds a row.
     */
    public static DefaultClassObj copy(Realm realm, DefaultClassObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DefaultClassObj) cachedRealmObject;
        }
        // Called with false here, unlike the JSONObject path, so values assigned during
        // construction are not stored; the explicit copies below fill every column instead.
        DefaultClassObj realmObject = realm.createObjectInternal(DefaultClassObj.class, false, Collections.<String>emptyList());
        // The cache entry is added before the fields are copied, so any lookup for the same source
        // during the copy finds this object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        DefaultClassObjRealmProxyInterface realmObjectSource = (DefaultClassObjRealmProxyInterface) newObject;
        DefaultClassObjRealmProxyInterface realmObjectCopy = (DefaultClassObjRealmProxyInterface) realmObject;
        // Each line reads from the source and writes into the managed copy. The copy's
        // construction has already finished, so every write takes the checked branch of its
        // setter.
        realmObjectCopy.realmSet$class_id(realmObjectSource.realmGet$class_id());
        realmObjectCopy.realmSet$active_discussion(realmObjectSource.realmGet$active_discussion());
        realmObjectCopy.realmSet$can_post_topic(realmObjectSource.realmGet$can_post_topic());
        realmObjectCopy.realmSet$can_store_mat(realmObjectSource.realmGet$can_store_mat());
        realmObjectCopy.realmSet$capacity(realmObjectSource.realmGet$capacity());
        realmObjectCopy.realmSet$subject_capacity(realmObjectSource.realmGet$subject_capacity());
        realmObjectCopy.realmSet$typ(realmObjectSource.realmGet$typ());
        // Null strings copy across as null through the setter's setNull branch.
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
        realmObjectCopy.realmSet$is_admin(realmObjectSource.realmGet$is_admin());
        realmObjectCopy.realmSet$is_premium(realmObjectSource.realmGet$is_premium());
        realmObjectCopy.realmSet$can_display_discussion(realmObjectSource.realmGet$can_display_discussion());
        realmObjectCopy.realmSet$can_display_quiz(realmObjectSource.realmGet$can_display_quiz());
        realmObjectCopy.realmSet$can_display_library(realmObjectSource.realmGet$can_display_library());
        return realmObject;
    }

    /**
     * Writes the object as a new row through native setters, without creating a proxy, and returns
     * the row index. A proxy already stored in a Realm at the same path is not written again; its
     * current row index is returned. Null strings are left unwritten, while every int and boolean
     * is written. The cache records the source-to-row mapping for the caller.
     */
    public static long insert(Realm realm, DefaultClassObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both conditions are needed: an unmanaged proxy has a null Realm, and a proxy from
            // another file has to be inserted as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, native pointer and column info are fetched on each call here; the iterator
        // overload fetches them once for the whole batch.
        Table table = realm.getTable(DefaultClassObj.class);
        long tableNativePtr = table.getNativePtr();
        DefaultClassObjColumnInfo columnInfo = (DefaultClassObjColumnInfo) realm.getSchema().getColumnInfo(DefaultClassObj.class);
        // The row is created before any value is written; columns not written below keep the
        // values the new row was created with.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the fields are written, so a lookup for this object later
        // in the same operation finds it.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, unlike the under-construction setter
        // branch, which passes true.
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$class_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$typ(), false);
        // Read once into a local so the getter runs only once; when the value is null, no
        // setString call is made.
        String realmGet$class_name = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        }
        String realmGet$user_id = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        }
        String realmGet$Create_By = ((DefaultClassObjRealmProxyInterface) object).realmGet$Create_By();
        if (realmGet$Create_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
        }
        String realmGet$user_status = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_status();
        if (realmGet$user_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
        }
        String realmGet$Profile_pic = ((DefaultClassObjRealmProxyInterface) object).realmGet$Profile_pic();
        if (realmGet$Profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
        }
        String realmGet$create_on = ((DefaultClassObjRealmProxyInterface) object).realmGet$create_on();
        if (realmGet$create_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
        }
        String realmGet$last_update = ((DefaultClassObjRealmProxyInterface) object).realmGet$last_update();
        if (realmGet$last_update != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
        }
        String realmGet$verified = ((DefaultClassObjRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
        }
        String realmGet$is_active = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_active();
        if (realmGet$is_active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
        }
        String realmGet$stores = ((DefaultClassObjRealmProxyInterface) object).realmGet$stores();
        if (realmGet$stores != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
        }
        String realmGet$tests = ((DefaultClassObjRealmProxyInterface) object).realmGet$tests();
        if (realmGet$tests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
        }
        String realmGet$members = ((DefaultClassObjRealmProxyInterface) object).realmGet$members();
        if (realmGet$members != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
        }
        String realmGet$members_ios = ((DefaultClassObjRealmProxyInterface) object).realmGet$members_ios();
        if (realmGet$members_ios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
        }
        String realmGet$paid_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$paid_materials();
        if (realmGet$paid_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
        }
        String realmGet$free_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$free_materials();
        if (realmGet$free_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
        }
        String realmGet$is_joined = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_joined();
        if (realmGet$is_joined != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
        }
        String realmGet$can_test = ((DefaultClassObjRealmProxyInterface) object).realmGet$can_test();
        if (realmGet$can_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
        }
        String realmGet$is_default = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        }
        String realmGet$class_teachers = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teachers();
        if (realmGet$class_teachers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
        }
        String realmGet$description = ((DefaultClassObjRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$color_code = ((DefaultClassObjRealmProxyInterface) object).realmGet$color_code();
        if (realmGet$color_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
        }
        String realmGet$class_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
        if (realmGet$class_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
        }
        String realmGet$subject_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
        if (realmGet$subject_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Each object from the iterator becomes a new row, unless it is already
     * in the cache or is a proxy stored in a Realm at the same path; in that case only its
     * existing row index is cached. For example, iterating [a, b, a] over unmanaged a and b
     * creates two rows, and the cache maps a and b to their indices.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Fetched once before the loop and reused for every object in the batch.
        Table table = realm.getTable(DefaultClassObj.class);
        long tableNativePtr = table.getNativePtr();
        DefaultClassObjColumnInfo columnInfo = (DefaultClassObjColumnInfo) realm.getSchema().getColumnInfo(DefaultClassObj.class);
        // Declared outside the loop; each iteration overwrites it with the next element.
        DefaultClassObj object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for an element of any other model type, so the
            // iterator must yield only DefaultClassObj.
            object = (DefaultClassObj) objects.next();
            // The cache check makes duplicates in the iterator, and objects handled by an earlier
            // call that shared this cache, cost nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing index keeps the cache complete for callers even
                        // though no row is written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // The same per-object sequence as the single insert: create the row, add the cache
                // entry, then write each column.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$class_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$capacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$typ(), false);
                String realmGet$class_name = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_name();
                if (realmGet$class_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
                }
                String realmGet$user_id = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                }
                String realmGet$Create_By = ((DefaultClassObjRealmProxyInterface) object).realmGet$Create_By();
                if (realmGet$Create_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
                }
                String realmGet$user_status = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_status();
                if (realmGet$user_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
                }
                String realmGet$Profile_pic = ((DefaultClassObjRealmProxyInterface) object).realmGet$Profile_pic();
                if (realmGet$Profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
                }
                String realmGet$create_on = ((DefaultClassObjRealmProxyInterface) object).realmGet$create_on();
                if (realmGet$create_on != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
                }
                String realmGet$last_update = ((DefaultClassObjRealmProxyInterface) object).realmGet$last_update();
                if (realmGet$last_update != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
                }
                String realmGet$verified = ((DefaultClassObjRealmProxyInterface) object).realmGet$verified();
                if (realmGet$verified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
                }
                String realmGet$is_active = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_active();
                if (realmGet$is_active != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
                }
                String realmGet$stores = ((DefaultClassObjRealmProxyInterface) object).realmGet$stores();
                if (realmGet$stores != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
                }
                String realmGet$tests = ((DefaultClassObjRealmProxyInterface) object).realmGet$tests();
                if (realmGet$tests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
                }
                String realmGet$members = ((DefaultClassObjRealmProxyInterface) object).realmGet$members();
                if (realmGet$members != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
                }
                String realmGet$members_ios = ((DefaultClassObjRealmProxyInterface) object).realmGet$members_ios();
                if (realmGet$members_ios != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
                }
                String realmGet$paid_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$paid_materials();
                if (realmGet$paid_materials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
                }
                String realmGet$free_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$free_materials();
                if (realmGet$free_materials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
                }
                String realmGet$is_joined = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_joined();
                if (realmGet$is_joined != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
                }
                String realmGet$can_test = ((DefaultClassObjRealmProxyInterface) object).realmGet$can_test();
                if (realmGet$can_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
                }
                String realmGet$is_default = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                }
                String realmGet$class_teachers = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teachers();
                if (realmGet$class_teachers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
                }
                String realmGet$description = ((DefaultClassObjRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$color_code = ((DefaultClassObjRealmProxyInterface) object).realmGet$color_code();
                if (realmGet$color_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
                }
                String realmGet$class_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
                if (realmGet$class_teacher_rights != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
                }
                String realmGet$subject_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
                if (realmGet$subject_teacher_rights != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
            }
        }
    }

    /**
     * Writes the object as a new row like insert, with one difference: a null string is written as
     * an explicit null instead of being skipped, so all 35 columns are set. A proxy already in a
     * Realm at the same path returns its existing row index, and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, DefaultClassObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DefaultClassObj.class);
        long tableNativePtr = table.getNativePtr();
        DefaultClassObjColumnInfo columnInfo = (DefaultClassObjColumnInfo) realm.getSchema().getColumnInfo(DefaultClassObj.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$class_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$typ(), false);
        // Unlike insert, the else branch writes null, so the column ends as null even if the new
        // row started with another value.
        String realmGet$class_name = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_name();
        if (realmGet$class_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
        } else {
            // The false flag marks this null as an ordinary write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
        }
        String realmGet$user_id = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
        }
        String realmGet$Create_By = ((DefaultClassObjRealmProxyInterface) object).realmGet$Create_By();
        if (realmGet$Create_By != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, false);
        }
        String realmGet$user_status = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_status();
        if (realmGet$user_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_statusIndex, rowIndex, false);
        }
        String realmGet$Profile_pic = ((DefaultClassObjRealmProxyInterface) object).realmGet$Profile_pic();
        if (realmGet$Profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, false);
        }
        String realmGet$create_on = ((DefaultClassObjRealmProxyInterface) object).realmGet$create_on();
        if (realmGet$create_on != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_onIndex, rowIndex, false);
        }
        String realmGet$last_update = ((DefaultClassObjRealmProxyInterface) object).realmGet$last_update();
        if (realmGet$last_update != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_updateIndex, rowIndex, false);
        }
        String realmGet$verified = ((DefaultClassObjRealmProxyInterface) object).realmGet$verified();
        if (realmGet$verified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifiedIndex, rowIndex, false);
        }
        String realmGet$is_active = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_active();
        if (realmGet$is_active != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_activeIndex, rowIndex, false);
        }
        String realmGet$stores = ((DefaultClassObjRealmProxyInterface) object).realmGet$stores();
        if (realmGet$stores != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storesIndex, rowIndex, false);
        }
        String realmGet$tests = ((DefaultClassObjRealmProxyInterface) object).realmGet$tests();
        if (realmGet$tests != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testsIndex, rowIndex, false);
        }
        String realmGet$members = ((DefaultClassObjRealmProxyInterface) object).realmGet$members();
        if (realmGet$members != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.membersIndex, rowIndex, false);
        }
        String realmGet$members_ios = ((DefaultClassObjRealmProxyInterface) object).realmGet$members_ios();
        if (realmGet$members_ios != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.members_iosIndex, rowIndex, false);
        }
        String realmGet$paid_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$paid_materials();
        if (realmGet$paid_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, false);
        }
        String realmGet$free_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$free_materials();
        if (realmGet$free_materials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, false);
        }
        String realmGet$is_joined = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_joined();
        if (realmGet$is_joined != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, false);
        }
        String realmGet$can_test = ((DefaultClassObjRealmProxyInterface) object).realmGet$can_test();
        if (realmGet$can_test != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.can_testIndex, rowIndex, false);
        }
        String realmGet$is_default = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_default();
        if (realmGet$is_default != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
        }
        String realmGet$class_teachers = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teachers();
        if (realmGet$class_teachers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, false);
        }
        String realmGet$description = ((DefaultClassObjRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$color_code = ((DefaultClassObjRealmProxyInterface) object).realmGet$color_code();
        if (realmGet$color_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.color_codeIndex, rowIndex, false);
        }
        String realmGet$class_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
        if (realmGet$class_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, false);
        }
        String realmGet$subject_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
        if (realmGet$subject_teacher_rights != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, false);
        }
        // The booleans and ints need no null branch, because their getters return primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as the batch insert, and each new row has
     * all 35 columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DefaultClassObj.class);
        long tableNativePtr = table.getNativePtr();
        DefaultClassObjColumnInfo columnInfo = (DefaultClassObjColumnInfo) realm.getSchema().getColumnInfo(DefaultClassObj.class);
        DefaultClassObj object = null;
        while (objects.hasNext()) {
            object = (DefaultClassObj) objects.next();
            // Objects already in the cache were handled earlier, either by this loop or by another
            // call given the same map.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.class_idIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$class_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.active_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$active_discussion(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.can_post_topicIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_post_topic(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.can_store_matIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_store_mat(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$capacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.subject_capacityIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_capacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$typ(), false);
                // Null strings become explicit nulls here, as in the single-object form.
                String realmGet$class_name = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_name();
                if (realmGet$class_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_nameIndex, rowIndex, realmGet$class_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.class_nameIndex, rowIndex, false);
                }
                String realmGet$user_id = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_id();
                if (realmGet$user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_idIndex, rowIndex, realmGet$user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_idIndex, rowIndex, false);
                }
                String realmGet$Create_By = ((DefaultClassObjRealmProxyInterface) object).realmGet$Create_By();
                if (realmGet$Create_By != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, realmGet$Create_By, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Create_ByIndex, rowIndex, false);
                }
                String realmGet$user_status = ((DefaultClassObjRealmProxyInterface) object).realmGet$user_status();
                if (realmGet$user_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.user_statusIndex, rowIndex, realmGet$user_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.user_statusIndex, rowIndex, false);
                }
                String realmGet$Profile_pic = ((DefaultClassObjRealmProxyInterface) object).realmGet$Profile_pic();
                if (realmGet$Profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, realmGet$Profile_pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.Profile_picIndex, rowIndex, false);
                }
                String realmGet$create_on = ((DefaultClassObjRealmProxyInterface) object).realmGet$create_on();
                if (realmGet$create_on != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.create_onIndex, rowIndex, realmGet$create_on, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.create_onIndex, rowIndex, false);
                }
                String realmGet$last_update = ((DefaultClassObjRealmProxyInterface) object).realmGet$last_update();
                if (realmGet$last_update != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_updateIndex, rowIndex, realmGet$last_update, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_updateIndex, rowIndex, false);
                }
                String realmGet$verified = ((DefaultClassObjRealmProxyInterface) object).realmGet$verified();
                if (realmGet$verified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.verifiedIndex, rowIndex, realmGet$verified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.verifiedIndex, rowIndex, false);
                }
                String realmGet$is_active = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_active();
                if (realmGet$is_active != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_activeIndex, rowIndex, realmGet$is_active, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_activeIndex, rowIndex, false);
                }
                String realmGet$stores = ((DefaultClassObjRealmProxyInterface) object).realmGet$stores();
                if (realmGet$stores != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storesIndex, rowIndex, realmGet$stores, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storesIndex, rowIndex, false);
                }
                String realmGet$tests = ((DefaultClassObjRealmProxyInterface) object).realmGet$tests();
                if (realmGet$tests != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.testsIndex, rowIndex, realmGet$tests, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.testsIndex, rowIndex, false);
                }
                String realmGet$members = ((DefaultClassObjRealmProxyInterface) object).realmGet$members();
                if (realmGet$members != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.membersIndex, rowIndex, realmGet$members, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.membersIndex, rowIndex, false);
                }
                String realmGet$members_ios = ((DefaultClassObjRealmProxyInterface) object).realmGet$members_ios();
                if (realmGet$members_ios != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.members_iosIndex, rowIndex, realmGet$members_ios, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.members_iosIndex, rowIndex, false);
                }
                String realmGet$paid_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$paid_materials();
                if (realmGet$paid_materials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, realmGet$paid_materials, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paid_materialsIndex, rowIndex, false);
                }
                String realmGet$free_materials = ((DefaultClassObjRealmProxyInterface) object).realmGet$free_materials();
                if (realmGet$free_materials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, realmGet$free_materials, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.free_materialsIndex, rowIndex, false);
                }
                String realmGet$is_joined = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_joined();
                if (realmGet$is_joined != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, realmGet$is_joined, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_joinedIndex, rowIndex, false);
                }
                String realmGet$can_test = ((DefaultClassObjRealmProxyInterface) object).realmGet$can_test();
                if (realmGet$can_test != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.can_testIndex, rowIndex, realmGet$can_test, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.can_testIndex, rowIndex, false);
                }
                String realmGet$is_default = ((DefaultClassObjRealmProxyInterface) object).realmGet$is_default();
                if (realmGet$is_default != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, realmGet$is_default, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_defaultIndex, rowIndex, false);
                }
                String realmGet$class_teachers = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teachers();
                if (realmGet$class_teachers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, realmGet$class_teachers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.class_teachersIndex, rowIndex, false);
                }
                String realmGet$description = ((DefaultClassObjRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$color_code = ((DefaultClassObjRealmProxyInterface) object).realmGet$color_code();
                if (realmGet$color_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.color_codeIndex, rowIndex, realmGet$color_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.color_codeIndex, rowIndex, false);
                }
                String realmGet$class_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$class_teacher_rights();
                if (realmGet$class_teacher_rights != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, realmGet$class_teacher_rights, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.class_teacher_rightsIndex, rowIndex, false);
                }
                String realmGet$subject_teacher_rights = ((DefaultClassObjRealmProxyInterface) object).realmGet$subject_teacher_rights();
                if (realmGet$subject_teacher_rights != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, realmGet$subject_teacher_rights, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subject_teacher_rightsIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_adminIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_admin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$is_premium(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_discussionIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_discussion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_quizIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_quiz(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.can_display_libraryIndex, rowIndex, ((DefaultClassObjRealmProxyInterface) object).realmGet$can_display_library(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, cut off at maxDepth. For each source, the
     * cache remembers the copy made and the smallest depth at which it was reached. A source met
     * again at the same or a deeper level reuses its copy, while one met at a shallower level is
     * refilled. For example, with maxDepth 1, depths 0 and 1 return copies and depth 2 returns
     * null.
     */
    public static DefaultClassObj createDetachedCopy(DefaultClassObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null both past the depth limit and for a null source; with currentDepth 3 and
        // maxDepth 2 the result is null even for a valid object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DefaultClassObj unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 1 and reached again at depth 2 satisfies
                // 2 >= 1, so it is returned without reading any fields.
                return (DefaultClassObj) cachedObject.object;
            }
            // Reached at a shallower depth than before, such as depth 0 after minDepth 1. The same
            // unmanaged instance is reused, so existing references to it stay valid, and its
            // fields are refilled below.
            unmanagedObject = (DefaultClassObj) cachedObject.object;
            // With minDepth lowered, a later visit at this depth or deeper returns the copy
            // directly.
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a plain model instance, not attached to any Realm.
            unmanagedObject = new DefaultClassObj();
            // The entry is added before the fields are read, so a later lookup for this source
            // during the same detach finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The source getters run validity checks, so the managed source must still be valid on
        // this thread; the target setters are the model's own.
        DefaultClassObjRealmProxyInterface unmanagedCopy = (DefaultClassObjRealmProxyInterface) unmanagedObject;
        DefaultClassObjRealmProxyInterface realmSource = (DefaultClassObjRealmProxyInterface) realmObject;
        // All 35 fields are copied on every pass that gets this far. This model has no link
        // fields, so depth matters only for the cutoff and the cache.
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
        unmanagedCopy.realmSet$can_display_quiz(realmSource.realmGet$can_display_quiz());
        unmanagedCopy.realmSet$can_display_library(realmSource.realmGet$can_display_library());
        return unmanagedObject;
    }

    /**
     * Prints every field in schema order inside "DefaultClassObj = proxy[...]", each as
     * {name:value}, separated by commas. For example, the output starts DefaultClassObj =
     * proxy[{class_id:3},{active_discussion:0},... and null strings appear as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on a detached row or a closed Realm;
        // an invalid object prints only this fixed text.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix opens the bracket that the final append closes.
        StringBuilder stringBuilder = new StringBuilder("DefaultClassObj = proxy[");
        stringBuilder.append("{class_id:");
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
        // The getter runs twice for each string field, once for the null test and once for the
        // value; both calls read the same row.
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
        stringBuilder.append("{can_display_quiz:");
        stringBuilder.append(realmGet$can_display_quiz());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_display_library:");
        stringBuilder.append(realmGet$can_display_library());
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; the last field has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which use it to find an object's Realm and row; it
     * is null until injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values: Realm path, table name and row index,
     * combined with the usual multiply-by-31 scheme. Two proxies for the same row in the same file
     * hash alike, which keeps hashCode consistent with equals. For example, with null path and
     * table name and row index 5, the result is 31·(31·(31·17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        // Unlike the getters, this method makes no checkIfValid call.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts from 17 so that null or zero components still shift the result as the later terms
        // are folded in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half onto its low half. For row
        // index 4294967301 (high half 1, low half 5) this gives 4 after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another DefaultClassObjRealmProxy with the same Realm path, table name and row
     * index. Field values are not compared, so two rows holding identical data are unequal, and an
     * unmanaged DefaultClassObj is never equal to a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
        // equal, even if it points at the same row.
        if (o == null || getClass() != o.getClass()) return false;

        DefaultClassObjRealmProxy aDefaultClassObj = (DefaultClassObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDefaultClassObj.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal, while one null and one
        // non-null path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDefaultClassObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aDefaultClassObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
