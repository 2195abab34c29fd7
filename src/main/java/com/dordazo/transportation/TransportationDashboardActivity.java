/*
 * Transport home screen that loads the route, vehicle and passenger counts through Retrofit when
 * it opens. Its cards either start another screen or fetch data on demand. Message history is
 * fetched on every tap and shown in a new bottom sheet. The parent route is fetched through
 * Volley, and the whole JSON reply is handed on as a string. Each request that gets a token-expiry
 * status refreshes the token and then reruns itself.
 */
package com.dordazo.transportation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.TransportationDashBoardModel;
import com.dordazo.model.TransportationSendSmsModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.transportation.activity.CoordinatorAndDriverActivity;
import com.dordazo.transportation.activity.RoutePlayBackListingActivity;
import com.dordazo.transportation.adapter.TransportMessageHistoryAdapter;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Transport GPS home: the institute's route, vehicle and passenger counts (v2/gps_dashboard) and
 * the ways on to the route list, the driver and coordinator lists, the sent messages and, for a
 * parent, the pickup point of the child's route (v2/parent_track).
 */
public class TransportationDashboardActivity extends ParentAppCompatActivity {

    private static final String TAG = TransportationDashboardActivity.class.getSimpleName();
    /**
     * Filled from the dashboard reply. They keep the layout's own text if that request fails or
     * returns another status.
     */
    private TextView txtTotalRoutes, txtTotalVehicles, txtTotalPassengers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transportation_dashboard);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.transport_GPS));

        txtTotalRoutes = findViewById(R.id.txtTotalRoutes);
        txtTotalVehicles = findViewById(R.id.txtTotalVehicles);
        txtTotalPassengers = findViewById(R.id.txtTotalPassengers);
        CardView cvRoutes = findViewById(R.id.cvRoutes);
        CardView cvDrivers = findViewById(R.id.cvDrivers);
        CardView cvMessageHistory = findViewById(R.id.cvMessageHistory);
        CardView cvPickupPoint = findViewById(R.id.cvPickupPoint);

        // The route and driver cards only start their screens and pass no extras.
        cvRoutes.setOnClickListener(v -> startActivity(new Intent(mContext, RoutePlayBackListingActivity.class)));
        cvDrivers.setOnClickListener(v -> startActivity(new Intent(mContext, CoordinatorAndDriverActivity.class)));
        cvMessageHistory.setOnClickListener(v -> callWebServiceMessageHistory());
        // The pickup card appears only for parent logins. Its listener is always set, but a hidden
        // card cannot be tapped.
        cvPickupPoint.setVisibility(CommonUtils.GetData.isParentLoggedIn() ? View.VISIBLE : View.GONE);
        cvPickupPoint.setOnClickListener(v -> callWebServiceParentRoute());

        // Counts load only on creation and are not refreshed when the user comes back to this
        // screen.
        callWebServiceDashboard();
    }

    private void callWebServiceDashboard() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            Toast.makeText(mContext, getString(R.string.internet_connection_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the user id from getInstituteUserIdAsParentCondition together with the role,
        // subrole and year ids.
        ApiController.getAPIInterface().getTransportationDashBoard(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getInstituteUserIdAsParentCondition(), CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<TransportationDashBoardModel>() {
                    @Override
                    public void onResponse(Call<TransportationDashBoardModel> call, Response<TransportationDashBoardModel> response) {
                        // A reply with no body leaves the counts unchanged.
                        if (response.body() == null) return;
                        if (response.body().getStatus() == 1 && response.body().getData() != null) {
                            // Prefixing an empty string makes each count a String, so setText
                            // treats it as text whatever the getter's numeric type.
                            txtTotalRoutes.setText("" + response.body().getData().getTotal_routes());
                            txtTotalVehicles.setText("" + response.body().getData().getTotal_vehicles());
                            txtTotalPassengers.setText("" + response.body().getData().getTotal_passengers());
                        } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceDashboard(), response.body().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationDashBoardModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceMessageHistory() {
        // Offline taps return silently here, unlike the dashboard load, which shows a toast.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        // The progress dialog is hidden in both callbacks, so it never stays up after a reply or a
        // failure.
        showProgressDialog();
        ApiController.getAPIInterface().getTransportationSendSMS(CommonUtils.GetData.getInstituteId(), "50", "1", CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<TransportationSendSmsModel>() {
                    @Override
                    public void onResponse(Call<TransportationSendSmsModel> call, Response<TransportationSendSmsModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        if (response.body().getStatus() == 1 && response.body().getData() != null) {
                            // Each successful tap builds a new adapter and sheet, so repeated taps
                            // show fresh data.
                            TransportMessageHistoryAdapter adapter = new TransportMessageHistoryAdapter(mContext);
                            adapter.addAll(response.body().getData());
                            BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                            // Inflated with no parent because the dialog supplies the container
                            // through setContentView.
                            View sheetView = getLayoutInflater().inflate(R.layout.transportation_list_bottom_sheet, null);
                            ((TextView) sheetView.findViewById(R.id.txtSheetTitle)).setText(getString(R.string.message_history_transport));
                            RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            recyclerView.setAdapter(adapter);
                            dialog.setContentView(sheetView);
                            dialog.show();
                        } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceMessageHistory(), response.body().getStatus());
                        } else {
                            // Any other status shows the server's message as a toast.
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationSendSmsModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceParentRoute() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        // Uses the same parent-condition user id as the dashboard, while message history sends the
        // plain institute user id.
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserIdAsParentCondition());
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/parent_track", params);
        DataRequest req = new DataRequest(Request.Method.POST, "https://campus.example/api/v2/parent_track", params, response -> {
            hideProgressDialog();
            Logger.i(TAG, "onResponse: >> " + response);
            if (response.optInt("status") == 1) {
                Intent intent = new Intent(mContext, WayPointListingActivity.class);
                // The whole reply is passed on as one JSON string, so the next screen must parse
                // it itself.
                intent.putExtra("data", response.toString());
                startActivity(intent);
            } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceParentRoute(), response.optInt("status"));
            } else {
                Toast.makeText(mContext, response.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> hideProgressDialog());
        // Uses the shared timeout and retry count constants with Volley's default backoff
        // multiplier.
        req.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(req, "callWebServiceParentRoute");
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
