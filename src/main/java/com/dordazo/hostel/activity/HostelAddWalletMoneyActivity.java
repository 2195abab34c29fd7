/*
 * Collects a wallet transaction for one hostel user and posts it. onCreate reads the user, hostel
 * and type from the intent extras, sets the title, fills in today's date and wires two
 * single-choice lists, payment mode and cheque status, that open and close on tap; choosing Cheque
 * reveals the cheque fields. On submit the form is checked, turned into a flat string map and sent
 * through getChangeAmount. Success returns RESULT_OK to the caller, and a reply with a token
 * status refreshes the token and repeats the same request.
 */
package com.dordazo.hostel.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds money to (or deducts it from) a hostel user's wallet through institute_hostel/change_amount.
 * The bundle names the user (KEY_INSTITUTE_USER_ID, KEY_STUDENT_NAME), the hostel (KEY_HOSTEL_ID)
 * and "type": 1 deducts, any other value adds.
 */
public class HostelAddWalletMoneyActivity extends ParentAppCompatActivity {

    /**
     * Read with getInt; a value of 1 titles the screen Deduct Money, and the number is sent
     * unchanged as the type parameter.
     */
    public static final String KEY_TYPE = "type";

    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.recyclerViewPaymentType)
    RecyclerView recyclerViewPaymentType;
    @BindView(R.id.linearPaymentTypeContainer)
    LinearLayout linearPaymentTypeContainer;
    @BindView(R.id.cardType)
    CardView cardType;
    @BindView(R.id.nsvPaymentType)
    NestedScrollView nsvPaymentType;
    @BindView(R.id.etChequeNumber)
    AppCompatEditText etChequeNumber;
    @BindView(R.id.txtChequeDate)
    TextView txtChequeDate;
    @BindView(R.id.etChequeBankName)
    AppCompatEditText etChequeBankName;
    @BindView(R.id.etChequeBankBranchName)
    AppCompatEditText etChequeBankBranchName;
    @BindView(R.id.linearChequeDetailsContainer)
    LinearLayout linearChequeDetailsContainer;
    @BindView(R.id.txtPaymentDate)
    TextView txtPaymentDate;
    @BindView(R.id.cardViewWalletDate)
    CardView cardViewWalletDate;
    @BindView(R.id.etDescription)
    AppCompatEditText etDescription;
    @BindView(R.id.cardViewDescription)
    CardView cardViewDescription;
    @BindView(R.id.etAmount)
    AppCompatEditText etAmount;
    @BindView(R.id.cardViewAmount)
    CardView cardViewAmount;
    @BindView(R.id.txtCollectionCenter)
    TextView txtCollectionCenter;
    @BindView(R.id.imgCollectionCenter)
    ImageView imgCollectionCenter;
    @BindView(R.id.recyclerViewCollectionCenter)
    RecyclerView recyclerViewCollectionCenter;
    @BindView(R.id.linearCollectionCenterContainer)
    LinearLayout linearCollectionCenterContainer;
    @BindView(R.id.cardTypeCollectionCenter)
    CardView cardTypeCollectionCenter;
    @BindView(R.id.nsvCollectionCenter)
    NestedScrollView nsvCollectionCenter;
    @BindView(R.id.imgPaymentModeExpand)
    ImageView imgPaymentModeExpand;
    @BindView(R.id.scrollViewParent)
    ScrollView scrollViewParent;
    @BindView(R.id.btnSubmitPayment)
    Button btnSubmitPayment;
    @BindView(R.id.txtChequeStatus)
    TextView txtChequeStatus;
    @BindView(R.id.imgChequeStatusExpand)
    ImageView imgChequeStatusExpand;
    @BindView(R.id.recyclerViewChequeStatus)
    RecyclerView recyclerViewChequeStatus;
    @BindView(R.id.linearChequeStatusContainer)
    LinearLayout linearChequeStatusContainer;
    @BindView(R.id.nsvChequeStatus)
    NestedScrollView nsvChequeStatus;
    @BindView(R.id.linearPaymentTypeParent)
    LinearLayout linearPaymentTypeParent;
    @BindView(R.id.txtStudentName)
    TextView txtStudentName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.checkBoxStudent)
    CheckBox checkBoxStudent;
    @BindView(R.id.checkBoxParent1)
    CheckBox checkBoxParent1;
    @BindView(R.id.checkBoxParent2)
    CheckBox checkBoxParent2;
    @BindView(R.id.tvCollectionCenter)
    TextView tvCollectionCenter;

    /**
     * Display labels that double as the payment_type and cheque_status values sent to the server,
     * so showPaymentType and submitPayment compare against these exact strings.
     */
    private final ArrayList<String> paymentTypeList = new ArrayList<>(Arrays.asList("Cash", "Cheque", "Online"));
    private final ArrayList<String> chequeStatusList = new ArrayList<>(Arrays.asList("Pending", "Cleared", "Bounced"));
    /**
     * Defaults match the first entry of each list, so an untouched form submits a Cash payment,
     * and a Cheque payment is Pending unless changed.
     */
    private String selectedPaymentType = "Cash";
    private String selectedChequeStatus = "Pending";
    /**
     * Empty string rather than null when the extra is missing, so these entries in the request map
     * are never null.
     */
    private String instituteUserId = "";
    private String hostelId = "";
    private int type = 0;

    /**
     * Started for a result, so the caller learns through its result callback when a change
     * succeeded.
     */
    public static void callActivity(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, HostelAddWalletMoneyActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_add_wallet_money);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys are the enum constant names from the hostel Constant.KeyConst, so the sender
            // must put the extras under the same name() strings.
            instituteUserId = bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_INSTITUTE_USER_ID.name(), "");
            hostelId = bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_HOSTEL_ID.name(), "");
            txtStudentName.setText(bundle.getString(com.dordazo.hostel.common.Constant.KeyConst.KEY_STUDENT_NAME.name(), ""));
            type = bundle.getInt(KEY_TYPE, 0);
        }
        setTitle(type == 1 ? "Deduct Money" : "Add Money");
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtPaymentDate.setText(today());
        // The collection-center card stays hidden on this screen, and both dropdown lists start
        // closed.
        cardTypeCollectionCenter.setVisibility(View.GONE);
        linearPaymentTypeContainer.setVisibility(View.GONE);
        linearChequeStatusContainer.setVisibility(View.GONE);
        cardType.setOnClickListener(v -> toggle(linearPaymentTypeContainer));
        txtChequeStatus.setOnClickListener(v -> toggle(linearChequeStatusContainer));

        recyclerViewPaymentType.setLayoutManager(new LinearLayoutManager(mContext));
        // Runs for each bound row: the row's indicator view marks the current choice, and a tap
        // stores the choice, updates the summary, closes the list and rebinds every row.
        recyclerViewPaymentType.setAdapter(new CustomClassDepartmentSelectionAdapter<>(mContext, paymentTypeList, (holder, bean, position) -> {
            holder.txtElementName.setText(bean);
            holder.view.setVisibility(bean.equals(selectedPaymentType) ? View.VISIBLE : View.INVISIBLE);
            holder.txtElementName.setOnClickListener(v -> {
                selectedPaymentType = bean;
                showPaymentType();
                linearPaymentTypeContainer.setVisibility(View.GONE);
                // A full refresh is needed because both the old and the new choice change their
                // mark.
                recyclerViewPaymentType.getAdapter().notifyDataSetChanged();
            });
        }));
        recyclerViewChequeStatus.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewChequeStatus.setAdapter(new CustomClassDepartmentSelectionAdapter<>(mContext, chequeStatusList, (holder, bean, position) -> {
            holder.txtElementName.setText(bean);
            holder.view.setVisibility(bean.equals(selectedChequeStatus) ? View.VISIBLE : View.INVISIBLE);
            holder.txtElementName.setOnClickListener(v -> {
                selectedChequeStatus = bean;
                txtChequeStatus.setText(bean);
                linearChequeStatusContainer.setVisibility(View.GONE);
                recyclerViewChequeStatus.getAdapter().notifyDataSetChanged();
            });
        }));
        // The summary text and cheque-field visibility are set once here because the lists only
        // update them on a tap.
        txtChequeStatus.setText(selectedChequeStatus);
        showPaymentType();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Flips between VISIBLE and GONE; a view that is INVISIBLE counts as hidden and becomes
     * VISIBLE.
     */
    private void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showPaymentType() {
        txtType.setText(selectedPaymentType);
        // Cheque fields show only for the Cheque mode; anything typed in them stays when hidden
        // but is only sent for Cheque.
        linearChequeDetailsContainer.setVisibility(selectedPaymentType.equals("Cheque") ? View.VISIBLE : View.GONE);
    }

    private String today() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the + 1; Locale.ENGLISH keeps Western digits whatever
        // the device locale, and the fields are zero-padded to year-month-day.
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The dialog opens on today; the chosen date replaces the target's text in the same
     * year-month-day form as today(), with month + 1 converting the picker's zero-based month.
     */
    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) ->
                target.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Handles the two date fields and the submit button; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtChequeDate:
                pickDate(txtChequeDate);
                break;
            case R.id.txtPaymentDate:
                pickDate(txtPaymentDate);
                break;
            case R.id.btnSubmitPayment:
                submitPayment();
                break;
        }
    }

    private void submitPayment() {
        // getText can return null on an EditText, so it is mapped to an empty string before
        // trimming; a blank amount stops the submit with an error on the field.
        String amount = etAmount.getText() == null ? "" : etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            etAmount.setError("Please enter amount");
            return;
        }
        // The cheque number is required only for the Cheque mode; cheque date, bank and branch are
        // sent as they stand, even when empty.
        if (selectedPaymentType.equals("Cheque") && (etChequeNumber.getText() == null || TextUtils.isEmpty(etChequeNumber.getText().toString().trim()))) {
            etChequeNumber.setError("Please enter cheque number");
            return;
        }
        // Every value is a string: the flags are "1" or "0" and type is the integer written as
        // text.
        HashMap<String, String> params = new HashMap<>();
        params.put("institute_user_id", instituteUserId);
        params.put("hostel_id", hostelId);
        params.put("amount", amount);
        params.put("type", "" + type);
        params.put("payment_type", selectedPaymentType);
        // Sent exactly as displayed, which is today's date unless the picker changed it.
        params.put("payment_date", txtPaymentDate.getText().toString());
        params.put("description", etDescription.getText() == null ? "" : etDescription.getText().toString().trim());
        if (selectedPaymentType.equals("Cheque")) {
            // Already known to be non-null and non-blank, because the check above returns early
            // otherwise.
            params.put("cheque_number", etChequeNumber.getText().toString().trim());
            params.put("cheque_date", txtChequeDate.getText().toString());
            params.put("bank_name", etChequeBankName.getText() == null ? "" : etChequeBankName.getText().toString().trim());
            params.put("branch_name", etChequeBankBranchName.getText() == null ? "" : etChequeBankBranchName.getText().toString().trim());
            params.put("cheque_status", selectedChequeStatus);
        }
        // One flag per checkbox, "1" when checked and "0" otherwise.
        params.put("sms_student", checkBoxStudent.isChecked() ? "1" : "0");
        params.put("sms_parent1", checkBoxParent1.isChecked() ? "1" : "0");
        params.put("sms_parent2", checkBoxParent2.isChecked() ? "1" : "0");
        // created_by comes from CommonUtils.GetData and is separate from institute_user_id, the
        // wallet owner taken from the extras.
        params.put("created_by", CommonUtils.GetData.getInstituteUserId());
        callWebServiceChangeAmount(params);
    }

    private void callWebServiceChangeAmount(HashMap<String, String> params) {
        // With no connection the request is not made and no progress dialog appears.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        ApiController.getAPIInterface().getChangeAmount(params).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                // The dialog is hidden before any branch, including an empty body, so no reply
                // leaves it showing.
                hideProgressDialog();
                GenericAPIResponse genericAPIResponse = response.body();
                // Retrofit gives a null body for a non-2xx reply, and that case ends here without
                // a message.
                if (genericAPIResponse == null) return;
                // Status 1 is success: the server's message is shown, the caller gets RESULT_OK
                // and the screen closes.
                if (genericAPIResponse.getStatus() == 1) {
                    CommonUtils.showToast(genericAPIResponse.getMsg());
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                    // The retry repeats this method with the same params map, so the repeated
                    // request is identical.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceChangeAmount(params), genericAPIResponse.getStatus());
                } else {
                    CommonUtils.showToast(genericAPIResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                // Network and parsing failures go to the shared failure handler after the dialog
                // is hidden.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
