/*
 * Shows one faculty member's leave balance for a single month, starting on the current month and
 * reloading whenever another month is picked. onCreate reads the hrms id and institute user id
 * from the intent, attaches the adapter to a list shared with this activity, and requests the
 * current month. The picker callback formats the chosen month, relabels the card and repeats the
 * same request. Each successful response clears and refills the shared list, then notifies the
 * adapter. An empty view is shown for results that are empty or not successful.
 */
package com.dordazo.hrmsModule.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.hrmsModule.adapter.FacultyMonthWiseLeaveBalanceAdapter;
import com.dordazo.hrmsModule.model.FacultyMonthWiseLeavebalanceSummaryModel;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacultyMonthwiseLeaveBalanceDetailActivity extends ParentAppCompatActivity {

    FacultyMonthWiseLeaveBalanceAdapter facultyMonthWiseLeaveBalanceAdapter;
    /**
     * The adapter receives this list object in onCreate. Responses clear and refill it in place,
     * so it must never be reassigned.
     */
    ArrayList<FacultyMonthWiseLeavebalanceSummaryModel.DataBean> facultyMonthWiseLeavebalanceSummaryModelArrayList = new ArrayList<>();
    @BindView(R.id.rvMonthWiseLeaveBalance)
    RecyclerView rvMonthWiseLeaveBalance;
    @BindView(R.id.btnToggleMonthWiseLeaveBalance)
    ImageView btnToggleMonthWiseLeaveBalance;
    @BindView(R.id.cardSelectMonthWiseLeaveBalance)
    CardView cardSelectMonthWiseLeaveBalance;
    @BindView(R.id.txtSelectMonthWiseLeaveBalance)
    TextView txtSelectMonthWiseLeaveBalance;
    SimpleDateFormat month_date = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.ivEmptyFacultyMonthwise)
    ImageView ivEmptyFacultyMonthwise;
    @BindView(R.id.rlEmptyFacultyMonthwise)
    RelativeLayout rlEmptyFacultyMonthwise;
    /**
     * Read once from the intent in onCreate and reused, unchanged, by every month request.
     */
    String strHrmsId, strInstituteUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_monthwise_leave_balance_detail);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.faculty_month_wise_leave));
        strHrmsId=getIntent().getStringExtra("hrmsId");
        // The literal key equals FacultyLeaveDetailSummaryActivity.HRMSINSTIUSERID, which is the
        // key the summary screen stores the id under.
        strInstituteUserId=getIntent().getStringExtra("institute_user_id");

        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        rvMonthWiseLeaveBalance.setLayoutManager(llm);
        facultyMonthWiseLeaveBalanceAdapter = new FacultyMonthWiseLeaveBalanceAdapter(mContext, facultyMonthWiseLeavebalanceSummaryModelArrayList);
        rvMonthWiseLeaveBalance.setAdapter(facultyMonthWiseLeaveBalanceAdapter);

        // Start with the current month selected
        Calendar c = Calendar.getInstance();
        // Date.getMonth counts from 0, so 1 is added, and %02d pads the result to two digits. For
        // March: 2, then 3, then "03". This is the same form the picker callback gets from "MM".
        String currentMonth=String.format("%02d",c.getTime().getMonth()+1);
        // Sent as the full four-digit year, the same form "yyyy" gives in the picker callback.
        String currentYear=String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // The full month name uses the device's default locale. The label joins it to the year
        // with two spaces, exactly as the picker callback does.
        String toDisplay = new SimpleDateFormat("MMMM").format(c.getTimeInMillis());
        txtSelectMonthWiseLeaveBalance.setText(toDisplay+"  "+currentYear);
        // This first load runs before the card's click listener is set, so the screen opens on the
        // current month without any user action.
        callwebServiceFacultyMonthWiseLeaveDetail(currentMonth,currentYear);
        cardSelectMonthWiseLeaveBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthPicker();
            }
        });

    }

    private void callwebServiceFacultyMonthWiseLeaveDetail(String month, String year) {
        // When offline nothing is requested, and whatever rows were already shown stay on screen.
        if (!CommonUtil.isInternetAvailabel(mContext)){
            return;
        }
        showProgressDialog();
        HashMap<String, String> hrmsLeaveBalDetailMap = new HashMap<>();
        hrmsLeaveBalDetailMap.put(FacultyLeaveDetailSummaryActivity.HRMSINSTIUSERID,strInstituteUserId);
        hrmsLeaveBalDetailMap.put("hrms_id",strHrmsId);
        hrmsLeaveBalDetailMap.put("institute_id", CommonUtils.GetData.getInstituteId());
        // Only month and year differ between calls, for example "03" and the four-digit year; the
        // ids and the institute id are the same for every call.
        hrmsLeaveBalDetailMap.put("month",month);
        hrmsLeaveBalDetailMap.put("year",year);

        Call<FacultyMonthWiseLeavebalanceSummaryModel> getMonthWiseLeaveDetail=ApiController.getAPIInterface().getFacultyMonthlyLeaveDetail(hrmsLeaveBalDetailMap);
        getMonthWiseLeaveDetail.enqueue(new Callback<FacultyMonthWiseLeavebalanceSummaryModel>() {
            @Override
            public void onResponse(Call<FacultyMonthWiseLeavebalanceSummaryModel> call, Response<FacultyMonthWiseLeavebalanceSummaryModel> response) {
                hideProgressDialog();
                // Retrofit gives a null body for non-2xx responses. The dialog is already hidden,
                // and the list and the empty view stay as they were.
                if (response.body() == null)
                    return;
                FacultyMonthWiseLeavebalanceSummaryModel monthWiseLeavebalanceSummaryModel = response.body();
                if (monthWiseLeavebalanceSummaryModel.getStatus() == 1) {
                    // A non empty result replaces the list and an empty result clears it; a failed
                    // result keeps the previous month's rows on screen behind the empty view.
                    if(monthWiseLeavebalanceSummaryModel.getData().size()>0) {
                        facultyMonthWiseLeavebalanceSummaryModelArrayList.clear();
                        facultyMonthWiseLeavebalanceSummaryModelArrayList.addAll(monthWiseLeavebalanceSummaryModel.getData());
                        facultyMonthWiseLeaveBalanceAdapter.notifyDataSetChanged();
                        // Hides the empty view that an earlier empty or failed month may have left
                        // visible.
                        rlEmptyFacultyMonthwise.setVisibility(View.GONE);
                    }else {
                        facultyMonthWiseLeavebalanceSummaryModelArrayList.clear();
                        facultyMonthWiseLeaveBalanceAdapter.notifyDataSetChanged();
                        rlEmptyFacultyMonthwise.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, "There is no data", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    rlEmptyFacultyMonthwise.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, "There is no data", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<FacultyMonthWiseLeavebalanceSummaryModel> call, Throwable t) {
                // The progress dialog is dismissed on a failed call as well.
                hideProgressDialog();
                // Network and parse errors go to the shared helper, and the list keeps the rows
                // from the last successful month.
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }
    /**
     * Builds a new year-and-month picker on every tap of the month card. Choosing a month relabels
     * the card and reloads the list for that month.
     */
    private void showMonthPicker() {
        // The maximum is the current time, so months after the present cannot be chosen.
        // Type.YEAR_MONTH asks for year and month wheels only.
        TimePickerDialog mDialogMonthDayYear = new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long milliseconds) {
                        // The picked instant goes into a Calendar only so it can be formatted; all
                        // three patterns below format the same milliseconds.
                        Calendar rightNow = Calendar.getInstance();
                        rightNow.setTimeInMillis(milliseconds);

                        // "MM" zero-pads the month, matching the two-digit value built in
                        // onCreate: July gives "07".
                        String strMonth = new SimpleDateFormat("MM").format(rightNow.getTimeInMillis());
                        String currentYear = new SimpleDateFormat("yyyy").format(rightNow.getTimeInMillis());
                        String toDisplay = new SimpleDateFormat("MMMM").format(rightNow.getTimeInMillis());
                        txtSelectMonthWiseLeaveBalance.setText(toDisplay+"  "+currentYear);
                        // Uses the same request path as the first load, with the ids read in
                        // onCreate and only the month and year changed.
                        callwebServiceFacultyMonthWiseLeaveDetail(strMonth,currentYear);
                    }
                })
                .setCancelStringId("CANCEL")
                .setSureStringId("OK")
                .setTitleStringId("Select Year & Month")
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setHourText("")
                .setMinuteText("")
                .setCyclic(true)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis())
                .setMinMillseconds(1)
                .setThemeColor(ActivityCompat.getColor(this, R.color.primary))
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextNormalColor(ActivityCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ActivityCompat.getColor(this, R.color.primary))
                .setWheelItemTextSize(18)
                .build();

        // The dialog is shown through the support fragment manager under the tag "all".
        mDialogMonthDayYear.show(getSupportFragmentManager(), "all");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes this screen and returns to the one that
            // launched it.
            case android.R.id.home :
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    };
}
