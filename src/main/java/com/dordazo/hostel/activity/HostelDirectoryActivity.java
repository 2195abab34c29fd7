/*
 * Searches the selected hostel's residents on the server and lets the staff member open a result's
 * profile or dial its phone number. The hostel id comes from the launching intent's extras, and
 * the rooms and staff cards pass those extras on unchanged. A search runs only on submit or on the
 * search icon, never while typing. Its result either fills the list or shows the server's message
 * in the empty view.
 */
package com.dordazo.hostel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelDirectoryBinding;
import com.dordazo.hostel.adapter.HostelDirectoryUserSearchAdapter;
import com.dordazo.hostel.adapter.adapterInterface.HostelDirectoryItemClickListener;
import com.dordazo.hostel.model.HostelStudentData;
import com.dordazo.hostel.model.HostelUserDirectorySearch;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hostel directory: search the hostel's residents by name, code or phone (user_directory_search) and open one's
 * profile; the summary cards open the rooms and the staff list.
 */
public class HostelDirectoryActivity extends ParentAppCompatActivity implements HostelDirectoryItemClickListener {

    private ActivityHostelDirectoryBinding binding;
    private HostelDirectoryUserSearchAdapter adapter;
    /**
     * The incoming extras are kept whole, so the summary cards forward every key the launcher
     * sent.
     */
    private Bundle bundle = new Bundle();
    /**
     * Stays "" when the intent has no extras; it is sent as hostel_id with each search.
     */
    private String hostelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_directory);
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            hostelId = bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel_directory);
        }
        binding.txtSearchBy.setText(R.string.hostel_directory_search_by);
        binding.txtUserSummery.setText(R.string.hostel_rooms);
        adapter = new HostelDirectoryUserSearchAdapter(this);
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSearchResult.setAdapter(adapter);
        binding.rlEmptyView.setVisibility(View.GONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callWebServiceSearch(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView's default handling, so no
                // request is sent per keystroke.
                return false;
            }
        });
        binding.imgSearch.setOnClickListener(v -> callWebServiceSearch(binding.searchView.getQuery().toString().trim()));
        // Passing false clears the text without submitting, so clearing never starts a search.
        binding.imgCancle.setOnClickListener(v -> binding.searchView.setQuery("", false));
        binding.cardViewUserSummery.setOnClickListener(v -> startActivity(new Intent(this, HostelUserActivity.class).putExtras(bundle)));
        binding.cardViewStaffSummery.setOnClickListener(v -> startActivity(new Intent(this, HostelStaffSummaryActivity.class).putExtras(bundle)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void callWebServiceSearch(String search) {
        // Both callers trim the query first, so an empty or whitespace-only query stops here with
        // a toast and no request.
        if (search.isEmpty()) {
            CommonUtils.showToast(getString(R.string.hostel_directory_enter_search));
            return;
        }
        // Offline, the method returns with no request and no message.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        params.put("search", search);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiController.getAPIInterface().callUserDirectorySearch(params).enqueue(new Callback<HostelUserDirectorySearch>() {
            @Override
            public void onResponse(Call<HostelUserDirectorySearch> call, Response<HostelUserDirectorySearch> response) {
                binding.progressBar.setVisibility(View.GONE);
                HostelUserDirectorySearch body = response.body();
                if (body == null) return;
                // The token check runs before the data is used; after a refresh, the same search
                // text is sent again.
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSearch(search), body.getStatus());
                    return;
                }
                // The adapter receives the body's data whatever the status.
                adapter.setData(body.getData());
                // Any status other than 1 counts as empty without reading the data, and the
                // server's message is then shown in the empty view.
                boolean empty = body.getStatus() != 1 || body.getData().isEmpty();
                binding.rlEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.txtNoDataAvailable.setText(empty ? body.getMessage() : "");
            }

            @Override
            public void onFailure(Call<HostelUserDirectorySearch> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onItemClick(HostelStudentData hostelStudentData) {
        Bundle profile = new Bundle();
        // The whole row goes to the profile screen as Gson JSON under "data", together with the
        // hostel id.
        profile.putString("data", new Gson().toJson(hostelStudentData));
        profile.putString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), hostelId);
        HostelUserProfileActivity.callActivity(this, profile, -1);
    }

    @Override
    public void onCallClick(HostelStudentData hostelStudentData) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hostelStudentData.getPhone_number())));
    }
}
