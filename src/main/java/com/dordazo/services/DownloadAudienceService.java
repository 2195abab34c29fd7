/*
 * Downloads offline audience data for each standard of one department and saves each response into
 * Realm. onHandleIntent takes the department id from the "id" extra. initializationDepartment
 * finds that department among the institute's stored offline users, and
 * getStandardFromSelectedDepartment puts its standard ids into ids. CallWebService then starts
 * callWebServiceFetchData on a background thread. Each response or failure removes the head of ids
 * and calls again, so the ids are consumed in order until the list is empty. A progress
 * notification is shown when the work starts, and onTaskRemoved schedules a restart with the same
 * department id.
 */
package com.dordazo.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;

import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadAudienceService extends IntentService {
    private static final String TAG = DownloadAudienceService.class.getSimpleName();
    /**
     * Set in onCreate, before any intent is handled, and used for the notification and the
     * connectivity check.
     */
    private Context mContext;
    ArrayList<String> ids;
    /**
     * Collects the departments of every stored user record that matches the institute.
     */
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    private OfflineDepartmentResponse offlineDepartmentResponseSelected;
    /**
     * An empty string means no id was given, and then no department is ever selected.
     */
    String departmentId = "";
    public DownloadAudienceService() {
        super(TAG);
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents without an "id" extra do nothing.
        if (intent.hasExtra("id")){
            departmentId = intent.getStringExtra("id");
            Logger.i(TAG, "onStart: departmentId >> "+departmentId);
            initializationDepartment();
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
    private void initializationDepartment() {
        CommonUtil.createNotificationWithProgressForBackgroundDataProcess(mContext);
        // The institute id is kept as a string and parsed here, so a non-numeric value throws
        // NumberFormatException.
        RealmResults<OfflineUserResponse> departmentFromInstituteIdResult = new DatabaseUtils()
                .getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        for (int i=0 ; i<departmentFromInstituteIdResult.size() ; i++){
            departmentResponseList.addAll(departmentFromInstituteIdResult.get(i).getDepartments());
        }
        if (departmentResponseList != null && departmentResponseList.size()>0) {
            for (int i=0 ;i<departmentResponseList.size();i++){
                // The id is compared as a number, so "15" matches a department whose getId() is
                // 15. The break makes the first match win.
                if (!departmentId.isEmpty()){
                    if (departmentResponseList.get(i).getId() == Integer.parseInt(departmentId)){
                        offlineDepartmentResponseSelected = departmentResponseList.get(i);
                        getStandardFromSelectedDepartment();
                        break;
                    }
                }
            }
        }
    }
    private void getStandardFromSelectedDepartment() {
        // ids is rebuilt on each selection, and each standard id is stored as a string, so 3
        // becomes "3".
        ids = new ArrayList<>();
        for (int i=0 ;i<offlineDepartmentResponseSelected.getStandards().size();i++){
            Logger.i(TAG, "getStandardFromSelectedDepartment: standardId >> "+offlineDepartmentResponseSelected.getStandards().get(i).getStandard_id());
            ids.add(String.valueOf(offlineDepartmentResponseSelected.getStandards().get(i).getStandard_id()));
        }
        // The AsyncTask only starts the chain. Its onPostExecute runs once the first request has
        // been enqueued, before that request's response arrives.
        new CallWebService().execute();
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartService = new Intent(getApplicationContext(), this.getClass());
        restartService.setPackage(getPackageName());
        restartService.putExtra("id", departmentId);
        PendingIntent restartServicePI = PendingIntent.getService(getApplicationContext(), 1, restartService, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmService.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                restartServicePI);
        super.onTaskRemoved(rootIntent);
    }

    public class CallWebService extends AsyncTask<Void, Void, Void> {
        private static final String TAG = "CallWebService";
        @Override
        protected Void doInBackground(Void... voids) {
            Logger.i(TAG, "doInBackground: ");
            callWebServiceFetchData();
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Logger.i(TAG, "onPostExecute: ");
            Logger.e("All Data Saved","All Data Saved");
        }
    }
    /**
     * Requests the audience data for the first id still in the list.
     */
    private void callWebServiceFetchData() {
        // With no connection the chain stops, and the remaining ids stay in the list.
        if (!com.dordazo.common.utils.CommonUtil.isInternetAvailabel(mContext))
            return;
        // An empty list ends the chain. Each next call runs from a Retrofit callback rather than
        // from this frame, so the stack does not grow with the number of ids.
        if (ids.size() >0) {
            // standard ids are fetched one at a time, each response triggers the next request
            ApiController.getAPIInterface().getAudienceOfflineData(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(), CommonUtils.GetData.getUserId(), departmentId, ids.get(0)).enqueue(new Callback<OfflineAudienceResponse>() {
                @Override
                public void onResponse(Call<OfflineAudienceResponse> call, Response<OfflineAudienceResponse> response) {
                    Logger.i(TAG, "onResponse: response : "+response.body());
                    if (response != null) {
                        // Retrofit gives a null body for an HTTP error status, so such responses
                        // are skipped like any other null body.
                        OfflineAudienceResponse offlineAudienceResponse = response.body();
                        if (offlineAudienceResponse != null) {
                            saveDataIntoRealm(offlineAudienceResponse);
                        }
                        // A null body is skipped, so the chain continues with the next id.
                        if (ids.size()>0){
                            ids.remove(0);
                            callWebServiceFetchData();
                        }
                    }
                }
                @Override
                public void onFailure(Call<OfflineAudienceResponse> call, Throwable t) {
                    t.printStackTrace();
                    if (ids.size()>0){
                        ids.remove(0);
                        callWebServiceFetchData();
                    }
                }
            });
        }
    }
    /**
     * Each save runs on AsyncTask's shared background executor. It opens its own Realm instance
     * inside the task and closes it there, because Realm instances are tied to the thread that
     * opened them.
     */
    private void saveDataIntoRealm(OfflineAudienceResponse offlineAudienceResponse) {
        AsyncTask.execute(() -> {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realmReloaded -> realmReloaded.insertOrUpdate(offlineAudienceResponse));
            realm.close();
        });
    }
    /**
     * Looks up rows by the JSON's institute_user_id and inserts an object built from the JSON only
     * when none exists; an existing row is left as it is. A missing key throws JSONException,
     * which is caught and printed.
     */
    private void saveData(JSONObject jsonObject) {
        AsyncTask.execute(() -> {
            final Realm realm = Realm.getDefaultInstance();
            try
            {
                RealmResults<OfflineAudienceResponse> offlineAudienceResponse;
                offlineAudienceResponse = realm.where(OfflineAudienceResponse.class).equalTo("institute_user_id", jsonObject.getInt("institute_user_id")).findAll();
                Logger.i(TAG, "saveData: offlineAudienceResponse size >> "+offlineAudienceResponse.size());
                if(!realm.isInTransaction()){
                    realm.beginTransaction();
                }
                if (offlineAudienceResponse.size() == 0) {
                    Logger.i(TAG, "saveData: size == 0");
                    realm.copyToRealm(realm.createObjectFromJson(OfflineAudienceResponse.class, jsonObject));
                    realm.commitTransaction();

                }else{
                    Logger.i(TAG, "saveData: size == +1");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            finally {
                // Closes the instance on every path, including after an exception.
                realm.close();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtil.removeNotification(101);
    }
}
