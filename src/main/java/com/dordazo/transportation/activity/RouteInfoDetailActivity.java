/*
 * Shows one vehicle route built from two extras, the vehicle model under "data" and the route
 * model under "data1". The screen closes at once if either is missing. vehicleStatus holds the
 * sharing state, where 1 means on. The sharing card sends the opposite value to the server, and
 * only a confirmed reply updates the state and calls showLocationSharingStatus, which starts or
 * stops GPS updates. Each GPS fix goes through storeLocation into the Room table, followed by a
 * start of the sync service. Other cards call web services whose lists open in a shared bottom
 * sheet built by showListSheet. Instant messages pass through a recipient dialog, a count check
 * and a confirmation before the send call.
 */
package com.dordazo.transportation.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.LiveLocationVehicleStatus;
import com.dordazo.model.RouteListModel;
import com.dordazo.model.TransportationAttendanceAbsentPresentModel;
import com.dordazo.model.TransportationAttendanceReportModel;
import com.dordazo.model.TransportationRouteWaypointModel;
import com.dordazo.model.TransportationSendAllSmsModel;
import com.dordazo.model.TransportationSendSMSCountModel;
import com.dordazo.model.TransportationStudentModel;
import com.dordazo.model.VehicleRouteModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.transportation.LiveTrackingActivity;
import com.dordazo.transportation.RoutePlayBackActivity;
import com.dordazo.transportation.adapter.ShowRouteAdapter;
import com.dordazo.transportation.adapter.TransportAttendanceReportAdapter;
import com.dordazo.transportation.adapter.TransportStudentAdapter;
import com.dordazo.transportation.adapter.TransportationStudentBottomSheetAdapter;
import com.dordazo.transportation.database.LocationRoomDatabase;
import com.dordazo.transportation.database.model.LocationStorageTable;
import com.dordazo.transportation.service.LocationVehicleDataSyncService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.skyfishjy.library.RippleBackground;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One route of the transport dashboard: vehicle, driver, start and end point, today's present and
 * absent counts, and the ways on to live tracking, playback, QR attendance, passengers, today's
 * attendance and the driver and coordinator lists. While the vehicle's location sharing is on, each position of the
 * device is stored in tbl_locationStorageForVehicle and LocationVehicleDataSyncService uploads it.
 */
public class RouteInfoDetailActivity extends ParentAppCompatActivity {

    @BindView(R.id.txtgetBusNumber)
    TextView txtgetBusNumber;
    @BindView(R.id.ivImgarrowtwo)
    ImageView ivImgarrowtwo;
    @BindView(R.id.lytStudent)
    LinearLayout lytStudent;
    @BindView(R.id.cvLiveLocation)
    CardView cvLiveLocation;
    @BindView(R.id.cardViewLocationSharing)
    CardView cardViewLocationSharing;
    @BindView(R.id.lytAttendanceReport)
    LinearLayout lytAttendanceReport;
    @BindView(R.id.txtLocationServiceStatus)
    TextView txtLocationServiceStatus;
    @BindView(R.id.txtDriverName)
    TextView txtDriverName;
    @BindView(R.id.txtDriverContactNumber)
    TextView txtDriverContactNumber;
    @BindView(R.id.txtRouteName)
    TextView txtRouteName;
    @BindView(R.id.txtStartPoint)
    TextView txtStartPoint;
    @BindView(R.id.txtEndPoint)
    TextView txtEndPoint;
    @BindView(R.id.rippleGPSSharing)
    RippleBackground rippleGPSSharing;
    @BindView(R.id.lytQRTakeAttendance)
    LinearLayout lytQRTakeAttendance;
    @BindView(R.id.lytTakeManualAttendance)
    LinearLayout lytTakeManualAttendance;
    @BindView(R.id.txtTotalStudent)
    TextView txtTotalStudent;
    @BindView(R.id.cardViewTotalStudents)
    CardView cardViewTotalStudents;
    @BindView(R.id.cardViewSendInstanceMessage)
    CardView cardViewSendInstanceMessage;
    @BindView(R.id.nestedScrollView)
    ScrollView nestedScrollView;
    @BindView(R.id.txtStudentPresent)
    TextView txtStudentPresent;
    @BindView(R.id.txtStudentAbsent)
    TextView txtStudentAbsent;
    @BindView(R.id.btnLivetracking)
    TextView btnLivetracking;
    @BindView(R.id.cvLiveTracking)
    CardView cvLiveTracking;
    @BindView(R.id.cvRouteReplay)
    CardView cvRouteReplay;
    @BindView(R.id.lytAttendance)
    LinearLayout lytAttendance;
    @BindView(R.id.cvCoordinator)
    CardView cvCoordinator;
    @BindView(R.id.lytStartLocation)
    LinearLayout lytStartLocation;
    @BindView(R.id.cvTodayAttendance)
    CardView cvTodayAttendance;

