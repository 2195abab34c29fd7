/*
 * Shows a screen of class attendance history for a date range: a paged list of records plus totals
 * for present, absent, leave, overall count and percentage, with a department filter and a search
 * box. onCreate binds the views and loads departments from Realm. It sets the range from seven
 * days before the intent's "date" extra up to that date, then makes the first getClassList call.
 * getClassList posts the range, department tag and page number to one of two endpoints, chosen by
 * isStandardAvailable, and parses the rows into AttendanceHistoryModel objects. Scrolling to the
 * bottom, picking a to-date, choosing a department and a successful delete all call it again, and
 * they share page_no, the loading flags and the date tags.
 */
package com.dordazo.calenderModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.adapter.AdapterAdminView;
import com.dordazo.classroom.utill.CommonUtil;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.model.AttendanceHistoryModel;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 class Name: HistoryAttendance
 this class is used for History Attendance.
 shows total present, total leave, total absent, total percentage and class attendance information.
 */
public class HistoryAttendance extends ParentAppCompatActivity implements AdapterAdminView.OnDeleteAttendance, View.OnClickListener {

    private ListView lvAdminView;
    private LinearLayout llTotalPresent, llTotalAttendance, llTotlaAbsent, llTotalLeave, llTotalPercentage, linearLayoutParent;
    private TextView tvTotalAbsentCount, tvTotalPresentCount, tvTotalLeaveCount, tvTotalPercentage, tvTotalAttendanceCount;
    /**
     * The two date fields hold the date sent to the server as their plain tag (yyyy-MM-dd) and a
     * second copy under the R.drawable.ic_user key; their shown text is set separately, so
     * requests read getTag(), never getText(). etGalleryDepartmentFilter's tag holds the id sent
     * as department_id, with "0" meaning all departments.
     */
    private EditText etHistoryFromDate, etHistoryToDate, etGalleryDepartmentFilter;

    private String TAG = "HistoryAttendance";
    /**
     * Rows behind the history list; a fresh load replaces it with a new list and a paged load
     * appends to it.
     */
    private List<AttendanceHistoryModel> attendanceHistoryModels;
    private AdapterAdminView adapterAdminView;
    /* mlimit is used to fetching perticuler number of records from web service according to page_no
     */
    private int mlimit = 10;
    /*
    page_no is used to give limit to web service page no
     */
    private int page_no = 1, lastItem, preLast, status = 0;

    /**
     * Last text typed in the search view; while it is non-empty the scroll listener asks for no
     * further pages, so filtering covers only rows already fetched.
     */
    private String searchText = "";
    /*
    gettingFormat means yyyy-MM-dd
     */
    public SimpleDateFormat gettingFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /*
    settingFormat means yyyy-MM-dd
     */
    public SimpleDateFormat settingFormat = new SimpleDateFormat("yyyy-MM-dd");
    /*
     settingFormat1 means dd-MMM-yyyy hh:mm:a
     */
    public SimpleDateFormat settingFormat1 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:a");
    /**
     * isLoading is true while a list request is in flight and blocks another paged request;
     * isLoadMore turns false when a page comes back empty or the server answers status 1, and
     * turns true again on the next status 0.
     */
    private boolean isLoading = false, isLoadMore = true, isScrollDown = false;
    private String departmentId = "";
    /**
     * Realm rows for the institute; setDepartments reads them and flattens their departments into
     * departmentResponseList.
     */
    private RealmResults<OfflineUserResponse> offlineUserResponses = null;

