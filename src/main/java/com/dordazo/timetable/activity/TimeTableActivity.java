/*
 * Shows an institute's timetable for one chosen day, filtered either by class or by faculty within
 * a department. Startup loads the current institute, limits a calendar to the active academic
 * year, and fetches departments. Each successful response picks the first entry on its own and
 * moves on: departments lead to classes or faculty, and those lead to the timetable for the chosen
 * date. One bottom sheet serves two roles: it holds either the class-wise/faculty-wise switch or a
 * tappable list of departments, classes or faculty with an Apply button. Taps in a list change
 * only the "selected" fields; Apply copies them into the "applied" fields, and only those feed the
 * timetable request.
 */
package com.dordazo.timetable.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.DataUtils.InstituteResponseObj;
import com.dordazo.DataUtils.InstituteYears;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityTimeTableBinding;
import com.dordazo.dynamicTooltip.roomDatabase.databaseManager.RoomTooltipDatabaseManager;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.holidayCalendarModule.decorators.OneDayDecorator;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.TimeTableData;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;
import com.dordazo.timetable.adapter.TimeTableListingAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own calendar date listener and its own click listener for the two mode tabs, the two
 * selector fields and the Apply button, so every tap goes through onDateSelected or onClick.
 */
public class TimeTableActivity extends ParentAppCompatActivity implements OnDateSelectedListener, View.OnClickListener {


    ActivityTimeTableBinding activityTimeTableBinding;
    /**
     * The peek height is set to 0, so collapsed means fully hidden; expanded is the only visible
     * state this code sets.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private InstituteResponseObj instituteResponseObj;
    private CustomClassDepartmentSelectionAdapter mDepartmentAdapter, mClassAdapter, mFacultyAdapter;
    private TimeTableListingAdapter mTimeTableListingAdapter;
    /**
     * Date sent with every timetable request, always as dd-MM-yyyy; it starts as today and is
     * replaced on each calendar tap.
     */
    private String mSelectedDate = "";
    /**
     * Id (as a string) and name of the highlighted row in each list; they change on every tap but
     * reach the server only once Apply or an auto-selection copies the id into an applied field.
     */
    private String strSelectedDepartment = "", strSelectedDepartmentName = "";
    private String strSelectedClass = "", strSelectedClassName = "";
    private String strSelectedFaculty = "", strSelectedFacultyName = "";
    /**
     * Ids sent to the timetable endpoints. All three are sent in both modes, so the id for the
     * inactive mode keeps whatever was last applied.
     */
    private String strAppliedDepartment = "", strAppliedClass = "", strAppliedFaculty = "";
    /**
     * Tells Apply which list the sheet is showing: true for departments, false for classes or
     * faculty.
     */
    private boolean isDepartmentBottomSheetOpens = true;
    /**
     * Mode flag: true picks the faculty-wise endpoint and fills the second field from the faculty
     * list; false uses classes.
     */
    private boolean isFacultyWiseSelected = false;
    private ArrayList<ClassDepartmentModel.DataBean> arrayClassList = new ArrayList<>();
    private ArrayList<ClassDepartmentModel.DataBean> arrayDepartmentList = new ArrayList<>();
    private ArrayList<ClassDepartmentModel.DataBean> arrayFacultyList = new ArrayList<>();
    private ArrayList<TimeTableData.DataBean> arrayTimeTableListing = new ArrayList<>();
    /**
     * When true, the next calendar-mode menu tap switches to month view; each date tap sets it
     * back to true.
     */
    private boolean displayModeMonth;
    MenuItem infoItem;
    MenuItem filterItem;



