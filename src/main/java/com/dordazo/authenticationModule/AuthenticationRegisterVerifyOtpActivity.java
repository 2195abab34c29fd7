/*
 * Runs the last step of sign-up. The user types a one-time code sent to the mobile number, the
 * server checks it, the account is registered and the new user is logged in. Data arrives as
 * Intent extras in initialization and is kept in fields that every later call reads. Verify calls
 * callWebServiceVerifyOTPForRegistration. Its success calls callWebServiceUserRegistration, whose
 * success calls callWebServiceLoginAPI, either directly or after getFcmToken fetches a token, and
 * the login reply picks the next screen. Three failed code checks set a shared verification flag
 * and lock Verify for a minute, after which reCAPTCHA must pass through TokenVerificationTask
 * first, while a one-minute countdown gates the resend link.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.edittextActionDoneUtils.DoneOnEditorActionListener;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.authenticationModule.verification.ReCaptchaVerification;
import com.dordazo.authenticationModule.verification.TokenVerificationApi;
import com.dordazo.authenticationModule.verification.Util;
import com.dordazo.common.StdSessionManager;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.model.AuthenticationSendRegistrationOtpModel;
import com.dordazo.model.AuthenticationUserRegisterModel;
import com.dordazo.model.GenericAPIResponseForCreateMsg;
import com.dordazo.model.ReCaptchaDetails;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.services.UpdateFCMTokenService;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext and mActivity, used throughout for toasts, alerts, intents and keyboard hiding, come
 * from ParentAppCompatActivity.
 */
