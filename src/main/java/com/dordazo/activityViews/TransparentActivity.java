/*
 * Activity with no layout of its own that logs its creation and, only when the launching intent
 * has an action, also logs the "instName" string extra.
 */
package com.dordazo.activityViews;

import android.os.Bundle;

import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;

public class TransparentActivity extends ParentAppCompatActivity {

    private String TAG = "TransparentActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e(TAG, "onCreate: " + TAG);
        if (getIntent().getAction() != null){
            String action = getIntent().getStringExtra("instName");
            Logger.e(TAG, "onCreate:" + action);
        }
    }
}
