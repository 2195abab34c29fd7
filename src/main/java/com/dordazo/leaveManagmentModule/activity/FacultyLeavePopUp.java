/*
 * Opens a title-less dialog that loads the staff member's leave balance and shows one row per
 * leave group in a RecyclerView. The adapter is built in onCreate over a list the dialog owns. The
 * network reply refills that same list in place and then notifies the adapter, so the adapter
 * never needs a new list. The request starts as soon as the dialog is created and carries the
 * institute, user and year ids, and the close button just dismisses.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.leaveManagmentModule.adapters.FacultyAllLeavePopUpAdapter;
import com.dordazo.model.FacultyLeaveBalanceModel;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "View more" pop-up of the staff member's leave balance: loads faculty_leave/leave_balance and
 * lists every leave group with its assigned and available leaves.
 */
public class FacultyLeavePopUp extends Dialog {

    private Activity mActivity;
    /**
     * Created once and shared with the adapter. It is cleared and refilled, never replaced, so the
     * adapter always sees the current rows.
     */
    private List<FacultyLeaveBalanceModel.DataBean.LeaveCountBean> mLeaveCountList = new ArrayList<>();
    private FacultyAllLeavePopUpAdapter mAdapter;
    private ProgressBar progressbar;
    private TextView txtNoLeaveBalance;

    public FacultyLeavePopUp(Activity activity) {
        // The activity is kept for the layout manager, the adapter and the toasts.
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_faculty_leave_popup);
        RecyclerView rvAllLeave = findViewById(R.id.rvAllLeave);
        progressbar = findViewById(R.id.progressbar);
        txtNoLeaveBalance = findViewById(R.id.txtNoLeaveBalance);
        findViewById(R.id.btnClosePopup).setOnClickListener(v -> dismiss());
        rvAllLeave.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FacultyAllLeavePopUpAdapter(mActivity, mLeaveCountList);
        rvAllLeave.setAdapter(mAdapter);
        // Called last, after the progress bar, the empty label and the adapter exist, because the
        // reply callbacks use all three.
        callWebServiceLeaveBalance();
    }

    private void callWebServiceLeaveBalance() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("institute_id", CommonUtils.GetData.getInstituteId());
        requestParams.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        requestParams.put("year_id", CommonUtils.GetData.getYearId());
        progressbar.setVisibility(View.VISIBLE);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, APIClass.FACULTY_LEAVE_LEAVE_BALANCE, requestParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressbar.setVisibility(View.GONE);
                        // Only status 0 counts as success. Any other status shows the server
                        // message and leaves the list as it was.
                        if (response.optInt("status") == 0) {
                            FacultyLeaveBalanceModel model = new Gson().fromJson(response.toString(), FacultyLeaveBalanceModel.class);
                            // Clearing before adding means a second load shows only the new rows,
                            // not duplicates.
                            mLeaveCountList.clear();
                            // A reply without data or without leave_count leaves the list empty,
                            // which then shows the no-balance label.
                            if (model.getData() != null && model.getData().getLeave_count() != null) {
                                mLeaveCountList.addAll(model.getData().getLeave_count());
                            }
                            mAdapter.notifyDataSetChanged();
                            txtNoLeaveBalance.setVisibility(mLeaveCountList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the list and the empty label stay unchanged, and
                // only a generic toast appears.
                progressbar.setVisibility(View.GONE);
                CommonUtils.showSomethingWentWrongToast();
            }
        });
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceLeaveBalance");
    }
}
