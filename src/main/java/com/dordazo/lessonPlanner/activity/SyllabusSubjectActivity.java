/*
 * Lets the user pick a department, then a class, and lists that class's subjects. On create it
 * fetches departments. A successful response selects the first department and fetches its class
 * rooms, which in turn selects the first class and fetches its subjects, so the screen fills
 * without any input. The department and class fields share one bottom sheet whose list is swapped
 * between two adapters, and isDepartmentBottomSheetOpens tells Apply which step to rerun. Each
 * request checks connectivity and shows a progress dialog; on a JWT token status it fetches a
 * fresh token and repeats itself.
 */
package com.dordazo.lessonPlanner.activity;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.lessonPlanner.adapter.CustomLessonTimeTableListAdapter;
import com.dordazo.lessonPlanner.adapter.SyllabusSubjectAdapter;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.LessonPlannerSubjectModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles the Apply button and both selection fields, branching on the view id.
 */
public class SyllabusSubjectActivity extends ParentAppCompatActivity implements View.OnClickListener {
    @BindView(R.id.etSelectDepartment)
    EditText etSelectDepartment;
    @BindView(R.id.etClass)
    EditText etClass;
    @BindView(R.id.linearSubjectMessageContainer)
    LinearLayout linearSubjectMessageContainer;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;
    @BindView(R.id.rvSubject)
    RecyclerView rvSubject;
    @BindView(R.id.linearRecyclerViewContainer)
    LinearLayout linearRecyclerViewContainer;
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

