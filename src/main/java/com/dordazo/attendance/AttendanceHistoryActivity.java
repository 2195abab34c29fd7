/*
 * Shows a paged list of attendance records for one department and date range, with overall totals
 * and a present/absent/leave pie chart. onCreate runs initView, which wires listeners, builds the
 * department list and, through autoLoadData, requests page 1. The response callback passes the
 * body to setData, which fills the totals, appends the rows and redraws the chart. The request
 * values are read from the view tags of tvDepartment, tvFromDate and tvToDate. The fields pageNo,
 * isLoading and isLastPage decide whether scrolling fetches the next page. A local broadcast, a
 * to-date pick or a successful removal clears the list and reloads from page 1.
 */
package com.dordazo.attendance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.attendance.adapter.TakeAttendanceHistoryAdapter;
import com.dordazo.attendance.adapterinterface.AttendanceHistoryListener;
import com.dordazo.attendance.model.AttendanceHistoryModel;
import com.dordazo.chart.PieHelper;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityAttendanceHistoryBinding;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceHistoryActivity extends ParentAppCompatActivity implements View.OnClickListener {
    private static final String TAG = AttendanceHistoryActivity.class.getSimpleName();
    // Fixed symbols so the formatted value can be parsed back with Float.parseFloat
    private static DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Local broadcasts with this action are received only between onStart and onStop, and each one
     * reloads the history from page 1.
     */
    public static final String ATTENDANCE_UPDATE_BRODCAST_ACTION = "ATTENDANCE_UPDATE_BROADCAST_ACTION";
    /**
     * Index 0 is always a synthetic "all departments" entry with id 0, which autoLoadData selects
     * by default. The departments read from Realm follow it.
     */
    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    private RealmResults<OfflineUserResponse> offlineUserResponses = null;
    private int currentInstitute;
    private ActivityAttendanceHistoryBinding viewBinding;
    private TakeAttendanceHistoryAdapter takeAttendanceHistoryAdapter;
    private CustomClassDepartmentSelectionAdapter departmentAdapter;
    /**
     * Shared by every date picker. It keeps the last picked date, so the next dialog opens on that
     * date.
     */
    private Calendar mCalendar = null;
    /**
     * Title shown in the collapsed toolbar once the summary card has been scaled away.
     */
    private String mToolBarTitleText = "History";
    /**
     * Page size sent as "limit". setData re-enables scroll paging only when the response's
     * total_class equals this value.
     */
    private int recordLimit = 10;
    /**
     * One-based page number sent as "page_no". Scrolling increments it, every reload resets it to
     * 1, and restorePagingAfterFailure undoes a failed increment.
     */
    private int pageNo = 1;
    /**
     * Selected department id kept as a string, so the bottom sheet can match it against each
     * element's numeric id to highlight the current choice.
     */
    private String departmentId = "";
    private String departmentName = "";
    private boolean isStandardAvailable = false;
    private boolean mIsAvatarShown = true;
    /**
     * Captured from the first offset callback and reused for every later scroll ratio.
     */
    private int mMaxScrollSize;
    /**
     * Compared against a per-mille value, because the scroll ratio is multiplied by 1000, so 20
     * means 2% of the total scroll range.
     */
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;
    /**
     * Produces the yyyy-MM-dd strings kept in the date view tags and sent in the request. The
     * fixed locale keeps the digits in ASCII.
     */
    private SimpleDateFormat gettingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Same pattern as gettingFormat but in the default locale. It is used for the visible date
     * text and to parse the from-date tag.
     */
    private SimpleDateFormat settingFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat settingFormat1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:a");
    /**
     * Passed when opening TakeAttendanceActivity. onActivityResult here only delegates to super.
     */
    private final int REQUEST_CODE = 555;

    /**
     * The old rows are cleared first, because setData appends to the adapter and would otherwise
     * add page 1 after the stale rows.
     */
    private BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.i(TAG, "onReceive: BroadcastReceiver called...");

            if (takeAttendanceHistoryAdapter != null) {
                takeAttendanceHistoryAdapter.clearAllRecord();
            }

            // Blocks scroll paging while page 1 loads. setData lifts the block only when a full
            // page arrives.
            isLoading = true;
            pageNo = 1;
            callAttendanceClassList();
        }
    };
    /**
     * Starts true, so scrolling cannot request page 2 until the first response returns a full
     * page.
     */
    private boolean isLoading = true;
    /**
     * Checked together with isLoading before a next page is requested.
     */
    private boolean isLastPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendance_history);
        initView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivInfo:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Circular reveal needs API 21, so older devices only toggle visibility. The
                    // arguments shift the circle's center one action button plus the overflow
                    // width in from the right edge.
                    circleReveal(R.id.clAttendanceInfo, 1, true, true);
                } else {
                    viewBinding.clAttendanceInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvClose:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    circleReveal(R.id.clAttendanceInfo, 1, true, false);
                } else {
                    viewBinding.clAttendanceInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.cvSelectDepartment:
                displayDepartmentBottomSheetDialog();
                break;
            case R.id.cvFromDate:
                // true edits the from-date, false the to-date.
                datePicker(true);
                break;
            case R.id.cvToDate:
                datePicker(false);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ATTENDANCE_UPDATE_BRODCAST_ACTION);
        // Registering in onStart and unregistering in onStop limits reloads to while the screen is
        // visible. Broadcasts sent while stopped are not received.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(listener, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(listener);
    }

    private void initView() {
        mCalendar = Calendar.getInstance();
        // Order matters: autoLoadData reads index 0 of the list built by initArrayList, then sets
        // the tags that callAttendanceClassList reads.
        performListener();
        initArrayList();
        // autoLoadData starts the first request before the adapter below exists. Retrofit posts
        // the response to the main thread, which is still running initView, so the adapter is
        // assigned before setData uses it.
        autoLoadData();

        viewBinding.appBarLayout.addOnOffsetChangedListener(mOnOffsetChangedListener);

        takeAttendanceHistoryAdapter = new TakeAttendanceHistoryAdapter(
                this, new AttendanceHistoryListener() {
            @Override
            public void onItemClick(AttendanceHistoryModel.Info attendanceInfo) {
                // The tapped record is serialized to JSON under "historyData" and sent to
                // TakeAttendanceActivity.
                Gson gson = new Gson();
                String historyData = gson.toJson(attendanceInfo);
                Bundle bundle = new Bundle();
                bundle.putString("historyData", historyData);
                TakeAttendanceActivity.callActivity(mActivity, bundle, REQUEST_CODE);
            }

            @Override
            public void onItemLongClick(AttendanceHistoryModel.Info attendanceInfo) {
                // A long press sends the remove request straight away. On success the list reloads
                // from page 1.
                callAttendanceRemove(attendanceInfo);
            }
        });
        viewBinding.rvAttendanceHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvAttendanceHistory.setAdapter(takeAttendanceHistoryAdapter);
    }

    private void initArrayList() {
        // If no institute id is stored, currentInstitute stays 0. A stored value that is not
        // numeric makes Integer.valueOf throw.
        if (!SharedPreferenceUtil.getString("institute_id", "").equalsIgnoreCase(""))
            currentInstitute = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
        OfflineDepartmentResponse offlineDepartmentResponse = new OfflineDepartmentResponse();
        offlineDepartmentResponse.setName(getString(R.string.all_departments));
        offlineDepartmentResponse.setId(0);
        departmentResponseList.add(offlineDepartmentResponse);
        offlineUserResponses = new DatabaseUtils().getDepartmentFromInstituteIdResult(currentInstitute);
        // The departments of every returned result are appended in order, and the same department
        // is added again if several results hold it.
        for (int i = 0; i < offlineUserResponses.size(); i++) {
            departmentResponseList.addAll(offlineUserResponses.get(i).getDepartments());
        }
    }

    AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // getTotalScrollRange is read only once, on the first callback, when the field is
            // still 0.
            if (mMaxScrollSize == 0)
                mMaxScrollSize = appBarLayout.getTotalScrollRange();

            // Scroll ratio in thousandths. For example, offset -30 with a range of 300 gives
            // 30*1000/300 = 100, which is at least 20, so the card hides.
            int currentScrollPercentage = (Math.abs(verticalOffset)) * 1000
                    / mMaxScrollSize;
            // Both checks include exactly 20, but mIsAvatarShown makes each branch act only on a
            // state change, so the card does not animate repeatedly.
            if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_AVATAR) {

                if (mIsAvatarShown) {
                    mIsAvatarShown = false;
                    // The summary card shrinks to nothing and the collapsed toolbar shows the
                    // title in white.
                    viewBinding.cardViewAttendanceReport.animate().scaleY(0).scaleX(0).setDuration(300).start();
                    viewBinding.collapseToolbar.setTitle(mToolBarTitleText);
                    viewBinding.collapseToolbar.setCollapsedTitleTextColor(
                            getResources().getColor(R.color.white));
                }
            }

            if (currentScrollPercentage <= PERCENTAGE_TO_ANIMATE_AVATAR) {
                if (!mIsAvatarShown) {

                    mIsAvatarShown = true;
                    viewBinding.cardViewAttendanceReport.animate().scaleY(1).scaleX(1).start();
                    // Clearing the title while expanded avoids showing it over the visible card.
                    viewBinding.collapseToolbar.setTitle("");
                }

            }
        }
    };

    private void performListener() {
        viewBinding.ivInfo.setOnClickListener(this);
        viewBinding.tvClose.setOnClickListener(this);
        viewBinding.cvSelectDepartment.setOnClickListener(this);
        viewBinding.cvFromDate.setOnClickListener(this);
        viewBinding.cvToDate.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);

        viewBinding.rvAttendanceHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) viewBinding.rvAttendanceHistory.getLayoutManager();

                // Runs on every scroll event. The guards below keep a single request in flight at
                // a time.
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // Load the next page once the last item is visible
                if (lastVisibleItemPosition == takeAttendanceHistoryAdapter.getItemCount() - 1) {
                    // isLoading is set before pageNo++, so further scroll events cannot request
                    // the same or a later page until setData or restorePagingAfterFailure clears
                    // it.
                    if (!isLoading && !isLastPage) {
                        isLoading = true;
                        pageNo++;
                        callAttendanceClassList();
                    }
                }
            }
        });
    }

    /**
     * Builds three slices in a fixed order (present, absent, leave), each with its own color, and
     * hands them to circularSeekBar with percent labels on. Any exception is printed and the chart
     * is left as it was.
     */
    public void pieChartData(float presentPer, float Apercent, float Leave) {
        try {
            ArrayList<PieHelper> arrayListPieHelper = new ArrayList<>();
            arrayListPieHelper.add(0, new PieHelper(presentPer, "Present", getResources().getColor(R.color.attendance_green)));
            arrayListPieHelper.add(1, new PieHelper(Apercent, "Absent", getResources().getColor(R.color.attendance_red)));
            arrayListPieHelper.add(2, new PieHelper(Leave, "Leave", getResources().getColor(R.color.attendance_yellow)));
            viewBinding.circularSeekBar.setDate(arrayListPieHelper);
            viewBinding.circularSeekBar.showPercentLabel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A new dialog and adapter are built on each open over the shared department list, so the
     * highlight always reflects the current departmentId.
     */
    private void displayDepartmentBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        View bottomSheetDialogView = LayoutInflater.from(mActivity).inflate(R.layout.take_attendance_bottom_sheet_item, null, false);
        TextView tvBottomSheetTitle = bottomSheetDialogView.findViewById(R.id.tvBottomSheetTitle);
        RecyclerView rvBottomSheetList = bottomSheetDialogView.findViewById(R.id.rvBottomSheetList);
        tvBottomSheetTitle.setText(getString(R.string.select_department));

        departmentAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, departmentResponseList, ((viewHolder, element, position) -> {
            if (departmentId.equalsIgnoreCase(String.valueOf(element.getId()))) {
                viewHolder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                viewHolder.txtElementName.setAlpha(1);
                viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                viewHolder.txtElementName.setAlpha(0.54f);
                viewHolder.view.setVisibility(View.INVISIBLE);
            }
            viewHolder.txtElementName.setText(element.getName());
            viewHolder.txtElementName.setOnClickListener(view -> {
                // Choosing a department only updates the label and tag. It takes effect on the
                // next request, such as a to-date pick, a broadcast or a scroll page.
                departmentId = String.valueOf(element.getId());
                departmentName = departmentResponseList.get(position).getName();
                setDepartment(departmentId, departmentName);
                bottomSheetDialog.dismiss();
            });
        }));
        rvBottomSheetList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBottomSheetList.setAdapter(departmentAdapter);
        bottomSheetDialog.setContentView(bottomSheetDialogView);
        bottomSheetDialog.show();
    }


    /**
     * The tag holds the id that callAttendanceClassList sends as department_id, and the text holds
     * the shown name.
     */
    private void setDepartment(String id, String departmentName) {
        viewBinding.tvDepartment.setText(departmentName);
        viewBinding.tvDepartment.setTag(id);
    }

    private void autoLoadData() {
        if (departmentResponseList == null)
            return;
        // Index 0 always exists because initArrayList adds the "all departments" entry first.
        departmentId = String.valueOf(departmentResponseList.get(0).getId());
        departmentName = departmentResponseList.get(0).getName();
        setDepartment(departmentId, departmentName);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            // Today's date is formatted as zero-padded yyyy-MM-dd with gettingFormat.
            String date = gettingFormat.format(cal.getTime());

            // Formatting and parsing back drops the time of day, leaving today at midnight.
            Date d = gettingFormat.parse(date);
            Calendar pastWeek = Calendar.getInstance();
            pastWeek.setTime(d);
            pastWeek.add(Calendar.DATE, -7);
            // From and to both start at today. The text uses settingFormat and the tag uses
            // gettingFormat, so the first request covers only today.
            viewBinding.tvFromDate.setText(settingFormat.format(gettingFormat.parse(date)));
            viewBinding.tvToDate.setText(settingFormat.format(gettingFormat.parse(date)));
            viewBinding.tvFromDate.setTag(date);
            viewBinding.tvToDate.setTag(date);
            pageNo = 1;
            callAttendanceClassList();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a date picker for the from date or the to date
     */
    private void datePicker(final boolean isFrom) {
        // A one-element array lets the anonymous listener change the flag. A to-date pick reloads
        // only on the first onDateSet of this dialog.
        final Boolean[] flag = {true};

        DatePickerDialog datePickerDialog = null;
        datePickerDialog = new DatePickerDialog(AttendanceHistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // mCalendar is updated in place, so the next picker opens on this date.
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DATE, dayOfMonth);
                if (isFrom) {
                    viewBinding.tvFromDate.setText(settingFormat.format(mCalendar.getTime()));
                    viewBinding.tvFromDate.setTag(gettingFormat.format(mCalendar.getTime()));
                    // Picking a from-date clears only the to-date text. The tag, which the request
                    // sends, keeps the previous to-date until a new one is picked.
                    viewBinding.tvToDate.setText("");
                } else {
                    viewBinding.tvToDate.setText(settingFormat.format(mCalendar.getTime()));
                    viewBinding.tvToDate.setTag(gettingFormat.format(mCalendar.getTime()));
                    if (flag[0]) {
                        if (takeAttendanceHistoryAdapter != null) {
                            takeAttendanceHistoryAdapter.clearAllRecord();
                        }

                        isLoading = true;
                        pageNo = 1;
                        callAttendanceClassList();
                        flag[0] = false;
                    }
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        // Neither date can be later than today.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        if (!isFrom) {
            try {
                // The from-date tag is parsed with settingFormat, which has the same pattern as
                // the tag. This sets the to-date minimum so that to is never before from. If
                // parsing fails, the trace is printed and no minimum is set.
                Date date = settingFormat.parse((String) viewBinding.tvFromDate.getTag());
                datePickerDialog.getDatePicker().setMinDate(date.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    /**
     * Returns the intent without starting it. NEW_TASK lets a non-activity context start it, and
     * the bundle travels under "data".
     */
    public static Intent callActivity(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AttendanceHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", bundle);
        return intent;
    }

    public static void callActivity(Activity activity, Bundle bundle, int requestCode) {
        Intent intent;
        // Request code -1 starts the screen without expecting a result. Any other code uses
        // startActivityForResult with that code.
        switch (requestCode) {
            case -1:
                intent = new Intent(activity, AttendanceHistoryActivity.class);
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
                break;
            default:
                intent = new Intent(activity, AttendanceHistoryActivity.class);
                intent.putExtra("data", bundle);
                activity.startActivityForResult(intent, requestCode);
                break;
        }
    }

    /**
     * Fetches a page of attendance history and
     * passes the result to setData
     */
    private synchronized void callAttendanceClassList() {
        // With no connection, the method returns. A page increment is undone and scroll paging
        // is enabled again.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            // On page 1 the method returns with no message, and isLoading stays true.
            restorePagingAfterFailure();
            return;
        }
        showProgressDialog();
        final HashMap<String, String> parametersMap = new HashMap<>();
        parametersMap.put("user_id", SharedPreferenceUtil.getString("user_id", ""));
        parametersMap.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        // Year defaults to 0 when none has been selected.
        parametersMap.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        // All three tags must be set before this point, because getTag().toString() fails on a
        // null tag. autoLoadData sets them before its first call.
        parametersMap.put("department_id", "" + viewBinding.tvDepartment.getTag().toString());
        parametersMap.put("date", "" + viewBinding.tvFromDate.getTag().toString());
        parametersMap.put("to_date", "" + viewBinding.tvToDate.getTag().toString());
        parametersMap.put("limit", "" + recordLimit);
        parametersMap.put("page_no", "" + pageNo);

        Logger.i(TAG, "callAttendanceClassList: parametersMap :: " + parametersMap.toString());

        ApiController.getAPIInterface().getAttendanceClassList2(parametersMap)
                .enqueue(new Callback<AttendanceHistoryModel>() {
                    @Override
                    public void onResponse(Call<AttendanceHistoryModel> call, Response<AttendanceHistoryModel> response) {
                        hideProgressDialog();
                        // A null body leaves the list unchanged and rolls back a page increment so
                        // that scrolling can retry.
                        if (response.body() == null) {
                            restorePagingAfterFailure();
                            return;
                        }
                        AttendanceHistoryModel attendanceHistoryModel = response.body();
                        // setData decides from the status whether to show the data, refresh the
                        // token or show the empty view.
                        setData(attendanceHistoryModel);
                        hideProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<AttendanceHistoryModel> call, Throwable t) {
                        hideProgressDialog();
                        // The progress dialog is hidden and a page increment is rolled back before
                        // the shared failure handling runs.
                        restorePagingAfterFailure();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Only pages after the first are rolled back. For example, a failed page 3 sets pageNo to 2
     * and enables paging, so the next scroll to the end asks for page 3 again. A failed page 1
     * leaves isLoading true.
     */
    private void restorePagingAfterFailure() {
        if (pageNo > 1) {
            pageNo--;
            isLoading = false;
        }
    }

    /**
     * Without a connection the method returns silently, with no progress dialog or message.
     */
    private void callAttendanceRemove(final AttendanceHistoryModel.Info attendanceHistoryData) {
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;
        showProgressDialog();
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("i_id", CommonUtils.GetData.getInstituteId());
        parameter.put("user_id", CommonUtils.GetData.getUserId());
        parameter.put("class_id", "" + attendanceHistoryData.getClass_id());
        parameter.put("subject_id", "" + attendanceHistoryData.getSubject_id());
        parameter.put("timestamp_key", "" + attendanceHistoryData.getTimestamp_key());
        // The record's real_time value is sent as the attendance date of the entry to remove.
        parameter.put("attendance_date", "" + attendanceHistoryData.getReal_time());
        parameter.put("attendance_id", "" + attendanceHistoryData.getAttendance_id());
        Logger.i(TAG, "@@@Parameter : " + parameter);
        ApiController.getAPIInterface().callAttendanceRemove(parameter).enqueue(new Callback<AttendanceHistoryModel>() {
            @Override
            public void onResponse(Call<AttendanceHistoryModel> call, Response<AttendanceHistoryModel> response) {
                hideProgressDialog();
                if (response.body() == null)
                    return;
                final AttendanceHistoryModel attendanceHistoryModel = response.body();
                switch (attendanceHistoryModel.getStatus()) {
                    // Status 0 means the record was removed. The whole list is rebuilt from page
                    // 1, because appended pages would otherwise keep the deleted row.
                    case 0:

                        if (takeAttendanceHistoryAdapter != null) {
                            takeAttendanceHistoryAdapter.clearAllRecord();
                        }

                        isLoading = true;
                        pageNo = 1;
                        callAttendanceClassList();
                        break;
                    default:
                        // On a token status, a fresh token is fetched and the same removal is
                        // retried through the callback.
                        if (Constant.checkJwtTokenStatus(attendanceHistoryModel.getStatus())) {
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callAttendanceRemove(attendanceHistoryData), attendanceHistoryModel.getStatus());
                        } else {
                            Toast.makeText(mActivity, getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }

            @Override
            public void onFailure(Call<AttendanceHistoryModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    /**
     * Shows the totals, appends the records and updates the pie chart
     */
    private void setData(AttendanceHistoryModel attendanceHistoryModel) {
        switch (attendanceHistoryModel.getStatus()) {
            case 0:

                // A full page suggests more data, so paging is enabled. With limit 10, a
                // total_class of 10 enables the next scroll load, while 7 leaves isLoading true
                // and ends paging.
                if (attendanceHistoryModel.getTotal_class() == recordLimit) {
                    isLoading = false;
                }

                // The totals cover the whole query, not just this page, and each page overwrites
                // them.
                viewBinding.tvTaken.setText(attendanceHistoryModel.getAll_total() + "");
                viewBinding.tvPercentage.setText(attendanceHistoryModel.getAll_total_percentage() + "");
                viewBinding.tvPresentCount.setText(attendanceHistoryModel.getAll_total_p() + "");
                viewBinding.tvAbsentCount.setText(attendanceHistoryModel.getAll_total_a() + "");
                viewBinding.tvLeaveCount.setText(attendanceHistoryModel.getAll_total_l() + "");

                // The empty view appears only when the first page is empty. An empty later page
                // keeps the rows already shown.
                if (attendanceHistoryModel.getInfo().size() > 0) {
                    viewBinding.rlEmptyView.setVisibility(View.GONE);
                } else {
                    if (pageNo == 1) {
                        viewBinding.rlEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.rlEmptyView.setVisibility(View.GONE);
                    }
                }

                // Rows are appended. Callers that restart at page 1 clear the adapter first.
                takeAttendanceHistoryAdapter.addNewRecord(attendanceHistoryModel.getInfo());

                double percentageP = 0, percentageA = 0, percentageL = 0;
                // Skips the chart when every count is zero, so a range with no records leaves the
                // previous chart in place.
                if (attendanceHistoryModel.getAll_total_p() != 0 || attendanceHistoryModel.getAll_total_a() != 0 || attendanceHistoryModel.getAll_total_l() != 0 || attendanceHistoryModel.getAll_total() != 0) {
                    double p = (attendanceHistoryModel.getAll_total_p() * 100);
                    double a = (attendanceHistoryModel.getAll_total_a() * 100);
                    double l = (attendanceHistoryModel.getAll_total_l() * 100);
                    if (!Double.isNaN(p)) {
                        // p is a double, so the division is floating point. For example, total 20
                        // with 15 present, 3 absent and 2 leave gives 75.0, 15.0 and 10.0.
                        percentageP = p / attendanceHistoryModel.getAll_total();
                    }

                    if (!Double.isNaN(a)) {
                        percentageA = a / attendanceHistoryModel.getAll_total();
                    }

                    if (!Double.isNaN(l)) {
                        percentageL = l / attendanceHistoryModel.getAll_total();
                    }

                    Logger.i(TAG, "setData: P : " + percentageP);
                    Logger.i(TAG, "setData: A : " + percentageA);
                    Logger.i(TAG, "setData: L : " + percentageL);

                    // df rounds to two decimals with fixed English symbols, so the string parses
                    // back with Float.parseFloat. For example, 66.666… becomes "66.67" and then
                    // 66.67f.
                    String strPercentageP = df.format(percentageP);
                    String strPercentageA = df.format(percentageA);
                    String strPercentageL = df.format(percentageL);

                    Logger.i(TAG, "setData: DecimalFormat >> P : " + strPercentageP);
                    Logger.i(TAG, "setData: DecimalFormat >> A : " + strPercentageA);
                    Logger.i(TAG, "setData: DecimalFormat >> L : " + strPercentageL);

                    pieChartData(Float.parseFloat(strPercentageP), Float.parseFloat(strPercentageA), Float.parseFloat(strPercentageL));
                }
                break;

            default:

                if (Constant.checkJwtTokenStatus(attendanceHistoryModel.getStatus())) {
                    // After a token refresh the same request is repeated with the same pageNo and
                    // tag values.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callAttendanceClassList(), attendanceHistoryModel.getStatus());
                } else {
                    // Other errors show the empty view only on page 1, and isLoading is not reset,
                    // so scroll paging stays blocked.
                    if (pageNo == 1) {
                        viewBinding.rlEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.rlEmptyView.setVisibility(View.GONE);
                    }
                }

                break;


        }
    }

    /**
     * Performs a circular reveal or hide animation on the view with the given id.
     * Needs Lollipop or higher.
     *
     * @param viewRootResId - id of the view to animate
     * @param viewAttachTo  - number of action buttons used to shift the animation center from the right edge
     * @param hasOverflow   - whether the overflow button width is also subtracted
     * @param direction     - true implies expanding out (reveal),
     *                      false implies retracting in (hide)
     */
    public void circleReveal(int viewRootResId, int viewAttachTo, boolean hasOverflow, final boolean direction) {

        // The view must already be laid out, because its width and height set the circle's center
        // and radius.
        final View myView = findViewById(viewRootResId);

        int w = myView.getWidth();
        if (viewAttachTo > 0) { // if center of attached view is to be used
            // With one button this subtracts half a button width, then the overflow width. For
            // example, width 1080, button 144 px and overflow 108 px give 1080 - 72 - 108 = 900,
            // used as both the center x and the radius.
            w -= (viewAttachTo * getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material))
                    - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2);
        }
        if (hasOverflow) {
            w -= getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        }
        int h = myView.getHeight();
        int cy = h / 2;
        Animator anim;

        // Reveal grows the radius from 0 to w, and hide shrinks it from w to 0.
        if (direction) {
            anim = ViewAnimationUtils.createCircularReveal(myView, w, cy, 0, w);
        } else {
            anim = ViewAnimationUtils.createCircularReveal(myView, w, cy, w, 0);
        }
        anim.setDuration(220);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding sets INVISIBLE only at the end, so the shrinking circle stays visible
                // while it animates.
                if (!direction) { // wasn't a reveal thus hide the element when animation ends
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                }
            }
        });
        if (direction) {
            // The view is made visible before starting, because a reveal on an invisible view
            // would draw nothing.
            myView.setVisibility(View.VISIBLE);
        }
        anim.start();

    }

}
