/*
 * Lets a user set a new password. The save click validates the two fields, then either sends the
 * change request directly or, when a stored verification flag is 1, first runs a reCAPTCHA
 * challenge whose token is checked on a background task before the request goes out. The target
 * user comes from the launching intent's FORGOT_USER_ID extra, or else from the decrypted id of
 * the stored login. A response with status 0 opens the login screen and closes this one. Other
 * statuses count as failed attempts: the third sets the verification flag, disables saving and
 * starts a 30-second countdown that re-enables it and resets the count.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.edittextActionDoneUtils.DoneOnEditorActionListener;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.authenticationModule.verification.ReCaptchaVerification;
import com.dordazo.authenticationModule.verification.TokenVerificationApi;
import com.dordazo.authenticationModule.verification.Util;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.GenericAPIResponseForCreateMsg;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.socket.utils.AESSecurityAlgorithm;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * mActivity and mContext, used throughout, are not declared here and come from
 * ParentAppCompatActivity.
 */
public class AuthenticationPasswordChange extends ParentAppCompatActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.pageMessage)
    TextView pageMessage;
    @BindView(R.id.pageMessageSmall)
    TextView pageMessageSmall;
    @BindView(R.id.etPasswordChangeNew)
    TextInputLayout etPasswordChangeNew;
    @BindView(R.id.etPasswordChangeConfirm)
    TextInputLayout etPasswordChangeConfirm;
    @BindView(R.id.btPasswordChangeSave)
    Button btPasswordChangeSave;
    @BindView(R.id.progressbarPasswordChange)
    ProgressBar progressbarPasswordChange;
    @BindView(R.id.tvPasswordStrength)
    TextView tvPasswordStrength;
    @BindView(R.id.linearPasswordStrength)
    LinearLayout linearPasswordStrength;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.linearLoginBlockInfo)
    LinearLayout linearLoginBlockInfo;
    @BindView(R.id.txtLoginBlockInfo)
    TextView txtLoginBlockInfo;
    @BindView(R.id.ckLogoutAllDevice)
    AppCompatCheckBox ckLogoutAllDevice;

    /**
     * Counts responses with a non-zero status since the last unlock; reaching 3 starts the
     * lockout, and the countdown's onFinish sets it back to 0.
     */
    private int intFalseLoginTry = 0;
    /**
     * Sent as user_id in the change request; set once in initialization.
     */
    private String userID;
    /**
     * A fresh task is built for each passed challenge, because an AsyncTask instance can be
     * executed only once.
     */
    private TokenVerificationTask tokenVerificationTask;
    /**
     * Kept so onDestroy can cancel a running lockout countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_change);
        // Binding must follow setContentView so the ids can be found, and initialization must
        // follow binding because it uses the bound layouts.
        ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);
        initialization();
    }

    /**
     * Applies the field fonts and resolves the user whose password is changed.
     **/
    private void initialization() {
        etPasswordChangeNew.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CircularStd_Medium.otf"));
        etPasswordChangeConfirm.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CircularStd_Medium.otf"));
        // A FORGOT_USER_ID extra takes priority over the logged-in user.
        if (getIntent().hasExtra("FORGOT_USER_ID")) {
            userID = getIntent().getExtras().getString("FORGOT_USER_ID") + "";
        } else {
            // The stored login id is held encrypted and is decrypted before being sent.
            userID = AESSecurityAlgorithm.decrypt(new CareerKhojjLogin(mActivity).getUserId());
        }
        etPasswordChangeConfirm.getEditText().setOnEditorActionListener(new DoneOnEditorActionListener());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_profile_view, menu);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen instead of navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from updating this activity's views
        // after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one error. Example:
     * new "abc" fails the strength check, so the confirm field is not checked at all.
     */
    @OnClick(R.id.btPasswordChangeSave)
    public void onViewClicked() {

        if (TextUtils.isEmpty(etPasswordChangeNew.getEditText().getText().toString())) {
            etPasswordChangeNew.setError(getString(R.string.enter_new_pass));
        } else if (!isPasswordValidate(etPasswordChangeNew.getEditText().getText().toString())) {
            etPasswordChangeNew.setErrorEnabled(true);
            etPasswordChangeNew.setError(getResources().getString(R.string.password_weak_error));
        } else if (TextUtils.isEmpty(etPasswordChangeConfirm.getEditText().getText().toString())) {
            etPasswordChangeConfirm.setError(getString(R.string.enter_new_pass_confirmation));
        } else if (!etPasswordChangeNew.getEditText().getText().toString().equals(etPasswordChangeConfirm.getEditText().getText().toString())) {
            etPasswordChangeConfirm.setError(getString(R.string.confirm_pass_not_match));
        } else {
            if (Utility.isInternetAvailabel(mContext)) {
                SharedPreferenceManager preference = new SharedPreferenceManager();
                // Flag value 1 is set after three failed attempts and means a reCAPTCHA pass is
                // needed before the request.
                if (preference.getVerification() == 1) {
                    new ReCaptchaVerification(this, result -> {
                        if (result.isValid()) {
                            txtLoginBlockInfo.setText(getString(R.string.success_message));
                            // The request is sent only after the background token check succeeds,
                            // from onPostExecute.
                            tokenVerificationTask = new TokenVerificationTask();
                            tokenVerificationTask.execute(new String[]{result.getTokenResult()});
                        } else {
                            // A network error gets an alert; any other failed challenge only
                            // updates the info text.
                            if (result.isNetworkError()) {
                                showNetworkErrorMessage();
                            } else {
                                txtLoginBlockInfo.setText(getString(R.string.failure_message));
                            }
                        }
                    });
                } else {
                    callWebServiceChangePassword();
                }
            } else {
                Utility.showMessage(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.msg_no_internet));
            }
        }
    }

    /*Web Service To Change Password*/
    private void callWebServiceChangePassword() {
        // Also reached from the token task, so connectivity is checked again here; when offline it
        // returns without a message.
        CommonUtils.hideSoftKeyboard(mActivity);

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // Swapping the button for the progress bar blocks a second submit while the request is in
        // flight.
        btPasswordChangeSave.setVisibility(View.GONE);
        progressbarPasswordChange.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userID);
        // The password is trimmed, then encrypted; enc is sent as 1 with it.
        map.put("new_pass", AESSecurityAlgorithm.encrypt(etPasswordChangeNew.getEditText().getText().toString().trim()));
        map.put("enc", String.valueOf(1));
        // The checkbox state is sent as "1" or "0".
        map.put("logout_from_all", ckLogoutAllDevice.isChecked() ? "1" : "0");
        ApiController.getAPIInterface().getChangePasswordCall(map).enqueue(new Callback<GenericAPIResponseForCreateMsg>() {
            @Override
            public void onResponse(Call<GenericAPIResponseForCreateMsg> call, Response<GenericAPIResponseForCreateMsg> result) {
                // The button is restored in both callbacks so the screen never stays stuck on the
                // progress bar.
                btPasswordChangeSave.setVisibility(View.VISIBLE);
                progressbarPasswordChange.setVisibility(View.GONE);
                // A missing body shows a generic error and is not counted as a failed attempt.
                if (result == null || result.body() == null) {
                    CommonUtils.showToast(getString(R.string.error));
                    return;
                }
                GenericAPIResponseForCreateMsg response = result.body();
                // Status 0 is the only success path.
                if (response.getStatus() == 0) {
                    Intent facultydashboard = new Intent(mContext, AuthenticationLoginActivity.class);
                    startActivity(facultydashboard);
                    finish();
                } else {
                    CommonUtils.showToast(response.getMsg());
                    intFalseLoginTry = intFalseLoginTry + 1;
                    // Example: the first two failures only show the server message; the third sets
                    // the flag, disables the button and starts the countdown.
                    if (intFalseLoginTry >= 3) {
                        SharedPreferenceManager preference = new SharedPreferenceManager();
                        // The flag is not cleared when the countdown ends, so later saves still
                        // need a reCAPTCHA pass until the token check resets it to 0.
                        preference.setVerification(1);
                        btPasswordChangeSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_disable_view));
                        btPasswordChangeSave.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        btPasswordChangeSave.setEnabled(false);
                        linearLoginBlockInfo.setVisibility(View.VISIBLE);
                        startTimer();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponseForCreateMsg> call, Throwable t) {
                btPasswordChangeSave.setVisibility(View.VISIBLE);
                progressbarPasswordChange.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /*Check Password Strength*/

    private boolean isPasswordValidate(String password) {

        // A password is accepted only with at least 6 characters, including at least one digit and
        // one letter.
        if (password.length() < 6) {
            return false;
        } else {
            boolean findAlpha = false;
            boolean findCharater = false;
            // Returns as soon as both kinds are seen. Example: "abc123" returns true at index 3;
            // "abcdef" ends the loop and returns false.
            for (int counter = 0; counter < password.length(); counter++) {
                char ch = password.charAt(counter);
                // Symbols and spaces match neither branch and count toward length only; letters
                // include non-Latin ones, as Character.isAlphabetic accepts them.
                if (Character.isDigit(ch)) {
                    if (!findCharater) findCharater = true;
                } else if (Character.isAlphabetic(ch)) {
                    if (!findAlpha) findAlpha = true;
                }
                if (findAlpha && findCharater) {
                    return true;
                }
            }
        }
        return false;
    }


    private void startTimer() {
        // Runs for 30 000 ms and ticks every 1 000 ms.
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 25 400 ms left gives 0 minutes and (25 400 % 60 000) / 1000 = 25
                // seconds, shown as "00:25".
                String time = String.format("%02d", MILLISECONDS.toMinutes(millisUntilFinished));
                int iseconds =
                        (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                String seconds = String.format("%02d", iseconds);
                txtLoginBlockInfo.setText(getString(R.string.changePasswordBlockInfo) + "  " + time + ":" + seconds);
            }

            // Restores the save button and hides the block notice; intFalseLoginTry restarts at 0.
            public void onFinish() {
                btPasswordChangeSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_shape_instituteprofile));
                btPasswordChangeSave.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                btPasswordChangeSave.setEnabled(true);
                linearLoginBlockInfo.setVisibility(View.GONE);
                intFalseLoginTry = 0;
            }
        }.start();
    }

    /**
     * Verifies the reCAPTCHA token off the main thread, then continues the save on the UI thread.
     */
    private class TokenVerificationTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... tokens) {
            // Without a network the token is treated as unverified.
            if (Util.isNetworkAvailable(mActivity)) {
                // The first token is sent with the value from Util.getIPAddress(true).
                return TokenVerificationApi.verifyReCaptchaUserToken(tokens[0], Util.getIPAddress(true));
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so the alert and views may be updated here.
            String message = result
                    ? getString(R.string.token_verification_success)
                    : getString(R.string.token_verification_failed);
            int icon = result
                    ? R.drawable.ic_sharp_sentiment_very_satisfied_24
                    : R.drawable.ic_sharp_sentiment_very_dissatisfied_24;
            int color = result
                    ? R.color.primaryBlue
                    : R.color.red_400;
            Alerter.create(mActivity)
                    .setTitle(result ? getString(R.string.success) : getString(R.string.error))
                    .setIcon(icon)
                    .setBackgroundColorRes(color)
                    .setText(message)
                    .show();
            // On success the flag is reset to 0, so the next save can skip the challenge, and the
            // change request is sent.
            if (result) {
                txtLoginBlockInfo.setText("");
                SharedPreferenceManager pref = new SharedPreferenceManager();
                pref.setVerification(0);
                callWebServiceChangePassword();
            }
        }

    }

    /**
     * Used when the reCAPTCHA callback reports a network error.
     */
    private void showNetworkErrorMessage() {
        Alerter.create(mActivity)
                .setTitle(getString(R.string.alert))
                .setIcon(R.drawable.ic_no_network)
                .setBackgroundColorRes(R.color.colorPrimary)
                .setText(getString(R.string.no_network))
                .show();
    }

}
