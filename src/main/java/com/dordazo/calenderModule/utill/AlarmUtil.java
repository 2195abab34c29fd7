/*
 * Schedules a one-shot wake-up broadcast. setAlarm stores the JSON object's text in the intent
 * under NOTIFICATION_ID and wraps the intent in a broadcast PendingIntent keyed by the request
 * code val. It then hands that to AlarmManager for the calendar's wall-clock time in milliseconds.
 */
package com.dordazo.calenderModule.utill;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import com.dordazo.Utils.Logger;

import java.util.Calendar;

import org.json.JSONObject;

public class AlarmUtil {
    public static void setAlarm(Context context, Intent i, int val, JSONObject obj, Calendar calendar) {
        i.putExtra("NOTIFICATION_ID", obj.toString());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT makes a
        // repeat call with the same val and an equal intent reuse the PendingIntent with new
        // extras, so the earlier alarm is replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, val, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getBroadcast(context, val, i, PendingIntent.FLAG_UPDATE_CURRENT);

        }
        // setExact only exists from KitKat, so older releases fall back to set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            Logger.d("Alaram Time", "setAlarm: ===Alaram=== "+calendar.getTimeInMillis());
            Logger.d("Alaram Time", "setAlarm: ===Date Time=== "+DateFormat.format("dd/MM/yyyy hh:mm:ss", calendar.getTimeInMillis()).toString());
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }
}
