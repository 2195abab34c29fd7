/*
 * Fetches one calendar entry on creation and, on success, fills the text views and decides whether
 * the delete and delivery-report buttons show. The same baseParams map, built from the event id,
 * the schedule type and the user's ids, is posted to both the detail and the remove endpoints.
 * Delete asks for confirmation first. A successful removal returns RESULT_OK and closes the
 * screen, which the calendar uses (request 100) to reload. Offline, no request is made, so the
 * views stay as laid out.
 */
package com.dordazo.calenderModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
 * Details of one calendar entry ("eventId", "compare" = schedule type) from calendar/event_detail.
 * Its creator may remove it (calendar/remove_event), which returns RESULT_OK so the calendar
 * reloads; the delivery report opens DeliveryReport.
 */
public class EventDetails extends ParentAppCompatActivity {
    private static final String TAG = EventDetails.class.getSimpleName();

    private TextView tvEventTitle, tvEventDescription, tvEventDate, tvEventCreatedBy;
    private Button btEventDelete, btEventDeliveryReport;
    private String eventId;
    /**
     * Taken from the "compare" extra, 1 when absent; sent as schedule_type and passed to
     * DeliveryReport as the event type.
     */
    private int scheduleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        eventId = getIntent().getStringExtra("eventId");
        scheduleType = getIntent().getIntExtra("compare", 1);
        tvEventTitle = findViewById(R.id.tvEventTitle);
        tvEventDescription = findViewById(R.id.tvEventDescription);
        tvEventDate = findViewById(R.id.tvEventDate);
        tvEventCreatedBy = findViewById(R.id.tvEventCreatedBy);
        btEventDelete = findViewById(R.id.btEventDelete);
        btEventDeliveryReport = findViewById(R.id.btEventDeliveryReport);
        // Removal runs only from the dialog's positive button; the negative one just dismisses.
        btEventDelete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.delete_event_message)
                .setPositiveButton(R.string.historyAttendanceDelete, (dialog, which) -> callWebServiceRemoveEvent())
                .setNegativeButton(R.string.historyAttendanceCancel, (dialog, which) -> dialog.dismiss())
                .show());
        btEventDeliveryReport.setOnClickListener(v -> startActivity(new Intent(this, DeliveryReport.class)
                .putExtra("event_id", eventId).putExtra("EventType", "" + scheduleType)));
        if (CommonUtil.isInternetAvailabel(this)) {
            // Requested only once here; this screen has no refresh.
            callWebServiceEventDetail();
        }
    }

    private Map<String, String> baseParams() {
        Map<String, String> params = new HashMap<>();
        // A missing eventId extra goes out as an empty string rather than null.
        params.put("event_id", eventId == null ? "" : eventId);
        params.put("schedule_type", "" + scheduleType);
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        return params;
    }

    private void callWebServiceEventDetail() {
        String url = "https://school.portal.example/api/v2/calendar/event_detail";
        Map<String, String> params = baseParams();
        CommonUtils.logDebug(TAG, url, params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: " + response);
                if (response.optInt("status") == 0) {
                    JSONObject data = response.optJSONObject("data");
                    // Accepts both shapes of reply: fields nested under data, or, when no data
                    // object is present, fields at the top level.
                    if (data == null) {
                        data = response;
                    }
                    setTitle(data.optString("title"));
                    tvEventTitle.setText(data.optString("title"));
                    tvEventDescription.setText(data.optString("description"));
                    // Date and time are joined with a space; a missing start_time leaves a
                    // trailing space.
                    tvEventDate.setText(data.optString("event_date") + " " + data.optString("start_time"));
                    tvEventCreatedBy.setText(data.optString("create_by"));
                    // The creator (created_id equal to this institute user id) or an admin sees
                    // both buttons, and everyone else has them hidden, so visibility is decided
                    // only after a successful reply.
                    boolean own = data.optString("created_id").equals(CommonUtils.GetData.getInstituteUserId()) || CommonUtils.GetData.isAdminLoggedIn();
                    btEventDelete.setVisibility(own ? View.VISIBLE : View.GONE);
                    btEventDeliveryReport.setVisibility(own ? View.VISIBLE : View.GONE);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // When checkJwtTokenStatus accepts the status, a new token is fetched and the
                    // detail request is sent again.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceEventDetail(), response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
            }
        });
        // Thirty-second timeout with Volley's default retries; the remove request uses the same
        // policy.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceEventDetail");
    }

    private void callWebServiceRemoveEvent() {
        String url = "https://school.portal.example/api/v2/calendar/remove_event";
        Map<String, String> params = baseParams();
        CommonUtils.logDebug(TAG, url, params);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: " + response);
                if (response.optInt("status") == 0) {
                    // Set before finish() so the calendar receives RESULT_OK and reloads the day.
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // The same token refresh path; the removal is posted again once the new token
                    // arrives.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceRemoveEvent(), response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed removal is only logged; the screen stays open with nothing shown to the
                // user.
                Logger.i(TAG, "onErrorResponse: " + error);
            }
        });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceRemoveEvent");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closing by the up arrow sets no result, so the calendar does not reload.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
