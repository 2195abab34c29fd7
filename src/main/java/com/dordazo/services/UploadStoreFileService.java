/*
 * Runs a store-file upload as soon as the service is created, wrapped in a progress notification
 * from CommonUtil. doStoreUpload reads the file list and fields from preferences and adds a
 * "secure" field built from the same list. It then queues a MultipartRequestJson on the app's
 * Volley queue. Success, failure and a parse error each clear the "store_upload" flag, remove the
 * progress notification and post a result notification. Success also broadcasts "7" plus the store
 * ID.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadStoreFileService extends IntentService {
    private static final String TAG = UploadStoreFileService.class.getSimpleName();

    public UploadStoreFileService() {
        super("UploadStoreFileService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the upload on the main thread; the request then runs on Volley's queue after
        // onCreate returns.
        doStoreUpload();

    }

    /**
     * Left empty, so the starting Intent passes no data into the upload.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }

    /**
     * Called from onCreate; it queues the request and returns before any result.
     */
    public void doStoreUpload() {
        // The progress notification comes first. Both outcomes and a parse failure remove it via
        // id 101.
        CommonUtil.createNotificationWithProgress(UploadStoreFileService.this);

        try {

            // An empty or invalid list throws and is caught below. No request is sent, and
            // "store_upload" is cleared as on a failed upload.
            JSONArray mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("storeFileList", ""));

            File[] file = new File[mJSONArraySelectedFileList.length()];
            for (int i = 0; i < mJSONArraySelectedFileList.length(); i++) {
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
            }

            List<String> fileList = new ArrayList<>();
            for (int i = 0; i < mJSONArraySelectedFileList.length(); i++) {
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
            }

            String fileDate = fileList.toString().replace("[", "").replace("]", "");

            Map<String, String> params = new HashMap<>();

            // Falls back to the logged-in user's ID, read through the application context; Java
            // computes that fallback even when "user_id" is saved.
            params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(MyApplication.getAppContext()).getUserId()));
            params.put("store_id", SharedPreferenceUtil.getString("storeUploadId", ""));
            params.put("file_name_list", fileDate);
            params.put("class_id", SharedPreferenceUtil.getString("class_id", "0"));

            params.put("name", "demo");
            params.put("types", SharedPreferenceUtil.getString("storeType", ""));

            // One "secure" value per entry, in file order; a missing key adds an empty string.
            List<String> secure = new ArrayList<>();
            for (int i = 0; i < mJSONArraySelectedFileList.length(); i++) {
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
                secure.add(mJSONArraySelectedFileList.optJSONObject(i).optString("secure"));
            }

            // Spaces are stripped after the brackets, so values 1 and 0 print as "[1, 0]" and
            // become "1,0".
            String fileSecure = secure.toString().replace("[", "").replace("]", "").replace(" ", "");
            params.put("secure", fileSecure);

            MultipartRequestJson jsonObjectRequest = new MultipartRequestJson("https://school.example/api/v2/upload_material",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Logger.e(TAG, "onResponse: " + response);

                            SharedPreferenceUtil.putValue("store_upload", false);
                            SharedPreferenceUtil.save();

                            // For a store ID of "12" the action is "712".
                            Intent intent = new Intent("7" + SharedPreferenceUtil.getString("storeUploadId", ""));
                            MyApplication.getInstance().sendBroadcast(intent);

                            CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);

                            // The notification gets the class_id and store_id from the response,
                            // not the values that were sent.
                            CommonUtil.Notification(MyApplication.getAppContext(), response.optString("msg"), response.optString("class_id"), response.optString("store_id"), "nmp");
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();

                    // The flag is cleared and the progress notification removed before the retry
                    // notification is posted.
                    SharedPreferenceUtil.putValue("store_upload", false);

                    CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);

                    SharedPreferenceUtil.save();

                    CommonUtil.NotificationWithButton(MyApplication.getAppContext(), "Attachments uploading failed. Click to retry.", "7", "");
                }
            }, file, params, "materalfile[]");

            Logger.e(TAG, "doStoreUpload: " + params);
            // Timeout and retry count come from Constant here, so a retry sends the whole
            // multipart request again.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "doUploadStore");
        } catch (Exception e) {
            // Any exception, including an invalid list, gets the same cleanup as a failed upload.
            e.printStackTrace();
            SharedPreferenceUtil.putValue("store_upload", false);
            CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);
            SharedPreferenceUtil.save();
            CommonUtil.NotificationWithButton(MyApplication.getAppContext(), "Attachments uploading failed. Click to retry.", "7", "");
        }

    }
}
