/*
 * Downloads a URL to a local file with Ion and reports the transfer to a caller-supplied
 * OnDownloadFileListener while mirroring it in notifications. downloadFile posts the starting
 * notification through createNotification, attaches an Ion progress callback that reposts it with
 * byte counts, and on completion picks one of the two createNotificationn overloads for the
 * result. Every notification method reassigns mNotifyManager, and the progress callback relies on
 * createNotification having set it before the transfer begins. getReceiverFilePath gives callers a
 * timestamp-named path inside the app's external Downloads folder.
 */
package com.dordazo.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.dordazo.R;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a file download as an ongoing progress notification, then replaces it with a completed or
 * failed notification under a second ID. The builder and manager are static and shared, but each
 * download keeps its own reference to the builder it posts progress with.
 */
public class QuizAndPaperDownloadUtility {
    /**
     * Replaced by each of the three notification methods, so after a result notification is posted
     * it no longer refers to any download's progress builder.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Reassigned by every notification method; the progress and completion callbacks use it, so
     * createNotification has to run before any progress arrives.
     */
    private static NotificationManager mNotifyManager;
    private static final String TAG = QuizAndPaperDownloadUtility.class.getSimpleName();
    static int counter = 0;

    /**
     * One channel is shared by progress and result notifications; each notification method
     * registers it again on Android O and later.
     */
    private static String NOTIFICATION_CHANNEL_ID = "FILE_DOWNLOADING";
    /**
     * Last folder segment under the app's Downloads directory that getReceiverFilePath builds.
     */
    private static String FOLDER_NAME_FILE = "data";

