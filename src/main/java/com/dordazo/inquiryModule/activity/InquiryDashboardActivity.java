/*
 * Hosts the inquiry screens in one fragment container and handles everything reached from the
 * toolbar menu. On start it reads the working year ("yearId", else the session year) and shows
 * InquiryDashboardFragment with that year. setFilterValueInterface, getYearId and the three update
 * methods are public for other classes; each update method stores a flag or count and calls
 * invalidateOptionsMenu so onPrepareOptionsMenu redraws the menu. The filter loads in two
 * requests, filter data and then inquiry creators, and ends in a dialog whose choices go to the
 * registered FilterValueInterface. Picking a year refreshes or rebuilds the dashboard, and the
 * call-log dialog turns a logged call into a new inquiry.
 */
package com.dordazo.inquiryModule.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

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
import com.dordazo.model.InquiryFilterDataModel;
import com.dordazo.model.InquiryUserModel;
import com.dordazo.model.InquiryYearsList;
import com.dordazo.retrofit.retrofitClasses.ApiController;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Admission inquiries: hosts InquiryDashboardFragment (the six status tabs) and, from the menu,
 * search, the tabs' filter, follow-ups, bulk SMS, the inquiry year and the phone's call log.
 */
public class InquiryDashboardActivity extends ParentAppCompatActivity {

    /**
     * Request code for the call-log permission, matched in onRequestPermissionsResult so that
     * showCallLogs runs again.
     */
    private static final int REQUEST_READ_CALL_LOG = 301;

    /**
     * Set through setFilterValueInterface; the filter dialog's Apply and Clear buttons call it
     * directly, so one must be registered before the filter is used.
     */
    private FilterValueInterface filterValueInterface;
    /**
     * The dashboard last built by showDashboard; a follow-up list that replaces it in the
     * container leaves this reference set but makes isAdded false.
     */
    private InquiryDashboardFragment inquiryDashboardFragment;
    private int yearId;
    /**
     * The call-log item starts hidden and bulk SMS starts shown until the update methods change
     * them.
     */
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

