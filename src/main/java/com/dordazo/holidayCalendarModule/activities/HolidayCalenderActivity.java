package com.dordazo.holidayCalendarModule.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityHolidayCalenderBinding;
import com.dordazo.holidayCalendarModule.adapters.AdapterForClassAndType;
import com.dordazo.holidayCalendarModule.adapters.AdapterHolidayCalenderClassList;
import com.dordazo.holidayCalendarModule.adapters.AdapterHolidayDetailClassList;
import com.dordazo.holidayCalendarModule.adapters.AdapterHolidayDetailJobRoleList;
import com.dordazo.holidayCalendarModule.adapters.AdapterWeekOff;
import com.dordazo.holidayCalendarModule.adapters.AllHolidayAdapter;
import com.dordazo.holidayCalendarModule.adapters.CustomRoleSelectionAdapter;
import com.dordazo.holidayCalendarModule.adapters.HolidayAdapter;
import com.dordazo.holidayCalendarModule.decorators.OneDayDecorator;
import com.dordazo.holidayCalendarModule.popupMenuUtils.PowerMenuItem;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.HolidayClassJobListModel;
import com.dordazo.model.HolidayDataModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.mpt.storage.SharedPreferenceUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.json.JSONObject;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Academic calendar: the month's holidays, half days and events under a month calendar, the
 * week-offs and the whole year's list in a bottom sheet, a detail sheet per entry, a filter
 * (admin and faculty) by role, class, job title and type, and create / edit / delete for users
 * with the rights the server sends.
 */
public class HolidayCalenderActivity extends ParentAppCompatActivity implements OnMonthChangedListener, View.OnClickListener {

    public static final int REQUEST_CODE_CREATE_UPDATE = 501;

    ActivityHolidayCalenderBinding binding;
    private HolidayDataModel mHolidayDataModel;
    private final List<HolidayDataModel.DataBean> arrayMonthHolidays = new ArrayList<>();
    private final List<HolidayDataModel.DataBean> arrayAllHolidays = new ArrayList<>();
    private final List<HolidayDataModel.WeekoffDataBean> arrayWeekOffs = new ArrayList<>();
    private final List<String> arrayDetailClasses = new ArrayList<>();
    private final List<HolidayDataModel.DataBean.UserRoleBean> arrayDetailRoles = new ArrayList<>();
    private HolidayAdapter mHolidayAdapter;
    private AllHolidayAdapter mAllHolidayAdapter;
    private AdapterWeekOff mAdapterWeekOff;
    private AdapterHolidayDetailClassList mDetailClassAdapter;
    private AdapterHolidayDetailJobRoleList mDetailRoleAdapter;
    private BottomSheetBehavior mAllListBottomSheet, mFilterBottomSheet, mDetailBottomSheet;
    private CalendarDay mCurrentMonth;

    // filter: roles (3 students, 2 staff), classes, job titles and types (1 holiday, 2 half day,
    // 3 week-off, 4 event); empty means all
    private final List<GenericAPIResponse> arrayRoles = new ArrayList<>();
    private final List<GenericAPIResponse> arrayTypes = new ArrayList<>();
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arrayClasses = new ArrayList<>();
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arraySelectedClasses = new ArrayList<>();
    private final List<HolidayClassJobListModel.DataBean.JobtitlesBean> arrayJobs = new ArrayList<>();
    private final Set<Integer> selectedJobIds = new HashSet<>();
    private final Set<Integer> selectedRoleIds = new HashSet<>();
    private final Set<Integer> selectedTypeIds = new HashSet<>();
    private String strFilterRole = "", strFilterClasses = "", strFilterJobs = "", strFilterTypes = "";
    private AdapterHolidayCalenderClassList mClassAdapter;
    private CustomRoleSelectionAdapter<GenericAPIResponse> mRoleAdapter;
    private CustomRoleSelectionAdapter<HolidayClassJobListModel.DataBean.JobtitlesBean> mJobAdapter;
    private AdapterForClassAndType<GenericAPIResponse> mTypeAdapter;

