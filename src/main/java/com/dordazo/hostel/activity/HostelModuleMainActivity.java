package com.dordazo.hostel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ChooseWebviewActivity;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityHostelModuleMainBinding;
import com.dordazo.hostel.adapter.HostelModuleAdapter;
import com.dordazo.hostel.common.Constant;
import com.dordazo.hostel.common.HostelModuleEnum;
import com.dordazo.hostel.model.HostelDataFile;
import com.dordazo.hostel.model.HostelModuleDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hostel home, opened from the dashboard's Hostel tile: the hostels the signed-in staff member looks after
 * (institute_hostel/hostel_list, one selected at a time) and the hostel modules, each opened for the selected
 * hostel.
 */
public class HostelModuleMainActivity extends ParentAppCompatActivity {
    private ActivityHostelModuleMainBinding binding;
    private final ArrayList<HostelDataFile.HostelData> hostelList = new ArrayList<>();
    private final ArrayList<HostelModuleDataFile> moduleList = new ArrayList<>();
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
        binding.tvTitle.setText(R.string.hostel_select_hostel);
        binding.llSelectedHostel.setOnClickListener(v -> chooseHostel());
        binding.imgToggleSelectedHostel.setOnClickListener(v -> chooseHostel());

        addModule(HostelModuleEnum.TAKE_HOSTEL_ATTENDANCE, R.string.hostel_take_attendance, R.drawable.ic_take_attendance, R.drawable.background_circle_green);
        addModule(HostelModuleEnum.INOUT, R.string.hostel_in_out_attendance, R.drawable.ic_qr_code, R.drawable.background_circle_orange);
        addModule(HostelModuleEnum.INOUT_HISTORY, R.string.hostel_in_out_report, R.drawable.ic_attendance_history, R.drawable.background_circle_yellow);
        HostelModuleAdapter adapter = new HostelModuleAdapter(moduleList, itemV -> {
        });
        adapter.setHostelModuleListener(this::openModule);
        binding.rvHostelModuleMenu.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvHostelModuleMenu.setAdapter(adapter);
        binding.rvHostelModuleMenu.setVisibility(View.GONE);

        callWebServiceHostelList();
    }

    private void addModule(HostelModuleEnum flag, int title, int icon, int background) {
        HostelModuleDataFile module = new HostelModuleDataFile();
        module.setModuleId(flag.ordinal());
        module.setModuleTitle(getString(title));
        module.setModuleIconDrawable(icon);
        module.setModuleBackgroundColor(background);
        module.setFlag(flag);
        moduleList.add(module);
    }

    private void callWebServiceHostelList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getHostelList(CommonUtils.GetData.getInstituteUserId()).enqueue(new Callback<HostelDataFile>() {
            @Override
            public void onResponse(Call<HostelDataFile> call, Response<HostelDataFile> response) {
                hideProgressDialog();
                HostelDataFile body = response.body();
                if (body != null && body.getStatus() == 0 && !body.getData().isEmpty()) {
                    hostelList.clear();
                    hostelList.addAll(body.getData());
                    selectHostel(hostelList.get(0));
                    binding.rvHostelModuleMenu.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSelectedHostel.setText(body != null && !body.getMessage().isEmpty() ? body.getMessage() : getString(R.string.hostel_no_hostel));
                }
            }

            @Override
            public void onFailure(Call<HostelDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.showToast(getString(R.string.hostel_no_hostel));
            }
        });
    }

    private void selectHostel(HostelDataFile.HostelData hostel) {
        selectedHostel = hostel;
        binding.tvSelectedHostel.setText(hostel.getName());
        binding.imgToggleSelectedHostel.setVisibility(hostelList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void chooseHostel() {
        if (hostelList.size() < 2) return;
        String[] names = new String[hostelList.size()];
        for (int i = 0; i < names.length; i++) names[i] = hostelList.get(i).getName();
        new AlertDialog.Builder(this)
                .setTitle(R.string.hostel_select_hostel)
                .setSingleChoiceItems(names, hostelList.indexOf(selectedHostel), (dialog, which) -> {
                    selectHostel(hostelList.get(which));
                    dialog.dismiss();
                }).show();
    }

    private void openModule(HostelModuleDataFile module) {
        if (selectedHostel == null) return;
        String hostelId = String.valueOf(selectedHostel.getId());
        Bundle bundle = new Bundle();
        bundle.putString(Constant.KeyConst.KEY_HOSTEL_ID.name(), hostelId);
        bundle.putString(Constant.KeyConst.KEY_HOSTEL_NAME.name(), selectedHostel.getName());
        switch (module.getFlag()) {
            case TAKE_HOSTEL_ATTENDANCE:
                startActivity(new Intent(this, TakeAttendanceInHostelModuleActivity.class)
                        .putExtra(TakeAttendanceInHostelModuleActivity.KEY_ATTENDANCE_BUNDLE, bundle));
                break;
            case INOUT:
                HostelAttendanceScannerActivity.callActivity(this, bundle);
                break;
            case INOUT_HISTORY:
                String webUrl = APIClass.IN_OUT_REPORT + "institute_id=" + CommonUtils.GetData.getInstituteId() +
                        "&hostel_id=" + hostelId +
                        "&institute_user_id=" + CommonUtils.GetData.getInstituteUserId();
                startActivity(new Intent(this, ChooseWebviewActivity.class)
                        .putExtra("webUrl", webUrl)
                        .putExtra("toolBarTitle", getString(R.string.hostel_in_out_report)));
                break;
            default:
                break;
        }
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
