/*
 * Downloads a URL into a local file with Ion while a progress notification tracks it, then swaps
 * that notification for a completion or failure one and reports the result through
 * OnDownloadFileListener. downloadFile first calls createNotification, which stores a fresh
 * builder in the static mBuilder and sets mNotifyManager. The Ion progress callback then keeps
 * reposting that builder under the caller's notification id. On completion the progress
 * notification is cancelled, and one of the createNotificationn overloads posts the final
 * notification under the same id. Every notification method creates the same low-importance
 * channel on Android O and later before posting.
 */
package com.dordazo.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.dordazo.R;
import com.dordazo.pdfViewer.PDFActivity;
import com.dordazo.webserviceConstant.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MaterialDownloadFileUtility {

    private static final String TAG = MaterialDownloadFileUtility.class.getSimpleName();

    /**
     * These are shared by every download. Each createNotification call replaces them, so
     * downloadFile keeps its own reference to the progress builder it created.
     */
    private static NotificationCompat.Builder mBuilder;
    /**
     * Each notification method reassigns this from the system service, and the progress and
     * completion callbacks in downloadFile read it, so one of those methods must have run before
     * Ion reports anything.
     */
    private static NotificationManager mNotifyManager;

    static int counter = 0;

    /**
     * One notificationId is used for the progress notification, its cancel and the final
     * notification, so each stage replaces the previous one. viewMode is passed on to
     * createNotificationn, where 1 opens PDFActivity and any other value opens a generic viewer.
     * The listener is called without a null check.
     */
    public static void downloadFile(final int notificationId, final String url,
                                    String filePath,
                                    final int viewMode,
                                    final OnDownloadFileListener mOnDownloadFileListener) {

        Logger.e(TAG, "downloadFile:filePath = " + filePath);
        Logger.e(TAG, "downloadFile:url = " + url);

        // This must run before the Ion request starts, because the progress callback dereferences
        // the builder and mNotifyManager, which are set here.
        createNotification(MyApplication.getAppContext(), notificationId, "0", "100", url);
        final NotificationCompat.Builder progressBuilder = mBuilder;

        Toast.makeText(MyApplication.getAppContext(), "Downloading...", Toast.LENGTH_SHORT).show();

        // The request uses the URL after CommonUtils.removeWhiteSpaceFromURL, while notification
        // titles and file names use the url as given.
        Ion.with(MyApplication.getAppContext())
                .load(CommonUtils.removeWhiteSpaceFromURL(url))
                .progress((downloaded, total) -> {

                    // downloaded and total are longs widened to float, and Math.round turns them
                    // into the ints setProgress needs. For example, 1572864 of 5242880 bytes shows
                    // the bar at 30% with the text "1.50 MB / 5.00 MB".
                    progressBuilder.setProgress(Math.round(total),
                            Math.round(downloaded), false)
                            .setContentText(getSize(downloaded) + " / " + getSize(total));

                    Logger.d(TAG, "onProgress: ==== Downoad ==  "
                            + Math.round(downloaded)
                            + " === Total === "
                            + Math.round(total));

                    // Posting again under the same id updates the existing notification in place
                    // rather than adding a new one.
                    mNotifyManager.notify(notificationId, progressBuilder.build());
                })
                .write(new File(filePath))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, final File file) {
                        try {

                            // The ongoing progress notification is removed first, whatever the
                            // outcome, so it does not linger under the final one.
                            mNotifyManager.cancel(notificationId);

                            // Success needs all three conditions: no exception, a non-null file,
                            // and that file present on disk.
                            if (e == null && file != null && file.exists()) {

                                createNotificationn(MyApplication.getAppContext(), file,
                                        notificationId, CommonUtils.getFileNameFromURL(url),
                                        viewMode, "Download completed");

                                // onSuccess runs only after createNotificationn returns. If that
                                // method throws, for example from FileProvider, the catch below
                                // calls onFailure instead.
                                mOnDownloadFileListener.onSuccess(file);
                            } else {

                                createNotificationn(MyApplication.getAppContext(),
                                        notificationId, CommonUtils.getFileNameFromURL(url), "Download failed");

                                // new Handler() binds to the looper of the thread running this
                                // callback. The partial file is deleted after 500 ms, before
                                // onFailure fires at 1000 ms on the same looper.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (file != null && file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }, 500);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // e can be null here when no exception occurred but the
                                        // file is missing, so onFailure must handle a null
                                        // argument.
                                        mOnDownloadFileListener.onFailure(e);
                                    }
                                }, 1000);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Any exception from the notification code or from onSuccess itself
                            // ends here. If onSuccess throws, onFailure is called after onSuccess
                            // has already run.
                            mOnDownloadFileListener.onFailure(ex);
                        }

                    }
                });
    }

    /**
     * Divides bytes by 1024 twice and keeps two decimals. For example, 1572864 gives "1.50 MB" and
     * 0 gives "0.00 MB". The decimal separator follows the default locale.
     */
    public static String getSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(size / 1024.0 / 1024.0).concat(" MB");
    }

    /**
     * Every builder and channel in this class uses this one id, so all download notifications
     * share a single channel.
     */
    private static String NOTIFICATION_CHANNEL_ID = "NOTIABC";

    /**
     * downloaded and total are parsed with Integer.valueOf, and an empty string becomes "0" or
     * "100" respectively. Non-numeric text throws NumberFormatException. For example, "0" and
     * "100" show an empty bar of 100 with the text "0 / 100", while an empty total leaves the text
     * blank.
     */
    public static void createNotification(Context context, final int notificationId,
                                          String downloaded,
                                          String total, String title) {

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);

        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getPackageName() + "/raw/notification");

        // setOngoing(true) stops the user from swiping the progress notification away. The cancel
        // in downloadFile's completion callback is what removes it.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...").setWhen(0)
                .setAutoCancel(false)
                .setOngoing(true)
                .setContentTitle("Downloading...")
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(Integer.valueOf(total.isEmpty() ? "100" : total),
                        Integer.valueOf(downloaded.isEmpty() ? "0" : downloaded), false)
                .setContentText(total.isEmpty() ? "" : downloaded + " / " + total);

        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on. IMPORTANCE_LOW lets the channel show without a
        // sound, in line with setSound(null) above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance;
            importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);

            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // The subtext shows the file name taken from the URL passed as title.
        mBuilder.setSubText(CommonUtils.getFileNameFromURL(title));
        mNotifyManager.notify(notificationId, mBuilder.build());
    }

    /**
     * title and pass become the content title and content text, and the tap action depends on
     * viewMode. Unlike the progress notification, this one is not ongoing, and autoCancel(false)
     * keeps it visible after a tap.
     */
    public static void createNotificationn(Context context, File file, int notificationId,
                                           String title, int viewMode, String pass) {

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getPackageName() + "/raw/notification");

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The extension is whatever follows the last dot. For example, "notes.pdf" gives "pdf" and
        // so "application/pdf". A name without a dot passes the whole name, and an unknown
        // extension makes mimeType null.
        String mimeType = mime.getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1));

        if (viewMode == 1) {
            Intent intent = new Intent(context, PDFActivity.class);
            // The extra carries the absolute path of the downloaded file, not a content URI.
            intent.putExtra("net.sf.andpdf.extra.PDFFILENAME", file.getPath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The notification id is the request code, and FLAG_UPDATE_CURRENT replaces the old
            // extras, so a tap opens the file of this notification.
            PendingIntent pIntent = PendingIntent.getActivity(MyApplication.getAppContext(), notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker("Downloading...").setWhen(0)
                    .setAutoCancel(false)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setSound(null)
                    .setContentText(pass)
                    .setContentIntent(pIntent)
                    .setSmallIcon(R.mipmap.ic_launcher);

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int importance;
                importance = NotificationManager.IMPORTANCE_LOW;

                NotificationChannel notificationChannel = null;
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
                notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);

                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            mNotifyManager.notify(notificationId, mBuilder.build());

        } else {

            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared by the app. getUriForFile throws IllegalArgumentException for files outside
            // its configured paths.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, mimeType);

            // FLAG_GRANT_READ_URI_PERMISSION lets whichever app handles ACTION_VIEW read the
            // content URI. If mimeType is null, only the URI identifies the file.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            PendingIntent pIntent = PendingIntent.getActivity(MyApplication.getAppContext(), notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker("Downloading...").setWhen(0)
                    .setAutoCancel(false)
                    .setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setSound(null)
                    .setContentText(pass)
                    .setContentIntent(pIntent)
                    .setSmallIcon(R.mipmap.ic_launcher);

            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance;
                importance = NotificationManager.IMPORTANCE_LOW;

                NotificationChannel notificationChannel = null;
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
                notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);

                mNotifyManager.createNotificationChannel(notificationChannel);

            }
            mNotifyManager.notify(notificationId, mBuilder.build());
        }
    }


    /**
     * Posts a text-only notification with no content intent. downloadFile uses it to show the
     * failure message under the same id as the cancelled progress notification.
     */
    public static void createNotificationn(Context context, int notificationId, String title, String pass) {

        mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getPackageName() + "/raw/notification");
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Downloading...").setWhen(0)
                .setAutoCancel(false)
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setSound(null)
                .setContentText(pass)
                .setSmallIcon(R.mipmap.ic_launcher);

        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance;
            importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance);
            notificationChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);

            mNotifyManager.createNotificationChannel(notificationChannel);

        }
        mNotifyManager.notify(notificationId, mBuilder.build());

    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns epoch milliseconds.
     * Unparsable or null input prints the exception and returns 0.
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
     * onSuccess receives the written file. onFailure receives the exception from Ion or from
     * notification handling, and it may be null.
     */
    public interface OnDownloadFileListener {
        void onSuccess(File outputFile);

        void onFailure(Exception e);
    }
}
