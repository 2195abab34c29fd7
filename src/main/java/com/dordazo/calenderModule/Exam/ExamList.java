/*
 * Loads the signed-in user's exam list for the selected institute and year with one POST request
 * and shows it as a list. Users narrow it by class with the spinner, by a from-date, or by exam
 * name through the search action. Tapping a row or its edit button returns that exam's JSON to the
 * calling activity and closes this screen. jsonArrayData keeps the full response and every filter
 * rebuilds dataArray and a fresh AdapterClass from it, so all filtering depends on getClassList
 * having succeeded first.
 */
package com.dordazo.calenderModule.Exam;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that lists exams and hands the chosen one back as an activity result; it also acts as its
 * own click, spinner and Volley listener.
 */
public class ExamList extends ParentAppCompatActivity implements View.OnClickListener,
        Response.Listener<JSONObject>, Response.ErrorListener,
        AdapterView.OnItemSelectedListener {

    @SuppressWarnings({"unchecked", "FieldCanBeLocal"})
    private static final String TAG = ExamList.class.getSimpleName();
    private EditText etAttendanceFromDate, etAttendanceToDate, etAttendanceSearch;
    private ListView lvAttendanceList;
    /**
     * jsonArrayData holds every exam from the last successful response; dataArray holds the subset
     * most recently built by a filter.
     */
    private JSONArray jsonArrayData, dataArray;
    /**
     * Distinct class names shown in the spinner, with the "all" entry always first.
     */
    private ArrayList<String> class_name;
    private Spinner etAttendanceClass;
    private Button btAttendanceSubmit;
    /**
     * Shared by both date pickers, so each dialog opens on the date picked most recently in either
     * one.
     */
    private Calendar mCalendar = null;
    /**
     * Either "FromDate" or "ToDate"; onClick sets it before datePicker so the dialog and its
     * callback know which field to fill.
     */
    private String which_date;
    /**
     * Only listFillBySpinner assigns this, and it is the only adapter the search box filters.
     */
    private AdapterClass adapterClass;
    private LinearLayout llExamListClass, llExamListDate;
    private TextView tvNoExamFound;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCalendar = Calendar.getInstance();
        etAttendanceFromDate = findViewById(R.id.etAttendanceFromDate);
        etAttendanceToDate = findViewById(R.id.etAttendanceToDate);
        etAttendanceClass = findViewById(R.id.etClass);
        lvAttendanceList = findViewById(R.id.lvAttendanceList);
        btAttendanceSubmit = findViewById(R.id.btAttendanceSubmit);
        etAttendanceFromDate.setOnClickListener(this);
        btAttendanceSubmit.setOnClickListener(this);
        llExamListDate = findViewById(R.id.llExamListDate);
        llExamListClass = findViewById(R.id.llExamListClass);
        etAttendanceClass.setOnItemSelectedListener(this);
        etAttendanceToDate.setOnClickListener(this);
        tvNoExamFound = findViewById(R.id.tvNoExamFound);
        // A row tap returns the exam straight to the caller; the adapter's item is the JSONObject
        // itself, so the cast holds.
        lvAttendanceList.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) ->
                {
                    JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                    editData(ExamList.this, jsonObject);
                }
        );
        // Starts the network load; the filter controls stay unusable until it fills jsonArrayData.
        getClassList();
        try {
            // Clears ViewConfiguration's cached hardware-menu-key flag so the action bar shows its
            // overflow button; any reflection failure is swallowed and the screen works without
            // it.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            // Ignore
        }
    }

    /**
     * Packs the exam as a JSON string under the "jsonObject" extra and finishes with RESULT_OK, so
     * the caller reads it in its activity result. It is static so the adapter's edit button can
     * call it with its own activity reference.
     */
    public static void editData(Activity activity, JSONObject jsonObject) {
        Intent intent = new Intent();
        intent.putExtra("jsonObject", jsonObject.toString());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void getClassList() {
        Map<String, String> params = new HashMap<>();
        // Uses the stored user id, falling back to the logged-in user's id. The institute id falls
        // back to "" and the year id to 0 when nothing is saved.
        params.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(ExamList.this).getUserId()));
        params.put("i_id", SharedPreferenceUtil.getString("institute_id", ""));
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        CommonUtils.logDebug(TAG, "https://school.example/api/v2/examscheduler/exam_list", params);
        CommonUtil.showProgressDialog(this, getString(R.string.get_data));
        DataRequest okRequest = new DataRequest(Request.Method.POST,
                "https://school.example/api/v2/examscheduler/exam_list",
                params,
                jsonObject -> {
                    CommonUtil.cancelProgressDialog();
                    // Status 0 counts as success: the filters and list are shown, and
                    // examClassName fills both the spinner and the list.
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        jsonArrayData = jsonObject.optJSONArray("info");
                        examClassName(jsonArrayData);
                        llExamListDate.setVisibility(View.VISIBLE);
                        llExamListClass.setVisibility(View.VISIBLE);
                        lvAttendanceList.setVisibility(View.VISIBLE);
                        tvNoExamFound.setVisibility(View.GONE);
                    } else {
                        // A null body is treated like a network failure, so the filter rows are
                        // hidden and the connection error is shown.
                        if (jsonObject == null) {
                            llExamListDate.setVisibility(View.GONE);
                            llExamListClass.setVisibility(View.GONE);
                            CommonUtil.internetError(ExamList.this);
                            return;
                        }
                        // When Constant.checkJwtTokenStatus accepts the status, a fresh token is
                        // fetched and getClassList runs again. Any other status shows the server's
                        // msg in place of the list.
                        if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))){
                            mJwtAuthorizationManager.callWebServiceToFetchLatestToken(()-> ExamList.this.getClassList(),jsonObject.optInt("status"));
                        } else {
                            lvAttendanceList.setVisibility(View.GONE);
                            tvNoExamFound.setVisibility(View.VISIBLE);
                            tvNoExamFound.setText(jsonObject.optString("msg"));
                            llExamListDate.setVisibility(View.GONE);
                            llExamListClass.setVisibility(View.GONE);
                            Toast.makeText(ExamList.this, "" + jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                volleyError -> {
                    llExamListDate.setVisibility(View.GONE);
                    llExamListClass.setVisibility(View.GONE);
                    CommonUtil.cancelProgressDialog();
                    CommonUtil.internetError(ExamList.this);
                });
        // Waits up to 40000 ms for one attempt and does not retry, so a slow server leads straight
        // to the error callback.
        okRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The "getExamsList" tag lets the application's queue identify this request.
        MyApplication.getInstance().addToRequestQueue(okRequest, "getExamsList");

    }

    /**
     * Volley error callback for requests that use this activity as their listener; getClassList
     * uses its own lambdas instead.
     */
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        CommonUtil.cancelProgressDialog();
        CommonUtil.internetError(ExamList.this);
    }

    /**
     * Only a non-empty body is handled. Status 0 with API_key 123 shows a toast and closes the
     * screen, and any other status shows the no-data message and sets the spinner prompt.
     */
    @Override
    public void onResponse(final JSONObject jsonObject) {
        CommonUtil.cancelProgressDialog();
        if (jsonObject != null && jsonObject.length() > 0) {
            if (jsonObject.optInt("status") == 0) {
                if (jsonObject.optInt("API_key") == 123) {
                    Toast.makeText(ExamList.this, R.string.generated_, Toast.LENGTH_LONG).show();
                    finish();
                }
            } else {
                CommonUtil.noDataFound(this);
                etAttendanceClass.setPrompt(getString(R.string.no_data));
            }
        }
    }

    /**
     * Collects unique class names in first-seen order; for example, exams in classes A, B, A give
     * [all, A, B]. Exams without a "class" object are listed but add no name.
     */
    public void examClassName(final JSONArray jsonArray) {
        class_name = new ArrayList<>();
        class_name.add(getString(R.string.all));
        dataArray = new JSONArray();
        for (int classIndex = 0; classIndex < jsonArray.length(); classIndex++) {
            final JSONObject jsonObject = jsonArray.optJSONObject(classIndex);
            dataArray.put(jsonObject);
            JSONObject classJSONObject = jsonObject.optJSONObject("class");
            if (classJSONObject != null) {
                // The contains check is case-sensitive, so names that differ only in case appear
                // as separate entries.
                if (!class_name.contains(classJSONObject.optString("class_name")))
                    class_name.add(classJSONObject.optString("class_name"));
            }
        }

        // Shows the full list; this adapter is not stored in adapterClass.
        lvAttendanceList.setAdapter(new AdapterClass(this, jsonArray));
        ArrayAdapter className_adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, class_name);
        className_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting the spinner adapter can trigger onItemSelected, which rebuilds the list through
        // listFillBySpinner.
        etAttendanceClass.setAdapter(className_adapter);
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.etAttendanceFromDate:

                    // The from-date picker opens only after a successful load, because
                    // listFillByDate reads jsonArrayData.
                    which_date = "FromDate";
                if (jsonArrayData != null)
                    datePicker();//method for date picker....
                else
                    Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();

                break;

            case R.id.etAttendanceToDate:
                which_date = "ToDate";
                // The to-date needs a from-date first, because datePicker derives the to-date's
                // upper bound from the from-date text.
                if (TextUtils.isEmpty(etAttendanceFromDate.getText().toString())) {
                    Toast.makeText(this, getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show();
                } else {
                        datePicker();
                }
        }
    }

    public void datePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ExamList.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mCalendar.set(Calendar.YEAR, year);
                        mCalendar.set(Calendar.MONTH, monthOfYear);
                        mCalendar.set(Calendar.DATE, dayOfMonth);
                        // The tag stores an unpadded year-month-day with a one-based month; the
                        // picker's zero-based month 2 (March) on day 7 is stored as "-3-7". The
                        // text uses gettingFormat instead.
                        if (which_date.equalsIgnoreCase("FromDate")) {
                            etAttendanceFromDate.setTag(year + "-"
                                    + (monthOfYear + 1) + "-" + dayOfMonth);
                            etAttendanceFromDate.setText(com.dordazo.classroom.utill.CommonUtil.gettingFormat
                                    .format(mCalendar.getTime()));
                            // Only picking a from-date refilters the list; a picked to-date is
                            // only stored and displayed.
                            listFillByDate();
                        } else {
                            etAttendanceToDate.setTag(year + "-"
                                    + (monthOfYear + 1) + "-" + dayOfMonth);
                            etAttendanceToDate.setText(com.dordazo.classroom.utill.CommonUtil.gettingFormat
                                    .format(mCalendar.getTime()));
                        }
                    }
                }, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        if (which_date.equalsIgnoreCase("FromDate")) {
            // The from-date cannot be later than now.
            datePickerDialog.getDatePicker()
                    .setMaxDate(System.currentTimeMillis());
        } else {
            // The to-date cannot be earlier than one second before now.
            datePickerDialog.getDatePicker().setMinDate(
                    System.currentTimeMillis() - 1000);
            Date date = null;
            Calendar cal = Calendar.getInstance();


            try {
                // If the from-date text cannot be parsed, the stack trace is printed and date
                // stays null before cal.setTime runs.
                date = com.dordazo.classroom.utill.CommonUtil.gettingFormat.parse(etAttendanceFromDate.getText()
                        .toString());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            cal.setTime(date);
            // Caps the to-date at 30 days after the from-date; a from-date on day 10 of a month
            // allows picking up to 30 days later.
            cal.add(Calendar.DATE, 30);
            Date maxDate = cal.getTime();
            datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        datePickerDialog.show();
    }

    /**
     * Each spinner selection, including the first report after the adapter is set, rebuilds the
     * list for that class.
     */
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
        listFillBySpinner(i);
    }

    /**
     * An "All" label (compared case-insensitively) keeps every exam. Any other label keeps only
     * exams whose class_name matches it case-insensitively, so exams with no "class" object appear
     * only under All.
     */
    public void listFillBySpinner(final int i) {
        dataArray = new JSONArray();
        for (int classIndex = 0; classIndex < jsonArrayData.length(); classIndex++) {
            final JSONObject jsonObject = jsonArrayData.optJSONObject(classIndex);
            JSONObject classJSONObject = jsonObject.optJSONObject("class");
            if (etAttendanceClass.getItemAtPosition(i).toString().equalsIgnoreCase("All")) {
                dataArray.put(jsonObject);
            } else if (classJSONObject != null) {
                if (etAttendanceClass.getItemAtPosition(i).toString().equalsIgnoreCase(classJSONObject.optString("class_name"))) {
                    dataArray.put(jsonObject);
                }
            }
        }
        // This is the adapter the search box later filters.
        adapterClass = new AdapterClass(this, dataArray);
        lvAttendanceList.setAdapter(adapterClass);
        // Clears the from-date because the new class list is no longer filtered by date.
        etAttendanceFromDate.setText("");
    }

    /**
     * Keeps exams of the selected class whose exam_date is on or after the from-date. An exam on
     * the same day compares as 0 and is kept, and one a day earlier compares as negative and is
     * dropped.
     */
    public void listFillByDate() {
        dataArray = new JSONArray();
        for (int subIndex = 0; subIndex < jsonArrayData.length(); subIndex++) {
            final JSONObject jsonObject = jsonArrayData.optJSONObject(subIndex);
            JSONObject classJSONObject = jsonObject.optJSONObject("class");
            if (classJSONObject != null) {
                if (etAttendanceClass.getSelectedItem().toString().equalsIgnoreCase(classJSONObject.optString("class_name"))) {
                    try {
                        // Both the from-date text and exam_date are read as yyyy-MM-dd. A value
                        // that fails to parse drops that one exam and the loop goes on.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        final Date startDate = dateFormat.parse(etAttendanceFromDate.getText().toString());
                        final Date givenDate = dateFormat.parse(jsonObject.optString("exam_date"));
                        if (givenDate.compareTo(startDate) >= 0) {
                            dataArray.put(jsonObject);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            // For the "all" entry the class check is skipped and only the date decides.
            if (etAttendanceClass.getSelectedItem().toString().equalsIgnoreCase("all")) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    final Date startDate = dateFormat.parse(etAttendanceFromDate.getText().toString());

                    final Date givenDate = dateFormat.parse(jsonObject.optString("exam_date"));
                    if (givenDate.compareTo(startDate) >= 0) {
                        dataArray.put(jsonObject);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }
        // This adapter is not stored in adapterClass, so searching does not act on the
        // date-filtered list.
        lvAttendanceList.setAdapter(new AdapterClass(this, dataArray));


    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_attendnece_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;

            // Registers the query listener on the search action view each time this item is
            // selected.
            case R.id.action_search_history:
                SearchView mSearchView = (SearchView) item.getActionView();
                if (mSearchView != null) {
                    mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextChange(final String s) {
                            // Each keystroke filters by lower-cased text; while adapterClass is
                            // null, typing changes nothing.
                            if (adapterClass != null) {
                                adapterClass.getFilter().filter(s.toLowerCase());
                            }
                            return true;
                        }

                        @Override
                        public boolean onQueryTextSubmit(final String s) {
                            // Returning false leaves submit handling to the SearchView itself.
                            return false;
                        }
                    });
                }
                break;

        }
        // Every item, including the handled ones, also goes to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the JSONArray it is given. Its search copy, tempList, is built from the activity's
     * full jsonArrayData, so a search matches against every loaded exam rather than only the rows
     * passed in.
     */
    public class AdapterClass extends BaseAdapter implements Filterable {
        private LayoutInflater inflater = null;
        Activity activity;
        private JSONArray data;
        SearchFilter searchFilter;
        ArrayList<JSONObject> tempList;

        public AdapterClass(final Activity activity, final JSONArray data) {
            this.data = data;
            this.activity = activity;
            tempList = new ArrayList<JSONObject>();
            // Entries that are not JSON objects throw JSONException and are left out of the search
            // copy.
            for (int i = 0; i < jsonArrayData.length(); i++) {
                try {
                    tempList.add(jsonArrayData.getJSONObject(i));
                } catch (JSONException jsonException) {

                }
            }
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//inflate the layout....
        }

        @Override
        public int getCount() {
            // Row count follows data, which publishResults replaces with the search result.
            return data.length();//length of the data presented in JsonArray....
        }

        @Override
        public Object getItem(final int position) {
            return data.optJSONObject(position);//jsonObject of particular position is return....
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(int position, final View convertView, final ViewGroup parent) {
            // Recycles convertView when one is given. All fields and the click listener are set
            // again below, so a reused row never keeps the previous exam.
            View rowView = convertView;
            if (rowView == null)
                rowView = inflater.inflate(R.layout.element_exam_list, null);//inflating the convertView.....
            final JSONObject jsonObject = data.optJSONObject(position);
            ((TextView) rowView.findViewById(R.id.tvElementExamName)).setText(jsonObject.optString("exam_name"));
            final TextView facultyName = rowView.findViewById(R.id.tvElementFacultyName);
            JSONObject classJSONObject = jsonObject.optJSONObject("class");
            // Exams without a class object show only the exam date and no creator name.
            if (classJSONObject != null) {
                ((TextView) rowView.findViewById(R.id.tvElementClassName)).setText(classJSONObject.optString("class_name") + " " + jsonObject.optString("exam_date"));
                facultyName.setText(jsonObject.optString("creator_name"));
                facultyName.setVisibility(View.VISIBLE);
            } else {
                ((TextView) rowView.findViewById(R.id.tvElementClassName)).setText(jsonObject.optString("exam_date"));
                facultyName.setText("");
                facultyName.setVisibility(View.GONE);
            }
            ((Button) rowView.findViewById(R.id.btElementExamListEdit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    editData(activity, jsonObject);
                }
            });
            return rowView;
        }

        @Override
        public Filter getFilter() {

            // Created once per adapter and reused for every query.
            if (searchFilter == null) {
                searchFilter = new SearchFilter(this);
            }
            return searchFilter;
        }

        /**
         * Matches exams whose exam_name contains the query text, ignoring case.
         */
        public class SearchFilter extends Filter {
            AdapterClass adapter;

            public SearchFilter(final AdapterClass adapter) {
                this.adapter = adapter;
            }

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {

                final FilterResults results = new FilterResults();

                final String filter = constraint.toString().toLowerCase();
                final ArrayList<JSONObject> tempRecordList = new ArrayList<JSONObject>();

                for (final JSONObject tempObj : adapter.tempList) {
                    if (tempObj.optString("exam_name").toLowerCase().contains(filter)) {
                        tempRecordList.add(tempObj);
                    }
                }

                results.count = tempRecordList.size();
                results.values = tempRecordList;

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {

                if (results != null) {

                    // Runs on the UI thread. The matched list replaces the adapter's data as a new
                    // JSONArray, and notifyDataSetChanged redraws the rows.
                    final ArrayList<JSONObject> result = (ArrayList<JSONObject>) results.values;

                    adapter.data = new JSONArray(result);

                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

}
