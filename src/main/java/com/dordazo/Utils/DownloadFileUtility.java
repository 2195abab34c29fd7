/*
 * Downloads a URL into a local file with Ion while an ongoing notification shows progress, then
 * reports the outcome through OnDownloadFileListener. downloadFile first calls createNotification,
 * which stores its builder and manager in the static fields, and the progress callback updates
 * that builder with megabyte sizes from getSize. On completion the progress notification is
 * cancelled. Under the same id, one of the two createNotificationn overloads then posts either a
 * tappable "Download completed" notice that opens the file or a plain "Download failed" one. Each
 * notification method rewrites the static fields and registers the same low-importance channel on
 * Android O and later.
 */
package com.dordazo.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.dordazo.R;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DownloadFileUtility {

    private static final String TAG = DownloadFileUtility.class.getSimpleName();
    /**
     * Static and shared by every download, so a newer download replaces them; each download's
     * progress callback keeps the builder and manager that its own createNotification set.
     */
    private static NotificationManager mNotifyManager;
    private static NotificationCompat.Builder mBuilder;
    static int i = 0;
    /**
     * One channel id serves all three notification builders here, so calling
     * createNotificationChannel again with this id never adds a second channel.
     */
    private static String NOTIFICATION_CHANNEL_ID = "NOTIABC";


    /**
     * Receives the result of downloadFile: onSuccess with the written file, or onFailure with
     * Ion's error or an exception thrown while handling completion. On the failure branch the
     * exception can be null, when Ion reported no error but the file is missing.
     */
    public interface OnDownloadFileListener {
        void onFailure(Exception e);

        void onSuccess(File file);
    }


    /**
     * intNotificationIdd names both the progress notification and the completion notice that
     * replaces it, so downloads running together need distinct ids. Ion writes the body to
     * filePath. Whitespace is stripped from the URL before loading, but the raw URL is what
     * createNotification and getFileNameFromURL get for display.
     */
    public static void downloadFile(int intNotificationIdd, String url, String
            filePath, final OnDownloadFileListener mOnDownloadFileListener) {
        Logger.e(TAG, "downloadFile:filePath = " + filePath);
        Logger.e(TAG, "downloadFile:url = " + url);
        final int notificationId = intNotificationIdd;


        // The progress notification has to exist before Ion starts, because the progress callback
        // writes to the mBuilder and mNotifyManager set here, kept below for this download.
        createNotification(MyApplication.getAppContext(), intNotificationIdd, "0", "100", url);
        final NotificationCompat.Builder progressBuilder = mBuilder;
        final NotificationManager progressNotifyManager = mNotifyManager;
        Toast.makeText(MyApplication.getAppContext(), "Downloading...", Toast.LENGTH_SHORT).show();

        Ion.with(MyApplication.getAppContext())
                .load(CommonUtils.removeWhiteSpaceFromURL(url))
                .progress((downloaded, total) -> {
                    // Ion reports byte counts as longs; Math.round on a long picks the float
                    // overload and returns int, so the bar's max and value are ints. Example:
                    // 5,242,880 of 10,485,760 bytes gives a half-full bar with text "5.00 MB /
                    // 10.00 MB".
                    progressBuilder.setProgress(Math.round(total), Math.round(downloaded), false)
                            .setContentText(getSize(downloaded) + " / " + getSize(total));
                    Logger.d(TAG, "onProgress: ==== Downoad ==  " + Math.round(downloaded) + " === Total === " + Math.round(total));

                    // Posting again under the same id updates the notification in place rather
                    // than stacking a new one on each progress tick.
                    progressNotifyManager.notify(notificationId, progressBuilder.build());
                })

                .write(new File(filePath)).setCallback(new FutureCallback<File>() {
            @Override
            public void onCompleted(Exception e, final File file) {
                try {


                    // The progress notification is ongoing, so the user cannot swipe it away; it
                    // is removed here before either outcome is shown.
                    mNotifyManager.cancel(notificationId);

                    // Success needs no Ion error and a file that exists on disk; any other
                    // combination takes the failure branch.
                    if (e == null && file != null && file.exists()) {

                        // The file-taking overload builds a tappable notice that opens the file,
                        // reusing notificationId so it sits where the progress notification was.
                        // The notice is posted before the listener is told.
                        DownloadFileUtility.createNotificationn(MyApplication.getAppContext(), file, notificationId, CommonUtils.getFileNameFromURL(url), "Download completed");

                        mOnDownloadFileListener.onSuccess(file);

                    } else {
                        // This notice has no content intent and is not auto-cancelled, so it stays
                        // until the user dismisses it.
                        DownloadFileUtility.createNotificationn(MyApplication.getAppContext(), notificationId, CommonUtils.getFileNameFromURL(url), "Download failed");
                        // The partial file is deleted after 500 ms and the listener is told after
                        // 1000 ms, so onFailure runs after the deletion. new Handler() binds to
                        // the Looper of the thread running onCompleted.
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
                    // An exception from notifying or from onSuccess itself lands here, so a
                    // listener whose onSuccess throws also receives onFailure.
                    mOnDownloadFileListener.onFailure(ee);
                }
            }

        });

    }

    /**
     * Divides bytes by 1024 twice and formats with two decimals: 1,572,864 gives "1.50 MB" and 0
     * gives "0.00 MB". DecimalFormat uses the default locale, so the decimal separator may be a
     * comma.
     */
    public static String getSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(size / 1024.0 / 1024.0).concat(" MB");
    }

    /**
     * Builds the ongoing progress notification and leaves it in mBuilder and mNotifyManager for
     * the progress callback. progress and max are parsed with Integer.valueOf: an empty max
     * becomes 100 and blanks the text, an empty progress becomes 0, and non-numeric text throws
     * NumberFormatException. fileName goes through getFileNameFromURL for the subtext, which is
     * why downloadFile passes the URL.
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


        // On Android O and later a notification on a channel that was never created is not shown,
        // so the channel is registered before the notify below.
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW makes the notification silent, consistent with the null channel sound
            // and disabled vibration.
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


    public static void createNotificationn(Context context, final File outPutFile, int notiId, String title, String text) {

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");


        String mimeType = "";
        String extensionName = CommonUtils.getExtension(outPutFile.getPath());
        if (extensionName.equalsIgnoreCase("jpeg") || extensionName.equalsIgnoreCase("jpg") || extensionName.equalsIgnoreCase("png"))
            mimeType = "image/*";
        else if (extensionName.equalsIgnoreCase("mov") || extensionName.equalsIgnoreCase("mp4"))
            mimeType = "video/*";
        else if (extensionName.length() > 0) {
            if (extensionName.equals("doc")) {
                mimeType = "application/msword";
            } else if (extensionName.equals("docx")) {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            } else if (extensionName.equals("ppt") || extensionName.equals("pptx")) {
                mimeType = "application/vnd.ms-powerpoint";
            } else if (extensionName.equals("pdf")) {
                mimeType = "application/pdf";
            } else if (extensionName.equals("xlsx") || extensionName.equals("xls")) {
                mimeType = "application/vnd.ms-excel";
            } else if (extensionName.equals("rtf")) {
                mimeType = "application/rtf";
            } else
                mimeType = "application/*";
        } else
            mimeType = "application/*";

        // Intent that opens the downloaded file when the notification is tapped
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        String type = mimeType;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", outPutFile);
        } else {
            uri = Uri.fromFile(outPutFile);
        }

        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Let every app that can handle the intent read and write the file
        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants go only to the packages that resolve the intent at this moment.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }


        // Request code 0 is shared by all downloads, but PendingIntents are matched with
        // Intent.filterEquals, which compares data and type, so different files get different
        // PendingIntents.
        PendingIntent mpendingIntent = PendingIntent.getActivity(MyApplication.getAppContext(), 0, intent, 0);

        // The later setWhen with the current time overrides setWhen(0), and auto-cancel removes
        // the notice once it is tapped.
        NotificationCompat.Builder notificationBuilder = mBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...")
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(text)
                .setContentIntent(mpendingIntent)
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
     * Posts a text-only notice with no tap action that stays until dismissed. downloadFile uses it
     * for "Download failed" under the progress notification's id.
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
     * Returns epoch milliseconds for a "yyyy-MM-dd HH:mm:ss" string read in the default time zone.
     * Unparsable or null input prints a stack trace and yields 0, the same value as the epoch
     * itself.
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
