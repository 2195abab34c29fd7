/*
 * Runs the forgot-password flow in two steps on one screen. doForgotPasswordValidation checks the
 * country and mobile fields and stores the mobile. callWebServiceSendOTP then asks for the code
 * and, on success, keeps the returned user id, swaps the mobile container for the OTP container
 * and starts a 60-second resend lock. The verify button checks the typed OTP with the same mobile
 * and user id before handing the user id on and closing. The country sheet is delegated to
 * AuthenticationCountryPicker, which supplies the country id sent with the OTP request.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationSendOtpModel;
import com.dordazo.model.GenericAPIResponseForCreateMsg;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password: country and mobile get an OTP (v2/send_otp, which names the account's user id),
 * the OTP is checked (v2/check_otp) and AuthenticationPasswordChange sets the new password for
 * that user ("FORGOT_USER_ID").
 */
public class AuthenticationForgotPasswordActivity extends ParentAppCompatActivity {
    @BindView(R.id.pageMessage)
    TextView pageMessage;
    @BindView(R.id.edtCountry)
    TextInputLayout edtCountry;
    @BindView(R.id.edtMobileNumber)
    TextInputLayout edtMobileNumber;
    @BindView(R.id.llForgotPasswordContainer)
    LinearLayout llForgotPasswordContainer;
    @BindView(R.id.llForgotPasswordPageContainer)
    LinearLayout llForgotPasswordPageContainer;
    @BindView(R.id.edtEnterOtp)
    TextInputLayout edtEnterOtp;
    @BindView(R.id.txtResendOtp)
    TextView txtResendOtp;
    @BindView(R.id.llEnterOtpContainer)
    LinearLayout llEnterOtpContainer;
    @BindView(R.id.llResendOtpContainer)
    LinearLayout llResendOtpContainer;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.progressbarSubmit)
    ProgressBar progressbarSubmit;
    @BindView(R.id.rvCountryList)
    RecyclerView rvCountryList;
    @BindView(R.id.bottomSheetCountryList)
    CardView bottomSheetCountryList;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.pageMessageSmall)
    TextView pageMessageSmall;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.progressbarVerify)
    ProgressBar progressbarVerify;
    @BindView(R.id.edtMobileNumberCountryCode)
    TextInputLayout edtMobileNumberCountryCode;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtCountTime)
    TextView txtCountTime;
    @BindView(R.id.countrySearchText)
    EditText countrySearchText;
    @BindView(R.id.searchBar)
    CardView searchBar;
    @BindView(R.id.bottomSheetInstitute)
    CardView bottomSheetInstitute;
    @BindView(R.id.txtBottomSheetInstituteTitle)
    TextView txtBottomSheetInstituteTitle;
    @BindView(R.id.txtBottomSheetInstituteApply)
    TextView txtBottomSheetInstituteApply;
    @BindView(R.id.linearInstituteList)
    LinearLayout linearInstituteList;
    @BindView(R.id.etSearchInstituteElements)
    EditText etSearchInstituteElements;
    @BindView(R.id.rvInstituteListing)
    RecyclerView rvInstituteListing;
    @BindView(R.id.txtLoginBlockInfo)
    TextView txtLoginBlockInfo;
    @BindView(R.id.linearLoginBlockInfo)
    LinearLayout linearLoginBlockInfo;

    /**
     * Owns the country sheet and the countryId used by the OTP request.
     */
    private AuthenticationCountryPicker countryPicker;
    /**
     * Set only after the form passes validation; resend and verify both reuse it, so they send the
     * number that was accepted.
     */
    private String mobile = "";
    /**
     * Filled from a successful send_otp response; verify sends it and passes it on to the password
     * change screen.
     */
    private String userId = "";
    /**
     * Latest resend countdown, kept so onDestroy can cancel it before its callbacks touch the
     * views of a destroyed screen.
     */
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_forgot_password);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        countryPicker = new AuthenticationCountryPicker(mActivity, edtCountry, edtMobileNumberCountryCode, bottomSheetCountryList, viewBlur, countrySearchText, rvCountryList);
    }

    @Override
    protected void onDestroy() {
        // Null when no OTP was ever sent.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.txtResendOtp, R.id.btnSubmit, R.id.btnVerify, R.id.txtBottomSheetInstituteApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                doForgotPasswordValidation();
                break;
            case R.id.txtResendOtp:
                callWebServiceSendOTP();
                break;
            case R.id.btnVerify:
                // An empty OTP is stopped here with an error on the field; any non-empty value
                // goes to the server, which decides whether it matches.
                String otp = edtEnterOtp.getEditText().getText().toString().trim();
                if (otp.isEmpty()) {
                    edtEnterOtp.setErrorEnabled(true);
                    edtEnterOtp.setError(getString(R.string.register_enter_otp));
                } else {
                    edtEnterOtp.setErrorEnabled(false);
                    callWebServiceVerifyOTP(otp);
                }
                break;
            // Closes the institute sheet together with the blur view it shares with the country
            // sheet.
            case R.id.txtBottomSheetInstituteApply:
                bottomSheetInstitute.setVisibility(View.GONE);
                viewBlur.setVisibility(View.GONE);
                break;
        }
    }

    @OnTextChanged(R.id.countrySearchText)
    public void onTextChanged(CharSequence text) {
        // Each keystroke in the country search re-filters the picker's list.
        countryPicker.filter(text);
    }

    private void doForgotPasswordValidation() {
        String number = edtMobileNumber.getEditText().getText().toString().trim();
        // Errors are cleared first so a message from an earlier attempt does not stay once that
        // field is fixed; the checks stop at the first failing field.
        edtCountry.setErrorEnabled(false);
        edtMobileNumber.setErrorEnabled(false);
        if (edtCountry.getEditText().getText().toString().isEmpty()) {
            edtCountry.setErrorEnabled(true);
            edtCountry.setError(getString(R.string.start_login_select_country));
        } else if (number.isEmpty()) {
            edtMobileNumber.setErrorEnabled(true);
            edtMobileNumber.setError(getString(R.string.start_login_enter_mobile));
        } else if (number.length() < 10) {
            edtMobileNumber.setErrorEnabled(true);
            edtMobileNumber.setError(getString(R.string.start_login_invalid_mobile));
        } else {
            mobile = number;
            callWebServiceSendOTP();
        }
    }

    /** Sends (or resends) the OTP; on status 0 the OTP step replaces the mobile step. */
    private void callWebServiceSendOTP() {
        // The keyboard is hidden before the connectivity check, so it closes even when nothing is
        // sent.
        CommonUtils.hideSoftKeyboard(mActivity);
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // The submit button is swapped for a spinner until the response or failure callback
        // restores it, so it cannot be tapped again while the request runs.
        btnSubmit.setVisibility(View.GONE);
        progressbarSubmit.setVisibility(View.VISIBLE);
        // The mobile is the stored, validated one and the country id comes from the picker; the
        // null and the trailing 1 are passed as they stand.
        ApiController.getAPIInterface().getAuthenticationSendOtpModelCall(mobile, countryPicker.countryId, null, 1).enqueue(new Callback<AuthenticationSendOtpModel>() {
            @Override
            public void onResponse(Call<AuthenticationSendOtpModel> call, Response<AuthenticationSendOtpModel> response) {
                btnSubmit.setVisibility(View.VISIBLE);
                progressbarSubmit.setVisibility(View.GONE);
                AuthenticationSendOtpModel model = response.body();
                if (model == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                // The server's message is shown for every parsed response, success or not; only
                // status 0 moves the screen on.
                CommonUtils.showToast(model.getMsg());
                if (model.getStatus() == 0) {
                    userId = model.getUser_id();
                    llForgotPasswordContainer.setVisibility(View.GONE);
                    llEnterOtpContainer.setVisibility(View.VISIBLE);
                    // The message joins the code field and the stored mobile with a space, for
                    // example "+91 9876543210".
                    pageMessageSmall.setText(getString(R.string.register_otp_sent, edtMobileNumberCountryCode.getEditText().getText() + " " + mobile));
                    // Resend stays locked from here, and each resend that succeeds starts a new
                    // countdown.
                    startResendTimer();
                }
            }

            @Override
            public void onFailure(Call<AuthenticationSendOtpModel> call, Throwable t) {
                btnSubmit.setVisibility(View.VISIBLE);
                progressbarSubmit.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /** Keeps resend locked for 60 s, showing the time left. */
    private void startResendTimer() {
        // The lock is applied to the whole resend container and lifted again in onFinish.
        CommonUtils.enableDisableView(llResendOtpContainer, false);
        resendTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, zero-padded to two digits: with 42,500 ms left it
                // shows " in : 00:42", and with 5,000 ms it shows " in : 00:05".
                txtCountTime.setText(String.format(" in : 00:%02d", millisUntilFinished / 1000));
            }

            public void onFinish() {
                CommonUtils.enableDisableView(llResendOtpContainer, true);
                // Clears the countdown text once resend is allowed again.
                txtCountTime.setText("");
            }
        }.start();
    }

    private void callWebServiceVerifyOTP(String otp) {
        CommonUtils.hideSoftKeyboard(mActivity);
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // Uses the same spinner swap as submit, and both callbacks restore it.
        btnVerify.setVisibility(View.GONE);
        progressbarVerify.setVisibility(View.VISIBLE);
        ApiController.getAPIInterface().getOtpVerificationCall(mobile, userId, otp, 1).enqueue(new Callback<GenericAPIResponseForCreateMsg>() {
            @Override
            public void onResponse(Call<GenericAPIResponseForCreateMsg> call, Response<GenericAPIResponseForCreateMsg> response) {
                btnVerify.setVisibility(View.VISIBLE);
                progressbarVerify.setVisibility(View.GONE);
                GenericAPIResponseForCreateMsg model = response.body();
                if (model == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (model.getStatus() == 0) {
                    // On success this screen finishes after starting the password screen, so back
                    // does not return to the OTP step.
                    Intent intent = new Intent(mContext, AuthenticationPasswordChange.class);
                    intent.putExtra("FORGOT_USER_ID", userId);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other status leaves the OTP step open with the server's message, so the
                    // user can retry or resend.
                    CommonUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponseForCreateMsg> call, Throwable t) {
                btnVerify.setVisibility(View.VISIBLE);
                progressbarVerify.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
