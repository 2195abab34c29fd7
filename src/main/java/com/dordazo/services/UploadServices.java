/*
 * Starts three kinds of upload (gallery photos, store files, and a discussion add or edit), each
 * from data saved in SharedPreferenceUtil. Each method parses a saved JSON file list into a File
 * array, collects text fields, and queues one MultipartRequestJson on the app's Volley queue with
 * no retries. The listeners report the outcome through CommonUtil notifications and an app
 * broadcast. The store and discussion uploads also clear a saved flag. The gallery upload also
 * dismisses a progress dialog and calls back through OnUploadingFile. Each method returns once its
 * request is queued, before any result.
 */
package com.dordazo.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.callback.OnUploadingFile;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.discussionModule.EmojiMapUtil;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadServices {
    private String TAG = "UploadServices";
    /**
     * Holds the callback passed to the latest doGalleryPhotos call.
     */
    OnUploadingFile mOnUploadingFile;

    /**
     * Uploads the gallery photos listed under "g_file_list". context must be an Activity because
     * it is cast for the progress dialog; only JSONException is caught here, so a failed cast
     * reaches the caller.
     */
    public void doGalleryPhotos(final Context context, OnUploadingFile onUploadingFile) {
        mOnUploadingFile = onUploadingFile;

        try {


            // An empty "g_file_list" throws JSONException here, before the dialog is shown.
            JSONArray mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("g_file_list",""));

            // Dismissed by whichever listener runs; nothing else in this method closes it.
            ProgressDialog progressDialog = CommonUtils.getProgressDialog((Activity) context, "Uploading files...");
            progressDialog.show();

            // Sized to the list length, and each index is filled by the loop below in list order.
            File[] file = new File[mJSONArraySelectedFileList.length()];

            List<String> fileList = new ArrayList<>();
            for(int i = 0; i < mJSONArraySelectedFileList.length(); i++){
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
            }



            Map<String, String> params = new HashMap<>();

            // All four fields come from preferences, and a missing key sends an empty string;
            // user_id is read from "user112", not from "user_id".
            params.put("types",SharedPreferenceUtil.getString("g_type",""));
            params.put("albumId",SharedPreferenceUtil.getString("g_albumid",""));
            params.put("title",SharedPreferenceUtil.getString("g_title",""));
            params.put("user_id",SharedPreferenceUtil.getString("user112",""));

            MultipartRequestJson jsonObjectRequest = new MultipartRequestJson("https://school.example/api/v2/upload_images",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {

                            // The same "4" is passed as the notification type just below.
                            Intent dialogIntent = new Intent("4");
                            MyApplication.getInstance().sendBroadcast(dialogIntent);

                            // optString gives "" when "message" is missing, so this notification
                            // is still posted.
                            CommonUtil.Notification(context, jsonObject.optString("message"), SharedPreferenceUtil.getString("user112",""), "4", "");


                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // getString throws on a missing "message" and the catch only logs, so
                            // onFileUploaded is skipped even though the dialog is already
                            // dismissed.
                            try {
                                onUploadingFile.onFileUploaded(jsonObject.getString("message").toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failure dismisses the dialog, reports through the callback and posts a
                    // notification with a retry button, all with the same message.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    onUploadingFile.onFileFailure("Gallery photos uploading failed. Click to retry.");
                    CommonUtil.NotificationWithButton(context, "Gallery photos uploading failed. Click to retry.", "4", "");
                }
            }, file, params, "image[]");

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "doUpload1");
        } catch (JSONException e) {
            e.printStackTrace();
            onUploadingFile.onFileFailure("Gallery photos uploading failed. Click to retry.");
        }
    }

    /**
     * Uploads the files under "storeFileList" with no dialog or callback; the outcome goes to the
     * "store_upload" flag, a broadcast and a notification.
     */
    public void doStoreUpload(final Context activity, final Boolean isNewStore) {
        // The toast is shown before parsing, so it appears even when the list turns out to be
        // invalid.
        Toast.makeText(activity, "store photo uploading", Toast.LENGTH_SHORT).show();
        try {



            JSONArray mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("storeFileList",""));

            File[] file = new File[mJSONArraySelectedFileList.length()];
            for(int i = 0; i < mJSONArraySelectedFileList.length(); i++){
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
            }

            List<String> fileList = new ArrayList<>();
            for(int i = 0; i < mJSONArraySelectedFileList.length(); i++){
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
            }

            // Entries "a.pdf" and "b.jpg" give "a.pdf, b.jpg".
            String fileDate = fileList.toString().replace("[", "").replace("]", "");


            Map<String, String> params = new HashMap<>();

            // Java evaluates the default argument first, so the login object is created and
            // queried even when "user_id" is saved.
            params.put("user_id", SharedPreferenceUtil.getString("user_id",new CareerKhojjLogin(activity).getUserId()));
            params.put("store_id",SharedPreferenceUtil.getString("storeUploadId",""));
            params.put("file_name_list",  fileDate);
            // class_id defaults to "0" and store_id to an empty string.
            params.put("class_id",SharedPreferenceUtil.getString("class_id","0"));

            params.put("name","demo");
            params.put("types", SharedPreferenceUtil.getString("storeType","") );

            MultipartRequestJson jsonObjectRequest = new MultipartRequestJson("https://school.example/api/v2/upload_material",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Logger.e(TAG, "onResponse: " + response);

                            // Both listeners and the catch below reset "store_upload" to false and
                            // save it.
                            SharedPreferenceUtil.putValue("store_upload", false);
                            SharedPreferenceUtil.save();

                            // The action is "7" followed by the store ID; for a storeUploadId of
                            // "12" it is "712".
                            Intent intent = new Intent("7"+SharedPreferenceUtil.getString("storeUploadId",""));
                            MyApplication.getInstance().sendBroadcast(intent);

                            // The notification gets the class_id and store_id from the response,
                            // not the values that were sent.
                            CommonUtil.Notification(activity, response.optString("msg"), response.optString("class_id"),response.optString("store_id"), "nmp");
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    SharedPreferenceUtil.putValue("store_upload", false);
                    SharedPreferenceUtil.save();

                    // The retry notification uses type "7", the same prefix as the success
                    // broadcast.
                    CommonUtil.NotificationWithButton(activity, "Attachments uploading failed. Click to retry.", "7", "");
                }
            }, file, params, "materalfile[]");

            Logger.e(TAG, "doStoreUpload: " + params);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "doUploadStore");
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferenceUtil.putValue("store_upload", false);
            SharedPreferenceUtil.save();
            CommonUtil.NotificationWithButton(activity, "Attachments uploading failed. Click to retry.", "7", "");
        }
    }

    /**
     * Adds a discussion when isNewStore is true and edits one otherwise. The flag picks the URL,
     * the saved file list, the fields, the response key, the notification type and the file part
     * name. isNewStore is unboxed in the if, so null throws a NullPointerException, which the
     * JSONException catch does not handle.
     */
    public void doEditDiscussionUpload(final Context activity, final Boolean isNewStore) {

        Toast.makeText(activity, "edit disucssion upload", Toast.LENGTH_SHORT).show();
        try {
            JSONArray mJSONArraySelectedFileList;
            Map<String, String> params = new HashMap<>();

            String url;
            if (isNewStore) {
                url = "https://school.example/api/v2/add_discussion";
                // New discussions take their files from "d_file_list", and edits take them from
                // "d_edit_file_list".
                mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("d_file_list", ""));

                params.put("institute_user_id", SharedPreferenceUtil.getString("user_id",new CareerKhojjLogin(activity).getUserId()));
                params.put("class_id", SharedPreferenceUtil.getString("class_discusstion_id",""));

                params.put("title", SharedPreferenceUtil.getString("d_title",""));
                params.put("desc", EmojiMapUtil.replaceUnicodeEmojis(SharedPreferenceUtil.getString("d_desc","")));
                params.put("is_comment", SharedPreferenceUtil.getString("d_can_comment",""));
                params.put("rquest", "addDiscussion");
                params.put("types", SharedPreferenceUtil.getString("d_type",""));

            } else {
                url = "https://school.example/api/v2/edit_discussion";
                mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("d_edit_file_list",""));

                params.put("institute_user_id", SharedPreferenceUtil.getString("user_id",new CareerKhojjLogin(activity).getUserId()));
                params.put("class_id", SharedPreferenceUtil.getString("class_discusstion_id",""));
                params.put("did", SharedPreferenceUtil.getString("d_edit_discussion_id",""));
                params.put("is_comment", SharedPreferenceUtil.getString("d_can_comment",""));
                params.put("c_desc", EmojiMapUtil.replaceUnicodeEmojis(SharedPreferenceUtil.getString("d_edit_desc","")));
                // Edits always send is_active as "1", together with the saved list of attachments
                // to delete.
                params.put("is_active", "1");
                params.put("del_attachments", SharedPreferenceUtil.getString("d_edit_delete_file",""));
                params.put("attchment_type", SharedPreferenceUtil.getString("d_edit_type",""));
            }

            // Files are collected after the branch, so both cases share this loop and the
            // file_name_list field.
            File[] file = new File[mJSONArraySelectedFileList.length()];

            List<String> fileList = new ArrayList<>();
            for(int i = 0; i < mJSONArraySelectedFileList.length(); i++){
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
            }

            // Entries "a.jpg" and "b.pdf" give "a.jpg, b.pdf".
            String fileDate = fileList.toString().replace("[", "").replace("]", "");

            params.put("file_name_list", fileDate);

            MultipartRequestJson jsonObjectRequest = new MultipartRequestJson(url,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Both listeners reset the same state: requestPending to 0,
                            // "discussion_upload" to false, and removal of the "jsonObjectTemp"
                            // entry. The removed key uses the "class_id" preference, not the
                            // "class_discusstion_id" sent in the request.
                            MyApplication.requestPending = 0;
                            SharedPreferenceUtil.putValue("discussion_upload", false);
                            SharedPreferenceUtil.remove("jsonObjectTemp"+SharedPreferenceUtil.getString("class_id",""));
                            SharedPreferenceUtil.save();

                            // The broadcast action is "cd_" plus class_id, for example "cd_9" when
                            // class_id is "9".
                            Intent intent = new Intent("cd_" + SharedPreferenceUtil.getString("class_id",""));
                            MyApplication.getInstance().sendBroadcast(intent);

                            // The message comes from "message" for a new discussion and from "msg"
                            // for an edit; the returned discussion_id goes to the notification.
                            CommonUtil.Notification(activity, response.optString(isNewStore ? "message" : "msg"), response.optString("discussion_id"), isNewStore ? "5" : "6", "");
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Same reset as on success, done before the retry notification is posted.
                    MyApplication.requestPending = 0;
                    SharedPreferenceUtil.putValue("discussion_upload", false);
                    SharedPreferenceUtil.remove("jsonObjectTemp"+SharedPreferenceUtil.getString("class_id",""));
                    SharedPreferenceUtil.save();

                    CommonUtil.NotificationWithButton(activity, "Attachments uploading failed. Click to retry.", isNewStore ? "5" : "6", "");
                }
            }, file, params, isNewStore ? "attatchments[]" : "attachment[]");

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "doUpload");
        } catch (JSONException e) {
            // Unlike the two listeners, this path leaves the "jsonObjectTemp" entry in place.
            e.printStackTrace();
            MyApplication.requestPending = 0;
            SharedPreferenceUtil.putValue("discussion_upload", false);
            SharedPreferenceUtil.save();
            CommonUtil.NotificationWithButton(activity, "Attachments uploading failed. Click to retry.", isNewStore ? "5" : "6", "");
        }
    }
}
