/*
 * Loads the hostels linked to the current institute user, selects the first, and shows a
 * three-column grid of four module tiles. Tapping the selected-hostel row lets the user switch
 * hostel when there is more than one. Each tile opens its screen with the selected hostel's id, as
 * a string, and its name in the extras. Until a hostel has been selected, tile taps do nothing.
 */
package com.dordazo.hostel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelModuleMainBinding;
import com.dordazo.hostel.adapter.HostelModuleAdapter;
import com.dordazo.hostel.common.HostelModuleEnum;
import com.dordazo.hostel.model.HostelDataFile;
import com.dordazo.hostel.model.HostelModuleDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hostel home: the hostels the signed-in staff member runs (hostel_list), one of them selected, and the
 * module tiles (HostelModuleAdapter) that open its screens with the selected hostel.
 */
public class HostelModuleMainActivity extends ParentAppCompatActivity {

    private ActivityHostelModuleMainBinding binding;
    /**
     * Replaced as a whole on each successful load; chooseHostel indexes into it directly.
     */
    private final ArrayList<HostelDataFile.HostelData> hostels = new ArrayList<>();
    /**
     * The order of the addModule calls sets both the tile order and the tile ids.
     */
    private final ArrayList<HostelModuleDataFile> modules = new ArrayList<>();
    /**
     * Null until the first successful load; openModule checks it before building any bundle.
     */
    private HostelDataFile.HostelData selectedHostel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_module_main);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        addModule(HostelModuleEnum.TAKE_HOSTEL_ATTENDANCE, R.string.hostel_take_attendance, R.drawable.ic_take_attendance);
        addModule(HostelModuleEnum.HOSTEL_DIRECTORY, R.string.hostel_directory, R.drawable.ic_hostel_building);
        addModule(HostelModuleEnum.INOUT, R.string.hostel_in_out_scan, R.drawable.ic_qr_code);
        addModule(HostelModuleEnum.SMS_MESSAGE, R.string.hostel_sms_history, R.drawable.ic_message);
        // The constructor gets an empty listener, and taps are attached to openModule through
        // setHostelModuleListener.
        HostelModuleAdapter adapter = new HostelModuleAdapter(modules, itemV -> {
        });
        adapter.setHostelModuleListener(this::openModule);
        // With three columns, the four tiles fill one row and start a second.
        binding.rvHostelModuleMenu.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvHostelModuleMenu.setAdapter(adapter);
        binding.llSelectedHostel.setOnClickListener(v -> chooseHostel());
        callWebServiceHostelList();
    }

    private void addModule(HostelModuleEnum flag, int title, int icon) {
        HostelModuleDataFile module = new HostelModuleDataFile();
        // The id is the 1-based position: the first tile gets 1 and the fourth gets 4.
        module.setModuleId(modules.size() + 1);
        module.setFlag(flag);
        module.setModuleTitle(getString(title));
        module.setModuleIconDrawable(icon);
        // Every tile gets the same circular background.
        module.setModuleBackgroundColor(R.drawable.circular);
        modules.add(module);
    }

    private void callWebServiceHostelList() {
        // Offline, no request is made and no hostel is selected, so tile taps stay ignored.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getHostelList(CommonUtils.GetData.getInstituteUserId()).enqueue(new Callback<HostelDataFile>() {
            @Override
            public void onResponse(Call<HostelDataFile> call, Response<HostelDataFile> response) {
                hideProgressDialog();
                HostelDataFile body = response.body();
                if (body == null) return;
                // A status of 1 with an empty list falls through to the token check and then to
                // the message branch.
                if (body.getStatus() == 1 && !body.getData().isEmpty()) {
                    hostels.clear();
                    hostels.addAll(body.getData());
                    // The first hostel returned is selected by default.
                    select(hostels.get(0));
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceHostelList(), body.getStatus());
                } else {
                    // The server's message replaces the hostel name, and the grid is hidden so no
                    // tile can be opened without a hostel.
                    binding.tvSelectedHostel.setText(body.getMessage());
                    binding.rvHostelModuleMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<HostelDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void select(HostelDataFile.HostelData hostel) {
        selectedHostel = hostel;
        binding.tvSelectedHostel.setText(hostel.getName());
        binding.rvHostelModuleMenu.setVisibility(View.VISIBLE);
    }

    private void chooseHostel() {
        // With zero or one hostel there is nothing to choose, so no dialog opens.
        if (hostels.size() < 2) return;
        String[] names = new String[hostels.size()];
        for (int i = 0; i < names.length; i++) names[i] = hostels.get(i).getName();
        new AlertDialog.Builder(mContext).setTitle(R.string.hostel_select_hostel)
                .setItems(names, (dialog, which) -> select(hostels.get(which))).show();
    }

    private void openModule(HostelModuleDataFile module) {
        if (selectedHostel == null) return;
        Bundle bundle = new Bundle();
        // The id is stored as a string because the receiving screens read KEY_HOSTEL_ID with
        // getString.
        bundle.putString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), String.valueOf(selectedHostel.getId()));
        bundle.putString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_NAME.name(), selectedHostel.getName());
        switch (module.getFlag()) {
            case TAKE_HOSTEL_ATTENDANCE:
                TakeAttendanceInHostelModuleActivity.callActivity(this, bundle, -1);
                break;
            case HOSTEL_DIRECTORY:
                startActivity(new Intent(this, HostelDirectoryActivity.class).putExtras(bundle));
                break;
            case SMS_MESSAGE:
                startActivity(new Intent(this, HostelSendMessagesListActivity.class).putExtras(bundle));
                break;
            case INOUT:
                startActivity(new Intent(this, HostelAttendanceScannerActivity.class).putExtras(bundle));
                break;
            // Any flag without a case is ignored.
            default:
                break;
        }
    }
}
