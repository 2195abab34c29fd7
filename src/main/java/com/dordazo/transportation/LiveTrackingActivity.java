/*
 * Shows a vehicle on a map and polls the server for its latest position while the screen is in the
 * foreground. onResume posts the refresh runnable. It starts a request and then schedules itself
 * again, and onPause removes it, so polling stops when the screen is hidden. Each successful reply
 * updates the speed and time labels. Once the map is ready, the reply also replaces the marker and
 * moves the camera to it. The vehicle id, number and driver phone come from the intent extras.
 */
package com.dordazo.transportation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.VehicleLiveTracking;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows where a school bus is now: asks v2/live_track for the vehicle's last position every few
 * seconds and moves the marker there.
 */
public class LiveTrackingActivity extends ParentAppCompatActivity {

    /**
     * Delay in milliseconds between polls, so 10 seconds.
     */
    private static final long REFRESH_INTERVAL = 10000;
    private String routeId, vehicleId, vehicleNumber, driverNumber;
    private TextView txtVehicleNumber, txtSpeed, txtLastUpdate, txtCallDriver;
    private GoogleMap mGoogleMap;
    /**
     * A Handler made without a looper argument binds to the thread that builds the activity, which
     * is the main thread, so polls run on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reschedules right after the request starts. Requests are asynchronous, so a slow reply does
     * not delay the next poll.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            callWebServiceLiveTracking();
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tracking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.live_tracking));

        routeId = getIntent().getStringExtra("routeId");
        vehicleId = getIntent().getStringExtra("vehicleId");
        vehicleNumber = getIntent().getStringExtra("vehicleNumber");
        driverNumber = getIntent().getStringExtra("driverNumber");

        txtVehicleNumber = findViewById(R.id.txtVehicleNumber);
        txtSpeed = findViewById(R.id.txtSpeed);
        txtLastUpdate = findViewById(R.id.txtLastUpdate);
        txtCallDriver = findViewById(R.id.txtCallDriver);
        txtVehicleNumber.setText(vehicleNumber);

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. An
        // empty or missing number does nothing.
        txtCallDriver.setOnClickListener(v -> {
            if (driverNumber != null && !driverNumber.isEmpty()) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverNumber)));
            }
        });

        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, mapFragment).commit();
        // The map arrives later. Until it does, showPosition still updates the labels but skips
        // the marker.
        mapFragment.getMapAsync(googleMap -> mGoogleMap = googleMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post runs the first poll at once instead of waiting one interval after resume.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the pending repost. A request already in flight can still deliver its reply
        // after this.
        handler.removeCallbacks(refresh);
    }

    private void callWebServiceLiveTracking() {
        // While offline, this round is skipped with a toast, and the next poll is still scheduled
        // by the runnable.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mContext, getString(R.string.internet_connection_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiController.getAPIInterface().getLiveTrackingData(vehicleId).enqueue(new Callback<VehicleLiveTracking>() {
            @Override
            public void onResponse(Call<VehicleLiveTracking> call, Response<VehicleLiveTracking> response) {
                if (response.body() == null) return;
                if (response.body().getStatus() == 1 && response.body().getData() != null) {
                    showPosition(response.body().getData());
                } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceLiveTracking(), response.body().getStatus());
                } else {
                    // Any other status puts the server's message where the update time normally
                    // shows.
                    txtLastUpdate.setText(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<VehicleLiveTracking> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showPosition(VehicleLiveTracking.DataBean data) {
        txtSpeed.setText(getString(R.string.vehicle_speed, data.getSpeed()));
        txtLastUpdate.setText(getString(R.string.last_updated_at, data.getTrack_date_time()));
        if (mGoogleMap == null) return;
        try {
            // Non-numeric coordinates throw and are caught, leaving the previous marker and camera
            // where they were.
            LatLng latLng = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
            // Clears the map before adding the marker, so only the latest position is shown.
            mGoogleMap.clear();
            mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(vehicleNumber));
            // Animates to the new point at zoom level 15 on every successful poll.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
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
