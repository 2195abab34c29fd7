/*
 * Fills a form and posts it as one bulk SMS request. Pickers write dates as yyyy-MM-dd and times
 * as HH:mm into non-focusable fields. A chooser dialog fills the list of inquiry types, and a
 * template dialog can replace the message text. On submit the inputs are checked in order:
 * message, types, audience, then publish date and time when publishing later. The request then
 * goes out; success closes the screen, and a token-status reply refreshes the token and reruns the
 * whole submit.
 */
package com.dordazo.inquiryModule.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.inquiryModule.activityDialogue.InquiryListTypeDialogue;
import com.dordazo.inquiryModule.adapter.AdapterInquiryTypeList;
import com.dordazo.inquiryModule.adapter.InquiryTemplateListAdapter;
import com.dordazo.model.BulkSmsPublishModel;
import com.dordazo.model.InquiryTemplateListModel;
import com.dordazo.model.InquiryTypeListModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one SMS to every inquiry of the chosen status types created between two dates, now or
 * at a later publish date and time; the text can start from an SMS template.
 */
public class SendSMSInBulkActivity extends ParentAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.edtMessageEdit)
    AppCompatEditText edtMessageEdit;
    @BindView(R.id.txtChooseTemplate)
    TextView txtChooseTemplate;
    @BindView(R.id.txtWordCount)
    TextView txtWordCount;
    @BindView(R.id.cardTextMessage)
    CardView cardTextMessage;
    @BindView(R.id.edtSmsFromDate)
    EditText edtSmsFromDate;
    @BindView(R.id.remarkFromDateCard)
    LinearLayout remarkFromDateCard;
    @BindView(R.id.remarkToDateCard)
    LinearLayout remarkToDateCard;
    @BindView(R.id.lytChooseType)
    LinearLayout lytChooseType;
    @BindView(R.id.edtSmsToDate)
    EditText edtSmsToDate;
    @BindView(R.id.txtHide)
    TextView txtHide;
    @BindView(R.id.llInquiryType)
    LinearLayout llInquiryType;
    @BindView(R.id.rvSelectInquiryType)
    RecyclerView rvSelectInquiryType;
    @BindView(R.id.cbStudent)
    AppCompatCheckBox cbStudent;
    @BindView(R.id.cbParent)
    AppCompatCheckBox cbParent;
    @BindView(R.id.llAudienceContainer)
    LinearLayout llAudienceContainer;
    @BindView(R.id.llSendMsgToRole)
    LinearLayout llSendMsgToRole;
    @BindView(R.id.rbPublishLaterNo)
    RadioButton rbPublishLaterNo;
    @BindView(R.id.rbPublishLaterYes)
    RadioButton rbPublishLaterYes;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.llPublishRadioGroup)
    LinearLayout llPublishRadioGroup;
    @BindView(R.id.edtSmsPublishDate)
    EditText edtSmsPublishDate;
    @BindView(R.id.edtSmsPublishTime)
    EditText edtSmsPublishTime;
    @BindView(R.id.llPublishLater)
    LinearLayout llPublishLater;
    @BindView(R.id.btnInquirySmsSubmit)
    Button btnInquirySmsSubmit;
    @BindView(R.id.llMainContainer)
    LinearLayout llMainContainer;

    /**
     * The inquiry types the user has chosen. The chooser dialog receives this same list, and its
     * callback refills it in place, so the adapter below always shows the current choice.
     */
    private final List<InquiryTypeListModel> selectedInquiryTypes = new ArrayList<>();
    /**
     * Shows only the chosen types, so the binder marks every row as checked.
     */
    private AdapterInquiryTypeList<InquiryTypeListModel> selectedTypeAdapter;
    /**
     * Read once at creation and never moved. Every date and time picker therefore opens at the
     * moment the screen was created, not at the value already in the field.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms_in_bulk);
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.inquiry_bulk_sms_title));
        }

        // Calendar months are zero-based, hence the +1. Padding gives fixed widths: month index 0
        // and day 5 become "01" and "05".
        String today = String.format(Locale.ENGLISH, "%04d-%02d-%02d", mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH));
        edtSmsFromDate.setText(today);
        edtSmsToDate.setText(today);
        // Non-focusable fields take no typing, but they still receive clicks, which open the
        // pickers in onClick.
        edtSmsFromDate.setFocusable(false);
        edtSmsToDate.setFocusable(false);
        edtSmsPublishDate.setFocusable(false);
        edtSmsPublishTime.setFocusable(false);

        // The binder lambda fills each row; the checkbox only reflects that the type is chosen.
        selectedTypeAdapter = new AdapterInquiryTypeList<>(mContext, selectedInquiryTypes, (holder, item, position) -> {
            holder.cbType.setText(item.getInquiryTypeName());
            holder.cbType.setChecked(true);
        });
        rvSelectInquiryType.setLayoutManager(new LinearLayoutManager(mContext));
        rvSelectInquiryType.setAdapter(selectedTypeAdapter);

        edtMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the message, not a word count: "Hi all" shows 6.
                txtWordCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Default is to send now, so the date and time panel starts hidden. The listener below
        // shows it only while "Yes" is checked.
        rbPublishLaterNo.setChecked(true);
        llPublishLater.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                llPublishLater.setVisibility(checkedId == R.id.rbPublishLaterYes ? View.VISIBLE : View.GONE));

        txtChooseTemplate.setOnClickListener(this);
        lytChooseType.setOnClickListener(this);
        edtSmsFromDate.setOnClickListener(this);
        edtSmsToDate.setOnClickListener(this);
        edtSmsPublishDate.setOnClickListener(this);
        edtSmsPublishTime.setOnClickListener(this);
        btnInquirySmsSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtChooseTemplate:
                callWebServiceTemplateList();
                break;
            case R.id.lytChooseType:
                // Passes the live selection list so the dialog can start from the current choice.
                new InquiryListTypeDialogue(mActivity, selectedInquiryTypes, selectedList -> {
                    // The returned list is copied before clearing, because it may be
                    // selectedInquiryTypes itself; clearing that first would empty the result too.
                    List<InquiryTypeListModel> chosen = new ArrayList<>(selectedList);
                    selectedInquiryTypes.clear();
                    selectedInquiryTypes.addAll(chosen);
                    selectedTypeAdapter.notifyDataSetChanged();
                }).show();
                break;
            case R.id.edtSmsFromDate:
            case R.id.edtSmsToDate:
            case R.id.edtSmsPublishDate:
                // One handler serves all three date fields; the picker writes back into whichever
                // field was tapped.
                final EditText dateField = (EditText) v;
                new DatePickerDialog(mContext, (view, year, month, dayOfMonth) ->
                        dateField.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                        mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.edtSmsPublishTime:
                new TimePickerDialog(mContext, (view, hourOfDay, minute) ->
                        edtSmsPublishTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute)),
                        mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.btnInquirySmsSubmit:
                callWebServiceSendBulkSms();
                break;
        }
    }

    /**
     * Fetches the institute's SMS templates for the current year and opens the chooser. A
     * token-status reply refreshes the token and then repeats this same call.
     */
    private void callWebServiceTemplateList() {
        showProgressDialog();
        Call<InquiryTemplateListModel> call = ApiController.getAPIInterface().getInquiryTemplateList(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId());
        call.enqueue(new Callback<InquiryTemplateListModel>() {
            @Override
            public void onResponse(Call<InquiryTemplateListModel> call, Response<InquiryTemplateListModel> response) {
                hideProgressDialog();
                InquiryTemplateListModel body = response.body();
                // A missing body, such as on a non-2xx reply, gets a generic error toast.
                if (body == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (body.getStatus() == 1 && body.getData() != null) {
                    // Status 1 with data is the only case that opens the chooser; the data is
                    // copied into a new list for the adapter.
                    showTemplateDialog(new ArrayList<>(body.getData()));
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceTemplateList(), body.getStatus());
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<InquiryTemplateListModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showTemplateDialog(ArrayList<InquiryTemplateListModel.InquiryTemplateBean> templates) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The dialog is built before the adapter so the row-click lambda can dismiss it. The title
        // reuses the text of the "choose template" link.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(txtChooseTemplate.getText()).setView(recyclerView).create();
        recyclerView.setAdapter(new InquiryTemplateListAdapter(mContext, templates, inquirytemplateBean -> {
            // Choosing a template replaces the whole message, which also updates the character
            // count through the watcher.
            edtMessageEdit.setText(inquirytemplateBean.getMessage());
            dialog.dismiss();
        }));
        dialog.show();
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
        // No box ticked yields an empty string, which the submit check treats as "no audience".
        return "";
    }

    /**
     * Validates the form and posts the bulk SMS. On a token-status reply it refreshes the token
     * and runs again from the start, re-reading and re-checking the form as it is at that moment.
     */
    private void callWebServiceSendBulkSms() {
        // The message is trimmed, so text made only of spaces counts as empty.
        String message = edtMessageEdit.getText() == null ? "" : edtMessageEdit.getText().toString().trim();
        if (message.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseEnterMessage));
            return;
        }
        if (selectedInquiryTypes.isEmpty()) {
            CommonUtils.showToast(getString(R.string.please_select));
            return;
        }
        if (getAudience().isEmpty()) {
            CommonUtils.showToast(getString(R.string.inquiry_select_audience));
            return;
        }
        // Joins the chosen type ids with commas in selection order: ids 3 and 7 give "3,7".
        StringBuilder inquiryTypes = new StringBuilder();
        for (InquiryTypeListModel type : selectedInquiryTypes) {
            if (inquiryTypes.length() > 0) inquiryTypes.append(",");
            inquiryTypes.append(type.getInquiryTypeId());
        }
        boolean publishLater = rbPublishLaterYes.isChecked();
        // When sending now, both values are null and the publish flag is "0". The date and time
        // fields are not read at all in that case.
        String publishDate = publishLater ? edtSmsPublishDate.getText().toString() : null;
        String publishTime = publishLater ? edtSmsPublishTime.getText().toString() : null;
        // Sending later needs both a publish date and a time. The guard on publishLater keeps the
        // null values from reaching isEmpty().
        if (publishLater && (publishDate.isEmpty() || publishTime.isEmpty())) {
            CommonUtils.showToast(getString(R.string.select_date));
            return;
        }

        showProgressDialog();
        // The year id goes through Integer.parseInt, so it must be a decimal string or this throws
        // NumberFormatException before any request is made. The from and to dates are sent as
        // shown, with no check that "from" comes before "to".
        Call<BulkSmsPublishModel> call = ApiController.getAPIInterface().getInquirySendBulkSMS(CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getUserId(), Integer.parseInt(CommonUtils.GetData.getYearId()), edtSmsFromDate.getText().toString(),
                edtSmsToDate.getText().toString(), getAudience(), publishLater ? "1" : "0", message, inquiryTypes.toString(), publishDate, publishTime);
        call.enqueue(new Callback<BulkSmsPublishModel>() {
            @Override
            public void onResponse(Call<BulkSmsPublishModel> call, Response<BulkSmsPublishModel> response) {
                hideProgressDialog();
                BulkSmsPublishModel body = response.body();
                if (body == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (body.getStatus() == 1) {
                    CommonUtils.showToast(body.getMsg());
                    finish();
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceSendBulkSms(), body.getStatus());
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BulkSmsPublishModel> call, Throwable t) {
                // The progress dialog is hidden on both paths, so it never stays up after the call
                // ends.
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
