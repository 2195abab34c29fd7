/*
 * Scans QR codes with the camera and saves each decoded text as a punch row in the local Realm
 * store, then uploads the pending punches when the user taps the sync card. handleResult gives
 * feedback, stores a UserAttendanceObj through addAttendance, and resumes the preview after a
 * short delay. updateUI counts the rows of the current login and institute and shows or hides the
 * sync card with that count. syncAttendance turns those rows into a JSON array and posts it
 * through callWebserviceQrUser, whose success path deletes only the ids it sent. The scanner view,
 * flash flag and camera id are shared by the click handlers and by onResume/onPause, which start
 * and stop the camera.
 */
package com.dordazo.attendance;

import android.content.Context;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.zxing.Result;
import com.dordazo.DataUtils.UserAttendanceObj;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.databinding.ActivityCustomViewFinderScannerBinding;
import com.dordazo.model.SearchUserUsingQrModel;
import com.dordazo.userDirectoryModule.Utils.BaseScannerActivity;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webview.AllWebViewUrlClass;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mActivity, mContext, the progress dialog methods and mJwtAuthorizationManager used below come
 * from the superclass chain; this class is registered as the scanner's result handler on every
 * onResume.
 */
public class AttendanceScannerActivity extends BaseScannerActivity implements ZXingScannerView.ResultHandler {

    ActivityCustomViewFinderScannerBinding binding;
    private ZXingScannerView mScannerView;
    /**
     * Flash state; it is applied again after each startCamera call, both in onResume and in the
     * switch handler.
     */
    private boolean mFlash;
    /**
     * Camera index passed to startCamera; the switch button toggles it between 0 and 1, and
     * onResume restarts with the last choice.
     */
    private int mCameraId = 0;
    /**
     * Text of the last decoded code; handleResult sets it just before addAttendance reads it, so
     * those two steps must stay in that order.
     */
    private String mUnique_code;
    private SearchUserUsingQrModel mSearchUserUsingQrModel;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        // intView reads binding.contentFrame, so the binding has to exist before it runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_view_finder_scanner);

        setupToolbar();

