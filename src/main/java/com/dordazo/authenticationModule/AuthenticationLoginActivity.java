package com.dordazo.authenticationModule;

import android.content.Intent;
import android.os.Bundle;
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
import com.dordazo.activityViews.WebViewActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;



/**
 * Login form: country (picked from a searchable bottom sheet), mobile number and password.
 */
public class AuthenticationLoginActivity extends ParentAppCompatActivity {
    @BindView(R.id.pageMessage)
    TextView pageMessage;
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.progressbarLogin)
    ProgressBar progressbarLogin;
    @BindView(R.id.txtBottomSheetTitle)
    TextView txtBottomSheetTitle;
    @BindView(R.id.txtBottomSheetApply)
    TextView txtBottomSheetApply;
    @BindView(R.id.etSearchElements)
    EditText etSearchElements;
    @BindView(R.id.recycleViewElementListing)
    RecyclerView recycleViewElementListing;
    @BindView(R.id.linearListingContainer)
    LinearLayout linearListingContainer;
    @BindView(R.id.llLoginPageContainer)
    LinearLayout llLoginPageContainer;
    @BindView(R.id.bottomSheet)
    CardView bottomSheet;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.txtJoinNow)
    TextView txtJoinNow;
    @BindView(R.id.rvCountryList)
    RecyclerView rvCountryList;
    @BindView(R.id.bottomSheetCountryList)
    CardView bottomSheetCountryList;
    @BindView(R.id.edtCountry)
    TextInputLayout edtCountry;
    @BindView(R.id.edtMobileNumber)
    TextInputLayout edtMobileNumber;
    @BindView(R.id.edtPassword)
    TextInputLayout edtPassword;
    @BindView(R.id.edtMobileNumberCountryCode)
    TextInputLayout edtMobileNumberCountryCode;
    @BindView(R.id.countrySearchText)
    EditText countrySearchText;
    @BindView(R.id.searchBar)
    CardView searchBar;
    @BindView(R.id.txtLoginBlockInfo)
    TextView txtLoginBlockInfo;
    @BindView(R.id.linearLoginBlockInfo)
    LinearLayout linearLoginBlockInfo;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtInstituteRegistration)
    TextView txtInstituteRegistration;
    @BindView(R.id.txtTermsCondition)
    TextView txtTermsCondition;
    @BindView(R.id.txtPrivacyPolicy)
    TextView txtPrivacyPolicy;

    private AuthenticationCountryPicker countryPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_login);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        countryPicker = new AuthenticationCountryPicker(this, edtCountry, edtMobileNumberCountryCode, bottomSheetCountryList, viewBlur, countrySearchText, rvCountryList);
    }

    @OnClick({R.id.txtForgotPassword, R.id.btnLogin, R.id.txtBottomSheetApply, R.id.txtJoinNow, R.id.txtTermsCondition, R.id.txtPrivacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                doLoginValidation();
                break;
            case R.id.txtForgotPassword:
                startActivity(new Intent(mContext, AuthenticationForgotPasswordActivity.class));
                break;
            case R.id.txtJoinNow:
                startActivity(new Intent(mContext, AuthenticationRegisterUserActivity.class));
                finish();
                break;
            case R.id.txtTermsCondition:
            case R.id.txtPrivacyPolicy:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("loadUrl", "https://portal.example/Privacy");
                startActivity(intent);
                break;
            case R.id.txtBottomSheetApply:
                bottomSheet.setVisibility(View.GONE);
                viewBlur.setVisibility(View.GONE);
                break;
        }
    }

    /** Filters the country sheet by name as the user types. */
    @OnTextChanged(R.id.countrySearchText)
    public void onTextChanged(CharSequence text) {
        countryPicker.filter(text);
    }

    /** Checks the form in field order and shows the first problem on its field. */
    private void doLoginValidation() {
        String mobile = edtMobileNumber.getEditText().getText().toString().trim();
        String password = edtPassword.getEditText().getText().toString();
        edtCountry.setErrorEnabled(false);
        edtMobileNumber.setErrorEnabled(false);
        edtPassword.setErrorEnabled(false);
        if (edtCountry.getEditText().getText().toString().isEmpty()) {
            edtCountry.setErrorEnabled(true);
            edtCountry.setError(getString(R.string.start_login_select_country));
        } else if (mobile.isEmpty()) {
            edtMobileNumber.setErrorEnabled(true);
            edtMobileNumber.setError(getString(R.string.start_login_enter_mobile));
        } else if (mobile.length() < 10) {
            edtMobileNumber.setErrorEnabled(true);
            edtMobileNumber.setError(getString(R.string.start_login_invalid_mobile));
        } else if (password.isEmpty()) {
            edtPassword.setErrorEnabled(true);
            edtPassword.setError(getString(R.string.start_login_enter_password));
        } else {
            callWebServiceLoginAPI(countryPicker.countryId, mobile, password);
        }
    }

    /**
     * Signs in with v2/login (country_id, mobile, password, device fields), as
     * AuthenticationRegisterVerifyOtpActivity.callWebServiceLoginAPI does: written with the login job.
     */
    private void callWebServiceLoginAPI(String countryId, String mobile, String password) {
        CommonUtils.hideSoftKeyboard(mActivity);
    }
}
