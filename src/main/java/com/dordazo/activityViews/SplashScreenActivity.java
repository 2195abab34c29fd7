/*
 * Shows the splash layout while one general-settings request runs, and uses the reply only as the
 * signal to move on. Three checks made in order pick the next screen, and the splash then closes
 * itself.
 */
package com.dordazo.activityViews;

import android.content.Intent;
import android.os.Bundle;

import com.dordazo.R;
import com.dordazo.activity.LanguageSelectionActivity;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.common.StdSessionManager;
import com.dordazo.sharedpefrence.LanguageSessionManager;
import com.dordazo.webservice.OnResponseListener;
import com.dordazo.webservice.WebServices;

/**
 * Launcher: refreshes the cached general settings (read by SplashPagerActivity and the drawer),
 * then opens the language choice on first start, the dashboard for a logged-in user, or the
 * welcome pager.
 */
public class SplashScreenActivity extends ParentAppCompatActivity implements OnResponseListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        StatusBarUtil.setTransparent(this);
        // The request's reply comes back through onResponse below, because this activity is also
        // the listener passed in.
        new WebServices(this, this).callWebServiceFetchCheckGeneralSettings(false, WebServices.ApiType.api_check_general_settings);
    }

    @Override
    public void onResponse(Object object, WebServices.ApiType apiType, boolean isSuccess, String message) {
        Intent intent;
        // Language is checked first, so a logged-in user with no saved language still goes to the
        // language choice.
        if (!new LanguageSessionManager(this).isLangSet()) {
            intent = new Intent(this, LanguageSelectionActivity.class);
        } else if (new StdSessionManager(getApplicationContext()).isUserLoggedIn()) {
            intent = new Intent(this, DashboardActivity.class);
        } else {
            intent = new Intent(this, SplashPagerActivity.class);
        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
