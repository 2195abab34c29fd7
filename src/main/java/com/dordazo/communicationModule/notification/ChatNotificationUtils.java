/*
 * Posts one chat notification per topic, with a custom sound, a tap and reply action that opens
 * the given intent and, from Android 8.0, a high-importance channel. getInstance returns one
 * shared instance and replaces the static context on every call, so it must run before
 * createNotification, which uses the context passed most recently. createNotification looks up the
 * topic in the Room database to choose a notification id, builds a pending intent with a back
 * stack and hands the finished notification to the NotificationManager.
 */
package com.dordazo.communicationModule.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.app.TaskStackBuilder;

import com.dordazo.R;
import com.dordazo.Utils.Logger;
import com.dordazo.socket.roomDatabase.databaseManager.RoomDatabaseManager;
import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

public class ChatNotificationUtils {
    private static final String TAG = ChatNotificationUtils.class.getSimpleName();
    /**
     * Static and overwritten by each getInstance call, so every notification uses the latest
     * caller's context.
     */
    private static Context mContext;
    private static ChatNotificationUtils chatNotificationUtils = null;
    /**
     * Used for both the builder and the channel; re-creating a channel that already exists only
     * updates its name and description, so the sound and importance from its first creation stay.
     */
    private final String NOTIFICATION_CHANNEL_ID = "my_class_campus";
    /**
     * Holds the id chosen by the latest createNotification call.
     */
    private int NOTIFICATION_ID = 0;

    public ChatNotificationUtils() {
    }

    public static ChatNotificationUtils getInstance(Context context) {
        if (chatNotificationUtils == null) {
            chatNotificationUtils = new ChatNotificationUtils();
        }
        mContext = context;
        return chatNotificationUtils;
    }

    public void createNotification(String sourceId, String messageTitle, String messageBody, Intent notificationIntent) {
        // With a null sourceId, String.valueOf below yields the text "null", so hashing it does
        // not throw.
        RoomTopicDataTable roomTopicDataTable = RoomDatabaseManager.getInstance().getTopicInfoByTopicID(sourceId);
        // The topic's table id becomes the notification id, so a new message replaces the topic's
        // earlier one. An unknown topic gets an id derived from its topic id.
        NOTIFICATION_ID = roomTopicDataTable != null ? roomTopicDataTable.getId() : String.valueOf(sourceId).hashCode();
        Logger.i(TAG, "<<<Topic Processed Title>>> " + messageTitle);
        Logger.i(TAG, "<<<Topic Processed MessageBody>>> " + messageBody);
        Logger.i(TAG, "<<<Topic Notification ID>>> " + NOTIFICATION_ID);

        /**
         * Custom Sound
         */
        Uri soundUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/2131689472");
        /**
         * Reply Actions
         */
        RemoteInput remoteInput = new RemoteInput.Builder("key_text_reply")
                .setLabel("Click here to reply")
                .build();

        /**
         * Build Pending Intent
         */
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        // Adds the parent activities declared for the intent's target first, so Back from the
        // opened screen goes to its parent.
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // The notification id is the request code, so each topic has its own pending intent; a
        // later message for the same topic updates its extras and the intent can be sent only once.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The reply action reuses the content intent, so text typed in the notification arrives in
        // that intent's results under key_text_reply.
        NotificationCompat.Action replyAction = new NotificationCompat.Action.Builder(R.mipmap.ic_launcher,
                "Click here to reply", pendingIntent).addRemoteInput(remoteInput).setAllowGeneratedReplies(true).build();

        /**
         * Build Notifications
         */
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        // Builder sound applies below Android 8.0; from 8.0 the channel's sound is used instead.
        notificationBuilder.setSound(soundUri);
        // Tapping the notification also dismisses it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(messageTitle);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        /**
         * Adding Notification Channels for Oreo and above
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            // IMPORTANCE_HIGH lets the notification make a sound and show as a heads-up.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            // The channel description becomes the current message body, and String.valueOf turns a
            // null body into "null".
            notificationChannel.setDescription(String.valueOf(messageBody));
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(soundUri, audioAttributes);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(notificationChannel);
        }
        // notify with an id already on screen replaces that notification, so each topic shows only
        // its newest message.
        if (notificationManager != null)
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Creates a MediaPlayer for the chat_notification raw sound and starts it; create returns null
     * when it fails, and the resulting exception is caught and logged.
     */
    private void playSound(Context context) {
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.chat_notification);
        try {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(context, R.raw.chat_notification);
            }
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
