/*
 * Builds and submits an overtime request form: when the view is created it loads job titles,
 * reasons and reflect-to choices from the server, then the user picks a date, an optional job
 * title and employee, a reflect-to option and one or more timing rows. Selected ids are stored as
 * tags on the matching TextViews and read back from those tags when the request is built, while
 * the option lists are shared by reference with the adapters that display them. The bulkRequest
 * flag from the first response decides whether the job title and employee cards are shown, whether
 * they are validated, and which employee id is posted. Choosing a date triggers a payable month
 * lookup, and choosing a job title clears the employee and fetches that title's employees. A
 * successful save closes the host activity.
 */
package com.dordazo.overtimeAndOnDuty.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.FragmentAddOvertimeRequestBinding;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.model.AddOverTimeTimingsModel;
import com.dordazo.model.EmoloyeeDataModel;
import com.dordazo.model.GetPayableMonthData;
import com.dordazo.model.OnDutyDataModel;
import com.dordazo.model.SaveOnDutyRequestModel;
import com.dordazo.overtimeAndOnDuty.adapter.CustomAddTimingsAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomEmployeeAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomJobTitleAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomReflectToAdapter;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles every clickable card and link itself through onClick, so each listener registered in
 * eventListener goes through one switch.
 */
public class AddOverTimeRequestFragment extends ParentFragment implements View.OnClickListener {

    /**
     * Used as the log tag for the parameter maps printed before each web call.
     */
    private final static String TAG = AddOverTimeRequestFragment.class.getSimpleName();

    /**
     * Null until onCreateView runs; every view access below goes through this binding.
     */
    private FragmentAddOvertimeRequestBinding viewBinding;
    /**
     * Recreated each time the job title sheet opens, so it always shows the current contents of
     * arrayListJobTitle and the current selection.
     */
    private CustomJobTitleAdapter mCustomJobTitleAdapter;
    private CustomReflectToAdapter mCustomReflectToAdapter;
    /**
     * Created once in initialization; unlike the three sheet adapters, it lives for the whole view
     * and shares arrayListTimings and arrayReasonList by reference.
     */
    private CustomAddTimingsAdapter mCustomAddTimingsAdapter;
    private CustomEmployeeAdapter mCustomEmployeeAdapter;

    /**
     * Filled in place from the overtime data response, never replaced, so adapters holding this
     * reference see new contents.
     */
    private ArrayList<OnDutyDataModel.DataBean.JobTitleBean> arrayListJobTitle = new ArrayList<>();
    /**
     * Replaced in contents on every employee response for a chosen job title; empty until a job
     * title has been picked.
     */
    private ArrayList<EmoloyeeDataModel.DataBean> arrayEmployeeList = new ArrayList<>();
    /**
     * Handed to the timings adapter at construction, which is why the response adds into this same
     * list and then notifies that adapter instead of assigning a new list.
     */
    private ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayReasonList = new ArrayList<>();
    private ArrayList<OnDutyDataModel.DataBean.ReflectToBean> arrayReflectToList = new ArrayList<>();
    /**
     * Starts empty and gets its first blank row in initialization, so the form always opens with
     * one timing row.
     */
    private ArrayList<AddOverTimeTimingsModel> arrayListTimings = new ArrayList<>();
    /**
     * Stays 0 until the overtime data response sets it; with 0 the job title and employee cards
     * are hidden and the request posts an employee id of "0", while 1 makes both cards visible and
     * required.
     */
    int bulkRequest;

    /**
     * Return instance of AddOverTimeRequestFragment
     *
     * @return AddOverTimeRequestFragment object
     */
    public static AddOverTimeRequestFragment getInstance() {
        // Takes no arguments; all form data comes from the server calls and the user's choices.
        return new AddOverTimeRequestFragment();
    }

