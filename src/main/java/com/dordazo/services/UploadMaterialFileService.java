/*
 * Uploads the files listed in the "storeFileList" preference as one multipart request and mirrors
 * its progress in a notification. The upload starts from onCreate: materialStoreUpload first calls
 * createNotification, which fills the static mBuilder and mNotifyManager, then builds the request
 * whose progress listener updates that same builder. Success or failure cancels the progress
 * notification and posts a finished one under the same ID through createNotificationFinish. The
 * two static fields are shared by every instance and rewritten by each notification call, so
 * createNotification must run before any progress callback or cancel uses them.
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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.calenderModule.utill.MultipartRequestJson;
import com.dordazo.materialStoreModule.activity.MaterialFilesListActivity;
import com.dordazo.materialStoreModule.adapter.MaterialStoreListAdapter;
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

/**
 * IntentService whose work starts in onCreate rather than in onHandleIntent; the request itself
 * then runs asynchronously on the app's Volley queue.
 */
public class UploadMaterialFileService extends IntentService {
    private static final String TAG = UploadMaterialFileService.class.getName();
    /**
     * Builder of the notification now shown for this upload; each createNotification or
     * createNotificationFinish call replaces it, and the progress listener reads it.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Assigned from the system service inside both notification methods and null until one of them
     * has run, so each cancel and notify in materialStoreUpload relies on createNotification
     * having run first.
     */
    private static NotificationManager mNotifyManager;

    public UploadMaterialFileService() {
        super("UploadMaterialFileService");
    }


    @Override
    public void onCreate() {
        super.onCreate();


        // Runs on the main thread once per service creation; a start request that arrives while
        // the service still exists does not call onCreate again, so it starts no second upload.
        materialStoreUpload();

    }


    /**
     * Does nothing, so extras on the starting Intent are never read; all inputs come from
     * preferences and MaterialStoreListAdapter.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }


    /**
     * Builds and queues the upload, then returns at once; the outcome arrives later in the Volley
     * listeners below.
     */
    private void materialStoreUpload() {

        // Shows the ongoing notification at 0 of 100 and sets mBuilder and mNotifyManager before
        // anything below uses them.
        createNotification(getApplicationContext(),Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT,"0","100");


        try {

            // An empty or missing preference gives "" and makes the JSONArray constructor throw.
            // The outer catch then removes the progress notification.
            JSONArray mJSONArraySelectedFileList = new JSONArray(SharedPreferenceUtil.getString("storeFileList",""));

            // One File per list entry, in list order; optString gives "" for a missing
            // "file_path". An entry that is not a JSON object makes optJSONObject return null, and
            // the next line then throws into the outer catch.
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

            // List.toString prints "[a.pdf, b.jpg]", so stripping the brackets leaves "a.pdf,
            // b.jpg" with a space after each comma.
            String fileDate = fileList.toString().replace("[", "").replace("]", "");

            Map<String, String> params = new HashMap<>();

            params.put("user_id", CommonUtils.GetData.getUserId());
            // Store and class IDs come from static getters on MaterialStoreListAdapter, not from
            // preferences like the file list.
            params.put("store_id",String.valueOf(MaterialStoreListAdapter.getStoreId()));
            params.put("file_name_list",  fileDate);
            params.put("class_id",String.valueOf(MaterialStoreListAdapter.getClassId()));

            params.put("name","demo");
            params.put("types", SharedPreferenceUtil.getString("storeType","") );


            // One "secure" value per entry, in the same order as the files; a missing key adds an
            // empty string.
            List<String> secure = new ArrayList<>();
            for(int i = 0; i < mJSONArraySelectedFileList.length(); i++){
                JSONObject jsonObject = mJSONArraySelectedFileList.optJSONObject(i);
                file[i] = new File(jsonObject.optString("file_path"));
                fileList.add(file[i].getName());
                secure.add(mJSONArraySelectedFileList.optJSONObject(i).optString("secure"));
            }

            // Brackets and every space are removed: values 1 and 0 print as "[1, 0]" and become
            // "1,0".
            String fileSecure = secure.toString().replace("[", "").replace("]", "").replace(" ","");
            params.put("secure",fileSecure);

            // Sum of all file sizes, used as the progress maximum; File.length returns 0 for a
            // path that does not exist, so such a file adds nothing.
            long fileSize = 0;
            for (File aFileList : file) {
                if (aFileList != null) {
                    fileSize+=aFileList.length();
                    Logger.d( TAG,"callWebserviceRemarkPublish: === "+aFileList.getName()+" === size === "+aFileList.length());
                }
            }
            // final copy so the progress listener can capture the total size
            long finalFileSize = fileSize;

            // Besides the two listeners, the constructor takes the file array, the params, the
            // part name "materalfile[]" and a progress listener.
            MultipartRequestJson jsonObjectRequest = new MultipartRequestJson("https://school.example/api/v2/upload_material",
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // Cancels the progress notification before posting the result under
                            // the same ID.
                            mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT);
                            Logger.e(TAG, "onResponse: " + jsonObject);

                            try {
                                Logger.d(TAG, "Testing : " + jsonObject.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // If "msg" is absent, getString throws and the catch only logs, so no
                            // finished notification appears although the progress one is already
                            // gone.
                            try {
                                createNotificationFinish(getApplicationContext(),Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT,
                                        getResources().getString(R.string.material_store),
                                        jsonObject.getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            // The broadcast goes out only while MaterialFilesListActivity reports
                            // itself visible; setPackage keeps it inside this app.
                            if(MaterialFilesListActivity.isActivityVisible()) {
                                Intent intent = new Intent("firebaseNotificationResponce");
                                intent.setPackage(getApplicationContext().getPackageName());
                                sendBroadcast(intent);
                            }

                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failure keeps the same cancel-then-post order, with a fixed title and a
                    // generic error string.
                    mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT);

                    createNotificationFinish(getApplicationContext(),
                            Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT,"Material Store",getResources().getString(R.string.something_went_wrong_));

                }
            }, file, params, "materalfile[]", new MultipartRequestJson.IMultipartProgressListener() {
                @Override
                public void transferred(long transferredBytes, int progress) {

                    // Math.round on a long widens it to float and returns an int, matching
                    // setProgress's int arguments. Example: 1,572,864 of 5,242,880 bytes puts the
                    // bar at 30% with the text "1.50 MB / 5.00 MB".
                    mBuilder.setProgress(Math.round(finalFileSize), Math.round(transferredBytes), false)
                            .setContentText(getSize(Math.round(transferredBytes))+" / "+getSize(finalFileSize));
                    Logger.d(TAG,  "onProgress: ==== transferred ==  "+Math.round(transferredBytes)+" === file === "+finalFileSize+" === progress === "+progress);
                    // Posting again under the same ID updates the existing notification in place.
                    mNotifyManager.notify(Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT, mBuilder.build());

                }
            });

            Logger.e(TAG, "doMaterialFileUpload: " + params);
            // Zero retries: a timed-out or failed upload goes straight to the error listener.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(jsonObjectRequest, "materialStoreUpload");
        } catch (Exception e) {
            // Any exception before queuing, such as an invalid file list, only removes the
            // progress notification; nothing is sent and no finished notification is posted.
            e.printStackTrace();
            mNotifyManager.cancel(Constant.UploadNotificationIDs.TYPE_MATERIAL_ATTACHMENT);
        }

    }

