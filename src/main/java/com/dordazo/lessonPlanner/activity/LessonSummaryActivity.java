/*
 * Runs a chain of three lookups. On start it loads the departments, picks the first one and loads
 * its classrooms, then picks the first classroom and loads that class's lesson summary into the
 * subject list. One bottom sheet serves both pickers, and isDepartmentBottomSheetOpens records
 * which list it shows, so Apply knows whether to reload classrooms or the summary. Each callback
 * hides the progress dialog first and treats status 0 as success. On a token status it gets a
 * fresh token from JWTAuthorizationManager and reruns the same method; otherwise it shows a
 * message.
 */
package com.dordazo.lessonPlanner.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.ActivityLessonSummaryBinding;
import com.dordazo.lessonPlanner.adapter.LessonSummaryAdapter;
import com.dordazo.model.ClassDepartmentModel;
import com.dordazo.model.LessonSummaryModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;
import com.dordazo.timetable.adapter.CustomClassDepartmentSelectionAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lesson summary: department, then class, then per subject its lessons with topic counts and
 * status. The selected class is kept in strSelectedClass for the lesson screen.
 */
public class LessonSummaryActivity extends ParentAppCompatActivity implements View.OnClickListener {
    /**
     * Static, so the chosen class id lives outside any one instance and outlasts this screen. It
     * holds an id string, not a display name, and is empty while no class is chosen.
     */
    public static String strSelectedClass = "";

    private ActivityLessonSummaryBinding binding;
    /**
     * The department id is kept as text so row binders can compare it with
     * String.valueOf(getId()). The two names are what Apply or auto-selection copies into the
     * department and class fields.
     */
    private String strSelectedDepartment = "", strSelectedDepartmentName = "", strSelectedClassName = "";
    /**
     * True while the shared sheet lists departments, false while it lists classes. The field
     * clicks set it and Apply reads it.
     */
    private boolean isDepartmentBottomSheetOpens = true;
    private CustomClassDepartmentSelectionAdapter<ClassDepartmentModel.DataBean> mClassAdapter, mDepartmentAdapter;
    private ArrayList<ClassDepartmentModel.DataBean> arrayClassList = new ArrayList<>();
    private ArrayList<ClassDepartmentModel.DataBean> arrayDepartmentList = new ArrayList<>();
    /**
     * Owned by adapter. The summary callback clears and refills it in place, so the adapter keeps
     * the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<LessonSummaryModel.DataBean> arraySummaryList = new ArrayList<>();
    private LessonSummaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_summary);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.lessonSummary));
        }
        // Reset here because the static field still holds the id chosen on an earlier visit.
        // Otherwise a class row with that id would match before the new selection is made.
        strSelectedClass = "";

        // The sheet and its dim overlay start closed; toggleBottomSheet reads the sheet's
        // visibility to decide whether to open or close.
        binding.bottomSheet.setVisibility(View.GONE);
        binding.viewBlur.setVisibility(View.GONE);
        binding.recycleViewElementListing.setLayoutManager(new LinearLayoutManager(mContext));
        binding.etSelectDepartment.setOnClickListener(this);
        binding.etClass.setOnClickListener(this);
        binding.txtBottomSheetApply.setOnClickListener(this);

        // A row is highlighted when its id equals the stored department id. A tap stores the id
        // and name at once and redraws every row, so only the new row is marked. Nothing is
        // requested until Apply is pressed.
        mDepartmentAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayDepartmentList, (holder, dataDTO, position) -> {
            bindElement(holder, strSelectedDepartment.equals(String.valueOf(dataDTO.getId())), dataDTO.getName());
            holder.txtElementName.setOnClickListener(v -> {
                strSelectedDepartment = String.valueOf(dataDTO.getId());
                strSelectedDepartmentName = dataDTO.getName();
                mDepartmentAdapter.notifyDataSetChanged();
            });
        });
        // Works like the department list, but a tap writes the static strSelectedClass
        // immediately, before Apply.
        mClassAdapter = new CustomClassDepartmentSelectionAdapter<>(mActivity, arrayClassList, (holder, dataDTO, position) -> {
            bindElement(holder, strSelectedClass.equals(String.valueOf(dataDTO.getId())), dataDTO.getName());
            holder.txtElementName.setOnClickListener(v -> {
                strSelectedClass = String.valueOf(dataDTO.getId());
                strSelectedClassName = dataDTO.getName();
                mClassAdapter.notifyDataSetChanged();
            });
        });

        adapter = new LessonSummaryAdapter(arraySummaryList);
        binding.rvSubject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubject.setAdapter(adapter);

        // Only departments are requested here; classrooms and the summary are requested from the
        // callbacks that follow.
        callWebServiceFetchDepartments();
    }

    /**
     * Selected rows use the primary blue at full opacity with the marker view shown. Other rows
     * are black at 0.54 alpha with the marker INVISIBLE, which keeps its layout space so row text
     * does not shift.
     */
    private void bindElement(CustomClassDepartmentSelectionAdapter.CustomViewHolder holder, boolean selected, String name) {
        holder.txtElementName.setTextColor(selected ? ContextCompat.getColor(mContext, R.color.primaryBlue) : Color.parseColor("#000000"));
        holder.txtElementName.setAlpha(selected ? 1.0f : 0.54f);
        holder.view.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.txtElementName.setText(name);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // In department mode with an id chosen, Apply shows the name and reloads classrooms, which
        // then reloads the summary. In class mode with an id chosen, it shows the name and reloads
        // the summary. The sheet is toggled in every case, so Apply with nothing chosen just
        // closes it.
        if (id == R.id.txtBottomSheetApply) {
            if (isDepartmentBottomSheetOpens) {
                if (!strSelectedDepartment.isEmpty()) {
                    binding.etSelectDepartment.setText(strSelectedDepartmentName);
                    callWebServiceFetchClassRooms();
                }
            } else if (!strSelectedClass.isEmpty()) {
                binding.etClass.setText(strSelectedClassName);
                callWebServiceFetchSummary();
            }
            toggleBottomSheet();
        } else if (id == R.id.etSelectDepartment) {
            // Points the shared sheet at the department list and opens it. The flag is set here
            // because Apply decides what to reload from it.
            isDepartmentBottomSheetOpens = true;
            binding.txtBottomSheetTitle.setText(getString(R.string.departments));
            binding.recycleViewElementListing.setAdapter(mDepartmentAdapter);
            toggleBottomSheet();
        } else if (id == R.id.etClass) {
            isDepartmentBottomSheetOpens = false;
            binding.txtBottomSheetTitle.setText(getString(R.string.classes));
            binding.recycleViewElementListing.setAdapter(mClassAdapter);
            toggleBottomSheet();
        }
    }