    /**
     * This method is called when fragment will be attached to UI
     *
     * @param inflater           LayoutInflater object
     * @param container          ViewGroup object
     * @param savedInstanceState Bundle object
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the container for this fragment using view binding
        viewBinding = FragmentAddOvertimeRequestBinding.inflate(inflater, container, false);
        // The binding is inflated without attaching to the container because the fragment manager
        // attaches the returned root itself.
        return viewBinding.getRoot();
    }

    /**
     * This is called immediately after {@link #onCreateView} is completed.
     *
     * @param view               View object
     * @param savedInstanceState Bundle object
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before eventListener so the timings adapter exists before any click can reach
        // addTimingSlots.
        initialization();
        eventListener();
    }

    /**
     * This method will initialize required things
     */
    private void initialization() {
        // Underline textview data
        viewBinding.txtAddMoreTiming.setPaintFlags(viewBinding.txtAddMoreTiming.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Initialize layout manager object
        viewBinding.recyclerViewTimingContainer.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the fragment's own list instances, so later add, clear and addAll
        // calls on them show up after notifyDataSetChanged.
        mCustomAddTimingsAdapter = new CustomAddTimingsAdapter(mContext, arrayListTimings, arrayReasonList);
        viewBinding.recyclerViewTimingContainer.setAdapter(mCustomAddTimingsAdapter);

        // Add timings
        addTimingSlots();

        // Send web service request
        callWebServiceGetOverTimeData();
    }

    /**
     * This method will action based listener
     */
    private void eventListener() {
        // Every card and the add-timing link route to onClick, which picks the action by view id.
        viewBinding.cardViewSelectJobTitle.setOnClickListener(this);
        viewBinding.cardViewSelectEmployee.setOnClickListener(this);
        viewBinding.cardViewSelectDate.setOnClickListener(this);
        viewBinding.txtAddMoreTiming.setOnClickListener(this);
        viewBinding.cardViewSelectReflectTo.setOnClickListener(this);
        viewBinding.cardViewSubmitRequest.setOnClickListener(this);
        viewBinding.txtAddMoreTiming.setOnClickListener(this);
    }

    /**
     * This method will add new row timing details
     */
    private void addTimingSlots() {
        // Each call appends one more blank row; a tap on the add-more link adds a row below the
        // existing ones.
        arrayListTimings.add(AddOverTimeTimingsModel.getBlankTimingModel());
        // A full refresh is used, so every visible row is rebound after each addition.
        mCustomAddTimingsAdapter.notifyDataSetChanged();
    }

    /**
     * View will be clicked
     *
     * @param view View object
     */
    @Override
    public void onClick(View view) {
        // Ids not listed in the switch fall through without any action.
        switch (view.getId()) {
            case R.id.cardViewSelectJobTitle:
                displayJobTitleBottomSheetDialog();
                break;

            case R.id.cardViewSelectEmployee:
                displayEmployeeBottomSheetDialog();
                break;

            case R.id.cardViewSelectDate:
                displayDateChooserDialog();
                break;

            case R.id.txtAddMoreTiming:
                addTimingSlots();
                break;

            case R.id.cardViewSelectReflectTo:
                displayReflectToBottomSheetDialog();
                break;

            case R.id.cardViewSubmitRequest:
                // Submission only happens after validation passes; otherwise validation has
                // already shown a toast for the first missing field.
                if (isDataValidated()) {
                    callWebServiceStoreOverTimeData();
                }
                break;
        }
    }

    /**
     * This method will validate entered data
     *
     * @return if data successfully validated then return true otherwise return false
     */
    private boolean isDataValidated() {
        // With the bulk right (1), job title and employee are checked first; date and
        // reflect-to are checked in every case.
        if (bulkRequest == 1) {
            // Checks the visible text rather than the tag, so a field cleared with empty text, as
            // clearEmployeeData does, counts as missing.
            if (viewBinding.txtSelectJobTitle.getText().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.select_job_title));
                return false;
            } else if (viewBinding.txtSelectEmployee.getText().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.select_employee));
                return false;
            }
        }
        // The date and reflect-to checks run whatever bulkRequest holds.
        if (viewBinding.txtSelectDate.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.select_date));
            return false;
        } else if (viewBinding.txtSelectReflectTo.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.selectReflectToData));
            return false;
        }
        // Validation reads the adapter's current list rather than arrayListTimings directly.
        ArrayList<AddOverTimeTimingsModel> arrayList = mCustomAddTimingsAdapter.getLatestArrayList();

        // Stops at the first incomplete row and field, in the order from, to, reason, description;
        // for example, if row one is complete and row two lacks only its to-time, the to-time
        // toast is shown. An empty list passes.
        for (int index = 0; index < arrayList.size(); index++) {
            AddOverTimeTimingsModel timingsModel = arrayList.get(index);
            // length() is called directly on each getter's result, so every row, including a blank
            // one, must hold non-null strings here.
            if (timingsModel.getFrom_time().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.selectFromTimeValidation));
                return false;
            } else if (timingsModel.getTo_time().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.selectToTimeValidation));
                return false;
            } else if (timingsModel.getReason().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.selectReasonValidation));
                return false;
            } else if (timingsModel.getDescription().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.addDescriptionValidation));
                return false;
            }
        }
        return true;
    }

    /**
     * This method will display date chooser dialog
     */
    private void displayDateChooserDialog() {
        // The picker shows only year, month and day wheels, wraps around cyclically, and uses the
        // current time as both its starting point and its maximum, so a future date cannot be
        // chosen.
        TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millSeconds) -> {
                    // The picked milliseconds are formatted as dd-MM-yyyy; for example, day 5 of
                    // month 3 becomes "05-03-" followed by the four-digit year.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millSeconds);
                    String strDateDDMMYYYY = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                    String POSTDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                    // Text and tag receive the same string; validation reads the text and the
                    // store request sends the tag as "date".
                    viewBinding.txtSelectDate.setText(strDateDDMMYYYY);
                    viewBinding.txtSelectDate.setTag(POSTDate);
                    // Each new date starts a payable month lookup, whose answer fills the payable
                    // month field asynchronously.
                    callWebServiceGetPayableMonthData(strDateDDMMYYYY);
                })
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.ok))
                .setTitleStringId(getString(R.string.select_date))
                .setYearText(" Y")
                .setMonthText(" M")
                .setDayText(" D")
                .setHourText(" H")
                .setMinuteText(" M")
                .setCyclic(true)
                .setType(Type.YEAR_MONTH_DAY)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextSize(12)
                .setMaxMillseconds(System.currentTimeMillis())
                .build();


        // The dialog is shown through the fragment manager under the tag "all".
        mDialogAll.show(getFragmentManager(), "all");
    }


    /**
     * This method will display job title data in bottom sheet dialog
     */
    private void displayJobTitleBottomSheetDialog() {
        // A new dialog and a freshly inflated layout are built on every open, so no sheet state
        // carries over between openings.
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View jobTitleDetailsLayout = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);

        TextView tvBottomSheetTitle = jobTitleDetailsLayout.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = jobTitleDetailsLayout.findViewById(R.id.rvBottomSheetList);

        tvBottomSheetTitle.setText(getString(R.string.select_job_title));
        // The stored job title id, if any, is passed as the current selection; with no earlier
        // choice an empty string is passed.
        if (viewBinding.txtSelectJobTitle.getTag() != null && !viewBinding.txtSelectJobTitle.getTag().toString().equalsIgnoreCase("")) {
            mCustomJobTitleAdapter = new CustomJobTitleAdapter(arrayListJobTitle, viewBinding.txtSelectJobTitle.getTag().toString());
        } else {
            mCustomJobTitleAdapter = new CustomJobTitleAdapter(arrayListJobTitle, "");
        }

        // Picking an item of the expected type sets the job title; the sheet is dismissed in
        // either case.
        mCustomJobTitleAdapter.setCommonListener(data -> {
            if (data instanceof OnDutyDataModel.DataBean.JobTitleBean) {
                setJobTitleData((OnDutyDataModel.DataBean.JobTitleBean) data);
            }
            dialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomJobTitleAdapter);

        // The inflated layout becomes the sheet's content just before it is shown.
        dialog.setContentView(jobTitleDetailsLayout);
        dialog.show();
    }

    /**
     * This method will display employee data in bottom sheet dialog
     */
    private void displayEmployeeBottomSheetDialog() {
        // Same sheet layout and pattern as the job title sheet, showing whatever the last employee
        // response put in arrayEmployeeList, which is empty before any job title is chosen.
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View jobTitleDetailsLayout = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);

        TextView tvBottomSheetTitle = jobTitleDetailsLayout.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = jobTitleDetailsLayout.findViewById(R.id.rvBottomSheetList);

        tvBottomSheetTitle.setText(getString(R.string.select_employee));
        // The stored employee id is passed as the selection; after clearEmployeeData the tag is an
        // empty string, so nothing is preselected.
        if (viewBinding.txtSelectEmployee.getTag() != null && !viewBinding.txtSelectEmployee.getTag().toString().equalsIgnoreCase("")) {
            mCustomEmployeeAdapter = new CustomEmployeeAdapter(arrayEmployeeList, viewBinding.txtSelectEmployee.getTag().toString());
        } else {
            mCustomEmployeeAdapter = new CustomEmployeeAdapter(arrayEmployeeList, "");
        }

        // A valid pick sets the employee and the send-to options, and the sheet closes either way.
        mCustomEmployeeAdapter.setCommonListener(data -> {
            if (data instanceof EmoloyeeDataModel.DataBean) {
                setEmployeeData((EmoloyeeDataModel.DataBean) data);
            }
            dialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomEmployeeAdapter);

        dialog.setContentView(jobTitleDetailsLayout);
        dialog.show();
    }

    /**
     * This method will display reflect to data in bottom sheet dialog
     */
    private void displayReflectToBottomSheetDialog() {
        // Same sheet pattern, listing the reflect-to options loaded from the overtime data
        // response.
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity);
        View jobTitleDetailsLayout = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);

        TextView tvBottomSheetTitle = jobTitleDetailsLayout.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = jobTitleDetailsLayout.findViewById(R.id.rvBottomSheetList);

        tvBottomSheetTitle.setText(getString(R.string.reflect_to));
        if (viewBinding.txtSelectReflectTo.getTag() != null && !viewBinding.txtSelectReflectTo.getTag().toString().equalsIgnoreCase("")) {
            mCustomReflectToAdapter = new CustomReflectToAdapter(arrayReflectToList, viewBinding.txtSelectReflectTo.getTag().toString());
        } else {
            mCustomReflectToAdapter = new CustomReflectToAdapter(arrayReflectToList, "");
        }

        // A valid pick stores the option's key and name, and the sheet closes either way.
        mCustomReflectToAdapter.setCommonListener(data -> {
            if (data instanceof OnDutyDataModel.DataBean.ReflectToBean) {
                setReflectToData((OnDutyDataModel.DataBean.ReflectToBean) data);
            }
            dialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomReflectToAdapter);

        dialog.setContentView(jobTitleDetailsLayout);
        dialog.show();
    }

    /**
     * This method will set job title data
     *
     * @param jobTitleData JobTitleData object
     */
    private void setJobTitleData(OnDutyDataModel.DataBean.JobTitleBean jobTitleData) {
        // The id goes into the tag, which is later read back through toString for the sheet's
        // preselection, and the name goes into the visible text.
        viewBinding.txtSelectJobTitle.setTag(jobTitleData.getId());
        // Right after this, any earlier employee is cleared and employees for this job title are
        // fetched, so an employee from another title cannot stay selected.
        viewBinding.txtSelectJobTitle.setText(jobTitleData.getJob_title_name());

        // Clear employee data
        clearEmployeeData();

        // Call webservice
        callWebServiceGetEmployeeData(String.valueOf(jobTitleData.getId()));
    }

    /**
     * This method will set payable date
     *
     * @param detail payable date
     */
    private void setPayableMonthData(String detail) {
        // Text and tag hold the same value; the store request reads the text as payable_month.
        viewBinding.txtSelectPayableMonth.setTag(detail);
        viewBinding.txtSelectPayableMonth.setText(detail);
    }

    /**
     * This method will set employee data
     *
     * @param employeeData EmployeeData object
     */
    private void setEmployeeData(EmoloyeeDataModel.DataBean employeeData) {
        // The employee id tag is what the store request sends as emp_institute_user_id in bulk
        // mode.
        viewBinding.txtSelectEmployee.setTag(employeeData.getId());
        viewBinding.txtSelectEmployee.setText(employeeData.getEmployee_name());
        // When the chosen employee is the logged-in user, for example both ids being "15", the
        // send-to card is hidden and both boxes unchecked, so the request sends "No" for SMS and
        // push.
        if (CommonUtils.GetData.getInstituteUserId().equalsIgnoreCase(String.valueOf(employeeData.getId()))) {
            viewBinding.cardViewSendTo.setVisibility(View.GONE);
            viewBinding.cbElementSendMessage.setChecked(false);
            viewBinding.cbElementSendPushNotification.setChecked(false);
        } else {
            viewBinding.cardViewSendTo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method will set reflect to data
     *
     * @param reflectToData ReflectTo object
     */
    private void setReflectToData(OnDutyDataModel.DataBean.ReflectToBean reflectToData) {
        // The key becomes payment_type in the store request; the name is only displayed.
        viewBinding.txtSelectReflectTo.setTag(reflectToData.getKey());
        viewBinding.txtSelectReflectTo.setText(reflectToData.getName());
    }

    /**
     * This method will clear employee data
     */
    private void clearEmployeeData() {
        // Empty text makes the bulk-mode employee check fail until a new employee is chosen, and
        // the empty tag leaves the employee sheet with no preselection.
        viewBinding.txtSelectEmployee.setText("");
        viewBinding.txtSelectEmployee.setTag("");
    }

    /**
     * This method will clear arraylist objects
     */
    private void clearArrayList() {
        // Only the three lists filled by the overtime data response are cleared; employees and
        // timing rows keep their contents.
        arrayListJobTitle.clear();
        arrayReasonList.clear();
        arrayReflectToList.clear();
    }

    /**
     * This will send webservice request to get overtime request data
     */
    private void callWebServiceGetOverTimeData() {
        // Each web call returns at once when there is no connection, before any progress dialog is
        // shown.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        // The progress dialog is hidden again in both onResponse and onFailure.
        showProgressDialog();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        parameters.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // The same fixed hrms_id value is sent with every request in this fragment.
        parameters.put("hrms_id", "2770");
        // The reply to this request is parsed as OnDutyDataModel, the same model used for the job
        // title, reason and reflect-to lists.
        parameters.put("type", "overtime");
        Log.i(TAG, "@@@Parameter : " + parameters);
        // Call interface
        Call<OnDutyDataModel> onDutyResponseCall = ApiController.getAPIInterface().getOnDutyContentData(parameters);
        // Retrofit runs the call in the background and delivers the callbacks on the Android main
        // thread, so the views can be changed directly inside them.
        onDutyResponseCall.enqueue(new Callback<OnDutyDataModel>() {
            @Override
            public void onResponse(Call<OnDutyDataModel> call, Response<OnDutyDataModel> response) {
                // Any exception while reading the response, such as a missing data or flags
                // object, is printed and the form is left as it was.
                try {
                    hideProgressDialog();
                    // A null body, as with an error status, ends handling after the dialog is
                    // hidden.
                    if (response.body() == null) return;
                    OnDutyDataModel mOnDutyResponseModel = response.body();
                    // Status 0 is treated as success; other statuses are ignored here without a
                    // message.
                    if (mOnDutyResponseModel.getStatus() == 0) {
                        // Clearing before addAll keeps repeated responses from duplicating
                        // entries.
                        clearArrayList();
                        // Checking for bulk employee add right
                        bulkRequest = mOnDutyResponseModel.getData().getFlags().getBulk_emp_add_right();
                        // Only 0 hides the two cards; any other value shows them.
                        if (bulkRequest == 0) {
                            viewBinding.cardViewSelectJobTitle.setVisibility(View.GONE);
                            viewBinding.cardViewSelectEmployee.setVisibility(View.GONE);
                        } else {
                            viewBinding.cardViewSelectJobTitle.setVisibility(View.VISIBLE);
                            viewBinding.cardViewSelectEmployee.setVisibility(View.VISIBLE);
                        }

                        // Add job title data
                        arrayListJobTitle.addAll(mOnDutyResponseModel.getData().getJob_title());

                        // Add reason master data
                        arrayReasonList.addAll(mOnDutyResponseModel.getData().getReason_master());

                        // Add reflect to data
                        arrayReflectToList.addAll(mOnDutyResponseModel.getData().getReflect_to());

                        // Notify view adapter
                        mCustomAddTimingsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<OnDutyDataModel> call, Throwable t) {
                hideProgressDialog();
                // Failures, such as network errors, are handed to the shared failure handler after
                // the dialog is hidden.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * This method will send webservice request to get employee data
     *
     * @param roleId job title id
     */
    private void callWebServiceGetEmployeeData(String roleId) {
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        parameters.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // The job title id arrives already converted to a string by setJobTitleData.
        parameters.put("job_title_id", roleId);
        parameters.put("hrms_id", "2770");

        Log.i(TAG, "@@@Parameter : " + parameters);
        // Call interface
        Call<EmoloyeeDataModel> employeeDataCall = ApiController.getAPIInterface().getEmployeeData(parameters);
        employeeDataCall.enqueue(new Callback<EmoloyeeDataModel>() {
            @Override
            public void onResponse(Call<EmoloyeeDataModel> call, Response<EmoloyeeDataModel> response) {
                // No adapter is notified here because the employee adapter is built from this list
                // when its sheet opens.
                hideProgressDialog();
                if (response.body() == null) return;
                EmoloyeeDataModel employeeDataModel = response.body();
                // On success the employee list is replaced in contents; on any other status the
                // previous list stays.
                if (employeeDataModel.getStatus() == 0) {
                    // This will clear employee list data
                    arrayEmployeeList.clear();

                    // This will add employee data
                    arrayEmployeeList.addAll(employeeDataModel.getData());
                }
            }

            @Override
            public void onFailure(Call<EmoloyeeDataModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }


    /**
     * This method will send webservice request to get payable month data
     *
     * @param mEmpId selected date
     */
    private void callWebServiceGetPayableMonthData(String mEmpId) {
        // mEmpId actually carries the selected date string in dd-MM-yyyy form, sent as "date".
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        parameters.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        parameters.put("date", mEmpId);
        parameters.put("hrms_id", "2770");
        Log.i(TAG, "@@@Parameter : " + parameters);
        // Call interface
        Call<GetPayableMonthData> payableMonthDataCall = ApiController.getAPIInterface().getPayableMonth(parameters);
        payableMonthDataCall.enqueue(new Callback<GetPayableMonthData>() {
            @Override
            public void onResponse(Call<GetPayableMonthData> call, Response<GetPayableMonthData> response) {
                hideProgressDialog();
                if (response.body() == null) return;
                GetPayableMonthData payableMonthData = response.body();
                // On success the payable month field is filled; otherwise it keeps its earlier
                // value, which may belong to an earlier date.
                if (payableMonthData.getStatus() == 0) {
                    // This will set payable month data
                    setPayableMonthData(payableMonthData.getData().getPayable_month());
                }
            }

            @Override
            public void onFailure(Call<GetPayableMonthData> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * This method will send webservice request to save overtimerequestdata
     */
    private void callWebServiceStoreOverTimeData() {
        // Runs only after isDataValidated has passed, so date, reflect-to and every timing row are
        // filled.
        if (!CommonUtil.isInternetAvailabel(mContext)) return;
        showProgressDialog();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("institute_id", CommonUtils.GetData.getInstituteId());
        parameters.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        // Without the bulk right the employee id is sent as "0"; otherwise the selected employee's
        // tag is sent.
        if (bulkRequest == 0) {
            parameters.put("emp_institute_user_id", "0");
        } else {
            parameters.put("emp_institute_user_id", String.valueOf(viewBinding.txtSelectEmployee.getTag()));
        }
        // The date comes from the tag while the payable month comes from the visible text,
        // matching how each setter stores them.
        parameters.put("date", String.valueOf(viewBinding.txtSelectDate.getTag()));
        parameters.put("payable_month", String.valueOf(viewBinding.txtSelectPayableMonth.getText()));
        parameters.put("payment_type", String.valueOf(viewBinding.txtSelectReflectTo.getTag()));
        // The timing rows are sent as one JSON array string under time_date.
        parameters.put("time_date", generateJsonObjectData().toString());
        // The checkboxes become "Yes" or "No"; for the logged-in user as employee both are already
        // unchecked.
        parameters.put("send_sms_notification", viewBinding.cbElementSendMessage.isChecked() ? "Yes" : "No");
        parameters.put("push_notification", viewBinding.cbElementSendPushNotification.isChecked() ? "Yes" : "No");
        Log.i(TAG, "@@@Parameter : " + parameters);
        Call<SaveOnDutyRequestModel> saveOnDutyRequestModelCall = ApiController.getAPIInterface().saveOvertimeData(parameters);
        saveOnDutyRequestModelCall.enqueue(new Callback<SaveOnDutyRequestModel>() {
            @Override
            public void onResponse(Call<SaveOnDutyRequestModel> call, Response<SaveOnDutyRequestModel> response) {
                hideProgressDialog();
                if (response.body() == null) return;
                SaveOnDutyRequestModel saveOnDutyRequestModel = response.body();
                // Status 0 shows the server message and closes the host activity; any other status
                // shows the message and leaves the form open for another try.
                if (saveOnDutyRequestModel.getStatus() == 0) {
                    // Show success message
                    CommonUtils.showToast(saveOnDutyRequestModel.getMessage());

                    // Close activity
                    if (getActivity() != null) {
                        // getActivity() can be null if the fragment was detached before the
                        // response arrived, so finish is called only when it is present.
                        getActivity().finish();
                    }
                } else {
                    CommonUtils.showToast(saveOnDutyRequestModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveOnDutyRequestModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * This method will generate json array object data
     *
     * @return JSONArray object
     */
    private JSONArray generateJsonObjectData() {
        // One JSON object per timing row, in adapter order.
        JSONArray jsonArray = new JSONArray();

        // Get latest array list
        ArrayList<AddOverTimeTimingsModel> arrayList = mCustomAddTimingsAdapter.getLatestArrayList();
        // A JSONException stops the loop and returns only the rows built so far.
        try {
            for (int index = 0; index < arrayList.size(); index++) {
                JSONObject jsonObject = new JSONObject();
                // The formatted time getters and the reason id are sent, while validation checks
                // the plain from-time and reason values.
                jsonObject.put("from_time", arrayList.get(index).getFrom_time_format());
                jsonObject.put("to_time", arrayList.get(index).getTo_time_format());
                jsonObject.put("overtime_total_time", arrayList.get(index).getOvertime_total_time());
                jsonObject.put("overtime_reason", arrayList.get(index).getReasonID());
                jsonObject.put("description", arrayList.get(index).getDescription());
                // Each row is sent with status and approved_tot_hrs both as the string "0".
                jsonObject.put("status", "0");
                jsonObject.put("approved_tot_hrs", "0");
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty row list gives an empty array, which serializes to "[]".
        return jsonArray;
    }
}
