/*
 * Shows the academic year's exams as a list fetched from the server, filtered by the class, status
 * and date choices held in the bottom sheet, and routes each card's actions to result, detail,
 * edit or delete screens. onCreate only wires views and listeners; the list is loaded in onResume
 * and reloaded by swipe, by the filter and clear buttons, and after a successful delete. Every
 * load reads the current filter fields, so a chosen filter stays in force for later reloads.
 * Replies are checked by status: 0 replaces the list, a token status refreshes the token and
 * repeats the same call, and anything else empties the list or shows the server message.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.databinding.ActivityExamScheduleListBinding;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleListEditDeleteClick;
import com.dordazo.examSchedulerRevised.CallBacks.OnExamScheduleListStatusClick;
import com.dordazo.examSchedulerRevised.adapter.ExamScheduleListAdapter;
import com.dordazo.model.ExamScheduleExamListModel;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exam schedule list: every exam of the year as a card (status action, edit / delete menu), a
 * filter sheet, the calendar view and, for staff, the button to create an exam.
 */
public class ExamScheduleListActivity extends ParentAppCompatActivity implements OnExamScheduleListEditDeleteClick,
        OnExamScheduleListStatusClick {

    private static final String TAG = ExamScheduleListActivity.class.getSimpleName();
    // Status values as the server sends them; index 0 means no status filter.
    private static final List<String> STATUS_VALUES = Arrays.asList("", "0", "2", "4", "5", "1");

    private ActivityExamScheduleListBinding mBinding;
    private ExamScheduleListAdapter mExamScheduleListAdapter;
    /**
     * Handed to the adapter at construction; responses clear and refill this same list object and
     * then notify the adapter, so the field is never reassigned.
     */
    private List<ExamScheduleExamListModel.DataBean> mExamList = new ArrayList<>();
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Classes offered in the class filter dialog; it stays empty when no cached class list exists,
     * and the dialog then has no items.
     */
    private List<OfflineClassroomResponse> mClassList = new ArrayList<>();
    /**
     * Ids of the classes ticked in the class dialog, sent comma-joined as classroom_ids; an empty
     * list means no class filter.
     */
    private List<Integer> mSelectedClassIds = new ArrayList<>();
    /**
     * Server status value picked in the status dialog, always taken from STATUS_VALUES; the empty
     * string means all statuses.
     */
    private String mStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exam_schedule_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.exam_schedule));

        if (CommonUtils.GetData.getClassList() != null) {
            mClassList.addAll(CommonUtils.GetData.getClassList());
        }

        mBinding.rvExamList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvExamList.setNestedScrollingEnabled(false);
        mExamScheduleListAdapter = new ExamScheduleListAdapter(mContext, mExamList, this, this, 0);
        mBinding.rvExamList.setAdapter(mExamScheduleListAdapter);
        // The swipe spinner is stopped at once because the load shows its own progress dialog.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mBinding.swipeRefresh.setRefreshing(false);
            callWebServiceExamList();
        });

        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet);
        mBottomSheetBehavior.setPeekHeight(0);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBinding.ibBottomSheetClose.setOnClickListener(v -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        // The department name comes from shared preferences and is blank when none is stored.
        mBinding.etAddEventDepartment.setText(com.mpt.storage.SharedPreferenceUtil.getString("selected_dept_name", ""));
        mBinding.etFilterFromDate.setFocusableInTouchMode(true);
        mBinding.etFilterToDate.setFocusableInTouchMode(true);
        mBinding.etAddEventClass.setOnClickListener(v -> showClassSelection());
        mBinding.etStatusList.setOnClickListener(v -> showStatusSelection());
        // Applying only collapses the sheet and reloads, since the selections are already held in
        // the fields and views that the load reads.
        mBinding.btnFilterExamList.setOnClickListener(v -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callWebServiceExamList();
        });
        // Every filter field and view is reset before the reload, so the request goes out with
        // empty classroom_ids, status and dates.
        mBinding.btnClerFilerExamList.setOnClickListener(v -> {
            mSelectedClassIds.clear();
            mStatus = "";
            mBinding.etAddEventClass.setText("");
            mBinding.etStatusList.setText("");
            mBinding.etFilterFromDate.setText("");
            mBinding.etFilterToDate.setText("");
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            callWebServiceExamList();
        });

        // Students and parents see their subject-wise results here; staff get the calendar.
        TextView txtMyResult = (TextView) mBinding.linearMyResultContainer.getChildAt(0);
        if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
            txtMyResult.setText(getString(R.string.my_result_exam));
            mBinding.cardViewMyResultContainer.setOnClickListener(v ->
                    startActivity(new Intent(mContext, ExamResultSubjectWiseSummeryActivity.class)));
            // The create button is hidden for students and parents; staff keep it along with the
            // click handler set below.
            mBinding.fabCreateExam.setVisibility(View.GONE);
        } else {
            mBinding.cardViewMyResultContainer.setOnClickListener(v ->
                    startActivity(new Intent(mContext, ExamScheduleDateWiseListActivity.class)));
        }
        mBinding.fabCreateExam.setOnClickListener(v ->
                startActivity(new Intent(mContext, CreateExamSchedulerRevisedActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list on return from the create,
        // edit, detail and result screens, so changes made there show up.
        callWebServiceExamList();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(0, R.id.action_filter, 0, getString(R.string.filter_exams));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_filter) {
            // The filter item toggles the sheet: if it is expanded it collapses, and from any
            // other state it expands.
            mBottomSheetBehavior.setState(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showClassSelection() {
        // The checked array starts from the current selection, and the dialog's listener writes
        // into it; ticks only take effect when OK rebuilds the ids from it, so dismissing the
        // dialog leaves the earlier selection untouched.
        final String[] names = new String[mClassList.size()];
        final boolean[] checked = new boolean[mClassList.size()];
        for (int i = 0; i < mClassList.size(); i++) {
            names[i] = mClassList.get(i).getName();
            checked[i] = mSelectedClassIds.contains(mClassList.get(i).getId());
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_class))
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(getString(R.string.ok_exam), (dialog, which) -> {
                    // Example: classes A (id 3) and B (id 7) with only B ticked give ids [7] and
                    // the text "B"; ticking both gives [3, 7] and "A, B".
                    mSelectedClassIds.clear();
                    List<String> selectedNames = new ArrayList<>();
                    for (int i = 0; i < mClassList.size(); i++) {
                        if (checked[i]) {
                            mSelectedClassIds.add(mClassList.get(i).getId());
                            selectedNames.add(names[i]);
                        }
                    }
                    mBinding.etAddEventClass.setText(TextUtils.join(", ", selectedNames));
                })
                .show();
    }

    private void showStatusSelection() {
        final String[] names = getResources().getStringArray(R.array.exam_status_filter);
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_status))
                .setItems(names, (dialog, which) -> {
                    // The index which points into both the shown names and STATUS_VALUES, so the
                    // value sent and the label shown come from the same position.
                    mStatus = STATUS_VALUES.get(which);
                    mBinding.etStatusList.setText(names[which]);
                })
                .show();
    }

    private String getInstituteUserId() {
        // A parent acts through the selected child's institute user id; every other role uses its
        // own.
        return CommonUtils.GetData.isParentLoggedIn() ? CommonUtils.GetData.getChildrenInstituteUserId()
                : CommonUtils.GetData.getInstituteUserId();
    }

    private void callWebServiceExamList() {
        // When offline, the call returns silently, leaving the current list and showing no
        // progress dialog.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("inst_user_id", getInstituteUserId());
        // user_id likewise switches to the child's id for a parent.
        params.put("user_id", CommonUtils.GetData.isParentLoggedIn() ? CommonUtils.GetData.getChildrenUserId() : CommonUtils.GetData.getUserId());
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        // Example: selected ids [3, 7] become "3,7"; no selection sends an empty string.
        params.put("classroom_ids", TextUtils.join(",", mSelectedClassIds));
        params.put("status", mStatus);
        // Dates are sent as the typed text, trimmed; blank fields send empty strings.
        params.put("from_date", mBinding.etFilterFromDate.getText().toString().trim());
        params.put("to_date", mBinding.etFilterToDate.getText().toString().trim());
        String url = "https://api.school-portal.example/api/v2/examscheduler_new/exam_list";
        CommonUtils.logDebug(TAG, url, params);
        showProgressDialog();
        DataRequest request = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            Logger.i(TAG, "onResponse: >> " + jsonObject.toString());
            hideProgressDialog();
            // Status 0 is success: the parsed data replaces the list, a null data array leaves it
            // empty, and the no-data label shows only when nothing came back.
            if (jsonObject.optInt("status") == 0) {
                ExamScheduleExamListModel model = new Gson().fromJson(jsonObject.toString(), ExamScheduleExamListModel.class);
                mExamList.clear();
                if (model.getData() != null) {
                    mExamList.addAll(model.getData());
                }
                mExamScheduleListAdapter.notifyDataSetChanged();
                mBinding.txtNoDataAvailable.setVisibility(mExamList.isEmpty() ? View.VISIBLE : View.GONE);
            } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                // For a token status, a fresh token is fetched and the whole load runs again,
                // using the filter values current at that time.
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceExamList(), jsonObject.optInt("status"));
            } else {
                // Any other status empties the list and shows the no-data label.
                mExamList.clear();
                mExamScheduleListAdapter.notifyDataSetChanged();
                mBinding.txtNoDataAvailable.setVisibility(View.VISIBLE);
            }
        }, error -> {
            // On a network error only the progress dialog is hidden, and the list keeps what it
            // last showed.
            Logger.d(TAG, "Error" + error.getMessage());
            hideProgressDialog();
        });
        // Each attempt times out after 60 seconds, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceExamList");
    }

    /**
     * Status 1 (result declared) opens the result; every other status opens the exam's details,
     * where it is published, filled, submitted or declared.
     */
    @Override
    public void onExamScheduleListStatusClickListener(ExamScheduleExamListModel.DataBean dataBean, int status, int position) {
        // For the result-declared status, students and parents open their own result while staff
        // open the admin result; each screen gets the exam id as a string under examId.
        if (status == Constant.STATUS_SEE_RESULT) {
            if (CommonUtils.GetData.isStudentLoggedIn() || CommonUtils.GetData.isParentLoggedIn()) {
                startActivity(new Intent(mContext, ExamResultStudentActivity.class).putExtra("examId", "" + dataBean.getExam_id()));
            } else {
                startActivity(new Intent(mContext, ExamResultAdminActivity.class).putExtra("examId", "" + dataBean.getExam_id()));
            }
        } else {
            startActivity(new Intent(mContext, ExamScheduleDetailsListActivity.class).putExtra("examId", "" + dataBean.getExam_id()));
        }
    }

    /**
     * isEditClick: 0 = delete exam, 1 = edit, 2 = delete result.
     */
    @Override
    public void onExamScheduleListEditDeleteClickListener(ExamScheduleExamListModel.DataBean dataBean, int position, int isEditClick) {
        // Edit reuses the create screen, passing the exam id as a string under exam_id.
        if (isEditClick == 1) {
            startActivity(new Intent(mContext, CreateExamSchedulerRevisedActivity.class).putExtra("exam_id", String.valueOf(dataBean.getExam_id())));
            return;
        }
        // Any other value, 0 or 2, asks for confirmation first; 0 titles the dialog as exam delete
        // and every other value as result delete, and the same value picks the endpoint in
        // callWebServiceDelete.
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(isEditClick == 0 ? R.string.delete_exam : R.string.delete_result))
                .setMessage(getString(R.string.examSchedulerDeleteMessage))
                .setPositiveButton(getString(R.string.delete), (dialog, which) -> callWebServiceDelete(dataBean, isEditClick))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void callWebServiceDelete(ExamScheduleExamListModel.DataBean dataBean, int isEditClick) {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("inst_user_id", getInstituteUserId());
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("exam_id", String.valueOf(dataBean.getExam_id()));
        // All four SMS flags are sent as "0", so this path asks the server to send no SMS.
        params.put("send_sms", "0");
        params.put("send_sms_parent1", "0");
        params.put("send_sms_parent2", "0");
        params.put("dont_sms_to_app_user", "0");
        params.put("year_id", CommonUtils.GetData.getYearId());
        // A value of 0 deletes the exam; any other value deletes the exam's result.
        String url = isEditClick == 0 ? "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam"
                : "https://api.school-portal.example/api/v2/examscheduler_new/delete_exam_result";
        showProgressDialog();
        DataRequest request = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            hideProgressDialog();
            if (jsonObject.optInt("status") == 0) {
                // On success the server message is toasted and the list reloads, so the deleted
                // exam or result drops out of it.
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                callWebServiceExamList();
            } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                // For a token status, the delete is repeated with the same exam and mode after the
                // token refresh.
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceDelete(dataBean, isEditClick), jsonObject.optInt("status"));
            } else {
                // Other statuses only toast the server message and leave the list as it was; so
                // does a network error, which just hides the progress dialog.
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> hideProgressDialog());
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceDeleteExam");
    }
}
