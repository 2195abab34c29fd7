/*
 * Maps OfflineDepartmentResponse objects onto rows of a Realm table, so that field reads and
 * writes on a managed instance go to the database row. The nested column-info class turns each of
 * the seven field names into a column index once, and every accessor reaches its cell through the
 * row and realm held in proxyState. realm$injectObjectContext must run before any accessor,
 * because even the constructor body already uses proxyState. Static helpers describe the expected
 * schema, build rows from JSON objects or streams, copy or bulk-insert object graphs with identity
 * maps, and make depth-limited detached copies. The single owner link and the four link lists
 * (audience, classrooms, standards, subjects) are handled by calling the matching proxy of the
 * linked type.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineOwnerResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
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
 * Each instance stands for one row of the OfflineDepartmentResponse table, with reads and writes
 * going through the row in proxyState. The static members are what the realm calls when it
 * creates, copies, inserts, parses or detaches objects of this type, and they work on plain model
 * instances as well as proxies.
 */
@SuppressWarnings("all")
public class OfflineDepartmentResponseRealmProxy extends OfflineDepartmentResponse
    implements RealmObjectProxy, OfflineDepartmentResponseRealmProxyInterface {

  /**
   * Holds one column index per persisted field, looked up by name from the table's schema, so the
   * accessors can address cells by number instead of by name on every call.
   */
  static final class OfflineDepartmentResponseColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long ownerIndex;
    long audienceIndex;
    long classroomsIndex;
    long standardsIndex;
    long subjectsIndex;

    OfflineDepartmentResponseColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 passed up matches the seven columns registered below; adding or removing a persisted
      // field means changing this count, the registrations, copy and FIELD_NAMES together.
      super(7);
      // The table is found under the simple class name, the same string used by
      // createExpectedObjectSchemaInfo and getSimpleClassName; they must stay identical or the
      // lookup will not find this table's schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineDepartmentResponse");
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", objectSchemaInfo);
      this.ownerIndex = addColumnDetails("owner", objectSchemaInfo);
      this.audienceIndex = addColumnDetails("audience", objectSchemaInfo);
      this.classroomsIndex = addColumnDetails("classrooms", objectSchemaInfo);
      this.standardsIndex = addColumnDetails("standards", objectSchemaInfo);
      this.subjectsIndex = addColumnDetails("subjects", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base class takes the mutability flag and the
     * index values are then copied field by field.
     */
    OfflineDepartmentResponseColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a fresh column-info object with the same indexes, so a holder can get a mutable or
     * immutable version without sharing this instance.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new OfflineDepartmentResponseColumnInfo(this, mutable);
    }

    /**
     * Both arguments are cast to this class, so passing column info for another table fails with
     * ClassCastException; every index field declared above must be copied here or the copy would
     * carry a stale zero index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final OfflineDepartmentResponseColumnInfo src = (OfflineDepartmentResponseColumnInfo) rawSrc;
      final OfflineDepartmentResponseColumnInfo dst = (OfflineDepartmentResponseColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.ownerIndex = src.ownerIndex;
      dst.audienceIndex = src.audienceIndex;
      dst.classroomsIndex = src.classroomsIndex;
      dst.standardsIndex = src.standardsIndex;
      dst.subjectsIndex = src.subjectsIndex;
    }
  }

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every caller
   * receives the same schema description object.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  private static final List<String> FIELD_NAMES;
  static {
    // The names are added in the same order as the properties in createExpectedObjectSchemaInfo;
    // the list is wrapped unmodifiable so callers of getFieldNames cannot change the shared
    // instance.
    List<String> fieldNames = new ArrayList<String>(7);
    fieldNames.add("id");
    fieldNames.add("name");
    fieldNames.add("owner");
    fieldNames.add("audience");
    fieldNames.add("classrooms");
    fieldNames.add("standards");
    fieldNames.add("subjects");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * These fields have no initializers on purpose: realm$injectObjectContext fills them while the
   * superclass constructor runs, and an initializer here would reset them to null right after.
   */
  private OfflineDepartmentResponseColumnInfo columnInfo;
  private ProxyState<OfflineDepartmentResponse> proxyState;
  /**
   * List wrappers created lazily by the matching realmGet$ methods and never reset, so repeated
   * gets return the same RealmList over the row's list of links.
   */
  private RealmList<OfflineAudienceResponse> audienceRealmList;
  private RealmList<OfflineClassroomResponse> classroomsRealmList;
  private RealmList<OfflineStandardResponse> standardsRealmList;
  private RealmList<OfflineSubjectResponse> subjectsRealmList;

  /**
   * proxyState must already be set when this body runs, which means realm$injectObjectContext has
   * to be reached during superclass construction; marking construction finished switches the
   * setters from the default-value path to normal writes.
   */
  OfflineDepartmentResponseRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Fills column info and proxyState from the context the realm prepared for this object; the null
   * check makes a second call a no-op so the state bound on the first call is never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The realm, row, column info, default-value flag and excluded-field list are all read from
    // this one context, so they describe the same object and must be set by the caller before the
    // proxy is created.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (OfflineDepartmentResponseColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<OfflineDepartmentResponse>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The column stores a long; the cast keeps only the low 32 bits, so a stored value outside the
   * int range would come back changed.
   */
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * While under construction the only writers are the model's own field initializers;
   * acceptDefaultValue decides whether those initial values reach the row or are dropped, leaving
   * the column at the database default.
   */
  public void realmSet$id(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the Table with the trailing true flag, marking the value as a default
      // rather than a user change, which the ordinary Row setter below does not do.
      row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
  }

  /**
   * A null cell comes back as null, matching the nullable STRING column declared in
   * createExpectedObjectSchemaInfo.
   */
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Same construction logic as realmSet$id, with an extra branch because name is nullable: null is
   * written as setNull rather than passed to setString.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  /**
   * A null link yields null; otherwise a new proxy for the linked row is built through realm.get
   * with defaults rejected and no excluded fields, so each call returns a fresh wrapper for the
   * same row.
   */
  public OfflineOwnerResponse realmGet$owner() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.ownerIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(OfflineOwnerResponse.class, proxyState.getRow$realm().getLink(columnInfo.ownerIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the owner default is skipped when defaults are rejected or when owner is
   * in the excluded list, which createOrUpdateUsingJsonObject uses when the JSON supplies owner
   * itself.
   */
  public void realmSet$owner(OfflineOwnerResponse value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("owner")) {
        return;
      }
      // An unmanaged owner is copied into this realm first, because only a managed object has a
      // row index that a link cell can point to.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.ownerIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The cast is valid because the value is now managed, and only proxies carry a proxyState
      // with a row.
      row.getTable().setLink(columnInfo.ownerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.ownerIndex);
      return;
    }
    // checkValidObject runs before the target's row index is read, so the link is only set after
    // proxyState has checked the value.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.ownerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * The first call wraps the row's native list in a RealmList and stores it; later calls skip the
   * lookup and return that same wrapper.
   */
  public RealmList<OfflineAudienceResponse> realmGet$audience() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (audienceRealmList != null) {
      return audienceRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.audienceIndex);
      audienceRealmList = new RealmList<OfflineAudienceResponse>(OfflineAudienceResponse.class, osList, proxyState.getRealm$realm());
      return audienceRealmList;
    }
  }

  /**
   * Unlike the scalar setters, the construction branch does not return after preparing value: it
   * swaps an unmanaged list for one holding managed copies and then falls through to the shared
   * code that writes the links.
   */
  public void realmSet$audience(RealmList<OfflineAudienceResponse> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("audience")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<OfflineAudienceResponse> original = value;
        value = new RealmList<OfflineAudienceResponse>();
        for (OfflineAudienceResponse item : original) {
          // Null items and items already managed are kept as they are; only unmanaged items are
          // copied into the realm, and each copy call adds a new row even if the same unmanaged
          // item appears twice.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here the code runs both for normal writes and for accepted defaults, so the realm is
    // validated in either case.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.audienceIndex);
    int objects = (value == null) ? 0 : value.size();
    // Equal sizes update each slot in place with setRow; any other size clears the links and
    // appends. For example, 3 stored links and a 3-item value give three setRow calls, while a
    // 2-item value gives removeAll followed by two addRow calls.
    if (value != null && value.size() == links.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being re-added to the list.
        OfflineAudienceResponse linkedObject;
        for (int i = 0; i < objects; i++) {
            linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    } else {
        links.removeAll();
        // A null value leaves the list empty rather than removing the column, since the links were
        // already cleared just above.
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            OfflineAudienceResponse linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            // Appends link to the target's row index in the order of value, so the stored list
            // ends with the same order as the argument.
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
  }

  /**
   * Lazily wraps and keeps the classrooms link list on first access, in the same way as the
   * audience getter.
   */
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
   * Follows the same steps as realmSet$audience for classrooms: skip rejected or excluded
   * defaults, make unmanaged items managed, then write links in place or rebuild the list.
   */
  public void realmSet$classrooms(RealmList<OfflineClassroomResponse> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.classroomsIndex);
    int objects = (value == null) ? 0 : value.size();
    // In-place update only when sizes match; a null value or a size change clears every existing
    // classroom link before any are added.
    if (value != null && value.size() == links.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being re-added to the list.
        OfflineClassroomResponse linkedObject;
        for (int i = 0; i < objects; i++) {
            linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    } else {
        links.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            OfflineClassroomResponse linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
  }

  /**
   * Keeps one RealmList for standards, built from the row's model list the first time it is
   * needed.
   */
  public RealmList<OfflineStandardResponse> realmGet$standards() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (standardsRealmList != null) {
      return standardsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.standardsIndex);
      standardsRealmList = new RealmList<OfflineStandardResponse>(OfflineStandardResponse.class, osList, proxyState.getRealm$realm());
      return standardsRealmList;
    }
  }

  /**
   * Writes the standards links with the same default handling and size-based strategy as the other
   * list setters, excluding the field when it appears in excludeFields.
   */
  public void realmSet$standards(RealmList<OfflineStandardResponse> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("standards")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<OfflineStandardResponse> original = value;
        value = new RealmList<OfflineStandardResponse>();
        for (OfflineStandardResponse item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.standardsIndex);
    int objects = (value == null) ? 0 : value.size();
    // For a 4-item value over 4 stored links each slot i is replaced by setRow(i, …); for 0 items
    // over 4 links, removeAll runs and the add loop does nothing.
    if (value != null && value.size() == links.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being re-added to the list.
        OfflineStandardResponse linkedObject;
        for (int i = 0; i < objects; i++) {
            linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    } else {
        links.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            OfflineStandardResponse linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
  }

  /**
   * Returns the cached subjects list or builds it once from the row's model list.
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
   * Handles subjects with the same steps as the other three list setters, so a change to one of
   * them generally needs the same change here.
   */
  public void realmSet$subjects(RealmList<OfflineSubjectResponse> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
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
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.subjectsIndex);
    int objects = (value == null) ? 0 : value.size();
    // Matching sizes keep the list's length and overwrite each position; otherwise the list is
    // emptied and refilled from value in order.
    if (value != null && value.size() == links.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being re-added to the list.
        OfflineSubjectResponse linkedObject;
        for (int i = 0; i < objects; i++) {
            linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    } else {
        links.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            OfflineSubjectResponse linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
            links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }
  }

  /**
   * Describes seven persisted properties and no computed ones. For addPersistedProperty the
   * booleans are primary key, indexed and required: id is a required integer, name a nullable
   * string, and none is a primary key or indexed. The remaining five are links naming their target
   * tables.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineDepartmentResponse", 7, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("owner", RealmFieldType.OBJECT, "OfflineOwnerResponse");
    builder.addPersistedLinkProperty("audience", RealmFieldType.LIST, "OfflineAudienceResponse");
    builder.addPersistedLinkProperty("classrooms", RealmFieldType.LIST, "OfflineClassroomResponse");
    builder.addPersistedLinkProperty("standards", RealmFieldType.LIST, "OfflineStandardResponse");
    builder.addPersistedLinkProperty("subjects", RealmFieldType.LIST, "OfflineSubjectResponse");
    return builder.build();
  }

  /**
   * Hands out the description built once when the class loaded, so it is never rebuilt on later
   * calls.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column-info object from the schema the realm actually opened, resolving each
   * field name to its current column index.
   */
  public static OfflineDepartmentResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new OfflineDepartmentResponseColumnInfo(schemaInfo);
  }

  /**
   * Must equal the table name used in the schema builder and in the column-info lookup.
   */
  public static String getSimpleClassName() {
    return "OfflineDepartmentResponse";
  }

  /**
   * Returns the shared unmodifiable list, so changing it throws rather than altering later
   * results.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Always creates a new row with defaults accepted; the update flag is only passed on to the
   * linked proxies. Keys absent from the JSON leave the model's defaults in place, and keys
   * present overwrite them, nulls included. For id, a JSON null throws IllegalArgumentException.
   */
  @SuppressWarnings("cast")
  public static OfflineDepartmentResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity 5 matches the five link fields; each link key present in the JSON is excluded
    // from defaults, so the model's initial link values are not created only to be replaced below.
    final List<String> excludeFields = new ArrayList<String>(5);
    if (json.has("owner")) {
      excludeFields.add("owner");
    }
    if (json.has("audience")) {
      excludeFields.add("audience");
    }
    if (json.has("classrooms")) {
      excludeFields.add("classrooms");
    }
    if (json.has("standards")) {
      excludeFields.add("standards");
    }
    if (json.has("subjects")) {
      excludeFields.add("subjects");
    }
    // The true argument accepts default values for fields not in excludeFields, so scalar defaults
    // are written while the row is being built.
    OfflineDepartmentResponse obj = realm.createObjectInternal(OfflineDepartmentResponse.class, true, excludeFields);

    final OfflineDepartmentResponseRealmProxyInterface objProxy = (OfflineDepartmentResponseRealmProxyInterface) obj;
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      } else {
        // getInt throws JSONException when the value is not a number, so a malformed id aborts the
        // whole call after the row has already been created.
        objProxy.realmSet$id((int) json.getInt("id"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("owner")) {
      if (json.isNull("owner")) {
        // A JSON null clears the owner link; a JSON object is turned into a row by the owner proxy
        // and then linked.
        objProxy.realmSet$owner(null);
      } else {
        OfflineOwnerResponse ownerObj = OfflineOwnerResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("owner"), update);
        objProxy.realmSet$owner(ownerObj);
      }
    }
    if (json.has("audience")) {
      if (json.isNull("audience")) {
        objProxy.realmSet$audience(null);
      } else {
        // Clearing first makes the stored list equal the JSON array. Each add goes through the
        // cached getter, so every iteration appends to the same list; an empty array leaves the
        // list empty.
        objProxy.realmGet$audience().clear();
        JSONArray array = json.getJSONArray("audience");
        for (int i = 0; i < array.length(); i++) {
          // getJSONObject throws JSONException for any element that is not an object, stopping the
          // loop with the earlier elements already added.
          OfflineAudienceResponse item = OfflineAudienceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$audience().add(item);
        }
      }
    }
    if (json.has("classrooms")) {
      if (json.isNull("classrooms")) {
        objProxy.realmSet$classrooms(null);
      } else {
        // Replaces the classrooms list with one row per element of the JSON array, in array order,
        // after clearing the old contents.
        objProxy.realmGet$classrooms().clear();
        JSONArray array = json.getJSONArray("classrooms");
        for (int i = 0; i < array.length(); i++) {
          OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$classrooms().add(item);
        }
      }
    }
    if (json.has("standards")) {
      if (json.isNull("standards")) {
        objProxy.realmSet$standards(null);
      } else {
        // Same clear-then-append rebuild for standards; each element becomes a row through the
        // standard proxy with the same update flag.
        objProxy.realmGet$standards().clear();
        JSONArray array = json.getJSONArray("standards");
        for (int i = 0; i < array.length(); i++) {
          OfflineStandardResponse item = OfflineStandardResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$standards().add(item);
        }
      }
    }
    if (json.has("subjects")) {
      if (json.isNull("subjects")) {
        objProxy.realmSet$subjects(null);
      } else {
        // Subjects are rebuilt the same way; a missing key leaves the list as it was after
        // creation, while a JSON null clears it through the setter.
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
   * Reads one JSON object token by token into a new unmanaged model instance, then copies the
   * finished object into the realm in one step with copyToRealm. Unknown keys are skipped, and
   * fields whose keys never appear keep the model's own initial values.
   */
  @SuppressWarnings("cast")
  public static OfflineDepartmentResponse createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    OfflineDepartmentResponse obj = new OfflineDepartmentResponse();
    final OfflineDepartmentResponseRealmProxyInterface objProxy = (OfflineDepartmentResponseRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null is consumed before throwing, so the reader has moved past the value even
          // though the call fails.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((int) reader.nextInt());
        }
      } else if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("owner")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$owner(null);
        } else {
          // The owner proxy reads the nested object from the same reader, so the stream must be at
          // the start of that object here.
          OfflineOwnerResponse ownerObj = OfflineOwnerResponseRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$owner(ownerObj);
        }
      } else if (name.equals("audience")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$audience(null);
        } else {
          // A fresh unmanaged list is assigned before the array is read, so the elements are
          // appended to a list owned by this instance and a repeated key starts over from empty.
          objProxy.realmSet$audience(new RealmList<OfflineAudienceResponse>());
          reader.beginArray();
          while (reader.hasNext()) {
            OfflineAudienceResponse item = OfflineAudienceResponseRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$audience().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("classrooms")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$classrooms(null);
        } else {
          objProxy.realmSet$classrooms(new RealmList<OfflineClassroomResponse>());
          reader.beginArray();
          while (reader.hasNext()) {
            OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$classrooms().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("standards")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$standards(null);
        } else {
          objProxy.realmSet$standards(new RealmList<OfflineStandardResponse>());
          reader.beginArray();
          while (reader.hasNext()) {
            OfflineStandardResponse item = OfflineStandardResponseRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$standards().add(item);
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
        // Keys other than the seven fields are consumed and ignored, so the reader stays aligned
        // for the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm is applied once the whole object has been read, so the row is created with all
    // parsed values at once.
    return realm.copyToRealm(obj);
  }

  /**
   * Objects managed by a realm on another thread are rejected with IllegalArgumentException, and
   * objects already in a realm with the same path are returned unchanged. Anything else, such as
   * an unmanaged object or one from a realm at a different path on this thread, is looked up in
   * cache and copied only if not yet there.
   */
  public static OfflineDepartmentResponse copyOrUpdate(Realm realm, OfflineDepartmentResponse object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their copies for this whole operation, so an object reached
    // twice in one graph yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OfflineDepartmentResponse) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates the row with defaults rejected and records it in cache before following any link, so a
   * cycle that leads back to newObject reuses this row instead of recursing forever. Scalars are
   * copied directly; owner and each list item are resolved from cache or copied through the linked
   * type's copyOrUpdate.
   */
  public static OfflineDepartmentResponse copy(Realm realm, OfflineDepartmentResponse newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OfflineDepartmentResponse) cachedRealmObject;
    } else {
      // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields
      OfflineDepartmentResponse realmObject = realm.createObjectInternal(OfflineDepartmentResponse.class, false, Collections.<String>emptyList());
      // This entry must be made before the owner and list copies below; moving it later would let
      // a reference cycle copy the same object again.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      final OfflineDepartmentResponseRealmProxyInterface realmObjectSource = (OfflineDepartmentResponseRealmProxyInterface) newObject;
      final OfflineDepartmentResponseRealmProxyInterface realmObjectCopy = (OfflineDepartmentResponseRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
      realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());

      OfflineOwnerResponse ownerObj = realmObjectSource.realmGet$owner();
      if (ownerObj == null) {
        // A null owner is written explicitly, so the copy's link ends up null even if the new row
        // held something.
        realmObjectCopy.realmSet$owner(null);
      } else {
        OfflineOwnerResponse cachedownerObj = (OfflineOwnerResponse) cache.get(ownerObj);
        if (cachedownerObj != null) {
          realmObjectCopy.realmSet$owner(cachedownerObj);
        } else {
          realmObjectCopy.realmSet$owner(OfflineOwnerResponseRealmProxy.copyOrUpdate(realm, ownerObj, update, cache));
        }
      }

      // A null source list leaves the copy's list untouched; otherwise the copy's list is cleared
      // and refilled in source order, with each item taken from cache or copied.
      RealmList<OfflineAudienceResponse> audienceList = realmObjectSource.realmGet$audience();
      if (audienceList != null) {
        RealmList<OfflineAudienceResponse> audienceRealmList = realmObjectCopy.realmGet$audience();
        audienceRealmList.clear();
        for (int i = 0; i < audienceList.size(); i++) {
          OfflineAudienceResponse audienceItem = audienceList.get(i);
          OfflineAudienceResponse cacheaudience = (OfflineAudienceResponse) cache.get(audienceItem);
          if (cacheaudience != null) {
            audienceRealmList.add(cacheaudience);
          } else {
            audienceRealmList.add(OfflineAudienceResponseRealmProxy.copyOrUpdate(realm, audienceItem, update, cache));
          }
        }
      }

      // Rebuilds the copy's classrooms in order; items met earlier in the same copy reuse their
      // cached copies instead of being copied again.
      RealmList<OfflineClassroomResponse> classroomsList = realmObjectSource.realmGet$classrooms();
      if (classroomsList != null) {
        RealmList<OfflineClassroomResponse> classroomsRealmList = realmObjectCopy.realmGet$classrooms();
        classroomsRealmList.clear();
        for (int i = 0; i < classroomsList.size(); i++) {
          OfflineClassroomResponse classroomsItem = classroomsList.get(i);
          OfflineClassroomResponse cacheclassrooms = (OfflineClassroomResponse) cache.get(classroomsItem);
          if (cacheclassrooms != null) {
            classroomsRealmList.add(cacheclassrooms);
          } else {
            classroomsRealmList.add(OfflineClassroomResponseRealmProxy.copyOrUpdate(realm, classroomsItem, update, cache));
          }
        }
      }

      // Same per-item lookup for standards; the copy's list is cleared first so it ends with
      // exactly the source's items.
      RealmList<OfflineStandardResponse> standardsList = realmObjectSource.realmGet$standards();
      if (standardsList != null) {
        RealmList<OfflineStandardResponse> standardsRealmList = realmObjectCopy.realmGet$standards();
        standardsRealmList.clear();
        for (int i = 0; i < standardsList.size(); i++) {
          OfflineStandardResponse standardsItem = standardsList.get(i);
          OfflineStandardResponse cachestandards = (OfflineStandardResponse) cache.get(standardsItem);
          if (cachestandards != null) {
            standardsRealmList.add(cachestandards);
          } else {
            standardsRealmList.add(OfflineStandardResponseRealmProxy.copyOrUpdate(realm, standardsItem, update, cache));
          }
        }
      }

      // Subjects are copied last; a subject shared with an earlier branch of the graph resolves to
      // the copy already in cache.
      RealmList<OfflineSubjectResponse> subjectsList = realmObjectSource.realmGet$subjects();
      if (subjectsList != null) {
        RealmList<OfflineSubjectResponse> subjectsRealmList = realmObjectCopy.realmGet$subjects();
        subjectsRealmList.clear();
        for (int i = 0; i < subjectsList.size(); i++) {
          OfflineSubjectResponse subjectsItem = subjectsList.get(i);
          OfflineSubjectResponse cachesubjects = (OfflineSubjectResponse) cache.get(subjectsItem);
          if (cachesubjects != null) {
            subjectsRealmList.add(cachesubjects);
          } else {
            subjectsRealmList.add(OfflineSubjectResponseRealmProxy.copyOrUpdate(realm, subjectsItem, update, cache));
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes one object as a new row straight through native table calls and returns its row index.
   * An object already managed by a realm at the same path returns its existing index; this
   * overload does not check cache for the object itself. The row index is cached before links are
   * followed, so cycles reuse it.
   */
  public static long insert(Realm realm, OfflineDepartmentResponse object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(OfflineDepartmentResponse.class);
    long tableNativePtr = table.getNativePtr();
    OfflineDepartmentResponseColumnInfo columnInfo = (OfflineDepartmentResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineDepartmentResponse.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // The trailing false marks these writes as ordinary values, not defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$id(), false);
    String realmGet$name = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$name();
    // A null name is simply not written, so the new row keeps whatever its column starts with;
    // insertOrUpdate instead writes an explicit null.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }

    OfflineOwnerResponse ownerObj = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$owner();
    if (ownerObj != null) {
      // A linked owner already inserted in this batch is found in cache; otherwise it is inserted
      // now and its new row index is used for the link.
      Long cacheownerObj = cache.get(ownerObj);
      if (cacheownerObj == null) {
        cacheownerObj = OfflineOwnerResponseRealmProxy.insert(realm, ownerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheownerObj, false);
    }

    RealmList<OfflineAudienceResponse> audienceList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$audience();
    if (audienceList != null) {
      // The list is opened on the freshly created row and only appended to, so items land in
      // source order, with repeated items pointing to the same cached row.
      OsList audienceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.audienceIndex);
      for (OfflineAudienceResponse audienceItem : audienceList) {
        Long cacheItemIndexaudience = cache.get(audienceItem);
        if (cacheItemIndexaudience == null) {
          cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insert(realm, audienceItem, cache);
        }
        audienceOsList.addRow(cacheItemIndexaudience);
      }
    }

    RealmList<OfflineClassroomResponse> classroomsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$classrooms();
    if (classroomsList != null) {
      // Each classroom is resolved to a row index through cache or by inserting it, then appended
      // to the new row's list.
      OsList classroomsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classroomsIndex);
      for (OfflineClassroomResponse classroomsItem : classroomsList) {
        Long cacheItemIndexclassrooms = cache.get(classroomsItem);
        if (cacheItemIndexclassrooms == null) {
          cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insert(realm, classroomsItem, cache);
        }
        classroomsOsList.addRow(cacheItemIndexclassrooms);
      }
    }

    RealmList<OfflineStandardResponse> standardsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$standards();
    if (standardsList != null) {
      // Standards are appended the same way; a null source list leaves the new row's standards
      // list untouched.
      OsList standardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standardsIndex);
      for (OfflineStandardResponse standardsItem : standardsList) {
        Long cacheItemIndexstandards = cache.get(standardsItem);
        if (cacheItemIndexstandards == null) {
          cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insert(realm, standardsItem, cache);
        }
        standardsOsList.addRow(cacheItemIndexstandards);
      }
    }

    RealmList<OfflineSubjectResponse> subjectsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$subjects();
    if (subjectsList != null) {
      // Subjects are appended last, so all four lists are filled in the order they are declared in
      // the schema.
      OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
      for (OfflineSubjectResponse subjectsItem : subjectsList) {
        Long cacheItemIndexsubjects = cache.get(subjectsItem);
        if (cacheItemIndexsubjects == null) {
          cacheItemIndexsubjects = OfflineSubjectResponseRealmProxy.insert(realm, subjectsItem, cache);
        }
        subjectsOsList.addRow(cacheItemIndexsubjects);
      }
    }

    return rowIndex;
  }

  /**
   * Batch insert: the table, native pointer and column info are looked up once for all objects.
   * Objects already in cache are skipped, so a duplicate in the iterator becomes one row, and
   * objects managed by a realm at the same path are cached under their existing index without
   * writing.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(OfflineDepartmentResponse.class);
    long tableNativePtr = table.getNativePtr();
    OfflineDepartmentResponseColumnInfo columnInfo = (OfflineDepartmentResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineDepartmentResponse.class);
    OfflineDepartmentResponse object = null;
    while (objects.hasNext()) {
      object = (OfflineDepartmentResponse) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Caching the existing index lets later links in the batch point to this managed row
        // instead of inserting a copy.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // From here each object is written like the single-object insert, including caching its row
      // before its links are followed.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$id(), false);
      String realmGet$name = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      }

      OfflineOwnerResponse ownerObj = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$owner();
      if (ownerObj != null) {
        Long cacheownerObj = cache.get(ownerObj);
        if (cacheownerObj == null) {
          cacheownerObj = OfflineOwnerResponseRealmProxy.insert(realm, ownerObj, cache);
        }
        // The owner link is set through the Table object here, while the single-object insert
        // calls Table.nativeSetLink.
        table.setLink(columnInfo.ownerIndex, rowIndex, cacheownerObj, false);
      }

      RealmList<OfflineAudienceResponse> audienceList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$audience();
      if (audienceList != null) {
        // Lists on the new row are only appended to; items not yet in cache are inserted through
        // the linked proxy using the same cache.
        OsList audienceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.audienceIndex);
        for (OfflineAudienceResponse audienceItem : audienceList) {
          Long cacheItemIndexaudience = cache.get(audienceItem);
          if (cacheItemIndexaudience == null) {
            cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insert(realm, audienceItem, cache);
          }
          audienceOsList.addRow(cacheItemIndexaudience);
        }
      }

      RealmList<OfflineClassroomResponse> classroomsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$classrooms();
      if (classroomsList != null) {
        OsList classroomsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classroomsIndex);
        for (OfflineClassroomResponse classroomsItem : classroomsList) {
          Long cacheItemIndexclassrooms = cache.get(classroomsItem);
          if (cacheItemIndexclassrooms == null) {
            cacheItemIndexclassrooms = OfflineClassroomResponseRealmProxy.insert(realm, classroomsItem, cache);
          }
          classroomsOsList.addRow(cacheItemIndexclassrooms);
        }
      }

      RealmList<OfflineStandardResponse> standardsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$standards();
      if (standardsList != null) {
        OsList standardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standardsIndex);
        for (OfflineStandardResponse standardsItem : standardsList) {
          Long cacheItemIndexstandards = cache.get(standardsItem);
          if (cacheItemIndexstandards == null) {
            cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insert(realm, standardsItem, cache);
          }
          standardsOsList.addRow(cacheItemIndexstandards);
        }
      }

      RealmList<OfflineSubjectResponse> subjectsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$subjects();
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

    }
  }

  /**
   * Like insert, but every field is written, so nulls overwrite: a null name becomes an explicit
   * null and a null owner nullifies the link. Linked objects go through insertOrUpdate. The table
   * has no primary key, so except for objects already in a realm at the same path, a new row is
   * always created.
   */
  public static long insertOrUpdate(Realm realm, OfflineDepartmentResponse object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(OfflineDepartmentResponse.class);
    long tableNativePtr = table.getNativePtr();
    OfflineDepartmentResponseColumnInfo columnInfo = (OfflineDepartmentResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineDepartmentResponse.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$id(), false);
    String realmGet$name = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      // An explicit null here makes the row's name match a null source value even when the column
      // does not start out null.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }

    OfflineOwnerResponse ownerObj = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$owner();
    if (ownerObj != null) {
      Long cacheownerObj = cache.get(ownerObj);
      if (cacheownerObj == null) {
        cacheownerObj = OfflineOwnerResponseRealmProxy.insertOrUpdate(realm, ownerObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheownerObj, false);
    } else {
      // A null owner clears the link on the row rather than leaving it as it was.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
    }

    OsList audienceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.audienceIndex);
    RealmList<OfflineAudienceResponse> audienceList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$audience();
    // Equal sizes overwrite each slot with setRow; otherwise the list is cleared and rebuilt, and
    // a null source list leaves it empty.
    if (audienceList != null && audienceList.size() == audienceOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
      // detached objects being rereferenced by OsList.
      int objects = audienceList.size();
      for (int i = 0; i < objects; i++) {
        OfflineAudienceResponse audienceItem = audienceList.get(i);
        Long cacheItemIndexaudience = cache.get(audienceItem);
        if (cacheItemIndexaudience == null) {
          cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, audienceItem, cache);
        }
        // Slot i gets the row index of source item i, taken from cache or obtained by inserting or
        // updating that item.
        audienceOsList.setRow(i, cacheItemIndexaudience);
      }
    } else {
      audienceOsList.removeAll();
      if (audienceList != null) {
        for (OfflineAudienceResponse audienceItem : audienceList) {
          Long cacheItemIndexaudience = cache.get(audienceItem);
          if (cacheItemIndexaudience == null) {
            cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, audienceItem, cache);
          }
          audienceOsList.addRow(cacheItemIndexaudience);
        }
      }
    }

    OsList classroomsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classroomsIndex);
    RealmList<OfflineClassroomResponse> classroomsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$classrooms();
    // Classrooms use the same reconcile rule: overwrite in place on equal length, clear and append
    // otherwise.
    if (classroomsList != null && classroomsList.size() == classroomsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
      // detached objects being rereferenced by OsList.
      int objects = classroomsList.size();
      for (int i = 0; i < objects; i++) {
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

    OsList standardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standardsIndex);
    RealmList<OfflineStandardResponse> standardsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$standards();
    // For example, with 2 stored standards and a 3-item source, the list is cleared and three row
    // indexes are appended in source order.
    if (standardsList != null && standardsList.size() == standardsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
      // detached objects being rereferenced by OsList.
      int objects = standardsList.size();
      for (int i = 0; i < objects; i++) {
        OfflineStandardResponse standardsItem = standardsList.get(i);
        Long cacheItemIndexstandards = cache.get(standardsItem);
        if (cacheItemIndexstandards == null) {
          cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insertOrUpdate(realm, standardsItem, cache);
        }
        standardsOsList.setRow(i, cacheItemIndexstandards);
      }
    } else {
      standardsOsList.removeAll();
      if (standardsList != null) {
        for (OfflineStandardResponse standardsItem : standardsList) {
          Long cacheItemIndexstandards = cache.get(standardsItem);
          if (cacheItemIndexstandards == null) {
            cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insertOrUpdate(realm, standardsItem, cache);
          }
          standardsOsList.addRow(cacheItemIndexstandards);
        }
      }
    }

    OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
    RealmList<OfflineSubjectResponse> subjectsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$subjects();
    // Subjects are reconciled the same way, each item going through cache or the subject proxy's
    // insertOrUpdate.
    if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
      // detached objects being rereferenced by OsList.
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

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: table and column info are looked up once, cached objects are
   * skipped, managed objects from a realm at the same path are cached under their own index, and
   * each remaining object is written with explicit nulls and reconciled lists.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(OfflineDepartmentResponse.class);
    long tableNativePtr = table.getNativePtr();
    OfflineDepartmentResponseColumnInfo columnInfo = (OfflineDepartmentResponseColumnInfo) realm.getSchema().getColumnInfo(OfflineDepartmentResponse.class);
    OfflineDepartmentResponse object = null;
    while (objects.hasNext()) {
      object = (OfflineDepartmentResponse) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      // id is always written since it is a required int; name and owner follow with explicit nulls
      // when absent.
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$id(), false);
      String realmGet$name = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }

      OfflineOwnerResponse ownerObj = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$owner();
      if (ownerObj != null) {
        Long cacheownerObj = cache.get(ownerObj);
        if (cacheownerObj == null) {
          cacheownerObj = OfflineOwnerResponseRealmProxy.insertOrUpdate(realm, ownerObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheownerObj, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
      }

      // The list-size comparison is made per object against that object's new row, using the same
      // setRow or rebuild rule as the single-object form.
      OsList audienceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.audienceIndex);
      RealmList<OfflineAudienceResponse> audienceList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$audience();
      if (audienceList != null && audienceList.size() == audienceOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being rereferenced by OsList.
        int objectsSize = audienceList.size();
        for (int i = 0; i < objectsSize; i++) {
          OfflineAudienceResponse audienceItem = audienceList.get(i);
          Long cacheItemIndexaudience = cache.get(audienceItem);
          if (cacheItemIndexaudience == null) {
            cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, audienceItem, cache);
          }
          audienceOsList.setRow(i, cacheItemIndexaudience);
        }
      } else {
        audienceOsList.removeAll();
        if (audienceList != null) {
          for (OfflineAudienceResponse audienceItem : audienceList) {
            Long cacheItemIndexaudience = cache.get(audienceItem);
            if (cacheItemIndexaudience == null) {
              cacheItemIndexaudience = OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, audienceItem, cache);
            }
            audienceOsList.addRow(cacheItemIndexaudience);
          }
        }
      }

      // Classroom links for this object are reconciled against the source list, each item resolved
      // through cache first.
      OsList classroomsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classroomsIndex);
      RealmList<OfflineClassroomResponse> classroomsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$classrooms();
      if (classroomsList != null && classroomsList.size() == classroomsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being rereferenced by OsList.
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

      // Standards follow the same reconcile step; a null source list leaves the row's standards
      // list empty.
      OsList standardsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.standardsIndex);
      RealmList<OfflineStandardResponse> standardsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$standards();
      if (standardsList != null && standardsList.size() == standardsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being rereferenced by OsList.
        int objectsSize = standardsList.size();
        for (int i = 0; i < objectsSize; i++) {
          OfflineStandardResponse standardsItem = standardsList.get(i);
          Long cacheItemIndexstandards = cache.get(standardsItem);
          if (cacheItemIndexstandards == null) {
            cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insertOrUpdate(realm, standardsItem, cache);
          }
          standardsOsList.setRow(i, cacheItemIndexstandards);
        }
      } else {
        standardsOsList.removeAll();
        if (standardsList != null) {
          for (OfflineStandardResponse standardsItem : standardsList) {
            Long cacheItemIndexstandards = cache.get(standardsItem);
            if (cacheItemIndexstandards == null) {
              cacheItemIndexstandards = OfflineStandardResponseRealmProxy.insertOrUpdate(realm, standardsItem, cache);
            }
            standardsOsList.addRow(cacheItemIndexstandards);
          }
        }
      }

      // Subjects are reconciled last, completing the row before the loop moves to the next object.
      OsList subjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subjectsIndex);
      RealmList<OfflineSubjectResponse> subjectsList = ((OfflineDepartmentResponseRealmProxyInterface) object).realmGet$subjects();
      if (subjectsList != null && subjectsList.size() == subjectsOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can result in
        // detached objects being rereferenced by OsList.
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
   * Builds an unmanaged copy down to maxDepth. Returns null past maxDepth or for null input. At
   * currentDepth equal to maxDepth, scalars are copied but owner becomes null (it is requested at
   * depth maxDepth + 1) and all four lists are set to null. For example, maxDepth 1 copies this
   * object and one level of linked objects, whose own lists are null.
   */
  public static OfflineDepartmentResponse createDetachedCopy(OfflineDepartmentResponse realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OfflineDepartmentResponse unmanagedObject;
    // An object already copied at this depth or shallower is reused. One seen only deeper
    // (minDepth greater than currentDepth) keeps the same instance but is filled again with more
    // depth. For example, first met at depth 2 and then at depth 1, it is refilled and its
    // minDepth becomes 1.
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (OfflineDepartmentResponse)cachedObject.object;
      }
      unmanagedObject = (OfflineDepartmentResponse)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new OfflineDepartmentResponse();
      // The copy is cached before its links are followed, so a cycle back to realmObject returns
      // this instance instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    OfflineDepartmentResponseRealmProxyInterface unmanagedCopy = (OfflineDepartmentResponseRealmProxyInterface) unmanagedObject;
    OfflineDepartmentResponseRealmProxyInterface realmSource = (OfflineDepartmentResponseRealmProxyInterface) realmObject;
    // Every linked object is copied one level deeper, so the depth limit applies along each path
    // from the root.
    int nextDepth = currentDepth + 1;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());

    // Deep copy of owner
    unmanagedCopy.realmSet$owner(OfflineOwnerResponseRealmProxy.createDetachedCopy(realmSource.realmGet$owner(), nextDepth, maxDepth, cache));

    // Deep copy of audience
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$audience(null);
    } else {
      RealmList<OfflineAudienceResponse> managedaudienceList = realmSource.realmGet$audience();
      RealmList<OfflineAudienceResponse> unmanagedaudienceList = new RealmList<OfflineAudienceResponse>();
      // The new list is attached before it is filled, and each item is copied at nextDepth, which
      // may be a cached instance shared with another branch.
      unmanagedCopy.realmSet$audience(unmanagedaudienceList);
      int size = managedaudienceList.size();
      for (int i = 0; i < size; i++) {
        OfflineAudienceResponse item = OfflineAudienceResponseRealmProxy.createDetachedCopy(managedaudienceList.get(i), nextDepth, maxDepth, cache);
        unmanagedaudienceList.add(item);
      }
    }

    // Deep copy of classrooms
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$classrooms(null);
    } else {
      RealmList<OfflineClassroomResponse> managedclassroomsList = realmSource.realmGet$classrooms();
      RealmList<OfflineClassroomResponse> unmanagedclassroomsList = new RealmList<OfflineClassroomResponse>();
      // Classrooms are detached the same way, giving a new unmanaged list with one copied item per
      // managed item, in order.
      unmanagedCopy.realmSet$classrooms(unmanagedclassroomsList);
      int size = managedclassroomsList.size();
      for (int i = 0; i < size; i++) {
        OfflineClassroomResponse item = OfflineClassroomResponseRealmProxy.createDetachedCopy(managedclassroomsList.get(i), nextDepth, maxDepth, cache);
        unmanagedclassroomsList.add(item);
      }
    }

    // Deep copy of standards
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$standards(null);
    } else {
      RealmList<OfflineStandardResponse> managedstandardsList = realmSource.realmGet$standards();
      RealmList<OfflineStandardResponse> unmanagedstandardsList = new RealmList<OfflineStandardResponse>();
      // Standards get their own unmanaged list; items are copied through the standard proxy with
      // the shared cache.
      unmanagedCopy.realmSet$standards(unmanagedstandardsList);
      int size = managedstandardsList.size();
      for (int i = 0; i < size; i++) {
        OfflineStandardResponse item = OfflineStandardResponseRealmProxy.createDetachedCopy(managedstandardsList.get(i), nextDepth, maxDepth, cache);
        unmanagedstandardsList.add(item);
      }
    }

    // Deep copy of subjects
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$subjects(null);
    } else {
      RealmList<OfflineSubjectResponse> managedsubjectsList = realmSource.realmGet$subjects();
      RealmList<OfflineSubjectResponse> unmanagedsubjectsList = new RealmList<OfflineSubjectResponse>();
      // Subjects are detached last; with a shared cache, an item reachable through several lists
      // becomes one unmanaged instance.
      unmanagedCopy.realmSet$subjects(unmanagedsubjectsList);
      int size = managedsubjectsList.size();
      for (int i = 0; i < size; i++) {
        OfflineSubjectResponse item = OfflineSubjectResponseRealmProxy.createDetachedCopy(managedsubjectsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsubjectsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Gives the static helpers and linked proxies access to this object's realm and row, for example
   * for row indexes and realm checks.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and row index, the same three values equals compares, so
   * proxies for the same row hash alike. The row index is folded to int by XOR of its high and low
   * halves; for row 5 that term is 5.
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
   * Two proxies are equal when they are of this exact class and refer to the same row index in the
   * same table of realm files with the same path, regardless of Java identity; field values are
   * not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    OfflineDepartmentResponseRealmProxy aOfflineDepartmentResponse = (OfflineDepartmentResponseRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aOfflineDepartmentResponse.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aOfflineDepartmentResponse.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aOfflineDepartmentResponse.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