        // The default is computed even when the extra exists, so the session year id must parse as
        // an int or Integer.parseInt throws here.
        yearId = getIntent().getIntExtra("yearId", Integer.parseInt(CommonUtils.GetData.getYearId()));
        showDashboard();
    }

    private void showDashboard() {
        // A new fragment each time, with the year in its arguments; replace drops whatever the
        // container held, including a follow-up list.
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

    /**
     * Each update method only stores its value and invalidates the menu; the menu shows the new
     * value when onPrepareOptionsMenu next runs.
     */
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
        // Reads the three fields set by the update methods; with followupCount 3, the item's title
        // becomes the follow-ups string followed by " (3)".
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
            // Search is started with the year currently chosen on this screen, not the session
            // year.
            case R.id.action_inquiry_search:
                Intent searchIntent = new Intent(mContext, SearchInquiryListActivity.class);
                searchIntent.putExtra("yearId", yearId);
                startActivity(searchIntent);
                return true;
            case R.id.action_filter:
                // Opens no dialog directly: the filter dialog appears only after both filter
                // requests succeed.
                callWebServiceFilterData();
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
        // Entries come from a string array, and an entry's position fixes the list type passed to
        // the fragment.
        String[] types = getResources().getStringArray(R.array.inquiry_followup_types);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.inquiry_menu_followups)
                .setItems(types, (dialog, which) -> {
                    // which is 0-based, so the first entry opens list type 1 and the third opens
                    // type 3; the back-stack entry lets Back return to the dashboard.
                    Fragment fragment = FollowUpListFragment.newInstance(which + 1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
                })
                .show();
    }

    /** The institute's standards and form types (as the quick form loads them), then the users who created inquiries. */
    private void callWebServiceFilterData() {
        // First step of the filter: the year sent is this screen's yearId, not the session year.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", String.valueOf(yearId));
        showProgressDialog();
        ApiController.getAPIInterface().getInquiryFilterData(params).enqueue(new Callback<InquiryFilterDataModel>() {
            @Override
            public void onResponse(Call<InquiryFilterDataModel> call, Response<InquiryFilterDataModel> response) {
                InquiryFilterDataModel body = response.body();
                // A body is used only when isSuccess() is 0; then the first institute whose id, as
                // a string, equals the session institute id starts the second request, which keeps
                // the progress dialog up.
                if (body != null && body.isSuccess() == 0) {
                    for (InquiryFilterDataModel.InstituteDetailsBean institute : body.getData().getInstitute_details()) {
                        if (String.valueOf(institute.getInstitute_id()).equals(CommonUtils.GetData.getInstituteId())) {
                            callWebServiceCreators(institute);
                            return;
                        }
                    }
                }
                // Reached with no body, a non-zero isSuccess or no matching institute; the dialog
                // closes, then either a token refresh retries this whole method or a no-data toast
                // shows.
                hideProgressDialog();
                if (body != null && Constant.checkJwtTokenStatus(body.isSuccess())) {
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceFilterData(), body.isSuccess());
                } else {
                    CommonUtils.showToast(getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<InquiryFilterDataModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    private void callWebServiceCreators(InquiryFilterDataModel.InstituteDetailsBean institute) {
        // Second step, sent with the session institute, this screen's year and the user id; the
        // progress dialog opened in the first step is closed here on success and on failure.
        ApiController.getAPIInterface().getSearchInquiryUserList(CommonUtils.GetData.getInstituteId(), String.valueOf(yearId),
                CommonUtils.GetData.getUserId()).enqueue(new Callback<InquiryUserModel>() {
            @Override
            public void onResponse(Call<InquiryUserModel> call, Response<InquiryUserModel> response) {
                hideProgressDialog();
                InquiryUserModel body = response.body();
                // Status 1 opens the filter form; any other status shows the reply's message, and
                // a null body shows nothing.
                if (body != null && body.getStatus() == 1) {
                    showFilter(institute, body.getInquiry_users());
                } else if (body != null) {
                    CommonUtils.showToast(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<InquiryUserModel> call, Throwable t) {
                hideProgressDialog();
                CommonUtils.apiResultFailureProcedure(t);
            }
        });
    }

    /** The filter form: a standard, a form type, who created the inquiry and the dates ("All" and empty leave them out). */
    private void showFilter(InquiryFilterDataModel.InstituteDetailsBean institute, List<InquiryUserModel.InquiryUsersBean> creators) {
        View form = getLayoutInflater().inflate(R.layout.dialog_inquiry_filter, null);
        Spinner standard = form.findViewById(R.id.spFilterStandard), formType = form.findViewById(R.id.spFilterFormType),
                createdBy = form.findViewById(R.id.spFilterCreatedBy);
        ArrayList<String> standards = new ArrayList<>(), formTypes = new ArrayList<>(), names = new ArrayList<>();
        // The three name lists keep source order; choices then puts "All" in front, so a spinner
        // position p greater than 0 maps to source index p - 1.
        for (InquiryFilterDataModel.StandardsBean bean : institute.getStandards()) standards.add(bean.getName());
        for (InquiryFilterDataModel.InquiryFormType bean : institute.getInquiry_form_type()) formTypes.add(bean.getValue());
        for (InquiryUserModel.InquiryUsersBean bean : creators) names.add(bean.getUser_name());
        choices(standard, standards);
        choices(formType, formTypes);
        choices(createdBy, names);
        new AlertDialog.Builder(mContext).setTitle(R.string.filter).setView(form)
                .setPositiveButton(R.string.apply, (dialog, which) -> {
                    // Position 0 is "All" and sends an empty string; for example, standard
                    // position 2 sends the id of institute.getStandards().get(1).
                    int s = standard.getSelectedItemPosition(), f = formType.getSelectedItemPosition(), c = createdBy.getSelectedItemPosition();
                    // the tabs take them in this order: standard, creator, form type, "byFilter" (reloads keep the filter), dates
                    filterValueInterface.inquiryFilter(s == 0 ? "" : String.valueOf(institute.getStandards().get(s - 1).getId()),
                            c == 0 ? "" : String.valueOf(creators.get(c - 1).getUser_id()),
                            f == 0 ? "" : String.valueOf(institute.getInquiry_form_type().get(f - 1).getKey()), "byFilter",
                            ((EditText) form.findViewById(R.id.etFilterFromDate)).getText().toString().trim(),
                            ((EditText) form.findViewById(R.id.etFilterToDate)).getText().toString().trim(), yearId);
                })
                .setNeutralButton(R.string.inquiry_filter_clear, (dialog, which) -> filterValueInterface.inquiryFilter("", "", "", "", "", "", yearId))
                .setNegativeButton(R.string.inquiry_cancel, null)
                .show();
    }

    /** "All", then the names, in a spinner. */
    private void choices(Spinner spinner, List<String> names) {
        // Changes the caller's list by inserting at index 0, which is what makes the
        // position-minus-one lookups in showFilter line up.
        names.add(0, getString(R.string.All));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Loads the inquiry years for the session institute; a good reply opens the picker built in
     * showYears.
     */
    private void callWebServiceInquiryYears() {
        showProgressDialog();
        Call<InquiryYearsList> call = ApiController.getAPIInterface().getInquiryYears(CommonUtils.GetData.getInstituteId());
        call.enqueue(new Callback<InquiryYearsList>() {
            @Override
            public void onResponse(Call<InquiryYearsList> call, Response<InquiryYearsList> response) {
                hideProgressDialog();
                InquiryYearsList body = response.body();
                // A missing body gets a generic toast; status 1 with a year list opens the picker;
                // a token status refreshes the token and retries; anything else shows the server
                // message.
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
            // Overrides the server's active flag: only the year whose id equals yearId gets 1, and
            // every other year gets 0.
            year.setIs_active_year(year.getId() == yearId ? 1 : 0);
        }
        // A RecyclerView built in code is the dialog's whole content; the dialog is created before
        // the adapter so the pick handler can dismiss it.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.select_year).setView(recyclerView).create();
        // The constructor's listener does nothing; the handler that acts on a pick is the one
        // passed to setListner below.
        InquiryCalendarListAdapter adapter = new InquiryCalendarListAdapter(mActivity, year_id -> {
        });
        adapter.setAll(years);
        adapter.setListner(instituteYearsBean -> {
            dialog.dismiss();
            // The new year is stored before the refresh so that getYearId and later menu actions
            // use it.
            yearId = instituteYearsBean.getId();
            // If a follow-up list has replaced the dashboard, the old fragment is no longer added,
            // so a fresh dashboard is built with the new year instead of refreshing a detached
            // one.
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
        // Without the permission, the request is made and this method returns;
        // onRequestPermissionsResult calls it again once the permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CALL_LOG}, REQUEST_READ_CALL_LOG);
            return;
        }
        ArrayList<CallLogs> arrayCallLogs = new ArrayList<>();
        // Newest calls come first; try-with-resources closes the cursor, and a null cursor yields
        // an empty list.
        try (Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                CallLogs callLogs = new CallLogs();
                callLogs.setCallerName(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)));
                callLogs.setPhoneNumber(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.NUMBER)));
                callLogs.setCallDate(DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE)))));
                callLogs.setCallDuration(cursor.getString(cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION)));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE));
                // Types other than incoming, outgoing and missed store a null call type.
                callLogs.setCallType(type == CallLog.Calls.INCOMING_TYPE ? "INCOMING" : type == CallLog.Calls.OUTGOING_TYPE ? "OUTGOING" : type == CallLog.Calls.MISSED_TYPE ? "MISSED" : null);
                arrayCallLogs.add(callLogs);
            }
        } catch (Exception e) {
            // Any error while reading is printed, and the rows read before it are still shown.
            e.printStackTrace();
        }
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.inquiry_menu_call_logs).setView(recyclerView).create();
        // Tapping a call closes the dialog and starts CreateNewInquiryActivity with the current
        // year, the fromCallLogsActivity flag and that call's name and number.
        recyclerView.setAdapter(new CustomCallLogsAdapter(arrayCallLogs, callLogs -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, CreateNewInquiryActivity.class);
            intent.putExtra("yearId", yearId);
            intent.putExtra("fromCallLogsActivity", true);
            intent.putExtra("callerName", callLogs.getCallerName());
            intent.putExtra("callerNumber", callLogs.getPhoneNumber());
            startActivity(intent);
        }));
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code reopens the list; a denial does nothing further.
        if (requestCode == REQUEST_READ_CALL_LOG && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallLogs();
        }
    }
}
