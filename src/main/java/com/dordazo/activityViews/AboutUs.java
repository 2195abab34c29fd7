/*
 * Fills the About screen's toolbar title, version line and description from string resources and
 * the app's version name.
 */
package com.dordazo.activityViews;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * About the app: its name, version and a short description. Reached from the drawer and the
 * guest dashboard.
 */
public class AboutUs extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.about_us));
        // The toolbar is not installed as the action bar, so its navigation click is handled here
        // and closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.txtAboutVersion)).setText(getString(R.string.app_name) + " " + CommonUtils.getAppVersionName());
        ((TextView) findViewById(R.id.txtAboutDescription)).setText(getString(R.string.about_us_description));
    }
}
