/*
 * Routes Realm's per-class work to the proxy type of each of 42 model classes. A read-only set of
 * those classes is built once in a static block. Most methods then take a class or an object, find
 * its model class and walk an if-else chain of class equality tests, in the order the set is
 * filled. Each match calls the matching static method or constructor of that class's proxy, and an
 * unmatched class ends in the exception built by getMissingProxyClassException. Batch inserts
 * route by their first element, and newInstance fills and then clears a shared BaseRealm object
 * context around construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this mediator as a Realm module, and extending
 * RealmProxyMediator puts all the overridden methods below behind one library type. The class is
 * package-private, so only code in the io.realm package can name it directly. Supporting another
 * model class means editing several places together: the static set, the schema map and every
 * dispatch chain. A class present in the set but absent from one chain reaches that chain's final
 * else and throws instead of being handled.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the classes this mediator serves, and getModelClasses returns this same instance on
     * each call. It is declared final and assigned once in the static initializer below, so it is
     * fixed for the life of the class. Because of the unmodifiable wrapper, an add or remove
     * through any returned reference fails with UnsupportedOperationException rather than changing
     * what the mediator reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 42 matches the number of add calls that follow. A HashSet is backed by a
        // HashMap that rounds 42 up to a table of 64 slots. With the default 0.75 load factor that
        // gives a resize threshold of 48, so all 42 entries fit without rehashing. If more classes
        // are added later the set still works past 48 entries; it only grows its table once it
        // crosses that threshold.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // Each add names a model class by its fully qualified name. Class objects compare by
        // identity, so two classes with the same simple name in different packages would count as
        // two separate entries. A class added twice would be kept once by the set, leaving fewer
        // members than add calls while the chains below still test for each listed class.
        modelClasses.add(com.dordazo.DataUtils.AttendanceSubmitObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineStandardResponse.class);
        modelClasses.add(com.dordazo.DataUtils.AttendanceEditObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineUserResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineSubjectTeachers.class);
        modelClasses.add(com.dordazo.DataUtils.InstituteDepartments.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineClassroomResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineParentUserObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineDepartmentResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineAudienceResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineResponseComp.class);
        modelClasses.add(com.dordazo.DataUtils.AnnounceClassResponseObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineClassroomObj.class);
        modelClasses.add(com.dordazo.DataUtils.RightsResponseObj.class);
        modelClasses.add(com.dordazo.DataUtils.ChatMessageTable.class);
        modelClasses.add(com.dordazo.DataUtils.TopicDataTable.class);
        modelClasses.add(com.dordazo.DataUtils.CountryResponse.class);
        modelClasses.add(com.dordazo.DataUtils.RightsResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineParentProfileObj.class);
        modelClasses.add(com.dordazo.DataUtils.DefaultClassObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineSubjectResponse.class);
        modelClasses.add(com.dordazo.DataUtils.MultiInstituteResponse.class);
        modelClasses.add(com.dordazo.DataUtils.LoginResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineOwnerResponse.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineClassTeachers.class);
        modelClasses.add(com.dordazo.DataUtils.ChildResponseObj.class);
        modelClasses.add(com.dordazo.DataUtils.RealmInt.class);
        modelClasses.add(com.dordazo.DataUtils.InstituteYears.class);
        modelClasses.add(com.dordazo.DataUtils.CountryObj.class);
        modelClasses.add(com.dordazo.DataUtils.InstituteResponseObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineMemberObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineParentObj.class);
        modelClasses.add(com.dordazo.DataUtils.OfflineResponse.class);
        modelClasses.add(com.dordazo.DataUtils.CreatedClassObj.class);
        modelClasses.add(com.dordazo.DataUtils.UserAttendanceObj.class);
        // The list continues with classes from packages outside the first group. The set places no
        // ordering on its members, so a caller iterating getModelClasses sees them in hash order,
        // not in this add order. Only the if-else chains depend on the listing order, and there it
        // changes nothing but how many comparisons a lookup takes.
        modelClasses.add(com.dordazo.classroom.model.MemberBean.class);
        modelClasses.add(com.dordazo.classroom.model.MemberData.class);
        modelClasses.add(com.dordazo.calenderModule.Exam.EditExamResultObj.class);
        modelClasses.add(com.dordazo.calenderModule.Exam.ExamSubmitObj.class);
        modelClasses.add(com.dordazo.calenderModule.Event.EventObj.class);
        modelClasses.add(com.dordazo.model.DynamicTooltipsRealmModel.class);
        modelClasses.add(com.dordazo.model.DynamicTooltipsObjectModel.class);
        // Wrapping the filled HashSet with Collections.unmodifiableSet publishes a read-only view.
        // The local modelClasses reference goes out of scope when the static block ends, so no
        // code keeps a writable handle to the underlying set. The assignment comes after all 42
        // adds, so any reader of MODEL_CLASSES sees the complete set once class initialization has
        // finished.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a map from each model class to the OsObjectSchemaInfo that its proxy's static
     * getExpectedObjectSchemaInfo returns. The keys are the same 42 classes as MODEL_CLASSES, and
     * the two stay aligned only as long as both lists are edited together. A class in the set but
     * left out of this map would have no schema entry here.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is allocated on every call, so each caller owns its result and can
        // change it without affecting later calls. The capacity of 42 follows the same arithmetic
        // as the set: a 64-slot table with a threshold of 48, so the 42 puts below never trigger a
        // resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Each put pairs a model class with the schema from that class's own proxy. The map's
        // generic bounds accept any model class and any OsObjectSchemaInfo, so the compiler does
        // not check the pairing; keeping key and proxy name in step is up to whoever edits this
        // list. The proxy factory is invoked here, once per class on every call of this method.
        infoMap.put(com.dordazo.DataUtils.AttendanceSubmitObj.class, io.realm.AttendanceSubmitObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineStandardResponse.class, io.realm.OfflineStandardResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.AttendanceEditObj.class, io.realm.AttendanceEditObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineUserResponse.class, io.realm.OfflineUserResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineSubjectTeachers.class, io.realm.OfflineSubjectTeachersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.InstituteDepartments.class, io.realm.InstituteDepartmentsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineClassroomResponse.class, io.realm.OfflineClassroomResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineParentUserObj.class, io.realm.OfflineParentUserObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineDepartmentResponse.class, io.realm.OfflineDepartmentResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineAudienceResponse.class, io.realm.OfflineAudienceResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineResponseComp.class, io.realm.OfflineResponseCompRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.AnnounceClassResponseObj.class, io.realm.AnnounceClassResponseObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineClassroomObj.class, io.realm.OfflineClassroomObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.RightsResponseObj.class, io.realm.RightsResponseObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.ChatMessageTable.class, io.realm.ChatMessageTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.TopicDataTable.class, io.realm.TopicDataTableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.CountryResponse.class, io.realm.CountryResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.RightsResponse.class, io.realm.RightsResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineParentProfileObj.class, io.realm.OfflineParentProfileObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.DefaultClassObj.class, io.realm.DefaultClassObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineSubjectResponse.class, io.realm.OfflineSubjectResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.MultiInstituteResponse.class, io.realm.MultiInstituteResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.LoginResponse.class, io.realm.LoginResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineOwnerResponse.class, io.realm.OfflineOwnerResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineClassTeachers.class, io.realm.OfflineClassTeachersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.ChildResponseObj.class, io.realm.ChildResponseObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.RealmInt.class, io.realm.RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.InstituteYears.class, io.realm.InstituteYearsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.CountryObj.class, io.realm.CountryObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.InstituteResponseObj.class, io.realm.InstituteResponseObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineMemberObj.class, io.realm.OfflineMemberObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineParentObj.class, io.realm.OfflineParentObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.OfflineResponse.class, io.realm.OfflineResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.CreatedClassObj.class, io.realm.CreatedClassObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.DataUtils.UserAttendanceObj.class, io.realm.UserAttendanceObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.classroom.model.MemberBean.class, io.realm.MemberBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.classroom.model.MemberData.class, io.realm.MemberDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.calenderModule.Exam.EditExamResultObj.class, io.realm.EditExamResultObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.calenderModule.Exam.ExamSubmitObj.class, io.realm.ExamSubmitObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.calenderModule.Event.EventObj.class, io.realm.EventObjRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dordazo.model.DynamicTooltipsRealmModel.class, io.realm.DynamicTooltipsRealmModelRealmProxy.getExpectedObjectSchemaInfo());
        // The final put covers DynamicTooltipsObjectModel, the 42nd class. HashMap keys are
        // unique, so putting the same class twice would keep only the later value and leave one
        // entry fewer than the number of puts.
        infoMap.put(com.dordazo.model.DynamicTooltipsObjectModel.class, io.realm.DynamicTooltipsObjectModelRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the filled map directly, without a wrapper, unlike the class set, which is
        // exposed read-only.
        return infoMap;
    }

    /**
     * Gives the ColumnInfo for one model class by handing the supplied OsSchemaInfo to the static
     * createColumnInfo of that class's proxy. The schemaInfo argument passes through untouched.
     * This method adds nothing beyond choosing which proxy receives it.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs on the argument before any equality test. A null clazz
        // that got past it would still fail at the first clazz.equals call with a
        // NullPointerException, before any proxy is reached.
        checkClass(clazz);

        // The chain tests classes one by one with Class.equals, which for Class objects is
        // identity. Lookup cost grows with position: AttendanceSubmitObj matches on the first
        // test, while DynamicTooltipsObjectModel, the last class, needs 42. An unknown class fails
        // all 42 before the else runs. Order has no effect on which proxy is chosen, because each
        // class appears once in the chain.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            return io.realm.AttendanceSubmitObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return io.realm.OfflineStandardResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return io.realm.AttendanceEditObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return io.realm.OfflineUserResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return io.realm.OfflineSubjectTeachersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return io.realm.InstituteDepartmentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return io.realm.OfflineClassroomResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return io.realm.OfflineParentUserObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return io.realm.OfflineDepartmentResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return io.realm.OfflineAudienceResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return io.realm.OfflineResponseCompRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return io.realm.AnnounceClassResponseObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return io.realm.OfflineClassroomObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return io.realm.RightsResponseObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            // ChatMessageTable sits 15th in this chain, so asking for its column info costs 15
            // equality tests. It holds the same position in every chain in this mediator, because
            // each chain lists the classes in the same order as the static set.
            return io.realm.ChatMessageTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return io.realm.TopicDataTableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return io.realm.CountryResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return io.realm.RightsResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return io.realm.OfflineParentProfileObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return io.realm.DefaultClassObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return io.realm.OfflineSubjectResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return io.realm.MultiInstituteResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return io.realm.OfflineOwnerResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return io.realm.OfflineClassTeachersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return io.realm.ChildResponseObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            // RealmInt resolves after 27 tests. This mediator keeps no store of column info, so
            // every call for the same class reaches the proxy again with whatever schemaInfo the
            // caller supplies.
            return io.realm.RealmIntRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return io.realm.InstituteYearsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return io.realm.CountryObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return io.realm.InstituteResponseObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return io.realm.OfflineMemberObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return io.realm.OfflineParentObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return io.realm.OfflineResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return io.realm.CreatedClassObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return io.realm.UserAttendanceObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return io.realm.MemberBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return io.realm.MemberDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return io.realm.EditExamResultObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return io.realm.ExamSubmitObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return io.realm.EventObjRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return io.realm.DynamicTooltipsRealmModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            // This is the last branch. A subclass of DynamicTooltipsObjectModel, or of any other
            // listed model, would not match here, because equals compares exact Class objects and
            // does not follow inheritance.
            return io.realm.DynamicTooltipsObjectModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when none of the 42 tests matched. getMissingProxyClassException
            // supplies the exception object and this line throws it, so an unknown class never
            // produces a null result from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list that the matching proxy's static getFieldNames provides, chosen
     * by the same 42-way chain as createColumnInfo. The list object comes straight from the proxy.
     * Whether it can be modified depends on what the proxy returns, so callers should not rely on
     * changing it.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Validation through the inherited checkClass comes before the chain here too. Every
        // class-based lookup in this mediator shares this start, so a bad argument meets the same
        // check whichever lookup receives it.
        checkClass(clazz);

        // No names are computed in this method; each branch returns the proxy's list as is. Two
        // calls for the same class therefore return whatever the proxy hands back each time, which
        // may be the very same list object.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            return io.realm.AttendanceSubmitObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return io.realm.OfflineStandardResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return io.realm.AttendanceEditObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return io.realm.OfflineUserResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return io.realm.OfflineSubjectTeachersRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return io.realm.InstituteDepartmentsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return io.realm.OfflineClassroomResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return io.realm.OfflineParentUserObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return io.realm.OfflineDepartmentResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return io.realm.OfflineAudienceResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return io.realm.OfflineResponseCompRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return io.realm.AnnounceClassResponseObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return io.realm.OfflineClassroomObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return io.realm.RightsResponseObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            return io.realm.ChatMessageTableRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return io.realm.TopicDataTableRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return io.realm.CountryResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return io.realm.RightsResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return io.realm.OfflineParentProfileObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return io.realm.DefaultClassObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return io.realm.OfflineSubjectResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return io.realm.MultiInstituteResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return io.realm.OfflineOwnerResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return io.realm.OfflineClassTeachersRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return io.realm.ChildResponseObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            // RealmInt is the 27th test in this chain. Like every other branch, it forwards to a
            // proxy named after the model's simple name with RealmProxy appended. A new branch
            // follows that same naming pattern.
            return io.realm.RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return io.realm.InstituteYearsRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return io.realm.CountryObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return io.realm.InstituteResponseObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return io.realm.OfflineMemberObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return io.realm.OfflineParentObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return io.realm.OfflineResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return io.realm.CreatedClassObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return io.realm.UserAttendanceObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return io.realm.MemberBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return io.realm.MemberDataRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return io.realm.EditExamResultObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return io.realm.ExamSubmitObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return io.realm.EventObjRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return io.realm.DynamicTooltipsRealmModelRealmProxy.getFieldNames();
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return io.realm.DynamicTooltipsObjectModelRealmProxy.getFieldNames();
        } else {
            // An unlisted class gets the same exception as in the other chains, thrown only after
            // all 42 tests fail.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the string that the matching proxy reports through its static getSimpleClassName.
     * This method only forwards that value and does not compute a name from the Class object
     * itself.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The string comes from a static method on each proxy, so it needs no Realm instance or
        // row; the mediator only picks which proxy to ask. For MemberBean, the 36th branch, that
        // means 36 equality tests before the proxy is asked.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            return io.realm.AttendanceSubmitObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return io.realm.OfflineStandardResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return io.realm.AttendanceEditObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return io.realm.OfflineUserResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return io.realm.OfflineSubjectTeachersRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return io.realm.InstituteDepartmentsRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return io.realm.OfflineClassroomResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return io.realm.OfflineParentUserObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return io.realm.OfflineDepartmentResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return io.realm.OfflineAudienceResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return io.realm.OfflineResponseCompRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return io.realm.AnnounceClassResponseObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return io.realm.OfflineClassroomObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return io.realm.RightsResponseObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            return io.realm.ChatMessageTableRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return io.realm.TopicDataTableRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return io.realm.CountryResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return io.realm.RightsResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return io.realm.OfflineParentProfileObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return io.realm.DefaultClassObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return io.realm.OfflineSubjectResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return io.realm.MultiInstituteResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return io.realm.LoginResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return io.realm.OfflineOwnerResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return io.realm.OfflineClassTeachersRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return io.realm.ChildResponseObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            return io.realm.RealmIntRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return io.realm.InstituteYearsRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return io.realm.CountryObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return io.realm.InstituteResponseObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return io.realm.OfflineMemberObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return io.realm.OfflineParentObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return io.realm.OfflineResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return io.realm.CreatedClassObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return io.realm.UserAttendanceObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return io.realm.MemberBeanRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return io.realm.MemberDataRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return io.realm.EditExamResultObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return io.realm.ExamSubmitObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return io.realm.EventObjRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return io.realm.DynamicTooltipsRealmModelRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return io.realm.DynamicTooltipsObjectModelRealmProxy.getSimpleClassName();
        } else {
            // Unknown classes end here after 42 failed tests. Nothing in this method returns a
            // fallback name, such as the model class's own getSimpleName.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for clazz bound to the given realm, row and column info. None of
     * these is passed to the proxy constructor. Instead they are placed in the shared
     * RealmObjectContext from BaseRealm before the constructor runs and cleared afterwards.
     * acceptDefaultValue and excludeFields travel the same way, so every argument this method
     * hands to the new proxy goes through that context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try block so the finally clause can reach it. If this call itself
        // failed, the try would never start and there would be nothing to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The realm, row, column info and flags are stored before checkClass and before any
            // constructor call, so whichever proxy is built below can read them during
            // construction. Casting baseRealm to BaseRealm fails with ClassCastException for any
            // other object. This line is already inside try, so the finally clause still clears
            // the context in that case.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass comes after the context is set. If it throws, the finally clause resets
            // the context before the exception leaves the method, so the order does not leave
            // stale values behind.
            checkClass(clazz);

            // Each branch constructs its proxy with no arguments, relying on the context populated
            // above. For example, a request for AttendanceSubmitObj matches on the first test and
            // builds an AttendanceSubmitObjRealmProxy.
            if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
                // clazz.cast returns the new proxy typed as E. It would throw ClassCastException
                // if the proxy were not assignable to the requested model class, so each proxy is
                // tied to its model type at run time.
                return clazz.cast(new io.realm.AttendanceSubmitObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
                return clazz.cast(new io.realm.OfflineStandardResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
                return clazz.cast(new io.realm.AttendanceEditObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
                return clazz.cast(new io.realm.OfflineUserResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
                return clazz.cast(new io.realm.OfflineSubjectTeachersRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
                return clazz.cast(new io.realm.InstituteDepartmentsRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
                return clazz.cast(new io.realm.OfflineClassroomResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
                return clazz.cast(new io.realm.OfflineParentUserObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
                return clazz.cast(new io.realm.OfflineDepartmentResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
                return clazz.cast(new io.realm.OfflineAudienceResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
                return clazz.cast(new io.realm.OfflineResponseCompRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
                return clazz.cast(new io.realm.AnnounceClassResponseObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
                return clazz.cast(new io.realm.OfflineClassroomObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
                return clazz.cast(new io.realm.RightsResponseObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
                return clazz.cast(new io.realm.ChatMessageTableRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
                return clazz.cast(new io.realm.TopicDataTableRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
                return clazz.cast(new io.realm.CountryResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
                return clazz.cast(new io.realm.RightsResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
                return clazz.cast(new io.realm.OfflineParentProfileObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
                return clazz.cast(new io.realm.DefaultClassObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
                return clazz.cast(new io.realm.OfflineSubjectResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
                return clazz.cast(new io.realm.MultiInstituteResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
                return clazz.cast(new io.realm.LoginResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
                return clazz.cast(new io.realm.OfflineOwnerResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
                return clazz.cast(new io.realm.OfflineClassTeachersRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
                return clazz.cast(new io.realm.ChildResponseObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
                // An exception from a proxy constructor, such as this one for RealmInt, propagates
                // out of the try block, and the finally clause still clears the context before the
                // caller sees it.
                return clazz.cast(new io.realm.RealmIntRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
                return clazz.cast(new io.realm.InstituteYearsRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
                return clazz.cast(new io.realm.CountryObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
                return clazz.cast(new io.realm.InstituteResponseObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
                return clazz.cast(new io.realm.OfflineMemberObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
                return clazz.cast(new io.realm.OfflineParentObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
                return clazz.cast(new io.realm.OfflineResponseRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
                return clazz.cast(new io.realm.CreatedClassObjRealmProxy());
            } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
                return clazz.cast(new io.realm.UserAttendanceObjRealmProxy());
            } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
                return clazz.cast(new io.realm.MemberBeanRealmProxy());
            } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
                return clazz.cast(new io.realm.MemberDataRealmProxy());
            } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
                return clazz.cast(new io.realm.EditExamResultObjRealmProxy());
            } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
                return clazz.cast(new io.realm.ExamSubmitObjRealmProxy());
            } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
                return clazz.cast(new io.realm.EventObjRealmProxy());
            } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
                return clazz.cast(new io.realm.DynamicTooltipsRealmModelRealmProxy());
            } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
                return clazz.cast(new io.realm.DynamicTooltipsObjectModelRealmProxy());
            } else {
                // When no branch matches, the exception is thrown from inside try. The context is
                // still cleared before the caller sees it, and no proxy has been created at that
                // point.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on both the return path and the throw path. A later object
            // built through the same context therefore never inherits this call's row or column
            // info. Without this, values from one newInstance call would still sit in the context
            // when the next object is constructed.
            objectContext.clear();
        }
    }

    /**
     * Gives the read-only set built in the static initializer. No copy is made, so repeated calls
     * return the identical object, and identity comparisons between results hold.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards the object, the realm, the update flag and the cache to the matching proxy's static
     * copyOrUpdate and returns what the proxy produces. The cache maps source objects to
     * RealmObjectProxy instances. It is passed through by reference, so whatever the proxy records
     * in it stays visible to the caller after the call returns.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Unlike the class-based methods, no checkClass call precedes this chain, and the class
        // comes from the object itself. A null obj therefore fails with NullPointerException at
        // obj.getClass() above: instanceof is false for null, so the plain getClass branch is
        // taken.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            // The object is cast to the model type so the proxy's typed signature accepts it.
            // clazz was derived from obj as its own class or its direct superclass, so this cast
            // succeeds whenever the branch is taken. The proxy's result is cast back to E through
            // clazz.cast.
            return clazz.cast(io.realm.AttendanceSubmitObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.AttendanceSubmitObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return clazz.cast(io.realm.OfflineStandardResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineStandardResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return clazz.cast(io.realm.AttendanceEditObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.AttendanceEditObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return clazz.cast(io.realm.OfflineUserResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineUserResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return clazz.cast(io.realm.OfflineSubjectTeachersRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectTeachers) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return clazz.cast(io.realm.InstituteDepartmentsRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.InstituteDepartments) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return clazz.cast(io.realm.OfflineClassroomResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return clazz.cast(io.realm.OfflineParentUserObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentUserObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return clazz.cast(io.realm.OfflineDepartmentResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineDepartmentResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return clazz.cast(io.realm.OfflineAudienceResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineAudienceResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return clazz.cast(io.realm.OfflineResponseCompRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponseComp) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return clazz.cast(io.realm.AnnounceClassResponseObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.AnnounceClassResponseObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return clazz.cast(io.realm.OfflineClassroomObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return clazz.cast(io.realm.RightsResponseObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.RightsResponseObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            return clazz.cast(io.realm.ChatMessageTableRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.ChatMessageTable) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return clazz.cast(io.realm.TopicDataTableRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.TopicDataTable) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return clazz.cast(io.realm.CountryResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.CountryResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return clazz.cast(io.realm.RightsResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.RightsResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return clazz.cast(io.realm.OfflineParentProfileObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentProfileObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return clazz.cast(io.realm.DefaultClassObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.DefaultClassObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return clazz.cast(io.realm.OfflineSubjectResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return clazz.cast(io.realm.MultiInstituteResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.MultiInstituteResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.LoginResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return clazz.cast(io.realm.OfflineOwnerResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineOwnerResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return clazz.cast(io.realm.OfflineClassTeachersRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassTeachers) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return clazz.cast(io.realm.ChildResponseObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.ChildResponseObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            // Whatever object the proxy returns becomes the result, so the caller may receive an
            // object other than the one it passed in and should use the returned reference from
            // then on.
            return clazz.cast(io.realm.RealmIntRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.RealmInt) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return clazz.cast(io.realm.InstituteYearsRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.InstituteYears) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return clazz.cast(io.realm.CountryObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.CountryObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return clazz.cast(io.realm.InstituteResponseObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.InstituteResponseObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return clazz.cast(io.realm.OfflineMemberObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineMemberObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return clazz.cast(io.realm.OfflineParentObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return clazz.cast(io.realm.OfflineResponseRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponse) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return clazz.cast(io.realm.CreatedClassObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.CreatedClassObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return clazz.cast(io.realm.UserAttendanceObjRealmProxy.copyOrUpdate(realm, (com.dordazo.DataUtils.UserAttendanceObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return clazz.cast(io.realm.MemberBeanRealmProxy.copyOrUpdate(realm, (com.dordazo.classroom.model.MemberBean) obj, update, cache));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return clazz.cast(io.realm.MemberDataRealmProxy.copyOrUpdate(realm, (com.dordazo.classroom.model.MemberData) obj, update, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return clazz.cast(io.realm.EditExamResultObjRealmProxy.copyOrUpdate(realm, (com.dordazo.calenderModule.Exam.EditExamResultObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return clazz.cast(io.realm.ExamSubmitObjRealmProxy.copyOrUpdate(realm, (com.dordazo.calenderModule.Exam.ExamSubmitObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return clazz.cast(io.realm.EventObjRealmProxy.copyOrUpdate(realm, (com.dordazo.calenderModule.Event.EventObj) obj, update, cache));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsRealmModelRealmProxy.copyOrUpdate(realm, (com.dordazo.model.DynamicTooltipsRealmModel) obj, update, cache));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsObjectModelRealmProxy.copyOrUpdate(realm, (com.dordazo.model.DynamicTooltipsObjectModel) obj, update, cache));
        } else {
            // A proxy instance whose superclass is not one of the 42 classes, or a plain object of
            // an unlisted class, reaches this throw. Nothing is copied into the realm before it,
            // because the chain only selects a branch and calls no proxy until a match.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's static insert. The cache maps model objects
     * to Long values for the duration of the operation. The caller supplies it, so several insert
     * calls can share one map when the caller passes the same instance each time.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Worked through: for a managed object whose runtime class is a proxy subclass of
        // ChatMessageTable, the RealmObjectProxy test is true and getSuperclass returns
        // ChatMessageTable, which matches the 15th test. For an unmanaged ChatMessageTable created
        // with new, the test is false and getClass already returns ChatMessageTable. Both paths
        // reach the same proxy method.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            // This method returns nothing, so the effect of the insert exists only in the realm
            // and in whatever the proxy writes to the cache.
            io.realm.AttendanceSubmitObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AttendanceSubmitObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            io.realm.OfflineStandardResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineStandardResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            io.realm.AttendanceEditObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AttendanceEditObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            io.realm.OfflineUserResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineUserResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            io.realm.OfflineSubjectTeachersRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineSubjectTeachers) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            io.realm.InstituteDepartmentsRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteDepartments) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            io.realm.OfflineClassroomResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassroomResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            io.realm.OfflineParentUserObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentUserObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            io.realm.OfflineDepartmentResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineDepartmentResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            io.realm.OfflineAudienceResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineAudienceResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            io.realm.OfflineResponseCompRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineResponseComp) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            io.realm.AnnounceClassResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AnnounceClassResponseObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            io.realm.OfflineClassroomObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassroomObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            io.realm.RightsResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.RightsResponseObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            io.realm.ChatMessageTableRealmProxy.insert(realm, (com.dordazo.DataUtils.ChatMessageTable) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            io.realm.TopicDataTableRealmProxy.insert(realm, (com.dordazo.DataUtils.TopicDataTable) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            io.realm.CountryResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.CountryResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            io.realm.RightsResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.RightsResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            io.realm.OfflineParentProfileObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentProfileObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            io.realm.DefaultClassObjRealmProxy.insert(realm, (com.dordazo.DataUtils.DefaultClassObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            io.realm.OfflineSubjectResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineSubjectResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            io.realm.MultiInstituteResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.MultiInstituteResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            io.realm.LoginResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.LoginResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            io.realm.OfflineOwnerResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineOwnerResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            io.realm.OfflineClassTeachersRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassTeachers) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            io.realm.ChildResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.ChildResponseObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            io.realm.RealmIntRealmProxy.insert(realm, (com.dordazo.DataUtils.RealmInt) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            io.realm.InstituteYearsRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteYears) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            io.realm.CountryObjRealmProxy.insert(realm, (com.dordazo.DataUtils.CountryObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            io.realm.InstituteResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteResponseObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            io.realm.OfflineMemberObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineMemberObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            io.realm.OfflineParentObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            io.realm.OfflineResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineResponse) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            io.realm.CreatedClassObjRealmProxy.insert(realm, (com.dordazo.DataUtils.CreatedClassObj) object, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            io.realm.UserAttendanceObjRealmProxy.insert(realm, (com.dordazo.DataUtils.UserAttendanceObj) object, cache);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            io.realm.MemberBeanRealmProxy.insert(realm, (com.dordazo.classroom.model.MemberBean) object, cache);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            io.realm.MemberDataRealmProxy.insert(realm, (com.dordazo.classroom.model.MemberData) object, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            io.realm.EditExamResultObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Exam.EditExamResultObj) object, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            io.realm.ExamSubmitObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Exam.ExamSubmitObj) object, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            io.realm.EventObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Event.EventObj) object, cache);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            io.realm.DynamicTooltipsRealmModelRealmProxy.insert(realm, (com.dordazo.model.DynamicTooltipsRealmModel) object, cache);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            io.realm.DynamicTooltipsObjectModelRealmProxy.insert(realm, (com.dordazo.model.DynamicTooltipsObjectModel) object, cache);
        } else {
            // Throws when the object's derived class is not listed. As in copyOrUpdate, this path
            // has no checkClass call, so the first failure for an odd argument comes from getClass
            // or from this else.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch that is expected to hold objects of one model class. Only the first
     * element's class is inspected, and it decides which proxy receives the whole remainder. The
     * first element goes through the single-object insert, and the rest are handed over as the
     * same, partly consumed iterator, so no element is visited twice. The cache map created here
     * lives only for this call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null objects collection fails here with NullPointerException, before any map is
        // created.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection as a starting hint. For example, 10 objects give
        // HashMap(10), which uses a 16-slot table with a threshold of 12. If more entries than
        // that are recorded during the batch, the map grows as usual.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements this test fails, and the method returns without calling any proxy or
        // checking any class. An empty batch is therefore accepted whatever its declared element
        // type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

                // This is the same 42-way chain as the single-object insert, applied to the first
                // element only. A null first element fails at getClass above, before this point.
                if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
                    // Consuming the first element here is why the later branch passes the iterator
                    // rather than the collection: the iterator now stands at the second element.
                    // For a list of three ChatMessageTable objects, element one is inserted by
                    // this call and elements two and three by the iterator call below.
                    io.realm.AttendanceSubmitObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AttendanceSubmitObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
                    io.realm.OfflineStandardResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineStandardResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
                    io.realm.AttendanceEditObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AttendanceEditObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
                    io.realm.OfflineUserResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineUserResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
                    io.realm.OfflineSubjectTeachersRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineSubjectTeachers) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
                    io.realm.InstituteDepartmentsRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteDepartments) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
                    io.realm.OfflineClassroomResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassroomResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
                    io.realm.OfflineParentUserObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentUserObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
                    io.realm.OfflineDepartmentResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineDepartmentResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
                    io.realm.OfflineAudienceResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineAudienceResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
                    io.realm.OfflineResponseCompRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineResponseComp) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
                    io.realm.AnnounceClassResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.AnnounceClassResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
                    io.realm.OfflineClassroomObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassroomObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
                    io.realm.RightsResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.RightsResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
                    io.realm.ChatMessageTableRealmProxy.insert(realm, (com.dordazo.DataUtils.ChatMessageTable) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
                    io.realm.TopicDataTableRealmProxy.insert(realm, (com.dordazo.DataUtils.TopicDataTable) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
                    io.realm.CountryResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.CountryResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
                    io.realm.RightsResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.RightsResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
                    io.realm.OfflineParentProfileObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentProfileObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
                    io.realm.DefaultClassObjRealmProxy.insert(realm, (com.dordazo.DataUtils.DefaultClassObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
                    io.realm.OfflineSubjectResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineSubjectResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
                    io.realm.MultiInstituteResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.MultiInstituteResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.LoginResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
                    io.realm.OfflineOwnerResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineOwnerResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
                    io.realm.OfflineClassTeachersRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineClassTeachers) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
                    io.realm.ChildResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.ChildResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insert(realm, (com.dordazo.DataUtils.RealmInt) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
                    io.realm.InstituteYearsRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteYears) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
                    io.realm.CountryObjRealmProxy.insert(realm, (com.dordazo.DataUtils.CountryObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
                    io.realm.InstituteResponseObjRealmProxy.insert(realm, (com.dordazo.DataUtils.InstituteResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
                    io.realm.OfflineMemberObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineMemberObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
                    io.realm.OfflineParentObjRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineParentObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
                    io.realm.OfflineResponseRealmProxy.insert(realm, (com.dordazo.DataUtils.OfflineResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
                    io.realm.CreatedClassObjRealmProxy.insert(realm, (com.dordazo.DataUtils.CreatedClassObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
                    io.realm.UserAttendanceObjRealmProxy.insert(realm, (com.dordazo.DataUtils.UserAttendanceObj) object, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
                    io.realm.MemberBeanRealmProxy.insert(realm, (com.dordazo.classroom.model.MemberBean) object, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
                    io.realm.MemberDataRealmProxy.insert(realm, (com.dordazo.classroom.model.MemberData) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
                    io.realm.EditExamResultObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Exam.EditExamResultObj) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
                    io.realm.ExamSubmitObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Exam.ExamSubmitObj) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
                    io.realm.EventObjRealmProxy.insert(realm, (com.dordazo.calenderModule.Event.EventObj) object, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
                    io.realm.DynamicTooltipsRealmModelRealmProxy.insert(realm, (com.dordazo.model.DynamicTooltipsRealmModel) object, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
                    io.realm.DynamicTooltipsObjectModelRealmProxy.insert(realm, (com.dordazo.model.DynamicTooltipsObjectModel) object, cache);
                } else {
                    // Thrown before the iterator is touched again, so none of the remaining
                    // elements is processed when the first element's class is unknown.
                    throw getMissingProxyClassException(clazz);
                }
            // A single-element batch ends here, because hasNext is false after the first next call
            // and no iterator insert is made. Only a batch of two or more elements runs the second
            // chain, using the clazz taken from the first element.
            if (iterator.hasNext()) {
                // The class tests are repeated because clazz is known only as Class<RealmModel>,
                // and a proxy's static method can be called only by naming that proxy. The same
                // cache map goes to the single insert above and to this iterator insert, so
                // entries recorded for the first element remain available while the rest are
                // processed.
                if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
                    // The iterator is passed on without inspecting its remaining elements. This
                    // method therefore relies on each of them sharing the first element's class.
                    io.realm.AttendanceSubmitObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
                    io.realm.OfflineStandardResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
                    io.realm.AttendanceEditObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
                    io.realm.OfflineUserResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
                    io.realm.OfflineSubjectTeachersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
                    io.realm.InstituteDepartmentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
                    io.realm.OfflineClassroomResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
                    io.realm.OfflineParentUserObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
                    io.realm.OfflineDepartmentResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
                    io.realm.OfflineAudienceResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
                    io.realm.OfflineResponseCompRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
                    io.realm.AnnounceClassResponseObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
                    io.realm.OfflineClassroomObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
                    io.realm.RightsResponseObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
                    io.realm.ChatMessageTableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
                    io.realm.TopicDataTableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
                    io.realm.CountryResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
                    io.realm.RightsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
                    io.realm.OfflineParentProfileObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
                    io.realm.DefaultClassObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
                    io.realm.OfflineSubjectResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
                    io.realm.MultiInstituteResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
                    io.realm.OfflineOwnerResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
                    io.realm.OfflineClassTeachersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
                    io.realm.ChildResponseObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
                    io.realm.InstituteYearsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
                    io.realm.CountryObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
                    io.realm.InstituteResponseObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
                    io.realm.OfflineMemberObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
                    io.realm.OfflineParentObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
                    io.realm.OfflineResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
                    io.realm.CreatedClassObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
                    io.realm.UserAttendanceObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
                    io.realm.MemberBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
                    io.realm.MemberDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
                    io.realm.EditExamResultObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
                    io.realm.ExamSubmitObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
                    io.realm.EventObjRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
                    io.realm.DynamicTooltipsRealmModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
                    // DynamicTooltipsObjectModel closes this chain as it closes the first. A batch
                    // of those objects therefore costs 42 tests in each chain, 84 in all, before
                    // any element after the first is inserted.
                    io.realm.DynamicTooltipsObjectModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Forwards one object and the caller's cache to the matching proxy's static insertOrUpdate.
     * Class derivation and routing follow the single-object insert, and only the proxy method
     * called differs. The caller owns the cache map and may pass one instance across several
     * calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass precedes this chain either; the model class comes from obj. For a proxy of
        // OfflineResponse, the superclass OfflineResponse matches at the 33rd test.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            io.realm.AttendanceSubmitObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AttendanceSubmitObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            io.realm.OfflineStandardResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineStandardResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            io.realm.AttendanceEditObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AttendanceEditObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            io.realm.OfflineUserResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineUserResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            io.realm.OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectTeachers) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            io.realm.InstituteDepartmentsRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteDepartments) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            io.realm.OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            io.realm.OfflineParentUserObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentUserObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            io.realm.OfflineDepartmentResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineDepartmentResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            io.realm.OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineAudienceResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            io.realm.OfflineResponseCompRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponseComp) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            io.realm.AnnounceClassResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AnnounceClassResponseObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            io.realm.OfflineClassroomObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            io.realm.RightsResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RightsResponseObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            io.realm.ChatMessageTableRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.ChatMessageTable) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            io.realm.TopicDataTableRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.TopicDataTable) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            io.realm.CountryResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CountryResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            io.realm.RightsResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RightsResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            io.realm.OfflineParentProfileObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentProfileObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            io.realm.DefaultClassObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.DefaultClassObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            io.realm.OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            io.realm.MultiInstituteResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.MultiInstituteResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.LoginResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            io.realm.OfflineOwnerResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineOwnerResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            io.realm.OfflineClassTeachersRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassTeachers) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            // ChildResponseObj matches after 26 tests. The cache handed in may already contain
            // entries from the caller's earlier calls, and the proxy receives it as it is.
            io.realm.ChildResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.ChildResponseObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            io.realm.RealmIntRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RealmInt) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            io.realm.InstituteYearsRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteYears) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            io.realm.CountryObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CountryObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            io.realm.InstituteResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteResponseObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            io.realm.OfflineMemberObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineMemberObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            io.realm.OfflineParentObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            io.realm.OfflineResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponse) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            io.realm.CreatedClassObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CreatedClassObj) obj, cache);
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            io.realm.UserAttendanceObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.UserAttendanceObj) obj, cache);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            io.realm.MemberBeanRealmProxy.insertOrUpdate(realm, (com.dordazo.classroom.model.MemberBean) obj, cache);
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            io.realm.MemberDataRealmProxy.insertOrUpdate(realm, (com.dordazo.classroom.model.MemberData) obj, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            io.realm.EditExamResultObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Exam.EditExamResultObj) obj, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            io.realm.ExamSubmitObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Exam.ExamSubmitObj) obj, cache);
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            io.realm.EventObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Event.EventObj) obj, cache);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            io.realm.DynamicTooltipsRealmModelRealmProxy.insertOrUpdate(realm, (com.dordazo.model.DynamicTooltipsRealmModel) obj, cache);
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            io.realm.DynamicTooltipsObjectModelRealmProxy.insertOrUpdate(realm, (com.dordazo.model.DynamicTooltipsObjectModel) obj, cache);
        } else {
            // An object of an unlisted class reaches this throw with nothing written, because
            // proxy methods are called only inside a matched branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same shape as the batch insert: the first element is
     * routed alone, then the rest go through the proxy's iterator overload, both sharing one
     * cache. Routing depends only on the first element, so a caller holding several model classes
     * must split them into one batch per class first.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // For an empty collection, HashMap(0) is still created. That is valid, and the map is
        // simply never used, because the following test fails.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty batch returns without work, as in the batch insert: no class is checked and no
        // exception is raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

                // This routes the first element. The object reference captured above is used only
                // for this call, while the iterator keeps its position for the remainder of the
                // batch.
                if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
                    io.realm.AttendanceSubmitObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AttendanceSubmitObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
                    io.realm.OfflineStandardResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineStandardResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
                    io.realm.AttendanceEditObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AttendanceEditObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
                    io.realm.OfflineUserResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineUserResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
                    io.realm.OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectTeachers) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
                    io.realm.InstituteDepartmentsRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteDepartments) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
                    io.realm.OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
                    io.realm.OfflineParentUserObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentUserObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
                    io.realm.OfflineDepartmentResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineDepartmentResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
                    io.realm.OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineAudienceResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
                    io.realm.OfflineResponseCompRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponseComp) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
                    io.realm.AnnounceClassResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.AnnounceClassResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
                    io.realm.OfflineClassroomObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassroomObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
                    io.realm.RightsResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RightsResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
                    io.realm.ChatMessageTableRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.ChatMessageTable) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
                    io.realm.TopicDataTableRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.TopicDataTable) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
                    io.realm.CountryResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CountryResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
                    io.realm.RightsResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RightsResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
                    io.realm.OfflineParentProfileObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentProfileObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
                    io.realm.DefaultClassObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.DefaultClassObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
                    io.realm.OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineSubjectResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
                    io.realm.MultiInstituteResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.MultiInstituteResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.LoginResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
                    io.realm.OfflineOwnerResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineOwnerResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
                    io.realm.OfflineClassTeachersRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineClassTeachers) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
                    io.realm.ChildResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.ChildResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.RealmInt) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
                    io.realm.InstituteYearsRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteYears) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
                    io.realm.CountryObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CountryObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
                    io.realm.InstituteResponseObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.InstituteResponseObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
                    io.realm.OfflineMemberObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineMemberObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
                    io.realm.OfflineParentObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineParentObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
                    io.realm.OfflineResponseRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.OfflineResponse) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
                    io.realm.CreatedClassObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.CreatedClassObj) object, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
                    io.realm.UserAttendanceObjRealmProxy.insertOrUpdate(realm, (com.dordazo.DataUtils.UserAttendanceObj) object, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
                    io.realm.MemberBeanRealmProxy.insertOrUpdate(realm, (com.dordazo.classroom.model.MemberBean) object, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
                    io.realm.MemberDataRealmProxy.insertOrUpdate(realm, (com.dordazo.classroom.model.MemberData) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
                    io.realm.EditExamResultObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Exam.EditExamResultObj) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
                    io.realm.ExamSubmitObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Exam.ExamSubmitObj) object, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
                    io.realm.EventObjRealmProxy.insertOrUpdate(realm, (com.dordazo.calenderModule.Event.EventObj) object, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
                    io.realm.DynamicTooltipsRealmModelRealmProxy.insertOrUpdate(realm, (com.dordazo.model.DynamicTooltipsRealmModel) object, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
                    io.realm.DynamicTooltipsObjectModelRealmProxy.insertOrUpdate(realm, (com.dordazo.model.DynamicTooltipsObjectModel) object, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            // Skipped for a one-element batch. For a batch of five MemberData objects, the first
            // is handled by the call above after 37 tests. This chain then takes another 37 tests
            // before handing the remaining four to the iterator overload.
            if (iterator.hasNext()) {
                // The iterator passed here has already moved past the first element. Passing a
                // fresh objects.iterator() instead would process the first element a second time.
                if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
                    io.realm.AttendanceSubmitObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
                    io.realm.OfflineStandardResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
                    io.realm.AttendanceEditObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
                    io.realm.OfflineUserResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
                    io.realm.OfflineSubjectTeachersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
                    io.realm.InstituteDepartmentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
                    io.realm.OfflineClassroomResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
                    io.realm.OfflineParentUserObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
                    io.realm.OfflineDepartmentResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
                    io.realm.OfflineAudienceResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
                    io.realm.OfflineResponseCompRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
                    io.realm.AnnounceClassResponseObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
                    io.realm.OfflineClassroomObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
                    io.realm.RightsResponseObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
                    io.realm.ChatMessageTableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
                    io.realm.TopicDataTableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
                    io.realm.CountryResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
                    io.realm.RightsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
                    io.realm.OfflineParentProfileObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
                    io.realm.DefaultClassObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
                    io.realm.OfflineSubjectResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
                    io.realm.MultiInstituteResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
                    io.realm.LoginResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
                    io.realm.OfflineOwnerResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
                    io.realm.OfflineClassTeachersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
                    io.realm.ChildResponseObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
                    io.realm.InstituteYearsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
                    io.realm.CountryObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
                    io.realm.InstituteResponseObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
                    io.realm.OfflineMemberObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
                    io.realm.OfflineParentObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
                    io.realm.OfflineResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
                    io.realm.CreatedClassObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
                    io.realm.UserAttendanceObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
                    io.realm.MemberBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
                    io.realm.MemberDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
                    io.realm.EditExamResultObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
                    io.realm.ExamSubmitObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
                    io.realm.EventObjRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
                    io.realm.DynamicTooltipsRealmModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
                    // This is the final branch of the second chain. A match here always follows a
                    // match on the same class in the first chain, because clazz is unchanged
                    // between the two chains and the first chain would have thrown otherwise.
                    io.realm.DynamicTooltipsObjectModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from an org.json JSONObject by forwarding realm, json and update
     * to the matching proxy's static createOrUpdateUsingJsonObject. Parsing is left entirely to
     * the proxy. A JSONException it throws propagates unchanged through the declared throws
     * clause.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is taken from the argument, not from any data in the JSON, so the caller
        // decides which model the JSON is read as. The JSON's own field names play no part in
        // routing.
        checkClass(clazz);

        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            return clazz.cast(io.realm.AttendanceSubmitObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return clazz.cast(io.realm.OfflineStandardResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return clazz.cast(io.realm.AttendanceEditObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return clazz.cast(io.realm.OfflineUserResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return clazz.cast(io.realm.OfflineSubjectTeachersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return clazz.cast(io.realm.InstituteDepartmentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return clazz.cast(io.realm.OfflineClassroomResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return clazz.cast(io.realm.OfflineParentUserObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return clazz.cast(io.realm.OfflineDepartmentResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return clazz.cast(io.realm.OfflineAudienceResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return clazz.cast(io.realm.OfflineResponseCompRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return clazz.cast(io.realm.AnnounceClassResponseObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return clazz.cast(io.realm.OfflineClassroomObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return clazz.cast(io.realm.RightsResponseObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            return clazz.cast(io.realm.ChatMessageTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return clazz.cast(io.realm.TopicDataTableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return clazz.cast(io.realm.CountryResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return clazz.cast(io.realm.RightsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return clazz.cast(io.realm.OfflineParentProfileObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return clazz.cast(io.realm.DefaultClassObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return clazz.cast(io.realm.OfflineSubjectResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return clazz.cast(io.realm.MultiInstituteResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            // LoginResponse matches at the 23rd test, and the proxy's result is cast to E. That
            // cast would throw ClassCastException only if the proxy returned an object not
            // assignable to the requested class.
            return clazz.cast(io.realm.LoginResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return clazz.cast(io.realm.OfflineOwnerResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return clazz.cast(io.realm.OfflineClassTeachersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return clazz.cast(io.realm.ChildResponseObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return clazz.cast(io.realm.InstituteYearsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return clazz.cast(io.realm.CountryObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            // InstituteResponseObj matches after 30 tests. The same proxy method is chosen whether
            // update is true or false, because the flag plays no part in routing.
            return clazz.cast(io.realm.InstituteResponseObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return clazz.cast(io.realm.OfflineMemberObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return clazz.cast(io.realm.OfflineParentObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return clazz.cast(io.realm.OfflineResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return clazz.cast(io.realm.CreatedClassObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return clazz.cast(io.realm.UserAttendanceObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return clazz.cast(io.realm.MemberBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return clazz.cast(io.realm.MemberDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return clazz.cast(io.realm.EditExamResultObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return clazz.cast(io.realm.ExamSubmitObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return clazz.cast(io.realm.EventObjRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsRealmModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsObjectModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unknown classes throw here before the JSON object is read at all, because the chain
            // itself does no parsing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader stream by forwarding realm and reader to
     * the matching proxy's static createUsingJsonStream. Unlike the JSONObject form, there is no
     * update flag. The declared failure is IOException from reading the stream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is touched, so an argument rejected there leaves the
        // stream position unchanged.
        checkClass(clazz);

        // The reader is passed by reference, so the proxy's reading advances the caller's reader.
        // After return, the caller's reader stands wherever the proxy stopped.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            return clazz.cast(io.realm.AttendanceSubmitObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return clazz.cast(io.realm.OfflineStandardResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return clazz.cast(io.realm.AttendanceEditObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return clazz.cast(io.realm.OfflineUserResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return clazz.cast(io.realm.OfflineSubjectTeachersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return clazz.cast(io.realm.InstituteDepartmentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return clazz.cast(io.realm.OfflineClassroomResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return clazz.cast(io.realm.OfflineParentUserObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return clazz.cast(io.realm.OfflineDepartmentResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return clazz.cast(io.realm.OfflineAudienceResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return clazz.cast(io.realm.OfflineResponseCompRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return clazz.cast(io.realm.AnnounceClassResponseObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return clazz.cast(io.realm.OfflineClassroomObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return clazz.cast(io.realm.RightsResponseObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            return clazz.cast(io.realm.ChatMessageTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return clazz.cast(io.realm.TopicDataTableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return clazz.cast(io.realm.CountryResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return clazz.cast(io.realm.RightsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return clazz.cast(io.realm.OfflineParentProfileObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return clazz.cast(io.realm.DefaultClassObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return clazz.cast(io.realm.OfflineSubjectResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return clazz.cast(io.realm.MultiInstituteResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return clazz.cast(io.realm.OfflineOwnerResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return clazz.cast(io.realm.OfflineClassTeachersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return clazz.cast(io.realm.ChildResponseObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            // RealmInt matches after 27 tests. The reader is handed over positioned wherever the
            // caller left it, so the caller must have the stream at the start of the object to be
            // read.
            return clazz.cast(io.realm.RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return clazz.cast(io.realm.InstituteYearsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return clazz.cast(io.realm.CountryObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return clazz.cast(io.realm.InstituteResponseObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return clazz.cast(io.realm.OfflineMemberObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return clazz.cast(io.realm.OfflineParentObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return clazz.cast(io.realm.OfflineResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return clazz.cast(io.realm.CreatedClassObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return clazz.cast(io.realm.UserAttendanceObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return clazz.cast(io.realm.MemberBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return clazz.cast(io.realm.MemberDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return clazz.cast(io.realm.EditExamResultObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return clazz.cast(io.realm.ExamSubmitObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return clazz.cast(io.realm.EventObjRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsRealmModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsObjectModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // When no branch matches, this method has not advanced the reader, because it reaches
            // the reader only through a matched branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Forwards the object, maxDepth and the cache to the matching proxy's static
     * createDetachedCopy and returns the copy it produces. The cache maps source objects to
     * CacheData entries and is passed through by reference, so the caller can reuse it across
     * calls.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The class comes from getSuperclass without the RealmObjectProxy test used elsewhere, so
        // realmObject is expected to be a proxy instance. For a plain model object created with
        // new, getSuperclass yields the model's parent class. That matches none of the 42 tests
        // unless the parent is itself a listed model, and then the else throws. A null realmObject
        // fails with NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each branch passes 0 as the current depth alongside maxDepth. The top-level object
        // therefore starts at depth 0, however the caller reached it.
        if (clazz.equals(com.dordazo.DataUtils.AttendanceSubmitObj.class)) {
            // Casting realmObject to the model type succeeds whenever this branch is taken,
            // because clazz is the object's direct superclass. The proxy's result is cast back to
            // E.
            return clazz.cast(io.realm.AttendanceSubmitObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.AttendanceSubmitObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineStandardResponse.class)) {
            return clazz.cast(io.realm.OfflineStandardResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineStandardResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.AttendanceEditObj.class)) {
            return clazz.cast(io.realm.AttendanceEditObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.AttendanceEditObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineUserResponse.class)) {
            return clazz.cast(io.realm.OfflineUserResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineUserResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectTeachers.class)) {
            return clazz.cast(io.realm.OfflineSubjectTeachersRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineSubjectTeachers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteDepartments.class)) {
            return clazz.cast(io.realm.InstituteDepartmentsRealmProxy.createDetachedCopy((com.dordazo.DataUtils.InstituteDepartments) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomResponse.class)) {
            return clazz.cast(io.realm.OfflineClassroomResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineClassroomResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentUserObj.class)) {
            return clazz.cast(io.realm.OfflineParentUserObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineParentUserObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineDepartmentResponse.class)) {
            return clazz.cast(io.realm.OfflineDepartmentResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineDepartmentResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineAudienceResponse.class)) {
            return clazz.cast(io.realm.OfflineAudienceResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineAudienceResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponseComp.class)) {
            return clazz.cast(io.realm.OfflineResponseCompRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineResponseComp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.AnnounceClassResponseObj.class)) {
            return clazz.cast(io.realm.AnnounceClassResponseObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.AnnounceClassResponseObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassroomObj.class)) {
            return clazz.cast(io.realm.OfflineClassroomObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineClassroomObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponseObj.class)) {
            return clazz.cast(io.realm.RightsResponseObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.RightsResponseObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.ChatMessageTable.class)) {
            // ChatMessageTable is found at the 15th test. maxDepth is passed unchanged, so a
            // caller asking for depth 2 has that 2 handed to ChatMessageTableRealmProxy together
            // with the starting depth 0.
            return clazz.cast(io.realm.ChatMessageTableRealmProxy.createDetachedCopy((com.dordazo.DataUtils.ChatMessageTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.TopicDataTable.class)) {
            return clazz.cast(io.realm.TopicDataTableRealmProxy.createDetachedCopy((com.dordazo.DataUtils.TopicDataTable) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryResponse.class)) {
            return clazz.cast(io.realm.CountryResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.CountryResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RightsResponse.class)) {
            return clazz.cast(io.realm.RightsResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.RightsResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentProfileObj.class)) {
            return clazz.cast(io.realm.OfflineParentProfileObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineParentProfileObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.DefaultClassObj.class)) {
            return clazz.cast(io.realm.DefaultClassObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.DefaultClassObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineSubjectResponse.class)) {
            return clazz.cast(io.realm.OfflineSubjectResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineSubjectResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.MultiInstituteResponse.class)) {
            return clazz.cast(io.realm.MultiInstituteResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.MultiInstituteResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.LoginResponse.class)) {
            return clazz.cast(io.realm.LoginResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.LoginResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineOwnerResponse.class)) {
            return clazz.cast(io.realm.OfflineOwnerResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineOwnerResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineClassTeachers.class)) {
            return clazz.cast(io.realm.OfflineClassTeachersRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineClassTeachers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.ChildResponseObj.class)) {
            return clazz.cast(io.realm.ChildResponseObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.ChildResponseObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.createDetachedCopy((com.dordazo.DataUtils.RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteYears.class)) {
            return clazz.cast(io.realm.InstituteYearsRealmProxy.createDetachedCopy((com.dordazo.DataUtils.InstituteYears) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CountryObj.class)) {
            return clazz.cast(io.realm.CountryObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.CountryObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.InstituteResponseObj.class)) {
            return clazz.cast(io.realm.InstituteResponseObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.InstituteResponseObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineMemberObj.class)) {
            return clazz.cast(io.realm.OfflineMemberObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineMemberObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineParentObj.class)) {
            return clazz.cast(io.realm.OfflineParentObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineParentObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.OfflineResponse.class)) {
            return clazz.cast(io.realm.OfflineResponseRealmProxy.createDetachedCopy((com.dordazo.DataUtils.OfflineResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.CreatedClassObj.class)) {
            return clazz.cast(io.realm.CreatedClassObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.CreatedClassObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.DataUtils.UserAttendanceObj.class)) {
            return clazz.cast(io.realm.UserAttendanceObjRealmProxy.createDetachedCopy((com.dordazo.DataUtils.UserAttendanceObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberBean.class)) {
            return clazz.cast(io.realm.MemberBeanRealmProxy.createDetachedCopy((com.dordazo.classroom.model.MemberBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.classroom.model.MemberData.class)) {
            return clazz.cast(io.realm.MemberDataRealmProxy.createDetachedCopy((com.dordazo.classroom.model.MemberData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.EditExamResultObj.class)) {
            return clazz.cast(io.realm.EditExamResultObjRealmProxy.createDetachedCopy((com.dordazo.calenderModule.Exam.EditExamResultObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Exam.ExamSubmitObj.class)) {
            return clazz.cast(io.realm.ExamSubmitObjRealmProxy.createDetachedCopy((com.dordazo.calenderModule.Exam.ExamSubmitObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.calenderModule.Event.EventObj.class)) {
            return clazz.cast(io.realm.EventObjRealmProxy.createDetachedCopy((com.dordazo.calenderModule.Event.EventObj) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsRealmModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsRealmModelRealmProxy.createDetachedCopy((com.dordazo.model.DynamicTooltipsRealmModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dordazo.model.DynamicTooltipsObjectModel.class)) {
            return clazz.cast(io.realm.DynamicTooltipsObjectModelRealmProxy.createDetachedCopy((com.dordazo.model.DynamicTooltipsObjectModel) realmObject, 0, maxDepth, cache));
        } else {
            // A realmObject whose superclass is unlisted ends here. Nothing is copied, and the
            // cache is left exactly as the caller passed it, since this method touches it only
            // inside a matched branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true. No state or argument affects it, so each call on any instance
     * returns the same value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
