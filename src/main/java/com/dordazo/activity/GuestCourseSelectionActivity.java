/*
 * Lets a guest pick an institute, then a standard within one of its departments, and returns the
 * choice to the caller. The institutes arrive as a JSON list in the intent; the first is selected
 * at once, and a dialog offers the others when there are several. Each selection stores the
 * institute's id and name, then fetches that institute's standards from the server into
 * DepartmentSectionAdapter. Tapping a standard packs the stored institute, the standard and the
 * department into the result and finishes.
 */
package com.dordazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activityAdapter.DepartmentSectionAdapter;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityGuestCourseSelectionBinding;
import com.dordazo.model.AuthenticationRegisterFirstPhaseModel;
import com.dordazo.model.GuestCourseModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Course picker for GuestUserActivity: shows the departments and standards of the institute the
 * validated code names ("institutesStr"), and returns the chosen institute, standard and
 * department ("selectedInstituteId", "selectedInstituteName", "selectedStandardId",
 * "selectedStandardName", "departmentId").
 */
public class GuestCourseSelectionActivity extends ParentAppCompatActivity implements DepartmentSectionAdapter.SetOnItemClick {
    private static final String TAG = GuestCourseSelectionActivity.class.getSimpleName();
    private ActivityGuestCourseSelectionBinding mBinding;
    /**
     * Filled once in onCreate from the intent; the dropdown dialog reads its names from here.
     */
    private ArrayList<AuthenticationRegisterFirstPhaseModel.InstitutesData> institutesList = new ArrayList<>();
    private DepartmentSectionAdapter mAdapter;
    /**
     * Both are set by selectInstitute, then sent with the standards request and in the result; -1
     * and empty hold only until the first selection.
     */
    private int selectedInstituteId = -1;
    private String selectedInstituteName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_guest_course_selection);

        String institutesStr = getIntent().getStringExtra("institutesStr");
        // A missing or empty extra, or JSON that Gson parses to null, leaves the list empty, and
        // the no-data view is shown.
        if (institutesStr != null && !institutesStr.isEmpty()) {
            Type type = new TypeToken<ArrayList<AuthenticationRegisterFirstPhaseModel.InstitutesData>>() {}.getType();
            ArrayList<AuthenticationRegisterFirstPhaseModel.InstitutesData> list = new Gson().fromJson(institutesStr, type);
            if (list != null) {
                institutesList.addAll(list);
            }
        }

        mAdapter = new DepartmentSectionAdapter();
        mAdapter.setSetOnItemClick(this);
        mBinding.rvDepartmentList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDepartmentList.setAdapter(mAdapter);

        mBinding.rlBackOption.setOnClickListener(v -> onBackPressed());
        // The arrow and the dialog are offered only when there is more than one institute; a
        // single institute cannot be changed.
        mBinding.ivArrowDown.setVisibility(institutesList.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.rlInstituteDropDown.setOnClickListener(v -> {
            if (institutesList.size() > 1) {
                openInstituteSelection();
            }
        });

        if (institutesList.isEmpty()) {
            showNoData();
        } else {
            selectInstitute(institutesList.get(0));
        }
    }

    private void openInstituteSelection() {
        // Dialog entries follow list order, so the tapped index maps straight back to its
        // institute.
        String[] names = new String[institutesList.size()];
        for (int i = 0; i < institutesList.size(); i++) {
            names[i] = institutesList.get(i).getInstitute_name();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> selectInstitute(institutesList.get(which)))
                .show();
    }

    private void selectInstitute(AuthenticationRegisterFirstPhaseModel.InstitutesData institutesData) {
        // The id string must be a decimal integer, or parseInt throws NumberFormatException.
        selectedInstituteId = Integer.parseInt(institutesData.getInstitute_id());
        selectedInstituteName = institutesData.getInstitute_name();
        mBinding.tvInstituteName.setText(selectedInstituteName);
        apiGetRegisterStandards();
    }

    private void showNoData() {
        mBinding.rvDepartmentList.setVisibility(View.GONE);
        mBinding.lLayoutNoDataFound.setVisibility(View.VISIBLE);
    }

    private void apiGetRegisterStandards() {
        // When offline, nothing is requested, no dialog appears and the list keeps whatever it
        // showed before.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("institute_id", String.valueOf(selectedInstituteId));
        map.put("package_name", getPackageName());

        // The request runs on an IO thread, and its result is handled on the main thread, where
        // views can be changed.
        ApiController.getAPIInterface().getRegisterStandards(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GuestCourseModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<GuestCourseModel> response) {
                        hideProgressDialog();
                        GuestCourseModel model = response.body();
                        // Status 0 with at least one standard fills the list. Any other status, an
                        // empty list or a missing body shows the server message, if there is one,
                        // and then the no-data view.
                        if (model != null && model.getStatus() == 0 && !model.getData().isEmpty()) {
                            mBinding.rvDepartmentList.setVisibility(View.VISIBLE);
                            mBinding.lLayoutNoDataFound.setVisibility(View.GONE);
                            mAdapter.setDataList(model.getData());
                        } else {
                            if (model != null && model.getMsg() != null) {
                                CommonUtils.showToast(model.getMsg());
                            }
                            showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is also hidden on failure, so the screen is not left
                        // blocked after a network error.
                        hideProgressDialog();
                        Log.e(TAG, "onError: " + e.getMessage());
                        showNoData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onItemClick(GuestCourseModel.StandardData standardData, int departmentId) {
        // The adapter marks the standard as selected before the activity finishes with RESULT_OK.
        mAdapter.setSelectedStandardId(standardData.getId());
        Intent intent = new Intent();
        // The caller reads these keys back; departmentId comes from the adapter along with the
        // tapped standard.
        intent.putExtra("selectedInstituteId", selectedInstituteId);
        intent.putExtra("selectedInstituteName", selectedInstituteName);
        intent.putExtra("selectedStandardId", standardData.getId());
        intent.putExtra("selectedStandardName", standardData.getName());
        intent.putExtra("departmentId", departmentId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