    private String mSelectedDate = "";
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Selected ids are kept as strings so they compare directly with String.valueOf(getId()) and
     * go straight into request parameters; an empty string means nothing is selected, which Apply
     * checks before committing.
     */
    private String strSelectedDepartment = "", strSelectedDepartmentName = "", strSelectedClass = "", strSelectedClassName = "";
    private String strSelectedFaculty = "", strSelectedFacultyName = "";
    /**
     * isDepartmentBottomSheetOpens is true while the sheet lists departments; field taps set it
     * and Apply reads it to decide whether to fetch class rooms or subjects.
     */
    private boolean isDepartmentBottomSheetOpens = true, isFacultyWiseSelected = true;
    private CustomClassDepartmentSelectionAdapter mClassAdapter, mDepartmentAdapter;
    private CustomLessonTimeTableListAdapter mTimeTableListingAdapter;
    /**
     * The lists are cleared and refilled in place, never replaced, so the adapters built around
     * them keep seeing current content after notifyDataSetChanged.
     */
    private ArrayList<ClassDepartmentModel.DataBean> arrayClassList = new ArrayList<>();
    private ArrayList<ClassDepartmentModel.DataBean> arrayDepartmentList = new ArrayList<>();
    private ArrayList<LessonPlannerSubjectModel.DataBean> arraySubjectList = new ArrayList<>();
    private SyllabusSubjectAdapter adapter;
    private boolean displayModeMonth;
    /**
     * Created once and handed to rvSubject each time subjects load.
     */
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);

        // Binding has to follow setContentView so the views exist, and precede initialization,
        // which uses them.
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Bottom sheet setup
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheet));
        // A peek height of 0 in the collapsed state hides the sheet entirely until a field tap
        // expands it.
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                view.requestLayout();
                view.invalidate();
                // The blur layer is hidden only once the sheet has fully collapsed; onSlide keeps
                // it visible while moving.
                if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                    findViewById(R.id.viewBlur).setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                findViewById(R.id.viewBlur).setVisibility(View.VISIBLE);
                // The blur alpha follows the slide offset, so at half open (offset 0.5) the blur
                // is half opaque and at full open (1.0) fully opaque.
                findViewById(R.id.viewBlur).setAlpha(slideOffset);
            }
        });

        recycleViewElementListing.setLayoutManager(new LinearLayoutManager(mContext));
        recycleViewElementListing.setItemAnimator(new DefaultItemAnimator());

        etSelectDepartment.setOnClickListener(this);
        txtBottomSheetApply.setOnClickListener(this);
        etClass.setOnClickListener(this);

        // Both adapters must exist before the department request is sent, because its response and
        // the class-room response call notifyDataSetChanged on them.
        initializationDepartmentListRecyclerView();
        initializationClassListRecyclerView();

        // WebServices
        callWebServiceFetchDepartments();

        // Enqueued Retrofit callbacks run later on the main thread, so this is set before any
        // subject response can use it.
        layoutManager = new LinearLayoutManager(this);
    }

    // =================================================================================================================================
    // Department Step

    private void initializationDepartmentListRecyclerView() {
        // Rows whose id matches strSelectedDepartment are drawn blue at full alpha with the
        // indicator shown; others are black at 0.54 alpha with the indicator invisible.
        mDepartmentAdapter = new CustomClassDepartmentSelectionAdapter<>(SyllabusSubjectActivity.this, arrayDepartmentList, (holder, dataDTO, position) -> {
            if (strSelectedDepartment.equalsIgnoreCase(String.valueOf(dataDTO.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(SyllabusSubjectActivity.this, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(dataDTO.getName());
            // A row tap only changes the pending selection and redraws the list; the field text
            // and the class list change only when Apply is pressed.
            holder.txtElementName.setOnClickListener(v -> {
                strSelectedDepartment = String.valueOf(dataDTO.getId());
                strSelectedDepartmentName = arrayDepartmentList.get(position).getName();
                mDepartmentAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtBottomSheetApply:
                // Apply commits the pending selection of whichever list is shown and fetches the
                // next step; with an empty selection it only closes the sheet.
                if (isDepartmentBottomSheetOpens) {
                    if (!strSelectedDepartment.isEmpty()) {
                        etSelectDepartment.setText(strSelectedDepartmentName);
                        callWebServiceFetchClassRooms();
                    }
                } else {
                    if (!strSelectedClass.isEmpty()) {
                        etClass.setText(strSelectedClassName);
                        callWebServiceFetchSubjects();
                    }
                }
                // Apply is visible only while the sheet is open, so this toggle collapses it.
                showClassDepartmentSelectionBottomSheet();
                break;
            case R.id.etSelectDepartment:
                // Field taps also go through the toggle, so tapping a field while the sheet is
                // open closes it.
                if (mDepartmentAdapter != null) {
                    txtBottomSheetTitle.setText(getString(R.string.departments));
                    isDepartmentBottomSheetOpens = true;
                    showClassDepartmentSelectionBottomSheet();
                    // The same RecyclerView shows either list; swapping the adapter switches
                    // between departments and classes.
                    recycleViewElementListing.setAdapter(mDepartmentAdapter);
                    mDepartmentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.etClass:
                if (mClassAdapter != null) {
                    isDepartmentBottomSheetOpens = false;
                    showClassDepartmentSelectionBottomSheet();
                    txtBottomSheetTitle.setText(getString(R.string.classes));
                    recycleViewElementListing.setAdapter(mClassAdapter);
                    mClassAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void showOrHideClassWiseBottomSheet() {
        txtBottomSheetApply.setVisibility(View.GONE);
        txtBottomSheetTitle.setText(getString(R.string.selection));
        linearClassWiseContainer.setVisibility(View.VISIBLE);
        linearListingContainer.setVisibility(View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Toggle rule: collapsed goes to expanded after a fresh layout pass; any other
                // state, including dragging or settling, goes to collapsed.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.requestLayout();
                    bottomSheet.invalidate();
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * Same toggle as above, but shows the department/class list with the Apply button instead of
     * the selection panel.
     */
    private void showClassDepartmentSelectionBottomSheet() {
        txtBottomSheetApply.setVisibility(View.VISIBLE);
        linearClassWiseContainer.setVisibility(View.GONE);
        linearListingContainer.setVisibility(View.VISIBLE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.requestLayout();
                    bottomSheet.invalidate();
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }


    // Fetch Department  List using the Web service
    private void callWebServiceFetchDepartments() {
        // Without a connection it returns silently: no dialog, no message, and the
        // department-class-subject chain never starts.
        if (!CommonUtil.isInternetAvailabel(SyllabusSubjectActivity.this)) {
            return;
        }

        // Every callback path below hides this dialog before doing anything else.
        showProgressDialog();
        Call<ClassDepartmentModel> callApiFetchUserRoles = ApiController.getAPIInterface().getLessonPlannerDepartments(
                CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(),
                CommonUtils.GetData.getSubRoleId(),
                "",
                CommonUtils.GetData.getInstituteUserIdAsParentCondition()
        );
        callApiFetchUserRoles.enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                hideProgressDialog();
                // A missing body, as Retrofit gives for non-2xx replies, returns without a message
                // and leaves the lists as they were.
                if (response.body() == null) {
                    return;
                }
                ClassDepartmentModel mClassDepartment = response.body();
                // Status 0 is the success code here.
                if (mClassDepartment.getStatus() == 0) {
                    if (mClassDepartment.getData().size() > 0) {
                        arrayDepartmentList.clear();
                        arrayDepartmentList.addAll(mClassDepartment.getData());
                    } else {
                        arrayDepartmentList.clear();
                    }
                    mDepartmentAdapter.notifyDataSetChanged();
                    // The first department is auto-selected and the chain continues, so the first
                    // department's first class has its subjects shown on arrival.
                    if (arrayDepartmentList.size() > 0) {
                        strSelectedDepartment = String.valueOf(arrayDepartmentList.get(0).getId());
                        strSelectedDepartmentName = arrayDepartmentList.get(0).getName();
                        etSelectDepartment.setText(arrayDepartmentList.get(0).getName());
                        // Call Room List
                        callWebServiceFetchClassRooms();
                    }
                } else if (Constant.checkJwtTokenStatus(mClassDepartment.getStatus())) {
                    // The retry runs as a callback once a new token has been fetched, re-sending
                    // this same request with the same parameters.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                        callWebServiceFetchDepartments();
                    }, mClassDepartment.getStatus());
                } else {
                    // Any other status gets a generic toast rather than the server's message.
                    CommonUtils.showSomethingWentWrongToast();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                // The progress dialog is hidden on this path too.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    // =================================================================================================================================
    // Class Step

    private void initializationClassListRecyclerView() {
        // Same highlight and pending-selection behaviour as the department list, keyed on
        // strSelectedClass.
        mClassAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayClassList, (holder, dataDTO, position) -> {
            if (strSelectedClass.equalsIgnoreCase(String.valueOf(dataDTO.getId()))) {
                holder.txtElementName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryBlue));
                holder.txtElementName.setAlpha(1.0f);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.txtElementName.setTextColor(Color.parseColor("#000000"));
                holder.txtElementName.setAlpha(0.54f);
                holder.view.setVisibility(View.INVISIBLE);
            }
            holder.txtElementName.setText(dataDTO.getName());
            holder.txtElementName.setOnClickListener(v -> {
                strSelectedClass = String.valueOf(dataDTO.getId());
                strSelectedClassName = arrayClassList.get(position).getName();
                mClassAdapter.notifyDataSetChanged();
            });
        });
    }


    // Fetch Class List using the Web service
    private void callWebServiceFetchClassRooms() {
        // Without a connection the class list and the subjects keep whatever they showed before.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        CommonUtils.GetData.getInstituteUserIdAsParentCondition();

        showProgressDialog();
        Call<ClassDepartmentModel> callApiFetchUserRoles = ApiController.getAPIInterface().getLessonPlannerClassRooms(
                CommonUtils.GetData.getInstituteId(),
                CommonUtils.GetData.getYearId(),
                CommonUtils.GetData.getRoleId(),
                CommonUtils.GetData.getSubRoleId(),
                CommonUtils.GetData.getInstituteUserIdAsParentCondition(),
                strSelectedDepartment
        );
        callApiFetchUserRoles.enqueue(new Callback<ClassDepartmentModel>() {
            @Override
            public void onResponse(Call<ClassDepartmentModel> call, Response<ClassDepartmentModel> response) {
                hideProgressDialog();

                if (response == null || response.body() == null) {
                    return;
                }

                ClassDepartmentModel mResponse = response.body();
                if (mResponse.getStatus() == 0) {
                    if (mResponse.getData().size() > 0) {
                        arrayClassList.clear();
                        arrayClassList.addAll(mResponse.getData());
                    } else {
                        arrayClassList.clear();
                    }
                    mClassAdapter.notifyDataSetChanged();
                    if (arrayClassList.size() > 0) {
                        strSelectedClass = String.valueOf(arrayClassList.get(0).getId());
                        strSelectedClassName = arrayClassList.get(0).getName();
                        etClass.setText(arrayClassList.get(0).getName());
                        // Re-enabled because an earlier empty result may have disabled the field.
                        etClass.setEnabled(true);
                        callWebServiceFetchSubjects();
                    } else {
                        // With no classes the old class selection and subject list are cleared,
                        // and the field text and state change.
                        strSelectedClass = "";
                        strSelectedClassName = "";
                        arraySubjectList.clear();
                        // The subject adapter exists only after a successful subject load, hence
                        // the null check.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        etClass.setText(getString(R.string.noClassRoomFound));
                        // A disabled field takes no taps, so the class sheet cannot be opened
                        // while no classes exist.
                        etClass.setEnabled(false);
                    }
                } else if (Constant.checkJwtTokenStatus(mResponse.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                        callWebServiceFetchClassRooms();
                    }, mResponse.getStatus());
                } else {
                    // Non-success statuses other than token ones show the server's own message.
                    Toast.makeText(mActivity, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassDepartmentModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    // =================================================================================================================================
    // Subject Step

    private void callWebServiceFetchSubjects() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }

        CommonUtils.GetData.getInstituteUserIdAsParentCondition();

        showProgressDialog();
        Call<LessonPlannerSubjectModel> callApiFetchUserRoles = ApiController.getAPIInterface()
                .getLessonPlannerSubjects(CommonUtils.GetData.getInstituteId(),
                        CommonUtils.GetData.getYearId(),
                        strSelectedClass
                );
        callApiFetchUserRoles.enqueue(new Callback<LessonPlannerSubjectModel>() {
            @Override
            public void onResponse(Call<LessonPlannerSubjectModel> call, Response<LessonPlannerSubjectModel> response) {
                hideProgressDialog();

                if (response == null || response.body() == null) {
                    return;
                }

                LessonPlannerSubjectModel mResponse = response.body();
                if (mResponse.getStatus() == 0) {
                    // An empty data list leaves the subject list empty.
                    arraySubjectList.clear();
                    arraySubjectList.addAll(mResponse.getData());
                    // The adapter takes the class id at construction, so a new one is built per
                    // load to keep it matched to the selected class.
                    adapter = new SyllabusSubjectAdapter(SyllabusSubjectActivity.this, strSelectedClass, arraySubjectList);
                    rvSubject.setLayoutManager(layoutManager);
                    rvSubject.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else if (Constant.checkJwtTokenStatus(mResponse.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                        callWebServiceFetchSubjects();
                    }, mResponse.getStatus());
                } else {
                    Toast.makeText(mActivity, mResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LessonPlannerSubjectModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow closes the screen; the event is still passed on to the superclass.
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }


}
