/*
 * Downloads a URL into a local file with Ion, with a 100-second timeout, while an ongoing
 * notification shows progress, then hands the file to OnDownloadFileListener. downloadFile calls
 * createNotification first so the static builder and manager exist, and keeps that builder for the
 * progress callback. On completion the progress notification is cancelled. Success posts no notice
 * of its own; failure posts a plain "Download failed" notice under the same id, deletes any
 * partial file and then calls onFailure. Notification setup matches DownloadFileUtility, using the
 * same channel id.
 */
package com.dordazo.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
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

public class GalleryDownloadFileUtility {

    private static final String TAG = GalleryDownloadFileUtility.class.getSimpleName();
    private static NotificationManager mNotifyManager;
    private static NotificationCompat.Builder mBuilder;
    static int i = 0;
    /**
     * This matches DownloadFileUtility's channel id, so both classes post to one channel and
     * registering it again adds no second one.
     */
    private static String NOTIFICATION_CHANNEL_ID = "NOTIABC";


    public interface OnDownloadFileListener {
        void onFailure(Exception e);

        void onSuccess(File file);
    }


    public static void downloadFile(int intNotificationIdd, String url, String
            filePath, final OnDownloadFileListener mOnDownloadFileListener) {
        Logger.e(TAG, "downloadFile:filePath = " + filePath);
        Logger.e(TAG, "downloadFile:url = " + url);
        final int notificationId = intNotificationIdd;


        createNotification(MyApplication.getAppContext(), intNotificationIdd, "0", "100", url);
        // Only the builder is kept locally; the progress callback reads mNotifyManager from the
        // static field on each tick.
        final NotificationCompat.Builder builder = mBuilder;
        Toast.makeText(MyApplication.getAppContext(), "Downloading...", Toast.LENGTH_SHORT).show();

        Ion.with(MyApplication.getAppContext())
                .load(CommonUtils.removeWhiteSpaceFromURL(url))
                .setTimeout(100000)
                .progress((downloaded, total) -> {
                    // Byte counts go through Math.round to int max and progress; 2,097,152 of
                    // 4,194,304 bytes shows "2.00 MB / 4.00 MB" on a half-full bar.
                    builder.setProgress(Math.round(total), Math.round(downloaded), false)
                            .setContentText(getSize(downloaded) + " / " + getSize(total));
                    Logger.d(TAG, "onProgress: ==== Downoad ==  " + Math.round(downloaded) + " === Total === " + Math.round(total));

                    mNotifyManager.notify(notificationId, builder.build());
                })

                .write(new File(filePath)).setCallback(new FutureCallback<File>() {
            @Override
            public void onCompleted(Exception e, final File file) {
                try {


                    mNotifyManager.cancel(notificationId);

                    // Success posts nothing here, so the progress notification is simply removed
                    // and the listener decides what comes next.
                    if (e == null && file != null && file.exists()) {

                        mOnDownloadFileListener.onSuccess(file);

                    } else {
                        GalleryDownloadFileUtility.createNotificationn(MyApplication.getAppContext(), notificationId, CommonUtils.getFileNameFromURL(url), "Download failed");
                        // The file is removed after 500 ms and the listener is called after 1000
                        // ms on the current thread's Looper, so the partial file is gone before
                        // onFailure runs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (file != null && file.exists())
                                    file.delete();

                            }
                        }, 500);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mOnDownloadFileListener.onFailure(e);
                            }
                        }, 1000);

                    }

                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }

        });

    }

    /**
     * Same MB formatting as in DownloadFileUtility: 524,288 bytes gives "0.50 MB", with the
     * default locale's decimal separator.
     */
    public static String getSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(size / 1024.0 / 1024.0).concat(" MB");
    }

    /**
     * Stores a fresh builder and the manager in the static fields before posting. An empty max
     * falls back to 100 with no text, an empty progress falls back to 0, and non-numeric strings
     * throw NumberFormatException.
     */
    public static void createNotification(Context context, int notiId, String progress, String max, String fileName) {
        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");


        NotificationCompat.Builder notificationBuilder = mBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Downloading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(max.isEmpty() ? "100" : max), Integer.valueOf(progress.isEmpty() ? "0" : progress), false)
                .setContentText(max.isEmpty() ? "" : progress + " / " + max);


        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created before notify, because on Android O and later a notification on an
            // unregistered channel is not shown.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            mChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(mChannel);
        }

        mBuilder.setSubText(CommonUtils.getFileNameFromURL(fileName));

        mNotifyManager.notify(notiId, notificationBuilder.build());

    }


    /**
     * Text-only notice that is not auto-cancelled and has no tap action. It reuses the download's
     * id, so it takes the progress notification's place.
     */
    public static void createNotificationn(Context context, int notiId, String title, String text) {

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");

        NotificationCompat.Builder notificationBuilder = mBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher);


        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW);
            // Configure the notification channel.
            mChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        mNotifyManager.notify(notiId, notificationBuilder.build());

    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; any parse failure, including null
     * input, prints a stack trace and returns 0.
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


}
