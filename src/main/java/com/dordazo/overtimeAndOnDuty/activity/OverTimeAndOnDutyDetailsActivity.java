/*
 * Shows the full details of one overtime or on-duty request and lets an approver act on its time
 * slots. On create it reads the list item, request type and admin-approve flag from the launching
 * intent and fetches the full details. setBasicData then fills the header and builds a slot
 * adapter whose callback routes each tap. Overtime approvals open a sheet for hours, minutes,
 * remarks and payable month, and on-duty approvals open a sheet for half-day, leave group and
 * balance. Rejections go through a yes/no alert. On status 0, an approval re-fetches the details
 * and a rejection closes the screen; the on-duty paths read mOvertimeDataModel, so they depend on
 * a fetch having succeeded first.
 */
package com.dordazo.overtimeAndOnDuty.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.InputFilterMinMax;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityOvertimeOdDetailsBinding;
import com.dordazo.model.OvertimeAndOndutyFullDetailsModel;
import com.dordazo.model.OvertimeOnDutyActionResultModel;
import com.dordazo.model.PendingOverTimeOnDutyListModel;
import com.dordazo.overtimeAndOnDuty.adapter.CustomLeaveGroupDataAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomTimingDetailsAdapter;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that hosts the request header, the time-slot list and the approve/reject dialogs;
 * mActivity, mContext and the progress dialog helpers come from ParentAppCompatActivity.
 */
public class OverTimeAndOnDutyDetailsActivity extends ParentAppCompatActivity {

