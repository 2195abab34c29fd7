/*
 * Static helpers for the classroom screens, layered on the shared CommonUtil they extend. Folder
 * helpers build every path under the ROOT prefix, either in external storage or in the public
 * Download folder. The notification helpers all post through one channel created on demand by
 * manager() and one base builder. Failure notifications carry a retry PendingIntent that restarts
 * the matching upload service. The rest covers ad loading, inserting and removing ad slots in JSON
 * lists, downscaling images, and turning picked content URIs into file paths, copying the content
 * when no path exists.
 */
package com.dordazo.classroom.utill;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import com.dordazo.R;
import com.dordazo.calenderModule.utill.CheckInternet;
import com.dordazo.services.UploadDiscussionFileService;
import com.dordazo.services.UploadGalleryFileService;
import com.dordazo.services.UploadStoreFileService;
import com.dordazo.webserviceConstant.MyApplication;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import org.json.JSONArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Classroom helpers: storage folders, upload/sync notifications, ads, ad-slot lists, images and
 * picked files. Dialog, toast and connectivity helpers come from common.utils.CommonUtil.
 */
public class CommonUtil extends com.dordazo.common.utils.CommonUtil {
    /** Partner-host build switch read by AppResources; this build talks to the default host. */
    public static final boolean ahuja = false;
    /** Server date format, and the format dates are shown in. */
    public static final SimpleDateFormat gettingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat settingFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    /**
     * Prefix of every classroom folder. Relative paths from the set* helpers are just this plus a
     * folder name.
     */
    private static final String ROOT = "/.mycc/";
    /**
     * The one channel every notification here is posted on.
     */
    private static final String CHANNEL_ID = "classroom_utill";
    /**
     * Fixed id shared by both progress notifications, so the uploading and processing
     * notifications replace each other. Pass this value to removeNotification to take the progress
     * notification down.
     */
    private static final int PROGRESS_ID = 101;

    public static void eventCall(String event) {
        // Only logs the event name under the tag "Event"; nothing is sent anywhere.
        Log.i("Event", event);
    }

    // ---- storage: get* are absolute folders (created), set*/getDiscussionPath are relative to external storage;
    // the material and gallery folders, which DownloadManager fills, are in the public Download folder (the only
    // kind of folder it takes), and setMaterialPath/setGalleryPath are relative to that
    private static String folder(String name) { return folder(Environment.getExternalStorageDirectory(), name); }

