/*
 * Caches server responses in a single Realm instance so the app can work offline. Store methods
 * take a JSON payload, clear the matching Realm classes (most of them do) and import the JSON.
 * Getters query the cached objects, several of them keyed by the institute id and selected
 * department id held in SharedPreferenceUtil. The constructor opens the default Realm and begins a
 * write transaction, and the store methods write into that transaction and then commit it, so they
 * need it to still be open. The department, class and standard getters go through
 * getDepartmentFromInstituteIdResult and pick items out of the nested lists of the returned
 * OfflineUserResponse records.
 */
package com.dordazo.Utils;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.AttendanceEditObj;
import com.dordazo.DataUtils.AttendanceSubmitObj;
import com.dordazo.DataUtils.CountryObj;
import com.dordazo.DataUtils.CountryResponse;
import com.dordazo.DataUtils.CreatedClassObj;
import com.dordazo.DataUtils.DefaultClassObj;
import com.dordazo.DataUtils.InstituteDepartments;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.InstituteYears;
import com.dordazo.DataUtils.LoginResponse;
import com.dordazo.DataUtils.MultiInstituteResponse;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineClassroomObj;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineMemberObj;
import com.dordazo.DataUtils.OfflineParentObj;
import com.dordazo.DataUtils.OfflineParentProfileObj;
import com.dordazo.DataUtils.OfflineParentUserObj;
import com.dordazo.DataUtils.OfflineResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.DataUtils.RightsResponse;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.calenderModule.Event.EventObj;
import com.dordazo.calenderModule.Exam.EditExamResultObj;
import com.dordazo.calenderModule.Exam.ExamSubmitObj;
import com.dordazo.model.DynamicTooltipsObjectModel;
import com.dordazo.model.DynamicTooltipsRealmModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseUtils {
    /**
     * The one Realm opened by the constructor and shared by every method here; its
     * open-or-committed transaction state carries over from one call to the next.
     */
    private Realm realm;

    private String TAG = "DatabaseUtils";
    /**
     * If opening the default Realm throws, the Realm file is deleted and reopened; a Realm that
     * opened keeps its data even when starting the transaction throws. A transaction is begun on
     * the reopened instance.
     */
    public DatabaseUtils(){
        try {
            realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()){
                realm.beginTransaction();
            }
        }catch (Exception e){
            e.printStackTrace();
            try {
                Logger.e(TAG,"DatabaseUtils: "+e);
                // Only a Realm that could not be opened is deleted: an open one holds the stored
                // data and may be in use elsewhere, and Realm refuses to delete it.
                if (realm == null) {
                    Realm.deleteRealm(Realm.getDefaultConfiguration());
                }
            }catch (Exception e1){
                e1.printStackTrace();
            }
            realm = Realm.getDefaultInstance();
            if (!realm.isInTransaction()){
                realm.beginTransaction();
            }
        }
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Replaces the cached institute data: removes the old MultiInstituteResponse rows and their
     * InstituteResponseObj children, imports the JSON, then commits the transaction begun in the
     * constructor. A later write on this instance therefore needs a new transaction.
     */
    public void storeInstituteData(String data) {
        realm.delete(MultiInstituteResponse.class);
        realm.delete(InstituteResponseObj.class);
        realm.copyToRealm(realm.createObjectFromJson(MultiInstituteResponse.class, data));
        realm.commitTransaction();
    }

    /**
     * Same replace-and-commit pattern as storeInstituteData, applied to the rights objects.
     */
    public void storeInstituteRights(String data) {
        realm.delete(RightsResponseObj.class);
        realm.delete(RightsResponse.class);
        realm.copyToRealm(realm.createObjectFromJson(RightsResponse.class, data));
        realm.commitTransaction();
    }

    /**
     * Deletes the old tooltip rows before the import, so only the latest data remains.
     */
    public void storeTooltipsData(String data) {
        realm.delete(DynamicTooltipsObjectModel.class);
        realm.delete(DynamicTooltipsRealmModel.class);
        realm.copyToRealm(realm.createObjectFromJson(DynamicTooltipsRealmModel.class, data));
        realm.commitTransaction();
    }

    /**
     * Returns the first stored MultiInstituteResponse, or null when none is stored.
     */
    public MultiInstituteResponse getMultiInstituteData() {
        return realm.where(MultiInstituteResponse.class).findAll().where().findFirst();
    }

    /**
     * Keeps at most the one LoginResponse written here: the previous rows are deleted before the
     * import, and the call commits.
     */
    public void storeLoginResponse(JSONObject jsonObject) {
        realm.delete(LoginResponse.class);
        realm.copyToRealm(realm.createObjectFromJson(LoginResponse.class, jsonObject));
        realm.commitTransaction();
    }

    /**
     * Besides reading, this commits the transaction opened by the constructor. The returned list
     * is a live Realm result and is not a copy.
     */
    public List<CountryObj> getCountryList(){
        List<CountryObj> listResponse = realm.where(CountryObj.class).findAll();
        realm.commitTransaction();
        return listResponse;
    }

    /**
     * Returns three parallel lists in the order names, ids, roles, where index i of each belongs
     * to the same institute. For example, with two cached institutes the result is [[nameA,
     * nameB], [idA, idB], [roleA, roleB]]. When nothing is cached, the result is three empty
     * lists.
     */
    public List<List<String>> getInstituteList(){
        List<InstituteResponseObj> listResponse = realm.where(InstituteResponseObj.class).findAll();
        List<String> instituteList = new ArrayList<>();
        List<String> instituteIdList = new ArrayList<>();
        List<String> instituteRolesList = new ArrayList<>();
        if (listResponse != null){
            for (int i=0; i<listResponse.size(); i++) {
                instituteList.add(listResponse.get(i).getInstitute_name());
                instituteIdList.add(listResponse.get(i).getInstitute_id());
                // Concatenating with "" turns the role into its string form so it fits the
                // List<String>.
                instituteRolesList.add(listResponse.get(i).getRole()+"");
            }
        }
        List<List<String>> coupledList = new ArrayList<>();
        coupledList.add(instituteList);
        coupledList.add(instituteIdList);
        coupledList.add(instituteRolesList);
        return coupledList;
    }

    /**
     * Deletes the classroom wrapper and both nested class types before the import, so the lookups
     * by institute id see only this payload; commits afterwards.
     */
    public void storeDefaultClassData(String jsonObject) {
        realm.delete(OfflineClassroomObj.class);
        realm.delete(DefaultClassObj.class);
        realm.delete(CreatedClassObj.class);
        realm.copyToRealm(realm.createObjectFromJson(OfflineClassroomObj.class, jsonObject));
        realm.commitTransaction();
    }

    /**
     * Appends member details without removing earlier rows, so several classes' members can sit
     * side by side; getMemberDetailsData separates them by class_id.
     */
    public void storeMemberDetailsData(String jsonObject) {
        realm.copyToRealm(realm.createObjectFromJson(OfflineMemberObj.class, jsonObject));
        realm.commitTransaction();
    }

    public RealmResults<OfflineMemberObj> getMemberDetailsData(String classId){
        return realm.where(OfflineMemberObj.class).equalTo("class_id", classId).findAll();
    }

    /**
     * Uses the first classroom object whose i_id matches. When none matches, it returns a new
     * empty unmanaged list instead of null, so callers can iterate without a null check.
     */
    public RealmList<DefaultClassObj> getDefaultClassObj(String instituteId){
        RealmResults<OfflineClassroomObj> realmResults = realm.where(OfflineClassroomObj.class)
                .equalTo("i_id", instituteId)
                .findAll();
        if (realmResults!=null && realmResults.size()>0){
            return realmResults.get(0).getDefault_class();
        }else {
            return new RealmList<>();
        }
    }

    public RealmList<CreatedClassObj> getCreatedClassObj(String instituteId){
        RealmResults<OfflineClassroomObj> realmResults = realm.where(OfflineClassroomObj.class)
                .equalTo("i_id", instituteId)
                .findAll();
        if (realmResults!=null && realmResults.size()>0){
            return realmResults.get(0).getCreated_class();
        }else {
            return new RealmList<>();
        }
    }

    /**
     * The stored institute id is read only for the log; the result is the first RightsResponseObj,
     * whichever institute it belongs to.
     */
    public RightsResponseObj getCurrentRights(){
        String currentInstitute = SharedPreferenceUtil.getString("institute_id","");
        Logger.d(TAG,"getCurrentInstituteObj: ======== currentInstitute"+currentInstitute);
        return realm.where(RightsResponseObj.class).findFirst();
    }

    public InstituteResponseObj getCurrentInstitute(){
        String currentInstitute = SharedPreferenceUtil.getString("institute_id","");
        Logger.d(TAG,"getCurrentInstituteObj: ======== currentInstitute"+currentInstitute);
        return realm.where(InstituteResponseObj.class)
                .equalTo("institute_id", currentInstitute)
                .findFirst();
    }

    /**
     * Requires "institute_id" in SharedPreferenceUtil to be a decimal integer string, because
     * Integer.valueOf throws NumberFormatException otherwise (an empty string included).
     */
    public RealmList<OfflineClassroomResponse> getClassList(){
        String instituteId = SharedPreferenceUtil.getString("institute_id","");
        int i_id=Integer.valueOf(instituteId);
        int departmentID=SharedPreferenceUtil.getInt("selected_dept_id", 0);
        RealmList<OfflineDepartmentResponse> departmentObjList = new RealmList<>();
        // The query runs on this instance's Realm.
        DatabaseUtils databaseUtils = this;
        RealmResults<OfflineUserResponse> resultDepartmentCheck = databaseUtils.getDepartmentFromInstituteIdResult(i_id);
        // Collects the departments of every offline user record for the institute into one list
        // before searching it by id.
        for (int i = 0; i < resultDepartmentCheck.size(); i++) {
            departmentObjList.addAll( resultDepartmentCheck.get(i).getDepartments());

        }
        OfflineDepartmentResponse offlineDepartmentResponse = null;
        // There is no break, so when several departments share the selected id the last one wins.
        // For example, departments [3, 7, 7'] with id 7 yield 7'. With a selected id of 0 (the
        // default) and no department 0, the result is an empty list.
        for (int i = 0; i < departmentObjList.size(); i++) {
            if (departmentObjList.get(i).getId() == departmentID) {
                offlineDepartmentResponse = departmentObjList.get(i);
            }
        }
        if (offlineDepartmentResponse!=null){
            return offlineDepartmentResponse.getClassrooms();
        }else{
            return new RealmList<>();
        }
    }

    /**
     * Flattens the classrooms of every department across all offline user records for the current
     * institute, ignoring the selected department.
     */
    public RealmList<OfflineClassroomResponse> getClassListFromDownloadedDepartment() {
        RealmList<OfflineClassroomResponse>  classroom=new RealmList<>();
        RealmList<OfflineDepartmentResponse> departmentObjList = new RealmList<>();
        String instituteId = SharedPreferenceUtil.getString("institute_id", "");
        int i_id = Integer.valueOf(instituteId);
        SharedPreferenceUtil.getInt("selected_dept_id", 0);
        DatabaseUtils databaseUtils = this;
        RealmResults<OfflineUserResponse> resultDepartmentCheck = databaseUtils.getDepartmentFromInstituteIdResult(i_id);
        for (int i = 0; i < resultDepartmentCheck.size(); i++) {
            departmentObjList.addAll(resultDepartmentCheck.get(i).getDepartments());
        }
        for (int i =0; i<departmentObjList.size(); i++){
            classroom.addAll(departmentObjList.get(i).getClassrooms());
        }
        return classroom;
    }

    /**
     * Like getClassListFromDownloadedDepartment, but it gathers each department's standards
     * instead of its classrooms.
     */
    public RealmList<OfflineStandardResponse> getStandardList(){
        RealmList<OfflineStandardResponse> standardObjList = new RealmList<>();
        RealmList<OfflineDepartmentResponse> departmentObjList = new RealmList<>();
        String instituteId = SharedPreferenceUtil.getString("institute_id", "");
        int i_id = Integer.valueOf(instituteId);
        SharedPreferenceUtil.getInt("selected_dept_id", 0);
        DatabaseUtils databaseUtils = this;
        RealmResults<OfflineUserResponse> resultDepartmentCheck = databaseUtils.getDepartmentFromInstituteIdResult(i_id);
        for (int i = 0; i < resultDepartmentCheck.size(); i++) {
            departmentObjList.addAll(resultDepartmentCheck.get(i).getDepartments());

        }
        for (int i =0; i<departmentObjList.size(); i++){
            standardObjList.addAll(departmentObjList.get(i).getStandards());
        }
        return standardObjList;
    }

    /**
     * Mirrors getClassList: same department search, with the last match winning, but it returns
     * that department's standards. An empty list comes back when no department matches.
     */
    public RealmList<OfflineStandardResponse> getStandardListFromDepartmentAndClass(){
        String instituteId = SharedPreferenceUtil.getString("institute_id","");
        int i_id=Integer.valueOf(instituteId);
        int departmentID=SharedPreferenceUtil.getInt("selected_dept_id", 0);
        RealmList<OfflineDepartmentResponse> departmentObjList = new RealmList<>();
        RealmList<OfflineStandardResponse> standardObjList = new RealmList<>();
        DatabaseUtils databaseUtils = this;
        RealmResults<OfflineUserResponse> resultDepartmentCheck = databaseUtils.getDepartmentFromInstituteIdResult(i_id);
        for (int i = 0; i < resultDepartmentCheck.size(); i++) {
            departmentObjList.addAll(resultDepartmentCheck.get(i).getDepartments());

        }
        OfflineDepartmentResponse offlineDepartmentResponse = null;
        for (int i = 0; i < departmentObjList.size(); i++) {
            if (departmentObjList.get(i).getId() == departmentID) {
                offlineDepartmentResponse = departmentObjList.get(i);
            }
        }
        if (offlineDepartmentResponse!=null){
            return offlineDepartmentResponse.getStandards();
        }else{
            return new RealmList<>();
        }
    }

    /**
     * Matches year_id as a string while i_id is an int. The result is the departments of the first
     * matching record, or null when no record matches or its department list is null.
     */
    public RealmList<OfflineDepartmentResponse> getDepartmentList(int i_id, String yearId){
        OfflineUserResponse offlineUserResponse = realm.where(OfflineUserResponse.class)
                .equalTo("i_id", i_id)
                .equalTo("year_id", yearId)
                .findFirst();
        if (offlineUserResponse!=null){
            RealmList<OfflineDepartmentResponse> offlineDepartmentResponse = offlineUserResponse.getDepartments();
            return offlineDepartmentResponse!=null ? offlineDepartmentResponse : null;
        }else{
            return null;
        }
    }

    /**
     * yearId must parse as an int, because Integer.parseInt throws otherwise. The result is null
     * when no InstituteYears row has that id.
     */
    public RealmList<InstituteDepartments> getInstituteDepartment(String yearId) {
        InstituteYears instituteYears = realm.where(InstituteYears.class).equalTo("id", Integer.parseInt(yearId)).findFirst();
        if (instituteYears != null) {
            return instituteYears.getDepartments();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null for an unknown institute id.
     */
    public String getInstituteName(String instituteId){
        InstituteResponseObj model = realm.where(InstituteResponseObj.class)
                .equalTo("institute_id", instituteId)
                .findFirst();
        return model!=null ? model.getInstitute_name() : "";
    }

    public InstituteResponseObj getInstituteObject(String instituId){
        InstituteResponseObj instituteResponseObj = realm.where(InstituteResponseObj.class)
                .equalTo("institute_id", instituId)
                .findFirst();
        return instituteResponseObj;
    }

    public void storeCountryResponse(JSONObject jsonObject){
        realm.delete(CountryResponse.class);
        realm.delete(CountryObj.class);
        realm.copyToRealm(realm.createObjectFromJson(CountryResponse.class, jsonObject));
        realm.commitTransaction();
    }

    /**
     * Deletes the parent and classroom objects inside the currently open transaction; this method
     * does not commit.
     */
    public void clearOfflineData(){
        realm.where(OfflineParentObj.class).findAll().deleteAllFromRealm();
        realm.where(OfflineParentProfileObj.class).findAll().deleteAllFromRealm();
        realm.where(OfflineParentUserObj.class).findAll().deleteAllFromRealm();
        realm.where(OfflineClassroomObj.class).findAll().deleteAllFromRealm();
    }

    /**
     * Runs clearOfflineData first, so the parent and classroom caches are emptied inside the same
     * transaction that the import later commits.
     */
    public void storeOfflineUser(JSONArray offlineUserArray){

        clearOfflineData();
        try {
            JSONObject jsonObject = new JSONObject();
            // Wraps the array under "offlineUserList" so the JSON has the object shape that
            // OfflineResponse is imported from.
            jsonObject.put("offlineUserList", offlineUserArray);
            Logger.e(TAG,"storeOfflineUser: "+jsonObject.toString());

            int departmentsId = 0;
            JSONArray offlineUserListArray = jsonObject.getJSONArray("offlineUserList");
            // After both loops, departmentsId holds the id of the last department of the last
            // user, or 0 if there are none. For example, users with department ids [3, 7] and [9]
            // leave 9.
            for (int i=0; i<offlineUserListArray.length(); i++){
                JSONObject jsonObjectStandardId = (JSONObject) offlineUserListArray.get(i);
                JSONArray departmentsArray = jsonObjectStandardId.getJSONArray("departments");
                for (int k=0; k<departmentsArray.length(); k++){
                    JSONObject jsonObjectDepartment = (JSONObject) departmentsArray.get(k);
                    departmentsId = jsonObjectDepartment.getInt("id");
                    Logger.e(TAG,"storeOfflineUser:"+"DepartmentsId = "+departmentsId);
                }
            }
            // Before the import, at most one stored department with that id is removed, namely the
            // first match.
            RealmResults<OfflineDepartmentResponse> Details= realm.where(OfflineDepartmentResponse.class).equalTo("id", departmentsId).findAll();
            if (Details.deleteFirstFromRealm()) { Logger.e(TAG,"storeOfflineUser: "+"TRUE");}

            realm.copyToRealm(realm.createObjectFromJson(OfflineResponse.class, jsonObject));
            realm.commitTransaction();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True exactly when at least one OfflineUserResponse is cached.
     */
    public boolean checkOfflineUserAvailable(){
        RealmResults<OfflineUserResponse> offlineUserResponse=realm.where(OfflineUserResponse.class).findAll();

        return offlineUserResponse!=null && offlineUserResponse.size()>0;
    }


    /**
     * Returns every cached OfflineUserResponse.
     */
    public RealmResults<OfflineUserResponse> departmentFinding(){
        RealmResults<OfflineUserResponse> offlineUserResponse=realm.where(OfflineUserResponse.class).findAll();
        RealmResults<OfflineDepartmentResponse>departmentObjList= realm.where(OfflineDepartmentResponse.class).findAll();

        return offlineUserResponse;
    }

    /**
     * Returns the query without running it, so callers can add more conditions before finding
     * results.
     */
    public RealmQuery<OfflineUserResponse> getDepartmentFromInstituteId(int instituteId){
        return realm.where(OfflineUserResponse.class).equalTo("i_id",instituteId);
    }

    public RealmResults<OfflineUserResponse> getDepartmentFromInstituteIdResult(int instituteId){
        return realm.where(OfflineUserResponse.class).equalTo("i_id",instituteId).findAll();
    }

    /**
     * The second argument is compared with year_id in string form, for example 5 becomes "5",
     * because year_id is matched as a string elsewhere in this class.
     */
    public RealmResults<OfflineUserResponse> getDepartmentFromInstituteIdResult(int instituteId, int department_Id){
        return realm.where(OfflineUserResponse.class).equalTo("i_id",instituteId).equalTo("year_id",department_Id+"").findAll();
    }

    /**
     * Empties every Realm class in this file, then commits the constructor's transaction.
     */
    public void clear() {
        realm.deleteAll();
        realm.commitTransaction();
    }

    /**
     * Walks the matching records in order and returns the audience count of the first one that
     * holds a department with departmentId and a non-null audience list. The result is 0 when no
     * such department exists, and also when its audience list is empty.
     */
    public int getAudienceListSize(int i_id, String year_id, int departmentId){
        RealmResults<OfflineUserResponse> offlineUserResponseRealmResults =
                realm.where(OfflineUserResponse.class).equalTo("i_id",i_id).equalTo("year_id",year_id).findAll();
        if (offlineUserResponseRealmResults!=null && offlineUserResponseRealmResults.size()>0){
            for (int y=0; y<offlineUserResponseRealmResults.size(); y++){
                RealmList<OfflineDepartmentResponse> offlineDepartmentResponseRealmList =
                        offlineUserResponseRealmResults.get(y).getDepartments();
                if (offlineDepartmentResponseRealmList!=null && offlineDepartmentResponseRealmList.size()>0){
                    OfflineDepartmentResponse offlineDepartmentResponse = offlineDepartmentResponseRealmList.where().
                            equalTo("id", departmentId).findFirst();
                    if (offlineDepartmentResponse!=null){
                        RealmList<OfflineAudienceResponse> offlineAudienceResponseslist = offlineDepartmentResponse.getAudience();
                        if (offlineAudienceResponseslist!=null){
                            return offlineAudienceResponseslist.size();
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Removes every AttendanceEditObj and the submitted attendance rows carrying the given
     * timestamp key, then commits.
     */
    public void deleteAttendanceObj(String timestampKey){
        realm.delete(AttendanceEditObj.class);
        RealmResults<AttendanceSubmitObj> results = realm.where(AttendanceSubmitObj.class).equalTo("timestamp_key", timestampKey).findAll();
        if (results!=null) {
            results.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * Deletes only within the open transaction and does not commit, so the caller must commit for
     * the deletion to persist.
     */
    public void deleteEventObjs(String timestampKey){
        RealmResults<EventObj> results = realm.where(EventObj.class).equalTo("timestamp_key", timestampKey).findAll();
        if (results!=null) {
            results.deleteAllFromRealm();
        }
    }

    /**
     * Keeps a single attendance edit object: the previous one is deleted before the new JSON is
     * imported, and the call commits.
     */
    public void createEditAttendance(String data) {
        realm.delete(AttendanceEditObj.class);
        realm.copyToRealm(realm.createObjectFromJson(AttendanceEditObj.class, data));
        realm.commitTransaction();
    }

    /**
     * Same replace-and-commit pattern as createEditAttendance, applied to exam results.
     */
    public void createEditExam(JSONObject data) {
        realm.delete(EditExamResultObj.class);
        realm.copyToRealm(realm.createObjectFromJson(EditExamResultObj.class, data));
        realm.commitTransaction();
}
    /**
     * Clears all exam edit objects and the exam submissions with this timestamp key. Like
     * deleteEventObjs, it leaves the transaction uncommitted.
     */
    public void deleteExamObj(String timestampKey){
        realm.delete(EditExamResultObj.class);
        RealmResults<ExamSubmitObj> results = realm.where(ExamSubmitObj.class).equalTo("timestamp_key", timestampKey).findAll();
        if (results!=null) {
            results.deleteAllFromRealm();
        }
    }

}
