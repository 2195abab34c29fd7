package com.dordazo.inquiryModule.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.inquiryModule.FilterValueInterface;
import com.dordazo.inquiryModule.adapter.CustomCallLogsAdapter;
import com.dordazo.inquiryModule.adapter.InquiryCalendarListAdapter;
import com.dordazo.inquiryModule.fragment.FollowUpListFragment;
import com.dordazo.inquiryModule.fragment.InquiryDashboardFragment;
import com.dordazo.model.CallLogs;
import com.dordazo.model.InquiryYearsList;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Admission inquiries: hosts InquiryDashboardFragment (the six status tabs) and, from the menu,
 * search, follow-ups, bulk SMS, the inquiry year and the phone's call log.
 */
public class InquiryDashboardActivity extends ParentAppCompatActivity {

    private static final int REQUEST_READ_CALL_LOG = 301;

    private FilterValueInterface filterValueInterface;
    private InquiryDashboardFragment inquiryDashboardFragment;
    private int yearId;
    private boolean isCallLogVisible = false, isMenuItemVisible = true;
    private int followupCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_dashboard);
        mContext = this;
        mActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_dashboard_title));

        yearId = getIntent().getIntExtra("yearId", Integer.parseInt(CommonUtils.GetData.getYearId()));
        showDashboard();
    }

    private void showDashboard() {
        inquiryDashboardFragment = new InquiryDashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yearId", yearId);
        inquiryDashboardFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, inquiryDashboardFragment).commit();
    }

    public void setFilterValueInterface(FilterValueInterface filterValueInterface) {
        this.filterValueInterface = filterValueInterface;
    }

    public int getYearId() {
        return yearId;
    }

    public void updateCallLogRights(boolean isVisible) {
        isCallLogVisible = isVisible;
        invalidateOptionsMenu();
    }

    public void updateMenuItemView(boolean isVisible) {
        isMenuItemVisible = isVisible;
        invalidateOptionsMenu();
    }

    public void updateFollowupCount(int count) {
        followupCount = count;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_inquiry_dashboard, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_inquiry_call_logs).setVisible(isCallLogVisible);
        menu.findItem(R.id.action_inquiry_bulk_sms).setVisible(isMenuItemVisible);
        menu.findItem(R.id.action_inquiry_followups).setTitle(getString(R.string.inquiry_menu_followups) + " (" + followupCount + ")");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_inquiry_search:
                Intent searchIntent = new Intent(mContext, SearchInquiryListActivity.class);
                searchIntent.putExtra("yearId", yearId);
                startActivity(searchIntent);
                return true;
            case R.id.action_inquiry_followups:
                showFollowupTypes();
                return true;
            case R.id.action_inquiry_my_followups:
                startActivity(new Intent(mContext, MyFollowupsActivity.class));
                return true;
            case R.id.action_inquiry_bulk_sms:
                startActivity(new Intent(mContext, SendSMSInBulkActivity.class));
                return true;
            case R.id.action_inquiry_year:
                callWebServiceInquiryYears();
                return true;
            case R.id.action_inquiry_call_logs:
                showCallLogs();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Follow-up lists: 1 past, 2 today, 3 future.
     */
    private void showFollowupTypes() {
        String[] types = getResources().getStringArray(R.array.inquiry_followup_types);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.inquiry_menu_followups)
                .setItems(types, (dialog, which) -> {
                    Fragment fragment = FollowUpListFragment.newInstance(which + 1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                })
                .show();
    }

    private void callWebServiceInquiryYears() {
        showProgressDialog();
        Call<InquiryYearsList> call = ApiController.getAPIInterface().getInquiryYears(CommonUtils.GetData.getInstituteId());
        call.enqueue(new Callback<InquiryYearsList>() {
            @Override
            public void onResponse(Call<InquiryYearsList> call, Response<InquiryYearsList> response) {
                hideProgressDialog();
                InquiryYearsList body = response.body();
                if (body == null) {
                    CommonUtils.showSomethingWentWrongToast();
                } else if (body.getStatus() == 1 && body.getInstitute_years() != null) {
                    showYears(new ArrayList<>(body.getInstitute_years()));
                } else if (Constant.checkJwtTokenStatus(body.getStatus())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceInquiryYears(), body.getStatus());
                } else {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<InquiryYearsList> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void showYears(ArrayList<InquiryYearsList.InstituteYearsBean> years) {
        for (InquiryYearsList.InstituteYearsBean year : years) {
            year.setIs_active_year(year.getId() == yearId ? 1 : 0);
        }
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.select_year).setView(recyclerView).create();
        InquiryCalendarListAdapter adapter = new InquiryCalendarListAdapter(mActivity, year_id -> {
        });
        adapter.setAll(years);
        adapter.setListner(instituteYearsBean -> {
            dialog.dismiss();
            yearId = instituteYearsBean.getId();
            if (inquiryDashboardFragment != null && inquiryDashboardFragment.isAdded()) {
                inquiryDashboardFragment.refreshFragment(yearId);
            } else {
                showDashboard();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    private void showCallLogs() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CALL_LOG}, REQUEST_READ_CALL_LOG);
            return;
        }
        ArrayList<CallLogs> arrayCallLogs = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                CallLogs callLogs = new CallLogs();
                callLogs.setCallerName(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)));
                callLogs.setPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER)));
                callLogs.setCallDate(DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE)))));
                callLogs.setCallDuration(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));
                callLogs.setCallType(type == CallLog.Calls.INCOMING_TYPE ? "INCOMING" : type == CallLog.Calls.OUTGOING_TYPE ? "OUTGOING" : type == CallLog.Calls.MISSED_TYPE ? "MISSED" : null);
                arrayCallLogs.add(callLogs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.inquiry_menu_call_logs).setView(recyclerView).create();
        recyclerView.setAdapter(new CustomCallLogsAdapter(arrayCallLogs, callLogs -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, CreateNewInquiryActivity.class);
            intent.putExtra("yearId", yearId);
            intent.putExtra("callerName", callLogs.getCallerName());
            intent.putExtra("callerNumber", callLogs.getPhoneNumber());
            startActivity(intent);
        }));
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CALL_LOG && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallLogs();
        }
    }
}
