/*
 * Lets the user pick a day and draws the vehicle's recorded path for that day as a line on the
 * map. Choosing a date updates selectedDate and reloads. Each load posts the institute, user,
 * vehicle, route and formatted date through Volley, then refills points from the reply. drawPath
 * runs both from the map-ready callback and after each reply, because either can happen first. It
 * draws only when both the map and the points are present.
 */
package com.dordazo.transportation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Replays the path a vehicle drove on one day: the stored positions from v2/routes_replay drawn as
 * a line on the map.
 */
public class RoutePlayBackActivity extends ParentAppCompatActivity {

    private static final String TAG = RoutePlayBackActivity.class.getSimpleName();
    private String vehicleId, vehicleName, vehicleNumber, routeId;
    private TextView txtSelectedDate, txtPlaybackSummary;
    private GoogleMap mGoogleMap;
    /**
     * Shared by the reply handler and the map-ready callback. Each reply replaces its contents.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * Starts at the current day, and the date picker opens on whatever day it holds.
     */
    private final Calendar selectedDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_play_back);

        vehicleId = getIntent().getStringExtra("vehicleId");
        vehicleName = getIntent().getStringExtra("vehicleName");
        vehicleNumber = getIntent().getStringExtra("vehicleNumber");
        routeId = getIntent().getStringExtra("routeId");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(vehicleName + " (" + vehicleNumber + ")");

        txtSelectedDate = findViewById(R.id.txtSelectedDate);
        txtPlaybackSummary = findViewById(R.id.txtPlaybackSummary);
        txtSelectedDate.setOnClickListener(v -> new DatePickerDialog(mContext, (view, year, month, day) -> {
            // DatePicker months are 0-based like Calendar's, so the value can be set directly.
            selectedDate.set(year, month, day);
            callWebServiceRoutePlayback();
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH)).show());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commit();
        mapFragment.getMapAsync(googleMap -> {
            mGoogleMap = googleMap;
            drawPath();
        });

        callWebServiceRoutePlayback();
    }

    private String getSelectedDate() {
        // The pattern prints the month 1-based even though Calendar stores it 0-based. The ENGLISH
        // locale keeps the digits ASCII on any device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selectedDate.getTime());
    }

    private void callWebServiceRoutePlayback() {
        // The label shows the chosen date even when the offline check below stops the request.
        txtSelectedDate.setText(getSelectedDate());
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mContext, getString(R.string.internet_connection_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // The string concatenation sends a missing extra as the text "null" instead of leaving out
        // the parameter.
        params.put("vehicle_id", "" + vehicleId);
        params.put("route_id", "" + routeId);
        params.put("tracking_date", getSelectedDate());

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/routes_replay", params);
        DataRequest jsonRequest = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/routes_replay", params, response -> {
            hideProgressDialog();
            Logger.i(TAG, "onResponse: >> " + response);
            // Old points and drawings are cleared before parsing. A failed status therefore leaves
            // a blank map rather than the previous day's path.
            points.clear();
            if (mGoogleMap != null) mGoogleMap.clear();
            if (response.optInt("status") == 1) {
                JSONArray data = response.optJSONArray("data");
                // A missing data array gives zero passes and so zero points.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject point = data.optJSONObject(i);
                    try {
                        // A point whose coordinates do not parse, including a missing key read as
                        // an empty string, is skipped while the rest are kept.
                        points.add(new LatLng(Double.parseDouble(point.optString("latitude")), Double.parseDouble(point.optString("longitude"))));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The count shown is the number of points that parsed, which can be lower than the
                // number of server entries.
                txtPlaybackSummary.setText(getString(R.string.playback_points, points.size()));
                // With zero points, drawPath returns early and the already cleared map stays
                // empty.
                drawPath();
            } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                // For a token-expiry status, the token is refreshed first and the request is
                // repeated for the same selected date.
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceRoutePlayback(), response.optInt("status"));
            } else {
                // Falls back to the local no-playback text when the reply has no message.
                txtPlaybackSummary.setText(response.optString("msg", getString(R.string.no_playback_found)));
            }
        }, error -> {
            hideProgressDialog();
            // Network errors are only logged, so the summary keeps its earlier text.
            Logger.i(TAG, "onErrorResponse: " + error);
        });
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonRequest, "callWebServiceRoutePlayback");
    }

    private void drawPath() {
        if (mGoogleMap == null || points.isEmpty()) return;
        mGoogleMap.clear();
        // The camera jumps to the first recorded point at zoom 14, which is the start of the path,
        // not a view that fits the whole line.
        mGoogleMap.addPolyline(new PolylineOptions().addAll(points).width(8));
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.get(0), 14));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
