/*
 * Background service that uploads locally stored vehicle location rows to the server, one row per
 * request. It reads a single row, sends it with an asynchronous Retrofit call, and on status 1
 * deletes that row and reads the next one. The loop continues in the callback until no rows
 * remain, and then the service stops itself. onHandleIntent returns as soon as the first request
 * is enqueued, so the callbacks drive the rest of the loop.
 */
package com.dordazo.transportation.service;

import android.app.IntentService;
import android.content.Intent;

import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.StoreVehicleLogModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.transportation.database.LocationRoomDatabase;
import com.dordazo.transportation.database.model.LocationStorageTable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationVehicleDataSyncService extends IntentService {

    private static final String TAG = LocationVehicleDataSyncService.class.getSimpleName();

    public LocationVehicleDataSyncService() {
        super("LocationVehicleDataSyncService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        initialization();
    }

    private void initialization() {
        fetchDataFromLocalDatabase();
    }

    private void fetchDataFromLocalDatabase() {
        Logger.i(TAG, "fetchDataFromLocalDatabase: called ######");
        // Loads the whole table as a list just to log its size.
        Logger.i(TAG, "databaseOperation: databaseSize >> " + LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().getLocationRoomDatabase().size());
        // Only one row is taken per pass; the next row is read only after this one is confirmed
        // and deleted.
        LocationStorageTable locationStorageTable = LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().getLocationLogSingleData(); /*passing data one by one*/
        if (locationStorageTable != null) {
            callWebServiceStoreLocationDataIntoServer(locationStorageTable);
        } else {
            stopSelf();
        }
    }

    private void callWebServiceStoreLocationDataIntoServer(LocationStorageTable mLocationStorageTable) {
        // With no connection this returns without calling stopSelf and without deleting, so the
        // row stays stored for a later run.
        if (!CommonUtil.isInternetAvailabel(this)) return;
        ApiController.getAPIInterface().storeVehicleLocationLog(mLocationStorageTable.getVehicle_id(), mLocationStorageTable.getInstitute_id(), mLocationStorageTable.getTrack_date_time(), mLocationStorageTable.getTracking_date(), mLocationStorageTable.getTracking_time(), mLocationStorageTable.getLatitude(), mLocationStorageTable.getLongitude(), mLocationStorageTable.getSpeed(), mLocationStorageTable.getHeading(), mLocationStorageTable.getRouteID(), mLocationStorageTable.getDriverName(), mLocationStorageTable.getVehicleNumber(), mLocationStorageTable.getInstituteUserID(), mLocationStorageTable.getDeviceBattery(), mLocationStorageTable.getDeviceName(), mLocationStorageTable.getAppVersionCode(), mLocationStorageTable.getAppVersionName()).enqueue(new Callback<StoreVehicleLogModel>() {
            @Override
            public void onResponse(Call<StoreVehicleLogModel> call, Response<StoreVehicleLogModel> response) {
                // A missing body ends the loop here, and the row is kept.
                if (response.body() == null) return;
                // Status 1 deletes exactly the uploaded row by its id and then recurses. For
                // example, with three stored rows there are three uploads, and the fourth fetch
                // returns null and stops the service.
                if (response.body().getStatus() == 1) {
                    //pass original data id which is successfully enter in server only so that can delete data that are synced data
                    LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().deleteParticularDataInLocationTable(mLocationStorageTable.getId());
                    fetchDataFromLocalDatabase();
                } else {
                    // Any status other than 1 stops the service and leaves the row in the table.
                    stopSelf(); /*terminate service*/
                }
            }

            @Override
            public void onFailure(Call<StoreVehicleLogModel> call, Throwable t) {
                // Network or conversion failures are handed to the shared handler; the row stays
                // stored and no further upload happens in this run.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