    /**
     * Converts bytes to megabytes with two decimals, dividing by 1024 twice: 1,572,864 gives "1.50
     * MB" and 0 gives "0.00 MB". DecimalFormat uses the default locale, so the decimal mark can be
     * a comma.
     */
    public static String getSize(long sizeData) {
        DecimalFormat df = new DecimalFormat("0.00");
        double sizeAsDouble = (double)sizeData / 1024.0 / 1024.0;
        return df.format(sizeAsDouble).concat(" MB");
    }




    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds; any failure, such as a string in another format, returns 0.
     */
    private static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }



    /**
     * Posts an ongoing progress notification and stores its builder and manager in the static
     * fields for later updates. sProgress and sTotal are numeric strings; an empty one falls back
     * to 0 or 100, while non-numeric text makes Integer.valueOf throw.
     */
    public static void createNotification(Context context, int notificationId, String sProgress, String sTotal) {

       String CHANNEL_ID = "UPLOADNOTIFICATIONS";
        String channelName = "My Notifications";

        mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);

        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");

        // setWhen is called twice, and the later call with the current time is the one that takes
        // effect.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Uploading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(sTotal.isEmpty()?"100":sTotal), Integer.valueOf(sProgress.isEmpty()?"0":sProgress), false)
                .setContentText("Preparing...");

        mNotifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel;
        // Channels exist only from API 26; below that the builder's channel ID is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

             // Low importance with a null sound keeps the channel silent, and
             // enableVibration(false) turns off the pattern set just before it.
             channel = new NotificationChannel(CHANNEL_ID,channelName, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(context.getResources() .getString(R.string.app_name)+" Notification");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0,1000,500,1000});
            channel.enableVibration(false);
            channel.setSound(null, null);
            // Creating a channel whose ID already exists does not change its importance, so these
            // settings take effect only the first time.
            mNotifyManager.createNotificationChannel(channel);
        }


        mNotifyManager.notify(notificationId, mBuilder.build());

    }





    /**
     * Posts the final notification with the given title and message, replacing any notification
     * with the same ID, and overwrites both static fields as createNotification does.
     */
    public static void createNotificationFinish(Context context, int notificationId, String title, String message_) {

        String CHANNEL_ID = "UPLOADNOTIFICATIONS";
        String channelName = "My Notifications";

        mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID);

        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");

        // Neither setOngoing nor setProgress is called, so the result has no bar and can be swiped
        // away; autoCancel false keeps it after a tap.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Uploading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(message_)
                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            channel = new NotificationChannel(CHANNEL_ID,channelName, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(context.getResources() .getString(R.string.app_name)+" Notification");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0,1000,500,1000});
            channel.enableVibration(false);
            channel.setSound(null, null);
            mNotifyManager.createNotificationChannel(channel);
        }


        mNotifyManager.notify(notificationId, mBuilder.build());

    }




}
