/*
 * Sends the stored push-messaging token for the signed-in user to the server in a POST, and
 * records in shared preferences whether the server accepted it. Each intent makes one attempt. The
 * request is only placed on the app-wide Volley queue, so the outcome arrives later through the
 * two listeners rather than inside onHandleIntent.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateFCMTokenService extends IntentService {

    private static final String TAG = UpdateFCMTokenService.class.getSimpleName();
    /**
     * A new instance is made on each call; the response and error listeners use it to store the
     * updated flag.
     */
    private SharedPreferenceManager mSharedPreferenceManager;

    public UpdateFCMTokenService() {
        super(UpdateFCMTokenService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        callWebServiceUpdateFCMToken();
    }

    private void callWebServiceUpdateFCMToken() {
        mSharedPreferenceManager = new SharedPreferenceManager();
        String id = SharedPreferenceUtil.getString("user_id", "");
        String token = mSharedPreferenceManager.getFcmToken();
        // No request goes out without both values: an empty user id or a null token returns at
        // once and leaves the updated flag as it was.
        if (id.isEmpty() || token == null)
            return;
        String url = "https://portal.example/api/v2/add_fcm_token";
        Map<String, String> params = new HashMap<>();
        params.put("user_id", id);
        params.put("fcm_token", token);
        params.put("device_type", "android");
        CommonUtils.logDebug(TAG, url, params);
        DataRequest mDataRequest = new DataRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.i(TAG, "onResponse: >> " + response.toString());
                        // A status of 0 counts as accepted. A response with no status field also
                        // reads as 0 through optInt, so it is marked as updated too.
                        if (response.optInt("status") == 0) {
                            mSharedPreferenceManager.setFcmTokenUpdated(true);
                        } else {
                            mSharedPreferenceManager.setFcmTokenUpdated(false);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                // A network error or a timeout, once the retries set below have run out, marks the
                // token as not updated.
                mSharedPreferenceManager.setFcmTokenUpdated(false);
            }
        });
        // The timeout and retry count come from shared constants, and the default backoff
        // multiplier lengthens the timeout on each retry.
        mDataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(mDataRequest,
                "callWebServiceUpdateFCMToken");
    }
}
