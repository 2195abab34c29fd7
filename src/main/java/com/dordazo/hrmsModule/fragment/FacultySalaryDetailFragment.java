/*
 * Shows one faculty member's salary structure as a list of pay components plus gross, basic and
 * net pay and the pay scale. Creating the view binds its views, attaches an adapter over a shared
 * list, copies the user and HRMS ids from static fields of FacultySalaryStructureDetailsActivity,
 * and posts a single request. The asynchronous response then fills the list and totals, or reveals
 * a no-data message, but only while the view still exists.
 */
package com.dordazo.hrmsModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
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
import com.dordazo.hrmsModule.adapter.FacultyLeavePayrolDetailAdapter;
import com.dordazo.hrmsModule.model.FacultySalaryPayrollStructureModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultySalaryDetailFragment extends ParentFragment {

    /**
     * Two bindings of the same view are held, one made inside initialization and one after it
     * returns, and onDestroyView releases both.
     */
    Unbinder unbinder,unbinder1;
    @BindView(R.id.rvSalaryPayStructure)
    RecyclerView rvSalaryPayStructure;
    @BindView(R.id.txtNoSalaryPayroll)
    TextView txtNoSalaryPayroll;
    LinearLayoutManager mLayoutManager;
    FacultyLeavePayrolDetailAdapter facultySalaryPayrolStructureAdapter;
    /**
     * Rows are cleared before each successful load, so a reload in the same instance replaces
     * the components.
     */
    ArrayList<FacultySalaryPayrollStructureModel.ResponceBean.DataBean> facultySalaryPayrolModelArrayList = new ArrayList<>();

    String strInstituteUserId,strHrmsId;

    @BindView(R.id.txtGrossTotal)
    TextView txtGrossTotal;

    @BindView(R.id.txtNetPay)
    TextView txtNetPay;
    @BindView(R.id.rlNoSalaryData)
    RelativeLayout rlNoSalaryData;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.txtAttendanceSummary)
    TextView txtAttendanceSummary;
    @BindView(R.id.txtBasicPay)
    TextView txtBasicPay;
    @BindView(R.id.txtPayScale)
    TextView txtPayScale;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faculty_salary_detail, container, false);
        initialization(view);
        unbinder1= ButterKnife.bind(this,view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder1.unbind();
    }
    private void initialization(View view) {
        // Binding has to come first because rvSalaryPayStructure is null until ButterKnife sets
        // it, and the next lines call methods on it.
        unbinder = ButterKnife.bind(this,view);
        mLayoutManager = new LinearLayoutManager(mContext);
        rvSalaryPayStructure.setLayoutManager(mLayoutManager);
        rvSalaryPayStructure.setItemAnimator(new DefaultItemAnimator());
        facultySalaryPayrolStructureAdapter = new FacultyLeavePayrolDetailAdapter(mContext,facultySalaryPayrolModelArrayList);
        rvSalaryPayStructure.setAdapter(facultySalaryPayrolStructureAdapter);

        // The hosting activity's static fields are the only source of the ids here, so they must
        // be set before this view is created.
        strHrmsId = FacultySalaryStructureDetailsActivity.strHrmsId;
        strInstituteUserId = FacultySalaryStructureDetailsActivity.strInstituteUserId;
        callWebServiceOfSalaryPayrollStructure();
    }
    private void callWebServiceOfSalaryPayrollStructure() {
        // With no connection, nothing is requested and no progress dialog appears, so nothing is
        // loaded.
        if (!CommonUtil.isInternetAvailabel(mContext))
        return;

            showProgressDialog();
            HashMap<String,String> params=new HashMap<>();
            params.put("institute_user_id",strInstituteUserId);
            params.put("hrms_id",strHrmsId);
            params.put("institute_id", CommonUtils.GetData.getInstituteId());
            Call<FacultySalaryPayrollStructureModel> call = ApiController.getAPIInterface().getFacultySalaryPayrollDetail(params);
            // enqueue runs the call in the background, and Retrofit delivers the callback on the
            // Android main thread, so views can be updated there.
            call.enqueue(new Callback<FacultySalaryPayrollStructureModel>() {
                @Override
                public void onResponse(Call<FacultySalaryPayrollStructureModel> call, Response<FacultySalaryPayrollStructureModel> response) {
                        // The dialog is hidden before any early return so it never stays up after
                        // a response.
                        hideProgressDialog();

                    // Retrofit gives a null body for non-2xx replies. After onDestroyView the
                    // bound fields are null and setText would throw, so either case ends handling
                    // here.
                    if (response.body()==null || getView()==null)
                        return;

                    FacultySalaryPayrollStructureModel rModel = response.body();
                    // check response status wise condition apply
                    if (rModel.getStatus()==1){
                        // Status 1 means success. The rows are swapped inside the same list object
                        // the adapter was built on, and the four totals are shown as the server
                        // sent them.
                        facultySalaryPayrolModelArrayList.clear();
                        facultySalaryPayrolModelArrayList.addAll(rModel.getResponce().getData());
                        facultySalaryPayrolStructureAdapter.notifyDataSetChanged();
                        txtGrossTotal.setText(rModel.getResponce().getGross_pay());
                        txtBasicPay.setText(rModel.getResponce().getBasic_pay());
                        txtNetPay.setText(rModel.getResponce().getNet_pay());
                        txtPayScale.setText(rModel.getResponce().getPay_scale());


                    }else {
                        // Any other status only reveals the message, and earlier rows and totals
                        // stay on screen.
                        txtNoSalaryPayroll.setVisibility(View.VISIBLE);

                    }
                }
                @Override
                public void onFailure(Call<FacultySalaryPayrollStructureModel> call, Throwable t) {
                    // A network or parsing failure hides the dialog and passes the throwable to
                    // the shared failure handler, leaving the list as it was.
                    hideProgressDialog();
                    CommonUtils.apiResultFailureProcedure(t);
                }
            });
    }
}