    /** Opens the picker card when it is closed and closes it otherwise. */
    private void toggleBottomSheet() {
        // Must be read before the sheet's visibility changes below; reading it afterwards would
        // invert every line. The class-wise container is hidden in both directions.
        boolean open = binding.bottomSheet.getVisibility() != View.VISIBLE;
        binding.txtBottomSheetApply.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.linearClassWiseContainer.setVisibility(View.GONE);
        binding.linearListingContainer.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.recycleViewElementListing.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.bottomSheet.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.viewBlur.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * With no connection it returns at once, showing no dialog and no message.
     */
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
                        // Hidden before the null check, so a reply without a body still closes the
                        // dialog.
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        ClassDepartmentModel model = response.body();
                        if (model.getStatus() == 0) {
                            arrayDepartmentList.clear();
                            arrayDepartmentList.addAll(model.getData());
                            mDepartmentAdapter.notifyDataSetChanged();
                            // The first department is chosen by default. With an empty list
                            // nothing is chosen and classrooms are not requested, so the class
                            // field keeps its previous text.
                            if (arrayDepartmentList.size() > 0) {
                                strSelectedDepartment = String.valueOf(arrayDepartmentList.get(0).getId());
                                strSelectedDepartmentName = arrayDepartmentList.get(0).getName();
                                binding.etSelectDepartment.setText(strSelectedDepartmentName);
                                callWebServiceFetchClassRooms();
                            }
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            // Fetches a new token and then reruns this whole method as a fresh
                            // request.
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

    /**
     * Filters by strSelectedDepartment, so the department id must be set before this is called;
     * both callers set it first.
     */
    private void callWebServiceFetchClassRooms() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getLessonPlannerClassRooms(CommonUtils.GetData.getInstituteId(), CommonUtils.GetData.getYearId(),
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
                            arrayClassList.clear();
                            arrayClassList.addAll(model.getData());
                            mClassAdapter.notifyDataSetChanged();
                            // A non-empty result picks the first class, re-enables the class field
                            // (it may have been disabled for an earlier department) and loads that
                            // class's summary.
                            if (arrayClassList.size() > 0) {
                                strSelectedClass = String.valueOf(arrayClassList.get(0).getId());
                                strSelectedClassName = arrayClassList.get(0).getName();
                                binding.etClass.setText(strSelectedClassName);
                                binding.etClass.setEnabled(true);
                                callWebServiceFetchSummary();
                            } else {
                                binding.etClass.setText(getString(R.string.noClassRoomFound));
                                binding.etClass.setEnabled(false);
                                strSelectedClass = "";
                                strSelectedClassName = "";
                                arraySummaryList.clear();
                                adapter.notifyDataSetChanged();
                                binding.txtNoDataFound.setVisibility(View.VISIBLE);
                                binding.linearRecyclerViewContainer.setVisibility(View.GONE);
                            }
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchClassRooms(), model.getStatus());
                        } else {
                            // Unlike the department request, this shows the server's own message.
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

    /**
     * Requests the summary for strSelectedClass only; the year and institute come from
     * CommonUtils.GetData.
     */
    private void callWebServiceFetchSummary() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        ApiController.getAPIInterface().getSummaryLesson(CommonUtils.GetData.getYearId(), CommonUtils.GetData.getInstituteId(), strSelectedClass)
                .enqueue(new Callback<LessonSummaryModel>() {
                    @Override
                    public void onResponse(Call<LessonSummaryModel> call, Response<LessonSummaryModel> response) {
                        hideProgressDialog();
                        if (response.body() == null) {
                            return;
                        }
                        LessonSummaryModel model = response.body();
                        if (model.getStatus() == 0) {
                            arraySummaryList.clear();
                            arraySummaryList.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                            // An empty result swaps the subject list for the no-data text; any
                            // non-empty result shows the list and hides that text.
                            boolean empty = arraySummaryList.isEmpty();
                            binding.txtNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                            binding.linearRecyclerViewContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else if (Constant.checkJwtTokenStatus(model.getStatus())) {
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFetchSummary(), model.getStatus());
                        } else {
                            Toast.makeText(mActivity, model.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LessonSummaryModel> call, Throwable t) {
                        // Transport and conversion errors reach here. The dialog is closed before
                        // the shared failure handler runs.
                        hideProgressDialog();
                        CommonUtils.apiResultFailureProcedure(t);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes this screen; the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
