/*
 * Shows a faculty member's salary history as a list. Creating the view binds its views, attaches
 * an adapter over a shared list, copies the user and HRMS ids from static fields of
 * FacultySalaryStructureDetailsActivity, and posts one request. The asynchronous response either
 * fills the list or reveals a no-history message, provided the view still exists.
 */
package com.dordazo.hrmsModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.fragment.ParentFragment;
import com.dordazo.hrmsModule.activity.FacultySalaryStructureDetailsActivity;
import com.dordazo.hrmsModule.adapter.FacultySalaryHistoryAdapter;
import com.dordazo.hrmsModule.model.FacultySalaryHistoryModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultySalaryHistoryFragment extends ParentFragment {

    /**
     * Two bindings of the same view are held, one made in initialization and one after it returns,
     * and both are released in onDestroyView.
     */
    Unbinder unbinder, unbinder1;
    @BindView(R.id.rvSalaryHistoryList)
    RecyclerView rvSalaryHistoryList;
    LinearLayoutManager mLinearLayoutManager;
    FacultySalaryHistoryAdapter facultySalaryHistoryAdapter;

    /**
     * Records are replaced on each successful load, so a repeat load in the same instance does
     * not duplicate them.
     */
    ArrayList<FacultySalaryHistoryModel.ResponceBean> facultySalaryHistoryModelArrayList = new ArrayList<>();
    String strInstituteUserId,strHrmsId;
    @BindView(R.id.txtNoSalaryHistory)
    TextView txtNoSalaryHistory;
    @BindView(R.id.rlNoSalaryData)
    RelativeLayout rlNoSalaryData;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_salary_history, container, false);
        initialization(view);
        unbinder1= ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks let the view be destroyed even if a binding was never made.
        if (unbinder != null)
            unbinder.unbind();
        if (unbinder1 != null)
            unbinder1.unbind();
    }

    private void initialization(View view) {
        // Binding must precede any use of rvSalaryHistoryList, which is null until ButterKnife
        // sets it.
        unbinder = ButterKnife.bind(this,view);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSalaryHistoryList.setLayoutManager(mLinearLayoutManager);
        facultySalaryHistoryAdapter = new FacultySalaryHistoryAdapter(mContext,facultySalaryHistoryModelArrayList);
        rvSalaryHistoryList.setAdapter(facultySalaryHistoryAdapter);

        // The ids must already be set on the activity's static fields, because whatever those
        // fields hold at this moment is what gets sent.
        strInstituteUserId = FacultySalaryStructureDetailsActivity.strInstituteUserId;
        strHrmsId = FacultySalaryStructureDetailsActivity.strHrmsId;
        callWebServiceOfSalaryHistory();
    }
    private void callWebServiceOfSalaryHistory() {
        // With no connection, nothing is requested and no dialog or message is shown, so the list
        // stays empty.
        if (!CommonUtil.isInternetAvailabel(mContext))
            return;

        showProgressDialog();
        HashMap<String,String> params=new HashMap<>();
        params.put("institute_user_id",strInstituteUserId);
        params.put("hrms_id",strHrmsId);
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        Call<FacultySalaryHistoryModel> call = ApiController.getAPIInterface().getFacultySalaryHistoryDetail(params);
        call.enqueue(new Callback<FacultySalaryHistoryModel>() {
            @Override
            public void onResponse(Call<FacultySalaryHistoryModel> call, Response<FacultySalaryHistoryModel> response) {
                // The dialog is hidden before the early return so it closes for every response.
                hideProgressDialog();
                // After onDestroyView the bound views are null, so a late response with no live
                // view, or one with no body, is ignored.
                if (response.body()==null || getView()==null)
                    return;
                FacultySalaryHistoryModel rModel = response.body();
                // check response status wise condition apply
                if (rModel.getStatus()==1){
                    // Rows are replaced only when the list has entries. An empty list, like a
                    // status other than 1, shows txtNoSalaryHistory and leaves any earlier rows in
                    // place.
                    if(rModel.getResponce().size()>0){
                        facultySalaryHistoryModelArrayList.clear();
                        facultySalaryHistoryModelArrayList.addAll(rModel.getResponce());
                        facultySalaryHistoryAdapter.notifyDataSetChanged();

                    }else {
                        txtNoSalaryHistory.setVisibility(View.VISIBLE);
                    }
                }else {
                    txtNoSalaryHistory.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<FacultySalaryHistoryModel> call, Throwable t) {
                // A failed call hides the dialog and hands the throwable to the shared failure
                // handler, leaving the list untouched.
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
}
