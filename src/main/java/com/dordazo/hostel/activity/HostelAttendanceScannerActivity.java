/*
 * Records hostel in/out punches from QR codes and keeps them on the device until they are synced.
 * On open, when online, it downloads the hostel's user list into the local hostel database. Each
 * decoded code is looked up there and, if found, saved as a punch tagged with the current login
 * and the In/Out choice. The sync card shows how many punches are stored. Tapping it sends them as
 * one JSON array; on success the store is cleared and any punch that was not in the sent batch is
 * written back. The report card opens this hostel's in/out report in a web view.
 */
package com.dordazo.hostel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.hostel.model.HostelUserDataFile;
import com.dordazo.hostel.roomDatabase.databaseManager.RoomHostelDatabaseManager;
import com.dordazo.hostel.roomDatabase.model.HostelUserAttendance;
import com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.userDirectoryModule.Utils.BaseScannerActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Offline QR attendance for a hostel: the hostel's users are kept on the device, every scan is
 * stored as an in/out punch, and sync sends the stored punches to institute_hostel/hostel_user_attendance.
 */
public class HostelAttendanceScannerActivity extends BaseScannerActivity implements ZXingScannerView.ResultHandler {

    /**
     * Used only for the log line written after each stored scan.
     */
    private static final String TAG = HostelAttendanceScannerActivity.class.getSimpleName();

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
    @BindView(R.id.llInOut)
    LinearLayout llInOut;
    @BindView(R.id.rgInOut)
    RadioGroup rgInOut;

    /**
     * Created in onCreate and added to content_frame. Every camera, flash and result call goes
     * through it, so it has to exist before onResume runs.
     */
    private ZXingScannerView mScannerView;
    private boolean mFlash;
    /**
     * Camera index passed to startCamera. It toggles between 0 and 1, and onResume reuses it, so
     * the chosen camera survives a pause.
     */
    private int mCameraId = 0;
    /**
     * Stays "" when the intent has no extras. It is sent as hostel_id in the user-list, sync and
     * report requests.
     */
    private String hostelId = "";