    /**
     * Vehicle model read from the Parcelable "data" extra; its ids, names and numbers feed every
     * request and intent on this screen, and its status is updated after a confirmed toggle.
     */
    private VehicleRouteModel.DataBean vehicleData;
    /**
     * Route model from the Serializable "data1" extra; here it only supplies the total passenger
     * count.
     */
    private RouteListModel.DataBean routeData;
    /**
     * 1 means location sharing is on and any other value means off; it is copied from vehicleData
     * in onCreate and changed only after the server accepts a toggle.
     */
    private int vehicleStatus;
    /**
     * Request code matched in onRequestPermissionsResult to resume starting GPS updates.
     */
    private static final int LOCATION_PERMISSION = 150;
    /**
     * Set only once permission is granted and updates are requested, so it can still be null when
     * sharing is turned off or the screen closes; hence the null checks before removeUpdates.
     */
    private LocationManager locationManager;
    /**
     * One shared listener instance, so removeUpdates can unregister exactly the object passed to
     * requestLocationUpdates; only onLocationChanged does any work.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            storeLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_info_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.route_info));

        // The two extras use different mechanisms, Parcelable and Serializable, and the keys must
        // match what the launching screen puts in.
        vehicleData = getIntent().getParcelableExtra("data");
        routeData = (RouteListModel.DataBean) getIntent().getSerializableExtra("data1");
        // Returning right after finish stops every later line from reading a null model.
        if (vehicleData == null || routeData == null) {
            finish();
            return;
        }
        vehicleStatus = vehicleData.getVehicle_status();

        txtgetBusNumber.setText(vehicleData.getVehicle_no());
        txtRouteName.setText(vehicleData.getRoute_name());
        txtDriverName.setText(vehicleData.getDriver_name());
        txtDriverContactNumber.setText(vehicleData.getDriver_number());
        txtStartPoint.setText(vehicleData.getOrigin_name());
        txtEndPoint.setText(vehicleData.getDestination_name());
        // Concatenating with an empty string turns the count into text; a bare int passed to
        // setText would be treated as a string resource id.
        txtTotalStudent.setText("" + routeData.getTotal_passenger());
        // Called during creation so that, if the vehicle already reports sharing on, GPS updates
        // start as soon as the screen opens.
        showLocationSharingStatus();

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        txtDriverContactNumber.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + vehicleData.getDriver_number()))));
        cvLiveTracking.setOnClickListener(v -> openLiveTracking());
        btnLivetracking.setOnClickListener(v -> openLiveTracking());
        cvRouteReplay.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RoutePlayBackActivity.class);
            // Every value is passed as a String extra by concatenating it with an empty string.
            intent.putExtra("vehicleId", "" + vehicleData.getVehicle_id());
            intent.putExtra("vehicleName", "" + vehicleData.getVehicle_name());
            intent.putExtra("vehicleNumber", "" + vehicleData.getVehicle_no());
            intent.putExtra("routeId", "" + vehicleData.getRoute_id());
            startActivity(intent);
        });
        lytQRTakeAttendance.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QRTakeAttendanceActivity.class);
            // Passes the whole vehicle model plus the route id as a separate String extra.
            intent.putExtra("data", vehicleData);
            intent.putExtra("intentRouteId", "" + vehicleData.getRoute_id());
            startActivity(intent);
        });
        cvCoordinator.setOnClickListener(v -> startActivity(new Intent(mContext, CoordinatorAndDriverActivity.class)));
        // Requests the opposite state: a status of 1 asks for 0, and any other value asks for 1.
        // Nothing local changes until the server confirms.
        cardViewLocationSharing.setOnClickListener(v -> callWebServiceLocationSharing(vehicleStatus == 1 ? 0 : 1));
        cardViewTotalStudents.setOnClickListener(v -> callWebServicePassengerList());
        cvTodayAttendance.setOnClickListener(v -> callWebServiceAttendanceReport());
        lytStudent.setOnClickListener(v -> callWebServiceWayPointList());
        cardViewSendInstanceMessage.setOnClickListener(v -> showSendMessageDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the present and absent counts each time the screen returns to the front, for
        // example after attendance was taken elsewhere; the null check covers a screen that closed
        // itself in onCreate.
        if (vehicleData != null) callWebServiceAbsentPresent();
    }

    /**
     * Fixed yyyy-MM-dd pattern with an English locale, so the digits stay ASCII whatever the
     * device language is.
     */
    private String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    private void openLiveTracking() {
        Intent intent = new Intent(mContext, LiveTrackingActivity.class);
        intent.putExtra("vehicleId", "" + vehicleData.getVehicle_id());
        intent.putExtra("routeId", "" + vehicleData.getRoute_id());
        intent.putExtra("vehicleNumber", "" + vehicleData.getVehicle_no());
        intent.putExtra("driverNumber", "" + vehicleData.getDriver_number());
        startActivity(intent);
    }

