/*
 * Lets the user write one message for a hostel and send it to any mix of residents, first parents
 * and second parents. On open it asks the server for the SMS balance and for how many recipients
 * the current ticks make, and each of the three checkboxes repeats that count request on every
 * change. The count request and the send request both take their parameters from recipients().
 * Sending first needs at least one ticked box and a non-empty trimmed message. Each request calls
 * itself again through the token manager when the status marks the token as expired.
 */
package com.dordazo.hostel.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.databinding.ActivityHostelSendSmsBinding;
import com.dordazo.hostel.model.HostelSmsBalanceModel;
import com.dordazo.hostel.model.HostelUserCountForModel;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an SMS to the hostel's residents and/or their parents (send_sms); a sent message ends the screen with
 * RESULT_OK so the history reloads. Shows the institute's SMS balance (sms_balance) and how many numbers the chosen
 * recipients make (user_count, asked again on each tick).
 */
public class HostelSendSmsActivity extends ParentAppCompatActivity {

    private ActivityHostelSendSmsBinding binding;
    /**
     * Stays empty unless the launching intent supplies KEY_HOSTEL_ID, and every request sends it
     * as hostel_id, so a missing extra sends an empty id.
     */
    private String hostelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hostel_send_sms);
        if (getIntent().getExtras() != null) {
            hostelId = getIntent().getExtras().getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.hostel_send_sms);
        }
        binding.cbElementSendStudent.setText(R.string.hostel_sms_students);
        binding.cbElementSendParent.setText(R.string.hostel_sms_parent1);
        binding.cbElementSendParent2.setText(R.string.hostel_sms_parent2);
        binding.btnSubmitSMS.setText(R.string.hostel_send_sms);
        binding.txtUserSmsBalance.setText(R.string.hostel_sms_balance);
        binding.txtUserSms.setText(R.string.hostel_sms_user_count);
        // Each box asks for the count again whenever its tick changes. The replies are
        // asynchronous, so after quick taps the count shown comes from whichever reply arrives
        // last.
        binding.cbElementSendStudent.setOnCheckedChangeListener((v, checked) -> callWebServiceUserCount());
        binding.cbElementSendParent.setOnCheckedChangeListener((v, checked) -> callWebServiceUserCount());
        binding.cbElementSendParent2.setOnCheckedChangeListener((v, checked) -> callWebServiceUserCount());
        binding.edtMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the number of characters, not words, taken from the raw text. For example,
                // "Hi " shows 3, but the message that is sent is trimmed to 2 characters.
                binding.txtWordCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnSubmitSMS.setOnClickListener(v -> callWebServiceSendSms());
        // Both lookups start together. The count request carries whatever ticks the boxes start
        // with.
        callWebServiceSmsBalance();
        callWebServiceUserCount();
    }

    /** The hostel and the recipients ticked. */
    private HashMap<String, String> recipients() {
        // Builds a new map on every call, so the "message" key that the send adds never reaches a
        // count request. Each box maps to "1" or "0"; with only the first parent ticked this gives
        // send_student=0, send_parent1=1, send_parent2=0.
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        params.put("send_student", binding.cbElementSendStudent.isChecked() ? "1" : "0");
        params.put("send_parent1", binding.cbElementSendParent.isChecked() ? "1" : "0");
        params.put("send_parent2", binding.cbElementSendParent2.isChecked() ? "1" : "0");
        return params;
    }

    private void callWebServiceSmsBalance() {
        // Offline, the balance request is skipped without any message, and the balance field keeps
        // the text the layout gave it.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("hostel_id", hostelId);
        ApiController.getAPIInterface().getHostelSmsBalance(params).enqueue(new Callback<HostelSmsBalanceModel>() {
            @Override
            public void onResponse(Call<HostelSmsBalanceModel> call, Response<HostelSmsBalanceModel> response) {
                HostelSmsBalanceModel body = response.body();
                if (body == null) return;
                // The token status is checked before status 1. On an expired token this method is
                // handed to the token manager to run again, and the body is otherwise ignored.
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSmsBalance(), body.getStatus());
                    return;
                }
                // Any status other than 1 leaves the balance unchanged and shows nothing.
                if (body.getStatus() == 1) binding.tvBalance.setText(String.valueOf(body.getRemaining_sms()));
            }

            @Override
            public void onFailure(Call<HostelSmsBalanceModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceUserCount() {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        // The checkboxes are read when the call is made, so a retry after a token refresh sends
        // the ticks as they are at that moment.
        ApiController.getAPIInterface().getUserCountOfSmsHostel(recipients()).enqueue(new Callback<HostelUserCountForModel>() {
            @Override
            public void onResponse(Call<HostelUserCountForModel> call, Response<HostelUserCountForModel> response) {
                HostelUserCountForModel body = response.body();
                if (body == null) return;
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceUserCount(), body.getStatus());
                    return;
                }
                if (body.getStatus() == 1) binding.tvSmsUserCount.setText(String.valueOf(body.getUser_count()));
            }

            @Override
            public void onFailure(Call<HostelUserCountForModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void callWebServiceSendSms() {
        // A null text counts as empty, and after trimming a message of only spaces is empty too.
        String message = binding.edtMessageEdit.getText() == null ? "" : binding.edtMessageEdit.getText().toString().trim();
        // Recipients are checked before the message, so when both are missing only the recipients
        // toast appears.
        if (!binding.cbElementSendStudent.isChecked() && !binding.cbElementSendParent.isChecked() && !binding.cbElementSendParent2.isChecked()) {
            CommonUtils.showToast(getString(R.string.hostel_sms_choose_recipients));
            return;
        }
        if (message.isEmpty()) {
            CommonUtils.showToast(getString(R.string.hostel_sms_enter_message));
            return;
        }
        // The offline check comes after validation and before the progress dialog, so an offline
        // tap shows no dialog.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        HashMap<String, String> params = recipients();
        params.put("message", message);
        // Both the response path and the failure path hide the dialog first.
        showProgressDialog();
        ApiController.getAPIInterface().getSendSmsToHostel(params).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                GenericAPIResponse body = response.body();
                if (body == null) return;
                if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    // The retry runs the whole method again, so it re-reads and re-checks the
                    // message and ticks as they are then.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSendSms(), body.getStatus());
                    return;
                }
                // The server's msg is shown for any status that is not a token status. If the
                // status is not 1, the screen stays open so the user can try again.
                CommonUtils.showToast(body.getMsg());
                if (body.getStatus() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
