/*
 * Fetches route data for the current institute user from a POST endpoint and lists it with
 * RoutePlaybackAdapter, or shows a no-route panel instead. onCreate sets up the views and requests
 * only if the network is available, and onResume requests again every time the activity comes to
 * the foreground. A successful response is parsed twice with Gson, into VehicleRouteModel and
 * RouteListModel, and both data lists go to a new adapter. A status that Constant flags as a token
 * problem triggers a token refresh, and the request is then repeated.
 */
package com.dordazo.transportation.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.model.RouteListModel;
import com.dordazo.model.VehicleRouteModel;
import com.dordazo.transportation.adapter.RoutePlaybackAdapter;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoutePlayBackListingActivity extends ParentAppCompatActivity {

    /**
     * Used as the log tag in the debug and info logging below.
     */
    private static final String TAG = RoutePlayBackListingActivity.class.getSimpleName();
    private RelativeLayout rvNoRouteFound;
    private RecyclerView recyclerView;
    /**
     * This list is filled by addAll in onResponse, passed to the adapter, and then emptied, and
     * onResume empties it too.
     */
    private ArrayList<VehicleRouteModel.DataBean> routeBackArrayList = new ArrayList<>();
    private ArrayList<RouteListModel.DataBean> routeInfoArrayList = new ArrayList<>();
    private JSONArray dataArray;
    private List<VehicleRouteModel> asd;
    private Context mContext;
    private Activity mActivity;
    private RoutePlaybackAdapter routePlaybackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_play_back_listing);

        initialization();

        // The connectivity check happens only here, and onResume calls callWebServiceRouteListing
        // without it.
        if (CommonUtil.isInternetAvailabel(mContext)) {
            callWebServiceRouteListing();
        } else {
            Toast.makeText(mContext, getString(R.string.internet_connection_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    private void initialization() {
        mContext = this;
        mActivity = this;
        // Enabling the up arrow is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.route_info));
        rvNoRouteFound = (RelativeLayout) findViewById(R.id.rvNoRouteFound);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // routePlaybackAdapter is still null at this point, and the adapter that actually shows
        // rows is set in onResponse.
        recyclerView.setAdapter(routePlaybackAdapter);
    }

    private void callWebServiceRouteListing() {
        // The dialog is final so both listeners can capture it, and each of them dismisses it
        // before touching the views.
        final ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, "Fetching Playback details...");
        mProgressDialog.show();

        Map<String, String> params = new HashMap<String, String>();
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("subrole_id", CommonUtils.GetData.getSubRoleId());
        params.put("role_id", CommonUtils.GetData.getRoleId());
        params.put("year_id", CommonUtils.GetData.getYearId());

        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/route_info", params);

        DataRequest jsonRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/route_info", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                // optInt returns 0 when "status" is missing, so a missing status falls into the
                // else branch, the same as any other value that is not 1.
                if (response.optInt("status") == 1) {

                    Gson gson = new Gson();

                    // The same JSON text is parsed into two model types, and each one supplies its
                    // own data list.
                    VehicleRouteModel vehicalRouteModel = gson.fromJson(response.toString(), VehicleRouteModel.class);
                    RouteListModel routeListModel = gson.fromJson(response.toString(), RouteListModel.class);

                    routeBackArrayList.addAll(vehicalRouteModel.getData());
                    // routeInfoArrayList is cleared before each fill so a fetch replaces the routes.
                    routeInfoArrayList.clear();
                    routeInfoArrayList.addAll(routeListModel.getData());
                    // Each successful response builds a new adapter and replaces the previous one
                    // on the RecyclerView.
                    routePlaybackAdapter = new RoutePlaybackAdapter(routeBackArrayList, routeInfoArrayList, mContext);
                    recyclerView.setAdapter(routePlaybackAdapter);
                    // Emptying the list here means the next response's addAll starts from an empty
                    // list.
                    routeBackArrayList.clear();
                    rvNoRouteFound.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                } else {
                    // When the status counts as a token problem, the lambda re-runs this whole
                    // request after a new token is fetched, and the visibility of the views is
                    // left unchanged on this path.
                    if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceRouteListing(), response.optInt("status"));
                    } else {
                        rvNoRouteFound.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                rvNoRouteFound.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });

        // The timeout and retry count come from Constant, while the backoff multiplier is Volley's
        // default.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The string passed here tags the request in the shared queue, so it can be cancelled by
        // that tag.
        MyApplication.getInstance().addToRequestQueue(jsonRequest, "callWebServiceRouteReplyDetails");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // After navigating back, the method still falls through to super and returns its result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (routeBackArrayList != null) {
            routeBackArrayList.clear();
        }
        // This runs on every return to the foreground, so the list is fetched again each time.
        callWebServiceRouteListing();
    }
}
