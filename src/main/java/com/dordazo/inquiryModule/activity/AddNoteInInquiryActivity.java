/*
 * Collects a free-text note for one inquiry and posts it with an optional follow-up date and time.
 * The check box shows or hides the date/time row, and the pickers write formatted text into two
 * TextViews. saveNote reads those texts back, joins them into one string and sends it with the
 * session ids from CommonUtils.GetData. A successful reply closes the screen, while an
 * expired-token status refreshes the token and runs saveNote again.
 */
package com.dordazo.inquiryModule.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Adds a note to an inquiry ("inquiryId"), optionally with a follow-up date and time; with
 * "addFollowUps" = "1" the follow-up part starts switched on.
 */
public class AddNoteInInquiryActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private static final String TAG = AddNoteInInquiryActivity.class.getSimpleName();

    private EditText edtNotes;
    private CheckBox cbAddFollowup;
    private LinearLayout llFollowupDateTime;
    private TextView txtFollowupDate, txtFollowupTime;
    /**
     * Defaults to 0 when the extra is missing; it is sent as a string in the inquiry_id parameter.
     */
    private int inquiryId;
    /**
     * Starts at the time the screen opens; the date picker moves its date, and the time picker
     * only reads its hour and minute as a starting value.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note_in_inquiry);
        mContext = this;
        mActivity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.inquiry_add_note_title));

        inquiryId = getIntent().getIntExtra("inquiryId", 0);

        edtNotes = findViewById(R.id.edtNotes);
        cbAddFollowup = findViewById(R.id.cbAddFollowup);
        llFollowupDateTime = findViewById(R.id.llFollowupDateTime);
        txtFollowupDate = findViewById(R.id.txtFollowupDate);
        txtFollowupTime = findViewById(R.id.txtFollowupTime);
        Button btnSaveNote = findViewById(R.id.btnSaveNote);

        // Set before setChecked below so that setChecked's change of state reaches this listener
        // and updates the row's visibility.
        cbAddFollowup.setOnCheckedChangeListener((buttonView, isChecked) -> llFollowupDateTime.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // Any value other than the exact string "1", including a missing extra, leaves the
        // follow-up part off.
        cbAddFollowup.setChecked("1".equals(getIntent().getStringExtra("addFollowUps")));
        txtFollowupDate.setOnClickListener(this);
        txtFollowupTime.setOnClickListener(this);
        btnSaveNote.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtFollowupDate:
                new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                    mCalendar.set(year, month, dayOfMonth);
                    // Calendar months count from 0, hence month + 1: month 0 and day 7 become
                    // "-01-07" after the four-digit year, and the picker's next opening starts at
                    // the stored day.
                    txtFollowupDate.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.txtFollowupTime:
                // Opens in 24-hour mode at mCalendar's hour and minute, and leaves mCalendar
                // unchanged; a pick of hour 9, minute 5 shows "09:05:00", with seconds always
                // zero.
                new TimePickerDialog(mContext, (view, hourOfDay, minute) ->
                        txtFollowupTime.setText(String.format(Locale.ENGLISH, "%02d:%02d:00", hourOfDay, minute)),
                        mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true).show();
                break;
            case R.id.btnSaveNote:
                saveNote();
                break;
        }
    }

    private void saveNote() {
        String notes = edtNotes.getText().toString().trim();
        // A note of only spaces trims to empty and is rejected here, before any request is made.
        if (notes.isEmpty()) {
            CommonUtils.showToast(getString(R.string.pleaseEnterMessage));
            return;
        }
        // Stays empty when no follow-up is wanted, and is still sent as the followup_date_time
        // parameter.
        String followupDateTime = "";
        if (cbAddFollowup.isChecked()) {
            // Both parts are required once the box is checked; if either is empty, the save stops.
            if (txtFollowupDate.getText().toString().isEmpty() || txtFollowupTime.getText().toString().isEmpty()) {
                CommonUtils.showToast(getString(R.string.select_date));
                return;
            }
            // The date text, one space, then the time text, which gives the shape yyyy-MM-dd
            // HH:mm:00.
            followupDateTime = txtFollowupDate.getText().toString() + " " + txtFollowupTime.getText().toString();
        }

        Map<String, String> params = new HashMap<>();
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("department_id", CommonUtils.GetData.getDepartmentId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("inquiry_id", String.valueOf(inquiryId));
        params.put("notes", notes);
        params.put("followup_date_time", followupDateTime);
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/inquiry/save_notes_followup", params);

        showProgressDialog();
        DataRequest dataRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/inquiry/save_notes_followup", params,
                jsonObject -> {
                    // Hidden before branching so that a token-refresh retry, which calls saveNote
                    // and so showProgressDialog again, starts without this dialog still on screen.
                    hideProgressDialog();
                    int status = jsonObject.optInt("status");
                    if (status == 1) {
                        CommonUtils.showToast(jsonObject.optString("msg"));
                        finish();
                    } else if (Constant.checkJwtTokenStatus(status)) {
                        // saveNote re-reads the note and follow-up fields, so the retry sends what
                        // the screen holds at that moment.
                        new JWTAuthorizationManager().callWebServiceToFetchLatestToken(this::saveNote, status);
                    } else {
                        CommonUtils.showToast(jsonObject.optString("msg"));
                    }
                }, error -> {
                    hideProgressDialog();
                    CommonUtils.apiResultFailureProcedure(error);
                });
        MyApplication.getInstance().addToRequestQueue(dataRequest, TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
