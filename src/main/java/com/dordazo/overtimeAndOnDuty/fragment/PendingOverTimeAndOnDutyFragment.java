/*
 * Shows the list of requests fetched with type 1 in a vertical RecyclerView, and opens a details
 * screen when a row is tapped. The view is inflated through view binding in onCreateView, and the
 * adapter is wired in onViewCreated. The list is fetched again on every onResume, so returning
 * from the details screen reloads it. The network callback refills the single list field in place
 * and updates adminApprove, which the row click later forwards along with the tapped item.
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

public class PendingOverTimeAndOnDutyFragment extends ParentFragment {

    private static final String TAG = PendingOverTimeAndOnDutyFragment.class.getSimpleName();
    /**
     * Set in onCreateView and cleared in onDestroy; the network callback checks it for null, so a
     * response that arrives after destruction touches no views.
     */
    private FragmentPendingOvertimeOndutyBinding viewBinding;
    /**
     * Created once and refilled in place by the callback, never reassigned; it is the list handed
     * to the adapter at construction.
     */
    private ArrayList<PendingOverTimeOnDutyListModel.DataBean> arrayListPendingRequest = new ArrayList<>();
    /**
     * Stays 0 until a status-0 response with at least one row arrives, then holds the first flag
     * entry's value; each row click sends it to the details screen.
     */
    private int adminApprove = 0;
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
     * Fetching here rather than once at view creation reloads the list each time the fragment
     * becomes visible again, for example after the details activity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        callWebServiceGetPendingRequest();
    }

    /**
     * Initialise the View And Other Stuff
     */

    private void initialization() {
        // onViewCreated runs before onResume, so the adapter exists before any fetch result tries
        // to notify it.
        mCustomPendingRequestOTAndODAdapter = new CustomPendingRequestOTAndODAdapter(arrayListPendingRequest, new CustomPendingRequestOTAndODAdapter.OnClickAdapter() {
            @Override
            public void onClick(PendingOverTimeOnDutyListModel.DataBean data) {
                Intent goDetails = new Intent(mActivity, OverTimeAndOnDutyDetailsActivity.class);
                // The cast selects the Serializable overload of putExtra; requestType "1" matches
                // the type sent in the request below.
                goDetails.putExtra("data", (Serializable) data);
                goDetails.putExtra("adminApprove", adminApprove);
                goDetails.putExtra("requestType", "1");
                startActivity(goDetails);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(mCustomPendingRequestOTAndODAdapter);

    }

    /**
     * Call WebService to get the pending overtime and on-duty request list
     */

    private void callWebServiceGetPendingRequest() {
        // With no connection the method returns before the dialog is shown, leaving the current
        // list and placeholder as they were.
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
        parameter.put("type", "1");
        Log.i(TAG, "@@@Parameter : " + parameter);
        ApiController.getAPIInterface().getPendingOvertimeAndOnDutyList(parameter).enqueue(new Callback<PendingOverTimeOnDutyListModel>() {
            @Override
            public void onResponse(@NonNull Call<PendingOverTimeOnDutyListModel> call, @NonNull Response<PendingOverTimeOnDutyListModel> response) {
                // Dismissed before the null checks so the dialog closes even when the body is null
                // or the view is already gone.
                hideProgressDialog();
                if (response.body() == null || viewBinding == null) return;
                PendingOverTimeOnDutyListModel pendingOverT_dutyListModel = response.body();
                // Hidden by default; only the branches that end with an empty list show it again.
                viewBinding.txtDataNotAvailable.setVisibility(View.GONE);
                if (pendingOverT_dutyListModel.getStatus() == 0) {
                    if (pendingOverT_dutyListModel.getData().size() > 0) {
                        // Read only when data is non-empty; the flags list must then hold at least
                        // one entry, or get(0) throws.
                        adminApprove = pendingOverT_dutyListModel.getFlags().get(0).getHrmsotondutyadminapprove();
                        arrayListPendingRequest.clear();
                        arrayListPendingRequest.addAll(pendingOverT_dutyListModel.getData());
                        CommonUtils.runLayoutAnimation(viewBinding.recyclerView);
                    } else {
                        // A status-0 reply with no rows clears earlier rows, refreshes the
                        // adapter, and shows the server's message as a toast.
                        arrayListPendingRequest.clear();
                        mCustomPendingRequestOTAndODAdapter.notifyDataSetChanged();
                        viewBinding.txtDataNotAvailable.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, pendingOverT_dutyListModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any non-zero status empties the list and shows the placeholder, without a
                    // toast.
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
