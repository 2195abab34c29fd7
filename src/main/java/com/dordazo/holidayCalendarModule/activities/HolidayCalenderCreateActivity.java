/*
 * Collects a holiday or event from a form and submits it to the server as a create or an update.
 * onCreate binds the views and runs initialization, which wires the listeners and both audience
 * lists, fills the form when edit data arrived, and then fetches the classrooms and job titles.
 * Class choices live in arraySelectedClasses and job choices in selectedJobIds; the adapters and
 * select-all boxes read and write these. On submit, isValid checks the form, then the dates, type,
 * flags and comma-joined ids are sent. When either call returns a token status, a fresh token is
 * fetched and the same call is repeated.
 */
package com.dordazo.holidayCalendarModule.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.holidayCalendarModule.adapters.AdapterForClassAndType;
import com.dordazo.holidayCalendarModule.adapters.AdapterHolidayCalenderClassList;
import com.dordazo.model.HolidayClassJobListModel;
import com.dordazo.model.HolidayDataModel;
import com.dordazo.model.HolidayEventCreateModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a holiday or an event, or updates one passed as "holidayData" (JSON of
 * HolidayDataModel.DataBean): type, dates, half day / make holiday, title, description and the
 * audience (classes of students, job titles of staff). A saved entry is announced through the
 * notification call and the screen ends with RESULT_OK.
 */
public class HolidayCalenderCreateActivity extends ParentAppCompatActivity {

    @BindView(R.id.rbHoliday)
    AppCompatRadioButton rbHoliday;
    @BindView(R.id.rbEvent)
    AppCompatRadioButton rbEvent;
    @BindView(R.id.rgHolidayType)
    RadioGroup rgHolidayType;
    @BindView(R.id.edtHolidayFromDate)
    TextInputLayout edtHolidayFromDate;
    @BindView(R.id.edtHolidayToDate)
    TextInputLayout edtHolidayToDate;
    @BindView(R.id.cbMakeHalfDay)
    CheckBox cbMakeHalfDay;
    @BindView(R.id.cbMakeHoliday)
    CheckBox cbMakeHoliday;
    @BindView(R.id.edtHolidayTitle)
    TextInputLayout edtHolidayTitle;
    @BindView(R.id.edtHolidayDescription)
    AppCompatEditText edtHolidayDescription;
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
    @BindView(R.id.llHalfdayAndHoliday)
    LinearLayout llHalfdayAndHoliday;
    @BindView(R.id.scrollContainer)
    ScrollView scrollContainer;
    @BindView(R.id.rlayout1)
    RelativeLayout rlayout1;
    @BindView(R.id.cbStudent)
    CheckBox cbStudent;
    @BindView(R.id.cbStaff)
    CheckBox cbStaff;

