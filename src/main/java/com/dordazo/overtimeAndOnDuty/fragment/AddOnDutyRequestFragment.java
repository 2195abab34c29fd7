/*
 * Builds and submits an on-duty request form. On view creation it reads cached tooltip rows and
 * fetches the job-title, reason and reflect-to lists; the server's bulk flag then decides whether
 * job title and employee can be picked. Each picker writes a display string into a TextView's text
 * and the value to send into the same view's tag, and choosing a job title clears the employee and
 * fetches that title's employees. Submitting validates the texts, posts a parameter map built from
 * the tags and the two time strings, and on status 0 finishes the host activity. The info menu
 * item and the first resume show a tooltip whose style comes from the cached row.
 */
package com.dordazo.overtimeAndOnDuty.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.FragmentAddOnDutyRequestBinding;
import com.dordazo.dynamicTooltip.roomDatabase.TooltipTypeclass;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.model.EmoloyeeDataModel;
import com.dordazo.model.OnDutyDataModel;
import com.dordazo.model.SaveOnDutyRequestModel;
import com.dordazo.model.SelectDayOnDutyModel;
import com.dordazo.overtimeAndOnDuty.adapter.CustomDayTypesAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomEmployeeAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomJobTitleAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomReasonAdapter;
import com.dordazo.overtimeAndOnDuty.adapter.CustomReflectToAdapter;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOnDutyRequestFragment extends ParentFragment implements View.OnClickListener {

    private static final String TAG = AddOnDutyRequestFragment.class.getSimpleName();
    /**
     * Set in onCreateView and used by every other method to reach the views, so none of them may
     * run before onCreateView.
     */
    private FragmentAddOnDutyRequestBinding viewBinding;
    /**
     * Each adapter is rebuilt every time its bottom sheet opens, so it always gets the current
     * list and the current selection.
     */
    private CustomJobTitleAdapter mCustomJobTitleAdapter;
    private CustomEmployeeAdapter mCustomEmployeeAdapter;
    private CustomDayTypesAdapter mCustomDayTypesAdapter;
    private CustomReflectToAdapter mCustomReflectToAdapter;
    private CustomReasonAdapter mCustomReasonAdapter;
    /**
     * The same list instance is passed to each new adapter; the on-duty response clears and
     * refills it, so its contents change but the reference stays the same.
     */
    private ArrayList<OnDutyDataModel.DataBean.JobTitleBean> arrayListJobTitle = new ArrayList<>();
    /**
     * Filled only by the employee call for the chosen job title and empty until that call
     * succeeds, so the employee sheet lists nothing before then.
     */
    private ArrayList<EmoloyeeDataModel.DataBean> arrayEmployeeList = new ArrayList<>();
    private ArrayList<OnDutyDataModel.DataBean.ReasonMasterBean> arrayReasonList = new ArrayList<>();
    private ArrayList<OnDutyDataModel.DataBean.ReflectToBean> arrayReflectToList = new ArrayList<>();
    /**
     * Cleared and refilled with the three fixed day types on every getDayTypeList call.
     */
    private ArrayList<SelectDayOnDutyModel> arrayListDayType = new ArrayList<>();
    /**
     * 24-hour "HH:mm" strings sent as from_time and to_time; each stays null until its picker is
     * confirmed.
     */
    private String passFromTime, passToTime;
    /**
     * Millisecond value of the last confirmed from time; the to-time picker uses it as both its
     * lower bound and its starting position.
     */
    private long startTimeInMilliSeconds;
    /**
     * Server flag: 0 hides job title and employee and submits emp_institute_user_id as "0"; any
     * other value shows both and makes validation require them. It stays 0 until the on-duty
     * response arrives.
     */
    int bulkRequest;
    List<TooltipDataBeanModel> offlineDataModel;
    /**
     * Always 0, so the first cached tooltip row is the one used.
     */
    int positionForKey = 0;
    String strTitle, strMessage;
    /**
     * Copied from the cached row; it stays 0 when there is no row, and tooltipViewingMethod then
     * matches no branch.
     */
    int tooltipType;
    int tooltipKey;
    /**
     * Captured in onCreateOptionsMenu; actionInfo is also handed to the dismissable tooltip.
     */
    MenuItem action_search, action_calender, action_filter;
    MenuItem actionInfo;


    /**
     * Returns a new instance with no arguments Bundle, so the fragment reads no arguments.
     */
    public static AddOnDutyRequestFragment getInstance() {
        return new AddOnDutyRequestFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentAddOnDutyRequestBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use viewBinding, which onCreateView has already set by the time this runs.
        initialization();
        eventListener();
    }


    /**
     * Reads the tooltip row at positionForKey, when the list holds one, before the network call;
     * before the tooltips are stored the list is empty and the texts stay unset.
     */
    private void initialization() {
        offlineDataModel = getOfflineToolTipData();
        if (offlineDataModel.size() > 0) {
            strTitle = offlineDataModel.get(positionForKey).getTitle();
            strMessage = offlineDataModel.get(positionForKey).getValue();
            tooltipType = offlineDataModel.get(positionForKey).getTooltiptype();
            tooltipKey = offlineDataModel.get(positionForKey).getKey();
        }
        // The response arrives asynchronously, so until then the three lists are empty and
        // bulkRequest is still 0.
        callWebServiceGetOnDutyData();
    }

    /**
     * Every listener is this fragment, so onClick picks the action by view id.
     */
    private void eventListener() {
        viewBinding.cardViewSelectJobTitle.setOnClickListener(this);
        viewBinding.cardViewSelectEmployee.setOnClickListener(this);
        viewBinding.cardViewSelectDate.setOnClickListener(this);
        viewBinding.cardViewSelectType.setOnClickListener(this);
        viewBinding.cardViewSelectReflectTo.setOnClickListener(this);
        viewBinding.cardViewSelectReason.setOnClickListener(this);
        viewBinding.cardViewDescription.setOnClickListener(this);
        viewBinding.txtFromTime.setOnClickListener(this);
        viewBinding.txtToTime.setOnClickListener(this);
        viewBinding.cardViewSubmitRequest.setOnClickListener(this);
    }

    /**
     * initialization calls size() on the result, so this method must return a list, possibly
     * empty, rather than null.
     */
    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        RoomTooltipDatabaseManager mDatabaseManager = RoomTooltipDatabaseManager.getInstance();
        return mDatabaseManager.getTooltipData(244);
    }

    /**
     * Opens a year-month-day wheel that starts at the current time and has the current time as its
     * maximum, so no date after today can be picked. On confirm it formats the picked millis as
     * "dd-MM-yyyy" into both the text and the tag; the tag is what is sent as the date parameter.
     */
    private void displayDateChooserDialog() {
        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millSeconds) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millSeconds);
                    String formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                    String passFormattedDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
                    viewBinding.txtSelectDate.setText(formattedDate);
                    // The tag, not the text, is read by callWebServiceStoreOnDutyData.
                    viewBinding.txtSelectDate.setTag(passFormattedDate);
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
                .setWheelItemTextSize(12).setMaxMillseconds(System.currentTimeMillis())
                .build();
        mTimePickerDialog.show(getFragmentManager(), "all");
    }

    /**
     * For the to time it refuses to open while the from-time text is empty, and otherwise bounds
     * the wheel below by the confirmed from time. For the from time the lower bound and the
     * starting position are both millisecond 0. In both cases the maximum is the current time.
     */
    private void displayTimeChooserDialog(boolean isSetCurrentTime) {
        // true picks the from time, false picks the to time bounded by the from time
        long minMilliSeconds;
        if (!isSetCurrentTime) {
            // The to time is bounded by startTimeInMilliSeconds, which has meaning only after a
            // from time has been confirmed.
            if (viewBinding.txtFromTime.length() == 0) {
                CommonUtils.showToast("Please select start time first!");
                return;
            }
            // Starts the wheel at the from time and stops it from scrolling earlier than that.
            minMilliSeconds = startTimeInMilliSeconds;
        } else {
            minMilliSeconds = 0;
        }

        TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millSeconds) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millSeconds);
                    if (isSetCurrentTime) {
                        // Shown in 12-hour form and sent in 24-hour form; a pick of half past two
                        // in the afternoon shows "02:30 PM" and stores "14:30".
                        String formattedTime = new SimpleDateFormat("hh:mm a")
                                .format(calendar.getTime());
                        passFromTime = new SimpleDateFormat("HH:mm")
                                .format(calendar.getTime());
                        // Kept so that the next to-time picker can use it as its minimum.
                        startTimeInMilliSeconds = millSeconds;
                        viewBinding.txtFromTime.setText(formattedTime);
                        viewBinding.txtFromTime.setTag(passFromTime);
                        // A new start can fall after the old end, so the to time and the total are
                        // blanked; validation then blocks submission until a to time is picked
                        // again.
                        viewBinding.txtToTime.setText("");
                        viewBinding.txtToTime.setTag("");
                        viewBinding.txtTotalHoursData.setText("");
                    } else {
                        String formattedTime = new SimpleDateFormat("hh:mm a")
                                .format(calendar.getTime());
                        passToTime = new SimpleDateFormat("HH:mm")
                                .format(calendar.getTime());
                        viewBinding.txtToTime.setText(formattedTime);
                        viewBinding.txtToTime.setTag(passToTime);
                        // The total is computed from the two HH:mm tags, for example "09:00" and
                        // "17:30", not from the 12-hour display texts.
                        viewBinding.txtTotalHoursData.setText(CommonUtils.getTimeDifference
                                (viewBinding.txtFromTime.getTag().toString(), viewBinding.txtToTime.getTag().toString()));
                    }
                })
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.ok))
                .setTitleStringId(getString(R.string.select_time))
                .setYearText(" Y")
                .setMonthText(" M")
                .setDayText(" D")
                .setHourText(" H")
                .setMinuteText(" M")
                .setCyclic(true)
                .setType(Type.HOURS_MINS)
                .setCurrentMillseconds(minMilliSeconds)
                .setThemeColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ActivityCompat.getColor(mActivity, R.color.primary))
                .setWheelItemTextSize(12)
                .setMaxMillseconds(System.currentTimeMillis())
                .setMinMillseconds(minMilliSeconds)
                .build();
        mTimePickerDialog.show(getFragmentManager(), "all");
    }

    /**
     * Inflates the shared bottom-sheet layout, titles it, and gives the adapter the job-title list
     * plus the current tag, or "" when there is none, as the selected id. A tapped item of the
     * right type is applied through setJobTitleData, and the sheet is dismissed on every callback.
     */
    private void displayJobTitleBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.select_job_title));

        // The tag is null before the first pick; an empty string is treated the same way, so the
        // adapter always receives a non-null string.
        if (viewBinding.txtSelectJobTitle.getTag() == null || viewBinding.txtSelectJobTitle.getTag().toString().equalsIgnoreCase("")) {
            mCustomJobTitleAdapter = new CustomJobTitleAdapter(arrayListJobTitle, "");
        } else {
            mCustomJobTitleAdapter = new CustomJobTitleAdapter(arrayListJobTitle, viewBinding
                    .txtSelectJobTitle.getTag().toString());
        }

        // Dismisses even when the object is not a JobTitleBean, so an unexpected callback only
        // closes the sheet.
        mCustomJobTitleAdapter.setCommonListener(obj -> {
            if (obj instanceof OnDutyDataModel.DataBean.JobTitleBean) {
                setJobTitleData((OnDutyDataModel.DataBean.JobTitleBean) obj);
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomJobTitleAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Shows the employees fetched for the current job title, preselecting the employee id held in
     * the tag. After a job title change clearEmployeeData leaves the tag at "", so nothing is
     * preselected.
     */
    private void displayEmployeeBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.select_employee));
        if (viewBinding.txtSelectEmployee.getTag() == null || viewBinding.txtSelectEmployee.getTag().toString().equalsIgnoreCase("")) {
            mCustomEmployeeAdapter = new CustomEmployeeAdapter(arrayEmployeeList, "");
        } else {
            mCustomEmployeeAdapter = new CustomEmployeeAdapter(arrayEmployeeList, viewBinding
                    .txtSelectEmployee.getTag().toString());
        }
        mCustomEmployeeAdapter.setCommonListener(obj -> {
            if (obj instanceof EmoloyeeDataModel.DataBean) {
                setEmployeeData((EmoloyeeDataModel.DataBean) obj);
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomEmployeeAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Shows the reflect-to options from the on-duty response; the selected key held in the tag is
     * passed to the adapter so that it can mark it.
     */
    private void displayReflectToBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.reflect_to));

        if (viewBinding.txtSelectReflectTo.getTag() == null || viewBinding.txtSelectReflectTo.getTag().toString().equalsIgnoreCase("")) {
            mCustomReflectToAdapter = new CustomReflectToAdapter(arrayReflectToList, "");
        } else {
            mCustomReflectToAdapter = new CustomReflectToAdapter(arrayReflectToList, viewBinding
                    .txtSelectReflectTo.getTag().toString());
        }

        mCustomReflectToAdapter.setCommonListener(obj -> {
            if (obj instanceof OnDutyDataModel.DataBean.ReflectToBean) {
                setReflectToData((OnDutyDataModel.DataBean.ReflectToBean) obj);
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomReflectToAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * The day-type list is rebuilt on each open, and the tag holds one of the three fixed keys,
     * such as "full_day", for preselection.
     */
    private void displaySelectDayBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.select_day));

        if (viewBinding.txtSelectType.getTag() == null || viewBinding.txtSelectType.getTag().toString().equalsIgnoreCase("")) {
            mCustomDayTypesAdapter = new CustomDayTypesAdapter(getDayTypeList(), "");
        } else {
            mCustomDayTypesAdapter = new CustomDayTypesAdapter(getDayTypeList(), viewBinding
                    .txtSelectType.getTag().toString());
        }

        mCustomDayTypesAdapter.setCommonListener(obj -> {
            if (obj instanceof SelectDayOnDutyModel) {
                setSelectDayData((SelectDayOnDutyModel) obj);
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomDayTypesAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Lists the reasons from the on-duty response; the tag holds the reason_id of the current
     * choice.
     */
    private void displayReasonBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.selectReason));

        if (viewBinding.txtSelectReason.getTag() == null || viewBinding.txtSelectReason.getTag().toString().equalsIgnoreCase("")) {
            mCustomReasonAdapter = new CustomReasonAdapter(arrayReasonList, "");
        } else {
            mCustomReasonAdapter = new CustomReasonAdapter(arrayReasonList, viewBinding
                    .txtSelectReason.getTag().toString());
        }

        mCustomReasonAdapter.setCommonListener(obj -> {
            if (obj instanceof OnDutyDataModel.DataBean.ReasonMasterBean) {
                setReasonData((OnDutyDataModel.DataBean.ReasonMasterBean) obj);
            }
            bottomSheetDialog.dismiss();
        });
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(mCustomReasonAdapter);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cardViewSelectDate:
                displayDateChooserDialog();
                break;

            case R.id.cardViewSelectEmployee:
                // The employee list is fetched per job title, so the sheet opens only after a job
                // title has been picked; otherwise a toast asks for one.
                if (viewBinding.txtSelectJobTitle.getText().length() == 0) {
                    CommonUtils.showToast(mContext.getString(R.string.select_job_title));
                    break;
                }
                displayEmployeeBottomSheetDialog();
                break;

            case R.id.cardViewSelectJobTitle:
                displayJobTitleBottomSheetDialog();
                break;

            case R.id.cardViewSelectReason:
                displayReasonBottomSheetDialog();
                break;

            case R.id.cardViewSelectReflectTo:
                displayReflectToBottomSheetDialog();
                break;

            case R.id.cardViewSelectType:
                displaySelectDayBottomSheetDialog();
                break;

            case R.id.cardViewSubmitRequest:
                // The request goes out only when every required field has text; the first empty
                // one has already raised its own toast.
                if (isDataValidated()) {
                    callWebServiceStoreOnDutyData();
                }
                break;

            case R.id.txtFromTime:
                // true opens the from-time picker.
                displayTimeChooserDialog(true);
                break;

            case R.id.txtToTime:
                // false opens the to-time picker, which needs a from time first.
                displayTimeChooserDialog(false);
                break;
        }
    }

    /**
     * When bulkRequest is 1, job title and employee are checked first. Every value, including
     * the default 0 before data loads, then checks date, day type, reflect-to, reason, description and
     * both times. Checks stop at the first empty field, so only one toast is shown.
     */
    private boolean isDataValidated() {
        if (bulkRequest == 1) {
            if (viewBinding.txtSelectJobTitle.getText().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.select_job_title));
                return false;
            } else if (viewBinding.txtSelectEmployee.getText().length() == 0) {
                CommonUtils.showToast(mContext.getString(R.string.select_employee));
                return false;
            }
        }
        if (viewBinding.txtSelectDate.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.select_date));
            return false;
        } else if (viewBinding.txtSelectType.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.select_day_type_overtime));
            return false;
        } else if (viewBinding.txtSelectReflectTo.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.selectReflectToData));
            return false;
        } else if (viewBinding.txtSelectReason.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.selectReasonValidation));
            return false;
        } else if (viewBinding.etDescription.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.addDescriptionValidation));
            return false;
        } else if (viewBinding.txtFromTime.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.selectFromTimeValidation));
            return false;
        } else if (viewBinding.txtToTime.getText().length() == 0) {
            CommonUtils.showToast(mContext.getString(R.string.selectToTimeValidation));
            return false;
        }
        return true;
    }


    /**
     * Clears and refills the reused list with three entries, full day, first half and second half,
     * in that order. Each entry's key ("full_day", "first_half_day", "second_half_day") becomes
     * the tag and is sent as onduty_type.
     */
    private ArrayList<SelectDayOnDutyModel> getDayTypeList() {
        arrayListDayType.clear();

        SelectDayOnDutyModel fullDayModel = new SelectDayOnDutyModel();
        fullDayModel.setDayOff(getString(R.string.fullday));
        fullDayModel.setKey("full_day");

        SelectDayOnDutyModel firstHalfDayModel = new SelectDayOnDutyModel();
        firstHalfDayModel.setDayOff(getString(R.string.firstHalfDay));
        firstHalfDayModel.setKey("first_half_day");

        SelectDayOnDutyModel secondHalfDayModel = new SelectDayOnDutyModel();
        secondHalfDayModel.setDayOff(getString(R.string.secondHalfDay));
        secondHalfDayModel.setKey("second_half_day");

        arrayListDayType.add(fullDayModel);
        arrayListDayType.add(firstHalfDayModel);
        arrayListDayType.add(secondHalfDayModel);
        return arrayListDayType;
    }

    /**
     * Stores the job title id in the tag and the name in the text. The employee selection is
     * cleared because it belonged to the previous title, and the employee list is then fetched for
     * the new id.
     */
    private void setJobTitleData(OnDutyDataModel.DataBean.JobTitleBean jobTitleBean) {
        viewBinding.txtSelectJobTitle.setTag(jobTitleBean.getId());
        viewBinding.txtSelectJobTitle.setText(jobTitleBean.getJob_title_name());
        clearEmployeeData();
        callWebServiceGetEmployeeData(String.valueOf(jobTitleBean.getId()));
    }

    /**
     * Stores the employee id and name. When the id, converted to a string, equals the logged-in
     * institute user id (for example 15 and "15"), the send-to card is hidden and both boxes are
     * unchecked, so the request sends "No" for both notifications; any other employee shows the
     * card.
     */
    private void setEmployeeData(EmoloyeeDataModel.DataBean employeeBean) {
        viewBinding.txtSelectEmployee.setTag(employeeBean.getId());
        viewBinding.txtSelectEmployee.setText(employeeBean.getEmployee_name());
        if (CommonUtils.GetData.getInstituteUserId().equalsIgnoreCase(String.valueOf(employeeBean.getId()))) {
            viewBinding.cardViewSendTo.setVisibility(View.GONE);
            viewBinding.cbElementSendMessage.setChecked(false);
            viewBinding.cbElementSendPushNotification.setChecked(false);
        } else {
            viewBinding.cardViewSendTo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The key, not the display label, is what gets submitted.
     */
    private void setSelectDayData(SelectDayOnDutyModel mSelectDayModel) {
        viewBinding.txtSelectType.setTag(mSelectDayModel.getKey());
        viewBinding.txtSelectType.setText(mSelectDayModel.getDayOff());
    }

    /**
     * The key saved here is submitted as payment_type.
     */
    private void setReflectToData(OnDutyDataModel.DataBean.ReflectToBean mReflectToBean) {
        viewBinding.txtSelectReflectTo.setTag(mReflectToBean.getKey());
        viewBinding.txtSelectReflectTo.setText(mReflectToBean.getName());
    }

    /**
     * The reason_id saved here is submitted as reason.
     */
    private void setReasonData(OnDutyDataModel.DataBean.ReasonMasterBean mReasonMasterBean) {
        viewBinding.txtSelectReason.setTag(mReasonMasterBean.getReason_id());
        viewBinding.txtSelectReason.setText(mReasonMasterBean.getReason_name());
    }

    /**
     * An empty text makes validation fail until an employee is picked again, and an empty tag
     * makes the next sheet open with nothing preselected.
     */
    private void clearEmployeeData() {
        viewBinding.txtSelectEmployee.setText("");
        viewBinding.txtSelectEmployee.setTag("");
    }

    /**
     * Clears only the three lists that the on-duty response fills; the employee list has its own
     * call and is cleared there.
     */
    private void clearArrayList() {
        arrayListJobTitle.clear();
        arrayReasonList.clear();
        arrayReflectToList.clear();
    }


    /**
     * Returns without a request or progress dialog when the connectivity check fails. Otherwise it
     * posts institute and user ids with type "onduty" and loads the option lists and the bulk
     * flag. The progress dialog is hidden in both callbacks.
     */
    private void callWebServiceGetOnDutyData() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("institute_id", CommonUtils.GetData.getInstituteId());
        mMap.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        mMap.put("hrms_id", "2770");
        mMap.put("type", "onduty");
        Log.i(TAG, "@@@Parameter : " + mMap);

        ApiController.getAPIInterface().getOnDutyContentData(mMap).enqueue(new Callback<OnDutyDataModel>() {
            @Override
            public void onResponse(Call<OnDutyDataModel> call, Response<OnDutyDataModel> response) {
                hideProgressDialog();
                // Retrofit gives a null body for unsuccessful HTTP responses; the method then
                // stops without a message and the lists stay as they were.
                if (response.body() == null) {
                    return;
                }
                OnDutyDataModel mOvertimeDataModel = response.body();
                // Only status 0 updates the screen; any other status leaves the lists and the
                // visibility unchanged.
                if (mOvertimeDataModel.getStatus() == 0) {
                    // Clearing before addAll keeps a repeated call from duplicating entries.
                    clearArrayList();
                    bulkRequest = mOvertimeDataModel.getData().getFlags().getBulk_emp_add_right();
                    arrayListJobTitle.addAll(mOvertimeDataModel.getData().getJob_title());
                    arrayReasonList.addAll(mOvertimeDataModel.getData().getReason_master());
                    arrayReflectToList.addAll(mOvertimeDataModel.getData().getReflect_to());

                    // With the flag at 0 the two cards are hidden, and isDataValidated skips them.
                    if (bulkRequest == 0) {
                        viewBinding.cardViewSelectJobTitle.setVisibility(View.GONE);
                        viewBinding.cardViewSelectEmployee.setVisibility(View.GONE);
                    } else {
                        viewBinding.cardViewSelectJobTitle.setVisibility(View.VISIBLE);
                        viewBinding.cardViewSelectEmployee.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnDutyDataModel> call, Throwable t) {
                hideProgressDialog();
                // Network and conversion failures go to the shared failure handler.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Fetches the employees for the given job title id; on status 0 it replaces the list contents,
     * and a null body or any other status leaves the previous entries.
     */
    private void callWebServiceGetEmployeeData(String jobTitleId) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("institute_id", CommonUtils.GetData.getInstituteId());
        mMap.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        mMap.put("job_title_id", jobTitleId);
        mMap.put("hrms_id", "2770");
        Log.i(TAG, "@@@Parameter : " + mMap);

        ApiController.getAPIInterface().getEmployeeData(mMap).enqueue(new Callback<EmoloyeeDataModel>() {
            @Override
            public void onResponse(Call<EmoloyeeDataModel> call, Response<EmoloyeeDataModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                EmoloyeeDataModel mEmoloyeeDataModel = response.body();
                if (mEmoloyeeDataModel.getStatus() == 0) {
                    // Replaces rather than appends, so only the latest job title's employees
                    // remain.
                    arrayEmployeeList.clear();
                    arrayEmployeeList.addAll(mEmoloyeeDataModel.getData());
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
     * Builds the save parameters from the view tags and the two time strings. Validation has
     * confirmed each field's text, and every setter writes text and tag together, so the tags read
     * here have been set.
     */
    private void callWebServiceStoreOnDutyData() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("institute_id", CommonUtils.GetData.getInstituteId());
        mMap.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());

        // With bulk disabled, "0" is sent instead of an employee id; otherwise the selected
        // employee's id is sent.
        if (bulkRequest == 0) {
            mMap.put("emp_institute_user_id", "0");
        } else {
            mMap.put("emp_institute_user_id", String.valueOf(viewBinding.txtSelectEmployee.getTag()));
        }

        mMap.put("date", String.valueOf(viewBinding.txtSelectDate.getTag()));
        mMap.put("reason", String.valueOf(viewBinding.txtSelectReason.getTag()));
        mMap.put("description", viewBinding.etDescription.getText().toString());
        // 24-hour values from the time pickers, not the 12-hour display texts.
        mMap.put("from_time", passFromTime);
        mMap.put("to_time", passToTime);
        mMap.put("onduty_type", String.valueOf(viewBinding.txtSelectType.getTag()));
        mMap.put("payment_type", String.valueOf(viewBinding.txtSelectReflectTo.getTag()));
        // Checkbox states become "Yes" or "No"; both are "No" when the chosen employee is the
        // current user, because setEmployeeData unchecks them.
        mMap.put("send_sms_notification", (viewBinding.cbElementSendMessage.isChecked() ? "Yes" : "No"));
        mMap.put("push_notification", (viewBinding.cbElementSendPushNotification.isChecked() ? "Yes" : "No"));
        Log.i(TAG, "@@@Parameter : " + mMap);
        ApiController.getAPIInterface().saveOnDutyData(mMap).enqueue(new Callback<SaveOnDutyRequestModel>() {
            @Override
            public void onResponse(Call<SaveOnDutyRequestModel> call, Response<SaveOnDutyRequestModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                SaveOnDutyRequestModel mSaveOvertimeDataModel = response.body();
                // On status 0 the server message is shown and the host activity finishes.
                // getActivity is checked because the callback can arrive after the fragment has
                // been detached.
                if (mSaveOvertimeDataModel.getStatus() == 0) {
                    CommonUtils.showToast(mSaveOvertimeDataModel.getMessage());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    // Any other status shows the server message and keeps the form filled in so
                    // that it can be resubmitted.
                    CommonUtils.showToast(mSaveOvertimeDataModel.getMessage());
                }
            }

            @Override
            public void onFailure(Call<SaveOnDutyRequestModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the shared menu with the activity's inflater and hides everything except the
        // info item; findItem must find each id in that menu or the setVisible calls fail.
        getActivity().getMenuInflater().inflate(R.menu.menu_exam_schedule_exam_list, menu);
        action_search = menu.findItem(R.id.action_search);
        action_search.setVisible(false);
        action_calender = menu.findItem(R.id.action_calender);
        action_calender.setVisible(false);
        action_filter = menu.findItem(R.id.action_filter);
        action_filter.setVisible(false);

        actionInfo = menu.findItem(R.id.actionInfo);
        actionInfo.setVisible(true);
    }


    /**
     * Home passes straight to the superclass; the info item first toggles or shows the tooltip;
     * both paths return the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            if (id == R.id.actionInfo) {
                tooltipViewingMethod(tooltipType);
            }
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Dispatches on the cached tooltip type. Types 5, 6, 8 and 9 toggle an inline layout: they
     * expand and fill it when it is GONE and collapse it otherwise. Types 7 and 10 open their
     * tooltip on every call. Any other value, including 0 when no row was cached, does nothing.
     */
    private void tooltipViewingMethod(int tooltipType) {
        if (tooltipType == 5) {
            if (viewBinding.tooltipLayoutWithWebview.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(viewBinding.tooltipLayoutWithWebview.cLayoutTooltip);
                TooltipTypeclass.tooltipWebviewInfo(mContext, viewBinding.tooltipLayoutWithWebview, strTitle,
                        strMessage, tooltipKey);

            } else {
                CommonUtils.collapse(viewBinding.tooltipLayoutWithWebview.cLayoutTooltip, 1);
            }
        } else if (tooltipType == 6) {
            // Type 6 decides by the container's visibility rather than the layout's, so the
            // collapse branch also hides the container; that way the next tap expands it again.
            if (viewBinding.tooltipLayoutWithOverlayCard.llTooltipContainer.getVisibility() == View.GONE) {
                CommonUtils.expand(viewBinding.tooltipLayoutWithOverlayCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithOverlay(mContext, viewBinding.
                        tooltipLayoutWithOverlayCard, strTitle, strMessage, tooltipKey);
            } else {
                CommonUtils.collapse(viewBinding.tooltipLayoutWithOverlayCard.cLayoutTooltip, 1);
                viewBinding.tooltipLayoutWithOverlayCard.llTooltipContainer.setVisibility(View.GONE);
            }
        } else if (tooltipType == 7) {
            TooltipTypeclass.tooltipMaterialView(mContext, mActivity, R.id.actionInfo, strTitle, strMessage, tooltipKey);
        } else if (tooltipType == 8) {
            if (viewBinding.tooltipLayoutWithTimer.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(viewBinding.tooltipLayoutWithTimer.cLayoutTooltip);
                // This variant also receives the info menu item and an empty string in its third
                // argument.
                TooltipTypeclass.tooltipWithDismiss(mContext, viewBinding.tooltipLayoutWithTimer, "", strTitle, strMessage,
                        actionInfo, tooltipKey);
            } else {
                CommonUtils.collapse(viewBinding.tooltipLayoutWithTimer.cLayoutTooltip, 1);
            }
        } else if (tooltipType == 9) {
            if (viewBinding.tooltipLayoutWithInfoCard.cLayoutTooltip.getVisibility() == View.GONE) {
                CommonUtils.expand(viewBinding.tooltipLayoutWithInfoCard.cLayoutTooltip);
                TooltipTypeclass.tooltipWithInfo(mContext, viewBinding.tooltipLayoutWithInfoCard, strTitle, strMessage, tooltipKey);
            } else {
                CommonUtils.collapse(viewBinding.tooltipLayoutWithInfoCard.cLayoutTooltip, 1);
            }
        } else if (tooltipType == 10) {
            TooltipTypeclass.tooltipBottomSheet(mActivity, strTitle, strMessage, tooltipKey);
        }
    }

    /**
     * Reads the "addDutyOvertime" flag, which defaults to true. When it is set, the tooltip is
     * shown 300 ms later on a Handler bound to this thread's looper.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isTooltipOpen = SharedPreferenceUtil.getBoolean("addDutyOvertime", true);
        if (isTooltipOpen) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltipViewingMethod(tooltipType);
                }
            }, 300);
        }
        // The flag is written as false on every resume, so the automatic tooltip appears only on
        // the first resume while the preference is unset or true.
        SharedPreferenceUtil.putValue("addDutyOvertime", false);
        SharedPreferenceUtil.save();
    }

    private enum DependantViewValue {
        JOB_TITLE,
        EMPLOYEE,
        DATE,
        DAY_TYPE,
        REFLECT_TO,
        REASON,
        DESCRIPTION,
        FROM_TIME,
        TO_TIME
    }
}
