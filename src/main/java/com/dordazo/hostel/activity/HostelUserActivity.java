/*
 * Shows one tab per floor of a chosen wing of a hostel. Loading happens in a chain: the wing list
 * comes first, the first wing is picked automatically, and picking any wing stores its id and asks
 * for that wing's floors and rooms. Each floor reply rebuilds the pager with a new
 * FloorPagerAdapter over the shared floors list and links the tabs again. Each tab's fragment gets
 * its floor as JSON along with the hostel id. The wing picker does nothing until wings have
 * loaded, and pull-to-refresh asks again for the floors of the current wingId.
 */
package com.dordazo.hostel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelUserBinding;
import com.dordazo.hostel.fragment.DemoFragment;
import com.dordazo.hostel.model.FloorListWithRoomDataFile;
import com.dordazo.hostel.model.HostelWingListDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A hostel's rooms: one tab per floor of the chosen wing (floor_list_with_room), each a DemoFragment that lists
 * the floor's rooms and, on a tap, a room's residents.
 */
public class HostelUserActivity extends ParentAppCompatActivity {

    private ActivityHostelUserBinding binding;
    /**
     * wingId stays empty until the first wing list arrives, so a floor request made before then
     * sends wing_id as an empty string.
     */
    private String hostelId = "", wingId = "";
    /**
     * Kept in the order the server sends, so the picker's item index maps straight back to a wing.
     */
    private final ArrayList<HostelWingListDataFile.DataBean> wings = new ArrayList<>();
    /**
     * FloorPagerAdapter reads this list for its count, titles and items. It is refilled in place
     * just before a new adapter is set.
     */
    private final ArrayList<FloorListWithRoomDataFile.Data> floors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_user);
        if (getIntent().getExtras() != null) {
            hostelId = getIntent().getExtras().getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        binding.ivBack.setOnClickListener(v -> finish());
        binding.cvSelectWings.setOnClickListener(v -> chooseWing());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Stops the swipe spinner at once; the floor request shows the progress dialog
            // instead.
            binding.swipeRefresh.setRefreshing(false);
            callWebServiceFloorList();
        });
        callWebServiceWingList();
    }

    private void callWebServiceWingList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        showProgressDialog();
        ApiController.getAPIInterface().getHostelWingList(params).enqueue(new Callback<HostelWingListDataFile>() {
            @Override
            public void onResponse(Call<HostelWingListDataFile> call, Response<HostelWingListDataFile> response) {
                hideProgressDialog();
                HostelWingListDataFile body = response.body();
                if (body == null) return;
                // Only status 1 with a non-empty list replaces wings. Status 1 with an empty list
                // falls through to the token check and then to the empty view.
                if (body.getStatus() == 1 && !body.getData().isEmpty()) {
                    wings.clear();
                    wings.addAll(body.getData());
                    // Picking the first wing is what starts the first floor request.
                    selectWing(wings.get(0));
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceWingList(), body.getStatus());
                } else {
                    binding.rlEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<HostelWingListDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void selectWing(HostelWingListDataFile.DataBean wing) {
        // Stored before the request, so callWebServiceFloorList and its token retry both read this
        // wing.
        wingId = String.valueOf(wing.getId());
        binding.tvWings.setText(wing.getWing_name());
        callWebServiceFloorList();
    }

    private void chooseWing() {
        // There is nothing to choose until the wing list has loaded.
        if (wings.isEmpty()) return;
        String[] names = new String[wings.size()];
        for (int i = 0; i < names.length; i++) names[i] = wings.get(i).getWing_name();
        // which is the index of the tapped name, and names was built in the same order as wings,
        // so it indexes wings directly.
        new AlertDialog.Builder(mContext).setTitle(R.string.select_hostel_wing)
                .setItems(names, (dialog, which) -> selectWing(wings.get(which))).show();
    }

    private void callWebServiceFloorList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        params.put("wing_id", wingId);
        showProgressDialog();
        ApiController.getAPIInterface().callFloorListWithRoom(params).enqueue(new Callback<FloorListWithRoomDataFile>() {
            @Override
            public void onResponse(Call<FloorListWithRoomDataFile> call, Response<FloorListWithRoomDataFile> response) {
                hideProgressDialog();
                FloorListWithRoomDataFile body = response.body();
                if (body == null) return;
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceFloorList(), body.getStatus());
                    return;
                }
                // Cleared on every reply that is not a token status. A status other than 1 leaves
                // no tabs and shows the empty view.
                floors.clear();
                if (body.getStatus() == 1) floors.addAll(body.getData());
                binding.rlEmptyView.setVisibility(floors.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter is set instead of notifying the old one, and the tabs are linked
                // again so their titles come from it.
                binding.viewpager.setAdapter(new FloorPagerAdapter(getSupportFragmentManager()));
                binding.tabs.setupWithViewPager(binding.viewpager);
            }

            @Override
            public void onFailure(Call<FloorListWithRoomDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * An inner class, so it reads floors and hostelId from the activity. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed.
     */
    private class FloorPagerAdapter extends FragmentStatePagerAdapter {
        FloorPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The floor goes in as a Gson JSON string under the key "dataBundle", together with
            // the hostel id.
            bundle.putString("dataBundle", new Gson().toJson(floors.get(position)));
            bundle.putString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), hostelId);
            return DemoFragment.newInstance(bundle);
        }

        @Override
        public int getCount() {
            // Follows floors.size(). floors changes only just before a new adapter is set, so this
            // count stays in step with the tabs.
            return floors.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return floors.get(position).getFloor_name();
        }
    }
}
