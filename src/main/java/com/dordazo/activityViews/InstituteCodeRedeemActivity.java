/*
 * Takes an institute code from the user, posts it through Volley with the stored user and
 * institute ids, and acts on the status in the JSON reply. On success it shows the server message,
 * clears the offline last-sync markers and restarts DashboardActivity. An already-redeemed status
 * or any other answer shows a toast and keeps the screen open.
 */
package com.dordazo.activityViews;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.mpt.storage.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Redeem an institute code (drawer "Redeem"): sends it to redeem_institute.php; on status "0" the
 * user has joined that institute and the dashboard reloads its institute data and rights.
 */
public class InstituteCodeRedeemActivity extends ParentAppCompatActivity {
    private EditText etInstituteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_code_redeem);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.redeem));
        toolbar.setNavigationOnClickListener(v -> finish());
        etInstituteCode = findViewById(R.id.etInstituteCode);
        Button btnRedeem = findViewById(R.id.btnRedeem);
        btnRedeem.setOnClickListener(v -> {
            String code = etInstituteCode.getText().toString().trim();
            // A blank or whitespace-only code is rejected on the device with a field error and is
            // never sent.
            if (code.isEmpty()) {
                etInstituteCode.setError(getString(R.string.enter_institute_code));
            } else {
                redeemInstituteCode(code);
            }
        });
    }

    private void redeemInstituteCode(String code) {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // Both ids come from stored preferences and are sent empty when absent.
        params.put("user_id", SharedPreferenceUtil.getString("user_id", ""));
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("institute_code", code);
        DataRequest redeemRequest = new DataRequest(Request.Method.POST, AppResources.Institute_redeem_code, params,
                response -> {
                    hideProgressDialog();
                    // optString yields an empty string when the key is absent, and that falls to
                    // the last branch.
                    String status = response.optString("status");
                    if (status.equalsIgnoreCase("0")) {
                        CommonUtils.showToast(response.optString("message", getString(R.string.institute_code_redeemed)));
                        // All offline last-sync markers are cleared before the dashboard is
                        // started with IsOfflineDataCalled set to 1.
                        new SharedPreferenceManager().clearAllOfflineLastSync();
                        Intent intent = new Intent(mContext, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1);
                        // CLEAR_TOP with NEW_TASK removes the activities above an existing
                        // dashboard, and this screen also finishes itself.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (status.equalsIgnoreCase("" + AppResources.COUPON_CODE_ALREADY_REDEEMED)) {
                        // Reached when the status text equals
                        // AppResources.COUPON_CODE_ALREADY_REDEEMED, which is concatenated into a
                        // string for the comparison.
                        CommonUtils.showToast(getString(R.string.institute_code_already_redeemed));
                    } else {
                        CommonUtils.showToast(response.optString("message", getString(R.string.invalid_institute_code)));
                    }
                }, error -> {
                    hideProgressDialog();
                    CommonUtils.showSomethingWentWrongToast();
                });
        // With zero retries a timed-out POST is not sent again; the timeout is
        // AppResources.CONNECTION_TIMEOUT.
        redeemRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is tagged so the queue can address it by name.
        MyApplication.getInstance().addToRequestQueue(redeemRequest, "redeemInstituteCode");
    }
}
