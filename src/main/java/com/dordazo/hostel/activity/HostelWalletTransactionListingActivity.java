/*
 * Lists one resident's wallet transactions and shows a wallet line sent by the server. The
 * launching intent's extras are kept whole and used by the history request. A copy of them, with a
 * type added, opens the add or deduct screen. When that screen ends with RESULT_OK the list
 * reloads. Each reload clears the list, refills it on status 1, and sets the wallet line from the
 * reply's message whatever the status.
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
import com.dordazo.databinding.ActivityHostelWalletTransactionListingBinding;
import com.dordazo.hostel.adapter.HostelWalletTransactionAdapter;
import com.dordazo.hostel.model.HostelWalletTransactionDataFile;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A resident's hostel wallet (wallet_history): its transactions; the buttons open HostelAddWalletMoneyActivity
 * to add or deduct money, and the list reloads when it comes back.
 */
public class HostelWalletTransactionListingActivity extends ParentAppCompatActivity {

    /**
     * Matched in onActivityResult to tell that a result came from the add or deduct screen.
     */
    private static final int REQUEST_CHANGE_AMOUNT = 702;
    private ActivityHostelWalletTransactionListingBinding binding;
    private final ArrayList<HostelWalletTransactionDataFile.WalletHistory> transactions = new ArrayList<>();
    private HostelWalletTransactionAdapter adapter;
    /**
     * Starts as an empty Bundle, so the getString lookups return their "" defaults when the
     * activity opens without extras.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_wallet_transaction_listing);
        if (getIntent().getExtras() != null) bundle = getIntent().getExtras();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel_wallet_history);
        }
        adapter = new HostelWalletTransactionAdapter(mContext, transactions);
        binding.recyclerViewWalletTransaction.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewWalletTransaction.setAdapter(adapter);
        binding.fabAddMoney.setLabelText(getString(R.string.hostel_wallet_add));
        binding.fabDeductMoney.setLabelText(getString(R.string.hostel_wallet_deduct));
        // Type 0 is sent from the add button and 1 from the deduct button, under
        // HostelAddWalletMoneyActivity.KEY_TYPE.
        binding.fabAddMoney.setOnClickListener(v -> changeAmount(0));
        binding.fabDeductMoney.setOnClickListener(v -> changeAmount(1));
        callWebServiceWalletHistory();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void changeAmount(int type) {
        // Copies the extras so the type key is never written into the bundle the history request
        // reads.
        Bundle b = new Bundle(bundle);
        b.putInt(HostelAddWalletMoneyActivity.KEY_TYPE, type);
        HostelAddWalletMoneyActivity.callActivity(this, b, REQUEST_CHANGE_AMOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other result, leaves the list as it is.
        if (requestCode == REQUEST_CHANGE_AMOUNT && resultCode == RESULT_OK) callWebServiceWalletHistory();
    }

    private void callWebServiceWalletHistory() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("institute_user_id", bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_INSTITUTE_USER_ID.name(), ""));
        params.put("hostel_id", bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), ""));
        showProgressDialog();
        ApiController.getAPIInterface().getWalletHistory(params).enqueue(new Callback<HostelWalletTransactionDataFile>() {
            @Override
            public void onResponse(Call<HostelWalletTransactionDataFile> call, Response<HostelWalletTransactionDataFile> response) {
                hideProgressDialog();
                HostelWalletTransactionDataFile body = response.body();
                if (body == null) return;
                // A token status leaves the list, the wallet line and the empty view unchanged
                // until the retry answers.
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceWalletHistory(), body.getStatus());
                    return;
                }
                transactions.clear();
                if (body.getStatus() == 1) transactions.addAll(body.getData());
                adapter.notifyDataSetChanged();
                // Set for every status that is not a token status, failures included, so the line
                // always shows the server's latest message.
                binding.txtCurrentWallet.setText(body.getMessage());
                binding.rlEmptyView.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<HostelWalletTransactionDataFile> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
