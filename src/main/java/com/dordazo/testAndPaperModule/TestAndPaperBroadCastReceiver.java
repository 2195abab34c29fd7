/*
 * Handles a scheduled test broadcast. It saves the test's id, name, end time and class id to
 * shared preferences, then posts a notification whose target screen depends on the "type" extra,
 * read as 0 when missing. The notification uses the "my_class_campus" channel, which is created
 * here on Android 8 and later before posting.
 */
package com.dordazo.testAndPaperModule;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dordazo.R;
import com.dordazo.classroom.Test.FragmentHelperActivity;
import com.dordazo.testAndPaperModule.activity.NewQuizListActivity;
import com.mpt.storage.SharedPreferenceUtil;

/**
 * Alarm receiver of the quiz / test-paper list: type 0 (test end time) posts the "result is out"
 * notification that opens the leaderboard, type 1 (start reminder) posts the "get ready"
 * notification that opens the quiz list. The test details are stored in preferences for the
 * opened screen.
 */
public class TestAndPaperBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String body = "";
        String testId = intent.getStringExtra("test_id");
        String testName = intent.getStringExtra("test_name");
        String testEndTime = intent.getStringExtra("end_time");
        String classId = intent.getStringExtra("class_id");
        int type = intent.getIntExtra("type", 0);
        // Saved before the notification is built, so the opened screen reads the latest alarm's
        // test. A later alarm overwrites these keys even if the earlier notification is still
        // unread.
        SharedPreferenceUtil.putValue("test_id", testId);
        SharedPreferenceUtil.putValue("test_name", testName);
        SharedPreferenceUtil.putValue("test_end_time", testEndTime);
        SharedPreferenceUtil.putValue("class_id", classId);
        SharedPreferenceUtil.save();
        Intent newNotifyIntent;
        if (type == 0) {
            newNotifyIntent = new Intent(context, FragmentHelperActivity.class);
            newNotifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // identifier is 0 for an admin and 1 otherwise; a missing is_admin reads as false and
            // gives 1.
            newNotifyIntent.putExtra("identifier", intent.getBooleanExtra("is_admin", false) ? 0 : 1);
            // The test name is put in quotes between the two strings. Example: name Unit 2 gives
            // the first string, a space, "Unit 2" in quotes, a space, then the second string. The
            // other branch adds the name without quotes.
            body = context.getString(R.string.testResultNotificationText) + " \"" + testName + "\" " + context.getString(R.string.teastResultNotificationText1);
        } else {
            newNotifyIntent = new Intent(context, NewQuizListActivity.class);
            newNotifyIntent.putExtra("class_id", classId);
            body = context.getString(R.string.testNotificationGetReady) + " " + testName + context.getString(R.string.testNotificationGetReady10Minutes);
        }
        // Both branches use request code 0. With FLAG_UPDATE_CURRENT, a second alarm for the same
        // target activity reuses the existing PendingIntent and replaces its extras.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, newNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Creating a channel that already exists keeps the settings the user changed; only its
        // name and description can update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationChannel mChannel = new android.app.NotificationChannel("my_class_campus", "My Notifications", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(context.getResources().getString(R.string.app_name) + " Notification");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.enableVibration(true);
            notifyManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_class_campus")
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(testName)
                .setContentText(body);
        Notification notification = builder.build();
        // These defaults matter only below Android 8; from then on the channel's sound, light and
        // vibration settings apply.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // Fixed notification id 0, so each new alarm replaces the previous notification instead of
        // stacking.
        notifyManager.notify(0, notification);
    }
}
