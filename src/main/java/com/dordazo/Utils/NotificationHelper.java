/*
 * Wraps a Context to own one notification channel, whose id comes from the package name, and to
 * hand out NotificationCompat builders for it. The constructor creates the channel on Android O
 * and later. The getNotification and getNotificationHTML methods return builders the caller can
 * adjust, and notify posts a builder under an id of the caller's choosing. cancelNotification
 * removes a posted notification by that id. The NotificationManager is fetched once and cached for
 * later calls.
 */
package com.dordazo.Utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dordazo.R;

public class NotificationHelper extends ContextWrapper {

    /**
     * Field initializers run after super(base), so getPackageName already works here. Each
     * instance computes the same id, so every helper targets the same channel.
     */
    public final String CHANNEL_ID = getPackageName() + ".Utils.NotificationId";
    private static final String CHANNEL_NAME = "FlashCard Upload";
    private NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Check required Oreo O=26
            createChannel();
        }
    }

    /**
     * The later setLightColor call wins, so the light is red. IMPORTANCE_DEFAULT lets this channel
     * make sound, unlike the low-importance download channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); //Make the notification seem on lock screen
        getManager().createNotificationChannel(notificationChannel);
    }

    /**
     * progress is on a scale of 0 to 100. For example, 40 shows the bar at 40 of 100. The builder
     * is ongoing, so even the finished notification cannot be swiped away until it is cancelled.
     */
    public NotificationCompat.Builder getNotification(String title,
                                                      String body, int progress) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);

        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        builder.setContentTitle(title)
                .setContentText(body)
                .setOngoing(true)
                .setProgress(100, progress, false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVibrate(new long[]{0});
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // Only exactly 100 hides the bar through setProgress(0, 0, false). Values above 100 still
        // draw a bar against a maximum of 100.
        if (progress == 100) {
            // When done, update the notification one more time to remove the pp bar
            builder.setProgress(0, 0, false);
            builder.setContentText(body);
        }

        return builder;

    }

    /**
     * Builds an expandable big-text notification that dismisses itself on tap. From Android O on,
     * the channel rather than setSound decides which sound plays.
     */
    public NotificationCompat.Builder getNotificationHTML(CharSequence title, CharSequence body, CharSequence message, PendingIntent intent) {
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + getPackageName() + "/raw/notification_when");
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(getSmallIcon());
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent)); //set accent color
        builder.setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVibrate(new long[]{0});
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }

    /**
     * Same as the overload above, plus up to two action buttons. Each is added only if non-null,
     * accept before reject.
     */
    public NotificationCompat.Builder getNotificationHTML(CharSequence title, CharSequence body,
                                                          CharSequence message, PendingIntent intent
            ,NotificationCompat.Action actionAccept,NotificationCompat.Action actionReject) {
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + getPackageName() + "/raw/notification_when");
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(getSmallIcon());
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent)); //set accent color
        builder.setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVibrate(new long[]{0});
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (actionAccept != null) {
            builder.addAction(actionAccept);
        }
        if (actionReject != null) {
            builder.addAction(actionReject);
        }
        return builder;
    }

    /**
     * Shows image as a big picture when expanded, and repeats title as the expanded title.
     */
    public  NotificationCompat.Builder getNotificationHTML(CharSequence title, CharSequence body,
                                                           CharSequence message, Bitmap image, PendingIntent intent) {
        Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + getPackageName()  + "/raw/notification_when");
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(getSmallIcon());
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent)); //set accent color
        builder.setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setBigContentTitle(title))
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(sound)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setVibrate(new long[]{0});
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        return builder;
    }
    /*notify */
    public void notify(int id, NotificationCompat.Builder notification){
        // Building and posting under an id that is already shown replaces that notification.
        getManager().notify(id,notification.build());
    }

    /**
     * The manager is looked up on first use and reused, so createChannel in the constructor
     * triggers the lookup.
     */
    private NotificationManager getManager() {
        if(manager==null){
            manager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public void cancelNotification(int id) {
        getManager().cancel(id);
    }


    /**
     * Plays the app's raw notification sound once as a Ringtone, regardless of channel settings.
     * getRingtone can return null, and the resulting exception is caught and printed.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getApplicationContext().getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(this.getApplicationContext(), alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getSmallIcon(){
        return  R.mipmap.ic_launcher;
    }


}
