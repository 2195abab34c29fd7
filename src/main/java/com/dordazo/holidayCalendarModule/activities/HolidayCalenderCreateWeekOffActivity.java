/*
 * Builds a form for a weekly day off and sends it to the holiday API, either as a new entry or as
 * an update of the entry passed in the intent. onCreate binds the views, and initialization wires
 * the listeners and the two lists. The week list is fixed, while the class list comes from a web
 * call that, when editing, also reselects the saved classes. Selections live in arraySelectedWeeks
 * and arraySelectedClasses, which the row binders read and the click handlers change. On submit
 * the form is checked in order, turned into comma-joined id strings, and posted; success returns
 * RESULT_OK.
 */
package com.dordazo.holidayCalendarModule.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.holidayCalendarModule.adapters.AdapterForClassAndType;
import com.dordazo.holidayCalendarModule.adapters.AdapterHolidayCalenderClassList;
import com.dordazo.model.GenericAPIResponse;
import com.dordazo.model.HolidayClassJobListModel;
import com.dordazo.model.HolidayDataModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a weekly day off, or updates one passed as "weekOffData" (JSON of
 * HolidayDataModel.WeekoffDataBean): the kind (every week off, off on chosen weeks of the month,
 * half day on chosen weeks), the day, the weeks and the audience (classes of students, staff).
 * Ends with RESULT_OK once saved.
 */
public class HolidayCalenderCreateWeekOffActivity extends ParentAppCompatActivity {

