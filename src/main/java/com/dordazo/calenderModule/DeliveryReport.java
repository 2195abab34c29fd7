/*
 * Loads the delivery numbers of one event or result with a single POST and writes them into three
 * text views. The app-view count is also stored in the static mApp_view_count, which is shared
 * across screens. It is reset to 0 each time this screen is created and overwritten only by a
 * successful reply. Tapping the app-views row starts TotalViewsStatus with the event id and type.
 * Offline, no request is made and the views keep their layout text.
 */
package com.dordazo.calenderModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivery report of an event or exam result ("event_id", "EventType", "classId"): how many were
 * reached, by SMS and in the app. The app-views row opens TotalViewsStatus, which reads the count
 * kept in {@link #mApp_view_count}.
 */
public class DeliveryReport extends ParentAppCompatActivity {
    private static final String TAG = DeliveryReport.class.getSimpleName();

    /**
     * Static, so it outlives this screen and is shared with any class that reads it; it holds the
     * last successful reply's count.
     */
    public static int mApp_view_count = 0;

    private TextView tvDeliveryTotal, tvDeliverySms, tvDeliveryAppViews;
    private String eventId, eventType, classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_report);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.delivery_report);
        // Reset so a count from an earlier report is not read before this report's reply arrives.
        mApp_view_count = 0;
        eventId = getIntent().getStringExtra("event_id");
        eventType = getIntent().getStringExtra("EventType");
        classId = getIntent().getStringExtra("classId");
        tvDeliveryTotal = findViewById(R.id.tvDeliveryTotal);
        tvDeliverySms = findViewById(R.id.tvDeliverySms);
        tvDeliveryAppViews = findViewById(R.id.tvDeliveryAppViews);
        LinearLayout llDeliveryAppViews = findViewById(R.id.llDeliveryAppViews);
        llDeliveryAppViews.setOnClickListener(v -> startActivity(new Intent(this, TotalViewsStatus.class)
                .putExtra("event_id", eventId).putExtra("ScheduleType", eventType)));
        if (CommonUtil.isInternetAvailabel(this)) {
            // The request is made only here, so an offline start shows no numbers until the screen
            // is opened again.
            callWebServiceDeliveryReport();
        }
    }

    private void callWebServiceDeliveryReport() {
        Map<String, String> params = new HashMap<>();
        // Missing extras are sent as empty strings; EventDetails, for one, sends no classId, so
        // class_id goes out empty.
        params.put("event_id", eventId == null ? "" : eventId);
        params.put("event_type", eventType == null ? "" : eventType);
        params.put("class_id", classId == null ? "" : classId);
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        String url = "https://school.portal.example/api/v2/delivery_report2";
        CommonUtils.logDebug(TAG, url, params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: " + response);
                if (response.optInt("status") == 0) {
                    // optInt gives 0 when the field is missing, and the text views fall back to
                    // "0" the same way through optString's default.
                    mApp_view_count = response.optInt("app_view_count");
                    tvDeliveryTotal.setText(response.optString("total_audience", "0"));
                    tvDeliverySms.setText(response.optString("sms_delivered", "0"));
                    tvDeliveryAppViews.setText(String.valueOf(mApp_view_count));
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // When checkJwtTokenStatus accepts the status, a fresh token is fetched and
                    // the same request is sent again.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceDeliveryReport(), response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the counts stay as they were.
                Logger.i(TAG, "onErrorResponse: " + error);
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceDeliveryReport");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
