/*
 * Uploads a remark kept in shared preferences as a background job and reports its progress through
 * a system notification. onHandleIntent runs doPublishUploadRemark, which reads the stored
 * "remark_*" values and compresses the local attachments. It then queues one Volley multipart
 * request to the add or the edit endpoint. The static builder and notification manager are shared
 * state: createNotification must run first, so the progress, cancel and finish steps have a
 * manager to use, and createNotificationFinish replaces both fields. The stored values are removed
 * only after the server answers with status 0, so a failed upload leaves them in place for another
 * attempt.
 */
package com.dordazo.userRemarksModule.services;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.userRemarksModule.RemarksListFacultyAdminActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService passes each start to onHandleIntent on its own worker thread, one intent at a
 * time.
 */
public class PublishUserRemarkService extends IntentService {
    private static final String TAG = PublishUserRemarkService.class.getSimpleName();
    private JWTAuthorizationManager mJwtAuthorizationManager;
    /**
     * Static so that the static notification helpers and the progress callback all update the same
     * notification; each create call replaces the builder.
     */
    private static NotificationCompat.Builder mBuilder;
    private static NotificationManager mNotifyManager;

    /**
     * The name passed to IntentService, the class's simple name, names its worker thread.
     */
    public PublishUserRemarkService() {
        super(PublishUserRemarkService.class.getSimpleName());
    }