    /**
     * onCreate reads the hostel id from this bundle under KEY_HOSTEL_ID, so the bundle needs that
     * key.
     */
    public static void callActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, HostelAttendanceScannerActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_hostel_attendance_scanner);
        ButterKnife.bind(this);
        setupToolbar();
        if (getIntent().getExtras() != null) {
            hostelId = getIntent().getExtras().getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        setTitle(getString(R.string.UserAttendance));

        // The scanner view is built in code and placed inside content_frame rather than inflated
        // from the layout.
        ViewGroup contentFrame = findViewById(R.id.content_frame);
        mScannerView = new ZXingScannerView(this);
        contentFrame.addView(mScannerView);
        llInOut.setVisibility(View.VISIBLE);

        cv_sync.setOnClickListener(view -> syncAttendance());
        cv_view_report.setOnClickListener(view -> viewAttendanceReport());
        rl_switch_camera.setOnClickListener(view -> {
            // Switching camera needs a full stop and a start on the other index. Flash and
            // autofocus are set again because they apply to the camera just opened.
            mCameraId = mCameraId == 0 ? 1 : 0;
            mScannerView.stopCamera();
            mScannerView.startCamera(mCameraId);
            mScannerView.setFlash(mFlash);
            mScannerView.setAutoFocus(true);
        });
        rl_flash.setOnClickListener(view -> {
            // The icon and the scanner's flash both follow this one flag, so they stay in step.
            mFlash = !mFlash;
            iv_flash.setImageResource(mFlash ? R.drawable.ic_flash_on_black_24dp : R.drawable.ic_flash_off_black_24dp);
            mScannerView.setFlash(mFlash);
        });
        // Shows punches left from earlier sessions before any download has finished.
        updateUI();
        // The stored user list is refreshed every time this screen opens.
        callWebServiceForHostelUserList();
    }

    private void viewAttendanceReport() {
        String webUrl = APIClass.IN_OUT_REPORT + "institute_id=" + CommonUtils.GetData.getInstituteId() +
                "&hostel_id=" + hostelId +
                "&institute_user_id=" + CommonUtils.GetData.getInstituteUserId();
        Intent webViewIntent = new Intent(mActivity, ChooseWebviewActivity.class);
        webViewIntent.putExtra("webUrl", webUrl);
        webViewIntent.putExtra("toolBarTitle", getString(R.string.hostel_in_out_report));
        startActivity(webViewIntent);
    }

    private void updateUI() {
        // Example: three stored punches show the sync card with "(3)"; zero hides the card and
        // clears the label.
        int sizeSync = getAttendanceData().size();
        if (sizeSync > 0) {
            cv_sync.setVisibility(View.VISIBLE);
            tv_sync_count_lbl.setText("(" + sizeSync + ")");
        } else {
            cv_sync.setVisibility(View.GONE);
            tv_sync_count_lbl.setText("");
        }
    }

    private List<HostelUserAttendance> getAttendanceData() {
        // Stored punches are scoped to the current login user id and institute user id, so another
        // login on the same device neither counts nor sends them.
        return RoomHostelDatabaseManager.getInstance().getHostelUserAttendanceData(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteUserId());
    }

    /**
     * Keeps the hostel's users on the device so scans can be checked without a connection.
     */
    private void callWebServiceForHostelUserList() {
        // Offline, nothing is requested and the list stored by an earlier download keeps serving
        // scans.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getHostelUserList(hostelId).enqueue(new Callback<HostelUserDataFile>() {
            @Override
            public void onResponse(Call<HostelUserDataFile> call, Response<HostelUserDataFile> response) {
                hideProgressDialog();
                HostelUserDataFile hostelUserDataFile = response.body();
                if (hostelUserDataFile == null) return;
                if (hostelUserDataFile.getStatus() == 1) {
                    // deleteAll runs before the save, so the new download replaces what an earlier
                    // one stored instead of adding to it.
                    RoomHostelDatabaseManager.getInstance().deleteAll();
                    RoomHostelDatabaseManager.getInstance().setHostelUserData(hostelUserDataFile.getData());
                    CommonUtils.showToast(hostelUserDataFile.getData().size() + " users saved for offline attendance");
                } else if (Constant.checkJwtTokenStatus(hostelUserDataFile.getStatus())) {
                    // On a token-status code the token is refreshed and this same request is run
                    // again.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForHostelUserList(), hostelUserDataFile.getStatus());
                } else {
                    CommonUtils.showToast(hostelUserDataFile.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HostelUserDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void syncAttendance() {
        List<HostelUserAttendance> mList = getAttendanceData();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Each field is turned into a string with + "". restoreUnsynced compares in the
                // same form, so a null field reads "null" on both sides and still matches.
                jsonObject.put("institute_id", mList.get(i).getInstitute_id() + "");
                jsonObject.put("unique_id", mList.get(i).getUser_unique_id() + "");
                jsonObject.put("punch_time", mList.get(i).getPunch_time() + "");
                jsonObject.put("in_out", mList.get(i).getIn_out() + "");
                jsonArray.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The batch holds only the punches stored when sync was tapped; punches scanned afterwards
        // are not in it.
        callWebServiceHostelAttendance(jsonArray.toString());
    }

    /**
     * mScanData is final, so the retry after a token refresh resends exactly the same batch.
     */
    private void callWebServiceHostelAttendance(final String mScanData) {
        // An offline tap does nothing, and the stored punches stay in place for a later sync.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("attendance_data", mScanData);
        showProgressDialog();
        ApiController.getAPIInterface().gethostelUserAttendance(params).enqueue(new Callback<HostelUserDataFile>() {
            @Override
            public void onResponse(Call<HostelUserDataFile> call, Response<HostelUserDataFile> response) {
                hideProgressDialog();
                HostelUserDataFile hostelUserDataFile = response.body();
                if (hostelUserDataFile == null) return;
                if (hostelUserDataFile.getStatus() == 1) {
                    Toast.makeText(mContext, hostelUserDataFile.getMessage(), Toast.LENGTH_SHORT).show();
                    // pending must be read before deleteAllAttendance, which removes every stored
                    // punch for this login. restoreUnsynced then uses it to put back punches
                    // scanned while the request was in flight.
                    List<HostelUserAttendance> pending = getAttendanceData();
                    RoomHostelDatabaseManager.getInstance().deleteAllAttendance(CommonUtils.GetData.getUserId(), CommonUtils.GetData.getInstituteUserId());
                    restoreUnsynced(pending, mScanData);
                    updateUI();
                } else if (Constant.checkJwtTokenStatus(hostelUserDataFile.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceHostelAttendance(mScanData), hostelUserDataFile.getStatus());
                } else {
                    CommonUtils.showToast(hostelUserDataFile.getMessage());
                }
            }

            @Override
            public void onFailure(Call<HostelUserDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Compares each pending punch with the sent batch on all four fields. A matched entry is
     * removed from sent, so each sent entry accounts for only one punch. Example: two identical
     * punches are stored and one was sent. The first matches and is dropped; the second finds no
     * entry left and is saved again. Punches with no match are written back to the store.
     */
    private void restoreUnsynced(List<HostelUserAttendance> pending, String sentData) {
        try {
            JSONArray sent = new JSONArray(sentData);
            for (HostelUserAttendance item : pending) {
                boolean wasSent = false;
                for (int i = 0; i < sent.length() && !wasSent; i++) {
                    JSONObject obj = sent.getJSONObject(i);
                    if (obj.getString("institute_id").equals(item.getInstitute_id() + "")
                            && obj.getString("unique_id").equals(item.getUser_unique_id() + "")
                            && obj.getString("punch_time").equals(item.getPunch_time() + "")
                            && obj.getString("in_out").equals(item.getIn_out() + "")) {
                        sent.remove(i);
                        wasSent = true;
                    }
                }
                if (!wasSent) {
                    RoomHostelDatabaseManager.getInstance().setHostelUserAttendanceData(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera so the first decode reaches handleResult. The
        // saved camera index and flash are applied again after each pause.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(mCameraId);
        mScannerView.setFlash(mFlash);
        mScannerView.setAutoFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        onCodeScanned(rawResult.getText());
        // The scanner stops delivering results after handleResult until resumeCameraPreview is
        // called. The 500 ms delay keeps a code held in front of the camera from being punched
        // again at once.
        new Handler().postDelayed(() -> mScannerView.resumeCameraPreview(HostelAttendanceScannerActivity.this), 500);
    }

    /**
     * Stores one punch for a code that belongs to a user of this hostel.
     */
    void onCodeScanned(String uniqueCode) {
        // The lookup uses the institute id and the raw scanned text. An empty result means no
        // punch is stored.
        List<HostelUserDataEntity> users = RoomHostelDatabaseManager.getInstance().ifUserExist(CommonUtils.GetData.getInstituteId(), uniqueCode);
        if (users.isEmpty()) {
            CommonUtils.showToast("User not found in this hostel : " + uniqueCode);
            return;
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device language; the time is the
        // device's local time at the moment of the scan.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        HostelUserAttendance hostelUserAttendance = new HostelUserAttendance();
        hostelUserAttendance.setLogin_user_id(CommonUtils.GetData.getUserId());
        hostelUserAttendance.setInstitute_id(CommonUtils.GetData.getInstituteId());
        hostelUserAttendance.setInstitute_user_id(CommonUtils.GetData.getInstituteUserId());
        hostelUserAttendance.setUser_unique_id(uniqueCode);
        hostelUserAttendance.setPunch_time(sdf.format(Calendar.getInstance().getTime()));
        // "1" only when rbIn is checked; rbOut, or no selection at all, gives "0".
        hostelUserAttendance.setIn_out(rgInOut.getCheckedRadioButtonId() == R.id.rbIn ? "1" : "0");
        RoomHostelDatabaseManager.getInstance().setHostelUserAttendanceData(hostelUserAttendance);
        Logger.i(TAG, "Scanned : " + uniqueCode);
        // If several users match, the first one's name is shown.
        CommonUtils.showToast("Scanned : " + users.get(0).getUser_name());
        // Refreshes the sync count so it includes this punch.
        updateUI();
    }
}
