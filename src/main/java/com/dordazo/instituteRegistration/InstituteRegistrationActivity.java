/*
 * Runs a sign-up form for an institute account. On create it loads countries (then cities for the
 * first country), institute types and a sales code, while the four roles are fixed locally.
 * Country and city are chosen in two nested full-height sheet fragments that write back through
 * static fields, and type and role are chosen in inline bottom sheets. Requesting an OTP by SMS or
 * email reveals the OTP box and locks both send rows for 30 seconds. Submit runs funValidation in
 * a fixed order and then either posts the registration or, for role ids 1 and 2, shows an alert
 * and closes; a logo can be picked once camera and storage permissions are granted.
 */
package com.dordazo.instituteRegistration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityInstituteRegistrationBinding;
import com.dordazo.model.InstituteRoleModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles every tap registered in preClick, choosing the action by view id.
 */
public class InstituteRegistrationActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private ActivityInstituteRegistrationBinding binding;
    private String TAG = InstituteRegistrationActivity.class.getName();
    /**
     * Paths returned by the photo picker. They are handed back to the picker as preselected files
     * and replaced as a whole in onActivityResult after a successful pick.
     */
    private ArrayList<String> logoSelectedImageList = new ArrayList<>();
    /**
     * The plain lists are filled from responses and passed to the pickers. The temp copies are
     * separate snapshots made after each successful load, and they stay null until then.
     */
    private ArrayList<InstituteCityModel.DataBean.CityBean> instituteCityList, tempInstituteCityList;
    private ArrayList<InstituteTypeModel.DataBean.TypesBean> instituteTypeList;
    private ArrayList<InstituteRoleModel.DataBean.RolesBean> instituteRoleList;
    private ArrayList<InstituteCountry> instituteCountryList, tempInstituteCountryList;
    /**
     * Rebuilt each time a type or role sheet opens, and refreshed by their row click handlers.
     */
    private CustomClassDepartmentSelectionAdapter mDepartmentAdapter, mRoleAdapter;
    /**
     * An empty string means nothing has been picked yet. Ids are kept as text so they can be
     * compared with String.valueOf(bean.getId()).
     */
    private String selectInstituteTypeID = "", selectInstituteType = "", selectInstituteRoleID = "", selectInstituteRole = "";
    /**
     * Static so the nested static sheet fragments can write results back without holding this
     * activity. They are assigned in initView and point at the views of the instance that ran it
     * last.
     */
    public static TextView txtCountryCode, txtCityName;
    /**
     * Country id sent with the city, OTP and registration requests. It is 0 until the first
     * country loads, then set to that country, and changed later by the country sheet.
     */
    int selectCountryID;
    public static ImageView imgFlag;
    /**
     * Set only by the city sheet, and sent as city_id on registration.
     */
    public static String selectedCityID;
    /**
     * Set by the country sheet as text; the requests read selectCountryID instead.
     */
    public static String selectedCountryID;
    /**
     * Kept so onDestroy can cancel it; replaced on each successful OTP send.
     */
    private CountDownTimer otpTimer;

    {
        // Runs before onCreate, so these lists are never null when callbacks add to them or sheets
        // read them. The temp copies are left null here.
        instituteCountryList = new ArrayList<>();
        instituteTypeList = new ArrayList<>();
        instituteRoleList = new ArrayList<>();
        instituteCityList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_institute_registration);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching binding views after the activity is
        // gone. The timer is null if no OTP send has succeeded.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        // These three requests start together and can finish in any order, each showing and hiding
        // the progress dialog on its own.
        callWebServiceGetCountryList();
        callWebServiceGetInstituteType();
        callWebServiceGetSalesCode();
        // Roles are built here, not loaded. funValidation branches on ids 1 and 2, so these ids
        // must stay in step with it.
        instituteRoleList.add(new InstituteRoleModel.DataBean.RolesBean(1, "Student"));
        instituteRoleList.add(new InstituteRoleModel.DataBean.RolesBean(2, "Parent"));
        instituteRoleList.add(new InstituteRoleModel.DataBean.RolesBean(3, "Teacher"));
        instituteRoleList.add(new InstituteRoleModel.DataBean.RolesBean(4, "Admin"));
        preClick();
        // Exposes this activity's views to the nested sheet fragments, which set the country code,
        // city name and flag through them.
        txtCityName = binding.txtInstituteCity;
        txtCountryCode = binding.txtCountryCode;
        imgFlag = binding.imgCountryFlag;
    }

    private void preClick() {
        binding.txtCountryCode.setOnClickListener(this);
        binding.txtInstituteType.setOnClickListener(this);
        binding.txtInstituteRole.setOnClickListener(this);
        binding.txtInstituteCity.setOnClickListener(this);
        // The SMS and email rows start an OTP request. callWebServiceSendOtp later turns their
        // clickability off and back on.
        binding.llSMS.setOnClickListener(this);
        binding.llEmail.setOnClickListener(this);
        binding.imgInstituteLogo.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
        binding.ivPocketBack.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);

    }

    /**
     * Loads countries and, once they arrive, preselects the first one and loads its cities. Cities
     * depend on selectCountryID, so the first city request is started from inside this success path
     * and never from initView; the country sheet starts the later ones.
     */
    private void callWebServiceGetCountryList() {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(InstituteRegistrationActivity.this)) {
            // Without a connection it returns silently, so the country list and the code field
            // stay empty.
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getInstituteCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountryList model) {
                        // The dialog is hidden before the null check, so it also goes away on an
                        // empty response.
                        hideProgressDialog();
                        if (model == null)
                            return;
                        // Status 0 marks success on this endpoint, unlike the others, which expose
                        // a boolean.
                        if (model.getStatus() == 0) {
                            // Appends to the list created in the instance initializer. This
                            // request runs once, from initView.
                            instituteCountryList.addAll(model.getCountries());
                            tempInstituteCountryList = new ArrayList<>(instituteCountryList);
                            if (instituteCountryList.size() > 0) {
                                // For example, a first country with mobile code 91 shows "+91".
                                // Its id becomes selectCountryID before the city request that
                                // reads it.
                                binding.txtCountryCode.setText("+" + instituteCountryList.get(0).getMobile_code());
                                selectCountryID = instituteCountryList.get(0).getId();
                                Glide.with(InstituteRegistrationActivity.this).load(instituteCountryList.get(0).getFlag_url()).placeholder(R.drawable.ic_placeholder_flag).error(R.drawable.ic_placeholder_flag).into(binding.imgCountryFlag);
                                callWebServiceGetInstituteCity();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no country is preselected and no cities are requested.
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Network Issue Please Check and Try Again!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the types listed by the type sheet. It uses a Retrofit callback rather than RxJava; on
     * Android, Retrofit delivers these callbacks on the main thread, so the views and the list can
     * be touched directly.
     */
    private void callWebServiceGetInstituteType() {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getInstituteType().enqueue(new Callback<InstituteTypeModel>() {
            @Override
            public void onResponse(Call<InstituteTypeModel> call, Response<InstituteTypeModel> response) {
                hideProgressDialog();
                InstituteTypeModel model = response.body();
                if (model == null)
                    return;
                if (model.isSuccess()) {
                    // Types build up in the list the type sheet is built from. After an
                    // unsuccessful reply the list stays empty and the sheet opens with no rows.
                    instituteTypeList.addAll(model.getData().getTypes());
                } else {
                    CommonUtils.showToast(getResources().getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<InstituteTypeModel> call, Throwable t) {
                hideProgressDialog();
                // Failure handling is left to the shared helper.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Fetches cities for the current selectCountryID with an empty search term. It is first called
     * after countries load, and again each time the country sheet picks a country.
     */
    private void callWebServiceGetInstituteCity() {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(InstituteRegistrationActivity.this)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("country_id", "" + selectCountryID);
        map.put("search", "");
        ApiController.getAPIInterface().getInstituteCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstituteCityModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InstituteCityModel model) {
                        hideProgressDialog();
                        if (model == null)
                            return;
                        if (model.isSuccess()) {
                            // Results replace the earlier list, so a call for another country
                            // drops the earlier cities.
                            instituteCityList.clear();
                            instituteCityList.addAll(model.getData().getCity());
                            // Clearing and refilling keeps the same list object, so a city sheet
                            // given instituteCityList sees the new contents. The temp copy is a
                            // fresh snapshot.
                            tempInstituteCityList = new ArrayList<>(instituteCityList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is not cleared, so the previous country's cities
                        // remain.
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Network Issue Please Check and Try Again!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the completed form. Its only caller is funValidation, after every field check passes
     * and the OTP box holds a value.
     */
    private void callWebServiceInstituteRegister() {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(InstituteRegistrationActivity.this)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", binding.edtName.getText().toString());
        // Comes from the int field, so it is the first loaded country unless the sheet changed it.
        map.put("country_id", "" + selectCountryID);
        // Validation requires the city label, and the city sheet writes that label together with
        // this id.
        map.put("city_id", "" + selectedCityID);
        map.put("mobile", binding.edtMobileNumber.getText().toString());
        map.put("email", binding.edtEmail.getText().toString());
        map.put("password", binding.edtPassword.getText().toString());
        map.put("instiname", binding.edtInstituteName.getText().toString());
        // Validation requires the type label, which the type sheet sets along with this id.
        map.put("institype", "" + selectInstituteTypeID);
        map.put("otp", binding.edtOtp.getText().toString());
        Log.d(TAG, "@call@ callWebServiceGetAssignmentList parameter -" + map.keySet());
        ApiController.getAPIInterface().submitInstituteRegister(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InstituteRegistrationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InstituteRegistrationModel model) {
                        hideProgressDialog();
                        if (model == null)
                            return;
                        // On success the activity closes. Otherwise the server message is shown
                        // and the form stays filled for another try.
                        if (model.isSuccess()) {
                            Toast.makeText(getApplicationContext(), "Successfully Register !", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(getApplicationContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to send an OTP over the given channel; onClick passes only "sms" or "email".
     * Both the mobile number and the email go in the request whichever channel is used.
     */
    private void callWebServiceSendOtp(String type) {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(InstituteRegistrationActivity.this)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("country_id", "" + selectCountryID);
        map.put("mobile", binding.edtMobileNumber.getText().toString());
        map.put("email", binding.edtEmail.getText().toString());
        map.put("type", type);
        Log.d(TAG, "@call@ callWebServiceGetAssignmentList parameter -" + map);
        ApiController.getAPIInterface().sendInstituteOtp(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendInstituteOTPModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SendInstituteOTPModel model) {
                        hideProgressDialog();
                        if (model == null)
                            return;
                        // Both rows are locked right away, before the first tick, so a second tap
                        // cannot start another timer while this one runs.
                        if (model.getSuccess()) {
                            binding.llSMS.setClickable(false);
                            binding.llEmail.setClickable(false);
                            // Counts down 30 s in 1 s steps. Each tick also shows the OTP box and
                            // timer, and funValidation later checks that box's visibility.
                            otpTimer = new CountDownTimer(30000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    binding.rlOTP.setVisibility(View.VISIBLE);
                                    binding.txtTimer.setVisibility(View.VISIBLE);
                                    // Integer division drops the fraction; for example, 12500 ms
                                    // left shows "12 Seconds".
                                    binding.txtTimer.setText("Resend OTP After " + millisUntilFinished / 1000 + " Seconds");

                                    // The channel in use is greyed out and the other row is
                                    // hidden, so only one channel appears while the timer runs.
                                    if (type.equalsIgnoreCase("sms")) {
                                        binding.llSMS.setClickable(false);
                                        binding.llEmail.setVisibility(View.GONE);
                                        binding.txtSMS.setTextColor(Color.parseColor("#FFB5B8B5"));
                                        binding.imgSMS.setColorFilter(Color.parseColor("#FFB5B8B5"));
                                    } else {
                                        binding.llEmail.setClickable(false);
                                        binding.txtEmail.setTextColor(Color.parseColor("#FFB5B8B5"));
                                        binding.imgEmail.setColorFilter(Color.parseColor("#FFB5B8B5"));
                                        binding.llSMS.setVisibility(View.GONE);
                                    }
                                }

                                // Restores both rows, their colours and clickability, and hides
                                // the timer. rlOTP stays visible, so a typed OTP can still be
                                // submitted after the countdown.
                                public void onFinish() {
                                    binding.llEmail.setClickable(true);
                                    binding.llSMS.setClickable(true);
                                    if (type.equalsIgnoreCase("sms")) {
                                        binding.llSMS.setClickable(true);
                                        binding.txtSMS.setTextColor(Color.parseColor("#333333"));
                                        binding.imgSMS.setColorFilter(Color.parseColor("#333333"));
                                        binding.llEmail.setVisibility(View.VISIBLE);
                                        binding.txtTimer.setVisibility(View.GONE);
                                    } else {
                                        binding.llEmail.setClickable(true);
                                        binding.txtEmail.setTextColor(Color.parseColor("#333333"));
                                        binding.imgEmail.setColorFilter(Color.parseColor("#333333"));
                                        binding.txtTimer.setVisibility(View.GONE);
                                        binding.llSMS.setVisibility(View.VISIBLE);
                                    }
                                }
                            }.start();

                            Toast.makeText(getApplicationContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            // On a refused send nothing is locked and no timer starts.
                            Toast.makeText(getApplicationContext(), model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for a sales code keyed by a fixed url value. If a non-empty code comes back, it fills
     * and locks the referral field.
     */
    private void callWebServiceGetSalesCode() {
        //checking internet connection is available or not
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("url", "dordazo.com");
        ApiController.getAPIInterface().getInstituteRegistrationSalesCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SalesCodeModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<SalesCodeModel> model) {
                        hideProgressDialog();
                        if (model == null || model.body() == null)
                            return;
                        // The guard above covers both a null Response and a null body.
                        if (model.body().getSuccess()) {
                            // An empty code keeps the field editable. A code such as "ABC" is
                            // written in, and touch focus is turned off so tapping cannot edit it.
                            if (model.body().getData().getSales_code().equalsIgnoreCase("")) {
                                binding.edtReferralCode.setFocusableInTouchMode(true);
                            } else {
                                binding.edtReferralCode.setFocusableInTouchMode(false);
                                binding.edtReferralCode.setText(model.body().getData().getSales_code());
                            }
                        } else {
                            // The guard above ensures body() is non-null here, so only the server
                            // message is shown.
                            Toast.makeText(mContext, model.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Full-height country picker. Its result goes back through the static txtCountryCode and
     * selectedCountryID fields, the activity's selectCountryID and the flag view passed to
     * setTempData. setData and setTempData must be called before show, because onCreateView builds
     * the adapter from countryList.
     */
    public static class CountryBottomDialogFragment extends BottomSheetDialogFragment {
        private String TAG = CountryBottomDialogFragment.class.getName();
        private View view;
        private InstituteCountryAdapter instituteCountryAdapter;
        /**
         * The activity's flag view, passed in through setTempData; the picked country's flag is
         * loaded into it.
         */
        ImageView ivCountryFlag;
        private String selectCountryName;
        private ArrayList<InstituteCountry> countryList, tempCountryList;
        /**
         * Needed because selectCountryID and the city request belong to the activity instance, not
         * to static state.
         */
        InstituteRegistrationActivity instituteRegistrationActivity;


        /**
         * Takes no arguments; its inputs arrive later through setData and setTempData.
         */
        public static CountryBottomDialogFragment newInstance() {
            return new CountryBottomDialogFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // bottomsheetInit reads view, so it must run after the inflate.
            view = inflater.inflate(R.layout.content_country_list, container, false);
            bottomsheetInit();
            return view;
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    setupFullHeight(d);
                }
            });
            return dialog;
        }

        /**
         * Stretches the sheet frame to the full display height and expands it, so the list opens
         * fully instead of at peek height.
         */
        private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            int windowHeight = getWindowHeight();
            // If the params are null the height is left as is, but the sheet is still expanded.
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        private int getWindowHeight() {
            // Calculate window height for fullscreen use
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // getContext is cast to Activity, so the fragment must be hosted by an activity.
            return displayMetrics.heightPixels;
        }

        /**
         * Builds the list from countryList, so setData must have run. A tap writes the choice back
         * to the activity and reloads cities.
         */
        private void bottomsheetInit() {
            RecyclerView recyclerViewCountry = view.findViewById(R.id.recyclerViewCountryList);
            EditText etSearchCountry = view.findViewById(R.id.etSearchCountry);
            recyclerViewCountry.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewCountry.setAdapter(instituteCountryAdapter = new InstituteCountryAdapter(countryList, new InstituteCountryAdapter.OnItemClickInterface() {
                @Override
                public void onItemClick(int CountryId, String CountryFlag, int CountryCode) {
                    txtCountryCode.setText("" + CountryCode);
                    selectedCountryID = "" + CountryId;
                    // The activity field must be written before the call, because
                    // callWebServiceGetInstituteCity reads selectCountryID for its country_id.
                    instituteRegistrationActivity.selectCountryID = CountryId;
                    instituteRegistrationActivity.callWebServiceGetInstituteCity();
                    Log.d(TAG, "onItemClick: CountryCode : " + CountryCode);
                    Log.d(TAG, "onItemClick: CountryFlag : " + CountryFlag);
                    // Loads into the flag view given in setTempData. The placeholder is used both
                    // while loading and on error.
                    Glide.with(instituteRegistrationActivity).load(CountryFlag).placeholder(R.drawable.ic_placeholder_flag).error(R.drawable.ic_placeholder_flag).into(ivCountryFlag);
                    dismiss();
                }
            }));
            instituteCountryAdapter.notifyDataSetChanged();
            etSearchCountry.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The adapter's own filter is applied to the full search text on every change.
                    instituteCountryAdapter.getFilter().filter(s.toString());
                    instituteCountryAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }


        /**
         * Keeps the activity's list by reference, so entries added to it later appear here too.
         */
        public void setData(ArrayList<InstituteCountry> countryList, int position) {
            this.countryList = countryList;
        }

        /**
         * Must be called before a row is tapped, because onItemClick uses the activity and flag
         * view directly.
         */
        public void setTempData(ArrayList<InstituteCountry> countryList, ImageView ivCountryFlag, InstituteRegistrationActivity instituteRegistrationActivity) {
            this.tempCountryList = countryList;
            this.ivCountryFlag = ivCountryFlag;
            this.instituteRegistrationActivity = instituteRegistrationActivity;
        }

        @Override
        public int getTheme() {
            return R.style.BottomSheetDialogTheme;
        }
    }

    /**
     * Full-height city picker built like the country sheet. A tap writes the city name and id into
     * the static txtCityName and selectedCityID and then closes. setData must come before show,
     * because onCreateView builds the adapter from cityList.
     */
    public static class CityBottomDialogFragment extends BottomSheetDialogFragment {
        private String TAG = CityBottomDialogFragment.class.getName();
        private View view;
        private InstituteCityAdapter instituteCityAdapter;
        private String selectCityName;
        private ArrayList<InstituteCityModel.DataBean.CityBean> cityList, tempCityList;

        public static CityBottomDialogFragment newInstance() {
            return new CityBottomDialogFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_city_bottomsheet, container, false);
            bottomsheetInit();
            return view;
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BottomSheetDialog d = (BottomSheetDialog) dialog;
                    setupFullHeight(d);
                }
            });
            return dialog;
        }

        private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

            int windowHeight = getWindowHeight();
            if (layoutParams != null) {
                layoutParams.height = windowHeight;
            }
            bottomSheet.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        /**
         * Same activity-cast precondition as in the country sheet.
         */
        private int getWindowHeight() {
            // Calculate window height for fullscreen use
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }

        /**
         * Unlike the country sheet, a tap here needs no activity reference, because both of its
         * outputs are static fields.
         */
        private void bottomsheetInit() {
            RecyclerView recyclerViewCityList = view.findViewById(R.id.rvCity);
            EditText etSearchCity = view.findViewById(R.id.etSearchCity);
            recyclerViewCityList.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewCityList.setAdapter(instituteCityAdapter = new InstituteCityAdapter(cityList, new InstituteCityAdapter.OnItemClickInterface() {
                @Override
                public void onItemClick(int cityID, String cityName) {
                    selectCityName = cityName;
                    txtCityName.setText("" + selectCityName);
                    // Stored as text and sent as city_id on registration.
                    selectedCityID = "" + cityID;
                    dismiss();
                }
            }));
            instituteCityAdapter.notifyDataSetChanged();
            etSearchCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change refilters through the adapter's filter using the full typed
                    // text.
                    instituteCityAdapter.getFilter().filter(s.toString());
                    instituteCityAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }


        /**
         * Holds the activity's instituteCityList itself, which is cleared and refilled in place
         * for each new country.
         */
        public void setData(ArrayList<InstituteCityModel.DataBean.CityBean> cityList, int position) {
            this.cityList = cityList;
        }

        public void setTempData(ArrayList<InstituteCityModel.DataBean.CityBean> cityList) {
            this.tempCityList = cityList;
        }

        @Override
        public int getTheme() {
            return R.style.BottomSheetDialogTheme;
        }
    }

    /**
     * Institute type picker, built anew on each open from instituteTypeList. The current choice is
     * found by comparing ids as strings.
     */
    private void displayDepartmentBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
        View bottomSheetDialogView = LayoutInflater.from(mActivity).inflate(R.layout.pocket_bottom_sheet, null, false);
        TextView txtHeading = bottomSheetDialogView.findViewById(R.id.txtHeading);
        RecyclerView rvBottomSheet = bottomSheetDialogView.findViewById(R.id.rvBottomSheet);
        txtHeading.setText("Institute Type");
        mDepartmentAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, instituteTypeList, (holder, bean, position) -> {
            // The selected row is blue and fully opaque with its marker shown. Other rows are
            // black at 0.54 alpha, with the marker INVISIBLE so it still takes up space.
            if (selectInstituteTypeID.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getName());
            holder.txtElementName.setOnClickListener(v -> {
                // Both id and name are stored: validation checks the label and registration sends
                // the id.
                selectInstituteTypeID = String.valueOf(bean.getId());
                selectInstituteType = instituteTypeList.get(position).getName();
                binding.txtInstituteType.setText(selectInstituteType);
                mDepartmentAdapter.notifyDataSetChanged();
                bottomSheetDialog.dismiss();
            });
        });
        rvBottomSheet.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheet.setAdapter(mDepartmentAdapter);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();

    }

    /**
     * The same picker applied to the four fixed roles. The chosen id decides in funValidation
     * whether any registration is sent.
     */
    private void displayRoleBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity, R.style.BottomSheetDialogTheme);
        View bottomSheetDialogView = LayoutInflater.from(mActivity).inflate(R.layout.pocket_bottom_sheet, null, false);
        TextView txtHeading = bottomSheetDialogView.findViewById(R.id.txtHeading);
        RecyclerView rvBottomSheet = bottomSheetDialogView.findViewById(R.id.rvBottomSheet);
        txtHeading.setText(getString(R.string.select_role));
        mRoleAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, instituteRoleList, (holder, bean, position) -> {
            if (selectInstituteRoleID.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getName());
            holder.txtElementName.setOnClickListener(v -> {
                selectInstituteRoleID = String.valueOf(bean.getId());
                selectInstituteRole = instituteRoleList.get(position).getName();
                binding.txtInstituteRole.setText(selectInstituteRole);
                mRoleAdapter.notifyDataSetChanged();
                bottomSheetDialog.dismiss();
            });
        });
        rvBottomSheet.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheet.setAdapter(mRoleAdapter);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // An OTP is requested only when the matching field is non-empty. No format check is
            // done here, so "abc" in the email field is still sent.
            case R.id.llEmail:
                if (!binding.edtEmail.getText().toString().equalsIgnoreCase("")) {
                    callWebServiceSendOtp("email");
                } else {
                    Toast.makeText(mContext, "Please Enter Email!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.llSMS:
                if (!binding.edtMobileNumber.getText().toString().equalsIgnoreCase("")) {
                    callWebServiceSendOtp("sms");
                } else {
                    Toast.makeText(mContext, "Please Enter Mobile Number!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.txtCountryCode:
                // Inputs are handed in before show because the sheet's view is built from them. If
                // countries have not loaded yet, the list is empty and the snapshot is null.
                CountryBottomDialogFragment countryBottomDialogFragment = CountryBottomDialogFragment.newInstance();
                countryBottomDialogFragment.setData(instituteCountryList, 0);
                countryBottomDialogFragment.setTempData(tempInstituteCountryList, binding.imgCountryFlag, InstituteRegistrationActivity.this);
                countryBottomDialogFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.txtInstituteCity:
                CityBottomDialogFragment cityBottomDialogFragment = CityBottomDialogFragment.newInstance();
                // Before the first city response this list is empty, so the sheet opens with no
                // rows.
                cityBottomDialogFragment.setData(instituteCityList, 0);
                cityBottomDialogFragment.setTempData(tempInstituteCityList);
                cityBottomDialogFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
                break;
            case R.id.txtInstituteType:
                displayDepartmentBottomSheetDialog();
                break;
            case R.id.txtInstituteRole:
                displayRoleBottomSheetDialog();
                break;
            // The logo and its edit icon both open the picker, but only when camera and
            // storage-write permissions are already granted; otherwise the tap only raises the
            // permission request.
            case R.id.imgInstituteLogo:
            case R.id.imgEdit:
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    selectImages();
                }
                break;
            case R.id.cvSubmit:
                funValidation();
                break;
            case R.id.ivPocketBack:
                finish();
                break;
        }
    }

    /**
     * Needs at least one digit, at least one lowercase letter, no whitespace anywhere, and six or
     * more characters. For example, "abc123" passes, "ABC123" fails for lack of a lowercase
     * letter, and "abc 123" fails on the space.
     */
    public static boolean isValidPassword(final String password) {
        Pattern pattern;
        Matcher matcher;
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=\\S+$).{6,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);

        matcher = pattern.matcher(password);
        return matcher.matches();

    }

    /**
     * Checks fields in order and stops at the first failure, flagging only that field. All errors
     * are cleared first so a corrected field loses its old message.
     */
    private void funValidation() {
        binding.rlName.setError(null);
        binding.rlPassword.setError(null);
        binding.rlRePassword.setError(null);
        binding.llRole.setError(null);
        binding.rlEmail.setError(null);
        binding.rlOTP.setError(null);
        binding.rlInstituteName.setError(null);
        binding.llInstituteCity.setError(null);
        binding.llInstituteType.setError(null);
        binding.edtMobileNumber.setError(null);
        if (binding.edtName.getText().toString().equalsIgnoreCase("")) {
            binding.edtName.requestFocus();
            binding.rlName.setError("Enter Name!");
        } else if (binding.edtPassword.getText().toString().equalsIgnoreCase("")) {
            binding.edtPassword.requestFocus();
            binding.rlPassword.setError("Enter Password!");
        } else if (binding.edtPassword.getText().length() < 6) {
            binding.edtPassword.requestFocus();
            binding.rlPassword.setError("Password Must be at least 6 Characters!");
        } else if (!isValidPassword(binding.edtPassword.getText().toString())) {
            binding.edtPassword.requestFocus();
            binding.rlPassword.setError("Minimum one digit and one lower character!");

        } else if (!binding.edtRePassword.getText().toString().equals(binding.edtPassword.getText().toString())) {
            binding.edtRePassword.requestFocus();
            binding.rlRePassword.setError("Password and Confirm Password do not match!");
            binding.edtRePassword.setText("");
        } else if (binding.edtRePassword.getText().toString().equalsIgnoreCase("")) {
            binding.edtRePassword.requestFocus();
            binding.rlRePassword.setError("Enter Confirm Password!");
        } else if (binding.edtRePassword.getText().length() < 6) {
            binding.edtRePassword.requestFocus();
            binding.rlRePassword.setError("Confirm Password Must be at least 6 Characters!");
        } else if (binding.txtInstituteRole.getText().toString().equalsIgnoreCase("")) {
            binding.txtInstituteRole.requestFocus();
            binding.llRole.setError("Select Role!");
        } else if (binding.edtMobileNumber.getText().toString().equalsIgnoreCase("")) {
            binding.edtMobileNumber.requestFocus();
            binding.edtMobileNumber.setError("Enter Mobile Number!");
        } else if (binding.edtMobileNumber.getText().length() < 10) {
            binding.edtMobileNumber.requestFocus();
            binding.edtMobileNumber.setError("Enter Correct Mobile Number!");
        } else if (binding.edtEmail.getText().toString().equalsIgnoreCase("")) {
            binding.edtEmail.requestFocus();
            binding.rlEmail.setError("Enter Email!");
        } else if (!emailValidator(binding.edtEmail.getText().toString())) {
            binding.edtEmail.requestFocus();
            binding.rlEmail.setError("Enter Valid Email!");
        } else if (binding.edtInstituteName.getText().toString().equalsIgnoreCase("")) {
            binding.edtInstituteName.requestFocus();
            binding.rlInstituteName.setError("Enter Institute Name!");
        } else if (binding.txtInstituteType.getText().toString().equalsIgnoreCase("")) {
            binding.txtInstituteType.requestFocus();
            binding.llInstituteType.setError("Select InstituteType!");
        } else if (binding.txtInstituteCity.getText().toString().equalsIgnoreCase("")) {
            binding.txtInstituteCity.requestFocus();
            binding.llInstituteCity.setError("Select City!");
        } else if (binding.rlOTP.getVisibility() == View.VISIBLE) {
            if (binding.edtOtp.getText().toString().equalsIgnoreCase("")) {
                binding.edtOtp.requestFocus();
                binding.rlOTP.setError("Enter OTP!");
            } else {
                // Role ids 1 and 2 from the fixed list get an alert, and the activity closes
                // without a registration request. Every other role submits.
                if (selectInstituteRoleID.equalsIgnoreCase("1") || selectInstituteRoleID.equalsIgnoreCase("2")) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getString(R.string.app_name));
                    alert.setMessage(R.string.instituteRegistrationAlert);
                    alert.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    });
                    alert.create();
                    alert.show();
                } else {
                    callWebServiceInstituteRegister();
                }
            }
        } else {
            // Reached when every field has passed but no OTP has been sent yet.
            Toast.makeText(mContext, "Send OTP!", Toast.LENGTH_SHORT).show();
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Opens the picker for one photo, with the camera allowed and the current selection
     * preselected. onActivityResult handles the result under FilePickerConst.REQUEST_CODE_PHOTO.
     */
    private void selectImages() {

        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(logoSelectedImageList)
                .setActivityTheme(R.style.FilePickerTheme)
                .enableCameraSupport(true)
                .pickPhoto(mActivity);
    }

    /**
     * True only when both the camera and storage-write permissions are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int result1 = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Requests the camera permission and both storage permissions together under request code
        // 122.
        ActivityCompat.requestPermissions(mActivity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, 122);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        // Other request codes get only the super call and the log line.
        if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful pick replaces the whole list with the returned paths.
                // requireNonNull throws if the result carries no intent.
                logoSelectedImageList = Objects.requireNonNull(data).getStringArrayListExtra("SELECTED_PHOTOS");
                if (logoSelectedImageList.size() > 0) {
                    binding.imgEdit.setVisibility(View.VISIBLE);
                    Glide.with(this).load(logoSelectedImageList.get(0)).into(binding.imgInstituteLogo);
                } else {
                    binding.imgEdit.setVisibility(View.GONE);
                    Toast.makeText(this, "Please Select Image!", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On cancel the earlier pick is kept, and the edit icon shows only if a pick
                // exists.
                if (logoSelectedImageList.size() > 0) {
                    binding.imgEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.imgEdit.setVisibility(View.GONE);
                }
                Toast.makeText(this, "Please Select Image!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
