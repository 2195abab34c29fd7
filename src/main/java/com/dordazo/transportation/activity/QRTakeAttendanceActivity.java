/*
 * Scans QR codes with the camera and stores each decoded code as an in/out transport attendance
 * row in a local Room store, then uploads the stored rows when the sync card is tapped. Setup in
 * onCreate and intView builds the scanner view, the waypoint picker and the click handlers.
 * handleResult feeds addAttendance, which saves the chosen waypoint, the route id from the intent
 * and the In/Out radio choice. syncAttendance turns the stored rows into a JSON array for the
 * server, and after a success reply restoreUnsynced keeps only the rows that request did not
 * carry. updateUI refreshes the pending-count badge after each change.
 */
package com.dordazo.transportation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.Utils.ViewAnimation;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.model.VehicleRouteModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.transportation.model.TransportationAttendanceModel;
import com.dordazo.transportation.roomDatabase.databaseManager.RoomTransportationDatabaseManager;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentDataEntity;
import com.dordazo.userDirectoryModule.Utils.BaseScannerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext, mActivity, mJwtAuthorizationManager and the progress-dialog helpers are not declared
 * here, so they come from BaseScannerActivity or its parents.
 */
public class QRTakeAttendanceActivity extends BaseScannerActivity implements ZXingScannerView.ResultHandler {

    /**
     * Keys for reading the hostel id out of a nested Bundle extra rather than from the intent's
     * top level.
     */
    static final String KEY_DATA_BUNDLE = "data_bundle";
    static final String KEY_HOSTEL_ID = "hostel_id";

    @BindView(R.id.cv_sync)
    CardView cv_sync;
    @BindView(R.id.cv_view_report)
    CardView cv_view_report;
    @BindView(R.id.tv_sync_count_lbl)
    TextView tv_sync_count_lbl;
    @BindView(R.id.rl_switch_camera)
    RelativeLayout rl_switch_camera;
    @BindView(R.id.rl_flash)
    RelativeLayout rl_flash;
    @BindView(R.id.iv_flash)
    ImageView iv_flash;
    private ZXingScannerView mScannerView;
    /**
     * Current torch state; it is reapplied whenever the camera is started or restarted.
     */
    private boolean mFlash;
    /**
     * Text of the most recently decoded QR code, read by addAttendance as the user's unique id.
     */
    private String mUnique_code;
    @BindView(R.id.llInOut)
    LinearLayout llInOut;
    @BindView(R.id.rgInOut)
    RadioGroup rgInOut;

    @BindView(R.id.llExpandWayPoint)
    LinearLayout llExpandWayPoint;
    @BindView(R.id.txtWayPoint)
    TextView txtWayPoint;
    @BindView(R.id.rvSelectWayPoint)
    RecyclerView rvSelectWayPoint;
    @BindView(R.id.btnToggleWayPoint)
    ImageView btnToggleWayPoint;
    @BindView(R.id.lytSelectWayPoint)
    LinearLayout lytSelectWayPoint;
    private AdapterCompanyList mAdapterVendorList;
    /**
     * Route id taken from the intent and saved on every attendance row; it stays null when the
     * extra is absent.
     */
    private String intentRouteId;
    private String intentWayPointId;

    private final String TAG = QRTakeAttendanceActivity.class.getSimpleName();
    /**
     * Camera index passed to startCamera; the switch button only flips it between 0 and 1.
     */
    private int mCameraId = 0;

    /**
     * While this is empty, a waypoint tap writes to storedVendor; otherwise it writes to
     * selectedVendorId.
     */
    String tempIdForList = "";
    /**
     * Waypoint id that addAttendance saves on each row; it is "" until a waypoint is tapped.
     */
    private String storedVendor = "";
    String selectedVendorId = "";
    private VehicleRouteModel.DataBean vehicleDataInfo;
    /**
     * Rows shown by the waypoint picker, filled from the "data" extra in onCreate.
     */
    ArrayList<VehicleRouteModel.DataBean.WaypointsBean> waypointsBeans = new ArrayList<>();
    private List<VehicleRouteModel.DataBean> routeBackList = new ArrayList<>();

