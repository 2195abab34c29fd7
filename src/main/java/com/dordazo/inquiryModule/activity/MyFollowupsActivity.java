/*
 * Lists inquiry follow-ups between two chosen dates, fetched by POST at most ten rows per page and
 * shown in a RecyclerView that a search box filters. On start both date fields hold today's date
 * and page 1 is requested at once. The search button resets paging to page 1 for the dates in the
 * fields, and scrolling to the last row asks for the next page of the range saved by the last
 * request. pageNumber, isLoading and toLoadMorePages are shared by these paths and decide when
 * another page may be sent. Each date field keeps a yyyy-MM-dd tag that the other field's dialog
 * reads to bound its range.
 */
package com.dordazo.inquiryModule.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.inquiryModule.adapter.FollowupListAdapter;
import com.dordazo.model.InquiryFollowList;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyFollowupsActivity extends ParentAppCompatActivity implements View.OnClickListener {

    /**
     * Log tag passed to Logger and CommonUtils.logDebug.
     */
    private final String TAG = "MyFollowups";
    Toolbar mToolbar;
    private EditText edtSearchInquiry,etFollowUpFromDate,etFollowUpToDate;
    private RelativeLayout relativeLayout;
    private ImageButton searchFollowupDate;
    private TextView txtNoFollowupFound;

    private Activity mActivity;
    private Context mContext;

    /**
     * Current text of the search box; while it is non-empty the scroll listener asks for no
     * further pages, and clearing the box resumes paging.
     */
    private String searchText = "";
    /**
     * One-based page to ask for; raised by the scroll listener, set back to 1 by the search
     * button, and lowered again when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * toLoadMorePages turns false once a page comes back with no rows; isLoading is true from
     * sending a request until its response or error arrives, so scrolling can't start a second
     * request meanwhile.
     */
    private boolean toLoadMorePages = true, isLoading = false;

    private boolean isLoadMore = true;
    private int firstVisibleInListview = 0, visibleItemCount, totalItemCount,preLast,lastItem,firstVisibleItem;
    private int intSelectedPosition = 0;
    /**
     * Dates of the most recent request, reused by the scroll listener so further pages follow that
     * range even if the fields have been edited since.
     */
    String toDate,fromdate;

    private RecyclerView recyclerView;
    private FollowupListAdapter followupListAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * All rows loaded so far for the current range; filteredList is the second list given to the
     * adapter, and the response handler clears and appends both.
     */
    private ArrayList<InquiryFollowList.FollowupListBean> inquiryArrayList = new ArrayList<>();
    private ArrayList<InquiryFollowList.FollowupListBean> filteredList = new ArrayList<>();
    private LinearLayout llfollowlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_followups);
        initialization();
    }

    /**
     * Wires the screen in order: toolbar, both date fields set to today, the first request, then
     * the list, scroll paging, search box and date dialogs. The first request is only queued here;
     * its rows are added when the response listener runs.
     */
    private void initialization() {
        mContext =this;
        mActivity=this;

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // One Calendar starting at the current time, shared by both date dialogs; each pick moves
        // it, so the next dialog opens on the last date picked in either field.
        mCalendar = Calendar.getInstance();

        relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        edtSearchInquiry = (EditText) findViewById(R.id.edtSearchInquiry);
        etFollowUpFromDate = (EditText) findViewById(R.id.etFollowUpFromDate);
        etFollowUpToDate = (EditText) findViewById(R.id.etFollowUpToDate);
        txtNoFollowupFound = (TextView) findViewById(R.id.txtNoFollowupFound);

        // Text and tag both get today's date as yyyy-MM-dd; the tag is what the other field's
        // dialog parses for its bound.
        etFollowUpFromDate.setText(settingFormat.format(mCalendar.getTime()));
        etFollowUpFromDate.setTag(gettingFormat.format(mCalendar.getTime()));
        etFollowUpFromDate.setOnClickListener(this);
        etFollowUpToDate.setText(settingFormat.format(mCalendar.getTime()));
        etFollowUpToDate.setTag(gettingFormat.format(mCalendar.getTime()));
        etFollowUpToDate.setOnClickListener(this);
        // Asks for page 1 of today to today from the field text, which also saves these dates for
        // later pages.
        callWebServiceFollowUpList(etFollowUpFromDate.getEditableText().toString(),etFollowUpToDate.getEditableText().toString(),true);

        searchFollowupDate = (ImageButton) findViewById(R.id.searchFollowupDate);
        searchFollowupDate.setOnClickListener(this);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        followupListAdapter = new FollowupListAdapter(mContext, inquiryArrayList,filteredList);
        recyclerView.setAdapter(followupListAdapter);
        // Once the last row shows, the next page of the last searched dates is asked for, unless
        // a load runs, search text filters the rows or the last page came back empty.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastItem = layoutManager.findLastVisibleItemPosition();
                // With 10 rows loaded, getItemCount() is 10 and the last row is position 9, so
                // showing row 9 asks for page 2; lastItem is -1 when no row is laid out, which the
                // >= 0 check skips.
                if (!isLoading && toLoadMorePages && searchText.isEmpty() && lastItem >= 0 && lastItem == layoutManager.getItemCount() - 1) {
                    pageNumber++;
                    callWebServiceFollowUpList(fromdate, toDate, true);
                }
            }
        });
        edtSearchInquiry.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored before filtering so the scroll listener sees the new text at once.
                searchText = charSequence.toString();
                followupListAdapter.getFilter().filter(searchText);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        // These replace the activity listener set on both date fields above, so a tap on a date
        // field opens a date dialog and the activity's onClick runs only for the search button.
        etFollowUpFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker(etFollowUpFromDate);
            }
        });

        etFollowUpToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker(etFollowUpToDate);
            }
        });
    }


    Calendar mCalendar = null;
    /**
     * Opens a dialog on mCalendar's date for one of the two fields and writes the chosen date back
     * to that field. A chosen from-date blanks the to-date text, so the search button shows the
     * missing to-date message until one is picked again.
     */
    public void datePicker(final EditText editText) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
                        mCalendar.set(Calendar.YEAR, year);
                        mCalendar.set(Calendar.MONTH, month);
                        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        if (editText.getId() == R.id.etFollowUpFromDate) {
                            // DatePicker months run 0 to 11, hence the +1; this unpadded tag is
                            // replaced by the yyyy-MM-dd tag set two lines further on.
                            editText.setTag(year + "-" + (1+month) + "-" + dayOfMonth);
                            editText.setText(settingFormat.format(mCalendar.getTime()));
                            // A second tag stored under a resource-id key holds the same date as
                            // day, short month name, year, 12-hour time and AM/PM marker.
                            editText.setTag(R.drawable.ic_user, settingFormat1.format(mCalendar.getTime()));
                            etFollowUpFromDate.setTag(gettingFormat.format(mCalendar.getTime()));
                            etFollowUpToDate.setText("");
                        } else {
                            editText.setText(settingFormat.format(mCalendar.getTime()));
                            editText.setTag(R.drawable.ic_user, settingFormat1.format(mCalendar.getTime()));
                            etFollowUpToDate.setTag(gettingFormat.format(mCalendar.getTime()));
                        }
                    }
                }
                ,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)
        );


        // The to-date dialog can't go earlier than the from-date, and the from-date dialog can't
        // go later than the to-date, each read from the other field's tag. A tag that fails to
        // parse is logged and that dialog opens without the bound.
        if (editText.getId() == R.id.etFollowUpToDate) {
            try {
                Date strDate = settingFormat.parse((String) etFollowUpFromDate.getTag());
                datePickerDialog.getDatePicker().setMinDate(strDate.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Date strDate = settingFormat.parse((String) etFollowUpToDate.getTag());
                datePickerDialog.getDatePicker().setMaxDate(strDate.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        datePickerDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as Back; super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale. settingFormat1 below uses
     * the default locale.
     */
    public SimpleDateFormat gettingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public SimpleDateFormat settingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public SimpleDateFormat settingFormat1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:a");

    @Override
    public void onClick(View v) {
        String etFollowUpItemFromDate = etFollowUpFromDate.getEditableText().toString();
        String etFollowUpItemToDate = etFollowUpToDate.getEditableText().toString();
        if (etFollowUpItemFromDate.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show();
        }
        else if (etFollowUpItemToDate.isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.please_select_to_date), Toast.LENGTH_SHORT).show();
        }
        else {
            inquiryArrayList.clear();
            pageNumber = 1;
            toLoadMorePages = true;
            callWebServiceFollowUpList(etFollowUpItemFromDate,etFollowUpItemToDate,true);
        }

    }

    /**
     * Sends one page request and updates the lists from its reply. The page is captured in
     * requestedPage when sending, so the reply and the error path act on the page actually asked
     * for even if pageNumber has moved meanwhile.
     */
    public void callWebServiceFollowUpList(String fromDate,String toDate,boolean pagginationOn) {
        isLoading=true;
        this.fromdate = fromDate;
        this.toDate = toDate;
        final int requestedPage = pageNumber;
        if (!pagginationOn) {
            inquiryArrayList = new ArrayList<>();
        }
        Map<String, String> params = new HashMap<>();
        // Stored ids fill the request, with an empty string or 0 as the defaults passed in; the
        // dates go as the caller's strings.
        params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("start_date", fromDate);
        params.put("end_date", toDate);
        // Each request asks for the page in pageNumber, at most 10 rows.
        params.put("limit", "10");
        params.put("page_no", String.valueOf(requestedPage));
        Logger.i(TAG, "callWebServiceFollowUpList: params >> " + params.toString());
        isLoading = true;
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/date_range_followup", params);
        // One progress dialog per request, closed in both the response and the error listener.
        CommonUtil.showProgressDialog(mActivity,getString(R.string.loading));
        DataRequest dataRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/inquiry/date_range_followup", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Logger.i(TAG, "onResponse: >> " + jsonObject.toString());
                        isLoading = false;
                        CommonUtil.cancelProgressDialog();
                        // Status 1 is success; the body is then parsed with Gson into
                        // InquiryFollowList and its own status checked again. Any other status
                        // that is not a token status only closes the dialog and leaves the lists
                        // as they were.
                        if (jsonObject.optInt("status") == 1) {
                            Gson gson = new Gson();
                            InquiryFollowList getInquiryFollowList = gson.fromJson(jsonObject.toString(), InquiryFollowList.class);
                            if (getInquiryFollowList.getStatus() == 1) {

                                // Page 1 clears both lists and later pages append to them, keeping
                                // the full list and the filtered list equal until the next search
                                // text is typed. An empty page ends the paging.
                                if (requestedPage == 1) {
                                    inquiryArrayList.clear();
                                    filteredList.clear();
                                }
                                if (getInquiryFollowList.getFollowup_list().size() == 0) toLoadMorePages = false;
                                inquiryArrayList.addAll(getInquiryFollowList.getFollowup_list());
                                filteredList.addAll(getInquiryFollowList.getFollowup_list());
                                followupListAdapter.notifyDataSetChanged();

                                // No rows loaded hides the list and shows the "no follow-up"
                                // text, and the reverse.
                                if (inquiryArrayList.size() > 0) {
                                    txtNoFollowupFound.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                else {
                                    txtNoFollowupFound.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                        }
                        else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))){
                            // A token status fetches a fresh token, then repeats this call with
                            // the same dates and flag; the repeat reads pageNumber again as its
                            // page.
                            new JWTAuthorizationManager().callWebServiceToFetchLatestToken(()-> callWebServiceFollowUpList(fromDate,toDate,pagginationOn),jsonObject.optInt("status"));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                isLoading = false;CommonUtil.cancelProgressDialog();
                // A page that failed is asked for again on the next scroll.
                if (requestedPage > 1 && pageNumber == requestedPage) pageNumber--;
            }
        });
        // Each try waits Constant.WEBSERVICE_TIMEOUT milliseconds, with up to
        // Constant.WEBSEERVICE_RETRY retries and Volley's default backoff multiplier.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the application-wide request queue under the tag "getClassList".
        MyApplication.getInstance().addToRequestQueue(dataRequest, "getClassList");
    }
}
