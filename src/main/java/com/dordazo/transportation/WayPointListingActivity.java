/*
 * Lists the pickup points of a vehicle route received as JSON and lets the user pick one to be
 * notified about. Initialization parses the "data" extra with Gson into VehicleRouteInfo, keeps
 * the route id and waypoint list, and shows them through WayPointListAdapter. Selecting a row
 * opens a confirmation dialog, and confirming POSTs the user, route and waypoint ids with Volley.
 * On status 1, only the chosen waypoint is flagged for notification and the list is refreshed; a
 * JWT status refreshes the token and resends the request.
 */
package com.dordazo.transportation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.model.VehicleRouteInfo;
import com.dordazo.transportation.adapter.WayPointListAdapter;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WayPointListingActivity extends ParentAppCompatActivity {

    private static final String TAG = WayPointListingActivity.class.getSimpleName();
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    /**
     * mContext and mActivity both refer to this activity and are set in initialization.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Route id taken from the parsed extra and sent with every selection request.
     */
    private int routeId;
    /**
     * Waypoints shown by the adapter; the same objects are updated in place after a successful
     * selection.
     */
    private ArrayList<VehicleRouteInfo.DataBean.WaypointsListBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waypoint_listing);
        initialization();
    }

    private void initialization() {
        mContext = this;
        mActivity = this;
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Selected Pickup Point");


        // Without the "data" extra the activity closes immediately and the list is never set up.
        if (null == getIntent().getStringExtra("data")) {
            finish();
            return;
        }

        String strVehicleRouteResponse = getIntent().getStringExtra("data");
        // The extra must be VehicleRouteInfo JSON with non-null data and waypoints_list, or
        // parsing or addAll fails.
        VehicleRouteInfo vehicleRouteInfo = new Gson().fromJson(strVehicleRouteResponse, VehicleRouteInfo.class);
        routeId = vehicleRouteInfo.getData().getRoute_id();
        arrayList.clear();
        arrayList.addAll(vehicleRouteInfo.getData().getWaypoints_list());

        mRecyclerView = findViewById(R.id.recylerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        WayPointListAdapter wayPointListAdapter = new WayPointListAdapter(mContext, arrayList, new WayPointListAdapter.OnWayPointSelection() {
            @Override
            public void onWayPointSelected(String wayPointId, String wayPointName) {
                showAlert(wayPointId, wayPointName);
            }
        });
        mRecyclerView.setAdapter(wayPointListAdapter);
    }

    /**
     * Asks for confirmation before the selection is sent; wayPointName appears only in the message.
     */
    private void showAlert(final String wayPointId, String wayPointName) {


        // The positive button sends the selection and the negative button only closes the dialog;
        // nothing changes locally until the server answers.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Pickup Point Selection?")
                .setMessage("You will get notified when vehicle will reach at " + wayPointName)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("MainActivity", "Sending atomic bombs to Jupiter");
                        dialog.dismiss();
                        callWebServiceSelectWayPoint(wayPointId);
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Logger.d("MainActivity", "Aborting mission...");
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void callWebServiceSelectWayPoint(final String wayPointId) {

        Map<String, String> params = new HashMap<>();
        // The user id comes from the shared-preference key userId1 and defaults to an empty
        // string.
        params.put("institute_user_id", SharedPreferenceUtil.getString("userId1", ""));
        // Ids are sent as strings, so route 12 becomes "12".
        params.put("route_id", "" + routeId);
        params.put("waypoint_id", "" + wayPointId);

        CommonUtils.logDebug(TAG, "https://portal.transit-app.example/api/v2/gps_set_waypoint", params);

        DataRequest req = new DataRequest(Request.Method.POST, "https://portal.transit-app.example/api/v2/gps_set_waypoint", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Logger.i(TAG, "onResponse: >> " + response.toString());
                        // optInt returns 0 when status is missing, and a response that matches
                        // neither branch is dropped without any message.
                        if (response.optInt("status") == 1) {

                            for (int i = 0; i < arrayList.size(); i++) {
                                // Ids are compared as case-insensitive text; choosing "7" sets
                                // waypoint 7 to "1" and every other waypoint to "0", so at most
                                // one is flagged.
                                if (wayPointId.equalsIgnoreCase(String.valueOf(arrayList.get(i).getWaypoint_id()))) {
                                    arrayList.get(i).setIs_notify_waypoint_id("1");
                                } else {
                                    arrayList.get(i).setIs_notify_waypoint_id("0");
                                }
                            }
                            mRecyclerView.getAdapter().notifyDataSetChanged();

                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            // After a new token is fetched, the request is sent again with the
                            // same wayPointId.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSelectWayPoint(wayPointId), response.optInt("status"));
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.d(TAG, "onErrorResponse: >> " + error);
                // Errors only show a toast, and the local flags stay unchanged.
                Toast.makeText(mContext, "Unable to select pickup point. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

        // Timeout and retry count come from Constant, and backoff uses Volley's default
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the app-wide Volley queue under a tag string.
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceLiveTrekkingDetails");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow triggers Back, but the returned value still comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
