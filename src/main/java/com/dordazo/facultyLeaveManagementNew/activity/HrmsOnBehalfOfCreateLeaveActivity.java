package com.dordazo.facultyLeaveManagementNew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.expenseModule.adapter.AdapterCompanyList;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsChatCommentSendSmsUserList;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsLeaveManagementListModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsMyLeaveListModel;
import com.dordazo.facultyLeaveManagementNew.model.facultyHrmsOnBehalfOfStaffList;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Leave applied or edited by an approver on behalf of a staff member (the pending list's "apply on behalf" button and
 * a pending leave's edit action). It is the apply form of NewFacultyHrmsApplyLeaveActivity for the staff member chosen
 * in its on-behalf card (faculty_leave/ajax-all-user-list): the form's requests go for that member. Edit on behalf
 * hands the pending leave (FACULTY_EDIT_ON_BEHALF_OF_LEAVE_DATA) to the form's own edit flow, for the leave's owner.
 */
public class HrmsOnBehalfOfCreateLeaveActivity extends NewFacultyHrmsApplyLeaveActivity {

    /** institute_user_id of the staff member the leave is for; null until one is chosen. */
    private String staffId;
    private final List<facultyHrmsChatCommentSendSmsUserList.DataBean> staffList = new ArrayList<>();
    private AdapterCompanyList<facultyHrmsChatCommentSendSmsUserList.DataBean> staffAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        facultyHrmsLeaveManagementListModel.DataBean leave = getIntent().getParcelableExtra("FACULTY_EDIT_ON_BEHALF_OF_LEAVE_DATA");
        if (leave != null) {
            staffId = String.valueOf(leave.getInstitute_user_id());
            // the row's date is "from to to", read as the pending list's adapter reads it
            String from = leave.getDate().substring(0, 10), to = leave.getDate().substring(14, 24);
            getIntent().putExtra("FACULTY_LEAVE_EDIT_FROM_HRMS", asOwnLeave(leave, from, to))
                    .putExtra("start_date", from)
                    .putExtra("end_date", to)
                    .putExtra("partial_leave", leave.getPartial_leave());
        }
        super.onCreate(savedInstanceState);
        txtOnbehalof.setText(R.string.apply_on_behalf_of);
        txtOnbehalof.setVisibility(View.VISIBLE);
        cardSelectOnbehalfOf.setVisibility(View.VISIBLE);
        nestedSvOnbehalfOf.setVisibility(View.VISIBLE);
        rvSelectOnbehalfOf.setVisibility(View.GONE);
        if (leave != null) {
            // an edited leave stays its owner's
            txtSelectOnbehalfOf.setText(leave.getName());
            btnToggleOnbehalfOf.setVisibility(View.GONE);
            return;
        }
        txtSelectOnbehalfOf.setText(R.string.select_staff_member);
        rvSelectOnbehalfOf.setLayoutManager(new LinearLayoutManager(mContext));
        staffAdapter = new AdapterCompanyList<>(mContext, staffList, (holder, item, position) -> {
            holder.txtTitle.setText(item.getTitle());
            holder.txtTitle.setOnClickListener(v -> {
                staffId = item.getValue();
                txtSelectOnbehalfOf.setText(item.getTitle());
                toggleStaffList();
                reloadLeaveSettings();
            });
        });
        rvSelectOnbehalfOf.setAdapter(staffAdapter);
        btnToggleOnbehalfOf.setOnClickListener(v -> toggleStaffList());
        txtSelectOnbehalfOf.setOnClickListener(v -> toggleStaffList());
        callWebServiceFetchStaff();
    }

    private void toggleStaffList() {
        rvSelectOnbehalfOf.setVisibility(toggleArrow(btnToggleOnbehalfOf) ? View.VISIBLE : View.GONE);
    }

    /** The pending leave as the form's edit flow reads one of the user's own leaves. */
    private static facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean asOwnLeave(facultyHrmsLeaveManagementListModel.DataBean leave, String from, String to) {
        facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean own = new facultyHrmsMyLeaveListModel.DataBean.AllLeaveBean();
        own.setId(leave.getLeave_id());
        own.setStart_date(from);
        own.setEnd_date(to);
        own.setDays((float) leave.getDays());
        own.setLeave_reason(leave.getReason());
        own.setLeave_reason_id(leave.getLeave_reason_id());
        own.setLeave_reason_selected(leave.getLeave_reason_selected());
        own.setAttachment(leave.getAttachment() == null ? "" : leave.getAttachment());
        return own;
    }

    @Override
    String leaveUserId() {
        return staffId == null ? super.leaveUserId() : staffId;
    }

    @Override
    Intent leaveList() {
        return new Intent(mActivity, FacultyHrmsLeaveManagementDashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnApply && staffId == null) {
            Toast.makeText(mContext, R.string.please_select_staff_member, Toast.LENGTH_SHORT).show();
            return;
        }
        super.onViewClicked(view);
    }

    /** The staff the approver (hrmsID) may apply leave for. */
    private void callWebServiceFetchStaff() {
        HashMap<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        String hrmsId = getIntent().getStringExtra("hrmsID");
        params.put("hrms_id", hrmsId == null ? "" : hrmsId);
        ApiController.getAPIInterface().getUserListForOnBehalfof(params).enqueue(new Callback<facultyHrmsOnBehalfOfStaffList>() {
            @Override
            public void onResponse(Call<facultyHrmsOnBehalfOfStaffList> call, Response<facultyHrmsOnBehalfOfStaffList> response) {
                facultyHrmsOnBehalfOfStaffList body = response.body();
                if (body == null) return;
                if (body.getSuccess() == 0 && body.getData() != null) {
                    staffList.clear();
                    staffList.addAll(body.getData());
                    staffAdapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showToast(body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<facultyHrmsOnBehalfOfStaffList> call, Throwable t) {
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