    /**
     * Tooltip rows read from the local Room store for key 5; the fields below hold the values of
     * the row at positionForKey.
     */
    List<TooltipDataBeanModel> offlineDataModel;
    String strTitle,strMsg;
    int tooltipType,tooltipKey;
    /**
     * Index of the tooltip row that is read; it stays 0, so the first row is used.
     */
    int positionForKey=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialization, which reaches views both through it and
        // through findViewById.
        activityTimeTableBinding = DataBindingUtil.setContentView(this, R.layout.activity_time_table);
        initialization();
    }

    private void initialization() {
        // The institute must be loaded before initializationCalender, which walks its years to set
        // the calendar range.
        instituteResponseObj = new DatabaseUtils().getCurrentInstitute();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.timetable));
        }
        offlineDataModel = getOfflineToolTipData();
        // Reads the first row when the tooltip list for key 5 holds one; before the tooltips are
        // stored it is empty and the texts stay unset.
        if (offlineDataModel.size() > 0) {
            strTitle=offlineDataModel.get(positionForKey).getTitle();
            strMsg=offlineDataModel.get(positionForKey).getValue();
            tooltipType=offlineDataModel.get(positionForKey).getTooltiptype();
            tooltipKey=offlineDataModel.get(positionForKey).getKey();
        }


        // The sheet starts collapsed with a peek height of 0, so it stays off screen until a
        // filter or selector tap expands it.
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheet));
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Forces a new layout pass on each state change, because the containers inside may
                // have switched visibility while the sheet was moving.
                bottomSheet.requestLayout();
                bottomSheet.invalidate();
                // The blur overlay shown while sliding is hidden again only once the sheet is
                // fully collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    findViewById(R.id.viewBlur).setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Between collapsed and expanded, slideOffset runs from 0 to 1, so the blur fades
                // in as the sheet rises and fades out as it drops.
                findViewById(R.id.viewBlur).setVisibility(View.VISIBLE);
                findViewById(R.id.viewBlur).setAlpha(slideOffset);
            }
        });
        activityTimeTableBinding.recycleViewElementListing.setLayoutManager(new LinearLayoutManager(mContext));
        activityTimeTableBinding.recycleViewElementListing.setItemAnimator(new DefaultItemAnimator());

        activityTimeTableBinding.rvSubjectList.setLayoutManager(new LinearLayoutManager(mContext));
        activityTimeTableBinding.rvSubjectList.setItemAnimator(new DefaultItemAnimator());
        // The timetable adapter is built once over arrayTimeTableListing; later responses refill
        // that list in place and then call notifyDataSetChanged.
        mTimeTableListingAdapter = new TimeTableListingAdapter(mActivity, arrayTimeTableListing);
        activityTimeTableBinding.rvSubjectList.setAdapter(mTimeTableListingAdapter);
        activityTimeTableBinding.txtClassWise.setOnClickListener(this);
        activityTimeTableBinding.txtFacultyWise.setOnClickListener(this);
        activityTimeTableBinding.txtBottomSheetApply.setOnClickListener(this);
        activityTimeTableBinding.etSelectDepartment.setOnClickListener(this);
        activityTimeTableBinding.etClass.setOnClickListener(this);

        // The three selection adapters must be created before callWebServiceFetchDepartments,
        // whose callbacks notify them and may chain into class or faculty requests.
        initializationCalender();
        initializationDepartmentListRecyclerView();
        initializationClassListRecyclerView();
        initializationFacultyRecyclerView();
        callWebServiceFetchDepartments();

    }
    private List<TooltipDataBeanModel> getOfflineToolTipData() {
        // Reads the stored tooltip rows for key 5; the caller checks the size before it reads the
        // first row.
        return RoomTooltipDatabaseManager.getInstance().getTooltipData(5);
    }

    private void initializationCalender() {
        // Tile sizes are in dp; these give compact cells suited to the week strip.
        activityTimeTableBinding.calendarView.setTileWidthDp(50);
        activityTimeTableBinding.calendarView.setTileHeightDp(30);
        // Today is selected first and also sets both bounds, so if no year matches, or a date
        // fails to parse, the calendar range shrinks to today alone.
        LocalDate minDate = LocalDate.now();
        activityTimeTableBinding.calendarView.setSelectedDate(minDate);
        activityTimeTableBinding.calendarView.setOnDateChangedListener(this);
        // Kept in dd-MM-yyyy to match the string built in onDateSelected, since both feed the same
        // request parameter.
        mSelectedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        LocalDate startDate = minDate;
        LocalDate endDate = minDate;
        // Limit the calendar to the start and end dates of the current academic year
        for (InstituteYears year : instituteResponseObj.getYears()) {
            // Years are matched by turning the numeric id into a string and comparing it with the
            // stored year id; if several match, the last one sets the bounds.
            if (String.valueOf(year.getId()).equalsIgnoreCase(CommonUtils.GetData.getYearId())) {
                String strStartDate = year.getStart_date();
                String strEndDate = year.getEnd_date();
                // Server dates come as yyyy-MM-dd. Each is parsed to a Date and split back into
                // day, month and year strings to build a threeten LocalDate; for example, fields
                // "07" and "06" with year Y give LocalDate.of(Y, 6, 7), because parseInt drops the
                // leading zero.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = formatter.parse(strStartDate);
                    String dd = (String) DateFormat.format("dd", date);
                    String MM = (String) DateFormat.format("MM", date);
                    String yyyy = (String) DateFormat.format("yyyy", date);
                    startDate = LocalDate.of(Integer.parseInt(yyyy), Integer.parseInt(MM), Integer.parseInt(dd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    Date date = formatter.parse(strEndDate);
                    String dd = (String) DateFormat.format("dd", date);
                    String MM = (String) DateFormat.format("MM", date);
                    String yyyy = (String) DateFormat.format("yyyy", date);
                    endDate = LocalDate.of(Integer.parseInt(yyyy), Integer.parseInt(MM), Integer.parseInt(dd));
                } catch (ParseException e) {
                    // As with the start date, a failed parse leaves the end bound at today.
                    e.printStackTrace();

                }
            }
        }


        // Min and max are set in one state edit, and days outside the range cannot be picked.
        activityTimeTableBinding.calendarView.state().edit()
                .setMinimumDate(startDate)
                .setMaximumDate(endDate)
                .commit();
        // Starts in the state where the next calendar-mode menu tap switches to month view.
        displayModeMonth = true;
        displayModeMonth = true;
        final OneDayDecorator oneDayDecorator = new OneDayDecorator();

        activityTimeTableBinding.calendarView.addDecorators(oneDayDecorator);
    }

    private void initializationClassListRecyclerView() {

        // Binder run for each class row: the row whose id equals strSelectedClass is shown in
        // primary blue with its underline view visible, and the others are shown in black at 54%
        // alpha.
        mClassAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayClassList, (holder, bean, position) -> {
            if (strSelectedClass.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getName());
            holder.txtElementName.setOnClickListener(view -> {
                // A tap only changes the selection; the timetable uses it after Apply.
                // notifyDataSetChanged rebinds every row so the old highlight clears.
                strSelectedClass = String.valueOf(bean.getId());
                // The name is read from the list at the bound position so Apply can show it in the
                // etClass field.
                strSelectedClassName = arrayClassList.get(position).getName();
                mClassAdapter.notifyDataSetChanged();
            });
        });
    }

    private void initializationFacultyRecyclerView() {

        // Same binder as the class list, keyed on strSelectedFaculty and arrayFacultyList.
        mFacultyAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayFacultyList, (holder, bean, position) -> {
            if (strSelectedFaculty.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getName());
            holder.txtElementName.setOnClickListener(view -> {
                // As with classes, this only highlights; Apply copies the id into
                // strAppliedFaculty and fetches the timetable.
                strSelectedFaculty = String.valueOf(bean.getId());
                strSelectedFacultyName = arrayFacultyList.get(position).getName();
                mFacultyAdapter.notifyDataSetChanged();
            });
        });
    }

    private void initializationDepartmentListRecyclerView() {

        // Same binder again, keyed on strSelectedDepartment and arrayDepartmentList.
        mDepartmentAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayDepartmentList, (holder, bean, position) -> {
            if (strSelectedDepartment.equalsIgnoreCase(String.valueOf(bean.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(bean.getName());
            holder.txtElementName.setOnClickListener(view -> {
                // Picking a department here does not reload classes or faculty; that happens only
                // when Apply is pressed.
                strSelectedDepartment = String.valueOf(bean.getId());
                strSelectedDepartmentName = arrayDepartmentList.get(position).getName();
                mDepartmentAdapter.notifyDataSetChanged();
            });
        });


    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

        // Resets the view toggle so the next calendar-mode menu tap switches to month view.
        displayModeMonth = true;
        int selectedDay = date.getDay();
        int selectedMonth = date.getMonth();
        int selectedYear = date.getYear();
        // Day and month are padded to two digits and the year is appended as is, so day 5 and
        // month 3 become "05-03-" followed by the year, matching the dd-MM-yyyy form set in
        // initializationCalender.
        mSelectedDate = String.format("%02d", selectedDay) + "-" + String.format("%02d", selectedMonth) + "-" + selectedYear;
        // Refetches at once with the department, class and faculty already applied; the date needs
        // no Apply step.
        callWebServiceFetchTimeTableData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_homework_calendar, menu);

        filterItem = menu.findItem(R.id.action_filter);
        infoItem = menu.findItem(R.id.action_info);
        // Parents and students get no filter or info items, so for them the departments and
        // classes chosen on their own at startup cannot be changed.
        if (CommonUtils.GetData.isParentLoggedIn()||CommonUtils.GetData.isStudentLoggedIn()) {
            filterItem.setVisible(false);
            infoItem.setVisible(false);
        } else {
            filterItem.setVisible(true);
            infoItem.setVisible(true);
        }
        return true ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back from the toolbar first closes an open sheet and finishes the activity only when
            // the sheet is not expanded.
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                finish();
            }
        }else if (item.getItemId() == R.id.action_filter) {
            // The filter item opens or closes the class-wise/faculty-wise switch.
            showOrHideClassWiseBottomSheet();
        } else if (displayModeMonth) {
            activityTimeTableBinding.calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            displayModeMonth = false;
        } else {
            activityTimeTableBinding.calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            displayModeMonth = true;
        }
        // super is called for every item, including home after finish.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the mode switch instead of the list and hides Apply, since tapping a mode tab takes
     * effect at once.
     */
    private void showOrHideClassWiseBottomSheet() {
        activityTimeTableBinding.txtBottomSheetApply.setVisibility(View.GONE);
        activityTimeTableBinding.txtBottomSheetTitle.setText(getString(R.string.selection));
        activityTimeTableBinding.linearClassWiseContainer.setVisibility(View.VISIBLE);
        activityTimeTableBinding.linearListingContainer.setVisibility(View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts as a toggle: a collapsed sheet expands and any other state collapses, so
                // calling this while the sheet is open closes it.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    activityTimeTableBinding.bottomSheet.requestLayout();
                    activityTimeTableBinding.bottomSheet.invalidate();
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }
    /**
     * The same toggle, but it shows the list container and Apply; callers set the title and swap
     * in the adapter.
     */
    private void showClassDepartmentSelectionBottomSheet() {
        activityTimeTableBinding.txtBottomSheetApply.setVisibility(View.VISIBLE);
        activityTimeTableBinding.linearClassWiseContainer.setVisibility(View.GONE);
        activityTimeTableBinding.linearListingContainer.setVisibility(View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    activityTimeTableBinding.bottomSheet.requestLayout();
                    activityTimeTableBinding.bottomSheet.invalidate();
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }
    //******Web Services****
    private void callWebServiceFetchDepartments() {
        // Without a connection the call returns quietly: no progress dialog, no message, and the
        // current lists stay as they are.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        showProgressDialog();
        ApiController.getAPIInterface().getDepartments(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getYearId()
                , CommonUtils.GetData.getRoleId()
                , CommonUtils.GetData.getSubRoleId()
                , ""
                , CommonUtils.GetData.getInstituteUserIdAsParentCondition()).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                // The progress dialog is hidden first on every path; a null body then ends the
                // chain with no message.
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                ClassDepartmentModel classDepartmentModel = response.body();
                // Status 0 means success. A status that Constant.checkJwtTokenStatus accepts
                // triggers a token refresh, and this same call runs again afterwards; any other
                // status shows a generic error toast.
                if (classDepartmentModel.getStatus() == 0) {

                    if (classDepartmentModel.getData().size() > 0) {
                        arrayDepartmentList.clear();
                        arrayDepartmentList.addAll(classDepartmentModel.getData());

                    } else {
                        arrayDepartmentList.clear();
                    }
                    mDepartmentAdapter.notifyDataSetChanged();
                    // The first department is selected and applied on its own, then the chain goes
                    // on to faculty or classes by mode. With no departments the chain stops and
                    // the earlier selection fields are left as they were.
                    if (arrayDepartmentList.size() > 0) {
                        strSelectedDepartment = String.valueOf(arrayDepartmentList.get(0).getId());
                        strSelectedDepartmentName = arrayDepartmentList.get(0).getName();
                        strAppliedDepartment = strSelectedDepartment;
                        activityTimeTableBinding.etSelectDepartment.setText(arrayDepartmentList.get(0).getName());
                        if (isFacultyWiseSelected) {
                            callWebServiceFetchFaculty();
                        } else {
                            callWebServiceFetchClassRooms();
                        }
                    }
                }else if(Constant.checkJwtTokenStatus(classDepartmentModel.getStatus())){
                    // The retry calls this method again, so the chain below restarts once the
                    // fresh token is in place.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()->{
                            callWebServiceFetchDepartments();
                    },classDepartmentModel.getStatus());
                }else {
                    CommonUtils.showSomethingWentWrongToast();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceFetchClassRooms() {
        // Offline, the request is skipped and the class list and etClass keep their previous
        // contents.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        CommonUtils.GetData.getInstituteUserIdAsParentCondition();

        showProgressDialog();
        // Sends strSelectedDepartment; at both callers it equals strAppliedDepartment, having just
        // been set or copied.
        ApiController.getAPIInterface().getClassRooms(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getYearId()
                , CommonUtils.GetData.getRoleId()
                , CommonUtils.GetData.getSubRoleId()
                , CommonUtils.GetData.getInstituteUserIdAsParentCondition()
                , strSelectedDepartment).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                ClassDepartmentModel classDepartmentModel = response.body();
                if (classDepartmentModel.getStatus() == 0) {

                    if (classDepartmentModel.getData().size() > 0) {
                        arrayClassList.clear();
                        arrayClassList.addAll(classDepartmentModel.getData());

                    } else {
                        arrayClassList.clear();
                    }
                    mClassAdapter.notifyDataSetChanged();

                    // The first class is applied on its own and the timetable is fetched straight
                    // away, so a new department always shows a timetable without a second Apply.
                    if (arrayClassList.size() > 0) {
                        strSelectedClass = String.valueOf(arrayClassList.get(0).getId());
                        strAppliedClass = strSelectedClass;
                        activityTimeTableBinding.etClass.setText(arrayClassList.get(0).getName());
                        activityTimeTableBinding.etClass.setEnabled(true);
                        callWebServiceFetchTimeTableData();
                    }else {
                        // With no classes the field shows a notice and is disabled, so taps on it
                        // no longer open the class list and no timetable request is made.
                        activityTimeTableBinding.etClass.setText(getString(R.string.noClassRoomFound));
                        activityTimeTableBinding.etClass.setEnabled(false);

                    }
                }
               else if(Constant.checkJwtTokenStatus(classDepartmentModel.getStatus())){
                    // After the token refresh this request runs again with the same department.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()->{
                        callWebServiceFetchClassRooms();
                    },classDepartmentModel.getStatus());
                }else {
                   // Unlike the department request, a failure here shows the server's own message.
                   Toast.makeText(mActivity, classDepartmentModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);

            }
        });
    }

    /**
     * Works like callWebServiceFetchClassRooms but for faculty-wise mode; the faculty list fills
     * the same etClass field.
     */
    private void callWebServiceFetchFaculty() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        showProgressDialog();
        ApiController.getAPIInterface().getFacultyData(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getYearId()
                , CommonUtils.GetData.getRoleId()
                , CommonUtils.GetData.getSubRoleId()
                , CommonUtils.GetData.getInstituteUserIdAsParentCondition()
                , strSelectedDepartment).enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                ClassDepartmentModel classDepartmentModel = response.body();
                if (classDepartmentModel.getStatus() == 0) {

                    if (classDepartmentModel.getData().size() > 0) {
                        arrayFacultyList.clear();
                        arrayFacultyList.addAll(classDepartmentModel.getData());

                    } else {
                        arrayFacultyList.clear();
                    }
                    mFacultyAdapter.notifyDataSetChanged();

                    if (arrayFacultyList.size() > 0) {
                        // The first faculty entry is applied on its own and its name is written
                        // into etClass, which serves as the faculty field in this mode.
                        strSelectedFaculty = String.valueOf(arrayFacultyList.get(0).getId());
                        strAppliedFaculty = strSelectedFaculty;

                        activityTimeTableBinding.etClass.setText(arrayFacultyList.get(0).getName());
                        activityTimeTableBinding.etClass.setEnabled(true);

                        callWebServiceFetchTimeTableData();
                    }else {
                        // With no faculty the field is disabled, which blocks opening an empty
                        // faculty list.
                        activityTimeTableBinding.etClass.setText(getString(R.string.noFacultFound));
                        activityTimeTableBinding.etClass.setEnabled(false);

                    }
                }
                else if(Constant.checkJwtTokenStatus(classDepartmentModel.getStatus())){
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()->{
                        callWebServiceFetchFaculty();
                    },classDepartmentModel.getStatus());
                }else {
                    Toast.makeText(mActivity, classDepartmentModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                hideProgressDialog();

                CommonUtils.apiResultFailureProcedure(t);

            }
        });
    }

    private void callWebServiceFetchTimeTableData() {
        // Offline, the list keeps the previous date's rows and nothing tells the user.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Call<TimeTableData> call;
        // Both endpoints take the same arguments, including all three applied ids and
        // mSelectedDate; only the method picked by the mode differs.
        if (isFacultyWiseSelected) {
            call = ApiController.getAPIInterface().getTimeTableDataFacultyWise(CommonUtils.GetData.getInstituteId()
                    , CommonUtils.GetData.getYearId()
                    , CommonUtils.GetData.getRoleId()
                    , CommonUtils.GetData.getInstituteUserId()
                    , CommonUtils.GetData.getSubRoleId()
                    , strAppliedDepartment, strAppliedClass, strAppliedFaculty
                    , mSelectedDate);
        } else {
            call = ApiController.getAPIInterface().getTimeTableDataClassWise(CommonUtils.GetData.getInstituteId()
                    , CommonUtils.GetData.getYearId()
                    , CommonUtils.GetData.getRoleId()
                    , CommonUtils.GetData.getInstituteUserId()
                    , CommonUtils.GetData.getSubRoleId()
                    , strAppliedDepartment, strAppliedClass, strAppliedFaculty
                    , mSelectedDate);
        }

        // The progress dialog is shown only after the connection check, so an offline tap never
        // leaves a dialog open.
        showProgressDialog();
        call.enqueue(new Callback<TimeTableData>() {
            @Override
            public void onResponse(Call<TimeTableData> call, Response<TimeTableData> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                TimeTableData timeTableData = response.body();
                if (timeTableData.getStatus() == 0) {

                    // Rows are replaced in place; an empty result shows the "no data" text in
                    // place of the list.
                    if (timeTableData.getData().size() > 0) {
                        arrayTimeTableListing.clear();
                        arrayTimeTableListing.addAll(timeTableData.getData());
                        activityTimeTableBinding.txtNoDataFound.setVisibility(View.GONE);
                        activityTimeTableBinding.rvSubjectList.setVisibility(View.VISIBLE);

                    } else {
                        arrayTimeTableListing.clear();
                        activityTimeTableBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                        activityTimeTableBinding.rvSubjectList.setVisibility(View.GONE);

                    }
                    mTimeTableListingAdapter.notifyDataSetChanged();
                }
                else if(Constant.checkJwtTokenStatus(timeTableData.getStatus())){
                    // After the token refresh, the retry reads the applied fields again, so a
                    // selection applied in the meantime is the one requested.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()->{
                        callWebServiceFetchTimeTableData();
                    },timeTableData.getStatus());
                }else {
                    // On a non-success status the old rows are cleared, so the timetable of a
                    // previous date or class does not stay on screen.
                    activityTimeTableBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                    activityTimeTableBinding.rvSubjectList.setVisibility(View.GONE);
                    arrayTimeTableListing.clear();
                    mTimeTableListingAdapter.notifyDataSetChanged();
                    Toast.makeText(mActivity, timeTableData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TimeTableData> call, Throwable t) {
                hideProgressDialog();
                // A transport failure leaves the current rows and visibility as they were.
                CommonUtils.apiResultFailureProcedure(t);

            }
        });
    }

    /**
     * Switching mode restyles the tabs, closes the open switch sheet through the toggle, and
     * restarts the chain from departments, which again picks the first department instead of
     * keeping the applied one.
     */
    private void setFilterWiseSelection(boolean value) {
        isFacultyWiseSelected = value;
        if (isFacultyWiseSelected) {
            activityTimeTableBinding.txtFacultyWise.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            activityTimeTableBinding.txtFacultyWise.setAlpha(1.0f);
            activityTimeTableBinding.viewFacultyWise.setVisibility(View.VISIBLE);
            activityTimeTableBinding.txtClassWise.setTextColor(Color.parseColor("#000000"));
            activityTimeTableBinding.txtClassWise.setAlpha(0.54f);
            activityTimeTableBinding.viewClassWise.setVisibility(View.INVISIBLE);
        } else {
            activityTimeTableBinding.txtClassWise.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            activityTimeTableBinding.txtClassWise.setAlpha(1.0f);
            activityTimeTableBinding.viewClassWise.setVisibility(View.VISIBLE);
            activityTimeTableBinding.txtFacultyWise.setTextColor(Color.parseColor("#000000"));
            activityTimeTableBinding.txtFacultyWise.setAlpha(0.54f);
            activityTimeTableBinding.viewFacultyWise.setVisibility(View.INVISIBLE);
        }

        // The sheet is open here because the tab was tapped inside it, so this toggle call closes
        // it.
        showOrHideClassWiseBottomSheet();
        callWebServiceFetchDepartments();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etClass:
                // Opens the list sheet for the second field and picks the faculty or class adapter
                // by mode; Apply then commits from that list.
                if (mClassAdapter != null) {
                    isDepartmentBottomSheetOpens = false;
                    showClassDepartmentSelectionBottomSheet();
                    if (isFacultyWiseSelected) {
                        activityTimeTableBinding.txtBottomSheetTitle.setText(getString(R.string.faculty));
                        activityTimeTableBinding.recycleViewElementListing.setAdapter(mFacultyAdapter);
                        mFacultyAdapter.notifyDataSetChanged();
                    } else {
                        activityTimeTableBinding.txtBottomSheetTitle.setText(getString(R.string.classes));
                        activityTimeTableBinding.recycleViewElementListing.setAdapter(mClassAdapter);
                        mClassAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case R.id.etSelectDepartment:
                if (mDepartmentAdapter != null) {
                    // Marks the sheet as the department list so Apply knows to reload classes or
                    // faculty afterwards.
                    activityTimeTableBinding.txtBottomSheetTitle.setText(getString(R.string.departments));
                    isDepartmentBottomSheetOpens = true;
                    showClassDepartmentSelectionBottomSheet();
                    activityTimeTableBinding.recycleViewElementListing.setAdapter(mDepartmentAdapter);
                    mDepartmentAdapter.notifyDataSetChanged();
                }

                break;

            case R.id.txtBottomSheetApply:
                if (isDepartmentBottomSheetOpens) {
                    // Applying a department reloads its classes or faculty, and that callback
                    // applies the first entry and fetches the timetable.
                    if (!strSelectedDepartment.isEmpty()) {
                        activityTimeTableBinding.etSelectDepartment.setText(strSelectedDepartmentName);
                        strAppliedDepartment = strSelectedDepartment;
                        if (isFacultyWiseSelected) {
                            callWebServiceFetchFaculty();
                        } else {
                            callWebServiceFetchClassRooms();
                        }
                    }
                } else {
                    // An empty selection means the list never loaded, so nothing is applied or
                    // fetched.
                    if (isFacultyWiseSelected) {
                        if (!strSelectedFaculty.isEmpty()) {
                            activityTimeTableBinding.etClass.setText(strSelectedFacultyName);
                            strAppliedFaculty = strSelectedFaculty;
                            callWebServiceFetchTimeTableData();
                        }
                    } else {
                        if (!strSelectedClass.isEmpty()) {
                            activityTimeTableBinding.etClass.setText(strSelectedClassName);
                            strAppliedClass = strSelectedClass;
                            callWebServiceFetchTimeTableData();
                        }
                    }
                }

                // Apply is visible only while the list sheet is expanded, so this toggle call
                // closes it.
                showClassDepartmentSelectionBottomSheet();

                break;
            case R.id.txtClassWise:
                // Class-wise mode; the tab reloads departments and then classes.
                setFilterWiseSelection(false);
                break;
            case R.id.txtFacultyWise:
                // Faculty-wise mode; the tab reloads departments and then faculty.
                setFilterWiseSelection(true);
                break;
        }
    }

    /**
     * Reports whether timetable requests use the faculty-wise endpoint and the faculty list.
     */
    public boolean isFacultyWiseSelected() {
        return isFacultyWiseSelected;

    }


}
