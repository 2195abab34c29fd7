/*
 * Uploads the gallery files listed in shared preferences in one multipart request and reports
 * byte-level progress in an ongoing notification. The work starts in onCreate, not in
 * onHandleIntent, so it runs on the main thread once per service creation, where it builds and
 * queues the request. Two static fields, the NotificationManager and the Builder, are shared by
 * the notification helpers and the progress listener. createNotification has to run before the
 * first progress callback, and createNotificationFinish replaces the builder with a result
 * notification. Progress is measured against the summed size of all the listed files, and a
 * failure posts a retry notification through CommonUtil.
 */
package com.dordazo.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.galleryModule.GalleryListActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadGalleryFileServiceNew extends IntentService {

    private static final String TAG = UploadGalleryFileServiceNew.class.getName();
    /**
     * Static so that the listener callbacks and the static helpers reach the same manager; each
     * notification helper sets it again.
     */
    private static NotificationManager mNotifyManager;
    /**
     * Holds the current notification; progress updates change it in place and post it again under
     * the same id.
     */
    private static NotificationCompat.Builder mBuilder;

    public UploadGalleryFileServiceNew() {
        super("UploadGalleryFileServiceNew");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        galleryUpload();
    }

    /**
     * Reads the file list, adds up the file sizes to get the progress total, and queues the
     * request with a progress listener. Any exception while the request is being built cancels the
     * progress notification, and nothing is sent.
     */
    private void galleryUpload() {
        // Shows 0 of 100 under id 101, the same id that the progress updates and the final result
        // below use.
        createNotification(getApplicationContext(), Constant.NOTIFICATION_ID_FILE_UPLOAD, "0", "100");

        try {
            JSONArray jsonArray = new JSONArray(SharedPreferenceUtil.getString("g_file_list", ""));
            File[] files = new File[jsonArray.length()];
            String url = "https://portal.example/api/v2/upload_images";
            for (int i = 0; i < jsonArray.length(); i++) {
                files[i] = new File(jsonArray.optJSONObject(i).optString("file_path"));
            }
            List<String> filename_list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                files[i] = new File(jsonArray.optJSONObject(i).optString("file_path"));
                filename_list.add(files[i].getName());
            }
            String list = filename_list.toString();
            list = list.replace("[", "");
            list = list.replace("]", "");
            Map<String, String> params = new HashMap<>();
            params.put("types", SharedPreferenceUtil.getString("g_type", ""));
            params.put("albumId", SharedPreferenceUtil.getString("g_albumid", ""));
            params.put("title", SharedPreferenceUtil.getString("g_title", ""));
            params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
            // Total bytes across all listed files. File.length gives 0 for a missing file, so such
            // a file adds nothing; for example, files of 1,048,576 and 524,288 bytes give
            // 1,572,864.
            long fileSize = 0;
            for (File file : files) {
                if (file != null) {
                    fileSize = fileSize + file.length();
                    Logger.d(TAG, "callWebserviceRemarkPublish: === " + file.getName() + " === size === " + file.length());
                }
            }
            // Copied to a final local so that the anonymous progress listener can capture it.
            final long finalFileSize = fileSize;
            MultipartRequestJson multipartRequest = new MultipartRequestJson(url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The progress notification is cancelled before the result notification reuses
                    // the same id.
                    mNotifyManager.cancel(Constant.NOTIFICATION_ID_FILE_UPLOAD);
                    Logger.e(TAG, "onResponse: " + response);
                    // If the response has no msg, getString throws in both blocks. The log line is
                    // skipped and no result notification is posted, while the progress
                    // notification has already been cancelled.
                    try {
                        Logger.d(TAG, "Testing : " + response.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        createNotificationFinish(getApplicationContext(), Constant.NOTIFICATION_ID_FILE_UPLOAD, getResources().getString(R.string.gallery), response.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The refresh broadcast is sent only while GalleryListActivity reports itself
                    // visible, and setPackage keeps it inside this app.
                    if (GalleryListActivity.isActivityVisible()) {
                        Intent filectoFirebase = new Intent("firebaseNotificationResponce");
                        filectoFirebase.setPackage(getApplicationContext().getPackageName());
                        sendBroadcast(filectoFirebase);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError e) {
                    Logger.e(TAG, "onErrorResponse: " + e);
                    // Removes the progress notification through CommonUtil and posts a type "4"
                    // notification with a retry prompt.
                    CommonUtil.removeNotification(Constant.NOTIFICATION_ID_FILE_UPLOAD);
                    CommonUtil.NotificationWithButton(MyApplication.getAppContext(), "Gallery photos uploading failed. Click to retry.", "4", "");
                }
            }, files, params, "image[]", new MultipartRequestJson.IMultipartProgressListener() {
                @Override
                public void transferred(long bytes, int progress) {
                    // Math.round on a long widens it to float and returns an int. Sizes are
                    // therefore rounded to float precision, and values above Integer.MAX_VALUE are
                    // capped at it. The text shows both amounts in MB through getSize.
                    mBuilder.setProgress(Math.round(finalFileSize), Math.round(bytes), false)
                            .setContentText(getSize(Math.round(bytes)) + " / " + getSize(finalFileSize));
                    Logger.d(TAG, "onProgress: ==== transferred ==  " + Math.round(bytes) + " === file === " + finalFileSize + " === progress === " + progress);
                    // Posting again under the same id updates the existing notification rather
                    // than adding a new one.
                    mNotifyManager.notify(Constant.NOTIFICATION_ID_FILE_UPLOAD, mBuilder.build());
                }
            });
            Logger.e(TAG, "doMaterialFileUpload: " + params);
            // Zero retries with AppResources.CONNECTION_TIMEOUT, so Volley does not resend a
            // failed or timed-out upload.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(multipartRequest, "sliderupload");
        } catch (Exception e) {
            e.printStackTrace();
            mNotifyManager.cancel(Constant.NOTIFICATION_ID_FILE_UPLOAD);
        }
    }

    /**
     * Divides by 1024 twice and formats with two decimals, always in MB, using the default
     * locale's decimal separator. For example, 1,572,864 bytes gives "1.50 MB", and 500 bytes
     * gives "0.00 MB".
     */
    public static String getSize(long bytes) {
        double bytesAsDouble = bytes;
        double kilobytes = bytesAsDouble / 1024;
        double megabytes = kilobytes / 1024;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(megabytes) + " MB";
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp in the device's default time zone and returns epoch
     * milliseconds. An unparsable or null string is logged and gives 0.
     */
    private static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a new ongoing progress notification that does not auto-cancel, on the
     * UPLOADNOTIFICATIONS channel. It stores the builder and the manager in the static fields and
     * posts the notification under id. msg and total are parsed as ints for the current and
     * maximum progress, with empty strings standing for 0 and 100. A non-numeric value throws
     * NumberFormatException.
     */
    public static void createNotification(Context mCon, int id, String msg, String total) {
        mBuilder = new NotificationCompat.Builder(mCon, "UPLOADNOTIFICATIONS");
        Uri defaultSoundUri = Uri.parse("android.resource://"
                + mCon.getPackageName() + "/raw/" + "notification");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Uploading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(total.isEmpty() ? "100" : total), Integer.valueOf(msg.isEmpty() ? "0" : msg), false)
                .setContentText("Preparing...");
        mNotifyManager = (NotificationManager)
                mCon.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating one again with an existing id does not
        // change its importance, so the low importance applies from the first call on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("UPLOADNOTIFICATIONS", "My Notifications", NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            notificationChannel.setDescription(mCon.getResources().getString(R.string.app_name) + " Notification");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            // Order matters here: setVibrationPattern turns vibration on, and this call turns it
            // off again. Together with the null sound, the channel stays silent.
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        mNotifyManager.notify(id, mBuilder.build());
    }

    /**
     * Replaces the static builder with a plain result notification showing the given title and
     * message. It has no progress bar and is not ongoing, so the user can swipe it away. It then
     * creates the same channel again and posts under id.
     */
    public static void createNotificationFinish(Context mCon, int id, String title, String msg) {
        mBuilder = new NotificationCompat.Builder(mCon, "UPLOADNOTIFICATIONS");
        Uri defaultSoundUri = Uri.parse("android.resource://"
                + mCon.getPackageName() + "/raw/" + "notification");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(msg)
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotifyManager = (NotificationManager)
                mCon.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("UPLOADNOTIFICATIONS", "My Notifications", NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            notificationChannel.setDescription(mCon.getResources().getString(R.string.app_name) + " Notification");

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        mNotifyManager.notify(id, mBuilder.build());
    }

}
