/*
 * Lists the lectures of one date for a department and a faculty, with a calendar to pick the date
 * and a bottom sheet to pick either filter. For staff, loading chains: departments, then the first
 * department's faculties, then the current user's own faculty or else the first one, then
 * lectures. Students and parents skip the filters and fetch lectures with empty department and
 * faculty ids. The sheet edits pending ids that are copied into the applied ids only on apply.
 * Tapping a lecture opens LessonDetailsInfoActivity with the slot, the date and the applied
 * faculty, and coming back refetches the lectures.
 */
package com.dordazo.lessonPlanner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.lessonPlanner.adapter.CustomLessonTimeTableListAdapter;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.LessonPlanLecturesModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Teacher's (or class) diary: the lectures of the picked date for the picked department and
 * faculty, each with its planned lessons and topics; a lecture opens its details to fill in.
 */
public class LessonPlannerTimeTableListActivity extends ParentAppCompatActivity implements View.OnClickListener, OnDateSelectedListener {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.etSelectDepartment)
    EditText etSelectDepartment;
    @BindView(R.id.etFaculty)
    EditText etFaculty;
    @BindView(R.id.linearSubjectMessageContainer)
    LinearLayout linearSubjectMessageContainer;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.recyclerView)
    RecyclerView recylerViewTimeTableListing;
    @BindView(R.id.linearRecyclerViewContainer)
    LinearLayout linearRecyclerViewContainer;
    @BindView(R.id.nestedInclude)
    NestedScrollView nestedInclude;
    @BindView(R.id.viewBlur)
    View viewBlur;
    @BindView(R.id.txtBottomSheetTitle)
    TextView txtBottomSheetTitle;
    @BindView(R.id.txtBottomSheetApply)
    TextView txtBottomSheetApply;
    @BindView(R.id.etSearchElements)
    EditText etSearchElements;
    @BindView(R.id.recycleViewElementListing)
    RecyclerView recycleViewElementListing;
    @BindView(R.id.linearListingContainer)
    LinearLayout linearListingContainer;
    @BindView(R.id.viewClassWise)
    View viewClassWise;
    @BindView(R.id.txtClassWise)
    TextView txtClassWise;
    @BindView(R.id.viewFacultyWise)
    View viewFacultyWise;
    @BindView(R.id.txtFacultyWise)
    TextView txtFacultyWise;
    @BindView(R.id.linearClassWiseContainer)
    LinearLayout linearClassWiseContainer;
    @BindView(R.id.bottomSheet)
    CardView bottomSheet;

    /**
     * With a peek height of 0, collapsed means fully hidden; toggleBottomSheet treats that state
     * as closed.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Date in dd-MM-yyyy form, day and month padded to two digits, e.g. day 5 and month 3 give
     * "05-03-" followed by the year.
     */
    private String mSelectedDate = "";
    /**
     * Applied filter ids and names, sent with the lecture request; an empty id means no filter
     * chosen.
     */
    private String strSelectedDepartment = "", strSelectedDepartmentName = "", strSelectedFaculty = "", strSelectedFacultyName = "";
    /**
     * Working choice while the sheet is open. Opening the sheet copies the applied values in, and
     * apply copies them back out.
     */
    private String strPendingDepartment = "", strPendingDepartmentName = "", strPendingFaculty = "", strPendingFacultyName = "";
    /**
     * True while the sheet lists departments and false for faculties, which decides what apply
     * commits.
     */
    private boolean isDepartmentBottomSheetOpens = true;
    private CustomClassDepartmentSelectionAdapter<ClassDepartmentModel.DataBean> mDepartmentAdapter, mFacultyAdapter;
    private ArrayList<ClassDepartmentModel.DataBean> arrayDepartmentList = new ArrayList<>();
    private ArrayList<ClassDepartmentModel.DataBean> arrayFacultyList = new ArrayList<>();
    private ArrayList<LessonPlanLecturesModel.DataBean.TimetableListBean> arrayLectureList = new ArrayList<>();
    private CustomLessonTimeTableListAdapter mTimeTableListingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_planner_time_table_list);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LocalDate today = LocalDate.now();
        calendarView.setSelectedDate(today);
        calendarView.setOnDateChangedListener(this);
        // Built the same way as in onDateSelected, so both paths send the same format.
        mSelectedDate = String.format("%02d", today.getDayOfMonth()) + "-" + String.format("%02d", today.getMonthValue()) + "-" + today.getYear();

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // The dimming view is removed once the sheet is collapsed. While it slides, the
                // view's alpha follows slideOffset, which runs from 0 when collapsed to 1 when
                // expanded.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewBlur.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                viewBlur.setVisibility(View.VISIBLE);
                viewBlur.setAlpha(slideOffset);
            }
        });
        recycleViewElementListing.setLayoutManager(new LinearLayoutManager(mContext));
        etSelectDepartment.setOnClickListener(this);
        etFaculty.setOnClickListener(this);
        txtBottomSheetApply.setOnClickListener(this);

        // Rows compare their id with the pending choice, not the applied one, so a tap highlights
        // at once. The tap changes only the pending choice and redraws the list.
        mDepartmentAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayDepartmentList, (holder, dataDTO, position) -> {
            bindElement(holder, strPendingDepartment.equals(String.valueOf(dataDTO.getId())), dataDTO.getName());
            holder.txtElementName.setOnClickListener(v -> {
                strPendingDepartment = String.valueOf(dataDTO.getId());
                strPendingDepartmentName = dataDTO.getName();
                mDepartmentAdapter.notifyDataSetChanged();
            });
        });
        mFacultyAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayFacultyList, (holder, dataDTO, position) -> {
            bindElement(holder, strPendingFaculty.equals(String.valueOf(dataDTO.getId())), dataDTO.getName());
            holder.txtElementName.setOnClickListener(v -> {
                strPendingFaculty = String.valueOf(dataDTO.getId());
                strPendingFacultyName = dataDTO.getName();
                mFacultyAdapter.notifyDataSetChanged();
            });
        });

        // The lecture passes its slot and the applied faculty; the details screen uses both in its
        // fetch and store requests.
        mTimeTableListingAdapter = new CustomLessonTimeTableListAdapter(mContext, arrayLectureList, lecture -> {
            Intent intent = new Intent(mActivity, LessonDetailsInfoActivity.class);
            intent.putExtra("classroom_timeslot_id", lecture.getClassroom_timeslot_id());
            intent.putExtra("subject_name", lecture.getSubject_name());
            intent.putExtra("classroom_name", lecture.getClassroom_name());
            intent.putExtra("timing", lecture.getStart_time() + " - " + lecture.getEnd_time());
            intent.putExtra("date", mSelectedDate);
            intent.putExtra("faculty_id", strSelectedFaculty);
            startActivity(intent);
        });
        recylerViewTimeTableListing.setLayoutManager(new LinearLayoutManager(mContext));
        recylerViewTimeTableListing.setAdapter(mTimeTableListingAdapter);

        // Students and parents see no filters and fetch lectures straight away; staff start the
        // department chain instead.
        if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
            etSelectDepartment.setVisibility(View.GONE);
            etFaculty.setVisibility(View.GONE);
            callWebServiceFetchLectures();
        } else {
            callWebServiceFetchDepartments();
        }
    }

    /**
     * Selected rows are primary blue at full alpha with the marker shown. Others are black at 0.54
     * alpha with the marker INVISIBLE, which keeps its space so rows do not shift.
     */
    private void bindElement(CustomClassDepartmentSelectionAdapter.CustomViewHolder holder, boolean selected, String name) {
        holder.txtElementName.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.primaryBlue) : Color.parseColor("#000000"));
        holder.txtElementName.setAlpha(selected ? 1.0f : 0.54f);
        holder.view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.txtElementName.setText(name);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Uses the same dd-MM-yyyy form, then refetches with the filters already applied.
        mSelectedDate = String.format("%02d", date.getDay()) + "-" + String.format("%02d", date.getMonth()) + "-" + date.getYear();
        callWebServiceFetchLectures();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Apply commits the pending choice only when one exists, then closes the sheet either way.
        // A new department reloads faculties, which then reload lectures, and a new faculty
        // reloads lectures directly.
        if (id == R.id.txtBottomSheetApply) {
            if (isDepartmentBottomSheetOpens) {
                if (!strPendingDepartment.isEmpty()) {
                    strSelectedDepartment = strPendingDepartment;
                    strSelectedDepartmentName = strPendingDepartmentName;
                    etSelectDepartment.setText(strSelectedDepartmentName);
                    callWebServiceFetchFaculties();
                }
            } else if (!strPendingFaculty.isEmpty()) {
                strSelectedFaculty = strPendingFaculty;
                strSelectedFacultyName = strPendingFacultyName;
                etFaculty.setText(strSelectedFacultyName);
                callWebServiceFetchLectures();
            }
            toggleBottomSheet();
        } else if (id == R.id.etSelectDepartment) {
            // Opening resets the pending choice to the applied one and points the shared list at
            // the department adapter.
            isDepartmentBottomSheetOpens = true;
            strPendingDepartment = strSelectedDepartment;
            strPendingDepartmentName = strSelectedDepartmentName;
            txtBottomSheetTitle.setText(getString(R.string.departments));
            recycleViewElementListing.setAdapter(mDepartmentAdapter);
            toggleBottomSheet();
        } else if (id == R.id.etFaculty) {
            isDepartmentBottomSheetOpens = false;
            strPendingFaculty = strSelectedFaculty;
            strPendingFacultyName = strSelectedFacultyName;
            txtBottomSheetTitle.setText(getString(R.string.faculty));
            recycleViewElementListing.setAdapter(mFacultyAdapter);
            toggleBottomSheet();
        }
    }

    /**
     * Always shows the apply button and the list and hides the class-wise tabs first. Any state
     * other than collapsed, mid-drag included, counts as open and collapses the sheet.
     */
    private void toggleBottomSheet() {
        txtBottomSheetApply.setVisibility(View.VISIBLE);
        linearClassWiseContainer.setVisibility(View.GONE);
        linearListingContainer.setVisibility(View.VISIBLE);
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void callWebServiceFetchDepartments() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getLessonPlannerDepartments(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), "", CommonUtils.GetData.getInstituteUserIdAsParentCondition())
                .enqueue(new Callback<ClassDepartmentModel>() {
                    @Override
                    public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        ClassDepartmentModel model = response.body();
                        if (model.getStatus() == 0) {
                            arrayDepartmentList.clear();
                            arrayDepartmentList.addAll(model.getData());
                            mDepartmentAdapter.notifyDataSetChanged();
                            // The first department is applied on its own and its faculties are
                            // fetched, so the screen fills without input. An empty department list
                            // ends the chain, and no lectures are loaded.
                            if (arrayDepartmentList.size() > 0) {
                                strSelectedDepartment = String.valueOf(arrayDepartmentList.get(0).getId());
                                strSelectedDepartmentName = arrayDepartmentList.get(0).getName();
                                etSelectDepartment.setText(strSelectedDepartmentName);
                                callWebServiceFetchFaculties();
                            }
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            // After a token refresh the department fetch runs again, which
                            // restarts the whole chain.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchDepartments(), model.getStatus());
                        } else {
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

    private void callWebServiceFetchFaculties() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getFacultyData(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(), CommonUtils.GetData.getSubRoleId(), CommonUtils.GetData.getInstituteUserIdAsParentCondition(), strSelectedDepartment)
                .enqueue(new Callback<ClassDepartmentModel>() {
                    @Override
                    public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        ClassDepartmentModel model = response.body();
                        if (model.getStatus() == 0) {
                            arrayFacultyList.clear();
                            arrayFacultyList.addAll(model.getData());
                            mFacultyAdapter.notifyDataSetChanged();
                            // The current user's own faculty wins if it is listed, with the last
                            // match kept if several match; otherwise the first faculty is used.
                            // With an empty list the id stays "" and the name keeps its previous
                            // value, and lectures are fetched anyway.
                            strSelectedFaculty = "";
                            for (ClassDepartmentModel.DataBean faculty : arrayFacultyList) {
                                if (String.valueOf(faculty.getId()).equals(CommonUtils.GetData.getInstituteUserId())) {
                                    strSelectedFaculty = String.valueOf(faculty.getId());
                                    strSelectedFacultyName = faculty.getName();
                                }
                            }
                            if (strSelectedFaculty.isEmpty() && arrayFacultyList.size() > 0) {
                                strSelectedFaculty = String.valueOf(arrayFacultyList.get(0).getId());
                                strSelectedFacultyName = arrayFacultyList.get(0).getName();
                            }
                            etFaculty.setText(strSelectedFacultyName);
                            callWebServiceFetchLectures();
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchFaculties(), model.getStatus());
                        } else {
                            Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    private void callWebServiceFetchLectures() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        // Sends the applied filters and the date. For students and parents both filter ids are
        // empty strings.
        ApiController.getAPIInterface().getLessonPlannerTimetableData(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
                strSelectedDepartment, "", strSelectedFaculty, mSelectedDate)
                .enqueue(new Callback<LessonPlanLecturesModel>() {
                    @Override
                    public void onResponse(Call<LessonPlanLecturesModel> call, Response<LessonPlanLecturesModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        LessonPlanLecturesModel model = response.body();
                        // Success with null data still clears the list, so the no-data view shows.
                        if (model.getStatus() == 0) {
                            arrayLectureList.clear();
                            if (model.getData() != null) {
                                arrayLectureList.addAll(model.getData().getTimetable_list());
                            }
                            mTimeTableListingAdapter.notifyDataSetChanged();
                            boolean empty = arrayLectureList.isEmpty();
                            linearSubjectMessageContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
                            linearRecyclerViewContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchLectures(), model.getStatus());
                        } else {
                            // Any other status empties the list and shows the server message in
                            // the no-data view.
                            arrayLectureList.clear();
                            mTimeTableListingAdapter.notifyDataSetChanged();
                            linearSubjectMessageContainer.setVisibility(View.VISIBLE);
                            linearRecyclerViewContainer.setVisibility(View.GONE);
                            txtNoDataFound.setText(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<LessonPlanLecturesModel> call, Throwable t) {
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    /**
     * Refetches whenever the screen comes back, for example after LessonDetailsInfoActivity stores
     * an entry and finishes, so the list reflects the change.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        callWebServiceFetchLectures();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
