/*
 * Shows one month of exam schedules on a calendar for a staff user, a student, or a parent's
 * child. A month change, an applied or cleared filter, or onResume fetches that month's exams into
 * mMonthExamList. From that list the calendar gets a dot on each exam day, the all-exams sheet
 * gets its sections, and the list under the calendar gets the exams of the selected day. Tapping a
 * day only re-filters the loaded list, without a request. The filter sheet keeps the standard,
 * class, subject and status choices in fields that every fetch sends.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.canteenmodule.CanteenUtils.MaterialSpinner;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleAllExamsListAdapter;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleDateWiseListAdapter;
import com.dordazo.model.ExamScheduleListCalendarDataModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
 * Exam schedule as a month calendar: the exams of the chosen day below it, every exam of the
 * month in one bottom sheet and the filter (standard, class, subject, status) in another.
 */
public class ExamScheduleDateWiseListActivity extends ParentAppCompatActivity {

    private static final String TAG = ExamScheduleDateWiseListActivity.class.getSimpleName();
    // Status values as the server sends them; index 0 means no status filter.
    private static final List<String> STATUS_VALUES = Arrays.asList("", "0", "2", "4", "5", "1");

    @BindView(R.id.examCalendarToolbar)
    Toolbar examCalendarToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtViewAllExams)
    TextView txtViewAllExams;
    @BindView(R.id.txtViewFilterExams)
    TextView txtViewFilterExams;
    @BindView(R.id.txtNoDataAvailable)
    TextView txtNoDataAvailable;
    @BindView(R.id.etExamSelectDepartment)
    EditText etExamSelectDepartment;
    @BindView(R.id.etExamSelectStandard)
    EditText etExamSelectStandard;
    @BindView(R.id.etExamSelectClass)
    EditText etExamSelectClass;
    @BindView(R.id.etExamSelectSubject)
    EditText etExamSelectSubject;
    @BindView(R.id.etExamSelectStatus)
    EditText etExamSelectStatus;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.dummyView)
    LinearLayout dummyView;
    @BindView(R.id.linearRecyclerViewContainer)
    LinearLayout linearRecyclerViewContainer;
    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;
    @BindView(R.id.coordinatorLayoutMain)
    CoordinatorLayout coordinatorLayoutMain;
    @BindView(R.id.coordinatorLayoutFilterExam)
    CoordinatorLayout coordinatorLayoutFilterExam;
    @BindView(R.id.coordinatorLayoutAllExamList)
    CoordinatorLayout coordinatorLayoutAllExamList;
    @BindView(R.id.bottom_sheet_toolbar)
    LinearLayout bottomSheetToolbar;
    @BindView(R.id.llFilterExamsList)
    LinearLayout llFilterExamsList;
    @BindView(R.id.linearEntryList)
    LinearLayout linearEntryList;
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.nestedInclude)
    NestedScrollView nestedInclude;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.btnFilterExamScheduleList)
    Button btnFilterExamScheduleList;
    @BindView(R.id.btnClerAllFilerExamList)
    Button btnClerAllFilerExamList;
    @BindView(R.id.ibBottomSheetClose)
    ImageButton ibBottomSheetClose;
    @BindView(R.id.spFilterStatus)
    MaterialSpinner spFilterStatus;
    @BindView(R.id.rvExamSchedule)
    RecyclerView rvExamSchedule;
    @BindView(R.id.rvAllExamList)
    RecyclerView rvAllExamList;
    @BindView(R.id.all_Exams_Bottom_Sheet)
    CardView allExamsBoottomSheet;
    @BindView(R.id.filter_Exam_Bottom_Sheet)
    CardView filterExamsBottomSheet;

    /**
     * Both sheets use a peek height of 0, so the collapsed state hides them completely. The code
     * keeps at most one of them expanded.
     */
    private BottomSheetBehavior mAllExamsBehavior, mFilterBehavior;
    /**
     * All exams of the loaded month. The all-exams adapter is built on this list and is notified
     * after each replacement.
     */
    private List<ExamScheduleListCalendarDataModel.DataBean> mMonthExamList = new ArrayList<>();
    /**
     * The exams whose date string equals the selected day. It is rebuilt from mMonthExamList and
     * shown by the date-wise adapter.
     */
    private List<ExamScheduleListCalendarDataModel.DataBean> mDateExamList = new ArrayList<>();
    private ExamScheduleDateWiseListAdapter mDateWiseListAdapter;
    private ExamScheduleAllExamsListAdapter mAllExamsListAdapter;
    /**
     * Starts at today, so the first fetch and the first day list match what the calendar shows as
     * selected.
     */
    private LocalDate mSelectedDate = LocalDate.now();
    /**
     * The month sent to the server, in the form year-month with a four-digit year and a two-digit
     * month. For example, month 3 is written as 03.
     */
    private String mMonth;
    /**
     * A value of 0 means no standard filter. It is then sent as an empty string.
     */
    private int mStandardId = 0;
    private List<OfflineClassroomResponse> mClassList = new ArrayList<>();
    private List<Integer> mSelectedClassIds = new ArrayList<>();
    private List<Integer> mSelectedSubjectIds = new ArrayList<>();
    /**
     * An empty string means no status filter. Otherwise it holds one of the STATUS_VALUES entries.
     */
    private String mStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_schedule_date_wise_list);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.exam_schedule));

        if (CommonUtils.GetData.getClassList() != null) {
            mClassList.addAll(CommonUtils.GetData.getClassList());
        }
        etExamSelectDepartment.setText(com.mpt.storage.SharedPreferenceUtil.getString("selected_dept_name", ""));

        // A peek height of 0 together with the collapsed state keeps each sheet off screen until
        // it is expanded.
        mAllExamsBehavior = BottomSheetBehavior.from(allExamsBoottomSheet);
        mAllExamsBehavior.setPeekHeight(0);
        mAllExamsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mFilterBehavior = BottomSheetBehavior.from(filterExamsBottomSheet);
        mFilterBehavior.setPeekHeight(0);
        mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The all-exams sheet is collapsed first, so the two sheets never stay open together.
        txtViewFilterExams.setOnClickListener(v -> {
            mAllExamsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mFilterBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        spFilterStatus.setItems(Arrays.asList(getResources().getStringArray(R.array.exam_status_filter)));
        spFilterStatus.setOnItemSelectedListener((view, position, id, item) -> {
            // The spinner position indexes STATUS_VALUES directly, so the order of the
            // exam_status_filter string array must match that list's six entries.
            mStatus = STATUS_VALUES.get(position);
            etExamSelectStatus.setText(item.toString());
        });

        rvExamSchedule.setLayoutManager(new LinearLayoutManager(mContext));
        mDateWiseListAdapter = new ExamScheduleDateWiseListAdapter(mContext, mDateExamList);
        rvExamSchedule.setAdapter(mDateWiseListAdapter);

        rvAllExamList.setLayoutManager(new LinearLayoutManager(mContext));
        // A header tap opens or closes its whole section. The adapter maps the tapped position to
        // a section index.
        mAllExamsListAdapter = new ExamScheduleAllExamsListAdapter(mContext, mMonthExamList, position -> {
            int sectionIndex = mAllExamsListAdapter.getSectionIndex(position);
            if (mAllExamsListAdapter.isSectionExpanded(sectionIndex)) {
                mAllExamsListAdapter.collapseSection(sectionIndex);
            } else {
                mAllExamsListAdapter.expandSection(sectionIndex);
            }
        });
        rvAllExamList.setAdapter(mAllExamsListAdapter);

        // Only staff create exams.
        if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
            fab.setVisibility(View.GONE);
        }
        // On return from the create screen, onResume fetches the month again, so a new exam
        // appears.
        fab.setOnClickListener(v -> startActivity(new Intent(mContext, CreateExamSchedulerRevisedActivity.class)));

        calendarView.setSelectedDate(mSelectedDate);
        // A day tap filters the month that is already loaded. Dates outside that month find
        // nothing until the month itself is changed.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            mSelectedDate = date.getDate();
            showExamsOfSelectedDate();
        });
        // Every change of the shown month replaces mMonth and refetches. Filters already set are
        // kept and sent again.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            mMonth = String.format(Locale.US, "%04d-%02d", date.getYear(), date.getMonth());
            callWebServiceExamList();
        });
        // This must be set before onResume sends the first request, which reads it.
        mMonth = String.format(Locale.US, "%04d-%02d", mSelectedDate.getYear(), mSelectedDate.getMonthValue());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again whenever the screen comes back into view, so the list
        // stays current.
        callWebServiceExamList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open sheet is closed first, and only a second back press leaves the screen.
        if (mAllExamsBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                || mFilterBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mAllExamsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    /**
     * "View all exams": every exam of the shown month, grouped by month.
     */
    public void onViewClicked() {
        mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (mAllExamsBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mAllExamsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mAllExamsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnClick({R.id.etExamSelectDepartment, R.id.etExamSelectStandard, R.id.etExamSelectClass, R.id.etExamSelectSubject,
            R.id.etExamSelectStatus, R.id.btnFilterExamScheduleList, R.id.btnClerAllFilerExamList, R.id.ibBottomSheetClose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.etExamSelectStandard) {
            showStandardSelection();
        } else if (id == R.id.etExamSelectClass) {
            showClassSelection();
        } else if (id == R.id.etExamSelectSubject) {
            showSubjectSelection();
        } else if (id == R.id.etExamSelectStatus) {
            spFilterStatus.performClick();
        } else if (id == R.id.btnFilterExamScheduleList) {
            // Applying the filter closes the sheet and fetches the month with the current choices.
            mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callWebServiceExamList();
        } else if (id == R.id.btnClerAllFilerExamList) {
            // Resets every filter to its empty value and then refetches, so the month shows
            // unfiltered.
            mStandardId = 0;
            mSelectedClassIds.clear();
            mSelectedSubjectIds.clear();
            mStatus = "";
            etExamSelectStandard.setText("");
            etExamSelectClass.setText("");
            etExamSelectSubject.setText("");
            etExamSelectStatus.setText("");
            mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callWebServiceExamList();
        } else if (id == R.id.ibBottomSheetClose) {
            mFilterBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mAllExamsBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Lists each distinct standard id from the class list, labelled "Standard" followed by the id,
     * in the order its first class appears.
     */
    private void showStandardSelection() {
        final List<Integer> standardIds = new ArrayList<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            if (!standardIds.contains(classroom.getStandard_id())) {
                standardIds.add(classroom.getStandard_id());
            }
        }
        final String[] names = new String[standardIds.size()];
        for (int i = 0; i < standardIds.size(); i++) {
            names[i] = getString(R.string.standard) + " " + standardIds.get(i);
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_standard))
                .setItems(names, (dialog, which) -> {
                    // Any pick, including the standard that is already chosen, clears the class
                    // choice. The chosen subjects stay as they are.
                    mStandardId = standardIds.get(which);
                    etExamSelectStandard.setText(names[which]);
                    mSelectedClassIds.clear();
                    etExamSelectClass.setText("");
                })
                .show();
    }

    private void showClassSelection() {
        final List<OfflineClassroomResponse> classes = new ArrayList<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            // With no standard chosen, every class is offered.
            if (mStandardId == 0 || classroom.getStandard_id() == mStandardId) {
                classes.add(classroom);
            }
        }
        final String[] names = new String[classes.size()];
        final boolean[] checked = new boolean[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            names[i] = classes.get(i).getName();
            checked[i] = mSelectedClassIds.contains(classes.get(i).getId());
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_class))
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(getString(R.string.ok_exam), (dialog, which) -> {
                    mSelectedClassIds.clear();
                    List<String> selectedNames = new ArrayList<>();
                    for (int i = 0; i < classes.size(); i++) {
                        if (checked[i]) {
                            mSelectedClassIds.add(classes.get(i).getId());
                            selectedNames.add(names[i]);
                        }
                    }
                    etExamSelectClass.setText(TextUtils.join(", ", selectedNames));
                })
                .show();
    }

    private void showSubjectSelection() {
        final LinkedHashMap<Integer, String> subjects = new LinkedHashMap<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            // With no class chosen, subjects of every class are offered, with duplicates removed
            // by id.
            if ((mSelectedClassIds.isEmpty() || mSelectedClassIds.contains(classroom.getId())) && classroom.getSubjects() != null) {
                for (OfflineSubjectResponse subject : classroom.getSubjects()) {
                    subjects.put(subject.getId(), subject.getName());
                }
            }
        }
        final List<Integer> subjectIds = new ArrayList<>(subjects.keySet());
        final String[] names = new String[subjectIds.size()];
        final boolean[] checked = new boolean[subjectIds.size()];
        for (int i = 0; i < subjectIds.size(); i++) {
            names[i] = subjects.get(subjectIds.get(i));
            checked[i] = mSelectedSubjectIds.contains(subjectIds.get(i));
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_subject))
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(getString(R.string.ok_exam), (dialog, which) -> {
                    mSelectedSubjectIds.clear();
                    List<String> selectedNames = new ArrayList<>();
                    for (int i = 0; i < subjectIds.size(); i++) {
                        if (checked[i]) {
                            mSelectedSubjectIds.add(subjectIds.get(i));
                            selectedNames.add(names[i]);
                        }
                    }
                    etExamSelectSubject.setText(TextUtils.join(", ", selectedNames));
                })
                .show();
    }

    /**
     * Fetches one month of exams with the current filters. On success it refreshes the dots, the
     * all-exams list and the selected day's list in one go.
     */
    private void callWebServiceExamList() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        // For a parent, both ids are the child's, so the parent sees the child's exams.
        String instUserId = CommonUtils.GetData.isParentLoggedIn() ? CommonUtils.GetData.getChildrenInstituteUserId()
                : CommonUtils.GetData.getInstituteUserId();
        String userId = CommonUtils.GetData.isParentLoggedIn() ? CommonUtils.GetData.getChildrenUserId()
                : CommonUtils.GetData.getUserId();
        showProgressDialog();
        // An empty list joins to an empty string, and standard 0 becomes an empty string too, so
        // unset filters are sent as empty values.
        Call<ExamScheduleListCalendarDataModel> mCall = ApiController.getAPIInterface().getExamListDateWise(userId, instUserId,
                CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(), mMonth,
                TextUtils.join(",", mSelectedSubjectIds), mStandardId == 0 ? "" : String.valueOf(mStandardId),
                TextUtils.join(",", mSelectedClassIds), mStatus);
        mCall.enqueue(new Callback<ExamScheduleListCalendarDataModel>() {
            @Override
            public void onResponse(Call<ExamScheduleListCalendarDataModel> call, Response<ExamScheduleListCalendarDataModel> response) {
                hideProgressDialog();
                ExamScheduleListCalendarDataModel mResponse = response.body();
                // An empty body, such as an HTTP error response, gets the generic failure toast,
                // and the old data stays.
                if (mResponse == null) {
                    CommonUtils.showSomethingWentWrongToast();
                    return;
                }
                if (mResponse.getStatus() == 0) {
                    // The month list is replaced rather than added to, so exams from the previous
                    // month or filter disappear.
                    mMonthExamList.clear();
                    if (mResponse.getData() != null) {
                        mMonthExamList.addAll(mResponse.getData());
                    }
                    mAllExamsListAdapter.notifyDataSetChanged();
                    // Both steps read mMonthExamList, so they must run after it has been refilled.
                    decorateExamDates();
                    showExamsOfSelectedDate();
                } else if (Constant.checkJwtTokenStatus(mResponse.getStatus())) {
                    // After a token refresh the same fetch runs again with the filters current at
                    // that time.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceExamList(), mResponse.getStatus());
                } else {
                    Toast.makeText(mContext, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ExamScheduleListCalendarDataModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.showSomethingWentWrongToast();
            }
        });
    }

    /**
     * Puts a dot under each day that has at least one exam in the loaded month. A day with two
     * exams still gets one dot, because the set holds each day once.
     */
    private void decorateExamDates() {
        final Set<CalendarDay> examDays = new HashSet<>();
        for (ExamScheduleListCalendarDataModel.DataBean dataBean : mMonthExamList) {
            try {
                // LocalDate.parse accepts only ISO yyyy-MM-dd, so a date in any other form throws
                // and is skipped.
                examDays.add(CalendarDay.from(LocalDate.parse(dataBean.getDate())));
            } catch (Exception e) {
                // an exam without a parsable date gets no dot
            }
        }
        final int dotColor = ContextCompat.getColor(mContext, R.color.teal_400);
        // The old decorators are removed first, so dots from a previous month or filter do not
        // remain.
        calendarView.removeDecorators();
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return examDays.contains(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                // The dot has a radius of 5 and uses the teal color read above.
                view.addSpan(new DotSpan(5, dotColor));
            }
        });
    }

    /**
     * Rebuilds the list under the calendar for mSelectedDate, from data already loaded.
     */
    private void showExamsOfSelectedDate() {
        mDateExamList.clear();
        // LocalDate.toString gives yyyy-MM-dd, so only exams whose date string matches that form
        // exactly are listed.
        String selected = mSelectedDate.toString();
        for (ExamScheduleListCalendarDataModel.DataBean dataBean : mMonthExamList) {
            if (selected.equals(dataBean.getDate())) {
                mDateExamList.add(dataBean);
            }
        }
        mDateWiseListAdapter.notifyDataSetChanged();
        // The no-data text shows whenever the selected day has no exams, including days outside
        // the loaded month.
        txtNoDataAvailable.setVisibility(mDateExamList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
