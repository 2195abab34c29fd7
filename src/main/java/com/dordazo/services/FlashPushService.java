/*
 * Shows a high-priority flash-message notification from a foreground service, plays a tone and
 * opens PushMessageScreen. onStartCommand dispatches on the intent action. START runs
 * launchScreen, which parses the title and message from the "Flash_Data" JSON extra, posts the
 * notification with Dismiss and Read Message actions, enters the foreground and plays the tone.
 * DISMISS and READ_MESSAGE cancel that notification, stop the tone and stop the service, and
 * READ_MESSAGE also opens the message screen. notificationManager is set only in launchScreen, so
 * those cancels do nothing until START has run in this instance.
 */
package com.dordazo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dordazo.R;
import com.dordazo.Utils.NotificationHelper;
import com.dordazo.activity.PushMessageScreen;

import org.json.JSONObject;

public class FlashPushService extends Service {

    private static final String CHANNEL_ID = "FlashPushService.CHANNEL_ID";
    /**
     * Serves as the notification id, the foreground id and the content PendingIntent's request
     * code.
     */
    private static final int NOTIF_ID = 102;
    /**
     * Action strings that onStartCommand matches. Intents with any other action, or none, fall
     * through without effect.
     */
    public static final String START = "start";
    public static final String DISMISS = "dismiss";
    public static final String READ_MESSAGE = "read_message";
    private static final String CHANNEL_NAME = "Flash Message";
    /**
     * Public and static; its current value is copied into the content intent's
     * "FlashNotificationId" extra.
     */
    public static int notify_id;
    private NotificationHelper mNotificationHelper;
    private MediaPlayer mediaPlayer;
    private Notification notification;
    private NotificationCompat.Builder builder;
    /**
     * Becomes true after launchScreen posts the notification. Bound clients can also set it
     * through setIsRunningService.
     */
    private boolean isRunningService = false;
    private NotificationManager notificationManager;


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new LocalBinder, but every one of them gives back this same service
        // instance.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public FlashPushService getService() {
            return FlashPushService.this;
        }
    }

    public boolean isRunningService() {
        return isRunningService;
    }

    public void setIsRunningService(boolean isRunningService) {
        this.isRunningService = isRunningService;
    }

    private Bundle dataBundle = null;
    private String dataExtras = "";
    private String notificationType = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationHelper = new NotificationHelper(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent givenintent, int flags, int startId) {
        if (givenintent != null) {
            String action = givenintent.getAction();
            if (action != null && !action.isEmpty()) {
                switch (action) {
                    case START:
                        launchScreen(givenintent);
                        break;
                    case DISMISS:
                        if (notificationManager != null)
                            notificationManager.cancel(NOTIF_ID);

                        stopMediaPlayer();
                        stopForeground(true);
                        stopSelf();
                        break;
                    case READ_MESSAGE:
                        if (notificationManager != null)
                            notificationManager.cancel(NOTIF_ID);
                        // Forwards all extras of the incoming intent. NEW_TASK is needed because
                        // the activity is started from a non-activity context.
                        Intent intent=new Intent(getApplicationContext(), PushMessageScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        intent.putExtras(givenintent.getExtras());
                        getApplicationContext().startActivity(intent);
                        stopMediaPlayer();
                        stopForeground(true);
                        stopSelf();
                        break;



                }
            }
        }
        // Uses the default Service result, which is START_STICKY for current target SDKs. A sticky
        // restart delivers a null intent, which the check above ignores.
        return super.onStartCommand(givenintent, flags, startId);
    }

    private void launchScreen(Intent givenintent){

        String title = "", message = "";
        // This is the only place the manager is assigned, which the cancel calls in onStartCommand
        // and createNotificationChannel rely on.
        notificationManager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and a notification posted there needs
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME);
        }
        PendingIntent pendingIntent;
        Intent intent=new Intent(getApplicationContext(), PushMessageScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtras(givenintent.getExtras());

        intent.putExtra("FlashNotificationId", notify_id);
        // From API 31 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing PendingIntent with request code NOTIF_ID, so the newest
        // message's extras are the ones delivered.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), NOTIF_ID, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), NOTIF_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Log.e("@@@", "launchScreen: "+notify_id );

        // Any failure here (no extras, no "Flash_Data", bad JSON or a missing key) is only logged.
        // The notification is still shown, with whichever of title and message were read, the rest
        // empty.
        try {
            Bundle bundle = givenintent.getExtras();
            bundle.getString("notification_type");
            String flashData = bundle.getString("Flash_Data");
            JSONObject flashobj = null;
            flashobj = new JSONObject(flashData);
            title = flashobj.getString("title");
            message = flashobj.getString("message");
        } catch (Exception e) {
            Log.e("@@@", "launchScreen: "+e.getMessage() );
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setWhen(System.currentTimeMillis());

        // Title and message are rendered as HTML, so markup such as bold tags is shown as styled
        // text.
        builder.setContentTitle(Html.fromHtml(title));
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        Spanned text = Html.fromHtml(message);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        // This sound applies only before Android O; from O on, the channel's settings decide the
        // sound.
        builder.setSound(soundUri);
        builder.setAutoCancel(true);



        // Request code 222 keeps this broadcast separate from the read action's 242. Its extras
        // are fixed, so no update flag is needed on API 31 and above.
        Intent dismissIntent=new Intent(getApplicationContext(), NotificationReceiver.class);
        dismissIntent.setAction("notification_dismiss");
        dismissIntent.putExtra("FlashNotificationId", NOTIF_ID);
        PendingIntent dismissPendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            dismissPendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    222, dismissIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            dismissPendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    222, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.addAction(R.drawable.close, "Dismiss", dismissPendingIntent);

        // Carries every extra of the incoming intent plus the notification id to
        // NotificationReceiver.
        Intent readIntent=new Intent(getApplicationContext(), NotificationReceiver.class);
        readIntent.putExtras(givenintent.getExtras());
        readIntent.putExtra("FlashNotificationId", NOTIF_ID);
        readIntent.setAction("notification_read_message");
        PendingIntent readPendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            readPendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    242, readIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            readPendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                    242, readIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.addAction(R.drawable.ic_book, "Read Message", readPendingIntent);

        // Posting and then entering the foreground with the same id makes this notification the
        // service's foreground notification.
        notification = builder.build();
        notificationManager.notify(NOTIF_ID,notification);
        startForeground(NOTIF_ID, notification);
        isRunningService = true;
        playReminder();
        try {
            // Sending the content intent opens PushMessageScreen immediately, without waiting for
            // a tap. A cancelled intent is only logged.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }





    /**
     * Creates the channel only when none with this id exists, so an existing channel keeps its
     * current settings. The returned id is not used by the caller.
     */
    private String createNotificationChannel(String channelId, String channelName) {
        NotificationChannel chan = notificationManager.getNotificationChannel(channelId);
        if (chan == null) {
            chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            chan.enableLights(true);
            chan.enableVibration(true);
            notificationManager.createNotificationChannel(chan);
        } else {
            Log.i("TAG", "Channel already exists: "+CHANNEL_ID);
        }
        return channelId;
    }




    /**
     * Plays the bundled tone once, through the MediaPlayer kept in mediaPlayer.
     */
    private void playReminder() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Each call makes a new player, after releasing any earlier one.
        stopMediaPlayer();
        mediaPlayer = MediaPlayer.create(FlashPushService.this, R.raw.sms_tone);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMediaPlayer();
    }

    /**
     * Any exception from the player is printed and swallowed, so callers in onStartCommand always
     * go on to stop the service.
     */
    private void stopMediaPlayer() {
        try {
            // A player that has already finished is released without being stopped.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