    /**
     * The target is filePath concatenated directly with fileName, with no separator inserted, so
     * filePath must end with one. Listener callbacks receive fileName unchanged as the key for
     * this download.
     */
    public static void downloadFile(int notificationIDCompeleted, int notificationId, String url, String filePath, String fileName, final OnDownloadFileListener mOnDownloadFileListener) {
        Log.e(TAG, "downloadFile:filePath = " + filePath + fileName);
        Log.e(TAG, "downloadFile:url = " + url);

        {
            final NotificationCompat.Builder builder;
            // Static synchronized methods lock the same class object, so no other notification
            // call can replace mBuilder between its creation and the copy into builder.
            synchronized (QuizAndPaperDownloadUtility.class) {
                // Starts the bar at 0 of 100, shown as "0 / 100", until Ion reports real byte
                // counts.
                createNotification(MyApplication.getAppContext(),
                        notificationIDCompeleted,
                        notificationId,
                        "0",
                        "100",
                        url);
                builder = mBuilder;
            }
            Toast.makeText(MyApplication.getAppContext(), "Downloading...", Toast.LENGTH_SHORT).show();
            // Ion gets the URL with whitespace removed, while the notification subtitle and result
            // title are derived from the URL as passed.
            Ion.with(MyApplication.getAppContext())
                    .load(CommonUtils.removeWhiteSpaceFromURL(url))
                    .progress((downloaded, total) -> {
                        Log.d(TAG, "onProgress: ==== Downloaded ==  " + Math.round(downloaded) + " === Total === " + Math.round(total));
                        // Bar maximum and position are the byte counts converted to int by
                        // Math.round. The text shows both in MB; for example, 524288 of 2097152
                        // bytes gives "0.50 MB / 2.00 MB".
                        builder.setProgress(Math.round(total), Math.round(downloaded), false).setContentText(getSize(downloaded) + " / " + getSize(total));
                        // The listener receives the downloaded byte count, not a percentage.
                        mOnDownloadFileListener.onProgress(fileName, Math.round(downloaded));
                        // Uses the builder created for this download, so another download
                        // rebuilding mBuilder does not change what is posted under this ID.
                        mNotifyManager.notify(notificationId, builder.build());
                    })
                    .write(new File(filePath + fileName))
                    .setCallback(new FutureCallback<File>() {
                        @Override
                        public void onCompleted(Exception e, File file) {
                            try {
                                // The progress notification is removed before either outcome, so
                                // only the result notification remains.
                                mNotifyManager.cancel(notificationId);
                                // Success needs no exception and a file that exists on disk; any
                                // other combination takes the failure branch.
                                if (e == null && file != null && file.exists()) {
                                    createNotificationn(MyApplication.getAppContext(), file,
                                            notificationIDCompeleted,
                                            CommonUtils.getFileNameFromURL(url), "Download completed");
                                    // onSuccess runs immediately, after the result notification
                                    // has been posted.
                                    mOnDownloadFileListener.onSuccess(file, fileName);
                                } else {
                                    createNotificationn(MyApplication.getAppContext(), notificationIDCompeleted,
                                            CommonUtils.getFileNameFromURL(url), "Download failed");
                                    // new Handler() binds to the Looper of the thread running this
                                    // callback; the partial file is deleted after 500 ms.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (file != null && file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    }, 500);
                                    // onFailure is posted at 1000 ms, after the 500 ms delete on
                                    // the same Looper, so the listener runs once any partial file
                                    // has been removed.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mOnDownloadFileListener.onFailure(e, fileName);
                                        }
                                    }, 1000);
                                }
                            } catch (Exception ex) {
                                // Errors from posting notifications or from listener callbacks are
                                // printed and not rethrown, so the caller receives no further
                                // signal.
                                ex.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Always reports megabytes with two decimals. 1572864 bytes is 1536 KB, which is 1.5 MB,
     * giving "1.50 MB"; a 5120-byte file prints "0.00 MB".
     */
    public static String getSize(long size) {
        double kb = (double) size / 1024;
        double mb = kb / 1024;

        DecimalFormat dec = new DecimalFormat("0.00");

        return dec.format(mb).concat(" MB");
    }


    /**
     * progress and total are decimal strings parsed with Integer.valueOf. An empty total gives a
     * 100-step bar with no content text, an empty progress starts at 0, and a non-numeric string
     * throws NumberFormatException. The notification is ongoing and not auto-cancelled, so only
     * the cancel in downloadFile's completion callback removes it.
     */
    public static synchronized void createNotification(Context mContext, int notificationIDCompeleted, int mNotificationId, String progress, String total, String url) {
        mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mContext.getPackageName() + "/raw/notification");

        // setWhen is called twice, and the later System.currentTimeMillis value is the one that
        // takes effect.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Downloading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(total.isEmpty() ? "100" : total), Integer.valueOf(progress.isEmpty() ? "0" : progress), false)
                .setContentText(total.isEmpty() ? "" : progress + " / " + total);

        mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, and registering the same ID again does not create a
        // second channel. Low importance, a null sound and disabled vibration keep repeated
        // progress updates quiet.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "My Notifications", importance);
            notificationChannel.setDescription(mContext.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // The subtitle shows the file name taken from the URL.
        mBuilder.setSubText(CommonUtils.getFileNameFromURL(url));
        mNotifyManager.notify(mNotificationId, mBuilder.build());
    }

    /**
     * Failure result: same channel and appearance as the progress notification but without a bar
     * or the ongoing flag. It is not auto-cancelled, so tapping it leaves it in place.
     */
    public static synchronized void createNotificationn(Context mContext, int notificationIDCompeleted, String title, String body) {
        mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mContext.getPackageName() + "/raw/notification");

        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "My Notifications", importance);
            notificationChannel.setDescription(mContext.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        mNotifyManager.notify(notificationIDCompeleted, mBuilder.build());
    }

    /**
     * Success result: differs from the failure overload only in setAutoCancel(true), so tapping it
     * dismisses it. It is posted under the completed ID, replacing any earlier result with that
     * ID.
     */
    public static synchronized void createNotificationn(Context mContext, File file, int notificationIDCompeleted, String title, String body) {
        mBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + mContext.getPackageName() + "/raw/notification");

        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "My Notifications", importance);
            notificationChannel.setDescription(mContext.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        mNotifyManager.notify(notificationIDCompeleted, mBuilder.build());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds. Returns 0 when the string cannot be parsed, after printing the exception.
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
     * Ensures the folder Downloads/<R.string.cache>/data/ exists under the app's external files
     * directory. Returns a path inside it named by the current time in milliseconds, with no
     * extension, so two calls in the same millisecond return the same path.
     */
    public static String getReceiverFilePath(Context context) {
        String folderPath = context.getResources().getString(R.string.cache) + "/"
                + FOLDER_NAME_FILE + "/";
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderPath);
        if (!folder.exists()) {
            folder.getParentFile().mkdirs();
            folder.mkdirs();
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + folderPath + "/" + System.currentTimeMillis();
    }

    /**
     * Callbacks are keyed by the fileName given to downloadFile. onProgress can fire many times
     * before onSuccess or onFailure.
     */
    public interface OnDownloadFileListener {
        void onSuccess(File file, String fileName);

        void onFailure(Exception e, String fileName);

        void onProgress(String fileName, int progress);
    }
}
