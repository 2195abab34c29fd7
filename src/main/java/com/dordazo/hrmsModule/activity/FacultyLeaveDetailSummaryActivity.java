/*
 * Shows a faculty member's leave balances and opens two further screens: the month-wise balance
 * and the member's leave list. onCreate reads the hrms id and institute user id from the launching
 * intent, hands them with two empty lists to the adapter, and then sends a single request. The
 * callback fills those same list objects in place and notifies the adapter, so rows appear only if
 * the adapter reads these lists directly. The two cards forward the ids to the next screens.
 */
package com.dordazo.hrmsModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.hrmsModule.adapter.FacultyLeaveBalanceListAdapter;
import com.dordazo.hrmsModule.model.HrmsLeaveBalanceDetailModel;
import com.dordazo.leaveManagmentModule.activity.FacultyMyLeaveActivity;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultyLeaveDetailSummaryActivity extends ParentAppCompatActivity {

    @BindView(R.id.rvleavebalanceList)
    RecyclerView rvleavebalanceList;
    @BindView(R.id.include)
    NestedScrollView include;
    @BindView(R.id.cardViewExpenseVoucherList)
    CardView cardViewExpenseVoucherList;
    @BindView(R.id.llMonthwiseIcon)
    ImageView llMonthwiseIcon;
    @BindView(R.id.llMonthwiseBg)
    LinearLayout llMonthwiseBg;
    @BindView(R.id.txtMonthwiseLeave)
    TextView txtMonthwiseLeave;
    @BindView(R.id.llContainMonthwiseLeave)

    LinearLayout llContainMonthwiseLeave;
    @BindView(R.id.cardViewMonthwise)
    CardView cardViewMonthwise;
    @BindView(R.id.llLeaveDetailsIcon)
    ImageView llLeaveDetailsIcon;
    @BindView(R.id.llLeaveDetailsBg)
    LinearLayout llLeaveDetailsBg;
    @BindView(R.id.txtLeaveDetails)
    TextView txtLeaveDetails;
    @BindView(R.id.llContainLeaveDetails)
    LinearLayout llContainLeaveDetails;
    @BindView(R.id.cardViewLeaveDetails)
    CardView cardViewLeaveDetails;
    private FacultyLeaveBalanceListAdapter leaveBalanceListAdapter;
    /**
     * Receives every row of a successful response. The adapter gets this same object in onCreate,
     * so it is changed in place and never replaced.
     */
    ArrayList<HrmsLeaveBalanceDetailModel.ResponceBean> detailModelArrayList = new ArrayList<>();
    /**
     * Holds at most one row, the first one returned, added only by a successful non-empty
     * response.
     */
    ArrayList<HrmsLeaveBalanceDetailModel.ResponceBean> detailSingleDataArrayList = new ArrayList<>();
    String strHrmsId;
    String strInstituteUserId;
    /**
     * Used here both as an intent extra key and as a request parameter name. The month-wise screen
     * also uses it as its request parameter name.
     */
    public static final String HRMSINSTIUSERID = "institute_user_id";
    HrmsLeaveBalanceDetailModel hrmsLeaveBalanceDetailModel;

    private static final String TAG = "FacultyLeaveDetailSummary";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_leave_detail_summary);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.faculty_leave_detail));
        // Either extra is null if the launching intent omits it. The null then reaches the
        // adapter, both cards' extras and the request map unchanged.
        strHrmsId=getIntent().getStringExtra("hrmsId");
        strInstituteUserId=getIntent().getStringExtra("institute_user_id");

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvleavebalanceList.setLayoutManager(mLayoutManager);
        leaveBalanceListAdapter = new FacultyLeaveBalanceListAdapter(this, detailModelArrayList, detailSingleDataArrayList,strHrmsId,strInstituteUserId);
        rvleavebalanceList.setAdapter(leaveBalanceListAdapter);

        cardViewMonthwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards both ids under the keys the month-wise screen reads, "hrmsId" and
                // "institute_user_id".
                Intent intent=new Intent(FacultyLeaveDetailSummaryActivity.this, FacultyMonthwiseLeaveBalanceDetailActivity.class);
                intent.putExtra(HRMSINSTIUSERID,strInstituteUserId);
                intent.putExtra("hrmsId",strHrmsId);
                startActivity(intent);
            }
        });
        cardViewLeaveDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(FacultyLeaveDetailSummaryActivity.this, FacultyMyLeaveActivity.class);
                // The "inst_from_hrms" extra carries the key name itself as its value, not an id.
                // Only the institute user id is forwarded to this screen; the hrms id is not.
                intent.putExtra("inst_from_hrms", HRMSINSTIUSERID);
                intent.putExtra(HRMSINSTIUSERID,strInstituteUserId);
                startActivity(intent);
            }
        });
        // Runs once per onCreate, after the adapter is attached, so the callback always has an
        // adapter to notify.
        callWebserviceForLeaveBalanceDetail();
    }

    private void callWebserviceForLeaveBalanceDetail() {
        // Without a connection the method returns before the dialog is shown, leaving both lists
        // empty with no retry.
        if (!CommonUtil.isInternetAvailabel(mContext)){
            return;
        }
        showProgressDialog();
        HashMap<String, String> hrmsLeaveBalDetailMap = new HashMap<>();
        // Parameters are the institute user id, the hrms id and the institute id from shared app
        // data. A null id from the intent goes in as a null map value.
        hrmsLeaveBalDetailMap.put(HRMSINSTIUSERID,strInstituteUserId);
        hrmsLeaveBalDetailMap.put("hrms_id",strHrmsId);
        hrmsLeaveBalDetailMap.put("institute_id",CommonUtils.GetData.getInstituteId());

        Call<HrmsLeaveBalanceDetailModel> hrmsLeaveBalanceDetailModelCall=ApiController.getAPIInterface().getHrmsLeaveBalanceDetail(hrmsLeaveBalDetailMap);

        hrmsLeaveBalanceDetailModelCall.enqueue(new Callback<HrmsLeaveBalanceDetailModel>() {
            @Override
            public void onResponse(Call<HrmsLeaveBalanceDetailModel> call, Response<HrmsLeaveBalanceDetailModel> response) {
                // The dialog is hidden before any check, so it never stays up on a null body or on
                // a status other than 1.
                hideProgressDialog();
                // Retrofit leaves the body null for non-2xx responses, so error responses end here
                // with the screen still empty.
                if (response.body() == null)
                    return;
                HrmsLeaveBalanceDetailModel leaveBalanceDetailModel = response.body();
                if (leaveBalanceDetailModel.getStatus() == 1) {
                    // Appends rather than replaces; the list starts empty because the request runs
                    // only once per onCreate. A status other than 1 leaves both lists and the
                    // screen unchanged.
                    detailModelArrayList.addAll(leaveBalanceDetailModel.getResponce());
                    if (!leaveBalanceDetailModel.getResponce().isEmpty()) {
                        // Example: three returned rows put all three in the full list but only the
                        // first in this one. An empty response adds nothing here.
                        detailSingleDataArrayList.add(leaveBalanceDetailModel.getResponce().get(0));
                    }
                    leaveBalanceListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<HrmsLeaveBalanceDetailModel> call, Throwable t) {
                // The progress dialog is hidden on this path as well.
                hideProgressDialog();
                // Network and parsing errors go to the shared helper, and the list stays empty.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes this screen.
            case android.R.id.home :
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    };
}
