/*
 * Shows one analysis row in full from the JSON string in the Detail extra, then limits the
 * calendar to the startDate and endDate extras. Errors in either step are caught and printed, so
 * the screen still opens. A bad or missing Detail leaves an empty JSONObject, whose opt calls
 * return empty strings and zeros. Bad dates leave the calendar at its default range.
 */
package com.dordazo.calenderModule.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;

/**
 * One row of the attendance analysis in full: subject and class, the counts and the percentage,
 * and a calendar limited to the analysed date range. Gets "Detail" (the row as JSON),
 * "startDate" and "endDate" (yyyy-MM-dd) from AttendanceAnalysisListAdapter.
 */
public class AttendanceAnalysisDetailActivity extends ParentAppCompatActivity {

    @BindView(R.id.tvAttendanceAnalysisSubjectName)
    TextView tvAttendanceAnalysisSubjectName;
    @BindView(R.id.tvAttendanceAnalysisClassName)
    TextView tvAttendanceAnalysisClassName;
    @BindView(R.id.tvAttendanceAnalysisAttendanceTaken)
    TextView tvAttendanceAnalysisAttendanceTaken;
    @BindView(R.id.tvAttendanceAnalysisPresent)
    TextView tvAttendanceAnalysisPresent;
    @BindView(R.id.tvAttendanceAnalysisAbsent)
    TextView tvAttendanceAnalysisAbsent;
    @BindView(R.id.tvAttendanceAnalysisLeave)
    TextView tvAttendanceAnalysisLeave;
    @BindView(R.id.tvAttendanceAnalysisPercentage)
    TextView tvAttendanceAnalysisPercentage;
    @BindView(R.id.tvAttendanceAnalysisFullDetail)
    TextView tvAttendanceAnalysisFullDetail;
    @BindView(R.id.analysisCalendar)
    MaterialCalendarView analysisCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_analysis_detail);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This screen is the full detail already.
        tvAttendanceAnalysisFullDetail.setVisibility(View.GONE);

        // Starts as an empty object so every opt call below has something to read when the extra
        // is absent or invalid.
        JSONObject analysisObj = new JSONObject();
        try {
            if (getIntent().getStringExtra("Detail") != null)
                analysisObj = new JSONObject(getIntent().getStringExtra("Detail"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // optString gives an empty string for a missing key, so rows without a subject read
        // "Class-wise / " before the class name.
        if (!analysisObj.optString("subjectName").trim().equalsIgnoreCase("")) {
            tvAttendanceAnalysisSubjectName.setText(analysisObj.optString("subjectName") + " / ");
        } else {
            tvAttendanceAnalysisSubjectName.setText("Class-wise / ");
        }
        tvAttendanceAnalysisClassName.setText(analysisObj.optString("className"));
        // Counts are read as ints and shown as text; a missing key shows 0. The percentage below
        // is shown exactly as the string received.
        tvAttendanceAnalysisAttendanceTaken.setText(analysisObj.optInt("total") + "");
        tvAttendanceAnalysisPresent.setText(analysisObj.optInt("present") + "");
        tvAttendanceAnalysisAbsent.setText(analysisObj.optInt("absent") + "");
        tvAttendanceAnalysisLeave.setText(analysisObj.optInt("leave") + "");
        tvAttendanceAnalysisPercentage.setText(analysisObj.optString("percentage"));

        try {
            // Both dates must be ISO yyyy-MM-dd. A null or malformed value throws before the
            // calendar is touched, because the edit runs only after both dates parse.
            LocalDate startDate = LocalDate.parse(getIntent().getStringExtra("startDate"));
            LocalDate endDate = LocalDate.parse(getIntent().getStringExtra("endDate"));
            analysisCalendar.state().edit().setMinimumDate(startDate).setMaximumDate(endDate).commit();
            // Highlights the first day of the analysed range.
            analysisCalendar.setSelectedDate(startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