public class AuthenticationRegisterVerifyOtpActivity extends ParentAppCompatActivity {
    /**
     * The same texts appear as literal keys in initialization and on the intents started from the
     * login callback.
     */
    public static final String USERMOBILE = "mobile";
    public static final String USERNAME = "name";
    @BindView(R.id.txtCountTime)
    TextView txtCountTime;
    @BindView(R.id.pageMessage)
    TextView pageMessage;
    @BindView(R.id.pageMessageSmall)
    TextView pageMessageSmall;
    @BindView(R.id.linearLoginBlockInfo)
    LinearLayout linearLoginBlockInfo;
    @BindView(R.id.txtLoginBlockInfo)
    TextView txtLoginBlockInfo;
    @BindView(R.id.edtEnterOtp)
    TextInputLayout edtEnterOtp;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.progressbarVerify)
    ProgressBar progressbarVerify;
    @BindView(R.id.txtResendOtp)
    TextView txtResendOtp;
    @BindView(R.id.llResendOtpContainer)
    LinearLayout llResendOtpContainer;
    @BindView(R.id.llEnterOtpContainer)
    LinearLayout llEnterOtpContainer;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    private String TAG = AuthenticationRegisterVerifyOtpActivity.class.getName();
    private String mobile = "";
    private String countryID = "";
    /**
     * Used as the country key of the registration map; the login map writes the same text
     * "country_id" as a literal.
     */
    public static final String COUNTRY_ID = "country_id";
    private String userName = "";
    private String selectedCity = "";
    private String password = "";
    /**
     * Null rather than empty when no parent was given; the registration map joins it with "", so a
     * null parent name or mobile is sent as the text "null".
     */
    private String parentName = null;
    private String parentMobile = null;
    // Also passed to the login API
    private String strInstituteId = "";
    /**
     * Same text as the literal key put on the ChildrenSelectionActivity intent after a role 4
     * login.
     */
    public static final String IS_REGISTRATION = "isRegistration";
    private StdSessionManager session;
    private TokenVerificationTask tokenVerificationTask;
    /**
     * Counts failed OTP checks and failed logins together; reaching 3 sets the verification flag.
     * Only the finish of startTimer sets it back to 0.
     */
    private int intFalseLoginTry = 0;
    /**
     * Filled from the login reply when its status is 2.
     */
    private ArrayList<AuthenticationLoginDataModel.InstitutesBean> arrayInstituteList = new ArrayList<>();
    /**
     * Both stay 0 when the guest extras are absent, and registration sends the ids whenever
     * selectedInstituteId is not -1, so in that case "0" is sent for both.
     */
    private int selectedInstituteId;
    private int selectedStandardId;
    /**
     * Kept so onDestroy can cancel the resend countdown; each resend replaces it with a new,
     * already started timer.
     */
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_register_verify_otp);
        StatusBarUtil.setTransparent(this);
        initialization();
    }

    private void initialization() {
        // Must run before any view field is used: ButterKnife fills the @BindView fields and wires
        // onViewClicked to the two clickable views here.
        ButterKnife.bind(this);
        session = new StdSessionManager(getApplicationContext());

        // All seven extras must be present, or every field falls back to its empty or null default
        // in the else branch; the guest institute and standard ids are optional and read
        // separately.
        if (getIntent().hasExtra("mobile") && getIntent().hasExtra("countryID") && getIntent().hasExtra("name") && getIntent().hasExtra("password") && getIntent().hasExtra("parentName") && getIntent().hasExtra("parentMobile") && getIntent().hasExtra("city")) {
            mobile = getIntent().getStringExtra("mobile");
            countryID = getIntent().getStringExtra("countryID");
            userName = getIntent().getStringExtra("name");
            selectedCity = getIntent().getStringExtra("city");
            password = getIntent().getStringExtra("password");
            parentName = getIntent().getStringExtra("parentName");
            strInstituteId = getIntent().getStringExtra("selectedInstituteId");
            // An empty text becomes null, the same value used when the extras are missing
            // altogether.
            if (parentName.isEmpty())
                parentName = null;
            parentMobile = getIntent().getStringExtra("parentMobile");
            if (parentMobile.isEmpty())
                parentMobile = null;

            if (getIntent().hasExtra("selectedGuestUserInstituteId")) {

                // Example: an extra of 12 sets selectedInstituteId to 12 and strInstituteId to
                // "12", so resend and login carry 12. An extra of -1 sets selectedInstituteId to
                // -1, keeps the string extra for strInstituteId and makes registration leave out
                // institute_id and standard_id.
                if (getIntent().getIntExtra("selectedGuestUserInstituteId",-1) == -1) {
                    selectedInstituteId = getIntent().getIntExtra("selectedGuestUserInstituteId",-1);

                } else {
                    selectedInstituteId = getIntent().getIntExtra("selectedGuestUserInstituteId",-1);
                    strInstituteId = selectedInstituteId+"";
                }
            }

            if (getIntent().hasExtra("selectedGuestUserStandardId")) {
                selectedStandardId = getIntent().getIntExtra("selectedGuestUserStandardId",-1);
            }
        } else {
            mobile = "";
            countryID = "";
            userName = "";
            selectedCity = "";
            password = "";
            parentName = null;
            parentMobile = null;
            strInstituteId = "";
        }

        // The resend link starts disabled and grey; the countdown below unlocks it after 60
        // seconds.
        CommonUtils.enableDisableView(llResendOtpContainer, false);
        txtCountTime.setTextColor(getResources().getColor(R.color.grey_40));
        txtResendOtp.setTextColor(getResources().getColor(R.color.grey_40));
        // Ticks once a second for 60000 ms. Example: 45300 ms left gives minutes 45300 / 60000 =
        // 0, printed "00", and seconds 45300 % 60000 / 1000 = 45, so the label reads " in :
        // 00:45".
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000) / 1000;
                txtCountTime.setText(" in : " + minutes + ":" + String.format("%02d", seconds));
            }

            // At the end the resend link is enabled and its texts turn teal; the countdown only
            // starts again when resend is pressed.
            public void onFinish() {
                CommonUtils.enableDisableView(llResendOtpContainer, true);
                txtCountTime.setText("?");
                txtCountTime.setTextColor(getResources().getColor(R.color.teal_new));
                txtResendOtp.setTextColor(getResources().getColor(R.color.teal_new));
            }
        }.start();

        edtEnterOtp.getEditText().setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the resend countdown so its callbacks no longer update the views of a destroyed
        // screen.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.txtResendOtp, R.id.btnVerify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtResendOtp:
                // Resend reuses the mobile, country and institute taken from the intent.
                callWebServiceSendOTPForRegistration(mobile, countryID,strInstituteId);
                break;
            case R.id.btnVerify:
                // An empty code shows an inline error on the input and sends no request.
                if (edtEnterOtp.getEditText().getText().toString().isEmpty()) {
                    edtEnterOtp.setErrorEnabled(true);
                    edtEnterOtp.setError(getResources().getString(R.string.please_enter_otp));

                } else {
                    if (Utility.isInternetAvailabel(mContext)) {
                        // Flag 1 means earlier attempts failed three times: the code is sent only
                        // after a reCAPTCHA token is obtained and verified. Flag 0 sends the code
                        // at once and clears any inline error.
                        if (new SharedPreferenceManager().getVerification()==1) {
                            new ReCaptchaVerification(AuthenticationRegisterVerifyOtpActivity.this, (ReCaptchaDetails recaptchaDetails) -> {
                                // A valid token is checked again on a background thread by
                                // TokenVerificationTask, whose onPostExecute submits the code. A
                                // network failure shows an alert banner; any other failure only
                                // sets the failure text.
                                if (recaptchaDetails.isValid()) {
                                    txtLoginBlockInfo.setText(getString(R.string.success_message));
                                    txtLoginBlockInfo.setText(getString(R.string.success_message));
                                    tokenVerificationTask = new TokenVerificationTask();
                                    tokenVerificationTask.execute(recaptchaDetails.getTokenResult());
                                }
                                else {
                                    if (recaptchaDetails.isNetworkError()) {
                                        showNetworkErrorMessage();
                                    } else {
                                        txtLoginBlockInfo.setText(getString(R.string.failure_message));
                                    }
                                }
                            });

                        }
                        else {
                            callWebServiceVerifyOTPForRegistration(mobile, countryID, edtEnterOtp.getEditText().getText().toString());
                            edtEnterOtp.setError(null);
                            edtEnterOtp.setErrorEnabled(false);
                        }

                    } else {
                        // With no connection, only a dialog is shown and the flag and counter stay
                        // as they are.
                        Utility.showMessage(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.msg_no_internet));
                    }

                }
                break;
        }
    }

    /**
     * Asks the server for a fresh code. The countdown restarts and the link is locked before the
     * internet check, so even offline another resend is blocked for 60 seconds; only when online
     * is the request made, with Verify swapped for a spinner.
     */
    private void callWebServiceSendOTPForRegistration(String mobile, String countryID, String instituteId) {
        CommonUtils.hideSoftKeyboard(mActivity);
        CommonUtils.enableDisableView(llResendOtpContainer, false);
        txtCountTime.setTextColor(getResources().getColor(R.color.grey_40));
        txtResendOtp.setTextColor(getResources().getColor(R.color.grey_40));
        resendTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000) / 1000;
                txtCountTime.setText(" in : " + minutes + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                CommonUtils.enableDisableView(llResendOtpContainer, true);
                txtCountTime.setText("?");
                txtCountTime.setTextColor(getResources().getColor(R.color.teal_new));
                txtResendOtp.setTextColor(getResources().getColor(R.color.teal_new));
            }
        }.start();

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        btnVerify.setVisibility(View.GONE);
        progressbarVerify.setVisibility(View.VISIBLE);

        Call<AuthenticationSendRegistrationOtpModel> call = ApiController.getAPIInterface().getRegisterSendOtpWithInstituteCall(mobile, countryID,instituteId, 1);
        call.enqueue(new Callback<AuthenticationSendRegistrationOtpModel>() {
            @Override
            public void onResponse(Call<AuthenticationSendRegistrationOtpModel> call, Response<AuthenticationSendRegistrationOtpModel> response) {
                if (response == null) {
                    return;
                }
                AuthenticationSendRegistrationOtpModel registrationOtpModel = response.body();
                // A missing body shows a generic error; any parsed body shows the server message,
                // whatever its status.
                if (registrationOtpModel == null) {
                    CommonUtils.showToast(getString(R.string.something_wrong));
                } else if (registrationOtpModel.getStatus() == 0) {
                    CommonUtils.showToast(registrationOtpModel.getMsg());
                } else {
                    CommonUtils.showToast(registrationOtpModel.getMsg());
                }
                // Verify reappears one second after a reply; onFailure brings it back at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnVerify.setVisibility(View.VISIBLE);
                        progressbarVerify.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Call<AuthenticationSendRegistrationOtpModel> call, Throwable t) {
                btnVerify.setVisibility(View.VISIBLE);
                progressbarVerify.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Checks the typed code with the server. Status 0 means the code matched and moves on to
     * registration with the fields from the intent; any other status shows the message and counts
     * as a failed attempt.
     */
    private void callWebServiceVerifyOTPForRegistration(String mobile, String countryId, String otp) {
        CommonUtils.hideSoftKeyboard(mActivity);

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        btnVerify.setVisibility(View.GONE);
        progressbarVerify.setVisibility(View.VISIBLE);

        Call<GenericAPIResponseForCreateMsg> call = ApiController.getAPIInterface().getOtpVerificationForRegistrationCall(mobile, countryId, otp, 1);
        call.enqueue(new Callback<GenericAPIResponseForCreateMsg>() {
            @Override
            public void onResponse(Call<GenericAPIResponseForCreateMsg> call, Response<GenericAPIResponseForCreateMsg> response) {
                if (response == null) {
                    return;
                }
                GenericAPIResponseForCreateMsg responseForCreateMsg = response.body();
                if (responseForCreateMsg == null) {
                    CommonUtils.showToast(getString(R.string.something_wrong));
                } else if (responseForCreateMsg.getStatus() == 0) {
                    callWebServiceUserRegistration(mobile, countryId, userName, password, parentMobile, parentName);
                } else {
                    CommonUtils.showToast(responseForCreateMsg.getMsg());
                    // On the third failure the verification flag is set, Verify is greyed and
                    // disabled, the block notice is shown and a 60 second lock starts; from then
                    // on, a new attempt needs reCAPTCHA first.
                    intFalseLoginTry++;
                    if (intFalseLoginTry >= 3) {
                        new SharedPreferenceManager().setVerification(1);
                        btnVerify.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_disable_view));
                        btnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        btnVerify.setEnabled(false);
                        linearLoginBlockInfo.setVisibility(View.VISIBLE);
                        startTimer();
                    }
                }
                // Visibility is restored in every case; after a lock the button is visible but
                // stays disabled until startTimer finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnVerify.setVisibility(View.VISIBLE);
                        progressbarVerify.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Call<GenericAPIResponseForCreateMsg> call, Throwable t) {
                btnVerify.setVisibility(View.VISIBLE);
                progressbarVerify.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Registers the account in one request built from a map. The device id comes from CommonUtils
     * here, while login later sends the FCM token as deviceId.
     */
    private void callWebServiceUserRegistration(String mobile, String countryId, String userName, String password, String parentMobile, String parentName) {
        CommonUtils.hideSoftKeyboard(mActivity);

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        btnVerify.setVisibility(View.GONE);
        progressbarVerify.setVisibility(View.VISIBLE);

        HashMap<String, String> data = new HashMap<>();
        data.put("mobile", mobile);
        data.put(COUNTRY_ID, countryId);
        data.put("name", userName);
        data.put("pwd", password);
        data.put("deviceId", CommonUtils.getDeviceUniqueId());
        data.put("device_type", "android");
        data.put("p_mobile", "" + parentMobile);
        data.put("p_name", "" + parentName);
        // Guest institute and standard ids are added only when selectedInstituteId is not -1.
        if (selectedInstituteId != -1)
        {
            data.put("institute_id", "" + selectedInstituteId);
            data.put("standard_id", "" + selectedStandardId);
        }
        data.put("package_name", getPackageName());
        data.put("enc",String.valueOf(1));

        Call<AuthenticationUserRegisterModel> call = ApiController.getAPIInterface().getUserRegistrationCall(data);
        call.enqueue(new Callback<AuthenticationUserRegisterModel>() {
            @Override
            public void onResponse(Call<AuthenticationUserRegisterModel> call, Response<AuthenticationUserRegisterModel> response) {
                if (response == null) {
                    return;
                }
                AuthenticationUserRegisterModel authenticationUserRegisterModel = response.body();
                if (authenticationUserRegisterModel != null) {
                    // Status 0 goes on to login. Any other status shows the server message.
                    if (authenticationUserRegisterModel.getStatus() == 0) {
                        CommonUtils.showToast(authenticationUserRegisterModel.getMsg());

                        if (Utility.isInternetAvailabel(mContext)) {


                            // Login needs an FCM token: a stored non-empty one is used at once;
                            // otherwise getFcmToken fetches one and starts login from its own
                            // listener.
                            if (SharedPreferenceUtil.getString("fcmToken", "") != null && !SharedPreferenceUtil.getString("fcmToken", "").equalsIgnoreCase("")) {

                                callWebServiceLoginAPI(countryId, mobile, password, SharedPreferenceUtil.getString("fcmToken", ""));
                            } else {
                                getFcmToken();
                            }
                        } else {
                            CommonUtils.showToast(getString(R.string.msg_no_internet));
                        }

                    } else {
                        // A non-zero status shows the server message and does not count as a
                        // failed attempt.
                        CommonUtils.showToast(authenticationUserRegisterModel.getMsg());
                    }

                } else {
                    CommonUtils.showToast(getString(R.string.something_wrong));
                }
                // Verify comes back one second after any reply, even when login has already been
                // started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnVerify.setVisibility(View.VISIBLE);
                        progressbarVerify.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Call<AuthenticationUserRegisterModel> call, Throwable t) {
                btnVerify.setVisibility(View.VISIBLE);
                progressbarVerify.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Runs the 60 second lock after three failed code checks, adding the time left to the
     * loginBlockInfo text; e.g. 30000 ms left shows "00:30". On finish, Verify is styled and
     * enabled again and the failure count returns to 0, but the verification flag stays 1, so
     * reCAPTCHA is still required.
     */
    private void startTimer() {
        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", millisUntilFinished / 60000);
                int seconds = (int) (millisUntilFinished % 60000) / 1000;
                txtLoginBlockInfo.setText(getString(R.string.loginBlockInfo) + "  " + minutes + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                btnVerify.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_shape_instituteprofile));
                btnVerify.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                btnVerify.setEnabled(true);
                linearLoginBlockInfo.setVisibility(View.GONE);
                intFalseLoginTry = 0;
            }
        }.start();
    }

    /**
     * Shows an Alerter banner when the reCAPTCHA step reports a network error.
     */
    private void showNetworkErrorMessage() {
        Alerter.create(mActivity)

                .setTitle(getString(R.string.alert))
                .setIcon(R.drawable.ic_no_network)
                .setBackgroundColorRes(R.color.colorPrimary)
                .setText(getString(R.string.no_network))
                .show();
    }

    /**
     * Runs the server-side token check off the main thread; params[0] is the token from
     * ReCaptchaVerification and the result comes back to onPostExecute on the main thread.
     */
    private class TokenVerificationTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Verifies the reCAPTCHA token together with the device IP address when a network is available
            boolean verified = false;
            // With no network the API is not called and false is returned, which is shown as a
            // failed verification.
            if (Util.isNetworkAvailable(mActivity)){
                verified = TokenVerificationApi.verifyReCaptchaUserToken(params[0],Util.getIPAddress(true));
            }
            return verified;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            final boolean isVerified = aBoolean;
            String stateMessage;
            int stateMessageDrawableId;
            int colorResourceId;

            // Success picks the happy icon and primaryBlue, failure the sad icon and red_400; an
            // alert banner is shown in both cases.
            if (isVerified) {
                stateMessage = getString(R.string.token_verification_success);
                stateMessageDrawableId = R.drawable.ic_sharp_sentiment_very_satisfied_24;
                colorResourceId = R.color.primaryBlue;

            } else {
                stateMessage = getString(R.string.token_verification_failed);
                stateMessageDrawableId = R.drawable.ic_sharp_sentiment_very_dissatisfied_24;
                colorResourceId = R.color.red_400;
            }
            Alerter.create(mActivity)
                    .setTitle(isVerified ? getString(R.string.success):getString(R.string.error))
                    .setIcon(stateMessageDrawableId)
                    .setBackgroundColorRes(colorResourceId)
                    .setText(stateMessage)
                    .show();

            // Only a verified token clears the flag to 0 and submits the code; after a failure the
            // user presses Verify again, which starts a new reCAPTCHA.
            if (isVerified) {
                txtLoginBlockInfo.setText("");
                new SharedPreferenceManager().setVerification(0);
                callWebServiceVerifyOTPForRegistration(mobile, countryID, edtEnterOtp.getEditText().getText().toString());
                edtEnterOtp.setError(null);
                edtEnterOtp.setErrorEnabled(false);
            }
        }
    }
    /**
     * Logs the new user in with the registration mobile and password; the FCM token is sent both
     * as deviceId and as fcm_token. The reply decides which screen follows.
     */
    private void callWebServiceLoginAPI(String countryId, String mobile, String password, String fcmToken) {
        Logger.i(TAG, "doLoginValidation");
        CommonUtils.hideSoftKeyboard(mActivity);

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        HashMap<String, String> data = new HashMap<>();
        data.put("country_id", countryId);
        data.put("mobile", mobile);
        data.put("password", password);
        data.put("deviceId", fcmToken);
        data.put("device_type", "android");
        data.put("fcm_token", fcmToken);
        data.put("device_name", CommonUtils.getDeviceNameAndModel());
        // "app_version" is filled from the version name and "app_version_code" from the version
        // code, as on the login screen.
        data.put("app_version", "" + CommonUtils.getAppVersionName());
        data.put("app_version_code", "" + CommonUtils.getAppVersionCode());
        data.put("institute_id",strInstituteId);
        data.put("enc","1");
        data.put("package_name",""+getPackageName());

        Call<AuthenticationLoginDataModel> call = ApiController.getAPIInterface().getLoginDataCall(data);
        call.enqueue(new Callback<AuthenticationLoginDataModel>() {
            @Override
            public void onResponse(Call<AuthenticationLoginDataModel> call, Response<AuthenticationLoginDataModel> response) {
                if (response == null) {
                    return;
                }
                AuthenticationLoginDataModel loginDataModel = response.body();
                if (loginDataModel == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }

                // Status 0 with role "4" opens ChildrenSelectionActivity with the whole login
                // model and keeps this screen; any other role stores the session and opens the
                // picture upload screen.
                if (loginDataModel.getStatus() == 0) {
                    if (loginDataModel.getRole_id().equalsIgnoreCase("4")) {
                        Intent intent = new Intent(mActivity, ChildrenSelectionActivity.class);
                        intent.putExtra("data", loginDataModel);
                        intent.putExtra("name", userName);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("isRegistration", true);
                        startActivity(intent);
                    } else {
                        // Writes the login result under fixed keys and calls save() once after all
                        // of them. The user id goes under both "user112" and "user_id", and the
                        // token under both "token" and "user_authorization_token".
                        SharedPreferenceUtil.putValue("user112", String.valueOf(loginDataModel.getID()));
                        SharedPreferenceUtil.putValue("institute_name", loginDataModel.getInstitute_name());
                        SharedPreferenceUtil.putValue("institute_id", String.valueOf(loginDataModel.getInstitute_id()));
                        SharedPreferenceUtil.putValue("Show_admin_tooltip", true);
                        SharedPreferenceUtil.putValue("user_name", loginDataModel.getName());
                        SharedPreferenceUtil.putValue("cityName1", loginDataModel.getCityName());
                        SharedPreferenceUtil.putValue("user_id", String.valueOf(loginDataModel.getID()));
                        SharedPreferenceUtil.putValue("institute_logo", loginDataModel.getInstitute_logo());
                        SharedPreferenceUtil.putValue("pic111", loginDataModel.getUser_pic());
                        SharedPreferenceUtil.putValue("institute_user_id", String.valueOf(loginDataModel.getInstitute_user_id()));
                        SharedPreferenceUtil.putValue("countryId", String.valueOf(loginDataModel.getCountrie_id()));
                        SharedPreferenceUtil.putValue("token", loginDataModel.getToken());
                        SharedPreferenceUtil.putValue("role", String.valueOf(loginDataModel.getRole_id()));
                        SharedPreferenceUtil.putValue("subrole", String.valueOf(loginDataModel.getSubrole_id()));
                        SharedPreferenceUtil.putValue("student_i_id",String.valueOf(loginDataModel.getChildren_id()));
                        SharedPreferenceUtil.putValue("institute_user_name", loginDataModel.getName());
                        SharedPreferenceUtil.putValue("user_authorization_token",loginDataModel.getToken());
                        SharedPreferenceUtil.putValue("user_mobile_number",mobile);
                        SharedPreferenceUtil.save();
                        // A local StdSessionManager shadows the field of the same name and records
                        // name, id, city, picture and institute.
                        StdSessionManager session = new StdSessionManager(getApplicationContext());
                        session.createUserLoginSession(loginDataModel.getName(), String.valueOf(loginDataModel.getID()));
                        session.createUserCity(loginDataModel.getCityName());
                        session.createUserName(loginDataModel.getName());
                        session.createUserPic(loginDataModel.getUser_pic());
                        session.createInstituteId(String.valueOf(loginDataModel.getInstitute_id()));
                        session.createInstituteName(loginDataModel.getInstitute_name());
                        try {
                            // The model is converted to JSON with Gson and stored by
                            // DatabaseUtils; a JSONException is only printed, and navigation still
                            // happens.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(loginDataModel));
                            new DatabaseUtils().storeLoginResponse(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(mContext, AuthenticationRegisterUploadPicActivity.class);
                        intent.putExtra("name",userName);
                        intent.putExtra("mobile",mobile);
                        startActivity(intent);
                        // finish removes this screen, so pressing back on the upload screen does
                        // not return here.
                        finish();

                    }
                } else if(loginDataModel.getStatus() == 2){
                    // Status 2 only fills arrayInstituteList with the institutes from the reply;
                    // no message or screen change follows.
                    arrayInstituteList.clear();
                    arrayInstituteList.addAll(loginDataModel.getInstitutes());
                }
                else  {
                    // Other statuses count toward the same three-failure limit, but here reaching
                    // it only sets the verification flag; Verify is not locked and no timer
                    // starts.
                    CommonUtils.showToast(loginDataModel.getMsg());
                    intFalseLoginTry++;
                    if (intFalseLoginTry >= 3) {
                        new SharedPreferenceManager().setVerification(1);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);

            }

            @Override
            public void onFailure(Call<AuthenticationLoginDataModel> call, Throwable t) {
                // No view is changed on failure; CommonUtils handles reporting the error.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Fetches the FCM token asynchronously and continues into login from the listener, using the
     * fields from the intent.
     */
    private void getFcmToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // If the fetch fails, the login goes ahead without a token, as the login
                        // screen does when none is stored.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            callWebServiceLoginAPI(countryID, mobile, password, "");
                            return;
                        }
                        // A successful task with a null result simply asks again, with no limit on
                        // retries.
                        if (task.getResult() == null) {
                            getFcmToken();
                        }
                        else {
                            // The token is stored before anything reads it, so the login below and
                            // later screens find it under "fcmToken".
                            SharedPreferenceUtil.putValue("fcmToken", task.getResult());
                            SharedPreferenceUtil.save();

                            Log.d("MYTAG", "This is your Firebase token >> " + SharedPreferenceUtil.getString("fcmToken",""));


                            // UpdateFCMTokenService is started only while SharedPreferenceManager
                            // reports that the token has not yet been updated.
                            if(!new SharedPreferenceManager().getFcmTokenUpdated()) {
                                Intent intent = new Intent(AuthenticationRegisterVerifyOtpActivity.this, UpdateFCMTokenService.class);
                                startService(intent);
                            }
                            if (Utility.isInternetAvailabel(mContext)) {

                                // A stored empty token leads to another fetch instead of a login.
                                if (SharedPreferenceUtil.getString("fcmToken","") != null && !SharedPreferenceUtil.getString("fcmToken","").equalsIgnoreCase("")) {

                                    callWebServiceLoginAPI(countryID, mobile, password, SharedPreferenceUtil.getString("fcmToken",""));
                                } else {
                                    getFcmToken();
                                }
                            } else {
                                CommonUtils.showToast(getString(R.string.msg_no_internet));
                            }
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