    /**
     * Null when creating. When set, it changes the toolbar title, pre-fills the form, restores the
     * class selection when the list arrives, sends its id on submit and picks notification kind
     * "2".
     */
    private HolidayDataModel.DataBean mEditHoliday;
    /**
     * Zero-padded year-month-day strings for the server, or empty when no date has been picked.
     * Padding lets isValid compare them as plain strings: month 9 is stored as "09", which sorts
     * before "10", while an unpadded "9" would sort after it.
     */
    private String strFromDate = "", strToDate = "";
    /**
     * Every classroom from the last list response. It stays empty until that response arrives.
     */
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arrayClasses = new ArrayList<>();
    /**
     * The chosen classrooms, always taken from the instances in arrayClasses. The remove-then-add
     * pattern used below keeps each classroom in this list at most once.
     */
    private final List<HolidayClassJobListModel.DataBean.ClassroomsBean> arraySelectedClasses = new ArrayList<>();
    private final List<HolidayClassJobListModel.DataBean.JobtitlesBean> arrayJobs = new ArrayList<>();
    /**
     * A set, so toggling a job can never store its id twice. When editing, it is filled before the
     * job list loads, so restored choices are already in place for the first bind.
     */
    private final Set<Integer> selectedJobIds = new HashSet<>();
    private AdapterHolidayCalenderClassList mClassAdapter;
    private AdapterForClassAndType<HolidayClassJobListModel.DataBean.JobtitlesBean> mJobAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_calender_create);
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, because it reads every bound view.
        initialization();
    }

    private void initialization() {
        Toolbar toolbar = findViewById(R.id.holidayCreateToolbar);
        setSupportActionBar(toolbar);
        // The edit data is parsed first, because the toolbar title and the fillForUpdate call
        // further down both depend on it.
        if (getIntent().hasExtra("holidayData")) {
            mEditHoliday = new Gson().fromJson(getIntent().getStringExtra("holidayData"), HolidayDataModel.DataBean.class);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(mEditHoliday == null ? R.string.holiday_create_holiday_event : R.string.holiday_update_holiday_event));
        }

        rgHolidayType.setOnCheckedChangeListener((group, checkedId) -> {
            // An event can be made a holiday too; a holiday already is one.
            cbMakeHoliday.setVisibility(checkedId == R.id.rbEvent ? View.VISIBLE : View.GONE);
            // Clearing the box when it is hidden stops a holiday from being sent with the
            // make-holiday flag "1".
            if (checkedId != R.id.rbEvent) {
                cbMakeHoliday.setChecked(false);
            }
        });
        // The listener is registered first, so this default selection runs it and hides
        // cbMakeHoliday from the start.
        rbHoliday.setChecked(true);

        // The fields cannot be focused, so a tap opens the date picker and no keyboard appears.
        // Their text changes only through pickDate, fillForUpdate and isValid.
        edtHolidayFromDate.getEditText().setFocusable(false);
        edtHolidayFromDate.getEditText().setOnClickListener(v -> pickDate(true));
        edtHolidayToDate.getEditText().setFocusable(false);
        edtHolidayToDate.getEditText().setOnClickListener(v -> pickDate(false));

        // These listeners are set before fillForUpdate runs, so restoring the audience boxes also
        // shows the matching cards.
        cbStudent.setOnCheckedChangeListener((buttonView, isChecked) -> cardSelectStudent.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        cbStaff.setOnCheckedChangeListener((buttonView, isChecked) -> cardSelectStaff.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        cardSelectStudent.setVisibility(View.GONE);
        cardSelectStaff.setVisibility(View.GONE);
        btToggleTextStudent.setOnClickListener(v -> lytExpandTextClass.setVisibility(lytExpandTextClass.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        txtSelectStudent.setOnClickListener(v -> btToggleTextStudent.performClick());
        btToggleTextStaff.setOnClickListener(v -> lytExpandTextStaff.setVisibility(lytExpandTextStaff.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        rvSelectClass.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter takes three callbacks. The first selects or clears every classroom that
        // shares a department id. The second toggles the expansion of the section a header belongs
        // to. The third binds one classroom row to its checkbox.
        mClassAdapter = new AdapterHolidayCalenderClassList(mActivity, arrayClasses, arraySelectedClasses, (position, isChecked, departmentId) -> {
            for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arrayClasses) {
                if (classroom.getDepartment_id() == departmentId) {
                    // Removing before adding keeps the list free of duplicates. For example, if a
                    // department has three classes and one is already chosen, checking the
                    // department leaves three entries, not four.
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
            // A recycled holder still carries the listener of its previous row. Clearing it first
            // stops the setChecked below from changing some other classroom's selection.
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
        // A click listener is used here, not a check-change listener, so the programmatic
        // setChecked in refreshClassList does not clear or refill the selection again.
        cbSelectAllClass.setOnClickListener(v -> {
            arraySelectedClasses.clear();
            if (cbSelectAllClass.isChecked()) {
                arraySelectedClasses.addAll(arrayClasses);
            }
            refreshClassList();
        });

        rvSelectStaff.setLayoutManager(new LinearLayoutManager(mContext));
        // A chosen job row shows viewSelected and full-opacity text, while an unchosen row hides
        // the marker and dims the text to 0.54.
        mJobAdapter = new AdapterForClassAndType<>(mActivity, arrayJobs, (holder, model, position) -> {
            holder.txtElementName.setText(model.getName());
            holder.viewSelected.setVisibility(selectedJobIds.contains(model.getId()) ? View.VISIBLE : View.INVISIBLE);
            holder.txtElementName.setAlpha(selectedJobIds.contains(model.getId()) ? 1.0f : 0.54f);
            holder.mView.setOnClickListener(v -> {
                // Set.remove returns false when the id was absent, so this one test toggles the
                // job either way.
                if (!selectedJobIds.remove(model.getId())) {
                    selectedJobIds.add(model.getId());
                }
                // setChecked does not fire the select-all OnClickListener, so the box only
                // reflects whether every loaded job is chosen.
                cbSelectAllStaff.setChecked(selectedJobIds.size() == arrayJobs.size());
                mJobAdapter.notifyDataSetChanged();
            });
        });
        rvSelectStaff.setAdapter(mJobAdapter);
        cbSelectAllStaff.setOnClickListener(v -> {
            selectedJobIds.clear();
            if (cbSelectAllStaff.isChecked()) {
                for (HolidayClassJobListModel.DataBean.JobtitlesBean job : arrayJobs) {
                    selectedJobIds.add(job.getId());
                }
            }
            mJobAdapter.notifyDataSetChanged();
        });

        // The form is filled before the fetch. The class selection cannot be restored here,
        // because arrayClasses is still empty, so the list response restores it instead.
        if (mEditHoliday != null) {
            fillForUpdate();
        }
        callWebServiceClassJobList();
    }

    private void fillForUpdate() {
        // Type 4 is an event, the same value submit sends for rbEvent. Any other type is shown as
        // a holiday, which submits "1". The type is set before the is_holiday flag so the radio
        // listener cannot clear the restored flag.
        if (mEditHoliday.getType() == 4) {
            rbEvent.setChecked(true);
        } else {
            rbHoliday.setChecked(true);
        }
        strFromDate = mEditHoliday.getStart();
        strToDate = mEditHoliday.getEnd();
        edtHolidayFromDate.getEditText().setText(CommonUtils.parseDateToddMMyyyy(strFromDate));
        edtHolidayToDate.getEditText().setText(CommonUtils.parseDateToddMMyyyy(strToDate));
        cbMakeHalfDay.setChecked(mEditHoliday.getIs_halfday() == 1);
        cbMakeHoliday.setChecked(mEditHoliday.getIs_holiday() == 1);
        edtHolidayTitle.getEditText().setText(mEditHoliday.getTitle());
        edtHolidayDescription.setText(mEditHoliday.getDescription());
        // Role 3 marks students and role 2 marks staff, the same codes that selectedRoles sends.
        for (HolidayDataModel.DataBean.UserRoleBean role : mEditHoliday.getUser_role()) {
            if (role.getRole_id() == 3) {
                cbStudent.setChecked(true);
            } else if (role.getRole_id() == 2) {
                cbStaff.setChecked(true);
            }
        }
        // Each piece must be numeric, because Integer.parseInt throws NumberFormatException
        // otherwise.
        for (String id : splitIds(mEditHoliday.getJobtitles())) {
            selectedJobIds.add(Integer.parseInt(id));
        }
    }

    /**
     * Returns an empty list for null or blank input. Otherwise it splits on commas and trims the
     * spaces around them, so " 5, 7 ,9" gives "5", "7" and "9". The list that Arrays.asList
     * returns is fixed-size, and callers only read it.
     */
    private static List<String> splitIds(String ids) {
        if (ids == null || ids.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(ids.trim().split("\\s*,\\s*"));
    }

    private void refreshClassList() {
        // An empty class list never shows select-all as checked, even though nothing is left
        // unselected.
        cbSelectAllClass.setChecked(!arrayClasses.isEmpty() && arraySelectedClasses.size() == arrayClasses.size());
        // Posting delays the notify until the current callback has returned, so it does not run
        // while the RecyclerView may still be binding the row that triggered it.
        rvSelectClass.post(() -> mClassAdapter.notifyDataSetChanged());
    }

    /** Shows dd-MM-yyyy in the field and keeps yyyy-MM-dd for the server. */
    private void pickDate(boolean isFromDate) {
        // The picker always opens on today's date, not on the date already chosen.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months start at zero, so month index 8 becomes "09". Locale.ENGLISH
            // keeps the digits ASCII for the server.
            String serverDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            EditText editText = isFromDate ? edtHolidayFromDate.getEditText() : edtHolidayToDate.getEditText();
            editText.setText(CommonUtils.parseDateToddMMyyyy(serverDate));
            if (isFromDate) {
                strFromDate = serverDate;
                edtHolidayFromDate.setError(null);
            } else {
                strToDate = serverDate;
                edtHolidayToDate.setError(null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View view) {
        // Nothing is sent unless the whole form passes validation.
        if (view.getId() == R.id.btnSubmit && isValid()) {
            callWebServiceCreateUpdateHoliday();
        }
    }

    /**
     * Every error is cleared first, then the checks run in order and stop at the first failure. As
     * a side effect, an empty To date is set to the From date.
     */
    private boolean isValid() {
        String title = edtHolidayTitle.getEditText().getText().toString().trim();
        edtHolidayTitle.setError(null);
        edtHolidayFromDate.setError(null);
        edtHolidayToDate.setError(null);
        if (strFromDate.isEmpty()) {
            edtHolidayFromDate.setError(getString(R.string.holiday_select_from_date));
            return false;
        }
        if (strToDate.isEmpty()) {
            // A single-day entry needs no end date.
            strToDate = strFromDate;
            edtHolidayToDate.getEditText().setText(CommonUtils.parseDateToddMMyyyy(strToDate));
        }
        // A plain string comparison works here because both dates are zero-padded year-month-day
        // strings.
        if (strToDate.compareTo(strFromDate) < 0) {
            edtHolidayToDate.setError(getString(R.string.holiday_to_date_before_from_date));
            return false;
        }
        if (title.isEmpty()) {
            edtHolidayTitle.setError(getString(R.string.holiday_enter_title));
            return false;
        }
        if (!cbStudent.isChecked() && !cbStaff.isChecked()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_audience), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Each chosen audience needs at least one target: a class for students, a job title for
        // staff.
        if (cbStudent.isChecked() && arraySelectedClasses.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_one_class), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (cbStaff.isChecked() && selectedJobIds.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.holiday_select_one_job_title), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Returns "3", "2" or "3,2". It is never empty once isValid has passed.
     */
    private String selectedRoles() {
        List<String> roles = new ArrayList<>();
        if (cbStudent.isChecked()) {
            roles.add("3");
        }
        if (cbStaff.isChecked()) {
            roles.add("2");
        }
        return join(roles);
    }

    /**
     * Joins the values with bare commas and no spaces. For example, "3" and "2" become "3,2", and
     * an empty list becomes "".
     */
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

    /**
     * Disabling the button stops a second submit while a request is still in flight. Both
     * callbacks turn it back on.
     */
    private void showSubmitting(boolean submitting) {
        progressbarSubmit.setVisibility(submitting ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!submitting);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishing here sets no result, so the caller receives the default RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //******Web Services****

    private void callWebServiceClassJobList() {
        // Without a connection it returns quietly, and the lists stay empty.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        ApiController.getAPIInterface().getHolidayClassJobListing(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getYearId()
                , 0).enqueue(new Callback<HolidayClassJobListModel>() {
            @Override
            public void onResponse(Call<HolidayClassJobListModel> call, Response<HolidayClassJobListModel> response) {
                // Retrofit gives a null body for an unsuccessful HTTP response, and that case is
                // dropped quietly.
                if (response.body() == null) {
                    return;
                }
                HolidayClassJobListModel model = response.body();
                // Status 0 means success. Both lists are replaced, and the class selection is
                // rebuilt by matching each classroom id, as a string, against the stored comma
                // list.
                if (model.getStatus() == 0 && model.getData() != null) {
                    arrayClasses.clear();
                    arrayClasses.addAll(model.getData().getClassrooms());
                    arraySelectedClasses.clear();
                    if (mEditHoliday != null) {
                        List<String> ids = splitIds(mEditHoliday.getStudent_classrooms());
                        for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arrayClasses) {
                            if (ids.contains(String.valueOf(classroom.getId()))) {
                                arraySelectedClasses.add(classroom);
                            }
                        }
                    }
                    refreshClassList();
                    arrayJobs.clear();
                    arrayJobs.addAll(model.getData().getJobtitles());
                    cbSelectAllStaff.setChecked(!arrayJobs.isEmpty() && selectedJobIds.size() == arrayJobs.size());
                    mJobAdapter.notifyDataSetChanged();
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceClassJobList();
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

    private void callWebServiceCreateUpdateHoliday() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // Class ids go out only when the student audience is checked. Otherwise an empty string is
        // sent, even if classes are still selected in the list.
        List<String> classIds = new ArrayList<>();
        if (cbStudent.isChecked()) {
            for (HolidayClassJobListModel.DataBean.ClassroomsBean classroom : arraySelectedClasses) {
                classIds.add(String.valueOf(classroom.getId()));
            }
        }
        // The same rule applies to staff: job ids are sent only when cbStaff is checked.
        List<String> jobIds = new ArrayList<>();
        if (cbStaff.isChecked()) {
            for (Integer id : selectedJobIds) {
                jobIds.add(String.valueOf(id));
            }
        }
        showSubmitting(true);
        // These arguments must stay in the order the API method declares them. The entry id is
        // null for a create, and the two flags are "1" or "0".
        ApiController.getAPIInterface().getCreateUpdateHolidayResponce(CommonUtils.GetData.getInstituteId()
                , CommonUtils.GetData.getInstituteUserId()
                , CommonUtils.GetData.getYearId()
                , selectedRoles()
                , CommonUtils.GetData.getDepartmentId()
                , join(classIds)
                , join(jobIds)
                , rbEvent.isChecked() ? "4" : "1"
                , strFromDate
                , strToDate
                , edtHolidayTitle.getEditText().getText().toString().trim()
                , edtHolidayDescription.getText() == null ? "" : edtHolidayDescription.getText().toString().trim()
                , mEditHoliday == null ? null : String.valueOf(mEditHoliday.getId())
                , cbMakeHoliday.isChecked() ? "1" : "0"
                , cbMakeHalfDay.isChecked() ? "1" : "0").enqueue(new Callback<HolidayEventCreateModel>() {
            @Override
            public void onResponse(Call<HolidayEventCreateModel> call, Response<HolidayEventCreateModel> response) {
                // The button is re-enabled before the body is checked, so a null body still leaves
                // the form usable.
                showSubmitting(false);
                if (response.body() == null) {
                    return;
                }
                HolidayEventCreateModel model = response.body();
                if (model.getStatus() == 0) {
                    Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                    // A new entry takes its id from the response, while an update reuses the
                    // existing id. The notification kind is "1" for a create and "2" for an
                    // update.
                    String holidayId = mEditHoliday == null ? String.valueOf(model.getHoliday_id()) : String.valueOf(mEditHoliday.getId());
                    HolidayCalenderActivity.callWebServiceSendNotification(mContext, holidayId, mEditHoliday == null ? "1" : "2");
                    // RESULT_OK tells the calling screen that an entry was saved.
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                    // The retry runs the whole method again, so the ids and form values are
                    // collected afresh and the progress bar shows again.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> {
                        callWebServiceCreateUpdateHoliday();
                    }, model.getStatus());
                } else {
                    Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HolidayEventCreateModel> call, Throwable t) {
                // The button and progress bar are reset before the shared failure handling runs.
                showSubmitting(false);
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