        intView();
    }


    private void intView() {
        setTitle(getString(R.string.UserAttendance));

        // The anonymous subclass replaces the library's default viewfinder with
        // CustomViewFinderView, which adds a text overlay below a square frame.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };

        // The view is only added here; the camera itself starts in onResume.
        binding.contentFrame.addView(mScannerView);

        allClick();

        updateUI();

    }

    private void allClick() {

        // Both cards start visible; updateUI, called right after this, hides the sync card again
        // when nothing is pending.
        binding.cvSync.setVisibility(View.VISIBLE);
        binding.cvViewReport.setVisibility(View.VISIBLE);

        binding.cvSync.setOnClickListener(view -> {
            syncAttendance();
        });

        binding.cvViewReport.setOnClickListener(view -> {
            new AllWebViewUrlClass().callWebIntent(mActivity, new AllWebViewUrlClass().FLAG_ATTENDANCE_REPORT);
        });

        binding.rlSwitchCamera.setOnClickListener(view -> {
            // The camera is stopped before starting it again with the other index, and flash and
            // autofocus are set again on the newly opened camera.
            if (mCameraId == 0) mCameraId = 1;
            else mCameraId = 0;
            mScannerView.stopCamera();
            mScannerView.startCamera(mCameraId);
            mScannerView.setFlash(mFlash);
            mScannerView.setAutoFocus(true);
        });

        binding.rlFlash.setOnClickListener(view -> {

            // Flips the flag, swaps the icon to match, and pushes the new state to the running
            // camera.
            if (!mFlash) {
                mFlash = true;
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on_black_24dp);
            } else {
                mFlash = false;
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off_black_24dp);

            }
            mScannerView.setFlash(mFlash);

        });

    }


    private void updateUI() {

        // The count covers only rows of the current login user and institute, the same set
        // syncAttendance would send.
        int count = checkSyncData();

        Logger.i("@@@Response", "checkSyncData() called : " + count);

        if (count > 0) {

            binding.cvSync.setVisibility(View.VISIBLE);

            // For example, three pending punches show "(3)" and start the blink.
            binding.tvSyncCountLbl.setText("(" + count + ")");

            blinkAnim(binding.tvSyncCountLbl);

        } else {
            binding.cvSync.setVisibility(View.GONE);

            binding.tvSyncCountLbl.setText("");


        }


    }

    private void blinkAnim(TextView tvSyncCountLbl) {
        // Fades from transparent to opaque in 100 ms after a 20 ms offset; a repeat count of 5
        // with REVERSE plays six passes that alternate fade-in and fade-out.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(100); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(5);
        tvSyncCountLbl.startAnimation(anim);
    }


    private int checkSyncData() {

        RealmResults<UserAttendanceObj> attendanceObjRealmResults = getAttendanceData();

        return attendanceObjRealmResults.size();

    }


    /**
     * Only the rows that syncAttendance() sent are deleted, by their ids; rows saved under another
     * login or institute, and punches scanned while the request ran, stay for the next sync.
     */
    private void removeAttendance(List<Integer> sentIds) {

        // The transaction runs synchronously on the calling thread, here the Volley response
        // callback.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (Integer id : sentIds) {
                    // Each id is matched on its own; an id that is already gone deletes nothing.
                    realm.where(UserAttendanceObj.class).equalTo("id", id).findAll().deleteAllFromRealm();
                }
                // Refreshes the pending count and the sync card after the deletions.
                updateUI();
            }
        });

    }

    private RealmResults<UserAttendanceObj> getAttendanceData() {

        // Rows are filtered by the login user id and institute id read from CommonUtils at call
        // time, so another login sees and sends a different set.
        Realm mRealm = Realm.getDefaultInstance();

        String inst_user_id = CommonUtils.GetData.getUserId();
        String inst_id = CommonUtils.GetData.getInstituteId();

        return mRealm.where(UserAttendanceObj.class).
                equalTo("login_user_id", inst_user_id).
                equalTo("institute_id", inst_id).findAll();

    }


    /**
     * Serializes the pending rows to objects with unique_id and punch_time, collecting their ids
     * in parallel so the success path can delete just these rows.
     */
    private void syncAttendance() {

        RealmResults<UserAttendanceObj> attendanceObjRealmResults = getAttendanceData();

        JSONArray jsonArray = new JSONArray();
        List<Integer> sentIds = new ArrayList<>();
        JSONObject jsonObject;
        for (int i = 0; i < attendanceObjRealmResults.size(); i++) {

            jsonObject = new JSONObject();

            try {
                // The "" + prefix turns a null value into the text "null", since JSONObject.put
                // drops a key whose value is null.
                jsonObject.put("unique_id", "" + attendanceObjRealmResults.get(i).getUser_unique_id());
                jsonObject.put("punch_time", "" + attendanceObjRealmResults.get(i).getPunch_time());
                jsonArray.put(i, jsonObject);
                // The id is recorded only after the object was stored, so a row whose
                // serialization failed is not deleted on success.
                sentIds.add(attendanceObjRealmResults.get(i).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        String data = jsonArray.toString();
        Logger.i("@@@Response", "Data : " + data);

        callWebserviceQrUser(data, sentIds);
    }

    @Override
    public void onResume() {
        super.onResume();

        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera(mCameraId);         // Start camera on resume
        mScannerView.setFlash(mFlash);
        mScannerView.setAutoFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    /**
     * The library stops the preview after a decode until resumeCameraPreview is called, so the 500
     * ms delay below sets the gap before the next code can be read.
     */
    @Override
    public void handleResult(Result rawResult) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 500 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }

        // A new generator at volume 100 on the music stream for each scan; it is released after
        // 2000 ms, the same length as the tone it plays.
        ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        toneG.startTone(88, 2000);
        new Handler().postDelayed(toneG::release, 2000);

        mUnique_code = rawResult.getText();

        addAttendance();

        // Resume scanning after a short pause
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(AttendanceScannerActivity.this);
            }
        }, 500);
    }


    /**
     * Stores one punch for the current user and institute, stamped with the device's local time.
     */
    private void addAttendance() {

        Realm mRealm = Realm.getDefaultInstance();
        int new_id;
        try {
            // The next id is the maximum over all rows, of every user and institute, plus one;
            // rows 0, 1 and 4 give 5. With no rows Realm's max returns null, intValue throws, and
            // the catch starts ids at 0.
            new_id = mRealm.where(UserAttendanceObj.class).max("id").intValue() + 1;
        } catch (Exception e) {
            new_id = 0;
        }

        // Punch time uses the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone; this
        // string is what the server later receives as punch_time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());

        Logger.i("@@@Response", "Current Time : " + currentDateandTime);

        UserAttendanceObj mUserAttendanceObj = new UserAttendanceObj();
        mUserAttendanceObj.setId(new_id);
        mUserAttendanceObj.setLogin_user_id(CommonUtils.GetData.getUserId());
        mUserAttendanceObj.setInstitute_id(CommonUtils.GetData.getInstituteId());
        mUserAttendanceObj.setUser_unique_id(mUnique_code);
        mUserAttendanceObj.setPunch_time(currentDateandTime);

        // A transaction is opened only when none is already open on this instance; the commit
        // below ends it in either case.
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
        mRealm.copyToRealm(mUserAttendanceObj);
        mRealm.commitTransaction();

        Toast toast = Toast.makeText(mContext, "Scanned : " + mUnique_code, Toast.LENGTH_SHORT);
        toast.setMargin(0, 50);
        toast.show();

        // Refreshes the count so the new punch shows on the sync card at once.
        updateUI();


    }


    /**
     * Posts the JSON text with the user and institute ids; the same payload and id list are
     * carried into any token-refresh retry.
     */
    private void callWebserviceQrUser(String scanData, List<Integer> sentIds) {
        Map<String, String> params = new HashMap<>();
        params.put("data", scanData);
        params.put("inst_user_id", CommonUtils.GetData.getUserId());
        params.put("i_id", CommonUtils.GetData.getInstituteId());

        CommonUtils.logDebug("callWebServiceQr", "https://campus.example/api/v2/store_attendance_qr", params);

        showProgressDialog();

        DataRequest jsonObjectRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/store_attendance_qr", params,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        hideProgressDialog();
                        Logger.d("callWebServiceQr", "callWebServiceQr : onResponse: >> " + response.toString());

                        // Status 0 is the success code, and only then are the sent rows removed.
                        if (response.optInt("status") == 0) {

                            removeAttendance(sentIds);
                            Toast.makeText(AttendanceScannerActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();

                        } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                            // With a fresh token the identical payload is posted again, so punches
                            // scanned in the meantime wait for the next sync.
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                                callWebserviceQrUser(scanData, sentIds);
                            }, response.optInt("status"));
                        } else {
                            hideProgressDialog();

                            Toast.makeText(AttendanceScannerActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the rows stay in Realm and go out with the next sync
                // tap.
                hideProgressDialog();

                error.printStackTrace();
            }
        });

        // Timeout and retry count come from Constant, with Volley's default backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new
                DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT,
                Constant.WEBSEERVICE_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The tag groups this request in the application's Volley queue.
        MyApplication.getInstance().

                addToRequestQueue(jsonObjectRequest, "callWebServiceQr");
    }

    /**
     * Gives today's date as yyyy-MM-dd with an English locale, so digits and format do not follow
     * the device language.
     */
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(calendar.getTime());
    }







    /**
     * Square viewfinder that draws TRADE_MARK_TEXT in white below the framing rectangle, on top of
     * the library's own drawing.
     */
    public static class CustomViewFinderView extends ViewFinderView {
        public final static String TRADE_MARK_TEXT = "";
        public final static int TRADE_MARK_TEXT_SIZE_SP = 40;
        /**
         * One paint per view despite the constant-style name; init configures it once and each
         * draw reuses it.
         */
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
            // Converts 40 sp into pixels with the device's metrics; at a scaled density of 2.0 the
            // text is 80 px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The superclass draws the mask, frame and laser first, so the text ends up on top.
            super.onDraw(canvas);

            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The baseline sits one text height plus 10 px below the frame; a frame bottom of
                // 900 with 80 px text puts it at 990, left-aligned with the frame.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                // Fallback position used when the framing rectangle is not available yet.
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
