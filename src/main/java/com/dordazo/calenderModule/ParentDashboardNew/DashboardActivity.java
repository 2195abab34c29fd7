package com.dordazo.calenderModule.ParentDashboardNew;

import android.os.Bundle;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

/**
 * Home screen reached after login or registration: a toolbar and the container the dashboard
 * content goes into.
 */
public class DashboardActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }
}