    /**
     * The incoming intent's extras are never read: every input comes from shared preferences, so
     * the caller must store the remark there before starting the service.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        mJwtAuthorizationManager = new JWTAuthorizationManager();
        doPublishUploadRemark();
        Logger.i(TAG, "onHandleIntent: doPublishUploadRemark");

    }

    /**
     * Reads the stored remark, compresses its local files, builds the form parameters and enqueues
     * the request. It returns as soon as the request is queued, so the response, error and
     * progress handlers run later, after onHandleIntent has finished.
     */
    public void doPublishUploadRemark() {
        try {
            // Progress, cancel and finish calls all use this one id, so each notification replaces
            // the previous one. The bar starts at 0 of 100 until the real byte total is known.
            createNotification(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "0", "100");
            Toast.makeText(MyApplication.getAppContext(), "uploading in background", Toast.LENGTH_SHORT).show();

            // The default "0" marks a new remark; any other stored id selects the edit endpoint
            // and is also sent as remark_id.
            String remarkID = SharedPreferenceUtil.getString("remark_remark_id", "0");
            String role_id = SharedPreferenceUtil.getString("remark_role_id", "");
            String institute_id = SharedPreferenceUtil.getString("remark_institute_id", "");
            String year_id = SharedPreferenceUtil.getString("remark_year_id", "");
            String institute_user_id = SharedPreferenceUtil.getString("remark_institute_user_id", "");
            String creator_id = SharedPreferenceUtil.getString("remark_creator_id", "");
            String category_id = SharedPreferenceUtil.getString("remark_category_id", "");
            String type_id = SharedPreferenceUtil.getString("remark_type_id", "");
            String date = SharedPreferenceUtil.getString("remark_date", "");
            String is_public = SharedPreferenceUtil.getString("remark_is_public", "");
            String institute_achievement = SharedPreferenceUtil.getString("remark_institute_achievement", "");

            String remark_title = SharedPreferenceUtil.getString("remark_title", "");
            String remark_description = SharedPreferenceUtil.getString("remark_description", "");
            String send_notification = SharedPreferenceUtil.getString("remark_send_notification", "");
            String remark_media = SharedPreferenceUtil.getString("remark_files", "");
            // An empty stored "remark_files" string is not valid JSON. The JSONException then
            // replaces the progress notification with an error one.
            JSONArray remarkMediaArray = new JSONArray(remark_media);

            String url;
            // Example: a stored id "0" posts to add_remark without remark_id, while "42" posts to
            // edit_remark with remark_id=42.
            if (remarkID.equalsIgnoreCase("0")) {
                url = "https://portal.school.example/api/v2/user_remark/add_remark";
            } else {
                url = "https://portal.school.example/api/v2/user_remark/edit_remark";
            }

            Map<String, String> params = new HashMap<>();
            if (!remarkID.equalsIgnoreCase("0")) {
                params.put("remark_id", String.valueOf(remarkID));
            }
            params.put("role_id", role_id);
            params.put("institute_id", institute_id);
            params.put("year_id", year_id);
            params.put("institute_user_id", institute_user_id);
            params.put("creator_id", creator_id);
            params.put("category_id", "" + category_id);
            params.put("type_id", "" + type_id);
            params.put("date", "" + date);
            params.put("is_public", is_public);
            params.put("institute_achievement", institute_achievement);
            params.put("remark_title", remark_title);
            params.put("remark_description", remark_description);
            params.put("send_notification", send_notification);
            Log.i(TAG, "doPublishUploadRemark: Parameters : " + params);

            // The media entries are read only through this copy from here on.
            JSONArray newFileArray = new JSONArray();
            for (int i = 0; i < remarkMediaArray.length(); i++) {
                newFileArray.put(remarkMediaArray.optJSONObject(i));
            }

            // Only local files are compressed and uploaded; already uploaded (remote) ones are skipped
            File[] uploadFile = new File[newFileArray.length()];
            for (int i = 0; i < newFileArray.length(); i++) {
                if (!newFileArray.optJSONObject(i).optString("file_path").contains("http://") && !newFileArray.optJSONObject(i).optString("file_path").contains("https://") && !newFileArray.optJSONObject(i).optString("file_path").contains("HTTP://") && !newFileArray.optJSONObject(i).optString("file_path").contains("HTTPS://")) {
                    try {
                        // Each local file is re-encoded as WEBP at quality 75 into a folder under
                        // the public Pictures directory, and that copy is what gets uploaded, not
                        // the original.
                        File compressedImage = new Compressor(getApplicationContext())
                                .setQuality(75)
                                .setCompressFormat(Bitmap.CompressFormat.WEBP)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Edu Portal /.User Remark/")
                                .compressToFile(new File(newFileArray.optJSONObject(i).optString("file_path")));
                        // Slots for remote entries stay null. The upload array therefore keeps the
                        // same indexes as the media array, with gaps.
                        uploadFile[i] = compressedImage;
                    } catch (IOException e) {
                        e.printStackTrace();
                        // One failed compression aborts the whole upload before any request is
                        // built; the error notification replaces the progress one and the stored
                        // values stay.
                        createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "Remark",
                                getResources().getString(R.string.something_went_wrong_));
                        return;
                    }
                }
            }

            // Only compressed local files count toward the total. Example: files of 1,048,576 and
            // 524,288 bytes give 1,572,864, shown as "1.50 MB". If every entry is remote, the
            // total stays 0.
            long finalFileSize = 0;
            for (int i = 0; i < uploadFile.length; i++) {
                File fileUpload = uploadFile[i];
                if (fileUpload != null) {
                    finalFileSize += fileUpload.length();
                    Logger.d(TAG, "callWebserviceRemarkPublish: === " + fileUpload.getName() + " === size === " + fileUpload.length());
                }
            }
            Logger.d(TAG, "callWebserviceRemarkPublish: === final size === " + finalFileSize);

            CommonUtils.logDebug("callWebserviceUSerRemarkPublish", url, params);

            // Copied into an effectively final local so the anonymous progress listener can
            // capture it.
            long finalFileSize2 = finalFileSize;
            MultipartRequestJson multipartRequestJson = new MultipartRequestJson(url, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The progress notification is removed first; the result notification is then
                    // posted under the same id.
                    mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT);
                    Logger.d(TAG, "callWebserviceAnnouncementPublish : onResponse: >> " + response.toString());
                    // Status 0 is success. Any other value is a server-side failure, whose "msg"
                    // text is shown as a toast.
                    if (response.optInt("status") == 0) {
                        if (remarkID.equalsIgnoreCase("0")) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.remark_published), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.remark_updated), Toast.LENGTH_SHORT).show();
                        }
                        createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, getResources().getString(R.string.remark),
                                remarkID.equalsIgnoreCase("0") ? getResources().getString(R.string.remark_added_successfully) : getResources().getString(R.string.remark_updated));

                        // The list screen is told to refresh only while it reports itself visible,
                        // and setPackage keeps the broadcast inside this app.
                        if (RemarksListFacultyAdminActivity.isActivityVisible()) {
                            Intent intentNew = new Intent("firebaseNotificationResponce");
                            intentNew.setPackage(getApplicationContext().getPackageName());
                            sendBroadcast(intentNew);
                        }

                        // Every stored key is cleared after success, so a later start without new
                        // values finds an empty "remark_files" string and ends in the error
                        // notification without sending.
                        SharedPreferenceUtil.remove("remark_remark_id");
                        SharedPreferenceUtil.remove("remark_role_id");
                        SharedPreferenceUtil.remove("remark_institute_id");
                        SharedPreferenceUtil.remove("remark_year_id");
                        SharedPreferenceUtil.remove("remark_institute_user_id");
                        SharedPreferenceUtil.remove("remark_creator_id");
                        SharedPreferenceUtil.remove("remark_category_id");
                        SharedPreferenceUtil.remove("remark_type_id");
                        SharedPreferenceUtil.remove("remark_date");
                        SharedPreferenceUtil.remove("remark_is_public");
                        SharedPreferenceUtil.remove("remark_institute_achievement");
                        SharedPreferenceUtil.remove("remark_title");
                        SharedPreferenceUtil.remove("remark_description");
                        SharedPreferenceUtil.remove("remark_send_notification");
                        SharedPreferenceUtil.remove("remark_files");

                    } else {
                        // On a server-side failure the stored values are kept, so the same remark
                        // can be sent again.
                        mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT);
                        createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "Remark",
                                getResources().getString(R.string.something_went_wrong_));
                        Toast.makeText(getApplicationContext(), response.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures land here; as with a non-zero status, the stored
                    // values are kept.
                    Logger.e(TAG, "onErrorResponse: " + error);
                    mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT);
                    createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "Remark",
                            getResources().getString(R.string.something_went_wrong_));
                }
            }, uploadFile, params, "media[]", new MultipartRequestJson.IMultipartProgressListener() {
                @Override
                public void transferred(long transfered, int progress) {
                    // The bar maximum is the compressed byte total and its position is the bytes
                    // sent. Math.round takes the float overload here and returns the int that
                    // setProgress needs. Example: 524,288 of 1,572,864 bytes fills a third of the
                    // bar, with text "0.50 MB / 1.50 MB".
                    mBuilder.setProgress(Math.round(finalFileSize2), Math.round(transfered), false).setContentText(getSize(Math.round(transfered)) + " / " + getSize(finalFileSize2));
                    Logger.d(TAG, "onProgress: ==== transferred ==  " + Math.round(transfered) + " === file === " + finalFileSize2 + " === progress === " + progress);
                    mNotifyManager.notify(Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, mBuilder.build());
                }
            });
            // Zero retries: a timed-out upload is not resent and goes straight to onErrorResponse.
            multipartRequestJson.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(multipartRequestJson, "callWebserviceUSerRemarkPublish");

        } catch (JSONException e) {
            // Only JSON parsing errors are caught here; the stored values stay for a later
            // attempt.
            e.printStackTrace();
            createNotificationFinish(getApplicationContext(), Constant.UploadNotificationIDs.TYPE_REMARK_ATTACHMENT, "Remark",
                    getResources().getString(R.string.something_went_wrong_));
        }
    }

    /**
     * Builds an ongoing progress notification, creates its channel on newer Android versions and
     * posts it, setting both static fields for later updates. Progress and max arrive as strings:
     * an empty max becomes 100 and an empty progress becomes 0, while any other non-numeric text
     * makes Integer.valueOf throw NumberFormatException.
     */
    public static void createNotification(Context context, int notification_id, String progress, String max) {
        mBuilder = new NotificationCompat.Builder(context, "UPLOADNOTIFICATIONS");
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + "notification");

        // setWhen(0) has no effect, because the later setWhen(System.currentTimeMillis())
        // overwrites the builder's value.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0).setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Uploading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf((max.isEmpty()) ? "100" : max), Integer.valueOf((progress.isEmpty()) ? "0" : progress), false)
                .setContentText("Preparing...");
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; on older versions the channel id given
        // to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Low importance posts without sound, which suits a notification that is re-posted on
            // every progress step.
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel mChannel = new NotificationChannel("UPLOADNOTIFICATIONS", "My Notifications", importance);
            mChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);

            mNotifyManager.createNotificationChannel(mChannel);
        }
        // Posting under an id that is already shown updates that notification in place instead of
        // adding a new one.
        mNotifyManager.notify(notification_id, mBuilder.build());
    }

    /**
     * Builds the result notification on the same channel and id, with no progress bar and not
     * ongoing, so the user can dismiss it. Because it reassigns mBuilder, any progress update that
     * arrives after it changes this builder.
     */
    public static void createNotificationFinish(Context context, int notification_id, String title, String message) {
        mBuilder = new NotificationCompat.Builder(context, "UPLOADNOTIFICATIONS");
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + "notification");

        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0).setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis()).setSound(null)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The result notification asks for high importance on the same channel id that the
            // progress notification registered.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel("UPLOADNOTIFICATIONS", "My Notifications", importance);
            mChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        mNotifyManager.notify(notification_id, mBuilder.build());
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp in the device's default time zone, with English
     * month and day rules, into epoch milliseconds. Any parse failure returns 0, and so does null,
     * whose NullPointerException the broad catch also takes.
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
     * Converts bytes to mebibytes with two decimals, e.g. 1,572,864 bytes gives "1.50 MB".
     * DecimalFormat uses the default locale's symbols, so the separator may be a comma.
     */
    public static String getSize(long size) {
        DecimalFormat twoDecimalForm = new DecimalFormat("0.00");
        double fileSize = (double) size / 1024 / 1024;
        return twoDecimalForm.format(fileSize).concat(" MB");
    }
}
