/*
 * Downloads offline user data for one department with a Volley POST and reports progress to the
 * caller's ResultReceiver. onHandleIntent sends STATUS_RUNNING with the department id and name,
 * then getOfflineData queues the request. On a response, the callback stores the whole JSON array
 * through DatabaseUtils and sends STATUS_FINISHED with the first department's id. A parse failure
 * or a network error sends STATUS_ERROR with department_id 0. The receiver reads the
 * "department_id", "departmentName", "position" and "status" keys of the sent bundle.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentDownloadService extends IntentService {
    String TAG = DepartmentDownloadService.class.getSimpleName();
    /**
     * These values are passed as the resultCode of ResultReceiver.send, and the receiver tells the
     * phases apart by them.
     */
    public static final int STATUS_RUNNING = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_ERROR = 2;
    /**
     * position, receiver and departmentName are overwritten by each intent. The request callbacks
     * use local final copies, so a later intent cannot change what an earlier result reports.
     */
    private int position;
    private ResultReceiver receiver;
    /**
     * Replaced by the intent's "departmentName" extra, which is null when that extra is missing.
     */
    private String departmentName = "Department";

    /**
     * One Bundle reused across running sends, so keys from earlier sends stay in later ones; each
     * result send uses a copy of it taken when its request is queued.
     */
    Bundle bundle = new Bundle();



    public DepartmentDownloadService() {
        super(DepartmentDownloadService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The "receiver" extra must be present, because receiver.send is called on it without a
        // check.
        departmentName = intent.getStringExtra("departmentName");
        receiver = intent.getParcelableExtra("receiver");
        bundle.putInt("department_id",intent.getIntExtra("department_id",0));
        bundle.putString("departmentName",departmentName);
        receiver.send(STATUS_RUNNING, bundle);
        getOfflineData(intent);
    }

    /**
     * Reads the request values from the intent, then builds and queues the POST. It returns as
     * soon as the request is queued, and results arrive later through Volley's callbacks.
     */
    private void getOfflineData(Intent intent) {
        final String i_id = intent.getStringExtra("i_id");
        final String user_id = intent.getStringExtra("user_id");
        position = intent.getIntExtra("position", 0);
        final int position = this.position;
        final String departmentName = this.departmentName;
        final ResultReceiver receiver = this.receiver;
        final Bundle bundle = new Bundle(this.bundle);
        // The stored year id is an int (default 0) turned into a string, so 7 becomes "7".
        final String year_id = SharedPreferenceUtil.getInt("selected_year_id", 0) + "";
        final int department_id = intent.getIntExtra("department_id",0);
        String offlineDataUrl = "https://campus.example/api/v2/offlineuserdata_2";
        Logger.e("DeparmtnDownloadSer","OFFLINE URL: "+offlineDataUrl);
        StringRequest request = new StringRequest(Request.Method.POST, offlineDataUrl , response -> {

            Logger.e(TAG,"getAudienceOfflineData:response " + response);
            // A null response sends nothing, so the receiver only ever sees the running state for
            // this request.
            if (response != null) {
                CommonUtil.cancelProgressDialog();
                try {
                    // The body must be a JSON array. The whole array is stored before the first
                    // element is read, so the data stays stored even if the department lookup
                    // below fails and an error is reported.
                    JSONArray contacts = new JSONArray(response);
                    new DatabaseUtils().storeOfflineUser(contacts);
                    JSONObject jsonObject = contacts.getJSONObject(0);
                    JSONArray departmentsArray = jsonObject.getJSONArray("departments");
                    JSONObject dep = departmentsArray.getJSONObject(0);
                    // The id comes from the first entry of the first element's "departments"
                    // array, for example "id": 12 gives 12. The cast expects the JSON value to be
                    // an Integer.
                    bundle.putInt("department_id",(Integer) dep.get("id"));
                    bundle.putString("departmentName",departmentName);
                    bundle.putInt("position", position);
                    bundle.putString("status","Success");
                    Logger.e(TAG, "onResponse: STATUS_FINISHED");
                    receiver.send(STATUS_FINISHED, bundle);

                } catch (JSONException e) {
                    // A department_id of 0 marks the failure for the receiver.
                    bundle.putInt("department_id",0);
                    bundle.putString("departmentName",departmentName);
                    bundle.putInt("position", position);
                    bundle.putString("status","Error");
                    Logger.e(TAG, "onResponse: STATUS_ERROR");
                    receiver.send(STATUS_ERROR, bundle);
                    Logger.e(TAG, "onErrorResponse: Data not found,Try again later.");
                    e.printStackTrace();
                }
            }

        }, error -> {
            // The user sees a toast on a network error. The JSON error branch above only logs.
            Toast.makeText(getBaseContext(), "Data not found,Try again later.", Toast.LENGTH_SHORT).show();
            bundle.putInt("department_id",0);
            bundle.putString("departmentName",departmentName);
            bundle.putInt("position", position);
            bundle.putString("status","Error");
            receiver.send(STATUS_ERROR, bundle);
            Logger.e(TAG, "onErrorResponse: Data not found,Try again later.");
        }){
            // The bearer token is read on each call to getHeaders, so the request carries whatever
            // token is current when Volley sends it.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("i_id", i_id);
                params.put("user_id", user_id);
                params.put("year_id", "" + year_id);
                params.put("department_id", "" + department_id);
                if (CommonUtils.GetData.getRoleId().equalsIgnoreCase("4")){
                    params.put("student_id", "" + CommonUtils.GetData.getChildrenInstituteUserId());
                }
                Logger.e(TAG, "getAudienceOfflineData:params: " + params);
                return params;
            }
        };
        // single attempt with a long timeout
        request.setRetryPolicy(new DefaultRetryPolicy(100000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "offlineData");
    }

    /**
     * Only logs after delegating to the default unbind.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        Logger.e(TAG, "unbindService:");
    }

}
