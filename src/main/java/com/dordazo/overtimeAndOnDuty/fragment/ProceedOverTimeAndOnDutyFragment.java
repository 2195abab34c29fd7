/*
 * Shows the list of requests fetched with type 2 in a vertical RecyclerView, and opens the details
 * screen for a tapped row. It fetches only once, at the end of setup in onViewCreated, so rows
 * stay as loaded until the view is created again. It reuses the pending-list layout binding, the
 * adapter and the response model. The network callback refills the single list field in place and
 * then notifies the adapter.
 */
package com.dordazo.overtimeAndOnDuty.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.databinding.FragmentPendingOvertimeOndutyBinding;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.model.PendingOverTimeOnDutyListModel;
import com.dordazo.overtimeAndOnDuty.activity.OverTimeAndOnDutyDetailsActivity;
import com.dordazo.overtimeAndOnDuty.adapter.CustomPendingRequestOTAndODAdapter;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProceedOverTimeAndOnDutyFragment extends ParentFragment {

    private static final String TAG = ProceedOverTimeAndOnDutyFragment.class.getSimpleName();
    /**
     * Set in onCreateView and cleared in onDestroy; the callback checks it for null, so a late
     * response after destruction touches no views.
     */
    private FragmentPendingOvertimeOndutyBinding viewBinding;
    /**
     * Created once and refilled in place by the callback, never reassigned; it is the list given
     * to the adapter at construction.
     */
    private ArrayList<PendingOverTimeOnDutyListModel.DataBean> arrayListPendingRequest = new ArrayList<>();
    private CustomPendingRequestOTAndODAdapter mCustomPendingRequestOTAndODAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentPendingOvertimeOndutyBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialization();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewBinding = null;
    }



    /**
     * Initialise the View And Other Stuff
     */
    private void initialization() {
        mCustomPendingRequestOTAndODAdapter = new CustomPendingRequestOTAndODAdapter(arrayListPendingRequest, new CustomPendingRequestOTAndODAdapter.OnClickAdapter() {
            @Override
            public void onClick(PendingOverTimeOnDutyListModel.DataBean data) {
                Intent goDetails = new Intent(mActivity, OverTimeAndOnDutyDetailsActivity.class);
                // Only the item and requestType "2" are sent, with no adminApprove extra; "2"
                // matches the type in the request below.
                goDetails.putExtra("data", (Serializable) data);
                goDetails.putExtra("requestType","2");
                startActivity(goDetails);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mCustomPendingRequestOTAndODAdapter);



        // Called after the adapter is attached so the callback can notify it. Because the fetch
        // happens here rather than in onResume, the list does not reload on return from the
        // details screen.
        callWebServiceGetPendingRequest();
    }

    /**
     * Call WebService to get the processed overtime and on-duty request list
     */

    private void callWebServiceGetPendingRequest() {
        // With no connection the method returns before the dialog is shown, and the list stays as
        // it was.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("institute_id", CommonUtils.GetData.getInstituteId());
        parameter.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        parameter.put("role_id", CommonUtils.GetData.getRoleId());
        parameter.put("hrms_id", "0");
        // Only page 1 with limit 20 is asked for, and no later page is requested in this class.
        parameter.put("limit", "20");
        parameter.put("page_no", "1");
        parameter.put("type", "2");
        Log.i(TAG, "@@@Parameter : " + parameter);
        ApiController.getAPIInterface().getPendingOvertimeAndOnDutyList(parameter).enqueue(new Callback<PendingOverTimeOnDutyListModel>() {
            @Override
            public void onResponse(@NonNull Call<PendingOverTimeOnDutyListModel> call, @NonNull Response<PendingOverTimeOnDutyListModel> response) {
                // Dismissed before the null checks so the dialog closes even when the body is null
                // or the view is gone.
                hideProgressDialog();
                if (response.body() == null || viewBinding == null) return;
                PendingOverTimeOnDutyListModel pendingOverT_dutyListModel = response.body();
                // Hidden by default; the empty-result branches show it again.
                viewBinding.txtDataNotAvailable.setVisibility(View.GONE);
                if (pendingOverT_dutyListModel.getStatus() == 0) {
                    // A status-0 reply with rows replaces the current list and redraws through
                    // notifyDataSetChanged, with no layout animation.
                    if (pendingOverT_dutyListModel.getData().size() > 0) {
                        // Replaces the list's existing contents with this page.
                        arrayListPendingRequest.clear();
                        arrayListPendingRequest.addAll(pendingOverT_dutyListModel.getData());
                        mCustomPendingRequestOTAndODAdapter.notifyDataSetChanged();
                    } else {
                        // This branch shows the placeholder and a toast with the server's message,
                        // but leaves the list contents untouched.
                        viewBinding.txtDataNotAvailable.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, pendingOverT_dutyListModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-zero status empties the list, runs the layout animation and shows the
                    // placeholder, without a toast.
                    arrayListPendingRequest.clear();
                    CommonUtils.runLayoutAnimation(viewBinding.recyclerView);
                    mCustomPendingRequestOTAndODAdapter.notifyDataSetChanged();
                    viewBinding.txtDataNotAvailable.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(@NonNull Call<PendingOverTimeOnDutyListModel> call, @NonNull Throwable t) {
                hideProgressDialog();
                // Failed calls leave the list and the placeholder as they were before the request.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