    private void showLocationSharingStatus() {
        // On: shows the on label, animates the ripple and starts GPS updates. Off: shows the off
        // label, stops the ripple and unregisters the listener if updates were started.
        if (vehicleStatus == 1) {
            txtLocationServiceStatus.setText(getString(R.string.location_sharing_on));
            rippleGPSSharing.startRippleAnimation();
            startLocationUpdates();
        } else {
            txtLocationServiceStatus.setText(getString(R.string.location_sharing_off));
            rippleGPSSharing.stopRippleAnimation();
            if (locationManager != null) locationManager.removeUpdates(locationListener);
        }
    }

    private void startLocationUpdates() {
        // Without fine location permission this asks for it and returns;
        // onRequestPermissionsResult calls back here once it is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS provider only, with a fix delivered at most about every 10000 ms and only after
        // about 10 m of movement; callbacks arrive on this activity's main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 10, locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Restarts only when the request was granted and sharing is still on, since the status can
        // change while the permission prompt is shown.
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && vehicleStatus == 1) {
            startLocationUpdates();
        }
    }

    /** Queues one position of the vehicle in tbl_locationStorageForVehicle and starts its upload. */
    private void storeLocation(Location location) {
        // A single Calendar is used so the date and time parts of the row come from the same
        // instant.
        Calendar now = Calendar.getInstance();
        LocationStorageTable row = new LocationStorageTable();
        row.setVehicle_id("" + vehicleData.getVehicle_id());
        row.setInstitute_id(CommonUtils.GetData.getInstituteId());
        row.setRouteID("" + vehicleData.getRoute_id());
        row.setVehicleNumber(vehicleData.getVehicle_no());
        row.setDriverName(vehicleData.getDriver_name());
        row.setInstituteUserID(CommonUtils.GetData.getInstituteUserId());
        row.setTracking_date(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now.getTime()));
        row.setTracking_time(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now.getTime()));
        // Combined stamp in the form yyyy-MM-dd HH:mm:ss, made from the two strings set just
        // above.
        row.setTrack_date_time(row.getTracking_date() + " " + row.getTracking_time());
        row.setLatitude("" + location.getLatitude());
        row.setLongitude("" + location.getLongitude());
        // getSpeed is in metres per second, so multiplying by 3.6 gives km/h, rounded; for example
        // 5 m/s becomes 18.
        row.setSpeed("" + Math.round(location.getSpeed() * 3.6));
        row.setHeading("" + location.getBearing());
        row.setDeviceName(Build.MODEL);
        // The row is written before the service is started, so the upload has something to pick
        // up.
        LocationRoomDatabase.getInstance().getLocationOfflineTransactionInterface().insertAll(row);
        try {
            // Starting an already running service delivers another start command to it rather than
            // creating a second instance.
            startService(new Intent(mContext, LocationVehicleDataSyncService.class));
        } catch (IllegalStateException e) {
            // Not allowed from the background; the row stays queued for the next start.
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before destruction so no fix arrives for a screen that is gone.
        if (locationManager != null) locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }

    private void callWebServiceAbsentPresent() {
        // Without network it returns silently and shows neither progress nor an error.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        ApiController.getAPIInterface().getAttendanceAbsentPresent(CommonUtils.GetData.getInstituteId(), "" + vehicleData.getRoute_id(), getToday(), CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<TransportationAttendanceAbsentPresentModel>() {
                    @Override
                    public void onResponse(Call<TransportationAttendanceAbsentPresentModel> call, Response<TransportationAttendanceAbsentPresentModel> response) {
                        if (response.body() == null) return;
                        // Status 1 with data fills both counts. A status that checkJwtTokenStatus
                        // accepts fetches a fresh token and then repeats this same call through
                        // the lambda. Any other status is ignored.
                        if (response.body().getStatus() == 1 && response.body().getData() != null) {
                            txtStudentPresent.setText("" + response.body().getData().getPresent_count());
                            txtStudentAbsent.setText("" + response.body().getData().getAbsent_count());
                        } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceAbsentPresent(), response.body().getStatus());
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationAttendanceAbsentPresentModel> call, Throwable t) {
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * newStatus is 0 or 1 and is sent to the server as a String.
     */
    private void callWebServiceLocationSharing(int newStatus) {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        // The progress dialog is hidden at the top of both callbacks, so every outcome clears it.
        showProgressDialog();
        ApiController.getAPIInterface().setLiveLocationSharingStatus(CommonUtils.GetData.getInstituteId(), "" + vehicleData.getVehicle_id(), "" + vehicleData.getRoute_id(), "" + newStatus, CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<LiveLocationVehicleStatus>() {
                    @Override
                    public void onResponse(Call<LiveLocationVehicleStatus> call, Response<LiveLocationVehicleStatus> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        if (response.body().getStatus() == 1) {
                            // Updating both the field and the model makes the next tap toggle from
                            // the confirmed state; showLocationSharingStatus then starts or stops
                            // GPS.
                            vehicleStatus = newStatus;
                            vehicleData.setVehicle_status(newStatus);
                            showLocationSharingStatus();
                        } else if (Constant.checkJwtTokenStatus(response.body().getStatus())) {
                            // After the token refresh the same requested status is sent again.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceLocationSharing(newStatus), response.body().getStatus());
                        } else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveLocationVehicleStatus> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServicePassengerList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getTransportationStudentList(CommonUtils.GetData.getInstituteId(), "" + vehicleData.getRoute_id(), "100", "1", CommonUtils.GetData.getInstituteUserId(), CommonUtils.GetData.getYearId())
                .enqueue(new Callback<TransportationStudentModel>() {
                    @Override
                    public void onResponse(Call<TransportationStudentModel> call, Response<TransportationStudentModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        // Here the status is compared as the string "1", while other responses
                        // compare it as an int.
                        if ("1".equals(response.body().getStatus()) && response.body().getData() != null) {
                            // The dial callback reads the number from this copy by the tapped
                            // adapter position.
                            ArrayList<TransportationStudentModel.DataBean> passengers = new ArrayList<>(response.body().getData());
                            showListSheet(getString(R.string.total_passengers), new TransportStudentAdapter(passengers, position ->
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + passengers.get(position).getMobile_number())))));
                        } else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationStudentModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceAttendanceReport() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getTransportationAttendanceReportList(CommonUtils.GetData.getInstituteId(), "" + vehicleData.getRoute_id(), getToday(), CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<TransportationAttendanceReportModel>() {
                    @Override
                    public void onResponse(Call<TransportationAttendanceReportModel> call, Response<TransportationAttendanceReportModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        if (response.body().getStatus() == 1 && response.body().getData() != null) {
                            ArrayList<TransportationAttendanceReportModel.DataBean> list = new ArrayList<>(response.body().getData());
                            // The adapter receives two separate lists holding the same items.
                            ArrayList<TransportationAttendanceReportModel.DataBean> tempList = new ArrayList<>(list);
                            showListSheet(getString(R.string.today_attendance), new TransportAttendanceReportAdapter(list, tempList, new TransportAttendanceReportAdapter.ClickMethod() {
                                @Override
                                public void onClick(int position) {
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getMobile_number())));
                                }

                                @Override
                                public void lytClick(int position, String timeSlot, TransportationAttendanceReportModel.DataBean dataBean) {
                                    // Tapping an entry's layout only shows its time slot; the
                                    // count callback below does nothing.
                                    Toast.makeText(mContext, timeSlot, Toast.LENGTH_SHORT).show();
                                }
                            }, count -> {
                            }));
                        } else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationAttendanceReportModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceWayPointList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getWayPointList(CommonUtils.GetData.getInstituteId(), "" + vehicleData.getRoute_id(), "100", "1", CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<TransportationRouteWaypointModel>() {
                    @Override
                    public void onResponse(Call<TransportationRouteWaypointModel> call, Response<TransportationRouteWaypointModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        if ("1".equals(response.body().getStatus()) && response.body().getData() != null && response.body().getData().getWaypoints() != null) {
                            // The adapter starts empty and is filled by addAll. Tapping a waypoint
                            // opens a second sheet with that waypoint's passengers, and tapping a
                            // passenger dials the mobile number it reports.
                            ShowRouteAdapter adapter = new ShowRouteAdapter(new ArrayList<>(), (position, passengerList) ->
                                    showListSheet(getString(R.string.total_passengers), new TransportationStudentBottomSheetAdapter(passengerList, (pos, mobileNumber) ->
                                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber))))));
                            adapter.addAll(response.body().getData().getWaypoints());
                            // The sheet title is the route name from the response, not the one
                            // already shown on screen.
                            showListSheet(response.body().getData().getRoute_name(), adapter);
                        } else {
                            Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationRouteWaypointModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void showSendMessageDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_transport_send_sms, null);
        EditText edtMessage = dialogView.findViewById(R.id.edtMessage);
        CheckBox chkParent1 = dialogView.findViewById(R.id.chkParent1);
        CheckBox chkParent2 = dialogView.findViewById(R.id.chkParent2);
        CheckBox chkStudent = dialogView.findViewById(R.id.chkStudent);
        CheckBox chkOther = dialogView.findViewById(R.id.chkOther);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.send_instant_message))
                .setView(dialogView)
                .setPositiveButton(getString(R.string.send_transport), null)
                .setNegativeButton(getString(R.string.cancel_transport), null)
                .create();
        // The positive button's listener is set in the show listener because getButton returns
        // null before the dialog is shown. Replacing the default listener keeps the dialog open
        // when input is invalid.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String message = edtMessage.getText().toString().trim();
            if (message.isEmpty()) {
                edtMessage.setError(getString(R.string.enter_message_transport));
                return;
            }
            // Four slots in fixed order: parent1, parent2, student, other. An unchecked box leaves
            // its slot null, and the array is passed by position to both the count and the send
            // calls.
            String[] sms = {chkParent1.isChecked() ? "parent1" : null, chkParent2.isChecked() ? "parent2" : null,
                    chkStudent.isChecked() ? "student" : null, chkOther.isChecked() ? "other" : null};
            // At least one recipient group must be ticked before anything is sent.
            if (sms[0] == null && sms[1] == null && sms[2] == null && sms[3] == null) {
                Toast.makeText(mContext, getString(R.string.select_recipient_transport), Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // Only the count is requested here; the actual send waits for the user to confirm that
            // count.
            callWebServiceSmsCount(message, sms);
        }));
        dialog.show();
    }

    private void callWebServiceSmsCount(String message, String[] sms) {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().sendTransportationSMSCount(CommonUtils.GetData.getInstituteId(), "", "" + vehicleData.getRoute_id(), sms[0], sms[1], sms[2], sms[3], message, "1", CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<TransportationSendSMSCountModel>() {
                    @Override
                    public void onResponse(Call<TransportationSendSMSCountModel> call, Response<TransportationSendSMSCountModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        if ("1".equals(response.body().getStatus())) {
                            // Shows the server's message count and sends the same message and
                            // recipient array only if the user taps Send.
                            new AlertDialog.Builder(mContext)
                                    .setMessage(getString(R.string.sms_count_confirm_transport, response.body().getSms_count()))
                                    .setPositiveButton(getString(R.string.send_transport), (d, w) -> callWebServiceSendSms(message, sms))
                                    .setNegativeButton(getString(R.string.cancel_transport), null)
                                    .show();
                        } else {
                            Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransportationSendSMSCountModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceSendSms(String message, String[] sms) {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().sendTransportationSMS(CommonUtils.GetData.getInstituteId(), "", "" + vehicleData.getRoute_id(), sms[0], sms[1], sms[2], sms[3], message, "1", CommonUtils.GetData.getInstituteUserId())
                .enqueue(new Callback<TransportationSendAllSmsModel>() {
                    @Override
                    public void onResponse(Call<TransportationSendAllSmsModel> call, Response<TransportationSendAllSmsModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) return;
                        // The server's message is shown whatever status it returns.
                        Toast.makeText(mContext, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<TransportationSendAllSmsModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Each call builds a new bottom sheet with the given title and adapter, so sheets can stack,
     * for example passengers opened from a waypoint.
     */
    private void showListSheet(String title, RecyclerView.Adapter<?> adapter) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        View sheetView = getLayoutInflater().inflate(R.layout.transportation_list_bottom_sheet, null);
        ((TextView) sheetView.findViewById(R.id.txtSheetTitle)).setText(title);
        RecyclerView recyclerView = sheetView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        dialog.setContentView(sheetView);
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow enabled in onCreate behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
