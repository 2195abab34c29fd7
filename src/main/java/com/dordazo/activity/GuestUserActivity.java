/*
 * Lets a guest enter an institute code, check it with the server, pick a course for that institute
 * and then join it. Typing in the code field resets validation. The validate button calls
 * apiValidateInstituteCode, which on status 0 sets isValidate and keeps the returned institutes as
 * JSON in institutesStr. The course field passes that JSON to GuestCourseSelectionActivity, and
 * onActivityResult stores the chosen institute and standard. The join button then calls
 * apiJoinOtherCourse, which on success finishes with RESULT_OK. An image slider is shown at the
 * top of the screen.
 */
package com.dordazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityGuestUserBinding;
import com.dordazo.model.AuthenticationRegisterFirstPhaseModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.view.CustomMessageDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Response;

public class GuestUserActivity extends ParentAppCompatActivity implements View.OnClickListener{
    /**
     * Request code that tags the course selection launch so onActivityResult can recognise its
     * answer.
     */
    private static final int RESULT_CODE_GUEST_USER_STANDARD = 6565;
    /**
     * JSON array of institutes from the last successful validation, passed to course selection as
     * the "institutesStr" extra; editing the code does not clear it, but isValidate then blocks
     * its use.
     */
    private String institutesStr = "";
    private static final String TAG = GuestUserActivity.class.getName();
    private ActivityGuestUserBinding mBinding;
    private String selectedStandardName = "";
    private String selectedInstituteName = "";
    /**
     * Filled from onActivityResult. selectedStandardId starts at 0, but every edit of the
     * institute code sets it to -1, the value the join check tests against.
     */
    private int selectedInstituteId = 0, selectedStandardId = 0,departmentId =  -1;
    /**
     * True only while the server accepted the code currently in the field; any edit resets it, and
     * it gates course selection and the join hints.
     */
    private boolean isValidate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as content; mBinding must exist before initView and
        // setClickListeners, because every view is reached through it.
        mBinding = DataBindingUtil.setContentView(GuestUserActivity.this, R.layout.activity_guest_user);
        initView();
        setClickListeners();
    }

    private void initView(){
        setSlider();
        mBinding.includeToolbar.txtPocketToolbar.setText(getString(R.string.guest_user));
        // The toolbar back arrow goes through onBackPressed, so it acts the same as the system
        // back key.
        mBinding.includeToolbar.ivPocketBack.setOnClickListener(v->onBackPressed());
    }

    private void setClickListeners(){
        mBinding.btnValidateInstituteCode.setOnClickListener(this);
        mBinding.etSelectCourse.setOnClickListener(this);
        mBinding.btnJoinCourse.setOnClickListener(this);
        mBinding.ivValidateResult.setOnClickListener(this);

        // Keeps validation tied to the exact text in the field, so a changed code always needs a
        // new check.
        mBinding.etInstituteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any keystroke drops the earlier validation and the chosen standard, so a join
                // can't send a standard picked under a different code.
                isValidate = false;
                selectedStandardId = -1;
                selectedStandardName = "";
                // An empty field hides the validate button. Non-empty text shows it, hides the
                // tick or cross and clears the course field.
                if (s.toString().isEmpty()){
                    mBinding.btnValidateInstituteCode.setVisibility(View.GONE);
                }
                else{
                    mBinding.btnValidateInstituteCode.setVisibility(View.VISIBLE);
                    mBinding.ivValidateResult.setVisibility(View.GONE);
                    mBinding.etSelectCourse.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivValidateResult:
                // The result icon works as a clear button only in the failed (cross) state;
                // tapping the green tick does nothing.
                if(!isValidate){
                    mBinding.etInstituteCode.setText("");
                    mBinding.ivValidateResult.setVisibility(View.GONE);
                }
                break;
            case R.id.btnValidateInstituteCode:
                // Trimmed, so a code of only spaces counts as empty; requireNonNull throws if the
                // field returns null text.
                if (!Objects.requireNonNull(mBinding.etInstituteCode.getText()).toString().trim().isEmpty()){
                    apiValidateInstituteCode();
                }
                else{
                    CommonUtils.showToast(getString(R.string.please_enter_institute_code));
                }
                break;
            case R.id.etSelectCourse:
                // Course selection is only allowed after validation, because institutesStr holds
                // the list the user picks from.
                if(isValidate){
                    Intent intent = new Intent(GuestUserActivity.this, GuestCourseSelectionActivity.class);
                    intent.putExtra("institutesStr", institutesStr);
                    intent.putExtra("isFromGuestUser", true);
                    startActivityForResult(intent, RESULT_CODE_GUEST_USER_STANDARD);
                }
                else{
                    CommonUtils.showToast("Please Verify Institute Code");
                }
                break;
            case R.id.btnJoinCourse:
                // A valid standard goes straight to the join request. Otherwise the hint depends
                // on state, checked in this order: validated but no course, empty code, code typed
                // but not verified.
                if (selectedStandardId != -1 && selectedStandardName != null && !selectedStandardName.isEmpty()){
                    apiJoinOtherCourse();
                }
                else if (isValidate){
                    CommonUtils.showToast("Please select course/standard.");
                }
                else if (Objects.requireNonNull(mBinding.etInstituteCode.getText()).toString().isEmpty()){
                    CommonUtils.showToast(getString(R.string.please_enter_institute_code));
                }
                else{
                    CommonUtils.showToast("Please Verify Institute Code");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only this screen's request code with RESULT_OK. Each extra is read only if
        // present, so a missing one keeps its earlier value.
        if (requestCode == RESULT_CODE_GUEST_USER_STANDARD){
            if (resultCode == Activity.RESULT_OK){
                if (data != null){
                    if (data.hasExtra("selectedInstituteId")){
                        selectedInstituteId = data.getIntExtra("selectedInstituteId", -1);
                    }
                    if (data.hasExtra("selectedInstituteName")){
                        selectedInstituteName = data.getStringExtra("selectedInstituteName");
                    }
                    if (data.hasExtra("selectedStandardName")){
                        selectedStandardName = data.getStringExtra("selectedStandardName");
                        // Shows the chosen standard in the read-only course field.
                        mBinding.etSelectCourse.setText(selectedStandardName);
                    }
                    if (data.hasExtra("selectedStandardId")){
                        selectedStandardId = data.getIntExtra("selectedStandardId", -1);
                    }
                    if (data.hasExtra("departmentId")){
                        departmentId = data.getIntExtra("departmentId",-1);
                    }
                }
            }
        }
        // Called after the local handling so the base class still receives the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void apiValidateInstituteCode(){
        // Hides the keyboard first. With no connection it returns before the progress dialog
        // appears, so no dialog is left open.
        hideSoftKeyboard();
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();

        // The request sends the stored institute and user ids, the trimmed code and the app
        // package name.
        HashMap<String, String> map = new HashMap<>();
        map.put("institute_id", CommonUtils.GetData.getInstituteId());
        map.put("user_id", CommonUtils.GetData.getUserIdAsParentCondition());
        map.put("institute_code", Objects.requireNonNull(mBinding.etInstituteCode.getText()).toString().trim());
        map.put("package_name", getPackageName());

        // The call runs on the io scheduler and delivers on the main thread, so the observer can
        // touch views directly.
        ApiController.getAPIInterface().validateInstituteCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<JsonObject> response) {
                        // The dialog closes before the body check, so it also closes when body()
                        // is null, as Retrofit returns for an HTTP error response; that case
                        // changes nothing else.
                        hideProgressDialog();
                        JsonObject mJsonObject = response.body();
                        if (mJsonObject != null) {
                            // Status 0 is treated as success. It shows the tick, parses
                            // data.institutes into InstitutesData objects and serializes them back
                            // into institutesStr for the selection screen.
                            if (mJsonObject.get("status").getAsInt() == 0) {
                                isValidate = true;
                                changeUI(isValidate);
                                Type type = new TypeToken<ArrayList<AuthenticationRegisterFirstPhaseModel.InstitutesData>>() {}.getType();
                                ArrayList<AuthenticationRegisterFirstPhaseModel.InstitutesData> institutesData = new Gson().fromJson(mJsonObject.getAsJsonObject("data").getAsJsonArray("institutes"), type);
                                Log.e(TAG, "onNext: " + new Gson().toJson(institutesData));
                                institutesStr = new Gson().toJson(institutesData);
                            } else {
                                // Any other status shows the red cross and the server's "msg"
                                // text.
                                isValidate = false;
                                changeUI(false);
                                CommonUtils.showToast(mJsonObject.get("msg").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast; isValidate and the icon stay as
                        // they were.
                        hideProgressDialog();
                        Log.e(TAG, "onError: " + e.getMessage());
                        CommonUtils.showToast("Unable to validate institute code. Please try again.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The parameter hides the field of the same name. Both branches hide the validate button and
     * show the icon; they differ only in image (tick or cross) and tint (green or red).
     */
    private void changeUI(boolean isValidate) {
        if(isValidate){
            mBinding.btnValidateInstituteCode.setVisibility(View.GONE);
            mBinding.ivValidateResult.setVisibility(View.VISIBLE);
            mBinding.ivValidateResult.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_validate));
            mBinding.ivValidateResult.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.green_light)));
        }
        else{
            mBinding.btnValidateInstituteCode.setVisibility(View.GONE);
            mBinding.ivValidateResult.setVisibility(View.VISIBLE);
            mBinding.ivValidateResult.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_close));
            mBinding.ivValidateResult.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red_new)));
        }
    }

    private void apiJoinOtherCourse() {

        // Unlike validation, this does not hide the keyboard before the connection check.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();

        HashMap< String, String > map = new HashMap<>();

        // The stored user's mobile, country and name are sent, with insider_registration fixed to
        // "1".
        map.put("mobile", CommonUtils.GetData.getUserMobileNumber());
        map.put("country_id", CommonUtils.GetData.getCountryCode());

        map.put("name", CommonUtils.GetData.getUserName());
        // A fresh random UUID string is sent as pwd on every join request.
        map.put("pwd", UUID.randomUUID().toString());

        map.put("deviceId", CommonUtils.getDeviceUniqueId());
        map.put("device_type", "android");

        map.put("p_name", "" + CommonUtils.GetData.getUserName());
        map.put("insider_registration", "1");

        // Institute and standard are added only when selectedInstituteId is not -1; -1 comes only
        // from getIntExtra's default when the extra lacks an int.
        if (selectedInstituteId != -1){
            map.put("institute_id", selectedInstituteId+ "");
            map.put("standard_id", selectedStandardId + "");
        }

        map.put("package_name", getPackageName());


        ApiController.getAPIInterface().joinOtherCourse(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<JsonObject> response) {
                        hideProgressDialog();
                        JsonObject mJsonObject= response.body();
                        if (mJsonObject!=null){
                            if (mJsonObject.get("status").getAsInt()==0){

                                // Builds the success text with HTML font tags that colour the
                                // names. For institute "A" and standard "B" it reads "You have
                                // Successfully registered with A 's B Course.", with A and B
                                // coloured.
                                String successMessage = "<font color='#009Ecb'>"+selectedInstituteName+"</font> 's" +
                                        " <font color='#ed8936'>" + selectedStandardName +"</font>";
                                String message="You have Successfully registered with "+successMessage+" Course.";
                                // The dialog cannot be cancelled, so OK is the only way out; it
                                // closes the screen with RESULT_OK so the caller knows the join
                                // succeeded.
                                new CustomMessageDialog(GuestUserActivity.this).cancelable(false)
                                        .setTitle("<b>"+getString(R.string.app_name)+"</b>")
                                        .setMessage(message)
                                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                            dialog.dismiss();
                                            Intent intent=new Intent();
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        }).show();

                            }else{
                                // On failure the server message is shown and the screen stays
                                // open, so the user can change the choice and try again.
                                new CustomMessageDialog(GuestUserActivity.this).cancelable(false)
                                        .setTitle("<b>"+getString(R.string.app_name)+"</b>")
                                        .setMessage(mJsonObject.get("msg").getAsString())
                                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss()).show();

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; unlike validation, the user sees no message
                        // beyond the closed progress dialog.
                        hideProgressDialog();
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setSlider() {

        ArrayList<Integer> image_list;
        image_list = new ArrayList<>();
        // Two bundled drawables form the slides, in this order.
        image_list.add(R.drawable.guest_user_slider_1);
        image_list.add(R.drawable.guest_user_slider_2);

        setImageSlider(image_list);

    }


    private void setImageSlider(ArrayList<Integer> mData) {

        for (final Integer image : mData) {
            // Each resource id becomes one slide that shows placeholder_image while empty and is
            // scaled to fit inside; the id is also kept in the slide's bundle under "extra".
            DefaultSliderView textSliderView = new DefaultSliderView(this);
            textSliderView
                    .empty(R.drawable.placeholder_image)
                    .image(image)
                    .setScaleType(BaseSliderView.ScaleType.CenterInside);
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putInt("extra", image);
            mBinding.sliderImage.addSlider(textSliderView);
        }


        // Accordion page transition, indicator at the bottom centre, selected dot black and others
        // black at alpha 0x80 (128 of 255, about half opacity), duration 2000 ms.
        mBinding. sliderImage.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mBinding. sliderImage.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mBinding. sliderImage.getPagerIndicator().setDefaultIndicatorColor(Color.parseColor("#FF000000"),
                Color.parseColor("#80000000"));
        mBinding. sliderImage.setCustomAnimation(new DescriptionAnimation());
        mBinding. sliderImage.setDuration(2000);

    }

}