    private String hostelId = "";

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_qrtake_attendance);
        ButterKnife.bind(this);
        setupToolbar();
        // intView runs before the extras below are read, so it hands waypointsBeans to the adapter
        // while the list is still empty and the list is filled afterwards.
        intView();

        if (getIntent().getStringExtra("intentRouteId") != null)
            intentRouteId = getIntent().getStringExtra("intentRouteId");
        if (getIntent().getStringExtra("intentWayPointId") != null)
            intentWayPointId = getIntent().getStringExtra("intentWayPointId");
        else
            intentWayPointId = null;
        // The "data" parcel supplies the route's waypoints; without it, or when it has no
        // waypoints, the picker stays empty.
        if (getIntent().hasExtra("data")) {
            vehicleDataInfo = getIntent().getParcelableExtra("data");
            if (vehicleDataInfo.getWaypoints() != null)
            waypointsBeans.addAll(vehicleDataInfo.getWaypoints());
        }
    }

    private void intView() {
        // The hostel id is read only when both the bundle extra and its key exist; otherwise it
        // keeps its "" default.
        if (getIntent() != null && getIntent().hasExtra(KEY_DATA_BUNDLE)) {
            final Bundle data = getIntent().getBundleExtra(KEY_DATA_BUNDLE);
            if (data != null) {
                if (data.containsKey(KEY_HOSTEL_ID)) {
                    this.hostelId = data.getString(KEY_HOSTEL_ID);
                }
            }
        }
        setTitle(getString(R.string.UserAttendance));

        ViewGroup contentFrame = findViewById(R.id.content_frame);
        // These views are also bound by ButterKnife.bind in onCreate; looking them up again by the
        // same ids yields the same views.
        rl_switch_camera = findViewById(R.id.rl_switch_camera);
        rl_flash = findViewById(R.id.rl_flash);
        iv_flash = findViewById(R.id.iv_flash);

        // The scanner view is built in code and added to content_frame, and the anonymous subclass
        // swaps in CustomViewFinderView as its overlay.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };

        llInOut.setVisibility(View.VISIBLE);
        spinnerSelectWayPoint();
        initWayPointExpandCard();
        contentFrame.addView(mScannerView);
        allClick();
        // Runs last so the sync card's visibility set in allClick is overridden by the real
        // pending count.
        updateUI();
    }

    /**
     * Returns true when the view starts turning from 0 to 180 degrees, which callers treat as
     * expand; because the current rotation is tested, a tap during the 200 ms turn counts as
     * collapse.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        // Posting delays the scroll until after layout, when targetView.getBottom() has its final
        // value; the x offset is always 500.
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    private void initWayPointExpandCard() {
        // The panel starts collapsed with the arrow at 0, matching toggleArrow's
        // expand-on-first-tap rule; the arrow and the header row share one toggle.
        llExpandWayPoint.setVisibility(View.GONE);
        btnToggleWayPoint.setOnClickListener(view -> toggleExpenseVendor(btnToggleWayPoint));
        lytSelectWayPoint.setOnClickListener(view -> toggleExpenseVendor(btnToggleWayPoint));
    }

    private void toggleExpenseVendor(View v) {
        if (toggleArrow(v)) {
            ViewAnimation.expand(llExpandWayPoint, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                }
            });
        } else {
            ViewAnimation.collapse(llExpandWayPoint);
        }
    }

    private void spinnerSelectWayPoint() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSelectWayPoint.setLayoutManager(layoutManager);
        // Each row shows a waypoint name; tapping it sets the header label, stores the waypoint id
        // and, 300 ms later, clicks the arrow, which is at 180 degrees by then and so collapses
        // the panel.
        mAdapterVendorList = new AdapterCompanyList<>(mContext, waypointsBeans,
                new AdapterCompanyList.ViewHolderBinder<VehicleRouteModel.DataBean.WaypointsBean>() {
                    @Override
                    public void bind(final AdapterCompanyList.ViewHolder<VehicleRouteModel.DataBean.WaypointsBean> holder,
                                     final VehicleRouteModel.DataBean.WaypointsBean item,
                                     final int position) {
                        holder.txtTitle.setText(item.getWaypoint_name());
                        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAdapterVendorList.notifyDataSetChanged();
                                txtWayPoint.setText(item.getWaypoint_name());
                                if (tempIdForList.isEmpty()) {
                                    // Appending "" turns the id into a string, so a null id is
                                    // stored as "null".
                                    storedVendor = waypointsBeans.get(position).getWaypoint_id() + "";
                                } else {
                                    selectedVendorId = waypointsBeans.get(position).getWaypoint_id() + "";
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        btnToggleWayPoint.performClick();
                                    }
                                }, 300);
                            }
                        });
                    }
                });
        rvSelectWayPoint.setAdapter(mAdapterVendorList);
    }

    private void allClick() {

        cv_sync.setVisibility(View.VISIBLE);
        cv_sync.setOnClickListener(view -> syncAttendance());

        cv_view_report.setOnClickListener(view -> viewAttendanceReport());

        rl_switch_camera.setOnClickListener(view -> {
            // Flips between camera 0 and 1, then restarts the preview on the new camera and
            // reapplies the torch state and autofocus to it.
            if (mCameraId == 0) {
                mCameraId = 1;
            } else {
                mCameraId = 0;
            }
            mScannerView.stopCamera();
            mScannerView.startCamera(mCameraId);
            mScannerView.setFlash(mFlash);
            mScannerView.setAutoFocus(true);
        });

        // Toggles the torch flag, updates the icon to match and applies the flag to the running
        // camera.
        rl_flash.setOnClickListener(view -> {
            if (!mFlash) {
                mFlash = true;
                iv_flash.setImageResource(R.drawable.ic_flash_on_black_24dp);
            } else {
                mFlash = false;
                iv_flash.setImageResource(R.drawable.ic_flash_off_black_24dp);
            }
            mScannerView.setFlash(mFlash);
        });
    }

    /**
     * Shows the pending-row count on the sync card, e.g. 3 stored rows give the label "(3)" and a
     * blink; with 0 rows the card is hidden.
     */
    private void updateUI() {

        int sizeSync = checkSyncData();
        Logger.i("@@@Response", "checkSyncData() called : " + sizeSync);
        if (sizeSync > 0) {
            cv_sync.setVisibility(View.VISIBLE);
            tv_sync_count_lbl.setText("(" + sizeSync + ")");

            blinkAnim(tv_sync_count_lbl);

        } else {
            cv_sync.setVisibility(View.GONE);
            tv_sync_count_lbl.setText("");
        }
    }

    private void blinkAnim(TextView mTextView) {
        // Fades alpha from 0 to 1 over 100 ms, reversing on each repeat; 5 repeats give six
        // passes, roughly 600 ms of blinking.
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(100);
        mAnimation.setStartOffset(20);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setRepeatCount(5);
        mTextView.startAnimation(mAnimation);
    }

    //==============================================================================================
    //Method to count Attendance not yet synced from DataBase
    //==============================================================================================
    private int checkSyncData() {
        // Counts only rows for the current user and institute, the same scope that
        // getAttendanceData sends and removeAttendance clears.
        List<TransportationStudentAttendance> mData = RoomTransportationDatabaseManager.getInstance().getHostelUserAttendanceData(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteId());
        return mData.size();
    }

    //==============================================================================================
    //Method to Remove Attendance from DataBase
    //==============================================================================================
    private void removeAttendance() {
        // Deletes every stored row for the current user and institute, including any not yet
        // uploaded; restoreUnsynced puts those back.
        RoomTransportationDatabaseManager.getInstance().deleteAllAttendance(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteId());
    }

    //==============================================================================================
    //Method to get Attendance from DataBase
    //==============================================================================================
    private List<TransportationStudentAttendance> getAttendanceData() {
        return RoomTransportationDatabaseManager.getInstance().getHostelUserAttendanceData(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteId());
    }

    //==============================================================================================
    //Method to prepare Data for Send it To Server
    //==============================================================================================
    private void syncAttendance() {
        // Builds one JSON object per stored row with every value turned into a string; with no
        // rows an empty array is sent.
        List<TransportationStudentAttendance> mList = getAttendanceData();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("institute_id", mList.get(i).getInstitute_id() + "");
                jsonObject.put("waypoint_id", mList.get(i).getWaypoint_id() + "");
                jsonObject.put("route_id", mList.get(i).getRoute_id() + "");
                jsonObject.put("institute_user_id", mList.get(i).getInstitute_user_id() + "");
                jsonObject.put("unique_id", mList.get(i).getUser_unique_id() + "");
                jsonObject.put("attendance_date", mList.get(i).getAttendance_date() + "");
                jsonObject.put("attendance_time", mList.get(i).getAttendance_time() + "");
                jsonObject.put("attendance_status", mList.get(i).getIn_out() + "");

                jsonArray.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The string form is kept so that restoreUnsynced can compare the stored rows with exactly
        // what was sent once the reply arrives.
        String mScanData = jsonArray.toString();
        Logger.i("@@@Response", "Data : " + mScanData);
        callWebServiceTransportationAttendance(mScanData, jsonArray);
    }

    //============================================================================================================================================
    /*WEB SERVICE CALL TO upload Transportation Attendance*/
    //============================================================================================================================================
    private void callWebServiceTransportationAttendance(final String mScanData, final JSONArray mJsonArray) {
        // Without a connection it returns silently, leaving the rows stored for a later attempt.
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        showProgressDialog();

        Call<TransportationAttendanceModel> transportationAttendanceCall = ApiController.getAPIInterface().getTransportationAttendance(mJsonArray, CommonUtils.GetData.getInstituteUserId());

        transportationAttendanceCall.enqueue(new Callback<TransportationAttendanceModel>() {
            @Override
            public void onResponse(Call<TransportationAttendanceModel> call, Response<TransportationAttendanceModel> response) {
                hideProgressDialog();
                if (response == null)
                    return;

                if (response.body() != null) {
                    TransportationAttendanceModel mTransportationAttendanceModel = response.body();

                    // Status "1" is success: the server message is shown and the uploaded rows are
                    // dropped from the store.
                    if (response.body().getStatus().equalsIgnoreCase("1")) {
                        Toast.makeText(mContext, mTransportationAttendanceModel.getMsg(), Toast.LENGTH_SHORT).show();
                        // Rows are read again instead of reusing the sent list, so rows scanned
                        // while the request was in flight are also in pending; deleting everything
                        // and then reinserting unmatched rows keeps them.
                        List<TransportationStudentAttendance> pending = getAttendanceData();
                        removeAttendance();
                        restoreUnsynced(pending, mScanData);
                        updateUI();
                    } else if (Constant.checkJwtTokenStatus(Integer.parseInt(mTransportationAttendanceModel.getStatus()))) {
                        mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> QRTakeAttendanceActivity.this.callWebServiceTransportationAttendance(mScanData, mJsonArray), Integer.parseInt(mTransportationAttendanceModel.getStatus()));
                    } else {
                        Toast.makeText(mContext, "Try Again !", Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                }

            }

            @Override
            public void onFailure(Call<TransportationAttendanceModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
                hideProgressDialog();

            }
        });
    }

    /**
     * Reinserts each pending row that matches no sent entry on unique id, waypoint, route, date,
     * time and in/out status; for example, if pending holds rows A and B but only A was sent, B is
     * written back.
     */
    private void restoreUnsynced(List<TransportationStudentAttendance> pending, String sentData) {
        try {
            JSONArray sent = new JSONArray(sentData);
            for (TransportationStudentAttendance item : pending) {
                boolean wasSent = false;
                for (int i = 0; i < sent.length() && !wasSent; i++) {
                    JSONObject obj = sent.getJSONObject(i);
                    if (obj.getString("unique_id").equals(item.getUser_unique_id() + "")
                            && obj.getString("waypoint_id").equals(item.getWaypoint_id() + "")
                            && obj.getString("route_id").equals(item.getRoute_id() + "")
                            && obj.getString("attendance_date").equals(item.getAttendance_date() + "")
                            && obj.getString("attendance_time").equals(item.getAttendance_time() + "")
                            && obj.getString("attendance_status").equals(item.getIn_out() + "")) {
                        // Removing the matched entry makes each sent entry cancel one pending row,
                        // so two identical pending rows against one sent entry leave one row
                        // reinserted.
                        sent.remove(i);
                        wasSent = true;
                    }
                }
                if (!wasSent) {
                    RoomTransportationDatabaseManager.getInstance().setHostelUserAttendanceData(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity registers itself for scan results on each resume, then opens the selected
        // camera and reapplies the torch and autofocus settings.
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(mCameraId);  // Start camera
        mScannerView.setFlash(mFlash);
        mScannerView.setAutoFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while the activity is in the background and reopened in onResume.
        mScannerView.stopCamera(); // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // Each scan gives a 500 ms vibration, using VibrationEffect on Android O and above and the
        // older call below that.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(500);
        }
        ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        tg.startTone(ToneGenerator.TONE_CDMA_PIP, 2000);
        // The tone generator is released after the 2000 ms tone has finished.
        new Handler().postDelayed(tg::release, 2000);

        mUnique_code = rawResult.getText();

        TransportationStudentDataEntity mTransportationStudentAttendance = RoomTransportationDatabaseManager.getInstance().ifUserExist("", mUnique_code);
        if (mTransportationStudentAttendance != null) {
            addAttendance();
        } else
            addAttendance();

        // ZXingScannerView stops reporting results after one scan, so the preview is re-armed
        // after 500 ms; that delay is also the minimum gap between two reads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(QRTakeAttendanceActivity.this);
            }
        }, 500);
    }


    //==============================================================================================
    //Method to Add Add Attendance
    //==============================================================================================
    private void addAttendance() {
        // Locale.ENGLISH keeps the digits ASCII so the date and time strings stay in a fixed
        // format for the server.
        String format = "yyyy-MM-dd HH:mm:ss";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String mCurrentTime = sdf.format(calendar.getTime());
        Logger.i("@@@Response", "Current Time : " + mCurrentTime);
        // Splitting on the single space yields parts[0] as the yyyy-MM-dd date and parts[1] as the
        // HH:mm:ss time.
        String[] parts = mCurrentTime.split(" ");

        TransportationStudentAttendance mTransportationStudentAttendance = new TransportationStudentAttendance();
        mTransportationStudentAttendance.setLogin_user_id(CommonUtils.GetData.getUserId());
        mTransportationStudentAttendance.setInstitute_id(CommonUtils.GetData.getInstituteId());
        mTransportationStudentAttendance.setUser_unique_id(mUnique_code);
        mTransportationStudentAttendance.setPunch_time(mCurrentTime);
        //0 for OUT
        String mInOut;
        // "1" is saved when the In radio button is checked; any other state, including none
        // checked, saves "0".
        if (rgInOut.getCheckedRadioButtonId() == R.id.rbIn) {
            mInOut = "1";
        } else {
            mInOut = "0";
        }
        // The waypoint is whatever was last tapped in the picker, "" if none was tapped.
        mTransportationStudentAttendance.setWaypoint_id(storedVendor);
        mTransportationStudentAttendance.setRoute_id(intentRouteId);
        mTransportationStudentAttendance.setIn_out(mInOut);

        mTransportationStudentAttendance.setInstitute_user_id(CommonUtils.GetData.getInstituteUserId());
        mTransportationStudentAttendance.setAttendance_date(parts[0]);
        mTransportationStudentAttendance.setAttendance_time(parts[1]);
        mTransportationStudentAttendance.setAttendance_status(mInOut);

        // The row is saved locally first; only the sync card uploads it, and updateUI then raises
        // the badge count.
        RoomTransportationDatabaseManager.getInstance().setHostelUserAttendanceData(mTransportationStudentAttendance);
        CommonUtils.showToast("Scanned : " + mUnique_code);
        updateUI();
    }


    private void viewAttendanceReport() {

        // The token input joins the same values as the query string plus today's date, so the
        // token changes each day while the date itself is not in the URL.
        String mToken = CommonUtils.GetData.getInstituteId() +
                CommonUtils.GetData.getInstituteUserIdAsParentCondition() +
                CommonUtils.GetData.getUserIdAsParentCondition() +
                CommonUtils.GetData.getYearId() +
                CommonUtils.GetData.getDepartmentId() +
                getCurrentDate();


        String webUrl = "https://reports.example/attendance/getReportDashboard?i_id=" + CommonUtils.GetData.getInstituteId() +
                "&i_user_id=" + CommonUtils.GetData.getInstituteUserIdAsParentCondition() +
                "&user_id=" + CommonUtils.GetData.getUserIdAsParentCondition() +
                "&year_id=" + CommonUtils.GetData.getYearId() +
                "&department_id=" + CommonUtils.GetData.getDepartmentId() +
                "&token=" + CommonUtils.generateMD5Token(mToken);

        // The report page opens in ChooseWebviewActivity, which receives the URL and the toolbar
        // title as extras.
        Intent webViewIntent = new Intent(mActivity, ChooseWebviewActivity.class);
        webViewIntent.putExtra("webUrl", webUrl);
        webViewIntent.putExtra("toolBarTitle", getString(R.string.attendance_machin_history));
        startActivity(webViewIntent);

    }

    //==============================================================================================
    //Get Current Date
    //==============================================================================================
    private String getCurrentDate() {
        // Today's date as yyyy-MM-dd, used only as part of the report token input.
        Calendar today = Calendar.getInstance(); // today
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",
                Locale.ENGLISH);

        return df.format(today.getTime());
    }

    /**
     * Scanner overlay with a square framing area that also draws a text label below that area.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final String TRADE_MARK_TEXT = "";
        public static final int TRADE_MARK_TEXT_SIZE_SP = 40;
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 40 sp to pixels with the device's display metrics, so the label grows with
            // the user's font-size setting.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            // Makes the framing rectangle square instead of following the preview's aspect ratio.
            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            // The framing rectangle can be null before the view has been measured, so a fixed
            // fallback position is used then.
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The baseline sits one text height plus 10 px below the frame, e.g. 80 px text
                // gives frame bottom + 90.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
