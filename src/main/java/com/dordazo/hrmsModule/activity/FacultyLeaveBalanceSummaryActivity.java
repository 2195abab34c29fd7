/*
 * Shows a list of leave balance rows for one staff member. onCreate reads two string extras, binds
 * the views and attaches an adapter to a list it shares with the callback, then makes one network
 * call. That call posts the institute user id, the hrms id and the institute id. On a status of 1
 * with a non-null list, it replaces the shared list's contents and notifies the adapter. The up
 * button closes the screen.
 */
package com.dordazo.hrmsModule.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.hrmsModule.adapter.FacultyAllLeaveBalanceListAdapter;
import com.dordazo.hrmsModule.model.HrmsLeaveBalanceDetailModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave balance of every leave group of one staff member (extras "hrmsId", "institute_user_id"),
 * from hrms/leave_details.
 */
public class FacultyLeaveBalanceSummaryActivity extends ParentAppCompatActivity {

    @BindView(R.id.rvleavebalanceList)
    RecyclerView rvleavebalanceList;
    @BindView(R.id.include)
    NestedScrollView include;

    /**
     * This is the same list instance given to the adapter, so it is filled in place with clear and
     * addAll rather than reassigned.
     */
    private final ArrayList<HrmsLeaveBalanceDetailModel.ResponceBean> detailModelArrayList = new ArrayList<>();
    private FacultyAllLeaveBalanceListAdapter mAdapter;
    private String strHrmsId;
    private String strInstituteUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_leave_balance_summary);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.faculty_leave_detail));
        }
        strHrmsId = getIntent().getStringExtra("hrmsId");
        strInstituteUserId = getIntent().getStringExtra("institute_user_id");
        // The adapter is attached before the call starts, so the response only has to notify it.
        rvleavebalanceList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FacultyAllLeaveBalanceListAdapter(this, detailModelArrayList);
        rvleavebalanceList.setAdapter(mAdapter);
        callWebserviceForLeaveBalanceDetail();
    }

    private void callWebserviceForLeaveBalanceDetail() {
        // Without a connection the method returns before showing the progress dialog, and the list
        // stays empty on screen.
        if (!CommonUtil.isInternetAvailabel(this))
            return;
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // The extras are read without null checks, so a missing extra puts null into the map.
        params.put("institute_user_id", strInstituteUserId);
        params.put("hrms_id", strHrmsId);
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        ApiController.getAPIInterface().getHrmsLeaveBalanceDetail(params).enqueue(new Callback<HrmsLeaveBalanceDetailModel>() {
            @Override
            public void onResponse(Call<HrmsLeaveBalanceDetailModel> call, Response<HrmsLeaveBalanceDetailModel> response) {
                // The dialog is hidden first, so it closes on every response, including one with
                // an empty body.
                hideProgressDialog();
                if (response.body() == null)
                    return;
                // Any other status, or a null list, leaves the previous rows as they were.
                if (response.body().getStatus() == 1 && response.body().getResponce() != null) {
                    detailModelArrayList.clear();
                    detailModelArrayList.addAll(response.body().getResponce());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<HrmsLeaveBalanceDetailModel> call, Throwable t) {
                hideProgressDialog();
                // Failures go to CommonUtils.apiResultFailureProcedure, and the list is left
                // unchanged.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