    private static final String TAG = OverTimeAndOnDutyDetailsActivity.class.getSimpleName();
    private ActivityOvertimeOdDetailsBinding viewBinding;
    /**
     * List item passed in as the "data" extra; its id is sent as "id" when fetching, and as
     * "onduty_id" or "overtime_id" when acting, and its payable month is reused when an overtime
     * request is rejected.
     */
    private PendingOverTimeOnDutyListModel.DataBean dataBean;
    /**
     * Sent as the "type" parameter of the details call; stays "" when the intent carries no "data"
     * extra.
     */
    private String requestType = "";
    /**
     * Handed unchanged to CustomTimingDetailsAdapter; it defaults to 0 when the extra is absent.
     */
    private int adminApprove = 0;
    private CustomTimingDetailsAdapter mCustomTimingDetailsAdapter;
    /**
     * Full details from the most recent successful fetch; null until the first response with
     * status 0 arrives, and replaced on every re-fetch after an approval.
     */
    OvertimeAndOndutyFullDetailsModel.DataBean mOvertimeDataModel;
    /**
     * One list instance is kept and refilled in place, so each leave-group adapter built later
     * sees the latest groups from the server.
     */
    private ArrayList<OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean> arrayListLeaveGroups = new ArrayList<>();
    private CustomLeaveGroupDataAdapter mCustomLeaveGroupDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialization, because the fetch and setBasicData write
        // into its views.
        viewBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_overtime_od_details);
        initialization();
        eventListener();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.gradient_blue_without_radius));
            getSupportActionBar().setTitle(getString(R.string.requestDetails));
        }

        // The launching screen is expected to pass "data"; the details fetch started below reads
        // dataBean.getId().
        if (getIntent().hasExtra("data")) {
            dataBean = (PendingOverTimeOnDutyListModel.DataBean) getIntent().getSerializableExtra("data");
            requestType = getIntent().getStringExtra("requestType");
            adminApprove = getIntent().getIntExtra("adminApprove", 0);
        }

        callWebServiceGetFullDataOfOvertimeAndOnDuty();
    }

    private void eventListener() {

    }

    /**
     * Fills the header from the fetched details and builds the slot adapter; the type is compared
     * ignoring case against "onduty", and any other value is treated as overtime.
     */
    private void setBasicData(OvertimeAndOndutyFullDetailsModel.DataBean data) {
        if (data.getType().equalsIgnoreCase("onduty")) {
            viewBinding.txtOnDutyOvertimeType.setText(MyApplication.getAppContext().getString(R.string.onduty));
            viewBinding.txtApprovedHoursValue.setText("-");
            viewBinding.txtRequestTypeValue.setText(data.getOnduty_type());
        } else {
            viewBinding.txtOnDutyOvertimeType.setText(MyApplication.getAppContext().getString(R.string.overtime));
            // Shows approved hours over requested hours by plain string joining, so values 2 and 4
            // display as 2/4.
            viewBinding.txtApprovedHoursValue.setText(data.getApproved_total_hours() + "/" + data.getRequest_total_hours());
            viewBinding.txtRequestTypeValue.setText("-");
        }

        viewBinding.txtEmployeeName.setText(data.getName());

        // Server dates arrive as year-month-day and are shown as day-month-year; on a parse
        // failure the date view keeps whatever text it had.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");

        try {
            Date date = sdf.parse(data.getDate());
            String string_date = sdf1.format(date);
            viewBinding.txtDate.setText(string_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        viewBinding.txtReflectToValue.setText(data.getSubtype());
        viewBinding.txtPayableMonthValue.setText(data.getPayable_month());

        // Slot callback routes by type and action: on-duty approve opens the on-duty sheet,
        // on-duty reject asks for confirmation, overtime approve opens the overtime sheet, and
        // overtime reject builds a one-slot payload first.
        mCustomTimingDetailsAdapter = new CustomTimingDetailsAdapter(data.getStatus(), (ArrayList<OvertimeAndOndutyFullDetailsModel.DataBean.DatesBean>) data.getDates(), (isApprove, slotData) -> {
            if (data.getType().equalsIgnoreCase("onduty")) {
                if (isApprove) {
                    displayBottomSheetDialogSubmitOnDutyRequest(slotData);
                } else {
                    showAlertDialog(getString(R.string.confirmRejectRequest), false, null);
                }
            } else {
                if (isApprove) {
                    displayBottomSheetDialogSubmitRequest(isApprove, slotData);
                } else {
                    // The rejection payload copies the slot's existing approved figures unchanged;
                    // status is always "2" here, because this branch runs only when isApprove is
                    // false.
                    JSONArray jsonArrayTimings = new JSONArray();
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("from_time", slotData.getFrom_time());
                        jsonObj.put("to_time", slotData.getTo_time());
                        jsonObj.put("overtime_total_time", slotData.getOvertime_total_time());
                        jsonObj.put("approved_tot_hrs", slotData.getApproved_tot_hrs());
                        jsonObj.put("approved_tot_time_hrs", slotData.getApproved_tot_time_hrs());
                        jsonObj.put("overtime_reason", slotData.getReason_key());
                        jsonObj.put("description", slotData.getDescription());
                        jsonObj.put("status", isApprove ? "1" : "2");
                        jsonArrayTimings.put(jsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // isOvertime true sends the confirmed rejection through the overtime action
                    // with this one-slot array.
                    showAlertDialog(getString(R.string.confirmRejectRequest), true, jsonArrayTimings);
                }
            }
        }, this.adminApprove);

        viewBinding.recylerViewTimeSlots.setAdapter(mCustomTimingDetailsAdapter);
        // Plays the list's layout animation each time the adapter is replaced, which includes
        // every re-fetch.
        CommonUtils.runLayoutAnimation(viewBinding.recylerViewTimeSlots);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar up arrow closes the screen; the call still falls through to the
            // superclass afterwards.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the overtime action sheet for one slot; the slot's totals are displayed and
     * the approver enters how much of the remaining time to approve.
     */
    private void displayBottomSheetDialogSubmitRequest(boolean isApprove, OvertimeAndOndutyFullDetailsModel.DataBean.DatesBean datesBean) {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.content_action_overtime_data, null, false);
        EditText etEntryHours, etEntryMinutes, etRemarks;
        TextView txtRemainingHoursValue, txtTotalHours, txtSelectPayableMonth;
        Button btnSubmit;

        etEntryHours = view.findViewById(R.id.etEntryHours);
        etEntryMinutes = view.findViewById(R.id.etEntryMinutes);
        etRemarks = view.findViewById(R.id.etRemarks);
        txtRemainingHoursValue = view.findViewById(R.id.txtRemainingHoursValue);
        txtTotalHours = view.findViewById(R.id.txtTotalHoursValue);
        txtSelectPayableMonth = view.findViewById(R.id.txtSelectPayableMonth);
        btnSubmit = view.findViewById(R.id.btnSubmit);

        txtTotalHours.setText(datesBean.getOvertime_total_time());
        // If nothing is approved yet ("0.00") the whole overtime time is remaining; otherwise the
        // remaining time is the difference between the already approved time and the overtime
        // total, computed by CommonUtils.getTimeDifference.
        txtRemainingHoursValue.setText(datesBean.getApproved_tot_hrs().equalsIgnoreCase("0.00") ? datesBean.getOvertime_total_time() : CommonUtils.getTimeDifference(datesBean.getApproved_tot_time_hrs(), String.valueOf(datesBean.getOvertime_total_time())));

        // Input filters bound the hours field to 0–12 and the minutes field to 0–59.
        etEntryHours.setFilters(new InputFilter[]{new InputFilterMinMax("0", "12")});
        etEntryMinutes.setFilters(new InputFilter[]{new InputFilterMinMax("0", "59")});

        // In reject mode the entry fields and month chooser are disabled, so only the submit
        // button is active.
        if (!isApprove) {
            etEntryHours.setEnabled(false);
            etEntryMinutes.setEnabled(false);
            txtSelectPayableMonth.setEnabled(false);
        }

        txtSelectPayableMonth.setOnClickListener(v -> {
            displayPayableMonthChooserDialog(txtSelectPayableMonth);
        });

        // Approval checks run in a fixed order (time within the remaining time, remarks present,
        // month chosen), and only the first failing check shows a toast.
        btnSubmit.setOnClickListener(v -> {

            if (isApprove) {
                // The entered time is joined as hours:minutes, so hours 2 and minutes 30 are
                // checked as "2:30" against the remaining time text.
                if (!Boolean.valueOf(CommonUtils.isTimeDifferenceIsValid(etEntryHours.getText().toString() + ":" + etEntryMinutes.getText().toString(), txtRemainingHoursValue.getText().toString()))) {
                    CommonUtils.showToast("Entered timing should not be more than remaining approved timing.");
                } else if (etRemarks.getEditableText().toString().length() == 0) {
                    CommonUtils.showToast("Please add remarks.");
                } else if (txtSelectPayableMonth.getText().length() == 0) {
                    CommonUtils.showToast("Please select payable month.");
                } else {
                    JSONArray jsonArrayTimings = new JSONArray();
                    try {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("from_time", datesBean.getFrom_time());
                        jsonObj.put("to_time", datesBean.getTo_time());
                        jsonObj.put("overtime_total_time", datesBean.getOvertime_total_time());
                        // The approved time is sent exactly as typed, with no zero padding, so 2
                        // hours and 5 minutes becomes "2:5".
                        jsonObj.put("approved_tot_time_hrs", etEntryHours.getText().toString() + ":" + etEntryMinutes.getText().toString());
                        jsonObj.put("remarks", etRemarks.getText().toString());
                        jsonObj.put("overtime_reason", datesBean.getReason_key());
                        jsonObj.put("description", datesBean.getDescription());
                        jsonObj.put("status", isApprove ? "1" : "2");
                        jsonArrayTimings.put(jsonObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Sends the month as text, the slot's key as time_date_key and the one-slot
                    // array as time_date; the sheet closes at once while the request runs.
                    callWebServiceTakeActionOvertimeRequest(true, txtSelectPayableMonth.getText().toString(), jsonArrayTimings.toString(), datesBean.getKey(), jsonArrayTimings);
                    dialog.dismiss();
                }
            } else {
                // Reject from this sheet hands over to the confirmation alert and closes the
                // sheet.
                showAlertDialog(getString(R.string.rejectRequestDialog), true, null);
                dialog.dismiss();
            }
            // The dialog stays open when validation fails, so the approver can correct the input.
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Builds and shows the on-duty approval sheet, shaping its controls from the on-duty type and
     * the reflect subtype of mOvertimeDataModel.
     */
    private void displayBottomSheetDialogSubmitOnDutyRequest(OvertimeAndOndutyFullDetailsModel.DataBean.DatesBean slotData) {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.content_action_onduty_data, null, false);
        CheckBox checkBoxHalfDay;
        CardView cardViewSelectEmployeeLeaveGroup;
        TextView txtSelectEmployeeLeaveGroup;
        EditText etEntryHours;
        Button btnSubmit;
        LinearLayout linearAvailableLeaves;
        checkBoxHalfDay = view.findViewById(R.id.checkBoxHalfDay);
        cardViewSelectEmployeeLeaveGroup = view.findViewById(R.id.cardViewSelectEmployeeLeaveGroup);
        txtSelectEmployeeLeaveGroup = view.findViewById(R.id.txtSelectEmployeeLeaveGroup);
        etEntryHours = view.findViewById(R.id.etEntryHours);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        linearAvailableLeaves = view.findViewById(R.id.linearAvailableLeaves);

        txtSelectEmployeeLeaveGroup.setOnClickListener(v -> {
            displayLeaveGroupBottomSheetDialog(txtSelectEmployeeLeaveGroup);
        });

        // A "Full Day" request hides the half-day checkbox; a "First Half Day" request offers the
        // second half, and any other half-day type offers the first half.
        if (mOvertimeDataModel.getOnduty_type().equalsIgnoreCase("Full Day")) {
            checkBoxHalfDay.setVisibility(View.GONE);
        } else {
            checkBoxHalfDay.setVisibility(View.VISIBLE);
            if (mOvertimeDataModel.getOnduty_type().equalsIgnoreCase("First Half Day")) {
                checkBoxHalfDay.setText(getString(R.string.availableSecondHalf));
            } else {
                checkBoxHalfDay.setText(getString(R.string.availableFirstHalf));
            }
        }

        // For "Add To Attendance" the leave-group section is hidden and the balance field is not
        // preset; otherwise the balance starts at 1 for a full day and at 0.5 otherwise.
        if (mOvertimeDataModel.getSubtype().equalsIgnoreCase("Add To Attendance")) {
            linearAvailableLeaves.setVisibility(View.GONE);
            cardViewSelectEmployeeLeaveGroup.setVisibility(View.GONE);
        } else {
            linearAvailableLeaves.setVisibility(View.VISIBLE);
            cardViewSelectEmployeeLeaveGroup.setVisibility(View.VISIBLE);
            if (mOvertimeDataModel.getOnduty_type().equalsIgnoreCase("Full Day")) {
                etEntryHours.setText(String.valueOf("1"));
            } else {
                etEntryHours.setText(String.valueOf("0.5"));
            }
        }

        // Ticking the extra half raises the balance to 1 and unticking lowers it to 0.5; the
        // checkbox is hidden for full-day requests, so it is not toggled there.
        checkBoxHalfDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etEntryHours.setText(isChecked ? String.valueOf("1") : String.valueOf("0.5"));
        });

        btnSubmit.setOnClickListener(v -> {
            // A leave group is required only while the leave section is visible; the check uses
            // the displayed name length, while the id travels in the view's tag.
            if (linearAvailableLeaves.getVisibility() == View.VISIBLE && txtSelectEmployeeLeaveGroup.length() == 0) {
                CommonUtils.showToast("Please select employee leave group.");
            } else {
                // The id stays empty when no group was ever picked, for example in the "Add To
                // Attendance" case.
                String leaveGroupId = "";
                if (txtSelectEmployeeLeaveGroup.getTag() != null) {
                    leaveGroupId = txtSelectEmployeeLeaveGroup.getTag().toString();
                }

                // The balance goes to the server as the text currently in the field, and the sheet
                // closes without waiting for the response.
                callWebServiceTakeActionOnDutyRequest(checkBoxHalfDay.isChecked(), true, leaveGroupId, etEntryHours.getEditableText().toString());

                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Leave-group picker; the group whose id is in the target view's tag is passed to the adapter
     * as the current selection, or "" when none is set.
     */
    private void displayLeaveGroupBottomSheetDialog(TextView txtSelectEmployeeLeaveGroup) {
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle;
        RecyclerView rvBottomSheetList;
        tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
        rvBottomSheetList = view.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.select_employee));

        if (txtSelectEmployeeLeaveGroup.getTag() != null && !txtSelectEmployeeLeaveGroup.getTag().toString().equalsIgnoreCase("")) {
            mCustomLeaveGroupDataAdapter = new CustomLeaveGroupDataAdapter(arrayListLeaveGroups, txtSelectEmployeeLeaveGroup.getTag().toString());
        } else {
            mCustomLeaveGroupDataAdapter = new CustomLeaveGroupDataAdapter(arrayListLeaveGroups, "");
        }

        // Picking a group writes its name as the view text and its id as the tag that the submit
        // handler reads; any click dismisses the picker, even for a non-group item.
        mCustomLeaveGroupDataAdapter.setCommonListener(item -> {
            if (item instanceof OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean) {
                OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean leaveGroupDataBean = (OvertimeAndOndutyFullDetailsModel.DataBean.LeaveGroupDataBean) item;
                txtSelectEmployeeLeaveGroup.setText(leaveGroupDataBean.getName());
                txtSelectEmployeeLeaveGroup.setTag(leaveGroupDataBean.getId());
            }
            dialog.dismiss();
        });

        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomLeaveGroupDataAdapter);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Non-cancelable yes/no confirmation; "yes" sends a rejection through the overtime or on-duty
     * action depending on isOvertime, and "no" only closes the dialog.
     */
    public void showAlertDialog(String alertMessage, boolean isOvertime, JSONArray jsonArrayTimings) {
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setTitle(getResources().getString(R.string.alert));
        alert.setMessage(alertMessage);
        alert.setCancelable(false);

        alert.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // Overtime rejection reuses the list item's payable month, an empty slot key and the
            // supplied timings array.
            if (isOvertime)
                callWebServiceTakeActionOvertimeRequest(false, dataBean.getPayable_month(), "", "", jsonArrayTimings);
            else
                callWebServiceTakeActionOnDutyRequest(false, false, "", "");
            dialog.dismiss();
        });

        alert.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
        });
        alert.create().show();

    }

    /**
     * Year-month wheel whose maximum is the current time, so future months cannot be picked.
     */
    private void displayPayableMonthChooserDialog(TextView txtSelectPayableMonth) {
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder().setCallBack((timePickerView, millSeconds) -> {
            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(millSeconds);
            // The text and the tag both get the full month name and year (pattern "MMMM-yyyy");
            // the submit check reads the text.
            String text = new SimpleDateFormat("MMMM-yyyy").format(calender.getTime());
            String tag = new SimpleDateFormat("MMMM-yyyy").format(calender.getTime());
            txtSelectPayableMonth.setText(text);
            txtSelectPayableMonth.setTag(tag);
        })
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.ok))
                .setTitleStringId(getString(R.string.selectPayableMonth))
                .setYearText(" Y")
                .setMonthText(" M")
                .setCyclic(false)
                .setType(Type.YEAR_MONTH)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis())
                .setThemeColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextSize(12)
                .build();

        mDialogAll.show(getSupportFragmentManager(), "all");
    }

    /**
     * Fetches the full request details; with no connection it returns before any view or progress
     * change.
     */
    private void callWebServiceGetFullDataOfOvertimeAndOnDuty() {
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        // The list is shown and the not-available message hidden before each request, so a
        // re-fetch starts from the normal state.
        viewBinding.recylerViewTimeSlots.setVisibility(View.VISIBLE);
        viewBinding.txtNotAvailable.setVisibility(View.GONE);

        showProgressDialog();
        HashMap<String, String> mParameters = new HashMap<>();
        mParameters.put("id", dataBean.getId() + "");
        mParameters.put("type", requestType);

        Log.i(TAG, "@@@Parameter : " + mParameters);
        Call<OvertimeAndOndutyFullDetailsModel> call = ApiController.getAPIInterface().getFullDetailsOfOvertimeAndOD(mParameters);
        call.enqueue(new Callback<OvertimeAndOndutyFullDetailsModel>() {
            @Override
            public void onResponse(Call<OvertimeAndOndutyFullDetailsModel> call, Response<OvertimeAndOndutyFullDetailsModel> response) {
                hideProgressDialog();
                // A null body only hides the progress dialog and leaves the current data in place.
                if (response.body() == null)
                    return;

                OvertimeAndOndutyFullDetailsModel model = response.body();
                // Status 0 is success: the details are stored, the header and slots are rebuilt,
                // and then the leave groups are refreshed; any other status closes the screen.
                if (model.getStatus() == 0) {
                    mOvertimeDataModel = model.getData();
                    setBasicData(mOvertimeDataModel);
                    // The leave-group list is replaced only when the server sends one; a null list
                    // keeps the previous groups.
                    if (mOvertimeDataModel.getLeave_group_data() != null) {
                        arrayListLeaveGroups.clear();
                        arrayListLeaveGroups.addAll(mOvertimeDataModel.getLeave_group_data());
                    }
                } else {
                    finish();
                    viewBinding.txtNotAvailable.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OvertimeAndOndutyFullDetailsModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Sends an on-duty approve (status "1") or reject (status "2") for the request, with the
     * current on-duty and reflect keys taken from the fetched details.
     */
    private void callWebServiceTakeActionOnDutyRequest(boolean isHalfDayChecked, boolean isApproved, String employeeLeaveGroupId, String balance) {
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        showProgressDialog();
        HashMap<String, String> mParameters = new HashMap<>();
        mParameters.put("emp_institute_user_id", CommonUtils.GetData.getInstituteUserId());
        mParameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        mParameters.put("current_onduty_type", mOvertimeDataModel.getOnduty_type_key());
        mParameters.put("current_reflect_type", mOvertimeDataModel.getSubtype_key());
        // The half-day checkbox becomes "yes" or "no"; the leave group and balance are sent as
        // given, including empty strings on rejection.
        mParameters.put("confirmation_shift_value", isHalfDayChecked ? "yes" : "no");
        mParameters.put("status_onduty", isApproved ? "1" : "2");
        mParameters.put("onduty_id", dataBean.getId() + "");
        mParameters.put("emp_leave_group", employeeLeaveGroupId);
        mParameters.put("confirmation_balance", balance);

        Log.i(TAG, "@@@Parameter : " + mParameters);
        Call<OvertimeOnDutyActionResultModel> call = ApiController.getAPIInterface().takeActionOnDuty(mParameters);
        call.enqueue(new Callback<OvertimeOnDutyActionResultModel>() {
            @Override
            public void onResponse(Call<OvertimeOnDutyActionResultModel> call, Response<OvertimeOnDutyActionResultModel> response) {
                hideProgressDialog();
                if (response.body() == null)
                    return;

                OvertimeOnDutyActionResultModel model = response.body();
                // Only status 0 has an effect: an approval re-fetches the details and notifies the
                // current adapter, and a rejection closes the screen; other statuses and null
                // bodies just hide the progress dialog.
                if (model.getStatus() == 0) {
                    if (isApproved) {
                        callWebServiceGetFullDataOfOvertimeAndOnDuty();
                        mCustomTimingDetailsAdapter.notifyDataSetChanged();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<OvertimeOnDutyActionResultModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Sends an overtime approve or reject; time_date is the JSON text of jsonArrayTimings, and
     * timeDate itself is not read.
     */
    private void callWebServiceTakeActionOvertimeRequest(boolean isApproved, String selectPayableMonth, String timeDate, String timeDateKey, JSONArray jsonArrayTimings) {
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        showProgressDialog();
        HashMap<String, String> mParameters = new HashMap<>();
        mParameters.put("emp_institute_user_id", CommonUtils.GetData.getInstituteUserId());
        mParameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        mParameters.put("overtime_id", dataBean.getId() + "");
        mParameters.put("time_date", jsonArrayTimings.toString());
        mParameters.put("payable_month", selectPayableMonth);
        mParameters.put("status_onduty", isApproved ? "1" : "2");
        // The slot key is set only by the approval sheet; rejections from the alert send "".
        mParameters.put("time_date_key", timeDateKey);

        Log.i(TAG, "@@@Parameter : " + mParameters);
        Call<OvertimeOnDutyActionResultModel> call = ApiController.getAPIInterface().takeActionOvertime(mParameters);
        call.enqueue(new Callback<OvertimeOnDutyActionResultModel>() {
            @Override
            public void onResponse(Call<OvertimeOnDutyActionResultModel> call, Response<OvertimeOnDutyActionResultModel> response) {
                hideProgressDialog();
                if (response.body() == null)
                    return;

                OvertimeOnDutyActionResultModel model = response.body();
                // On status 0, an approval re-fetches the details so the slots show the new
                // approved time, and a rejection closes the screen; failures go to
                // CommonUtils.apiResultFailureProcedure.
                if (model.getStatus() == 0) {
                    if (isApproved) {
                        callWebServiceGetFullDataOfOvertimeAndOnDuty();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<OvertimeOnDutyActionResultModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
