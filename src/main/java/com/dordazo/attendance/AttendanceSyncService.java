/*
 * Uploads attendance records stored offline in AttendanceDB, one record at a time, as multipart
 * requests with their attachment files. callService starts the IntentService, and onHandleIntent
 * begins a chain only when the static uploading flag is clear. fetchDataFromLocalDatabase takes
 * one pending record, sets the flag from whether it found one, and hands it to
 * callWebServiceStoreDataIntoTemplate. Most outcomes of that upload call
 * fetchDataFromLocalDatabase again, so the chain runs until the table returns no record and the
 * flag falls back to false. A notification with id 0 shows the record being sent and is cancelled
 * before the next step.
 */
package com.dordazo.attendance;

import android.app.Activity;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.attendance.database.AttendanceDB;
import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AttendanceSyncData;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceSyncService extends IntentService {

    private final static String TAG = AttendanceSyncService.class.getSimpleName();
    private final String NOTIFICATION_CHANNEL_ID = "video_analysis";
    /**
     * Set by genrateNotification; until it has run, cancelNotification finds null and does
     * nothing.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    // True while an upload chain runs; that chain goes on to the remaining records, so a call in
    // the meantime starts no second one.
    private static volatile boolean uploading;

    /**
     * The name passed up labels the IntentService worker thread that runs onHandleIntent.
     */
    public AttendanceSyncService() {
        super(AttendanceSyncService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Initialize values and process them
        initialization();
    }

    /**
     * A second start while a chain runs returns at once; the flag is static, so it is shared by
     * every instance in the process.
     */
    private void initialization() {
        // fetch pending data from local database
        if (!uploading) fetchDataFromLocalDatabase();
    }

    /**
     * Each call queues one intent; the flag decides whether that intent does any work.
     */
    public static void callService(Activity activity) {
        Intent intent = new Intent(activity, AttendanceSyncService.class);
        activity.startService(intent);
    }

    /**
     * fetch DataFrom LocalDatabase
     */
    private void fetchDataFromLocalDatabase() {
        Logger.i(TAG, "fetchDataFromLocalDatabase: called ######");

        Logger.i(TAG, "databaseOperation: databaseSize >> " + AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().getAttendanceOfflineStoreList().size());

        // Returns a single pending record, or null when the table is empty.
        AttendanceOfflineStoreTable attendanceOfflineStoreTable = AttendanceDB.getInstance()
                .getAttendanceOfflineTransactionInterface()
                .getAttendanceOfflineStoreData();
        // Setting the flag from the fetch result is what ends a chain: an empty table gives null,
        // clears the flag, and lets a later start begin a new chain.
        uploading = attendanceOfflineStoreTable != null;
        if (attendanceOfflineStoreTable != null) {
            Logger.i(TAG, "fetchDataFromLocalDatabase: " + attendanceOfflineStoreTable.toString());
            callWebServiceStoreDataIntoTemplate(attendanceOfflineStoreTable);
        }

    }

    /**
     * Formats an epoch-millisecond value with the given pattern, in the default time zone and
     * locale.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Send attendance data to server
     */
    private synchronized void callWebServiceStoreDataIntoTemplate(AttendanceOfflineStoreTable attendanceRecord) {

        // Either schedules a recheck when offline or builds the multipart request and enqueues it,
        // with the continuation driven by the callbacks.
        try {
            // When offline, it checks again every 3 s. The Handler is bound to the main looper,
            // which keeps running after onHandleIntent returns.
            if (!CommonUtil.isInternetAvailabelWithOutMessageToast(getApplicationContext())) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchDataFromLocalDatabase();
                    }
                }, 3000);
            } else {
                try {
                    // The notification shows the record's attendance date while its upload is in
                    // flight.
                    genrateNotification("Uploading Attendance...", attendanceRecord.getAttendance_date());
                    // Attachment data is a JSON array of objects with file_path; each becomes an
                    // attendancefile[] part whose type is guessed from the file name, so photo.jpg
                    // gives image/jpeg and an unknown extension gives a null media type.
                    JSONArray jsonArray = new JSONArray(attendanceRecord.getAttachmentData());
                    MultipartBody.Part[] attachmentParts = new MultipartBody.Part[jsonArray.length()];
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(j);
                        File file = new File(jsonObject.optString("file_path"));
                        String contentType = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                        RequestBody requestBody = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), file);
                        attachmentParts[j] = MultipartBody.Part.createFormData("attendancefile[]", file.getName(), requestBody);
                    }
                    HashMap<String, RequestBody> hashMap = new HashMap();
                    // Every text field goes out as text/plain; some keys differ from their
                    // getters, for example getI_id is sent as i_id and getSend_sms_parent2 as
                    // send_sms_parent_2.
                    RequestBody attendance_date = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getAttendance_date()));
                    RequestBody class_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getClass_id()));
                    RequestBody send_sms_non = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getSend_sms_non()));
                    RequestBody send_sms_parent = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getSend_sms_parent()));
                    RequestBody send_sms_parent_2 = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getSend_sms_parent2()));
                    RequestBody sendsms = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getSend_sms()));
                    RequestBody timestamp_key = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getTimestamp_key()));
                    RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getUser_id()));
                    RequestBody institute_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getI_id()));
                    RequestBody department_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getDepartment_id()));
                    RequestBody faculty_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getFaculty_id()));
                    RequestBody data = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getData()));
                    RequestBody caption = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getCaption()));
                    RequestBody standard_id = RequestBody.create(MediaType.parse("text/plain"), (attendanceRecord.getStandard_id()));
                    // These text parts are the form fields the upload endpoint reads. A null
                    // getter value makes RequestBody.create throw, and the catch below drops
                    // the record and moves on to the next one.
                    hashMap.put("attendance_date", attendance_date);
                    hashMap.put("class_id", class_id);
                    hashMap.put("send_sms_non", send_sms_non);
                    hashMap.put("send_sms_parent", send_sms_parent);
                    hashMap.put("send_sms_parent_2", send_sms_parent_2);
                    hashMap.put("send_sms", sendsms);
                    hashMap.put("timestamp_key", timestamp_key);
                    hashMap.put("user_id", user_id);
                    hashMap.put("i_id", institute_id);
                    hashMap.put("department_id", department_id);
                    hashMap.put("faculty_id", faculty_id);
                    hashMap.put("data", data);
                    hashMap.put("caption", caption);
                    hashMap.put("standard_id", standard_id);
                    // enqueue returns at once, so onHandleIntent finishes here and the chain
                    // continues from these callbacks, which Retrofit delivers on the main thread
                    // on Android.
                    ApiController.getAPIInterface().getUploadAttendanceData(attachmentParts, hashMap).enqueue(new Callback<AttendanceSyncData>() {
                        @Override
                        public void onResponse(Call<AttendanceSyncData> call, retrofit2.Response<AttendanceSyncData> response) {
                            // A null body, such as on an HTTP error, keeps the record and
                            // fetches again, as on a network failure.
                            if (response.body() == null) {
                                cancelNotification();
                                fetchDataFromLocalDatabase();
                                return;
                            }
                            AttendanceSyncData mAttendanceSyncData = response.body();
                            // Status 0 means accepted: the user is notified with the server
                            // message, the record is deleted, and a local broadcast tells
                            // listeners to refresh before the next record is fetched.
                            if (mAttendanceSyncData.getStatus() == 0) {
                                com.dordazo.classroom.utill.CommonUtil.Notification(AttendanceSyncService.this, mAttendanceSyncData.getMsg(), "", "12", "");
                                AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().deleteSingleRecordById(attendanceRecord.getId());
                                LocalBroadcastManager.getInstance(MyApplication.getAppContext()).sendBroadcast(new Intent("ATTENDANCE_UPDATE_BROADCAST_ACTION"));

                                cancelNotification();
                                fetchDataFromLocalDatabase();
                                Logger.i(TAG, "onNext: " + mAttendanceSyncData.toString());
                            } else if (Constant.checkJwtTokenStatus(mAttendanceSyncData.getStatus())) {
                                // A refresh that fails never calls back, so the chain may end here.
                                uploading = false;
                                // The retry calls the upload directly rather than through
                                // fetchDataFromLocalDatabase, so the flag stays clear until that
                                // retry's outcome fetches again.
                                JWTAuthorizationManager mJwtAuthorizationManager = new JWTAuthorizationManager();
                                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                    callWebServiceStoreDataIntoTemplate(attendanceRecord);
                                }, mAttendanceSyncData.getStatus());
                            } else {
                                // Any other status shows the server message and still deletes the
                                // record, so the chain moves on instead of resending it.
                                Toast.makeText(getApplicationContext(), mAttendanceSyncData.getMsg(), Toast.LENGTH_LONG).show();
                                AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().deleteSingleRecordById(attendanceRecord.getId());
                                cancelNotification();
                                fetchDataFromLocalDatabase();
                            }
                        }

                        @Override
                        public void onFailure(Call<AttendanceSyncData> call, Throwable t) {
                            // The record is not deleted on failure, so the next fetch can return
                            // it again.
                            CommonUtils.apiResultFailureProcedure(t);
                            cancelNotification();
                            fetchDataFromLocalDatabase();

                        }

                    });
                } catch (Exception e) {

                    // A build error, for example attachment data that is not a JSON array, deletes
                    // the record so it cannot block the ones behind it.
                    cancelNotification();
                    AttendanceDB.getInstance().getAttendanceOfflineTransactionInterface().deleteSingleRecordById(attendanceRecord.getId());
                    fetchDataFromLocalDatabase();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Clears the flag when an error escapes, so a later start can begin a new chain.
            uploading = false;
            e.printStackTrace();
        }
    }

    /**
     * Generate Notification.
     */
    private void genrateNotification(String title, String message) {
        // On API 26 and above, a low-importance channel without lights or vibration is created
        // before posting, since a notification needs an existing channel there.
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(new long[]{0})
                .setAutoCancel(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, this.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (notificationManager != null) {
            // The fixed id 0 makes each record's notification replace the previous one, and
            // cancel(0) removes it.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public void onDestroy() {
        // IntentService stops once onHandleIntent returns, so upload callbacks and delayed
        // rechecks can still run after this.
        super.onDestroy();
        Logger.i(TAG, "onDestroy: ");
    }

    /**
     * Cancel the upload notification.
     */
    private void cancelNotification() {
        // Removes the notification with id 0 posted by genrateNotification.
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }
}