    /** Records when a holiday push (create, update or delete) arrived and what it carried. */
    public static void notificationTime(Context context, JSONObject json) {
        SharedPreferenceUtil.putValue("holiday_notification_time", String.valueOf(System.currentTimeMillis()));
        SharedPreferenceUtil.putValue("holiday_notification_data", json == null ? "" : json.toString());
        SharedPreferenceUtil.save();
    }

    public HolidayDataModel getHolidayDataModel() {
        return mHolidayDataModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday_calender);
        initialization();
    }

    private void initialization() {
        setSupportActionBar(binding.calendarToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.holiday_calendar_title));
        }

        mAllListBottomSheet = BottomSheetBehavior.from(binding.bottomSheet);
        mFilterBottomSheet = BottomSheetBehavior.from(binding.bottomSheetFilter);
        mFilterBottomSheet.setPeekHeight(0);
        mFilterBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mDetailBottomSheet = BottomSheetBehavior.from(binding.bottomSheetDetailHoliday);
        mDetailBottomSheet.setPeekHeight(0);
        mDetailBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        initializationCalender();
        initializationRecyclerViews();
        initializationFilter();

        binding.txtViewAllLeaves.setOnClickListener(this);
        binding.btnCloseDetailBottomSheet.setOnClickListener(this);
        binding.txtApplyFilter.setOnClickListener(this);
        binding.txtClearFilter.setOnClickListener(this);
        binding.viewBlur.setOnClickListener(this);
        binding.fabHalfDayBtn.setOnClickListener(this);
        binding.fabHolidayEventBtn.setOnClickListener(this);

        callWebServiceHolidayList(true);
        if (!CommonUtils.GetData.isParentLoggedIn() && !CommonUtils.GetData.isStudentLoggedIn()) {
            callWebServiceClassJobList();
        }
    }

    private void initializationCalender() {
        binding.calendarView.setTileWidthDp(50);
        binding.calendarView.setTileHeightDp(40);
        binding.calendarView.setSelectedDate(LocalDate.now());
        binding.calendarView.setOnMonthChangedListener(this);
        mCurrentMonth = binding.calendarView.getCurrentDate();
        binding.calendarView.addDecorators(new OneDayDecorator());
    }

    private void initializationRecyclerViews() {
        binding.rvEvents.setLayoutManager(new LinearLayoutManager(mContext));
        mHolidayAdapter = new HolidayAdapter(mActivity, arrayMonthHolidays, this::showHolidayDetail);
        mHolidayAdapter.setOnHolidayMenuClickListener((v, item, position, eventData) -> onHolidayMenuItemClick(item, eventData));
        binding.rvEvents.setAdapter(mHolidayAdapter);

        binding.rvAllLeaveList.setLayoutManager(new LinearLayoutManager(mContext));
        mAllHolidayAdapter = new AllHolidayAdapter(mActivity, arrayAllHolidays, position -> {
            int section = mAllHolidayAdapter.getSectionIndex(position);
            if (mAllHolidayAdapter.isSectionExpanded(section)) {
                mAllHolidayAdapter.collapseSection(section);
            } else {
                mAllHolidayAdapter.expandSection(section);
            }
        }, this::showHolidayDetail);
        mAllHolidayAdapter.setOnHolidayMenuClickListener((view, item, adapterPosition, holidayData) -> onHolidayMenuItemClick(item, holidayData));
        binding.rvAllLeaveList.setAdapter(mAllHolidayAdapter);

        binding.rvWeekOffList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapterWeekOff = new AdapterWeekOff(mActivity, arrayWeekOffs, this::showWeekOffDetail);
        mAdapterWeekOff.setOnWeekOffMenuClickListener((v, item, position, weekOffData) -> onWeekOffMenuItemClick(item, weekOffData));
        binding.rvWeekOffList.setAdapter(mAdapterWeekOff);

        binding.rvDetailClassList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDetailClassAdapter = new AdapterHolidayDetailClassList(mActivity, arrayDetailClasses);
        binding.rvDetailClassList.setAdapter(mDetailClassAdapter);
        binding.rvDetailRoleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDetailRoleAdapter = new AdapterHolidayDetailJobRoleList(mActivity, arrayDetailRoles);
        binding.rvDetailRoleList.setAdapter(mDetailRoleAdapter);
    }

    private void initializationFilter() {
        arrayRoles.add(new GenericAPIResponse(3, getString(R.string.holiday_students)));
        arrayRoles.add(new GenericAPIResponse(2, getString(R.string.holiday_staff)));
        arrayTypes.add(new GenericAPIResponse(1, getString(R.string.Holiday)));
        arrayTypes.add(new GenericAPIResponse(2, getString(R.string.HalfDay)));
        arrayTypes.add(new GenericAPIResponse(3, getString(R.string.WeekOff)));
        arrayTypes.add(new GenericAPIResponse(4, getString(R.string.Event)));

        binding.rvSelectRoles.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRoleAdapter = new CustomRoleSelectionAdapter<>(mActivity, arrayRoles, (holder, data, position) -> {
            holder.txtElementName.setText(data.getMsg());
            markSelected(holder.txtElementName, holder.view, selectedRoleIds.contains(data.getStatus()));
            holder.itemView.setOnClickListener(v -> {
                toggle(selectedRoleIds, data.getStatus());
                showFilterSections();
                mRoleAdapter.notifyDataSetChanged();
            });
        });
        binding.rvSelectRoles.setAdapter(mRoleAdapter);

        binding.rvClassList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassAdapter = new AdapterHolidayCalenderClassList(mActivity, arrayClasses, arraySelectedClasses, (position, isChecked, departmentId) -> {
            for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arrayClasses) {
                if (classroom.getDepartment_id() == departmentId) {
                    arraySelectedClasses.remove(classroom);
                    if (isChecked) {
                        arraySelectedClasses.add(classroom);
                    }
                }
            }
            refreshClassList();
        }, position -> {
            int section = mClassAdapter.getSectionIndex(position);
            if (mClassAdapter.isSectionExpanded(section)) {
                mClassAdapter.collapseSection(section);
            } else {
                mClassAdapter.expandSection(section);
            }
        }, (holder, classroomsBean, position) -> {
            holder.cbRole.setOnCheckedChangeListener(null);
            holder.cbRole.setText(classroomsBean.getName());
            holder.cbRole.setChecked(arraySelectedClasses.contains(classroomsBean));
            holder.cbRole.setOnCheckedChangeListener((buttonView, isChecked) -> {
                arraySelectedClasses.remove(classroomsBean);
                if (isChecked) {
                    arraySelectedClasses.add(classroomsBean);
                }
                refreshClassList();
            });
        });
        binding.rvClassList.setAdapter(mClassAdapter);
        binding.cbSelectAllClass.setOnClickListener(v -> {
            arraySelectedClasses.clear();
            if (binding.cbSelectAllClass.isChecked()) {
                arraySelectedClasses.addAll(arrayClasses);
            }
            refreshClassList();
        });

        binding.rvJobList.setLayoutManager(new LinearLayoutManager(mContext));
        mJobAdapter = new CustomRoleSelectionAdapter<>(mActivity, arrayJobs, (holder, data, position) -> {
            holder.txtElementName.setText(data.getName());
            markSelected(holder.txtElementName, holder.view, selectedJobIds.contains(data.getId()));
            holder.itemView.setOnClickListener(v -> {
                toggle(selectedJobIds, data.getId());
                binding.cbSelectAllJob.setChecked(selectedJobIds.size() == arrayJobs.size());
                mJobAdapter.notifyDataSetChanged();
            });
        });
        binding.rvJobList.setAdapter(mJobAdapter);
        binding.cbSelectAllJob.setOnClickListener(v -> {
            selectedJobIds.clear();
            if (binding.cbSelectAllJob.isChecked()) {
                for (HolidayClassJobListModel.DataBean.JobtitlesBean job : arrayJobs) {
                    selectedJobIds.add(job.getId());
                }
            }
            mJobAdapter.notifyDataSetChanged();
        });
        binding.btToggleTextStaff.setOnClickListener(v -> binding.lytExpandTextStaff.setVisibility(
                binding.lytExpandTextStaff.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        binding.rvTypeList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new AdapterForClassAndType<>(mActivity, arrayTypes, (holder, model, position) -> {
            holder.txtElementName.setText(model.getMsg());
            markSelected(holder.txtElementName, holder.viewSelected, selectedTypeIds.contains(model.getStatus()));
            holder.mView.setOnClickListener(v -> {
                toggle(selectedTypeIds, model.getStatus());
                mTypeAdapter.notifyDataSetChanged();
            });
        });
        binding.rvTypeList.setAdapter(mTypeAdapter);
        showFilterSections();
    }

    private void refreshClassList() {
        binding.cbSelectAllClass.setChecked(!arrayClasses.isEmpty() && arraySelectedClasses.size() == arrayClasses.size());
        binding.rvClassList.post(() -> mClassAdapter.notifyDataSetChanged());
    }

    private static void toggle(Set<Integer> set, int id) {
        if (!set.remove(id)) {
            set.add(id);
        }
    }

    private void markSelected(android.widget.TextView textView, View marker, boolean selected) {
        if (selected) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
            textView.setAlpha(1.0f);
            marker.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setAlpha(0.54f);
            marker.setVisibility(View.INVISIBLE);
        }
    }

    /** Classes are offered once students are picked (or no role is), job titles once staff is. */
    private void showFilterSections() {
        boolean all = selectedRoleIds.isEmpty();
        binding.llClasContainer.setVisibility(all || selectedRoleIds.contains(3) ? View.VISIBLE : View.GONE);
        binding.llJobContainer.setVisibility(all || selectedRoleIds.contains(2) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        mCurrentMonth = date;
        callWebServiceHolidayList(true);
    }

    private void showHolidayDetail(HolidayDataModel.DataBean holiday) {
        binding.llDateContainer.setVisibility(View.VISIBLE);
        binding.llDaysFrequencyContainer.setVisibility(View.GONE);
        binding.countContainer.setVisibility(View.VISIBLE);
        binding.txtDateRange.setVisibility(View.VISIBLE);
        String start = CommonUtils.parseDateToddMMyyyy(holiday.getStart());
        String end = CommonUtils.parseDateToddMMyyyy(holiday.getEnd());
        binding.txtDate.setText(start.substring(0, 2));
        binding.txtMonth.setText(CommonUtils.getMonth(Integer.parseInt(start.substring(3, 5))).substring(0, 3));
        binding.txtEventName.setText(holiday.getType() == 1 || holiday.getType() == 4 ? holiday.getTitle()
                : holiday.getDay_name() + " " + getString(R.string.is) + " " + getString(typeName(holiday.getType())));
        binding.txtDateRange.setText(start.equals(end) ? start : start + " - " + end);
        int days = (int) holiday.getDays();
        binding.txtLeaveCount.setText(days == holiday.getDays() ? String.valueOf(days) : String.valueOf(holiday.getDays()));
        binding.txtDay.setText(getString(holiday.getDays() <= 1 ? R.string.Day : R.string.Days));
        binding.txtDetails.setText(holiday.getDescription());
        binding.holidayDetailsCard.setVisibility(holiday.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        showDetailLists(holiday.getApplied_classrooms(), holiday.getUser_role());
    }

    private void showWeekOffDetail(HolidayDataModel.WeekoffDataBean weekOff) {
        binding.txtDate.setText("-");
        binding.txtMonth.setText("");
        binding.txtDateRange.setVisibility(View.GONE);
        binding.countContainer.setVisibility(View.GONE);
        binding.llDaysFrequencyContainer.setVisibility(View.VISIBLE);
        binding.txtEventName.setText(weekOff.getDay_name() + " " + getString(R.string.is) + " " + getString(typeName(weekOff.getType())));
        binding.txtWeekOffFrequency.setText(weekOff.getDay_frequency().isEmpty() ? getString(R.string.All) : weekOff.getDay_frequency());
        binding.holidayDetailsCard.setVisibility(View.GONE);
        showDetailLists(weekOff.getApplied_classrooms(), weekOff.getUser_role());
    }

    private void showDetailLists(String appliedClassrooms, List<HolidayDataModel.DataBean.UserRoleBean> roles) {
        arrayDetailClasses.clear();
        if (!appliedClassrooms.isEmpty()) {
            arrayDetailClasses.addAll(Arrays.asList(appliedClassrooms.split("\\s*,\\s*")));
        }
        binding.llClassContainerMain.setVisibility(arrayDetailClasses.isEmpty() ? View.GONE : View.VISIBLE);
        mDetailClassAdapter.notifyDataSetChanged();
        arrayDetailRoles.clear();
        arrayDetailRoles.addAll(roles);
        binding.txtRoleList.setVisibility(arrayDetailRoles.isEmpty() ? View.GONE : View.VISIBLE);
        mDetailRoleAdapter.notifyDataSetChanged();
        mAllListBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mDetailBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.viewBlur.setVisibility(View.VISIBLE);
    }

    private static int typeName(int type) {
        switch (type) {
            case 1:
                return R.string.Holiday;
            case 2:
                return R.string.HalfDay;
            case 3:
                return R.string.WeekOff;
            default:
                return R.string.Event;
        }
    }

    private void onHolidayMenuItemClick(PowerMenuItem item, HolidayDataModel.DataBean holidayData) {
        // a week-off day's row (half day 2, week off 3) carries its week-off's id
        if (holidayData.getType() == 2 || holidayData.getType() == 3) {
            for (HolidayDataModel.WeekoffDataBean weekOff : arrayWeekOffs) {
                if (weekOff.getId() == holidayData.getId()) onWeekOffMenuItemClick(item, weekOff);
            }
            return;
        }
        if (item.getTitle().toString().equals(getString(R.string.edit))) {
            Intent intent = new Intent(mActivity, HolidayCalenderCreateActivity.class);
            intent.putExtra("holidayData", new Gson().toJson(holidayData));
            startActivityForResult(intent, REQUEST_CODE_CREATE_UPDATE);
        } else {
            confirmDelete(String.valueOf(holidayData.getId()), "0");
        }
    }

    private void onWeekOffMenuItemClick(PowerMenuItem item, HolidayDataModel.WeekoffDataBean weekOffData) {
        if (item.getTitle().toString().equals(getString(R.string.edit))) {
            Intent intent = new Intent(mActivity, HolidayCalenderCreateWeekOffActivity.class);
            intent.putExtra("weekOffData", new Gson().toJson(weekOffData));
            startActivityForResult(intent, REQUEST_CODE_CREATE_UPDATE);
        } else {
            confirmDelete(String.valueOf(weekOffData.getId()), "1");
        }
    }

    private void confirmDelete(String holidayId, String isWeekOff) {
        new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.holiday_delete_confirm))
                .setPositiveButton(getString(R.string.delete), (dialog, which) -> callWebServiceDeleteHoliday(holidayId, isWeekOff))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void closeSheets() {
        mFilterBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mDetailBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.viewBlur.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txtViewAllLeaves) {
            if (mAllListBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mAllListBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                closeSheets();
                mAllListBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                callWebServiceHolidayList(false);
            }
        } else if (id == R.id.btnCloseDetailBottomSheet || id == R.id.viewBlur) {
            closeSheets();
        } else if (id == R.id.txtApplyFilter) {
            applyFilter();
            closeSheets();
            callWebServiceHolidayList(true);
            if (mAllListBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                callWebServiceHolidayList(false);
            }
        } else if (id == R.id.txtClearFilter) {
            selectedRoleIds.clear();
            selectedJobIds.clear();
            selectedTypeIds.clear();
            arraySelectedClasses.clear();
            binding.cbSelectAllJob.setChecked(false);
            refreshClassList();
            mRoleAdapter.notifyDataSetChanged();
            mJobAdapter.notifyDataSetChanged();
            mTypeAdapter.notifyDataSetChanged();
            showFilterSections();
        } else if (id == R.id.fabHalfDayBtn) {
            binding.fabCreateHoliday.close(true);
            startActivityForResult(new Intent(mActivity, HolidayCalenderCreateWeekOffActivity.class), REQUEST_CODE_CREATE_UPDATE);
        } else if (id == R.id.fabHolidayEventBtn) {
            binding.fabCreateHoliday.close(true);
            startActivityForResult(new Intent(mActivity, HolidayCalenderCreateActivity.class), REQUEST_CODE_CREATE_UPDATE);
        }
    }

    private void applyFilter() {
        strFilterRole = join(selectedRoleIds);
        strFilterJobs = join(selectedJobIds);
        strFilterTypes = join(selectedTypeIds);
        Set<Integer> classIds = new HashSet<>();
        for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arraySelectedClasses) {
            classIds.add(classroom.getId());
        }
        strFilterClasses = join(classIds);
    }

    private static String join(Set<Integer> ids) {
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(id);
        }
        return builder.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_holiday_calender, menu);
        // Parents and students see only their own calendar, so they get no filter.
        menu.findItem(R.id.action_filter).setVisible(!CommonUtils.GetData.isParentLoggedIn() && !CommonUtils.GetData.isStudentLoggedIn());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_filter) {
            if (mFilterBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                closeSheets();
            } else {
                mAllListBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mDetailBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mFilterBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.viewBlur.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open sheet closes first; the screen is left only when none is open.
        if (mFilterBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                || mDetailBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            closeSheets();
        } else if (mAllListBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mAllListBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CREATE_UPDATE && resultCode == RESULT_OK) {
            callWebServiceHolidayList(true);
            if (mAllListBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                callWebServiceHolidayList(false);
            }
        }
    }

    /** Dots under the days of the month's entries, one colour per type. */
    private void decorateCalendar() {
        binding.calendarView.removeDecorators();
        binding.calendarView.addDecorators(new OneDayDecorator());
        int[] colors = {R.color.red_new, R.color.grey_40, R.color.orange_new, R.color.green_700};
        for (int type = 1; type <= 4; type++) {
            Set<CalendarDay> days = new HashSet<>();
            for (HolidayDataModel.DataBean holiday : arrayMonthHolidays) {
                if (holiday.getType() != type) {
                    continue;
                }
                try {
                    LocalDate day = LocalDate.parse(holiday.getStart());
                    LocalDate end = LocalDate.parse(holiday.getEnd());
                    while (!day.isAfter(end)) {
                        days.add(CalendarDay.from(day));
                        day = day.plusDays(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!days.isEmpty()) {
                binding.calendarView.addDecorator(new EventDecorator(ContextCompat.getColor(mContext, colors[type - 1]), days));
            }
        }
    }

    private static class EventDecorator implements DayViewDecorator {
        private final int color;
        private final Set<CalendarDay> dates;

        EventDecorator(int color, Set<CalendarDay> dates) {
            this.color = color;
            this.dates = dates;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new DotSpan(5, color));
        }
    }

    //******Web Services****

    /**
     * Month list (for the calendar and the list under it) when forMonth is set, else the whole
     * year for the "view all" sheet. Both bring the week-offs and the rights.
     */
    private void callWebServiceHolidayList(boolean forMonth) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            binding.noConnectionContainer.setVisibility(View.VISIBLE);
            return;
        }
        binding.noConnectionContainer.setVisibility(View.GONE);
        binding.progressBarHorizontal.setVisibility(View.VISIBLE);
        String month = forMonth ? String.valueOf(mCurrentMonth.getMonth()) : "";
        String year = forMonth ? String.valueOf(mCurrentMonth.getYear()) : "";
        CalendarDay requestedMonth = mCurrentMonth;
        ApiController.getAPIInterface().getHolidayListing(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserIdAsParentCondition()
                , CommonUtils.GetData.getYearId()
                , CommonUtils.GetData.getRoleIdAsParentCondition()
                , strFilterRole
                , month
                , year
                , strFilterClasses
                , strFilterJobs
                , strFilterTypes).enqueue(new Callback<HolidayDataModel>() {
            @Override
            public void onResponse(Call<HolidayDataModel> call, Response<HolidayDataModel> response) {
                binding.progressBarHorizontal.setVisibility(View.GONE);
                if (forMonth && !requestedMonth.equals(mCurrentMonth)) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                HolidayDataModel holidayDataModel = response.body();
                if (holidayDataModel.getStatus() == 0) {
                    mHolidayDataModel = holidayDataModel;
                    binding.fabCreateHoliday.setVisibility(holidayDataModel.isHoliday_create_rights() ? View.VISIBLE : View.GONE);
                    arrayWeekOffs.clear();
                    arrayWeekOffs.addAll(holidayDataModel.getWeekoff_data());
                    mAdapterWeekOff.notifyDataSetChanged();
                    if (forMonth) {
                        arrayMonthHolidays.clear();
                        arrayMonthHolidays.addAll(holidayDataModel.getData());
                        mHolidayAdapter.notifyDataSetChanged();
                        binding.txtNoDataAvailable.setVisibility(arrayMonthHolidays.isEmpty() ? View.VISIBLE : View.GONE);
                        decorateCalendar();
                    } else {
                        arrayAllHolidays.clear();
                        arrayAllHolidays.addAll(holidayDataModel.getData());
                        mAllHolidayAdapter.notifyDataSetChanged();
                    }
                } else if (Constant.checkJwtTokenStatus(holidayDataModel.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceHolidayList(forMonth);
                    }, holidayDataModel.getStatus());
                } else {
                    if (forMonth) {
                        arrayMonthHolidays.clear();
                        mHolidayAdapter.notifyDataSetChanged();
                        binding.txtNoDataAvailable.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(mActivity, holidayDataModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HolidayDataModel> call, Throwable t) {
                binding.progressBarHorizontal.setVisibility(View.GONE);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceClassJobList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        ApiController.getAPIInterface().getHolidayClassJobListing(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getYearId()
                , 0).enqueue(new Callback<HolidayClassJobListModel>() {
            @Override
            public void onResponse(Call<HolidayClassJobListModel> call, Response<HolidayClassJobListModel> response) {
                if (response.body() == null) {
                    return;
                }
                HolidayClassJobListModel model = response.body();
                if (model.getStatus() == 0 && model.getData() != null) {
                    arrayClasses.clear();
                    arrayClasses.addAll(model.getData().getClassrooms());
                    refreshClassList();
                    arrayJobs.clear();
                    arrayJobs.addAll(model.getData().getJobtitles());
                    mJobAdapter.notifyDataSetChanged();
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceClassJobList();
                    }, model.getStatus());
                }
            }

            @Override
            public void onFailure(Call<HolidayClassJobListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceDeleteHoliday(String holidayId, String isWeekOff) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getDeleteHolidayResponse(CommonUtils.GetData.getInstituteId()
                , holidayId
                , isWeekOff).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    return;
                }
                GenericAPIResponse genericAPIResponse = response.body();
                if (genericAPIResponse.getStatus() == 0) {
                    Toast.makeText(mActivity, genericAPIResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    if (isWeekOff.equals("0")) {
                        callWebServiceSendNotification(mActivity, holidayId, "3");
                    }
                    callWebServiceHolidayList(true);
                    if (mAllListBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        callWebServiceHolidayList(false);
                    }
                } else if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceDeleteHoliday(holidayId, isWeekOff);
                    }, genericAPIResponse.getStatus());
                } else {
                    Toast.makeText(mActivity, genericAPIResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /**
     * Asks the server to push the change to the audience of the holiday; createUpdateDelete is
     * "1" create, "2" update, "3" delete. Nothing is shown on success.
     */
    static void callWebServiceSendNotification(Context context, String holidayId, String createUpdateDelete) {
        if (!CommonUtil.isInternetAvailabel(context)) {
            return;
        }
        ApiController.getAPIInterface().getNotificationForHolidayEventResponse(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getRoleId()
                , CommonUtils.GetData.getSubRoleId()
                , CommonUtils.GetData.getYearId()
                , holidayId
                , createUpdateDelete).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