    /**
     * ButterKnife fills these views in onCreate, so none of them may be used before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.rbAllOff)
    AppCompatRadioButton rbAllOff;
    @BindView(R.id.rbAlternate)
    AppCompatRadioButton rbAlternate;
    @BindView(R.id.rbHalfDay)
    AppCompatRadioButton rbHalfDay;
    @BindView(R.id.rgDayType)
    RadioGroup rgDayType;
    @BindView(R.id.rbMonday)
    AppCompatRadioButton rbMonday;
    @BindView(R.id.rbTuesday)
    AppCompatRadioButton rbTuesday;
    @BindView(R.id.rbWednesday)
    AppCompatRadioButton rbWednesday;
    @BindView(R.id.rbThursday)
    AppCompatRadioButton rbThursday;
    @BindView(R.id.rbFriday)
    AppCompatRadioButton rbFriday;
    @BindView(R.id.rbSaturday)
    AppCompatRadioButton rbSaturday;
    @BindView(R.id.rbSunday)
    AppCompatRadioButton rbSunday;
    /**
     * The text of the checked day button is sent as the day name, and fillForUpdate finds the
     * saved day by matching this same text, ignoring case.
     */
    @BindView(R.id.rgDay)
    RadioGroup rgDay;
    @BindView(R.id.cbStudent)
    CheckBox cbStudent;
    @BindView(R.id.cbStaff)
    CheckBox cbStaff;
    @BindView(R.id.txtSelectStudent)
    TextView txtSelectStudent;
    @BindView(R.id.btToggleTextStudent)
    ImageView btToggleTextStudent;
    @BindView(R.id.cbSelectAllClass)
    CheckBox cbSelectAllClass;
    @BindView(R.id.rvSelectClass)
    RecyclerView rvSelectClass;
    @BindView(R.id.lytExpandTextClass)
    LinearLayout lytExpandTextClass;
    @BindView(R.id.cardSelectStudent)
    CardView cardSelectStudent;
    @BindView(R.id.btToggleTextStaff)
    ImageView btToggleTextStaff;
    @BindView(R.id.cbSelectAllStaff)
    CheckBox cbSelectAllStaff;
    @BindView(R.id.rvSelectStaff)
    RecyclerView rvSelectStaff;
    @BindView(R.id.lytExpandTextStaff)
    LinearLayout lytExpandTextStaff;
    @BindView(R.id.cardSelectStaff)
    CardView cardSelectStaff;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.progressbarSubmit)
    ProgressBar progressbarSubmit;
    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;
    @BindView(R.id.scrollContainer)
    ScrollView scrollContainer;
    @BindView(R.id.rlayout1)
    RelativeLayout rlayout1;
    @BindView(R.id.txtSelectDayFrequency)
    TextView txtSelectDayFrequency;
    @BindView(R.id.btToggleTextSelectDayFrequency)
    ImageView btToggleTextSelectDayFrequency;
    @BindView(R.id.cbSelectAllSelectDayFrequency)
    CheckBox cbSelectAllSelectDayFrequency;
    @BindView(R.id.rvSelectDayFrequency)
    RecyclerView rvSelectDayFrequency;
    @BindView(R.id.lytExpandTextSelectDayFrequency)
    LinearLayout lytExpandTextSelectDayFrequency;
    @BindView(R.id.cardSelectDayFrequency)
    CardView cardSelectDayFrequency;
    @BindView(R.id.nestedScrollViewDayFrequency)
    NestedScrollView nestedScrollViewDayFrequency;
    @BindView(R.id.txtSelectDay)
    TextView txtSelectDay;
    @BindView(R.id.btToggleTextSelectDay)
    ImageView btToggleTextSelectDay;
    @BindView(R.id.lytExpandTextSelectDay)
    LinearLayout lytExpandTextSelectDay;
    @BindView(R.id.cardSelectDay)
    CardView cardSelectDay;

    /**
     * Null means the screen creates a new week off; when set, the form starts prefilled and its id
     * is sent so the server updates the entry instead.
     */
    private HolidayDataModel.WeekoffDataBean mEditWeekOff;
    /**
     * Filled only by callWebServiceClassList and replaced whole on each successful answer; it
     * stays empty if the device is offline or the call fails.
     */
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arrayClasses = new ArrayList<>();
    /**
     * Handed to the class adapter together with arrayClasses. The handlers remove an item before
     * adding it back, so each classroom appears in it at most once.
     */
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arraySelectedClasses = new ArrayList<>();
    // weeks of the month, 1 to 5
    private final List<Integer> arrayWeeks = Arrays.asList(1, 2, 3, 4, 5);
    /**
     * Holds week numbers from arrayWeeks in click order, so it may be unsorted; the request sorts
     * them by walking arrayWeeks.
     */
    private final List<Integer> arraySelectedWeeks = new ArrayList<>();
    private AdapterHolidayCalenderClassList mClassAdapter;
    private AdapterForClassAndType<Integer> mWeekAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_calender_create_week_off);
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, because every listener it sets touches bound
        // views.
        initialization();
    }

    private void initialization() {
        Toolbar toolbar = findViewById(R.id.holidayWeekOffToolbar);
        setSupportActionBar(toolbar);
        // Without this extra the form stays in create mode and mEditWeekOff stays null.
        if (getIntent().hasExtra("weekOffData")) {
            mEditWeekOff = new Gson().fromJson(getIntent().getStringExtra("weekOffData"), HolidayDataModel.WeekoffDataBean.class);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(mEditWeekOff == null ? R.string.holiday_create_week_off : R.string.holiday_update_week_off));
        }

        // Weeks are chosen only for an off or half day on some weeks of the month.
        rgDayType.setOnCheckedChangeListener((group, checkedId) -> cardSelectDayFrequency.setVisibility(checkedId == R.id.rbAllOff ? View.GONE : View.VISIBLE));
        // Checking this button fires the listener above, which hides the weeks card. The explicit
        // GONE on the next line covers the case where the button was already checked, because then
        // no change event fires.
        rbAllOff.setChecked(true);
        cardSelectDayFrequency.setVisibility(View.GONE);

        btToggleTextSelectDay.setOnClickListener(v -> lytExpandTextSelectDay.setVisibility(lytExpandTextSelectDay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        btToggleTextSelectDayFrequency.setOnClickListener(v -> lytExpandTextSelectDayFrequency.setVisibility(lytExpandTextSelectDayFrequency.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        btToggleTextStudent.setOnClickListener(v -> lytExpandTextClass.setVisibility(lytExpandTextClass.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        btToggleTextStaff.setOnClickListener(v -> lytExpandTextStaff.setVisibility(lytExpandTextStaff.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // The class picker is shown only while students are the audience; checking cbStudent from
        // fillForUpdate opens it too.
        cbStudent.setOnCheckedChangeListener((buttonView, isChecked) -> cardSelectStudent.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        cardSelectStudent.setVisibility(View.GONE);
        // The week-off request carries no job titles: staff is one audience as a whole.
        cardSelectStaff.setVisibility(View.GONE);

        rvSelectDayFrequency.setLayoutManager(new LinearLayoutManager(mContext));
        mWeekAdapter = new AdapterForClassAndType<>(mActivity, arrayWeeks, (holder, week, position) -> {
            // Week numbers start at 1, so week 1 reads label index 0. The array needs at least
            // five entries.
            holder.txtElementName.setText(getResources().getStringArray(R.array.holiday_week_names)[week - 1]);
            holder.viewSelected.setVisibility(arraySelectedWeeks.contains(week) ? View.VISIBLE : View.INVISIBLE);
            holder.txtElementName.setAlpha(arraySelectedWeeks.contains(week) ? 1.0f : 0.54f);
            holder.mView.setOnClickListener(v -> {
                // week is an Integer, so this calls remove(Object) and not remove(int index). It
                // returns false when the week was absent, and the week is then added, which makes
                // each tap a toggle.
                if (!arraySelectedWeeks.remove(week)) {
                    arraySelectedWeeks.add(week);
                }
                // This is a programmatic setChecked, so it doesn't run the select-all click
                // listener below, and the selection is kept.
                cbSelectAllSelectDayFrequency.setChecked(arraySelectedWeeks.size() == arrayWeeks.size());
                mWeekAdapter.notifyDataSetChanged();
            });
        });
        rvSelectDayFrequency.setAdapter(mWeekAdapter);
        // A click listener is used rather than a checked-change listener so that setChecked calls
        // from code don't clear or refill the selection. A user click sets either all five weeks
        // or none.
        cbSelectAllSelectDayFrequency.setOnClickListener(v -> {
            arraySelectedWeeks.clear();
            if (cbSelectAllSelectDayFrequency.isChecked()) {
                arraySelectedWeeks.addAll(arrayWeeks);
            }
            mWeekAdapter.notifyDataSetChanged();
        });

        rvSelectClass.setLayoutManager(new LinearLayoutManager(mContext));
        // This department handler selects or clears every classroom whose department id matches.
        // Each one is removed first, so checking a department that is already partly selected adds
        // no duplicates.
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
            // The tap position is turned into a section index through the adapter, and that
            // section's expanded state is flipped.
            int section = mClassAdapter.getSectionIndex(position);
            if (mClassAdapter.isSectionExpanded(section)) {
                mClassAdapter.collapseSection(section);
            } else {
                mClassAdapter.expandSection(section);
            }
        }, (holder, classroomsBean, position) -> {
            // A recycled holder still carries the previous row's listener. Clearing it first keeps
            // the setChecked below from changing the selection of the classroom that row showed
            // before.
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
        rvSelectClass.setAdapter(mClassAdapter);
        // As with weeks, this reacts only to user clicks. refreshClassList sets this box from code
        // without clearing the selection.
        cbSelectAllClass.setOnClickListener(v -> {
            arraySelectedClasses.clear();
            if (cbSelectAllClass.isChecked()) {
                arraySelectedClasses.addAll(arrayClasses);
            }
            refreshClassList();
        });

        if (mEditWeekOff != null) {
            // Fills the form before the class list arrives; the saved classes are reselected later
            // in the class list callback.
            fillForUpdate();
        }
        callWebServiceClassList();
    }

    private void fillForUpdate() {
        // Day type 3 maps to half day, 2 to chosen weeks, and any other value to every week off,
        // matching the codes that callWebServiceCreateUpdateWeekOff sends.
        if (mEditWeekOff.getDay_type() == 3) {
            rbHalfDay.setChecked(true);
        } else if (mEditWeekOff.getDay_type() == 2) {
            rbAlternate.setChecked(true);
        } else {
            rbAllOff.setChecked(true);
        }
        for (int i = 0; i < rgDay.getChildCount(); i++) {
            View child = rgDay.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equalsIgnoreCase(mEditWeekOff.getDay_name())) {
                ((RadioButton) child).setChecked(true);
            }
        }
        // Each entry must parse as an integer. For example, "2, 4" gives weeks 2 and 4; a null or
        // blank value leaves no week selected.
        for (String week : splitIds(mEditWeekOff.getDay_frequency())) {
            arraySelectedWeeks.add(Integer.parseInt(week));
        }
        // Role 3 means students and role 2 means staff, the same codes the submit sends. Other
        // role ids are ignored.
        for (HolidayDataModel.DataBean.UserRoleBean role : mEditWeekOff.getUser_role()) {
            if (role.getRole_id() == 3) {
                cbStudent.setChecked(true);
            } else if (role.getRole_id() == 2) {
                cbStaff.setChecked(true);
            }
        }
    }

    /**
     * Splits a comma list and trims the spaces around each item, so " 1 , 3" gives ["1", "3"].
     * Null or blank input gives an empty list. The result is fixed-size, and callers only read it.
     */
    private static List<String> splitIds(String ids) {
        if (ids == null || ids.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(ids.trim().split("\\s*,\\s*"));
    }

    private void refreshClassList() {
        // With no classes loaded the select-all box stays unchecked, even though both lists then
        // have size 0.
        cbSelectAllClass.setChecked(!arrayClasses.isEmpty() && arraySelectedClasses.size() == arrayClasses.size());
        // The notify is posted because this can run inside a checkbox listener while the
        // RecyclerView is binding or laying out, and notifying at that moment is not allowed.
        rvSelectClass.post(() -> mClassAdapter.notifyDataSetChanged());
    }

    private static String join(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(value);
        }
        return builder.toString();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        // The OnClick binding names only btnSubmit, so this check just guards the shared handler
        // signature.
        if (view.getId() != R.id.btnSubmit) {
            return;
        }
        // The checks run in this order, and only the first failing rule is shown as a toast.
        if (rgDay.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_day), Toast.LENGTH_SHORT).show();
            return;
        }
        // Weeks are required only for the two week-based day types.
        if (!rbAllOff.isChecked() && arraySelectedWeeks.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_weeks), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!cbStudent.isChecked() && !cbStaff.isChecked()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_audience), Toast.LENGTH_SHORT).show();
            return;
        }
        // Staff needs no further choice, but students need at least one class.
        if (cbStudent.isChecked() && arraySelectedClasses.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_one_class), Toast.LENGTH_SHORT).show();
            return;
        }
        callWebServiceCreateUpdateWeekOff();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //******Web Services****

    private void callWebServiceClassList() {
        // When offline this returns quietly, and the class list stays empty until the screen opens
        // again.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        ApiController.getAPIInterface().getHolidayClassJobListing(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getYearId()
                , 0).enqueue(new Callback<HolidayClassJobListModel>() {
            @Override
            public void onResponse(Call<HolidayClassJobListModel> call, Response<HolidayClassJobListModel> response) {
                // A null body, as with a non-2xx reply, is ignored without a message.
                if (response.body() == null) {
                    return;
                }
                HolidayClassJobListModel model = response.body();
                // Status 0 means success. The selection is rebuilt from scratch so that no stale
                // classroom objects from an earlier load stay in it.
                if (model.getStatus() == 0 && model.getData() != null) {
                    arrayClasses.clear();
                    arrayClasses.addAll(model.getData().getClassrooms());
                    arraySelectedClasses.clear();
                    if (mEditWeekOff != null) {
                        List<String> ids = splitIds(mEditWeekOff.getStudent_class());
                        for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arrayClasses) {
                            // Ids are compared as strings. With a saved student_class of "4, 7",
                            // the classroom with id 7 becomes "7" and is selected.
                            if (ids.contains(String.valueOf(classroom.getId()))) {
                                arraySelectedClasses.add(classroom);
                            }
                        }
                    }
                    refreshClassList();
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // When the status signals a token problem, a new token is fetched and the same
                    // request runs again through the callback.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceClassList();
                    }, model.getStatus());
                } else {
                    Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HolidayClassJobListModel> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceCreateUpdateWeekOff() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // The role codes go in the order students then staff, so both checked gives "3,2" and
        // staff alone gives "2".
        List<String> roles = new ArrayList<>();
        if (cbStudent.isChecked()) {
            roles.add("3");
        }
        if (cbStaff.isChecked()) {
            roles.add("2");
        }
        List<String> classIds = new ArrayList<>();
        // Class ids are sent only for a student audience; a staff-only week off sends an empty
        // class list.
        if (cbStudent.isChecked()) {
            for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arraySelectedClasses) {
                classIds.add(String.valueOf(classroom.getId()));
            }
        }
        List<String> weeks = new ArrayList<>();
        if (!rbAllOff.isChecked()) {
            // Walking arrayWeeks instead of the selection sends the weeks in ascending order, so
            // choosing 4 then 2 sends "2,4". An every-week-off entry sends an empty string even if
            // weeks were picked before.
            for (Integer week : arrayWeeks) {
                if (arraySelectedWeeks.contains(week)) {
                    weeks.add(String.valueOf(week));
                }
            }
        }
        // 1 every week off, 2 off on the chosen weeks, 3 half day on the chosen weeks
        String dayType = rbHalfDay.isChecked() ? "3" : rbAlternate.isChecked() ? "2" : "1";
        // onViewClicked has already checked that a day is selected, so this lookup finds a checked
        // button.
        String dayName = ((RadioButton) findViewById(rgDay.getCheckedRadioButtonId())).getText().toString();

        // Disabling the button stops repeat submits while a request is running. Both callbacks
        // turn it back on before doing anything else.
        progressbarSubmit.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);
        // Lists are joined with plain commas, and an empty list becomes "". The last argument is
        // null when creating and the entry's id when updating.
        ApiController.getAPIInterface().getCreateUpdateWeekOffResponse(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getYearId()
                , CommonUtils.GetData.getDepartmentId()
                , join(roles)
                , join(classIds)
                , dayType
                , dayName
                , join(weeks)
                , mEditWeekOff == null ? null : String.valueOf(mEditWeekOff.getId())).enqueue(new Callback<GenericAPIResponse>() {
            @Override
            public void onResponse(Call<GenericAPIResponse> call, Response<GenericAPIResponse> response) {
                progressbarSubmit.setVisibility(View.GONE);
                btnSubmit.setEnabled(true);
                if (response.body() == null) {
                    return;
                }
                GenericAPIResponse genericAPIResponse = response.body();
                // On success the caller gets RESULT_OK and this screen closes, so the caller can
                // reload its list.
                if (genericAPIResponse.getStatus() == 0) {
                    Toast.makeText(mActivity, genericAPIResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(genericAPIResponse.getStatus())) {
                    // The retry rebuilds the request from the current form and shows the progress
                    // bar again.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceCreateUpdateWeekOff();
                    }, genericAPIResponse.getStatus());
                } else {
                    Toast.makeText(mActivity, genericAPIResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericAPIResponse> call, Throwable t) {
                progressbarSubmit.setVisibility(View.GONE);
                btnSubmit.setEnabled(true);
                // The failure is passed to the shared handler. The form stays filled, so the user
                // can submit again.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
