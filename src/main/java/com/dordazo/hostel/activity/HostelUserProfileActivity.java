/*
 * Shows one hostel resident's profile, first from the JSON record passed under "data", then from
 * the server's copy. The detail request runs on every onResume, not only at creation. On status 1
 * it replaces the stored record, redraws the fields and sets a new adapter for the extra fields.
 * The stored record also gives the ids for that request and for the wallet history screen, so the
 * record current at tap time is the one opened.
 */
package com.dordazo.hostel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityHostelUserProfileBinding;
import com.dordazo.hostel.adapter.HostelDirectoryUserSearchAdapter;
import com.dordazo.hostel.adapter.UserOtherDetailsAdapter;
import com.dordazo.hostel.model.HostelStudentData;
import com.dordazo.hostel.model.UserDetailDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile of one hostel user: the record passed in "data" is shown at once, then
 * institute_hostel/user_detail_data fills in the full details and the custom fields (the wallet balance among
 * them); the wallet history opens from here.
 */
public class HostelUserProfileActivity extends ParentAppCompatActivity {

    private ActivityHostelUserProfileBinding binding;
    /**
     * Starts as an empty record, so showUserData and the id lookups have an object to read even
     * without a "data" extra.
     */
    private HostelStudentData hostelStudentData = new HostelStudentData();
    private String hostelId = "";

    public static void callActivity(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, HostelUserProfileActivity.class);
        intent.putExtras(bundle);
        // -1 means no result is wanted, so a plain startActivity is used.
        if (requestCode != -1) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_user_profile);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "data" key keeps the empty record instead of parsing null.
            if (bundle.getString("data") != null) {
                hostelStudentData = new Gson().fromJson(bundle.getString("data"), HostelStudentData.class);
            }
            hostelId = bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.txtWalletHistory.setOnClickListener(v -> openWalletHistory());
        binding.rvOtherDetails.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws the passed record right away; onResume then fetches the server's copy.
        showUserData(hostelStudentData);
    }

    /** Loads the details on every return too, so the wallet balance follows the wallet history. */
    @Override
    protected void onResume() {
        super.onResume();
        callWebServiceForUserDetail();
    }

    private void showUserData(HostelStudentData data) {
        binding.txtUserName.setText(data.getUserName());
        binding.txtUniqueCode.setText(data.getUnique_code());
        // Parts are joined with spaces as they are, and string concatenation turns a null part
        // into "null". For example, floor "F1", room null and bed "B2" give "F1 null B2".
        binding.txtRoomDetails.setText(data.getFloor_name() + " " + data.getRoom_name() + " " + data.getBed_name());
        binding.txtPhoneNumber.setText(data.getPhone_number());
        binding.txtParent1.setText(data.getParent1_name() + " " + data.getParent1_number());
        binding.txtParent2.setText(data.getParent2_name() + " " + data.getParent2_number());
        HostelDirectoryUserSearchAdapter.loadImage(binding.ivProfilePic, data.getProfile_pic());
    }

    /** The resident's wallet history, named by the keys the wallet screens read. */
    private void openWalletHistory() {
        Intent intent = new Intent(this, HostelWalletTransactionListingActivity.class);
        // The id is turned into a String by concatenation, because the wallet screen reads it with
        // getString.
        intent.putExtra(com.dordazo.hostel.common.Constant.KeyConst.KEY_INSTITUTE_USER_ID.name(), "" + hostelStudentData.getInstitute_user_id());
        intent.putExtra(com.dordazo.hostel.common.Constant.KeyConst.KEY_STUDENT_NAME.name(), hostelStudentData.getUserName());
        intent.putExtra(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), hostelId);
        startActivity(intent);
    }

    private void callWebServiceForUserDetail() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        // Read from the current record, so after one successful reply later calls use the id the
        // server returned.
        params.put("institute_user_id", "" + hostelStudentData.getInstitute_user_id());
        params.put("hostel_id", hostelId);
        showProgressDialog();
        ApiController.getAPIInterface().getUserDetailData(params).enqueue(new Callback<UserDetailDataFile>() {
            @Override
            public void onResponse(Call<UserDetailDataFile> call, Response<UserDetailDataFile> response) {
                hideProgressDialog();
                UserDetailDataFile userDetailDataFile = response.body();
                if (userDetailDataFile == null) return;
                if (userDetailDataFile.getStatus() == 1) {
                    // A status-1 body without data keeps the record on screen but still refreshes
                    // the custom fields.
                    if (userDetailDataFile.getData() != null) {
                        hostelStudentData = userDetailDataFile.getData();
                        showUserData(hostelStudentData);
                    }
                    // Each load sets a new adapter, which replaces the previous list of custom
                    // fields.
                    binding.rvOtherDetails.setAdapter(new UserOtherDetailsAdapter(mActivity, userDetailDataFile.getCustomdata()));
                } else if (Constant.checkJwtTokenStatus(userDetailDataFile.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceForUserDetail(), userDetailDataFile.getStatus());
                } else {
                    // Other statuses show the server message and leave the last record on screen.
                    CommonUtils.showToast(userDetailDataFile.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserDetailDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
