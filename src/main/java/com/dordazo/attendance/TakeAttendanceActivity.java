/*
 * Decodes the history row passed in the intent and fills the detail layout's text views once in
 * onCreate; nothing is edited or reloaded. callActivity is the entry point, and it packs the
 * bundle under the key that onCreate reads.
 */
package com.dordazo.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.attendance.model.AttendanceHistoryModel;

/**
 * Opens one taken attendance from the history: bundle "data" holds "historyData", the row as
 * JSON (AttendanceHistoryModel.Info). Shows its class, subject, date, who filled it and its
 * present, absent and leave totals.
 */
public class TakeAttendanceActivity extends ParentAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_attendance_history_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.attendance_history_title));
        }
        // With no bundle or no JSON string there is nothing to show.
        Bundle bundle = getIntent().getBundleExtra("data");
        AttendanceHistoryModel.Info info = null;
        if (bundle != null && bundle.getString("historyData") != null) {
            info = new Gson().fromJson(bundle.getString("historyData"), AttendanceHistoryModel.Info.class);
        }
        // Closing right away and returning keeps the view binding below from running on a null
        // row.
        if (info == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvClassName)).setText(info.getClass_name());
        ((TextView) findViewById(R.id.tvSubjectName)).setText(info.getSubject_name());
        ((TextView) findViewById(R.id.tvAttendanceDate)).setText(info.getReal_time());
        ((TextView) findViewById(R.id.tvFilledBy)).setText(info.getCreated_by());
        ((TextView) findViewById(R.id.tvFilledTime)).setText(info.getTime());
        ((TextView) findViewById(R.id.tvTotalPresent)).setText(String.valueOf(info.getTotal_p()));
        ((TextView) findViewById(R.id.tvTotalAbsent)).setText(String.valueOf(info.getTotal_a()));
        ((TextView) findViewById(R.id.tvTotalLeave)).setText(String.valueOf(info.getTotal_l()));
        ((TextView) findViewById(R.id.tvCaption)).setText(info.getCaption());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up just closes this screen and goes back to whichever screen opened it.
        finish();
        return true;
    }

    /**
     * Wraps the caller's bundle as the "data" extra; the bundle must carry "historyData" as JSON,
     * or the screen closes at once.
     */
    public static void callActivity(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, TakeAttendanceActivity.class);
        intent.putExtra("data", bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