    private List<OfflineDepartmentResponse> departmentResponseList = new ArrayList<>();
    /**
     * Chooses which list endpoint getClassList calls; set by checkStandard or by picking a single
     * department in the dialog.
     */
    private boolean isStandardAvailable = false;
    /**
     * Shared by every date picker, so each picker opens on the last date chosen, starting from
     * today.
     */
    private Calendar mCalendar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCalendar = Calendar.getInstance();
        /*
        link with xml
         */
        lvAdminView = findViewById(R.id.lvAdminView);
        etHistoryFromDate = findViewById(R.id.etHistoryFromDate);
        etHistoryToDate = findViewById(R.id.etHistoryToDate);
        tvTotalPercentage = findViewById(R.id.tvTotalPercentage);
        tvTotalAbsentCount = findViewById(R.id.tvTotalAbsentCount);
        tvTotalPresentCount = findViewById(R.id.tvTotalPresentCount);
        tvTotalLeaveCount = findViewById(R.id.tvTotalLeaveCount);
        llTotalPercentage = findViewById(R.id.llTotalPercentage);
        llTotalLeave = findViewById(R.id.llTotalLeave);
        llTotlaAbsent = findViewById(R.id.llTotlaAbsent);
        llTotalPresent = findViewById(R.id.llTotalPresent);
        llTotalAttendance = findViewById(R.id.llTotalAttendance);
        linearLayoutParent = findViewById(R.id.linearParent);
        tvTotalAttendanceCount = findViewById(R.id.tvTotalAttendanceCount);
        setTitle(R.string.history);
        // Runs before the first getClassList so the department tag ("0") and isStandardAvailable
        // are already set when that request reads them.
        initialization();
        lvAdminView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // lastItem is one past the last visible position; e.g. with 10 rows, first visible
                // 4 and 6 visible, lastItem is 10, which equals totalItemCount, so page 2 is asked
                // for.
                lastItem = firstVisibleItem + visibleItemCount;
                if (lastItem == totalItemCount) {
                    // preLast is copied from lastItem only after a successful response, so
                    // repeated callbacks at the same bottom position make one request; both start
                    // at 0, so the empty list before the first load makes none.
                    if (preLast != lastItem) { //to avoid multiple calls for last item
                        if (!isLoading && isLoadMore) {
                            if (searchText.isEmpty()) {
                                // page_no is raised before the call; the error listener lowers it
                                // again when this paged request fails.
                                page_no++;
                                getClassList((String) etHistoryFromDate.getTag(), (String) etHistoryToDate.getTag(), true);
                            }
                        }
                    }
                }
            }
        });
        String dateMinus7days;
        try {
            // Opening range is seven days before the intent's "date" extra up to that date; e.g. a
            // date on the 10th gives a from-date on the 3rd.
            Date date = CommonUtil.gettingFormat.parse(getIntent().getStringExtra("date"));
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, -7);
            dateMinus7days = settingFormat.format(c.getTime());
            etHistoryFromDate.setText(dateMinus7days);
            etHistoryToDate.setText(settingFormat.format(gettingFormat.parse(getIntent().getStringExtra("date"))));
            etHistoryFromDate.setTag(R.drawable.ic_user, gettingFormat.format(c.getTime()));
            etHistoryToDate.setTag(R.drawable.ic_user, getIntent().getStringExtra("date"));
            // These plain tags are what getClassList and the scroll listener read; if parsing
            // fails they are never set here.
            etHistoryFromDate.setTag(gettingFormat.format(c.getTime()));
            etHistoryToDate.setTag(getIntent().getStringExtra("date"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // First load is not paged, so it builds a new row list and a new adapter.
        getClassList((String) etHistoryFromDate.getTag(), (String) etHistoryToDate.getTag(), false);

        etHistoryFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The from-date picker only updates the range; the list reloads after a to-date is
                // picked.
                datePicker(etHistoryFromDate);
            }
        });
        etHistoryToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker(etHistoryToDate);
            }
        });
    }

    private void initialization() {
        etGalleryDepartmentFilter = (EditText) findViewById(R.id.etGalleryDepartmentFilter);
        etGalleryDepartmentFilter.setOnClickListener(this);
        setDepartments();
    }

    private void setDepartments() {
        // The institute id is kept as a string in preferences and parsed to an int for the Realm
        // query.
        int instituteID = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
        String yearId = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
        offlineUserResponses = new DatabaseUtils().getDepartmentFromInstituteIdResult(instituteID);
        // Each row overwrites the filter text, so the last row decides it: "all departments" if
        // that row has departments, empty otherwise; the tag "0" stays once any row has set it.
        for (int i = 0; i < offlineUserResponses.size(); i++) {
            if (offlineUserResponses.get(i).getDepartments() != null) {
                etGalleryDepartmentFilter.setText(R.string.all_departments);
                etGalleryDepartmentFilter.setVisibility(View.VISIBLE);
                etGalleryDepartmentFilter.setTag("0");
            } else {
                etGalleryDepartmentFilter.setText("");
            }
        }
        // Departments of every row that has them are joined into one list that backs the dialog
        // and checkStandard.
        offlineUserResponses = new DatabaseUtils().getDepartmentFromInstituteIdResult(instituteID);
        departmentResponseList = new ArrayList<OfflineDepartmentResponse>();
        for (int j = 0; j < offlineUserResponses.size(); j++) {
            // Rows whose getDepartments() is null are skipped.
            if (offlineUserResponses.get(j).getDepartments() != null)
                departmentResponseList.addAll(offlineUserResponses.get(j).getDepartments());
        }
        checkStandard();
    }

    private void checkStandard() {
        // Sets the flag true as soon as one department has standards, false if none do; with an
        // empty list the loop does not run and the flag keeps its previous value.
        for (int k = 0; k < departmentResponseList.size(); k++) {
            if(departmentResponseList.get(k).getStandards().size() > 0){
                isStandardAvailable = true;
                break;
            }else{
                isStandardAvailable = false;
            }
        }
    }

    /*
    this method opens a date picker.
    # dates are limited to today, and the to-date cannot be before the from-date*/
    public void datePicker(EditText textView) {
        // A one-element array lets the anonymous listener change it; it limits each dialog to one
        // list load even if onDateSet is called again.
        final Boolean[] isLoad = {true};
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // mCalendar takes the picked date first so the text and both tags below are
                // formatted from it.
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (textView.getId() == R.id.etHistoryFromDate) {
                    String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    // This unpadded tag is replaced a few lines below by the gettingFormat tag,
                    // since textView is etHistoryFromDate here.
                    textView.setTag(date);
                    textView.setText(settingFormat.format(mCalendar.getTime()));
                    textView.setTag(R.drawable.ic_user, settingFormat1.format(mCalendar.getTime()));
                    etHistoryFromDate.setTag(gettingFormat.format(mCalendar.getTime()));
                    // Choosing a from-date clears the to-date text and starts no load, so the user
                    // must pick a to-date to refresh the list.
                    etHistoryToDate.setText("");
                } else {
                    // DatePicker months are 0-based, hence the +1; the result is not zero-padded,
                    // e.g. monthOfYear 2 and dayOfMonth 5 give a string ending in "-3-5".
                    String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    textView.setText(settingFormat.format(mCalendar.getTime()));
                    textView.setTag(R.drawable.ic_user, settingFormat1.format(mCalendar.getTime()));
                    etHistoryToDate.setTag(gettingFormat.format(mCalendar.getTime()));

                    if (isLoad[0]) {
                        // A new range starts again from the first page.
                        page_no = 1;
                        // This request sends the unpadded date, while etHistoryToDate's tag keeps
                        // the padded form used by later paged loads.
                        getClassList((String) etHistoryFromDate.getTag(), date, false);
                        isLoad[0] = false;
                    }
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        // No date after today can be picked in either field.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // The to-date picker's minimum is the from-date tag parsed as yyyy-MM-dd; if that tag is
        // missing or does not parse, no minimum is set.
        if (textView.getId() == R.id.etHistoryToDate && etHistoryFromDate.getTag() != null) {
            try {
                Date date = settingFormat.parse((String) etHistoryFromDate.getTag());
                datePickerDialog.getDatePicker().setMinDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        datePickerDialog.show();
    }

    /*
  this method sets the menu items.*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_attendnece_history, menu);
        return true;
    }

    /*
  # here we set action searchView.*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_search_history) {
            // The query listener is attached only when the search item is selected, so typing
            // filters nothing before that.
            SearchView searchView = (SearchView) item.getActionView();
            if (searchView != null) {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Stored so the scroll listener stops paging while a query is present; the
                        // adapter filters the rows it already holds.
                        searchText = newText;
                        if (adapterAdminView != null) {
                            adapterAdminView.filter(newText);
                        }
                        return true;
                    }
                });
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    sets a cancelled result and closes the screen.*/
    @Override
    public void onBackPressed() {
        // Cancelled is returned on every back press, and the home button routes here too.
        setResult(RESULT_CANCELED);
        finish();
    }

    /*
    # here we are getting class list data from api with help of volley.
    # parsing data.*/
    public void getClassList(String fromdate, String todate, boolean isPagginationOn) {
        // With isPagginationOn false a new row list is started and the adapter is rebuilt; with
        // true the rows are appended to the current list and the existing adapter is refreshed.
        isLoading = true;
        if (!isPagginationOn)
            attendanceHistoryModels = new ArrayList<>();
        String url = "";
        // The "2" endpoint is used when the selected departments have standards.
        if(isStandardAvailable){
            url = "https://school.example/api/v2/calendar/get_class_attendance_list2";
        }else{
            url = "https://school.example/api/v2/calendar/get_class_attendance_list";
        }
        Map<String, String> params = new HashMap<>();
        // user_id comes from preferences, with CareerKhojjLogin's user id as the default.
        params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(this).getUserId()));
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        // String concatenation sends the department tag as text, "0" for all departments.
        params.put("department_id", "" + etGalleryDepartmentFilter.getTag());
        params.put("date", fromdate);
        params.put("to_date", todate);
        // Pages hold mlimit rows (10) and page_no counts from 1.
        params.put("limit", "" + mlimit);
        params.put("page_no", "" + page_no);
        Logger.e(TAG, "getClassList: URL:" + url + "| params: " + params);
        com.dordazo.common.utils.CommonUtil.showProgressDialog(this, getString(R.string.loading));
        DataRequest dataRequest = new DataRequest(Request.Method.POST,
                url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared first so paging can resume; a token retry sets it again in the
                        // repeated call.
                        isLoading = false;
                        Logger.e(TAG, "Attendance Class list:Response: " + response);
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        status = response.optInt("status");
                        // Status 0 means success; anything else goes to the token or status-1
                        // handling below.
                        if (response.optInt("status") == 0) {
                            linearLayoutParent.setVisibility(View.VISIBLE);
                            isLoadMore = true;
                            AttendanceHistoryModel attendanceHistoryModel;
                            JSONArray info = response.optJSONArray("info");
                            try {
                                // A JSONException on any row ends the loop through the catch
                                // below; rows parsed before it stay in the list and are shown.
                                for (int i = 0; i < info.length(); i++) {
                                    attendanceHistoryModel = new AttendanceHistoryModel();
                                    JSONObject jsonObject = info.getJSONObject(i);
                                    attendanceHistoryModel.setClass_id(jsonObject.getInt("class_id"));
                                    attendanceHistoryModel.setClass_name(jsonObject.getString("class_name"));
                                    attendanceHistoryModel.setTime(jsonObject.getString("time"));
                                    attendanceHistoryModel.setAttendance_taken(jsonObject.getInt("attendance_taken"));
                                    attendanceHistoryModel.setReal_time(jsonObject.getString("real_time"));
                                    attendanceHistoryModel.setTimestamp_key(jsonObject.getString("timestamp_key"));
                                    attendanceHistoryModel.setNo(jsonObject.getInt("no"));
                                    attendanceHistoryModel.setCreated_by(jsonObject.getString("created_by"));
                                    attendanceHistoryModel.setCreated_id(jsonObject.getString("created_id"));
                                    attendanceHistoryModel.setTotal_p(jsonObject.getInt("total_p"));
                                    attendanceHistoryModel.setTotal_a(jsonObject.getInt("total_a"));
                                    attendanceHistoryModel.setTotal_l(jsonObject.getInt("total_l"));
                                    attendanceHistoryModel.setPercentage_p(jsonObject.getString("percentage_p"));
                                    attendanceHistoryModel.setSubject_id(jsonObject.getInt("subject_id"));
                                    // Standard id and name are optional and read only when
                                    // present.
                                    if(jsonObject.has("standard_id")){
                                        attendanceHistoryModel.setStandard_id(jsonObject.getString("standard_id"));
                                    }
                                    if(jsonObject.has("standard_name")){
                                        attendanceHistoryModel.setStandard_name(jsonObject.getString("standard_name"));
                                    }

                                    attendanceHistoryModel.setSubject_name(jsonObject.getString("subject_name"));
                                    attendanceHistoryModel.setAttendance_id(jsonObject.getString("attendance_id"));
                                    attendanceHistoryModel.setCaption(jsonObject.getString("caption"));
                                    attendanceHistoryModel.setDepartmentName(jsonObject.getString("department_name"));
                                    attendanceHistoryModel.setDepartment_id(jsonObject.getInt("department_id"));

                                    ArrayList<AttendanceHistoryModel.DocumentArrayBean> documentArrayBeans = new ArrayList<>();
                                    // getJSONArray throws when the key is absent, which also ends
                                    // the loop through the catch.
                                    JSONArray document_array = jsonObject.getJSONArray("document_array");
                                    if (document_array != null) {
                                        for (int j = 0; j < document_array.length(); j++) {
                                            JSONObject jsonObject1 = document_array.getJSONObject(j);
                                            AttendanceHistoryModel.DocumentArrayBean bean = new AttendanceHistoryModel.DocumentArrayBean();
                                            bean.setDocument(jsonObject1.getString("document"));
                                            bean.setDocument_path(jsonObject1.getString("document_path"));
                                            bean.setType(jsonObject1.getString("type"));
                                            bean.setId(jsonObject1.getString("id"));
                                            documentArrayBeans.add(bean);

                                        }
                                    }
                                    attendanceHistoryModel.setDocument_array(documentArrayBeans);
                                    attendanceHistoryModels.add(attendanceHistoryModel);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Paged responses refresh the current adapter; others build a new one
                            // over the new list.
                            if(isPagginationOn){
                                notifyDataRecyclerView();
                            }else{
                                notifyRecyclerView();
                            }
                            // Totals come from top-level fields of the response and update only
                            // when the page has rows, so an empty later page leaves the earlier
                            // totals on screen.
                            if (info.length() > 0) {
                                fillData(response, true);
                            }
                            if (info.length() == 0) {
                                // An empty page ends paging until the next status 0 response
                                // resets isLoadMore.
                                isLoadMore = false;
                            }
                            // Records the bottom position that was just served so the scroll
                            // listener does not ask for it again.
                            preLast = lastItem;
                        } else {
                            if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                // The token is refreshed first, then the same call is repeated
                                // with the same range, paging mode and page_no.
                                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                    getClassList(fromdate,todate,isPagginationOn);
                                },response.optInt("status"));
                            } else {
                                // Status 1 hides the content, stops paging, empties the adapter
                                // and shows the server's msg; other non-zero statuses only end
                                // loading and close the progress dialog.
                                if (response.optInt("status") == 1) {
                                    linearLayoutParent.setVisibility(View.GONE);
                                    isLoadMore = false;
                                    if (adapterAdminView != null) {
                                        adapterAdminView.clear();
                                    }
                                    com.dordazo.common.utils.CommonUtil.showToast(HistoryAttendance.this, response.optString("msg"));
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error isLoading is cleared and a paged call lowers page_no again, so
                        // the next scroll asks for the failed page once more.
                        isLoading = false;
                        // Lowering page_no undoes the increment made in the scroll listener, so
                        // the next scroll asks for the failed page again.
                        if (isPagginationOn) page_no--;
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        com.dordazo.common.utils.CommonUtil.apiErrorToast(HistoryAttendance.this);
                    }
                });
        // Zero retries: a timeout or network failure goes straight to the error listener.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "getClassList");
    }

    /*
   # here we create the adapter and set it on the list.*/
    private void notifyRecyclerView() {
        // The adapter gets the current rows, the from-date tag, the intent's FromClass flag, this
        // activity as its delete listener and the standard flag; it is recreated on each fresh
        // load.
        adapterAdminView = new AdapterAdminView(this, attendanceHistoryModels, (String) etHistoryFromDate.getTag(), getIntent().getBooleanExtra("FromClass", false), this,isStandardAvailable);
        lvAdminView.setAdapter(adapterAdminView);
    }
    private void notifyDataRecyclerView()
    {
        // Needs an adapter already set; paged loads come only from scrolling a list that already
        // has one.
        adapterAdminView.notifyDataSetChanged();
    }

    /*
  # here we fillData from jsonObject and set data in view.*/
    private void fillData(JSONObject jsonObject, boolean visibility) {
        // Passing true shows the five total rows and fills them from the response's all_total
        // fields; false hides them.
        if (visibility) {
            llTotlaAbsent.setVisibility(View.VISIBLE);
            llTotalPresent.setVisibility(View.VISIBLE);
            llTotalLeave.setVisibility(View.VISIBLE);
            llTotalPercentage.setVisibility(View.VISIBLE);
            llTotalAttendance.setVisibility(View.VISIBLE);
            tvTotalPercentage.setText(jsonObject.optString("all_total_percentage"));
            tvTotalPresentCount.setText(jsonObject.optString("all_total_p"));
            tvTotalAbsentCount.setText(jsonObject.optString("all_total_a"));
            tvTotalLeaveCount.setText(jsonObject.optString("all_total_l"));
            tvTotalAttendanceCount.setText(jsonObject.optString("all_total"));
        } else {
            llTotlaAbsent.setVisibility(View.GONE);
            llTotalPresent.setVisibility(View.GONE);
            llTotalLeave.setVisibility(View.GONE);
            llTotalPercentage.setVisibility(View.GONE);
            llTotalAttendance.setVisibility(View.GONE);
        }
    }

    /*
     # here we Delete Attendance model.*/
    @Override
    public void onAttendanceDeleted(AttendanceHistoryModel attendanceHistoryModel) {
        // Called from AdapterAdminView when a row is deleted; the server request follows.
        callWebServiceDeleteAttendanceHistory(attendanceHistoryModel);
    }

    /*
     #here we callWebServiceDeleteAttendanceHistory using volley.
     #parsing data.*/
    private void callWebServiceDeleteAttendanceHistory(AttendanceHistoryModel attendanceHistoryModel) {
        Map<String, String> params = new HashMap<>();
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(this).getUserId()));
        // Class, subject, timestamp key, real_time date and attendance id from the row identify
        // the record to remove.
        params.put("class_id", "" + attendanceHistoryModel.getClass_id());
        params.put("subject_id", "" + attendanceHistoryModel.getSubject_id());
        params.put("timestamp_key", "" + attendanceHistoryModel.getTimestamp_key());
        params.put("attendance_date", "" + attendanceHistoryModel.getReal_time());
        params.put("attendance_id", "" + attendanceHistoryModel.getAttendance_id());
        Logger.i(TAG, "callWebServiceDel   eteAttendanceHistory: URL:" + "https://school.example/api/v2/calendar/remove_attendance2" + "| params: " + params);
        com.dordazo.common.utils.CommonUtil.showProgressDialog(this, "Deleting...");
        DataRequest dataRequest = new DataRequest(Request.Method.POST,
                "https://school.example/api/v2/calendar/remove_attendance2", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Logger.e(TAG, "Attendance Class list:Response: " + response);
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        if (response.optInt("status") == 0) {
                            // After a removal the list reloads from page 1 with the current range,
                            // so rows and totals match the server.
                            page_no = 1;
                            getClassList((String) etHistoryFromDate.getTag(), (String) etHistoryToDate.getTag(), false);
                        } else {
                            if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                                // The token is refreshed and the same delete is sent again.
                                new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> {
                                    callWebServiceDeleteAttendanceHistory(attendanceHistoryModel);
                                },response.optInt("status"));
                            } else {
                                Toast.makeText(HistoryAttendance.this, getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        com.dordazo.common.utils.CommonUtil.cancelProgressDialog();
                        com.dordazo.common.utils.CommonUtil.internetError(HistoryAttendance.this);
                        // On a network error the adapter is rebuilt from attendanceHistoryModels
                        // so the list shows the rows this activity holds.
                        notifyRecyclerView();
                    }
                });
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(
                AppResources.CONNECTION_TIMEOUT,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceDeleteAttendanceHistory");
    }

    @Override
    public void onClick(View view) {
        // The department filter is the only view whose clicks reach this listener.
        switch (view.getId()) {
            case R.id.etGalleryDepartmentFilter:
                openDepartmentSelectionDialog();
                break;
        }
    }

    private void openDepartmentSelectionDialog() {
        int instituteID = Integer.valueOf(SharedPreferenceUtil.getString("institute_id", ""));
        String yearId = String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0));
        if (departmentResponseList != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.dialog_select_class, null);
            TextView tvDialogClassOK;
            tvDialogClassOK = (TextView) alertLayout.findViewById(R.id.tvDialogClassOK);
            TextView tvDialogClassCancel;
            tvDialogClassCancel = (TextView) alertLayout.findViewById(R.id.tvDialogClassCancel);

            TextView tvDialogSelectClassAll;
            tvDialogSelectClassAll = (TextView) alertLayout.findViewById(R.id.tvDialogSelectClassAll);
            TextView tvDialogClass;
            tvDialogClass = (TextView) alertLayout.findViewById(R.id.tvDialogClass);

            // The "all departments" entry is shown above the department rows.
            tvDialogSelectClassAll.setVisibility(View.VISIBLE);

            tvDialogSelectClassAll.setText(getString(R.string.all_departments));

            tvDialogSelectClassAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "0" is the department id sent for all departments; isStandardAvailable is
                    // set again from all departments.
                    etGalleryDepartmentFilter.setTag("0");
                    // Resetting to all departments sets the flag again from every department.
                    checkStandard();
                    etGalleryDepartmentFilter.setText(getString(R.string.all_departments));
                    // The new filter starts from the first page with the current date range.
                    page_no = 1;
                    getClassList((String) etHistoryFromDate.getTag(), (String) etHistoryToDate.getTag(), false);
                    alert.dismiss();
                }
            });
            // OK and Cancel are hidden; tapping a row or the all option applies it at once and
            // closes the dialog.
            tvDialogClassOK.setVisibility(View.GONE);
            tvDialogClassCancel.setVisibility(View.GONE);
            //get list view
            ListView lvClass = (ListView) alertLayout.findViewById(R.id.lvDialogClass);
            AdapterClass adapterClass = new AdapterClass(this, null, departmentResponseList);
            lvClass.setAdapter(adapterClass);
            // Sizes the list to its rows so all departments show inside the dialog.
            com.dordazo.common.utils.CommonUtil.setListViewHeightBasedOnChildren(lvClass);
            builder.setView(alertLayout);
            builder.setCancelable(true);
            // alert is assigned before show; the row and all-option listeners close the dialog
            // through this field.
            alert = builder.create();
            alert.show();
        }
    }

    /**
     * The department dialog currently open, or the last one created.
     */
    public AlertDialog alert;

    /**
     * Lists the departments in the selection dialog; tapping a row sets the filter to that
     * department and reloads the history list.
     */
    public class AdapterClass extends BaseAdapter {
        Activity activity;
        private List<ClassObj> data;
        private RealmList<OfflineDepartmentResponse> departmentList;
        private List<OfflineDepartmentResponse> departmentResponseList;

        /**
         * Keeps the activity for inflating rows and the department list to show.
         */
        public AdapterClass(Activity activity, RealmList<?> list, List<OfflineDepartmentResponse> departmentResponseList) {
            this.activity = activity;
            this.departmentResponseList = departmentResponseList;
        }

        @Override
        public int getCount() {
            // A null list shows zero rows.
            return departmentResponseList == null ? 0 : departmentResponseList.size();
        }

        @Override
        public Object getItem(int i) {
            // With a null list this returns the Integer 0, not a department.
            return departmentResponseList == null ? 0 : departmentResponseList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Rows are reused through a ViewHolder kept in the row's tag, so findViewById runs
            // once per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.element_dialog_exam_analysis, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.tvElementExamAnalysisClassName = convertView.findViewById(R.id.tvElementExamAnalysisClassName);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvElementExamAnalysisClassName.setText(departmentResponseList.get(position).getName());
            viewHolder.tvElementExamAnalysisClassName.setTag(departmentResponseList.get(position).getId());
            // The listener is replaced on each bind, so it always uses the position the row shows
            // now.
            viewHolder.tvElementExamAnalysisClassName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etGalleryDepartmentFilter.setText(departmentResponseList.get(position).getName());
                    // The id becomes the department_id of the next list request.
                    etGalleryDepartmentFilter.setTag("" + departmentResponseList.get(position).getId());
                    String department_id = etGalleryDepartmentFilter.getTag().toString();
                    page_no = 1;
                    // The chosen department's own standards pick the endpoint: none means the
                    // plain list endpoint.
                    if(departmentResponseList.get(position).getStandards().size() == 0){
                        isStandardAvailable = false;
                    }else{
                        isStandardAvailable = true;
                    }
                    // A new department starts again from the first page with the current date
                    // range.
                    getClassList((String) etHistoryFromDate.getTag(), (String) etHistoryToDate.getTag(), false);
                    alert.dismiss();

                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvElementExamAnalysisClassName;
        }
    }

    /*holds a class name and id*/
    public class ClassObj {
        /**
         * A class name and id kept as strings, null until set.
         */
        private String className;
        private String classId;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }
    }
}
