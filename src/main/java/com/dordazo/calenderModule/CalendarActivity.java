/*
 * Keeps one selected day and rebuilds that day's schedule whenever the day changes, the list is
 * pulled, an entry is uploaded, or a child screen reports a change. Each rebuild, in
 * updateEventList, swaps in a new JSONArray, fills it from the local event table and shows it at
 * once. It then posts the day to the server, appends the reply's entries to the same array and
 * shows it again. Because scheduleList is replaced on every rebuild, a reply that arrives after a
 * newer rebuild is recognised by reference and dropped. The broadcast receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.dordazo.calenderModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.DataUtils.RightsResponseObj;
import com.dordazo.calenderModule.Event.AddEvent;
import com.dordazo.calenderModule.adapter.AdapterCalenderRecycler;
import com.dordazo.calenderModule.utill.DataBaseHelper;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The main calendar: a month view to pick a day and the day's schedule (events, notes, homework,
 * exams, targets) from calendar/allschedules, led by the entries still waiting in the offline
 * event table.
 */
public class CalendarActivity extends ParentAppCompatActivity {
    private static final String TAG = CalendarActivity.class.getSimpleName();

    private RecyclerView rvCalendarList;
    private TextView txtNoDataFound;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AdapterCalenderRecycler adapterCalenderRecycler;
    /**
     * Replaced, not cleared, on each reload; callWebServiceCalendarList keeps a reference to the
     * array it was started for, so it can spot stale replies.
     */
    private JSONArray scheduleList = new JSONArray();
    /**
     * Always in yyyy-MM-dd form, which addOfflineEvents matches as a prefix of each stored date
     * and the server receives as the date parameter.
     */
    private String selectedDate;
    /**
     * Zero when the screen was opened without a class; it is still sent to the server as "0".
     */
    private int classId;
    /** SyncProcess announces each entry the server took ("evetnt_upload"): the day is read again. */
    private final BroadcastReceiver eventUploaded = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateEventList();
        }
    };

    /** Records when a calendar push arrived and the flags it carried (null when absent). */
    public static void notificationTime(Context context, JSONObject flags) {
        // The time is stored as epoch milliseconds in a string, and absent flags as an empty
        // string; save() follows the two puts.
        SharedPreferenceUtil.putValue("calendar_notification_time", String.valueOf(System.currentTimeMillis()));
        SharedPreferenceUtil.putValue("calendar_notification_flags", flags == null ? "" : flags.toString());
        SharedPreferenceUtil.save();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.calendar_title);
        classId = getIntent().getIntExtra("classId", 0);
        // Locale.ENGLISH keeps the digits plain ASCII whatever the device locale is.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());

        CalendarView calendarView = findViewById(R.id.calendarView);
        rvCalendarList = findViewById(R.id.rvCalendarList);
        txtNoDataFound = findViewById(R.id.txtNoDataFound);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rvCalendarList.setLayoutManager(new LinearLayoutManager(this));
        adapterCalenderRecycler = new AdapterCalenderRecycler(this, scheduleList, classId, false, rvCalendarList, (pos, name, v, id) -> {
        });
        rvCalendarList.setAdapter(adapterCalenderRecycler);

        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months run from 0, hence month + 1: month index 0 with day 7 ends in
            // "-01-07", zero-padded to the same shape as the initial date.
            selectedDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            updateEventList();
        });
        swipeRefreshLayout.setOnRefreshListener(this::updateEventList);
        // Users who may create events add one for the picked day (AddEvent, offline first).
        RightsResponseObj rights = new DatabaseUtils().getCurrentRights();
        View fabAddEvent = findViewById(R.id.fabAddEvent);
        // Hidden when no rights record exists, and also when the create flag is anything but 1.
        fabAddEvent.setVisibility(rights != null && rights.getFlag_create_event() == 1 ? View.VISIBLE : View.GONE);
        fabAddEvent.setOnClickListener(v -> startActivityForResult(new Intent(this, AddEvent.class)
                .putExtra("date", selectedDate).putExtra("class_id", classId == 0 ? null : "" + classId), 101));
        // Registered here and removed in onDestroy, so a broadcast after the screen is gone does
        // not touch its views.
        LocalBroadcastManager.getInstance(this).registerReceiver(eventUploaded, new IntentFilter("evetnt_upload"));
        updateEventList();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventUploaded);
        super.onDestroy();
    }

    /** Reloads the selected day: offline entries first, then the server's schedule. */
    public void updateEventList() {
        // A fresh array, not clear(): a pending server reply still holds the old one and is
        // discarded when it returns.
        scheduleList = new JSONArray();
        addOfflineEvents();
        // Shown before the network call so offline entries appear at once, and an empty day shows
        // its empty text even when offline.
        showList();
        if (CommonUtil.isInternetAvailabel(this)) {
            callWebServiceCalendarList();
        } else {
            // With no network call made, nothing else would stop the pull-to-refresh spinner.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /** Entries created offline and not yet synced (SyncProcess sends them); they carry "edit". */
    private void addOfflineEvents() {
        Cursor cursor = new CommonUtil().rawQuery(new DataBaseHelper(this), "SELECT * FROM event");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String date = cursor.getString(cursor.getColumnIndexOrThrow(DataBaseHelper.COLUMN_ADDEVENT_DATE_ID));
                // A prefix test, so a stored value that carries a time after the date still
                // matches; rows with a null date are kept for every day.
                if (date != null && !date.startsWith(selectedDate)) {
                    continue;
                }
                JSONObject object = new JSONObject();
                object.put("edit", true);
                object.put("schedule_type", cursor.getString(cursor.getColumnIndexOrThrow(DataBaseHelper.COLUMN_SCHEDUAL_TYPE)));
                object.put("title", cursor.getString(cursor.getColumnIndexOrThrow(DataBaseHelper.COLUMN_ADDEVENT_TITAL)));
                object.put("event_date", date);
                object.put("start_time", cursor.getString(cursor.getColumnIndexOrThrow(DataBaseHelper.COLUMN_ADDEVENT_STARTDATE_ID)));
                object.put("timestamp_key", cursor.getString(cursor.getColumnIndexOrThrow(DataBaseHelper.COLUMN_ADDEVENT_ID)));
                object.put("create_by", SharedPreferenceUtil.getString("user_name", ""));
                object.put("class_list", new JSONArray());
                scheduleList.put(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
    }

    private void callWebServiceCalendarList() {
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("role_id", CommonUtils.GetData.getRoleId());
        params.put("date", selectedDate);
        params.put("class_id", "" + classId);
        String url = "https://school.portal.example/api/v2/calendar/allschedules";
        CommonUtils.logDebug(TAG, url, params);
        final JSONArray requestList = scheduleList;
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: " + response);
                // A newer reload has replaced scheduleList since this request started, so this
                // reply belongs to an older day or refresh; the spinner is left for the newer
                // request to stop.
                if (requestList != scheduleList) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                if (response.optInt("status") == 0) {
                    JSONArray data = response.optJSONArray("data");
                    if (data != null) {
                        for (int i = 0; i < data.length(); i++) {
                            // Appended after the offline entries already in the array, so those
                            // stay at the top.
                            scheduleList.put(data.optJSONObject(i));
                        }
                    }
                    showList();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // When checkJwtTokenStatus accepts the status, a new token is fetched and the
                    // request is sent again through the callback; that retry appends to whatever
                    // scheduleList is current at that moment.
                    mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceCalendarList(), response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                // On error the list keeps the offline entries that are already shown.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Thirty-second timeout with Volley's default retry count and backoff.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceCalendarList");
    }

    private void showList() {
        // The adapter is handed the current array each time, since updateEventList replaces it.
        adapterCalenderRecycler.updateAdapter(scheduleList, classId);
        txtNoDataFound.setVisibility(scheduleList.length() == 0 ? View.VISIBLE : View.GONE);
        rvCalendarList.setVisibility(scheduleList.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EventDetails (request 100) returns RESULT_OK after an event was removed, AddEvent (101) after one was saved.
        if ((requestCode == 100 || requestCode == 101) && resultCode == RESULT_OK) {
            updateEventList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
