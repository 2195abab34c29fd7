/*
 * Binds the InstituteResponseObj model to one row of the Realm table "InstituteResponseObj", with
 * each realmGet$/realmSet$ accessor reading or writing a single column through the row held in
 * proxyState. The columns are located by the indices cached in InstituteResponseObjColumnInfo. The
 * row has thirteen nullable string columns and two link lists: years points to InstituteYears rows
 * and children to ChildResponseObj rows. Static helpers bring data in from a JSONObject, from a
 * JsonReader, by copying an unmanaged object graph (copyOrUpdate/copy), or by writing rows
 * directly through native table calls (insert/insertOrUpdate). createDetachedCopy takes data back
 * out into unmanaged objects down to a depth limit. Nested objects go through
 * InstituteYearsRealmProxy and ChildResponseObjRealmProxy, and the caller's identity map is passed
 * down to them so that a source object reached twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.ChildResponseObj;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.InstituteYears;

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
 * Managed form of InstituteResponseObj: its accessors take no value from Java fields and instead
 * go through proxyState, which pairs the owning Realm with the backing Row; columnInfo says where
 * each property lives in that row.
 */
public class InstituteResponseObjRealmProxy extends InstituteResponseObj
    implements RealmObjectProxy, InstituteResponseObjRealmProxyInterface {

    /**
     * Maps each of the fifteen property names to the long column index that Row and Table calls
     * need, resolved once from the schema so accessors do not look up columns by name on every
     * read or write.
     */
    static final class InstituteResponseObjColumnInfo extends ColumnInfo {
        /**
         * Every index field below is filled by the schema constructor or by copy, and must be
         * written in both places if a property is added.
         */
        long institute_idIndex;
        long android_linkIndex;
        long ios_linkIndex;
        long institute_nameIndex;
        long insti_logoIndex;
        long role_idIndex;
        long inst_user_nameIndex;
        long institute_user_idIndex;
        long subrole_idIndex;
        long profile_picIndex;
        long roleIndex;
        long yearsIndex;
        long childrenIndex;
        long active_year_idIndex;
        long default_department_idIndex;

        /**
         * Resolves all fifteen column indices from the live schema; the count passed to super must
         * equal the number of addColumnDetails calls that follow and the property count in
         * createExpectedObjectSchemaInfo.
         */
        InstituteResponseObjColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // The lookup key is the same table name that getSimpleClassName and
            // createExpectedObjectSchemaInfo use, so renaming one without the others would break
            // the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InstituteResponseObj");
            this.institute_idIndex = addColumnDetails("institute_id", objectSchemaInfo);
            this.android_linkIndex = addColumnDetails("android_link", objectSchemaInfo);
            this.ios_linkIndex = addColumnDetails("ios_link", objectSchemaInfo);
            this.institute_nameIndex = addColumnDetails("institute_name", objectSchemaInfo);
            this.insti_logoIndex = addColumnDetails("insti_logo", objectSchemaInfo);
            this.role_idIndex = addColumnDetails("role_id", objectSchemaInfo);
            this.inst_user_nameIndex = addColumnDetails("inst_user_name", objectSchemaInfo);
            this.institute_user_idIndex = addColumnDetails("institute_user_id", objectSchemaInfo);
            this.subrole_idIndex = addColumnDetails("subrole_id", objectSchemaInfo);
            this.profile_picIndex = addColumnDetails("profile_pic", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", objectSchemaInfo);
            this.yearsIndex = addColumnDetails("years", objectSchemaInfo);
            this.childrenIndex = addColumnDetails("children", objectSchemaInfo);
            this.active_year_idIndex = addColumnDetails("active_year_id", objectSchemaInfo);
            this.default_department_idIndex = addColumnDetails("default_department_id", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutable flag, and
         * the index values are then duplicated field by field through copy(src, this).
         */
        InstituteResponseObjColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every index at its default of 0, and
            // every accessor would then hit the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance so that a holder of the copy and the source do not share
            // mutable index state.
            return new InstituteResponseObjColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be InstituteResponseObjColumnInfo instances; a ColumnInfo for
            // another model class fails here with ClassCastException before any field is touched.
            final InstituteResponseObjColumnInfo src = (InstituteResponseObjColumnInfo) rawSrc;
            final InstituteResponseObjColumnInfo dst = (InstituteResponseObjColumnInfo) rawDst;
            // Each assignment must name the same field on both sides; swapping two of them would
            // make one property silently read another property's column.
            dst.institute_idIndex = src.institute_idIndex;
            dst.android_linkIndex = src.android_linkIndex;
            dst.ios_linkIndex = src.ios_linkIndex;
            dst.institute_nameIndex = src.institute_nameIndex;
            dst.insti_logoIndex = src.insti_logoIndex;
            dst.role_idIndex = src.role_idIndex;
            dst.inst_user_nameIndex = src.inst_user_nameIndex;
            dst.institute_user_idIndex = src.institute_user_idIndex;
            dst.subrole_idIndex = src.subrole_idIndex;
            dst.profile_picIndex = src.profile_picIndex;
            dst.roleIndex = src.roleIndex;
            dst.yearsIndex = src.yearsIndex;
            dst.childrenIndex = src.childrenIndex;
            dst.active_year_idIndex = src.active_year_idIndex;
            dst.default_department_idIndex = src.default_department_idIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so an access before
     * injection ends in a NullPointerException.
     */
    private InstituteResponseObjColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row, the default-value flag and the excluded field names for this
     * object, and reports whether construction is still in progress, which every setter checks
     * first.
     */
    private ProxyState<InstituteResponseObj> proxyState;
    /**
     * Lazily created wrappers around the two link-list columns; once built, a getter returns the
     * same RealmList on every later call instead of building a new one.
     */
    private RealmList<InstituteYears> yearsRealmList;
    private RealmList<ChildResponseObj> childrenRealmList;
    /**
     * Static initializers run in textual order, so this schema is built before FIELD_NAMES; this
     * is harmless because createExpectedObjectSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names in the same order as the schema builder and the column-info constructor.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("institute_id");
        field_names.add("android_link");
        field_names.add("ios_link");
        field_names.add("institute_name");
        field_names.add("insti_logo");
        field_names.add("role_id");
        field_names.add("inst_user_name");
        field_names.add("institute_user_id");
        field_names.add("subrole_id");
        field_names.add("profile_pic");
        field_names.add("role");
        field_names.add("years");
        field_names.add("children");
        field_names.add("active_year_id");
        field_names.add("default_department_id");
        // Wrapped read-only so that callers of getFieldNames cannot add or remove entries in the
        // shared static list.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * proxyState must already be non-null when this line runs, and realm$injectObjectContext is
     * the only code here that assigns it. Marking construction finished switches every setter from
     * the default-value path to the normal checked write path.
     */
    InstituteResponseObjRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: the null check makes any second call a no-op, so the Realm and Row captured the
     * first time are never replaced for the life of this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local slot that the creating Realm fills just before
        // instantiating the proxy, which is how the row and settings reach the proxy without
        // constructor arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's ColumnInfo is cast to this model's subtype; if a context prepared for
        // another class were left in the slot, the cast would throw.
        this.columnInfo = (InstituteResponseObjColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InstituteResponseObj>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that decides whether values assigned during construction are stored at
        // all; createOrUpdateUsingJsonObject requests true and copy requests false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list properties whose construction-time assignments are ignored;
        // createOrUpdateUsingJsonObject fills this with the list keys present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before the read, then returns the stored string; a
     * null column comes back as Java null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$institute_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institute_idIndex);
    }

    /**
     * Construction phase: if defaults are rejected the value is dropped; otherwise it is written
     * through the Table with a trailing true flag. Normal phase: the Realm is checked, then the
     * Row setter stores the string, or null when value is null.
     */
    public void realmSet$institute_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here means that an assignment made while the object is still being built
            // leaves the column as it was, which keeps initial Java values out of rows created by
            // copy.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is reached through its Table and index because the Row-level setters below
            // are used only after construction is over.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institute_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.institute_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Only reached once construction has finished; this is the path for ordinary writes by
        // application code.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institute_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.institute_idIndex, value);
        }
    }

    /**
     * Reads android_link from its own column index; otherwise identical to realmGet$institute_id.
     */
    @SuppressWarnings("cast")
    public String realmGet$android_link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.android_linkIndex);
    }

    /**
     * Uses the same two-phase rule as realmSet$institute_id: construction-time writes may be
     * dropped, and later writes check the Realm first.
     */
    public void realmSet$android_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.android_linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.android_linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.android_linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.android_linkIndex, value);
        }
    }

    /**
     * Reads the ios_link column; returns null when nothing or null was stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$ios_link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ios_linkIndex);
    }

    /**
     * Follows the same construction-versus-normal split as the other string setters; an empty
     * string is stored as empty, not as null.
     */
    public void realmSet$ios_link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ios_linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ios_linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ios_linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ios_linkIndex, value);
        }
    }

    /**
     * Reads institute_name through the index cached in columnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$institute_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institute_nameIndex);
    }

    /**
     * Writes institute_name; passing null clears the column rather than being ignored.
     */
    public void realmSet$institute_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institute_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.institute_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institute_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.institute_nameIndex, value);
        }
    }

    /**
     * Reads insti_logo; the string is returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$insti_logo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insti_logoIndex);
    }

    /**
     * Writes insti_logo under the same default-value rule as the other string setters.
     */
    public void realmSet$insti_logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insti_logoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.insti_logoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insti_logoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.insti_logoIndex, value);
        }
    }

    /**
     * Reads role_id as a string column; no numeric parsing is done here.
     */
    @SuppressWarnings("cast")
    public String realmGet$role_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.role_idIndex);
    }

    /**
     * Writes role_id; any string is accepted because the schema puts no constraint on the column.
     */
    public void realmSet$role_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.role_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.role_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.role_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.role_idIndex, value);
        }
    }

    /**
     * Reads inst_user_name from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$inst_user_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inst_user_nameIndex);
    }

    /**
     * Writes inst_user_name; null and non-null values take separate table calls.
     */
    public void realmSet$inst_user_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inst_user_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inst_user_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inst_user_nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inst_user_nameIndex, value);
        }
    }

    /**
     * Reads institute_user_id from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$institute_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institute_user_idIndex);
    }

    /**
     * Writes institute_user_id with the shared two-phase logic.
     */
    public void realmSet$institute_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institute_user_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.institute_user_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institute_user_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.institute_user_idIndex, value);
        }
    }

    /**
     * Reads subrole_id from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$subrole_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subrole_idIndex);
    }

    /**
     * Writes subrole_id with the shared two-phase logic.
     */
    public void realmSet$subrole_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subrole_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subrole_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subrole_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subrole_idIndex, value);
        }
    }

    /**
     * Reads profile_pic from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$profile_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profile_picIndex);
    }

    /**
     * Writes profile_pic with the shared two-phase logic.
     */
    public void realmSet$profile_pic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads the role string, held in a column separate from role_id.
     */
    @SuppressWarnings("cast")
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleIndex);
    }

    /**
     * Writes role with the shared two-phase logic.
     */
    public void realmSet$role(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.roleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roleIndex, value);
        }
    }

    /**
     * Returns a live list backed by the years link column; the same RealmList instance is handed
     * out on later calls, so changes made through one caller's reference are visible to the
     * others.
     */
    @SuppressWarnings("cast")
    public RealmList<InstituteYears> realmGet$years() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (yearsRealmList != null) {
            return yearsRealmList;
        } else {
            // The OsList is bound to this row's years column, and the RealmList wrapper resolves
            // its elements as InstituteYears objects in the same Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.yearsIndex);
            yearsRealmList = new RealmList<InstituteYears>(InstituteYears.class, osList, proxyState.getRealm$realm());
            return yearsRealmList;
        }
    }

    /**
     * During construction the value is ignored if defaults are rejected or years is excluded;
     * otherwise an unmanaged list is rebuilt with its unmanaged items copied into the Realm. The
     * stored links are then overwritten position by position when the sizes match, or cleared and
     * re-appended when they differ.
     */
    public void realmSet$years(RealmList<InstituteYears> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded by createOrUpdateUsingJsonObject when the JSON carries a years key, so that
            // the JSON array alone decides the list contents.
            if (proxyState.getExcludeFields$realm().contains("years")) {
                return;
            }
            // Only an unmanaged list needs converting; items that are null or already managed are
            // kept as they are, and each other item becomes a managed copy through copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InstituteYears> original = value;
                value = new RealmList<InstituteYears>();
                for (InstituteYears item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the code runs both during construction, with the possibly rebuilt list, and
        // afterwards; outside construction no copying happens, so each item must already be a
        // managed proxy.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.yearsIndex);
        // Example: with 3 existing links and a value of size 3, each slot 0 to 2 is replaced in
        // place; with a value of size 2, all links are removed and 2 are added; with null, the
        // list is left empty.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            // Clearing first covers both the null case, which returns right after with an empty
            // list, and the size-mismatch case, which continues to the append loop below.
            links.removeAll();
            if (value == null) {
                return;
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before the cast below, which needs a RealmObjectProxy
                // whose row index can be read.
                proxyState.checkValidObject(linkedObject);
                // setRow keeps the list length unchanged and only swaps the target row at position
                // i.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Reached only when the sizes differed; the links were just emptied, so addRow rebuilds
        // them in the value's order.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works like realmGet$years on the children column, caching one RealmList of ChildResponseObj
     * per proxy.
     */
    @SuppressWarnings("cast")
    public RealmList<ChildResponseObj> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);
            childrenRealmList = new RealmList<ChildResponseObj>(ChildResponseObj.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    /**
     * Uses the same algorithm as realmSet$years on the children column: the construction-time
     * filters, then in-place replacement for equal sizes and clear-and-append otherwise.
     */
    public void realmSet$children(RealmList<ChildResponseObj> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when the JSON being imported carries a children key, so its array replaces
            // the list instead of a constructor-assigned value.
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            // Unmanaged ChildResponseObj items are copied into the Realm one by one, and the
            // rebuilt list keeps the original order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChildResponseObj> original = value;
                value = new RealmList<ChildResponseObj>();
                for (ChildResponseObj item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.childrenIndex);
        // A null value counts as size 0, and the branch below treats it as a request to empty the
        // list.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || objects != links.size()) {
            links.removeAll();
            if (value == null) {
                return;
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites the target row at position i, keeping the list length.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }

        // Appends after the removeAll above, so the stored order equals the value's order.
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads active_year_id from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$active_year_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.active_year_idIndex);
    }

    /**
     * Writes active_year_id with the shared two-phase logic.
     */
    public void realmSet$active_year_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.active_year_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.active_year_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.active_year_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.active_year_idIndex, value);
        }
    }

    /**
     * Reads default_department_id from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$default_department_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_department_idIndex);
    }

    /**
     * Writes default_department_id with the shared two-phase logic.
     */
    public void realmSet$default_department_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_department_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.default_department_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_department_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_department_idIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects, and the runtime schema is compared against it. Each
     * string property is declared as neither primary key nor indexed and not required, so null can
     * be stored, and the two list properties link to the named target tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the table name, 15 persisted properties and 0 computed properties;
        // the 15 must track the builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InstituteResponseObj", 15, 0);
        builder.addPersistedProperty("institute_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("android_link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ios_link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institute_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("insti_logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("role_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inst_user_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institute_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subrole_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profile_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("role", RealmFieldType.STRING, false, false, false);
        // The target class names must match the schema names of InstituteYears and
        // ChildResponseObj, or the link cannot be resolved.
        builder.addPersistedLinkProperty("years", RealmFieldType.LIST, "InstituteYears");
        builder.addPersistedLinkProperty("children", RealmFieldType.LIST, "ChildResponseObj");
        builder.addPersistedProperty("active_year_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("default_department_id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map against the given schema, as opposed to the static expected
     * description above.
     */
    public static InstituteResponseObjColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InstituteResponseObjColumnInfo(schemaInfo);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object, since the schema has no primary key; update is only passed on
     * to the nested proxies. Each key present in the JSON is applied, an explicit JSON null writes
     * null, and a missing key leaves the value the object was created with.
     */
    @SuppressWarnings("cast")
    public static InstituteResponseObj createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only two entries that can be added, the two list keys.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("years")) {
            excludeFields.add("years");
        }
        if (json.has("children")) {
            excludeFields.add("children");
        }
        // The true argument accepts default values, so construction-time assignments are stored
        // unless their field is in excludeFields.
        InstituteResponseObj obj = realm.createObjectInternal(InstituteResponseObj.class, true, excludeFields);
        final InstituteResponseObjRealmProxyInterface objProxy = (InstituteResponseObjRealmProxyInterface) obj;
        // has and isNull are checked separately: an absent key skips the field entirely, while a
        // present null clears it.
        if (json.has("institute_id")) {
            if (json.isNull("institute_id")) {
                objProxy.realmSet$institute_id(null);
            } else {
                objProxy.realmSet$institute_id((String) json.getString("institute_id"));
            }
        }
        if (json.has("android_link")) {
            if (json.isNull("android_link")) {
                objProxy.realmSet$android_link(null);
            } else {
                objProxy.realmSet$android_link((String) json.getString("android_link"));
            }
        }
        if (json.has("ios_link")) {
            if (json.isNull("ios_link")) {
                objProxy.realmSet$ios_link(null);
            } else {
                objProxy.realmSet$ios_link((String) json.getString("ios_link"));
            }
        }
        if (json.has("institute_name")) {
            if (json.isNull("institute_name")) {
                objProxy.realmSet$institute_name(null);
            } else {
                objProxy.realmSet$institute_name((String) json.getString("institute_name"));
            }
        }
        if (json.has("insti_logo")) {
            if (json.isNull("insti_logo")) {
                objProxy.realmSet$insti_logo(null);
            } else {
                objProxy.realmSet$insti_logo((String) json.getString("insti_logo"));
            }
        }
        if (json.has("role_id")) {
            if (json.isNull("role_id")) {
                objProxy.realmSet$role_id(null);
            } else {
                objProxy.realmSet$role_id((String) json.getString("role_id"));
            }
        }
        if (json.has("inst_user_name")) {
            if (json.isNull("inst_user_name")) {
                objProxy.realmSet$inst_user_name(null);
            } else {
                objProxy.realmSet$inst_user_name((String) json.getString("inst_user_name"));
            }
        }
        if (json.has("institute_user_id")) {
            if (json.isNull("institute_user_id")) {
                objProxy.realmSet$institute_user_id(null);
            } else {
                objProxy.realmSet$institute_user_id((String) json.getString("institute_user_id"));
            }
        }
        if (json.has("subrole_id")) {
            if (json.isNull("subrole_id")) {
                objProxy.realmSet$subrole_id(null);
            } else {
                objProxy.realmSet$subrole_id((String) json.getString("subrole_id"));
            }
        }
        if (json.has("profile_pic")) {
            if (json.isNull("profile_pic")) {
                objProxy.realmSet$profile_pic(null);
            } else {
                objProxy.realmSet$profile_pic((String) json.getString("profile_pic"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                objProxy.realmSet$role(null);
            } else {
                objProxy.realmSet$role((String) json.getString("role"));
            }
        }
        if (json.has("years")) {
            if (json.isNull("years")) {
                objProxy.realmSet$years(null);
            } else {
                // The existing list is emptied first so the result holds exactly the array's
                // elements; an array of 2 objects yields a list of 2.
                objProxy.realmGet$years().clear();
                JSONArray array = json.getJSONArray("years");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise, and the whole import stops there.
                    InstituteYears item = InstituteYearsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$years().add(item);
                }
            }
        }
        if (json.has("children")) {
            if (json.isNull("children")) {
                objProxy.realmSet$children(null);
            } else {
                // The same replacement is applied to children: clear, then one item per array
                // element, in array order.
                objProxy.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    // Nested children are built by the ChildResponseObj proxy, with the same
                    // update flag passed down.
                    ChildResponseObj item = ChildResponseObjRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$children().add(item);
                }
            }
        }
        if (json.has("active_year_id")) {
            if (json.isNull("active_year_id")) {
                objProxy.realmSet$active_year_id(null);
            } else {
                objProxy.realmSet$active_year_id((String) json.getString("active_year_id"));
            }
        }
        if (json.has("default_department_id")) {
            if (json.isNull("default_department_id")) {
                objProxy.realmSet$default_department_id(null);
            } else {
                objProxy.realmSet$default_department_id((String) json.getString("default_department_id"));
            }
        }
        // Returns the managed object created by createObjectInternal, now filled from the JSON.
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged InstituteResponseObj and only at the end
     * copies the whole graph into the Realm, so nothing is written if reading fails midway.
     */
    @SuppressWarnings("cast")
    public static InstituteResponseObj createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is an ordinary InstituteResponseObj, not this proxy, so the interface calls below go
        // to the model's own accessors rather than to a table row.
        final InstituteResponseObj obj = new InstituteResponseObj();
        final InstituteResponseObjRealmProxyInterface objProxy = (InstituteResponseObjRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order; when a key appears twice, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("institute_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$institute_id((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed from the reader, otherwise the next
                    // nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$institute_id(null);
                }
            } else if (name.equals("android_link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$android_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$android_link(null);
                }
            } else if (name.equals("ios_link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ios_link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ios_link(null);
                }
            } else if (name.equals("institute_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$institute_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$institute_name(null);
                }
            } else if (name.equals("insti_logo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insti_logo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insti_logo(null);
                }
            } else if (name.equals("role_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$role_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$role_id(null);
                }
            } else if (name.equals("inst_user_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inst_user_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inst_user_name(null);
                }
            } else if (name.equals("institute_user_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$institute_user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$institute_user_id(null);
                }
            } else if (name.equals("subrole_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subrole_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subrole_id(null);
                }
            } else if (name.equals("profile_pic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profile_pic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profile_pic(null);
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$role((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$role(null);
                }
            } else if (name.equals("years")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$years(null);
                } else {
                    // A fresh unmanaged list is installed first so that the realmGet$years call in
                    // the loop returns a list that can be appended to.
                    objProxy.realmSet$years(new RealmList<InstituteYears>());
                    // Reads an array of objects; any other token here makes beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element object is read by the InstituteYears proxy from the same
                        // reader, which advances it past that element.
                        InstituteYears item = InstituteYearsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$years().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // Same pattern for children: install an empty list, then append one
                    // ChildResponseObj per array element.
                    objProxy.realmSet$children(new RealmList<ChildResponseObj>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChildResponseObj item = ChildResponseObjRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("active_year_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active_year_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$active_year_id(null);
                }
            } else if (name.equals("default_department_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_department_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_department_id(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject();
        // Copies obj and everything it references into the Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object unchanged if it is already managed by a Realm on the same file path. An
     * object managed by a Realm on another thread is rejected with IllegalArgumentException. An
     * object managed by a Realm at a different path is copied like an unmanaged one.
     */
    public static InstituteResponseObj copyOrUpdate(Realm realm, InstituteResponseObj object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object already lives in this Realm file, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice in one
        // graph gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InstituteResponseObj) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one new managed row and fills it from newObject, recursing into the two lists.
     * Strings are copied as values, and list items are resolved through the cache or copied with
     * their own proxy's copyOrUpdate.
     */
    public static InstituteResponseObj copy(Realm realm, InstituteResponseObj newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InstituteResponseObj) cachedRealmObject;
        } else {
            // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
            InstituteResponseObj realmObject = realm.createObjectInternal(InstituteResponseObj.class, false, Collections.<String>emptyList());
            // Registered before the lists are copied, so if a nested item leads back to newObject
            // the lookup returns this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final InstituteResponseObjRealmProxyInterface realmObjectSource = (InstituteResponseObjRealmProxyInterface) newObject;
            final InstituteResponseObjRealmProxyInterface realmObjectCopy = (InstituteResponseObjRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$institute_id(realmObjectSource.realmGet$institute_id());
            realmObjectCopy.realmSet$android_link(realmObjectSource.realmGet$android_link());
            realmObjectCopy.realmSet$ios_link(realmObjectSource.realmGet$ios_link());
            realmObjectCopy.realmSet$institute_name(realmObjectSource.realmGet$institute_name());
            realmObjectCopy.realmSet$insti_logo(realmObjectSource.realmGet$insti_logo());
            realmObjectCopy.realmSet$role_id(realmObjectSource.realmGet$role_id());
            realmObjectCopy.realmSet$inst_user_name(realmObjectSource.realmGet$inst_user_name());
            realmObjectCopy.realmSet$institute_user_id(realmObjectSource.realmGet$institute_user_id());
            realmObjectCopy.realmSet$subrole_id(realmObjectSource.realmGet$subrole_id());
            realmObjectCopy.realmSet$profile_pic(realmObjectSource.realmGet$profile_pic());
            realmObjectCopy.realmSet$role(realmObjectSource.realmGet$role());

            // A null source list leaves the target list empty; a non-null one replaces its
            // contents entirely.
            RealmList<InstituteYears> yearsList = realmObjectSource.realmGet$years();
            if (yearsList != null) {
                RealmList<InstituteYears> yearsRealmList = realmObjectCopy.realmGet$years();
                yearsRealmList.clear();
                for (int i = 0; i < yearsList.size(); i++) {
                    InstituteYears yearsItem = yearsList.get(i);
                    // Items already copied earlier in the same operation are linked to their
                    // existing copy.
                    InstituteYears cacheyears = (InstituteYears) cache.get(yearsItem);
                    if (cacheyears != null) {
                        yearsRealmList.add(cacheyears);
                    } else {
                        yearsRealmList.add(InstituteYearsRealmProxy.copyOrUpdate(realm, yearsItem, update, cache));
                    }
                }
            }

            // Handled the same way as years, through the ChildResponseObj proxy.
            RealmList<ChildResponseObj> childrenList = realmObjectSource.realmGet$children();
            if (childrenList != null) {
                RealmList<ChildResponseObj> childrenRealmList = realmObjectCopy.realmGet$children();
                childrenRealmList.clear();
                for (int i = 0; i < childrenList.size(); i++) {
                    ChildResponseObj childrenItem = childrenList.get(i);
                    ChildResponseObj cachechildren = (ChildResponseObj) cache.get(childrenItem);
                    if (cachechildren != null) {
                        childrenRealmList.add(cachechildren);
                    } else {
                        childrenRealmList.add(ChildResponseObjRealmProxy.copyOrUpdate(realm, childrenItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$active_year_id(realmObjectSource.realmGet$active_year_id());
            realmObjectCopy.realmSet$default_department_id(realmObjectSource.realmGet$default_department_id());
            return realmObject;
        }
    }

    /**
     * Writes object straight into a new table row through native calls, without building a managed
     * proxy, and returns the row index. An object already managed by a Realm at the same path
     * returns its existing index and creates nothing.
     */
    public static long insert(Realm realm, InstituteResponseObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstituteResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        InstituteResponseObjColumnInfo columnInfo = (InstituteResponseObjColumnInfo) realm.getSchema().getColumnInfo(InstituteResponseObj.class);
        // A new row is always created here, even if equal data already exists, because the table
        // has no primary key to match against.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the lists are written, so references that come back to this object
        // resolve to rowIndex.
        cache.put(object, rowIndex);
        String realmGet$institute_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_id();
        // Null strings are skipped, so the column keeps whatever the freshly created row holds;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$institute_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_idIndex, rowIndex, realmGet$institute_id, false);
        }
        String realmGet$android_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$android_link();
        if (realmGet$android_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.android_linkIndex, rowIndex, realmGet$android_link, false);
        }
        String realmGet$ios_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$ios_link();
        if (realmGet$ios_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, realmGet$ios_link, false);
        }
        String realmGet$institute_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_name();
        if (realmGet$institute_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
        }
        String realmGet$insti_logo = ((InstituteResponseObjRealmProxyInterface) object).realmGet$insti_logo();
        if (realmGet$insti_logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, realmGet$insti_logo, false);
        }
        String realmGet$role_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role_id();
        if (realmGet$role_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
        }
        String realmGet$inst_user_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$inst_user_name();
        if (realmGet$inst_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, realmGet$inst_user_name, false);
        }
        String realmGet$institute_user_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_user_id();
        if (realmGet$institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, realmGet$institute_user_id, false);
        }
        String realmGet$subrole_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$subrole_id();
        if (realmGet$subrole_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, realmGet$subrole_id, false);
        }
        String realmGet$profile_pic = ((InstituteResponseObjRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        }
        String realmGet$role = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        }

        RealmList<InstituteYears> yearsList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$years();
        if (yearsList != null) {
            // The list is bound directly to the new row's years column through an unchecked row.
            OsList yearsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yearsIndex);
            for (InstituteYears yearsItem : yearsList) {
                // A cached Long is the row index of an item already written in this operation;
                // otherwise the nested proxy inserts the item and returns its new index.
                Long cacheItemIndexyears = cache.get(yearsItem);
                if (cacheItemIndexyears == null) {
                    cacheItemIndexyears = InstituteYearsRealmProxy.insert(realm, yearsItem, cache);
                }
                yearsOsList.addRow(cacheItemIndexyears);
            }
        }

        RealmList<ChildResponseObj> childrenList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            // Children are linked the same way, with each item inserted once at most within a
            // single call.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
            for (ChildResponseObj childrenItem : childrenList) {
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = ChildResponseObjRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexchildren);
            }
        }

        String realmGet$active_year_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$active_year_id();
        if (realmGet$active_year_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, realmGet$active_year_id, false);
        }
        String realmGet$default_department_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$default_department_id();
        if (realmGet$default_department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, realmGet$default_department_id, false);
        }
        // The index lets a parent proxy link to this row.
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object that appears twice
     * yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InstituteResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        InstituteResponseObjColumnInfo columnInfo = (InstituteResponseObjColumnInfo) realm.getSchema().getColumnInfo(InstituteResponseObj.class);
        InstituteResponseObj object = null;
        while (objects.hasNext()) {
            object = (InstituteResponseObj) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects from the same Realm file are recorded with their existing index
                // and left untouched.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before its fields and lists are written, matching the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$institute_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_id();
                if (realmGet$institute_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_idIndex, rowIndex, realmGet$institute_id, false);
                }
                String realmGet$android_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$android_link();
                if (realmGet$android_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.android_linkIndex, rowIndex, realmGet$android_link, false);
                }
                String realmGet$ios_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$ios_link();
                if (realmGet$ios_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, realmGet$ios_link, false);
                }
                String realmGet$institute_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_name();
                if (realmGet$institute_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
                }
                String realmGet$insti_logo = ((InstituteResponseObjRealmProxyInterface) object).realmGet$insti_logo();
                if (realmGet$insti_logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, realmGet$insti_logo, false);
                }
                String realmGet$role_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role_id();
                if (realmGet$role_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
                }
                String realmGet$inst_user_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$inst_user_name();
                if (realmGet$inst_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, realmGet$inst_user_name, false);
                }
                String realmGet$institute_user_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_user_id();
                if (realmGet$institute_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, realmGet$institute_user_id, false);
                }
                String realmGet$subrole_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$subrole_id();
                if (realmGet$subrole_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, realmGet$subrole_id, false);
                }
                String realmGet$profile_pic = ((InstituteResponseObjRealmProxyInterface) object).realmGet$profile_pic();
                if (realmGet$profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
                }
                String realmGet$role = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
                }

                // Non-null lists are appended to the new row's column; a null list leaves it
                // empty.
                RealmList<InstituteYears> yearsList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$years();
                if (yearsList != null) {
                    OsList yearsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yearsIndex);
                    for (InstituteYears yearsItem : yearsList) {
                        Long cacheItemIndexyears = cache.get(yearsItem);
                        if (cacheItemIndexyears == null) {
                            cacheItemIndexyears = InstituteYearsRealmProxy.insert(realm, yearsItem, cache);
                        }
                        yearsOsList.addRow(cacheItemIndexyears);
                    }
                }

                RealmList<ChildResponseObj> childrenList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$children();
                if (childrenList != null) {
                    OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                    for (ChildResponseObj childrenItem : childrenList) {
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = ChildResponseObjRealmProxy.insert(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexchildren);
                    }
                }

                String realmGet$active_year_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$active_year_id();
                if (realmGet$active_year_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, realmGet$active_year_id, false);
                }
                String realmGet$default_department_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$default_department_id();
                if (realmGet$default_department_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, realmGet$default_department_id, false);
                }
            }
        }
    }

    /**
     * Like insert, but every string column is written even when null. List columns go through the
     * same size comparison as realmSet$years, using insertOrUpdate for nested items.
     */
    public static long insertOrUpdate(Realm realm, InstituteResponseObj object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(InstituteResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        InstituteResponseObjColumnInfo columnInfo = (InstituteResponseObjColumnInfo) realm.getSchema().getColumnInfo(InstituteResponseObj.class);
        // A new row is created here as well; without a primary key there is no existing row to
        // look up and update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$institute_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_id();
        if (realmGet$institute_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_idIndex, rowIndex, realmGet$institute_id, false);
        } else {
            // Null is written explicitly, unlike insert, which leaves the column alone.
            Table.nativeSetNull(tableNativePtr, columnInfo.institute_idIndex, rowIndex, false);
        }
        String realmGet$android_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$android_link();
        if (realmGet$android_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.android_linkIndex, rowIndex, realmGet$android_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.android_linkIndex, rowIndex, false);
        }
        String realmGet$ios_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$ios_link();
        if (realmGet$ios_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, realmGet$ios_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, false);
        }
        String realmGet$institute_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_name();
        if (realmGet$institute_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, false);
        }
        String realmGet$insti_logo = ((InstituteResponseObjRealmProxyInterface) object).realmGet$insti_logo();
        if (realmGet$insti_logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, realmGet$insti_logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, false);
        }
        String realmGet$role_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role_id();
        if (realmGet$role_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.role_idIndex, rowIndex, false);
        }
        String realmGet$inst_user_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$inst_user_name();
        if (realmGet$inst_user_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, realmGet$inst_user_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, false);
        }
        String realmGet$institute_user_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_user_id();
        if (realmGet$institute_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, realmGet$institute_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, false);
        }
        String realmGet$subrole_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$subrole_id();
        if (realmGet$subrole_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, realmGet$subrole_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, false);
        }
        String realmGet$profile_pic = ((InstituteResponseObjRealmProxyInterface) object).realmGet$profile_pic();
        if (realmGet$profile_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
        }
        String realmGet$role = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
        }

        // The OsList is created before the source list is read because its current size decides
        // between in-place replacement and clear-and-append.
        OsList yearsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yearsIndex);
        RealmList<InstituteYears> yearsList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$years();
        // Example: when both lists have 0 elements, the loop below runs zero times; a source of 2
        // against a stored 0 takes the else branch and appends 2 links.
        if (yearsList != null && yearsList.size() == yearsOsList.size()) {
            // For lists of equal lengths, each element is set in place.
            int objects = yearsList.size();
            for (int i = 0; i < objects; i++) {
                InstituteYears yearsItem = yearsList.get(i);
                Long cacheItemIndexyears = cache.get(yearsItem);
                if (cacheItemIndexyears == null) {
                    cacheItemIndexyears = InstituteYearsRealmProxy.insertOrUpdate(realm, yearsItem, cache);
                }
                yearsOsList.setRow(i, cacheItemIndexyears);
            }
        } else {
            // Removing first also covers a null source list, which ends with an empty column.
            yearsOsList.removeAll();
            if (yearsList != null) {
                for (InstituteYears yearsItem : yearsList) {
                    Long cacheItemIndexyears = cache.get(yearsItem);
                    if (cacheItemIndexyears == null) {
                        cacheItemIndexyears = InstituteYearsRealmProxy.insertOrUpdate(realm, yearsItem, cache);
                    }
                    yearsOsList.addRow(cacheItemIndexyears);
                }
            }
        }

        // Children follow the same size-based choice, using the ChildResponseObj proxy's
        // insertOrUpdate.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
        RealmList<ChildResponseObj> childrenList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$children();
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            // For lists of equal lengths, each element is set in place.
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                ChildResponseObj childrenItem = childrenList.get(i);
                Long cacheItemIndexchildren = cache.get(childrenItem);
                if (cacheItemIndexchildren == null) {
                    cacheItemIndexchildren = ChildResponseObjRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                childrenOsList.setRow(i, cacheItemIndexchildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (ChildResponseObj childrenItem : childrenList) {
                    Long cacheItemIndexchildren = cache.get(childrenItem);
                    if (cacheItemIndexchildren == null) {
                        cacheItemIndexchildren = ChildResponseObjRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexchildren);
                }
            }
        }

        String realmGet$active_year_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$active_year_id();
        if (realmGet$active_year_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, realmGet$active_year_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, false);
        }
        String realmGet$default_department_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$default_department_id();
        if (realmGet$default_department_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, realmGet$default_department_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, false);
        }
        // Returns the index of the row just created, for the parent to link to.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: it resolves the table once, skips cached objects, records
     * same-file managed objects by their index, and writes all other objects field by field with
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InstituteResponseObj.class);
        long tableNativePtr = table.getNativePtr();
        InstituteResponseObjColumnInfo columnInfo = (InstituteResponseObjColumnInfo) realm.getSchema().getColumnInfo(InstituteResponseObj.class);
        InstituteResponseObj object = null;
        while (objects.hasNext()) {
            object = (InstituteResponseObj) objects.next();
            if(!cache.containsKey(object)) {
                // A same-file managed object is only noted in the cache; its row is not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$institute_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_id();
                if (realmGet$institute_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_idIndex, rowIndex, realmGet$institute_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institute_idIndex, rowIndex, false);
                }
                String realmGet$android_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$android_link();
                if (realmGet$android_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.android_linkIndex, rowIndex, realmGet$android_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.android_linkIndex, rowIndex, false);
                }
                String realmGet$ios_link = ((InstituteResponseObjRealmProxyInterface) object).realmGet$ios_link();
                if (realmGet$ios_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, realmGet$ios_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ios_linkIndex, rowIndex, false);
                }
                String realmGet$institute_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_name();
                if (realmGet$institute_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, realmGet$institute_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institute_nameIndex, rowIndex, false);
                }
                String realmGet$insti_logo = ((InstituteResponseObjRealmProxyInterface) object).realmGet$insti_logo();
                if (realmGet$insti_logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, realmGet$insti_logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insti_logoIndex, rowIndex, false);
                }
                String realmGet$role_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role_id();
                if (realmGet$role_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.role_idIndex, rowIndex, false);
                }
                String realmGet$inst_user_name = ((InstituteResponseObjRealmProxyInterface) object).realmGet$inst_user_name();
                if (realmGet$inst_user_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, realmGet$inst_user_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inst_user_nameIndex, rowIndex, false);
                }
                String realmGet$institute_user_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$institute_user_id();
                if (realmGet$institute_user_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, realmGet$institute_user_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institute_user_idIndex, rowIndex, false);
                }
                String realmGet$subrole_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$subrole_id();
                if (realmGet$subrole_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, realmGet$subrole_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subrole_idIndex, rowIndex, false);
                }
                String realmGet$profile_pic = ((InstituteResponseObjRealmProxyInterface) object).realmGet$profile_pic();
                if (realmGet$profile_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profile_picIndex, rowIndex, realmGet$profile_pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profile_picIndex, rowIndex, false);
                }
                String realmGet$role = ((InstituteResponseObjRealmProxyInterface) object).realmGet$role();
                if (realmGet$role != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
                }

                OsList yearsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.yearsIndex);
                RealmList<InstituteYears> yearsList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$years();
                // The counter is named objectsCount so it does not shadow the objects iterator
                // parameter.
                if (yearsList != null && yearsList.size() == yearsOsList.size()) {
                    // For lists of equal lengths, each element is set in place.
                    int objectsCount = yearsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        InstituteYears yearsItem = yearsList.get(i);
                        Long cacheItemIndexyears = cache.get(yearsItem);
                        if (cacheItemIndexyears == null) {
                            cacheItemIndexyears = InstituteYearsRealmProxy.insertOrUpdate(realm, yearsItem, cache);
                        }
                        yearsOsList.setRow(i, cacheItemIndexyears);
                    }
                } else {
                    yearsOsList.removeAll();
                    if (yearsList != null) {
                        for (InstituteYears yearsItem : yearsList) {
                            Long cacheItemIndexyears = cache.get(yearsItem);
                            if (cacheItemIndexyears == null) {
                                cacheItemIndexyears = InstituteYearsRealmProxy.insertOrUpdate(realm, yearsItem, cache);
                            }
                            yearsOsList.addRow(cacheItemIndexyears);
                        }
                    }
                }

                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenIndex);
                RealmList<ChildResponseObj> childrenList = ((InstituteResponseObjRealmProxyInterface) object).realmGet$children();
                if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                    // For lists of equal lengths, each element is set in place.
                    int objectsCount = childrenList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ChildResponseObj childrenItem = childrenList.get(i);
                        Long cacheItemIndexchildren = cache.get(childrenItem);
                        if (cacheItemIndexchildren == null) {
                            cacheItemIndexchildren = ChildResponseObjRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.setRow(i, cacheItemIndexchildren);
                    }
                } else {
                    // Clears the children links and appends each resolved index in source order.
                    childrenOsList.removeAll();
                    if (childrenList != null) {
                        for (ChildResponseObj childrenItem : childrenList) {
                            Long cacheItemIndexchildren = cache.get(childrenItem);
                            if (cacheItemIndexchildren == null) {
                                cacheItemIndexchildren = ChildResponseObjRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                            }
                            childrenOsList.addRow(cacheItemIndexchildren);
                        }
                    }
                }

                String realmGet$active_year_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$active_year_id();
                if (realmGet$active_year_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, realmGet$active_year_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.active_year_idIndex, rowIndex, false);
                }
                String realmGet$default_department_id = ((InstituteResponseObjRealmProxyInterface) object).realmGet$default_department_id();
                if (realmGet$default_department_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, realmGet$default_department_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_department_idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth list levels, returning null past
     * that depth or for a null input. The cache stores each copy with the smallest depth at which
     * it was filled, so shared objects are copied once and refilled only when reached at a
     * shallower depth.
     */
    public static InstituteResponseObj createDetachedCopy(InstituteResponseObj realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InstituteResponseObj unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InstituteResponseObj();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or a shallower one is complete enough and is
            // reused as is. Example: first reached at depth 1, then again at depth 2, the second
            // visit returns the copy unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (InstituteResponseObj)cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 2 first and depth 1 now:
            // the same unmanaged instance is kept and refilled below, so references to it
            // elsewhere see the deeper lists.
            unmanagedObject = (InstituteResponseObj) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject is a plain InstituteResponseObj, so these setters store values in the
        // model itself, not in a row.
        InstituteResponseObjRealmProxyInterface unmanagedCopy = (InstituteResponseObjRealmProxyInterface) unmanagedObject;
        InstituteResponseObjRealmProxyInterface realmSource = (InstituteResponseObjRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$institute_id(realmSource.realmGet$institute_id());
        unmanagedCopy.realmSet$android_link(realmSource.realmGet$android_link());
        unmanagedCopy.realmSet$ios_link(realmSource.realmGet$ios_link());
        unmanagedCopy.realmSet$institute_name(realmSource.realmGet$institute_name());
        unmanagedCopy.realmSet$insti_logo(realmSource.realmGet$insti_logo());
        unmanagedCopy.realmSet$role_id(realmSource.realmGet$role_id());
        unmanagedCopy.realmSet$inst_user_name(realmSource.realmGet$inst_user_name());
        unmanagedCopy.realmSet$institute_user_id(realmSource.realmGet$institute_user_id());
        unmanagedCopy.realmSet$subrole_id(realmSource.realmGet$subrole_id());
        unmanagedCopy.realmSet$profile_pic(realmSource.realmGet$profile_pic());
        unmanagedCopy.realmSet$role(realmSource.realmGet$role());

        // Deep copy of years
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$years(null);
        } else {
            RealmList<InstituteYears> managedyearsList = realmSource.realmGet$years();
            RealmList<InstituteYears> unmanagedyearsList = new RealmList<InstituteYears>();
            unmanagedCopy.realmSet$years(unmanagedyearsList);
            // Nested items are copied one level deeper; with maxDepth 0 no items are copied, and
            // with maxDepth 1 items are copied but their own lists are null.
            int nextDepth = currentDepth + 1;
            int size = managedyearsList.size();
            for (int i = 0; i < size; i++) {
                // Items come back from the InstituteYears proxy, and null when they fall past the
                // limit.
                InstituteYears item = InstituteYearsRealmProxy.createDetachedCopy(managedyearsList.get(i), nextDepth, maxDepth, cache);
                unmanagedyearsList.add(item);
            }
        }

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<ChildResponseObj> managedchildrenList = realmSource.realmGet$children();
            RealmList<ChildResponseObj> unmanagedchildrenList = new RealmList<ChildResponseObj>();
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                ChildResponseObj item = ChildResponseObjRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        unmanagedCopy.realmSet$active_year_id(realmSource.realmGet$active_year_id());
        unmanagedCopy.realmSet$default_department_id(realmSource.realmGet$default_department_id());

        // The cache passed in also holds every nested copy, so a later call with the same cache
        // can reuse them.
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the Realm path, the table name and the row index, so two proxies bound to the
     * same row hash alike. Example: row index 5 adds (int)(5 ^ 0), which is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, the table name and the row index;
     * the getClass check means a plain InstituteResponseObj is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstituteResponseObjRealmProxy aInstituteResponseObj = (InstituteResponseObjRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInstituteResponseObj.proxyState.getRealm$realm().getPath();
        // The ternary compares nullable paths: two nulls count as equal, and one null against a
        // non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInstituteResponseObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name agree, since row indexes are only meaningful
        // within one table.
        if (proxyState.getRow$realm().getIndex() != aInstituteResponseObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must match the table name used by the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "InstituteResponseObj";
    }

}
