/*
 * Uploads the gallery files listed in shared preferences to an album in one multipart request,
 * after CommonUtil.createNotificationWithProgress and a short toast. Each image is first
 * re-encoded as a JPEG into a directory given by CommonUtil, while a path with one of the listed
 * video extensions is sent unchanged. The album id, type, title and user id also come from shared
 * preferences. On success it broadcasts action "4", replaces the progress notification with a
 * result notification and, while the gallery list is on screen, sends a refresh broadcast limited
 * to this package. On a request failure it shows a retry notification instead.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.webserviceConstant.MyApplication;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadGalleryFileService extends IntentService {
    private static final String TAG = UploadGalleryFileService.class.getSimpleName();

    public UploadGalleryFileService() {
        super("UploadGalleryFileService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // doGalleryPhotos only queues the upload, so this log line runs before any result arrives.
        doGalleryPhotos();
        Logger.i(TAG, "onHandleIntent: ");
    }

    public void doGalleryPhotos() {
        try {
            CommonUtil.createNotificationWithProgress(this);
            final Context activity = MyApplication.getAppContext();
            Toast.makeText(activity, "uploading in background", Toast.LENGTH_SHORT).show();
            // An empty or malformed stored list throws JSONException. It is caught below, no
            // request is sent, and the notification created above is removed.
            JSONArray jsonArray = new JSONArray(SharedPreferenceUtil.getString("g_file_list", ""));
            File[] files = new File[jsonArray.length()];
            String url = "https://portal.example/api/v2/upload_images";
            List<String> filename_list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String extension = jsonArray.optJSONObject(i).optString("file_path");
                // Whatever CommonUtils.getExtension returns is compared ignoring case, so an
                // upper-case match such as MP4 also counts as a video.
                extension = CommonUtils.getExtension(extension);
                // videos are sent as they are, images are compressed first
                if (extension.equalsIgnoreCase("avi") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("wmv")
                        || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mpg")
                        || extension.equalsIgnoreCase("mpeg") || extension.equalsIgnoreCase("3g2") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("3gp")) {
                    files[i] = new File(jsonArray.optJSONObject(i).optString("file_path"));
                } else {
                    try {
                        // Writes a new JPEG at quality 100 into the destination directory and
                        // sends that copy. Any non-video, a PNG included, therefore goes up as a
                        // JPEG, and the original file is left in place.
                        files[i] = new Compressor(getApplicationContext())
                                .setQuality(100)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(CommonUtil.getMaterialUpVersion(getApplicationContext()))
                                .compressToFile(new File(jsonArray.optJSONObject(i).optString("file_path")));
                    } catch (IOException e) {
                        // If compression fails, the original file is sent instead, so one failed
                        // image does not stop the rest of the upload.
                        e.printStackTrace();
                        files[i] = new File(jsonArray.optJSONObject(i).optString("file_path"));
                    }
                }
                filename_list.add(files[i].getName());
            }
            Map<String, String> params = new HashMap<>();
            params.put("types", SharedPreferenceUtil.getString("g_type", ""));
            params.put("albumId", SharedPreferenceUtil.getString("g_albumid", ""));
            params.put("title", SharedPreferenceUtil.getString("g_title", ""));
            params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
            MultipartRequestJson multipartRequest = new MultipartRequestJson(url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A plain broadcast with action "4"; unlike the refresh broadcast below, it is
                    // not limited to this package.
                    Intent intent = new Intent("4");
                    MyApplication.getInstance().sendBroadcast(intent);
                    // The progress notification is removed first and then replaced by a type "4"
                    // result notification keyed to the album id.
                    CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);
                    CommonUtil.Notification(MyApplication.getAppContext(), response.optString("message"), SharedPreferenceUtil.getString("g_albumid", ""), "4","");
                    // The refresh broadcast is sent only while GalleryListActivity reports itself
                    // visible, and setPackage keeps it inside this app.
                    if (GalleryListActivity.isActivityVisible()) {
                        Intent filectoFirebase=new Intent("firebaseNotificationResponce");
                        filectoFirebase.setPackage(getApplicationContext().getPackageName());
                        sendBroadcast(filectoFirebase);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    Logger.e(TAG, "onErrorResponse: " + e);
                    CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);
                    // The failure notification uses type "4", like the success one, but carries a
                    // retry prompt.
                    CommonUtil.NotificationWithButton(MyApplication.getAppContext(), "Gallery photos uploading failed. Click to retry.", "4","");
                }
            }, files, params, "image[]");
            Logger.i(TAG, "doGalleryPhotos: params >> " + params);
            // Uses the same timeout, retry count and backoff as the other upload services, all
            // taken from the shared constants.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(multipartRequest, "doUpload1");
        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);
        }
    }
}
