/*
 * Reads the inquiry id from the intent and shows a recipient name from getRecipientText(), which
 * subclasses override to read a different extra. On send it checks the message and the audience,
 * then posts one request. A token-status reply refreshes the token and repeats the send; status 1
 * shows the server message and closes the screen.
 */
package com.dordazo.inquiryModule.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.InquiryDetails;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one SMS to the student and/or parent of the inquiry opened in the details screen
 * ("sendSms" holds its InquiryDetails, "inquiryID" its id).
 */
public class SendSingleSMSFromDetailsActivity extends ParentAppCompatActivity {

    private EditText edtSmsMessage;
    private CheckBox cbStudent, cbParent;
    /**
     * Defaults to 0 when the intent has no "inquiryID"; it is sent as a string in the request.
     */
    protected int inquiryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms_in_inquiry);
        mContext = this;
        mActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_send_sms_title));

        inquiryId = getIntent().getIntExtra("inquiryID", 0);
        edtSmsMessage = findViewById(R.id.edtSmsMessage);
        cbStudent = findViewById(R.id.cbStudent);
        cbParent = findViewById(R.id.cbParent);
        TextView txtSmsRecipient = findViewById(R.id.txtSmsRecipient);
        // Called during onCreate, so an override runs before the subclass's own onCreate work and
        // must rely only on the intent.
        txtSmsRecipient.setText(getRecipientText());
        Button btnSendSms = findViewById(R.id.btnSendSms);
        btnSendSms.setOnClickListener(v -> callWebServiceSendSms());
    }

    /**
     * Returns an empty string when the "sendSms" extra or its data is missing, which leaves the
     * recipient label blank.
     */
    protected String getRecipientText() {
        InquiryDetails inquiryDetails = (InquiryDetails) getIntent().getSerializableExtra("sendSms");
        if (inquiryDetails != null && inquiryDetails.getData() != null) {
            return inquiryDetails.getData().getStudent_name();
        }
        return "";
    }

    /**
     * Audience: "1" student, "2" parent, "1,2" both.
     */
    private String getAudience() {
        if (cbStudent.isChecked() && cbParent.isChecked()) {
            return "1,2";
        } else if (cbStudent.isChecked()) {
            return "1";
        } else if (cbParent.isChecked()) {
            return "2";
        }
        // None ticked gives an empty string, which blocks the send below.
        return "";
    }

    private void callWebServiceSendSms() {
        // Trimmed, so a message of spaces alone is rejected.
        final String message = edtSmsMessage.getText().toString().trim();
        if (message.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseEnterMessage));
            return;
        }
        if (getAudience().isEmpty()) {
            CommonUtils.showToast(getString(R.string.inquiry_select_audience));
            return;
        }
        showProgressDialog();
        // getAudience() is evaluated again here, after the check above, so it sends the state of
        // the boxes at the moment of the request.
        Call<GenericAPIResponse> call = ApiController.getAPIInterface().getInquirySendSingleSMS(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getUserId(), getAudience(), message, String.valueOf(inquiryId));
        call.enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                GenericAPIResponse body = response.body();
                if (body == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (body.getStatus() == 1) {
                    CommonUtils.showToast(body.getMsg());
                    finish();
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    // The retry reruns the whole method, reading the message and boxes again.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceSendSms(), body.getStatus());
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                // A network or parse failure only hides the progress dialog and hands the error to
                // the shared handler; the screen stays open.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
