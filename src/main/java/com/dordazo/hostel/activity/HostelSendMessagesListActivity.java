/*
 * Lists the SMS history of the hostel named in the launching extras and reloads it after a
 * successful send. The list is fetched on create, and again when HostelSendSmsActivity returns
 * RESULT_OK; any other result leaves it as it is. messages is the same list handed to the adapter,
 * so each load clears and refills it in place and then notifies the adapter.
 */
package com.dordazo.hostel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelSendMessagesListBinding;
import com.dordazo.hostel.adapter.HostelSendSmsListAdapter;
import com.dordazo.hostel.model.HostelSmsHistoryListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SMS sent to the hostel's residents and parents (sms_history); the button opens HostelSendSmsActivity, and
 * the list reloads when it comes back.
 */
public class HostelSendMessagesListActivity extends ParentAppCompatActivity {

    /**
     * Request code that onActivityResult matches to recognise the send screen's result.
     */
    private static final int REQUEST_SEND_SMS = 701;
    private ActivityHostelSendMessagesListBinding binding;
    private final ArrayList<HostelSmsHistoryListModel.DataBean> messages = new ArrayList<>();
    private HostelSendSmsListAdapter adapter;
    /**
     * The extras are kept whole and forwarded to the send screen, hostel id included.
     */
    private Bundle bundle = new Bundle();
    private String hostelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_send_messages_list);
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            hostelId = bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel_sms_history);
        }
        adapter = new HostelSendSmsListAdapter(mContext, messages);
        binding.rvHostelSmsList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHostelSmsList.setAdapter(adapter);
        binding.floatingSendHostelSms.setOnClickListener(v ->
                startActivityForResult(new Intent(this, HostelSendSmsActivity.class).putExtras(bundle), REQUEST_SEND_SMS));
        callWebServiceSmsHistory();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or backed-out send does not reload the list.
        if (requestCode == REQUEST_SEND_SMS && resultCode == RESULT_OK) callWebServiceSmsHistory();
    }

    private void callWebServiceSmsHistory() {
        // Offline, no request is made and the list on screen stays unchanged.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        showProgressDialog();
        ApiController.getAPIInterface().getSmsHistoryList(params).enqueue(new Callback<HostelSmsHistoryListModel>() {
            @Override
            public void onResponse(Call<HostelSmsHistoryListModel> call, Response<HostelSmsHistoryListModel> response) {
                hideProgressDialog();
                HostelSmsHistoryListModel body = response.body();
                if (body == null) return;
                // On a token-status code the current rows stay untouched while the token is
                // refreshed and the request is run again.
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSmsHistory(), body.getStatus());
                    return;
                }
                // The list is cleared before the status check, so a status other than 1 empties it
                // and shows the empty view instead of stale rows.
                messages.clear();
                if (body.getStatus() == 1) messages.addAll(body.getData());
                adapter.notifyDataSetChanged();
                binding.rlEmptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<HostelSmsHistoryListModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
