/*
 * Shows the app's entry screen, with join and login buttons and a link that leads either to
 * institute registration or to the institute profile. Outside debug builds, onCreate first checks
 * Google Play Services and, if they are available, runs a SafetyNet attestation with a random
 * nonce. A failed integrity verdict raises a warning that closes the activity. initializeComponent
 * reads the cached general-settings JSON from shared preferences. The portal host in that JSON
 * decides the link label and flagForInstituteProfileview, which onClick later reads to pick the
 * screen to open.
 */
package com.dordazo.activityViews;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.authenticationModule.AuthenticationRegisterUserActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.instituteProfile.activity.InstituteProfileActivity;
import com.dordazo.instituteRegistration.InstituteRegistrationActivity;
import com.dordazo.model.CheckGeneralSettingsModel;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen of the application
 * contains 1. join now button 2. login button 3. institute profile / registration link
 */
public class SplashPagerActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private static final String TAG = SplashPagerActivity.class.getSimpleName();
    private SharedPreferenceManager mSharedPreferenceManager;
    private TextView mTxtWelcomeMessage;
    private LinearLayout btnJoinNow;
    private LinearLayout btnLogin;
    private LinearLayout linearInstituteProfileContainer;
    private LinearLayout dummySpace;
    private TextView txtInstitute;
    /**
     * Filled only from cached general settings; both stay null when nothing is cached, and the
     * token is forwarded as-is to the profile screen.
     */
    String strApiToken,strMyccUrl;
    /**
     * 0 makes the institute link open the profile and 1 opens registration; it keeps 0 when no
     * settings are cached, but the link is then hidden.
     */
    int flagForInstituteProfileview = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_pager_1);

        // The attestation runs asynchronously, so the views and preferences below are set up while
        // it is pending.
        if (!CommonUtils.isDebugBuild()){
            // Check device integrity when Google Play Services are available
            ifGooglePlayServicesValid();
        }
        CommonUtil.eventCall("Dashboard");

        // Must exist before initializeComponent, which reads the cached settings through it.
        mSharedPreferenceManager = new SharedPreferenceManager();

        initializeComponent();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // draw the layout behind the status bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * initialization widget
     */
    private void initializeComponent() {

        btnJoinNow = (LinearLayout) findViewById(R.id.activity_splash_pager_btn_join_now);
        btnLogin = (LinearLayout) findViewById(R.id.activity_splash_pager_btn_login);
        linearInstituteProfileContainer = (LinearLayout) findViewById(R.id.linearInstituteProfileContainer);
        txtInstitute = (TextView) findViewById(R.id.txtInstitute);
        dummySpace = (LinearLayout) findViewById(R.id.dummySpace);
        mTxtWelcomeMessage = (TextView) findViewById(R.id.txtWelcomeMessageAppName);

        btnJoinNow.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

        String appName = getResources().getString(R.string.app_name);
        mTxtWelcomeMessage.setText(appName);

        // Only a non-null, non-empty cached response is parsed; otherwise the institute link is
        // hidden.
        if (mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse() != null && !mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse().equalsIgnoreCase("")) {
            String strCheckGeneralSettingsResponse = mSharedPreferenceManager.getPrefCheckGeneralSettingsResponse();
            CheckGeneralSettingsModel modelCheckGeneralSettings = new Gson().fromJson(strCheckGeneralSettingsResponse, CheckGeneralSettingsModel.class);
            if (modelCheckGeneralSettings != null) {
                strApiToken = modelCheckGeneralSettings.getApi_token();
                strMyccUrl =  modelCheckGeneralSettings.getMycc_url();

                String strProperURLFromBackend = "https://" + strMyccUrl + "/";
                Log.d(TAG,"strProperURLFromBackend >>"+strProperURLFromBackend);

                // Only the fixed default host offers registration (flag 1); any other host offers
                // the profile view (flag 0). Both branches show the link and the spacer together.
                if (strProperURLFromBackend.equalsIgnoreCase("https://default.portal.example/")){
                    linearInstituteProfileContainer.setVisibility(View.VISIBLE);
                    dummySpace.setVisibility(View.VISIBLE);
                    txtInstitute.setText(R.string.institute_register);
                    flagForInstituteProfileview = 1;
                }else {
                    linearInstituteProfileContainer.setVisibility(View.VISIBLE);
                    dummySpace.setVisibility(View.VISIBLE);
                    txtInstitute.setText(R.string.view_institute_profile);
                    flagForInstituteProfileview = 0;
                }
            }else {
                // The settings parsed to null, so the link is hidden just as when nothing is
                // cached.
                instituteProfileShowHide(false);
            }
        }else {
            instituteProfileShowHide(false);
        }

        // Registered even when the container is GONE; a gone view receives no clicks, so the flag
        // is only read when the link is shown.
        linearInstituteProfileContainer.setOnClickListener(this);

        changeStatusBarColor();
    }

    /**
     * true shows the container and removes the spacer, and false does the reverse, so the spacer
     * fills the gap left by the hidden link.
     */
    private void instituteProfileShowHide(boolean show){

        linearInstituteProfileContainer.setVisibility(show?View.VISIBLE:View.GONE);
        dummySpace.setVisibility(show?View.GONE:View.VISIBLE);

    }


    @Override
    public void onClick(View v) {

        // Compares against the stored view references, so each branch matches only the exact
        // widget wired in initializeComponent.
        if (v == btnJoinNow) {


            // Both the join and login paths need a connection and finish this screen, so it is not
            // on the back stack behind the next one.
            if (CommonUtil.isInternetAvailabel(this)) {
                startActivity(new Intent(SplashPagerActivity.this, AuthenticationRegisterUserActivity.class));
                finish();
            } else {
                CommonUtils.showInternetErrorToast();
            }

        } else if (v == btnLogin) {

            if (CommonUtil.isInternetAvailabel(this)) {
                startActivity(new Intent(SplashPagerActivity.this, AuthenticationLoginActivity.class));
                finish();
            } else {
                CommonUtils.showInternetErrorToast();
            }


        } else if (v == linearInstituteProfileContainer) {
            // The profile and registration screens are opened without finishing, so Back returns
            // to the splash screen.
            if (flagForInstituteProfileview == 0) {

                Intent mIntent = new Intent(SplashPagerActivity.this, InstituteProfileActivity.class);
                mIntent.putExtra("institute_profile_from", "1");
                mIntent.putExtra("api_token", strApiToken);
                startActivity(mIntent);
            } else if (flagForInstituteProfileview == 1) {

                startActivity(new Intent(SplashPagerActivity.this, InstituteRegistrationActivity.class));

            }

        }
    }

    /**
     * Set back button behaviour : finish app
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Works with the layout flags set in onCreate so content draws under a transparent status bar;
     * it is applied only on API 21 and above, where setStatusBarColor exists.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Attestation runs only on ConnectionResult.SUCCESS; any other status skips the integrity
     * check without telling the user.
     */
    private void ifGooglePlayServicesValid() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this.getApplicationContext());
        if (result == ConnectionResult.SUCCESS) {
            callSafetyNetAttestationApi();
        }
    }

    /**
     * The progress dialog is shown before the request and hidden in both the success and the
     * failure listener. Both listeners are scoped to this activity.
     */
    private void callSafetyNetAttestationApi() {
        showProgressDialog();
        Logger.i(TAG, "callSafetyNetAttentationApi");
        SafetyNetClient client = SafetyNet.getClient(this);
        // Each call sends a fresh 16-byte nonce together with the API key from CommonUtils.
        Task<SafetyNetApi.AttestationResponse> task = client.attest(generateNonce(), CommonUtils.getSafetyNetApiKey());
        task.addOnSuccessListener(this,
                response -> {
                    hideProgressDialog();
                    String jwsResult = response.getJwsResult();
                    String resultString = decodeJws(jwsResult);
                    try {
                        Logger.i(TAG, "callSafetyNetAttentationApi: " + resultString);
                        JSONObject jsonObject = new JSONObject(resultString);
                        // getBoolean throws JSONException when a field is missing; that is caught
                        // below and only printed, so no warning is shown in that case.
                        boolean ctsProfileMatch = jsonObject.getBoolean("ctsProfileMatch");
                        boolean basicIntegrity = jsonObject.getBoolean("basicIntegrity");
                        Logger.i(TAG, "callSafetyNetAttentationApi: TotalTakenNoOfQue : " + ctsProfileMatch + ", basicIntegrity : " + basicIntegrity);
                        // The warning appears if either verdict is false; both must be true for
                        // the screen to stay usable.
                        if (!ctsProfileMatch || !basicIntegrity) {
                            showDialog();
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                })
                .addOnFailureListener(this,
                        e -> {
                            // On failure the dialog is hidden and the error is logged, and the
                            // user can carry on.
                            hideProgressDialog();
                            e.printStackTrace();
                            Logger.i(TAG, "callSafetyNetAttentationApi: ");
                        }
                );
    }

    /**
     * Splits a compact JWS (header.payload.signature) on dots and returns the Base64-decoded
     * middle part. It returns null for null input or for any string that does not have exactly
     * three parts.
     */
    public String decodeJws(String jwsResult) {
        if (jwsResult == null) return null;

        String[] jwtParts = jwsResult.split("\\.");
        if (jwtParts.length == 3) {
            String payload = jwtParts[1];
            // The decoded bytes become a String in the platform's default charset.
            return new String(Base64.decode(payload, Base64.DEFAULT));
        } else {
            return null;
        }

    }

    /**
     * Creates a new SecureRandom and a new 16-byte array on every call, so no nonce is reused
     * between attestations.
     */
    private byte[] generateNonce() {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        return nonce;
    }

    private void showDialog() {
        // The dialog cannot be cancelled, so OK is the only way out, and it closes the activity.
        new AlertDialog.Builder(mContext).setTitle(getString(R.string.warning_))
                .setMessage(getString(R.string.rootDeviceInfo))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).setIcon(R.drawable.ic_error)
                .show();
    }

}
