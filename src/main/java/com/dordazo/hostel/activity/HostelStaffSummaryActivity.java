/*
 * Lists a hostel's staff in a RecyclerView whose adapter is built over a list this activity keeps.
 * The first load and each pull-to-refresh both clear that list, refill it only on status 1, notify
 * the adapter and then show or hide the empty view. A status other than 1 therefore leaves an
 * empty screen instead of old rows. The refresh spinner is stopped on every path, including when
 * offline.
 */
package com.dordazo.hostel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelStaffSummaryBinding;
import com.dordazo.hostel.adapter.HostelStaffListingAdapter;
import com.dordazo.hostel.model.HostelStaffListDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The staff who run the hostel (staff_list); pull to refresh.
 */
public class HostelStaffSummaryActivity extends ParentAppCompatActivity {

    private ActivityHostelStaffSummaryBinding binding;
    /**
     * Handed to the adapter when it is built. Each load changes this list in place and then
     * notifies the adapter.
     */
    private final ArrayList<HostelStaffListDataFile.StaffData> staff = new ArrayList<>();
    private HostelStaffListingAdapter adapter;
    private String hostelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_staff_summary);
        if (getIntent().getExtras() != null) {
            hostelId = getIntent().getExtras().getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel_staff);
        }
        adapter = new HostelStaffListingAdapter(this, staff);
        binding.rvStaffListing.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvStaffListing.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this::callWebServiceStaffList);
        callWebServiceStaffList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void callWebServiceStaffList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            // Stops the spinner before returning, so a pull made offline does not keep spinning.
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        ApiController.getAPIInterface().getHostelStaffList(hostelId).enqueue(new Callback<HostelStaffListDataFile>() {
            @Override
            public void onResponse(Call<HostelStaffListDataFile> call, Response<HostelStaffListDataFile> response) {
                binding.swipeRefresh.setRefreshing(false);
                HostelStaffListDataFile body = response.body();
                if (body == null) return;
                // A token-expired body leaves the current rows and the empty view as they are, and
                // the retry reloads them.
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceStaffList(), body.getStatus());
                    return;
                }
                // The list is cleared before the status is checked, so any status other than 1
                // empties it and shows the empty view.
                staff.clear();
                if (body.getStatus() == 1) staff.addAll(body.getData());
                adapter.notifyDataSetChanged();
                binding.rlEmptyView.setVisibility(staff.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<HostelStaffListDataFile> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
