package com.dordazo.activityViews;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;

import java.util.Date;

/**
 * Offline data: when the institute data, rights and slider were last synced, and a button that
 * clears those sync dates so the dashboard fetches everything again on its next load.
 */
public class OfflineCacheManageActivity extends ParentAppCompatActivity {
    private SharedPreferenceManager mSharedPreferenceManager;
    private TextView txtOfflineSyncInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_cache_manage);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_explore_offline_data));
        toolbar.setNavigationOnClickListener(v -> finish());
        mSharedPreferenceManager = new SharedPreferenceManager();
        txtOfflineSyncInfo = findViewById(R.id.txtOfflineSyncInfo);
        Button btnClearOfflineData = findViewById(R.id.btnClearOfflineData);
        btnClearOfflineData.setOnClickListener(v -> {
            mSharedPreferenceManager.clearAllOfflineLastSync();
            CommonUtils.showToast(getString(R.string.offline_data_cleared));
            showSyncInfo();
        });
        showSyncInfo();
    }

    private void showSyncInfo() {
        StringBuilder builder = new StringBuilder();
        appendSyncDate(builder, R.string.basic_data_last_sync_at, mSharedPreferenceManager.getPrefInstituteLastSyncDate());
        appendSyncDate(builder, R.string.rights_last_sync_at, mSharedPreferenceManager.getPrefRightsLastSyncDate());
        appendSyncDate(builder, R.string.slider_last_sync_at, mSharedPreferenceManager.getPrefDashboardSliderLastSyncDate());
        txtOfflineSyncInfo.setText(builder.length() == 0 ? getString(R.string.no_offline_data) : builder.toString());
    }

    private void appendSyncDate(StringBuilder builder, int formatId, String millis) {
        if (!millis.equalsIgnoreCase("")) {
            builder.append(String.format(getString(formatId), DateFormat.format("dd/MM/yyyy hh:mm aa", new Date(Long.parseLong(millis))).toString())).append("\n");
        }
    }
}
