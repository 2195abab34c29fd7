/*
 * Turns notification action broadcasts into start commands for FlashPushService. A dismiss action
 * starts the service with action "dismiss", and a read-message action starts it with
 * "read_message" after copying over every extra of the incoming intent. Both forward the
 * FlashNotificationId extra, which defaults to 0 when it is absent, and any other action is
 * ignored.
 */
package com.dordazo.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver
{
    private Intent startReminderService;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i("@@@", "onReceive: Action : " + action);
        // Action names are compared ignoring case, so "NOTIFICATION_DISMISS" matches as well.
        if ("notification_dismiss".equalsIgnoreCase(action))
        {
            startReminderService = new Intent(context, FlashPushService.class);
            startReminderService.setAction("dismiss");
            startReminderService.putExtra("FlashNotificationId", intent.getIntExtra("FlashNotificationId", 0));
            // From Android 8.0 (API 26) a background app has to use startForegroundService; older
            // versions fall back to startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startReminderService);
            }else{
                context.startService(startReminderService);
            }
        } else if ("notification_read_message".equalsIgnoreCase(action)) {
            startReminderService =new Intent(context, FlashPushService.class);
            // The extras are copied first and the id is put afterwards, so it replaces any copied
            // value under the same key.
            startReminderService.putExtras(intent.getExtras());
            startReminderService.setAction("read_message");
            startReminderService.putExtra("FlashNotificationId", intent.getIntExtra("FlashNotificationId", 0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startReminderService);
            }else{
                context.startService(startReminderService);
            }
        }
    }
}
