/*
 * Signs a user in from a country, mobile and password form. doLoginValidation checks the fields in
 * order and passes the picker's countryId with the values to callWebServiceLoginAPI. The response
 * decides whether the user moves on, must pick an institute, or sees the server's message. Picking
 * an institute stores its id in strInstituteId and runs validation and the request again, so the
 * repeated call carries that institute. The country sheet and the institute sheet both show and
 * hide the same blur view.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.activityViews.WebViewActivity;
import com.dordazo.authenticationModule.statusBarTransparantUtils.StatusBarUtil;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.common.StdSessionManager;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.AuthenticationLoginDataModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;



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

    /**
     * Owns the country sheet and supplies countryId to the login request.
     */
    private AuthenticationCountryPicker countryPicker;
    /**
     * Counts failed sign-ins in this activity instance; it starts at 0 on each new instance and is
     * not reset by a success.
     */
    private int intFalseLoginTry = 0;
    /**
     * Filled from a status 2 response and shown by the institute sheet's adapter; it is cleared
     * before each refill so institutes from an earlier response do not pile up.
     */
    private ArrayList<AuthenticationLoginDataModel.InstitutesBean> arrayInstituteList = new ArrayList<>();
    /**
     * Empty until an institute is picked and kept afterwards, so every later login attempt from
     * this screen sends the same institute_id.
     */
    private String strInstituteId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_login);
        StatusBarUtil.setTransparent(this);
        ButterKnife.bind(this);
        countryPicker = new AuthenticationCountryPicker(this, edtCountry, edtMobileNumberCountryCode, bottomSheetCountryList, viewBlur, countrySearchText, rvCountryList);
        // A picked institute closes the sheet and signs in again with its id.
        recycleViewElementListing.setLayoutManager(new LinearLayoutManager(this));
        // The third argument binds each row: it shows the institute name and makes that name
        // clickable.
        recycleViewElementListing.setAdapter(new CustomClassDepartmentSelectionAdapter<>(this, arrayInstituteList, (holder, institute, position) -> {
            holder.txtElementName.setText(institute.getInstitute_name());
            holder.txtElementName.setOnClickListener(v -> {
                strInstituteId = institute.getInstitute_id();
                // Reuses the Apply case of onViewClicked to close the institute sheet and its blur
                // before the new request is sent.
                onViewClicked(txtBottomSheetApply);
                // Goes through doLoginValidation again, so the request is rebuilt from the current
                // field values plus the picked id.
                doLoginValidation();
            });
        }));
    }

    @OnClick({R.id.txtForgotPassword, R.id.btnLogin, R.id.txtBottomSheetApply, R.id.txtJoinNow, R.id.txtTermsCondition, R.id.txtPrivacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                doLoginValidation();
                break;
            case R.id.txtForgotPassword:
                // Forgot password opens on top of this screen, so back returns to this form.
                startActivity(new Intent(mContext, AuthenticationForgotPasswordActivity.class));
                break;
            case R.id.txtJoinNow:
                startActivity(new Intent(mContext, AuthenticationRegisterUserActivity.class));
                // Finishes so that the register screen replaces login instead of stacking on it.
                finish();
                break;
            case R.id.txtTermsCondition:
            case R.id.txtPrivacyPolicy:
                // Terms and privacy share one case and open the same page in WebViewActivity under
                // the "loadUrl" extra.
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
        // Clearing all three errors first means a message stays only on the field that still
        // fails.
        edtCountry.setErrorEnabled(false);
        edtMobileNumber.setErrorEnabled(false);
        edtPassword.setErrorEnabled(false);
        // The country is checked only by whether its field has text; the id actually sent is the
        // picker's countryId.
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
     * AuthenticationRegisterVerifyOtpActivity.callWebServiceLoginAPI does. Role "4" goes on to child
     * selection; every other role stores the session and opens the dashboard. Status 2 (several
     * institutes) opens the institute sheet, whose pick is sent as institute_id.
     */
    private void callWebServiceLoginAPI(String countryId, String mobile, String password) {
        // The keyboard is hidden before the connectivity check, so it closes even when no request
        // is made.
        CommonUtils.hideSoftKeyboard(mActivity);

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // The login button is hidden behind a spinner while the request runs, and both callbacks
        // bring it back.
        btnLogin.setVisibility(View.GONE);
        progressbarLogin.setVisibility(View.VISIBLE);

        // Both deviceId and fcm_token carry the stored push token, which is an empty string if
        // none has been saved.
        String fcmToken = SharedPreferenceUtil.getString("fcmToken", "");
        HashMap<String, String> data = new HashMap<>();
        data.put("country_id", countryId);
        data.put("mobile", mobile);
        data.put("password", password);
        data.put("deviceId", fcmToken);
        data.put("device_type", "android");
        data.put("fcm_token", fcmToken);
        data.put("device_name", CommonUtils.getDeviceNameAndModel());
        // The "" + prefix makes each version value a String for the map.
        data.put("app_version", "" + CommonUtils.getAppVersionName());
        data.put("app_version_code", "" + CommonUtils.getAppVersionCode());
        // Empty on the first attempt; after a status 2 response it holds the picked institute.
        data.put("institute_id", strInstituteId);
        data.put("enc", "1");
        data.put("package_name", "" + getPackageName());

        ApiController.getAPIInterface().getLoginDataCall(data).enqueue(new Callback<AuthenticationLoginDataModel>() {
            @Override
            public void onResponse(Call<AuthenticationLoginDataModel> call, Response<AuthenticationLoginDataModel> response) {
                btnLogin.setVisibility(View.VISIBLE);
                progressbarLogin.setVisibility(View.GONE);
                AuthenticationLoginDataModel loginDataModel = response.body();
                // An empty body, as Retrofit gives for a non-success HTTP code, only shows a
                // toast.
                if (loginDataModel == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                if (loginDataModel.getStatus() == 0) {
                    // Role "4" gets the whole response as the "data" extra and nothing is stored
                    // here; this screen stays open underneath.
                    if (loginDataModel.getRole_id().equalsIgnoreCase("4")) {
                        Intent intent = new Intent(mActivity, ChildrenSelectionActivity.class);
                        intent.putExtra("data", loginDataModel);
                        startActivity(intent);
                    } else {
                        // Every other successful role writes the session keys below: user112 and
                        // user_id both take the ID, and the token is stored under both "token" and
                        // "user_authorization_token".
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
                        SharedPreferenceUtil.putValue("student_i_id", String.valueOf(loginDataModel.getChildren_id()));
                        SharedPreferenceUtil.putValue("institute_user_name", loginDataModel.getName());
                        SharedPreferenceUtil.putValue("user_authorization_token", loginDataModel.getToken());
                        SharedPreferenceUtil.putValue("user_mobile_number", mobile);
                        SharedPreferenceUtil.save();
                        // The same user is also written to StdSessionManager.
                        StdSessionManager session = new StdSessionManager(getApplicationContext());
                        session.createUserLoginSession(loginDataModel.getName(), String.valueOf(loginDataModel.getID()));
                        session.createUserCity(loginDataModel.getCityName());
                        session.createUserName(loginDataModel.getName());
                        session.createUserPic(loginDataModel.getUser_pic());
                        session.createInstituteId(String.valueOf(loginDataModel.getInstitute_id()));
                        session.createInstituteName(loginDataModel.getInstitute_name());
                        try {
                            // The whole response is turned into JSON through Gson for
                            // DatabaseUtils; a JSONException is only logged, so the login still
                            // carries on to the dashboard.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(loginDataModel));
                            new DatabaseUtils().storeLoginResponse(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // before() puts the permission screen in front of the dashboard until that
                        // screen has been recorded as shown; the login screen finishes either way.
                        startActivity(AuthenticationPermissionActivity.before(mContext, new Intent(mContext, DashboardActivity.class).putExtra("IsOfflineDataCalled", 1)));
                        finish();
                    }
                } else if (loginDataModel.getStatus() == 2) {
                    // The list is refilled and the adapter notified before the sheet becomes
                    // visible, so the sheet does not show the previous response's institutes.
                    arrayInstituteList.clear();
                    arrayInstituteList.addAll(loginDataModel.getInstitutes());
                    recycleViewElementListing.getAdapter().notifyDataSetChanged();
                    bottomSheet.setVisibility(View.VISIBLE);
                    viewBlur.setVisibility(View.VISIBLE);
                } else {
                    CommonUtils.showToast(loginDataModel.getMsg());
                    // Only statuses other than 0 and 2 count as failures; from the third one on,
                    // each further failure sets the verification flag to 1 again.
                    intFalseLoginTry++;
                    if (intFalseLoginTry >= 3) {
                        new SharedPreferenceManager().setVerification(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthenticationLoginDataModel> call, Throwable t) {
                // A network failure restores the button but does not count as a failed try.
                btnLogin.setVisibility(View.VISIBLE);
                progressbarLogin.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
