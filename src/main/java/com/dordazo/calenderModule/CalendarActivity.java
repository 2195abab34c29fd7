package com.dordazo.calenderModule;

import android.content.Context;
import android.os.Bundle;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONObject;

/**
 * The calendar screen. For now only its title; the schedule list comes with the calendar module.
 */
public class CalendarActivity extends ParentAppCompatActivity {

    /** Records when a calendar push arrived and the flags it carried (null when absent). */
    public static void notificationTime(Context context, JSONObject flags) {
        SharedPreferenceUtil.putValue("calendar_notification_time", String.valueOf(System.currentTimeMillis()));
        SharedPreferenceUtil.putValue("calendar_notification_flags", flags == null ? "" : flags.toString());
        SharedPreferenceUtil.save();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
    }
}
