/*
 * Collects and checks a registration form, then asks the server to send a registration OTP to the
 * entered mobile. onCreate binds the fields and wires an AuthenticationCountryPicker. The picker's
 * search box filters the country list as the user types, and its countryId is what the OTP request
 * and the next screen receive. A Register tap runs doRegisterValidation, which stops at the first
 * bad field or else calls callWebServiceSendOTPForRegistration. Only a status 0 reply opens
 * AuthenticationRegisterVerifyOtpActivity with the form values as extras and closes this screen.
 * While a request is in flight, the Register button is hidden behind a progress bar so it cannot
 * be tapped again.
 */
package com.dordazo.authenticationModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationSendRegistrationOtpModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration form: name, country, mobile, password, city and the optional parent name and
 * mobile. Sends the registration OTP (v2/register_otp) and hands every field to
 * AuthenticationRegisterVerifyOtpActivity, which checks the OTP and registers.
 */
public class AuthenticationRegisterUserActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private TextInputLayout edtName, edtCountry, edtMobileNumber, edtPassword, edtCity, edtParentName, edtParentMobile;
    private Button btnRegister;
    private ProgressBar progressbarRegister;
    private AuthenticationCountryPicker countryPicker;
    /**
     * Sent both with the OTP request and as the "selectedInstituteId" extra, so the OTP screen
     * receives the same value used for the request here.
     */
    private final String instituteId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_register_user);
        StatusBarUtil.setTransparent(this);
        edtName = findViewById(R.id.edtName);
        edtCountry = findViewById(R.id.edtCountry);
        edtMobileNumber = findViewById(R.id.edtMobileNumber);
        edtPassword = findViewById(R.id.edtPassword);
        edtCity = findViewById(R.id.edtCity);
        edtParentName = findViewById(R.id.edtParentName);
        edtParentMobile = findViewById(R.id.edtParentMobile);
        btnRegister = findViewById(R.id.btnRegister);
        progressbarRegister = findViewById(R.id.progressbarRegister);
        EditText countrySearchText = findViewById(R.id.countrySearchText);
        // The picker is given the country field, the mobile code view, the bottom sheet, the blur
        // overlay, the search box and the list, so it owns showing and filling the country choice;
        // its countryId is read later, at submit.
        countryPicker = new AuthenticationCountryPicker(mActivity, edtCountry, findViewById(R.id.edtMobileNumberCountryCode),
                findViewById(R.id.bottomSheetCountryList), findViewById(R.id.viewBlur), countrySearchText, findViewById(R.id.rvCountryList));
        countrySearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-filters the country list with the whole current search text,
                // not just the change.
                countryPicker.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnRegister.setOnClickListener(this);
        findViewById(R.id.txtLogin).setOnClickListener(this);
        // A tap on the blur overlay behind the country sheet closes the picker through
        // show(false).
        findViewById(R.id.viewBlur).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                doRegisterValidation();
                break;
            case R.id.txtLogin:
                // finish() removes this form from the back stack, so Back from login does not
                // return to a half-filled registration.
                startActivity(new Intent(mContext, AuthenticationLoginActivity.class));
                finish();
                break;
            case R.id.viewBlur:
                countryPicker.show(false);
                break;
        }
    }

    /**
     * Trimmed text of the layout's inner EditText; every layout passed here must wrap an EditText,
     * since getEditText() returns null otherwise.
     */
    private static String text(TextInputLayout layout) {
        return layout.getEditText().getText().toString().trim();
    }

    /**
     * Turns on the layout's error slot and shows the string resource; doRegisterValidation turns
     * these slots off again at the start of the next attempt.
     */
    private void showError(TextInputLayout layout, int message) {
        layout.setErrorEnabled(true);
        layout.setError(getString(message));
    }

    /** Checks the form in field order and shows the first problem on its field. */
    private void doRegisterValidation() {
        // Clears errors left from the previous attempt on the five checked fields; the parent
        // fields are optional and never get an error.
        for (TextInputLayout layout : new TextInputLayout[]{edtName, edtCountry, edtMobileNumber, edtPassword, edtCity})
            layout.setErrorEnabled(false);
        String mobile = text(edtMobileNumber);
        // The password is not trimmed, so leading or trailing spaces count toward the
        // six-character minimum and are passed on as typed.
        String password = edtPassword.getEditText().getText().toString();
        if (text(edtName).isEmpty()) {
            showError(edtName, R.string.register_enter_name);
        } else if (text(edtCountry).isEmpty()) {
            showError(edtCountry, R.string.start_login_select_country);
        } else if (mobile.isEmpty()) {
            showError(edtMobileNumber, R.string.start_login_enter_mobile);
        } else if (mobile.length() < 10) {
            showError(edtMobileNumber, R.string.start_login_invalid_mobile);
        } else if (password.isEmpty()) {
            showError(edtPassword, R.string.start_login_enter_password);
        } else if (password.length() < 6) {
            showError(edtPassword, R.string.register_password_short);
        } else if (text(edtCity).isEmpty()) {
            showError(edtCity, R.string.register_enter_city);
        } else {
            // The mobile sent is the trimmed value; the country id is whatever the picker last
            // selected.
            callWebServiceSendOTPForRegistration(mobile, countryPicker.countryId);
        }
    }

    /** Sends the registration OTP; once the server has sent it (status 0) the OTP screen opens. */
    private void callWebServiceSendOTPForRegistration(String mobile, String countryId) {
        // The keyboard is hidden before the connectivity check, so it closes even when no request
        // is made.
        CommonUtils.hideSoftKeyboard(mActivity);
        // Without connectivity nothing is sent and the Register button stays visible.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        btnRegister.setVisibility(View.GONE);
        progressbarRegister.setVisibility(View.VISIBLE);
        // The trailing 1 is passed as is to the API interface's register-OTP call.
        ApiController.getAPIInterface().getRegisterSendOtpWithInstituteCall(mobile, countryId, instituteId, 1).enqueue(new Callback<AuthenticationSendRegistrationOtpModel>() {
            @Override
            public void onResponse(Call<AuthenticationSendRegistrationOtpModel> call, Response<AuthenticationSendRegistrationOtpModel> response) {
                // Button and progress bar are restored before the body is checked, so every
                // outcome leaves the form usable again.
                btnRegister.setVisibility(View.VISIBLE);
                progressbarRegister.setVisibility(View.GONE);
                AuthenticationSendRegistrationOtpModel model = response.body();
                // A null body, which Retrofit gives for a non-2xx reply, gets the generic error
                // toast.
                if (model == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                // The server's message is shown whatever the status; a non-zero status keeps the
                // user on this form.
                CommonUtils.showToast(model.getMsg());
                if (model.getStatus() == 0) {
                    Intent intent = new Intent(mContext, AuthenticationRegisterVerifyOtpActivity.class);
                    // The mobile and country id are the values that were sent, but the other
                    // extras are re-read from the fields when the reply arrives, so edits made
                    // while waiting are what get passed on.
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("countryID", countryId);
                    intent.putExtra("name", text(edtName));
                    // The untrimmed password is passed, matching the value that was validated.
                    intent.putExtra("password", edtPassword.getEditText().getText().toString());
                    intent.putExtra("parentName", text(edtParentName));
                    intent.putExtra("parentMobile", text(edtParentMobile));
                    intent.putExtra("city", text(edtCity));
                    intent.putExtra("selectedInstituteId", instituteId);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<AuthenticationSendRegistrationOtpModel> call, Throwable t) {
                btnRegister.setVisibility(View.VISIBLE);
                progressbarRegister.setVisibility(View.GONE);
                // Network and conversion failures go to the shared failure handler, and the form
                // is left as it was.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
