/*
 * Shows one summary row per leave type, taken from the single-detail list. Tapping a row's button
 * opens a bottom sheet with a nested list of leave-balance details loaded from the server. The
 * state they share is detailModelArrayList: the nested adapter is built over that list, and the
 * Retrofit callback refills it and notifies the adapter. The order matters: the nested adapter is
 * created and stored before the request is enqueued, so the callback always has an adapter to
 * notify.
 */
package com.dordazo.hrmsModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.hrmsModule.model.HrmsLeaveBalanceDetailModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultyLeaveBalanceListAdapter extends RecyclerView.Adapter<FacultyLeaveBalanceListAdapter.ViewHolder> {

    Context context;
    private List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceDetailModelList;
    private List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceSingleDetailModelList;
    HrmsLeaveBalanceDetailModel.ResponceBean hrmsLeaveBalanceDetailModel;
    /**
     * One list is shared by every row and every sheet opened. Each successful response replaces
     * its contents. Until that happens, a newly opened sheet shows whatever an earlier response
     * left here.
     */
    ArrayList<HrmsLeaveBalanceDetailModel.ResponceBean> detailModelArrayList = new ArrayList<>();
    String strHrmsId, strInstituteUserId;
    /**
     * This field is replaced on each click, so a response notifies the adapter of the most
     * recently opened sheet.
     */
    FacultyAllLeaveBalanceListAdapter leaveBalanceListAdapter;


    /**
     * strHrmsId and strInstituteUserId are kept only to fill the request body in
     * callWebserviceForLeaveBalanceDetail.
     */
    public FacultyLeaveBalanceListAdapter(Context context, List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceDetailModelList, List<HrmsLeaveBalanceDetailModel.ResponceBean> hrmsLeaveBalanceSingleDetailModelList, String strHrmsId, String strInstituteUserId) {
        this.context = context;
        this.hrmsLeaveBalanceDetailModelList = hrmsLeaveBalanceDetailModelList;
        this.hrmsLeaveBalanceSingleDetailModelList = hrmsLeaveBalanceSingleDetailModelList;
        this.strHrmsId = strHrmsId;
        this.strInstituteUserId = strInstituteUserId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_leave_balance_adapter, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows come from the single-detail list, whose size getItemCount() also returns, so
        // position stays in range.
        final HrmsLeaveBalanceDetailModel.ResponceBean hrmsLeaveBalanceDetailModel = hrmsLeaveBalanceSingleDetailModelList.get(position);
        holder.txtVendorName.setText(hrmsLeaveBalanceDetailModel.getLeave_type());
        holder.txtCompany.setText(hrmsLeaveBalanceDetailModel.getAllocated() + "");
        holder.txtCategory.setText(hrmsLeaveBalanceDetailModel.getAvailable_balance() + "");
        // setting the listener on every bind replaces the one from the holder's previous position.
        // The handler does not read the bound row. The request uses adapter-wide ids, so each
        // row's button loads the same detail list.
        holder.llBtnForPayDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                // Inflated with a null parent because the sheet has no container yet.
                // setContentView attaches it afterwards.
                View sheetView = LayoutInflater.from(context).inflate(R.layout.activity_faculty_all_leave_detail_summary, null, false);
                NestedScrollView nestedScrollView = sheetView.findViewById(R.id.include);
                RecyclerView rvLeaveBalanceList = sheetView.findViewById(R.id.rvleavebalanceList);
                ImageButton ibBottomSheetClose = sheetView.findViewById(R.id.ibBottomSheetClose);
                LinearLayout llMoreLeaveDetail = sheetView.findViewById(R.id.llMoreleaveDetail);


                // A RecyclerView with no layout manager lays out no items, so this must be set for
                // the nested list to appear.
                rvLeaveBalanceList.setLayoutManager(new LinearLayoutManager(context));
                // Built over the shared list before the request starts. That keeps
                // leaveBalanceListAdapter non-null when onResponse calls notifyDataSetChanged().
                leaveBalanceListAdapter = new FacultyAllLeaveBalanceListAdapter(context, detailModelArrayList);
                rvLeaveBalanceList.setAdapter(leaveBalanceListAdapter);
                // enqueue returns at once, so the sheet is shown straight away and filled in when
                // the response comes back.
                callWebserviceForLeaveBalanceDetail();


                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                ibBottomSheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

            }
        });


    }

    /**
     * Sends the user, HRMS and institute ids as a key-value map and refreshes the nested list on
     * success. Retrofit on Android delivers these callbacks on the main thread, so the adapter can
     * be notified directly.
     */
    private void callWebserviceForLeaveBalanceDetail() {
        HashMap<String, String> leaveBalanceHashMap = new HashMap<String, String>();
        leaveBalanceHashMap.put("institute_user_id", strInstituteUserId);
        leaveBalanceHashMap.put("hrms_id", strHrmsId);
        leaveBalanceHashMap.put("institute_id", CommonUtils.GetData.getInstituteId());

        ApiController.getAPIInterface().getHrmsLeaveBalanceDetail(leaveBalanceHashMap).enqueue(new Callback<HrmsLeaveBalanceDetailModel>() {
            @Override
            public void onResponse(Call<HrmsLeaveBalanceDetailModel> call, Response<HrmsLeaveBalanceDetailModel> response) {

                // Retrofit gives a null body for non-2xx responses, and those are dropped here
                // without touching the list.
                if (response.body() == null) {
                    return;
                }
                HrmsLeaveBalanceDetailModel leaveBalanceDetailModel = response.body();

                // Only status 1 updates the list. Any other status leaves the previous contents in
                // place.
                if (leaveBalanceDetailModel.getStatus() == 1) {
                    // Clearing first stops repeated opens from piling up entries. For example, two
                    // responses of 3 items each leave 3 rows, not 6. A null getResponce() makes
                    // addAll throw.
                    detailModelArrayList.clear();
                    detailModelArrayList.addAll(leaveBalanceDetailModel.getResponce());
                    leaveBalanceListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<HrmsLeaveBalanceDetailModel> call, Throwable t) {
                // Network and parse errors go to the shared failure routine, and the list is left
                // unchanged.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the single-detail list, not the list that fills the bottom sheet.
        return hrmsLeaveBalanceSingleDetailModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVendorName)
        TextView txtVendorName;
        @BindView(R.id.llVendorDetails)
        LinearLayout llVendorDetails;
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.llCompany)
        LinearLayout llCompany;
        @BindView(R.id.txtCategory)
        TextView txtCategory;
        @BindView(R.id.llExpenseCategory)
        LinearLayout llExpenseCategory;
        @BindView(R.id.llBtnForPayDue)
        LinearLayout llBtnForPayDue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
