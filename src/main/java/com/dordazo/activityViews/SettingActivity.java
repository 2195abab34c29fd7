/*
 * Shows two switches for notification sound and vibration, loads each from a stored boolean, and
 * writes every change straight back to shared preferences under the same key.
 */
package com.dordazo.activityViews;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.mpt.storage.SharedPreferenceUtil;

/**
 * Notification settings: sound ("sound1") and vibration ("vibrate1"), which
 * MyFirebaseMessagingService reads for every notification it shows.
 */
public class SettingActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.my_settings));
        toolbar.setNavigationOnClickListener(v -> finish());

        SwitchCompat switchSound = findViewById(R.id.switchSound);
        SwitchCompat switchVibrate = findViewById(R.id.switchVibrate);
        // Both default to true, so a user who has never opened this screen has sound and vibration
        // on.
        switchSound.setChecked(SharedPreferenceUtil.getBoolean("sound1", true));
        switchVibrate.setChecked(SharedPreferenceUtil.getBoolean("vibrate1", true));
        // Each toggle is stored and saved as soon as it changes, so nothing is lost when the
        // screen is left with the toolbar arrow or back.
        switchSound.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            SharedPreferenceUtil.putValue("sound1", isChecked);
            SharedPreferenceUtil.save();
        });
        switchVibrate.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            SharedPreferenceUtil.putValue("vibrate1", isChecked);
            SharedPreferenceUtil.save();
        });
    }
}