    /**
     * mkdirs is not checked, and an existing folder is fine. The trailing slash lets callers
     * append a file name directly, e.g. base /sdcard and name "Quiz" give "/sdcard/.mycc/Quiz/".
     */
    private static String folder(File base, String name) {
        File dir = new File(base, ROOT + name);
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    /**
     * Returns "/.mycc/Material/" without creating anything. Resolved against the Download folder,
     * it names the same folder as getMaterialPath below, so a file stored through one is found
     * through the other.
     */
    public static String setMaterialPath(Context context) { return ROOT + "Material/"; }
    public static String getMaterialPath(Context context) { return folder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Material"); }
    /**
     * Lives under the external storage root, not under Download, so it is a different folder from
     * getMaterialPath.
     */
    public static String getMaterialPathnew(Context context) { return folder("MaterialStore"); }
    public static String getInstitutePath(Context context) { return folder("Institute"); }
    public static String getQuizPath(Context context) { return folder("Quiz"); }
    public static String getAnnouncementPath(Context context) { return folder("Announcement"); }
    public static String getUserRemarkPath(Context context) { return folder("Remarks"); }
    public static String getLessonPlannerPath(Context context) { return folder("LessonPlanner"); }
    public static String getInquiryPath(Context context) { return folder("Inquiry"); }
    public static String getUnZipPath(Context context) { return folder("Practice"); }
    /**
     * The three Gallery helpers name two folders. setGalleryPath and getGalleryPath point into
     * Download, while getGalleryPathNew points under the storage root.
     */
    public static String setGalleryPath(Context context) { return ROOT + "Gallery/"; }
    public static String getGalleryPath(Context context) { return folder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery"); }
    public static String getGalleryPathNew(Context context) { return folder("Gallery"); }
    /**
     * The names are swapped compared with the other pairs. This one is the absolute, created
     * folder, and getDiscussionPath is the relative one; neither uses a Context.
     */
    public static String setDiscussionPath() { return folder("Discussion"); }
    public static String getDiscussionPath(Context context) { return ROOT + "Discussion/"; }

    /** App-specific folder, writable without storage permission on newer Android versions. */
    public static String getMaterialUpVersion(Context context) {
        // getExternalFilesDir is the app's own folder on external storage and is removed with the
        // app.
        File dir = new File(context.getExternalFilesDir(null), "Material");
        dir.mkdirs();
        return dir.getPath() + "/";
    }

    // ---- notifications
    private static NotificationManager manager(Context context) {
        // Channels are required from Android O on, or notifications are not shown. Creating the
        // same id again on every call is allowed: an existing channel keeps its user settings.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.classroom_utill_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return nm;
    }

    private static NotificationCompat.Builder builder(Context context, String text) {
        // BigTextStyle lets a long message expand beyond the single collapsed line of content
        // text.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    }

    /**
     * FLAG_IMMUTABLE is required for apps targeting Android 12 and later. FLAG_UPDATE_CURRENT
     * replaces the extras of an existing matching PendingIntent.
     */
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    /** Result of an upload or sync; tapping opens the app with id, type and extra. */
    public static void Notification(Context context, String msg, String id, String type, String extra) {
        // getLaunchIntentForPackage returns null when the app has no launcher activity. A blank
        // Intent still carries the extras but opens nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent();
        intent.putExtra("id", id).putExtra("type", type).putExtra("extra", extra);
        // Both the notification id and the request code come from the clock. Each result
        // notification therefore stays separate, and its PendingIntent is not overwritten by a
        // later one with other extras.
        manager(context).notify((int) System.currentTimeMillis(), builder(context, msg).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, FLAGS)).build());
    }

    /** Failed upload or sync; the retry starts the job of its type again from the stored state. */
    public static void NotificationWithButton(Context context, String msg, String type, String data) {
        PendingIntent retry;
        // type must be a numeric string, because the notify call below parses it. A non-number
        // throws NumberFormatException even on the default branch.
        switch (type) {
            case "4":
                retry = PendingIntent.getService(context, 4, new Intent(context, UploadGalleryFileService.class), FLAGS);
                break;
            case "5":
            case "6":
                // Request codes 5 and 6 keep the two discussion retries as distinct
                // PendingIntents. "check" is true only for type "5".
                retry = PendingIntent.getService(context, Integer.parseInt(type),
                        new Intent(context, UploadDiscussionFileService.class).putExtra("check", type.equals("5")), FLAGS);
                break;
            case "7":
                retry = PendingIntent.getService(context, 7, new Intent(context, UploadStoreFileService.class), FLAGS);
                break;
            default:
                // Any other type retries by broadcasting to the CheckInternet receiver instead of
                // starting a service.
                retry = PendingIntent.getBroadcast(context, 10, new Intent(context, CheckInternet.class), FLAGS);
        }
        // The notification id is the type number, so a new failure of the same type replaces the
        // previous one. The same retry intent serves both a tap on the notification and the action
        // button.
        manager(context).notify(Integer.parseInt(type), builder(context, msg).setAutoCancel(true).setContentIntent(retry)
                .addAction(0, context.getString(R.string.classroom_utill_retry), retry).build());
    }

    private static void progress(Context context, int text) {
        // Ongoing, so the user cannot swipe it away. setProgress(0, 0, true) shows an
        // indeterminate bar with no percentage.
        manager(context).notify(PROGRESS_ID, builder(context, context.getString(text))
                .setOngoing(true).setProgress(0, 0, true).build());
    }

    public static void createNotificationWithProgress(Context context) {
        progress(context, R.string.classroom_utill_uploading);
    }

    public static void createNotificationWithProgressForBackgroundDataProcess(Context context) {
        progress(context, R.string.classroom_utill_processing);
    }

    public static void removeNotification(int id) {
        // Uses the application context, so it can be called without a Context.
        Context context = MyApplication.getAppContext();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    // ---- ads (callers decide from the rights flags whether to show them)
    /** Loads a native ad into container, replacing placeholder once loaded. */
    public static void showNativeAd(final ViewGroup container, final Activity activity, final View placeholder, String placementId) {
        final NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // On success the placeholder, if any, is swapped for the rendered ad. On error the
                // placeholder stays, and the container is hidden only when there is no
                // placeholder.
                if (placeholder != null) container.removeView(placeholder);
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (placeholder == null) container.setVisibility(View.GONE);
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    public static void loadInterstitialAd(Activity activity, String placementId) {
        // The interstitial is shown as soon as it loads and destroyed once dismissed. Errors are
        // ignored, so a failed load shows nothing.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.destroy();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    public static void destroyAdview(AdView adView) {
        if (adView != null) adView.destroy();
    }

    /** Length of a list of size items with an ad slot after every (every - 1) items. */
    public static int calculateSize(int size, int every) {
        // Example: size 8 with every 5 gives 8 + 8 / 4 = 10. every must not be 1, or the integer
        // division by zero throws ArithmeticException.
        return size + size / (every - 1);
    }

    /** Puts an ad slot (null) at every 5th position after the first. */
    public static JSONArray updateGallaryArray(JSONArray array) {
        JSONArray out = new JSONArray();
        // i walks the output and j the input, and the loop ends once every item is placed, so no
        // slot is ever appended at the end. Example: 8 items become items at 0-4, null at 5 and
        // items at 6-8, for a length of 9.
        for (int i = 0, j = 0; j < array.length(); i++) {
            out.put(i % 5 == 0 && i != 0 ? null : array.opt(j++));
        }
        return out;
    }

    /** Drops the ad slots again. */
    public static JSONArray reupdateGallaryArray(JSONArray array) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            // Keeps only entries that are JSON objects, so the null slots, and any other
            // non-object entry, are dropped.
            if (array.optJSONObject(i) != null) out.put(array.opt(i));
        }
        return out;
    }

    // ---- images
    /** Decodes a local image at no more than about 1024 px on its longer side. */
    public static Bitmap imageSizeFromLocal(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1024) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** Scales bitmap to width, keeping its aspect ratio. */
    public static Bitmap imageSizeInBitmap(ImageView imageView, int width, Bitmap bitmap) {
        if (bitmap == null || width <= 0) return bitmap;
        // imageView is not used. Multiplying before dividing keeps integer precision: 400x300
        // scaled to width 200 gives height 300 * 200 / 400 = 150.
        return Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
    }

    // ---- picked files
    /** Copies the content behind uri into the app's files folder and returns the copy's path. */
    public static String copyFileToInternalStorage(Context context, Uri uri) {
        // The time-stamped name is used when the provider gives no display name.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // getName keeps only the last path segment of the provider's name, so the copy
                // always lands directly in the files folder. A second pick with the same name
                // overwrites the earlier copy.
                if (index >= 0 && cursor.getString(index) != null) name = new File(cursor.getString(index)).getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File out = new File(context.getFilesDir(), name);
        // Any failure, including a null stream from openInputStream, ends in the catch and returns
        // null instead of a path.
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) os.write(buffer, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return out.getPath();
    }

    /** File path of a picked uri: the media store path when there is one, else a local copy. */
    public static String getPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Non-media providers may lack the DATA column or return null for it. Either case, or an
        // exception, falls through to copying the content.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyFileToInternalStorage(context, uri);
    }

    /** Path of the newest video in the media store, i.e. the one the camera just recorded. */
    public static String localStorageDataVideo(Context context) {
        // Newest first by DATE_ADDED, so the first row is the latest video. Unlike the methods
        // above, query failures are not caught here, and an empty result returns "".
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return "";
    }
}
