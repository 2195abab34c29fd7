/*
 * Collects a title, an optional description, a date, a time and an SMS choice, builds one EventObj
 * from them plus the signed-in user's ids, writes it to Realm and starts SyncProcess, then closes
 * with RESULT_OK. The extras decide the kind of entry: "note" = 1 sets schedule type 2, "target" =
 * 1 marks it a target, and "date" and "class_id" preset the day and class. A template chosen in
 * TemplateListingActivity can fill the title and description before saving. Nothing is posted from
 * this screen itself; sending is left to SyncProcess.
 */
package com.dordazo.calenderModule.Event;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.templetModule.TemplateListingActivity;
import com.dordazo.calenderModule.utill.SyncProcess;

import java.util.Calendar;
import java.util.Locale;

import io.realm.Realm;

/**
 * Creates a calendar event, or with "note" = 1 a note / message / announcement for a class
 * ("class_id", "class_name", "title" for the screen title), or with "target" = 1 a target (name, description, due
 * date and time). Offline first: the entry is stored as an {@link EventObj} in Realm and {@link SyncProcess} sends
 * it when it can (a target to target/add_target).
 */
public class AddEvent extends ParentAppCompatActivity {

    /**
     * Request code for the template picker; onActivityResult checks it before reading the result.
     */
    private static final int REQUEST_TEMPLATE = 103;
    private EditText etAddEventTitle, etAddEventDescription, etAddEventDate, etAddEventTime;
    private CheckBox cbAddEventSendSms;
    /**
     * scheduleDate starts as today or the passed date, in yyyy-MM-dd form; startTime stays empty
     * unless a time is picked, and is then saved empty.
     */
    private String scheduleDate = "", startTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : getString(R.string.add_event));
        etAddEventTitle = findViewById(R.id.etAddEventTitle);
        etAddEventDescription = findViewById(R.id.etAddEventDescription);
        etAddEventDate = findViewById(R.id.etAddEventDate);
        etAddEventTime = findViewById(R.id.etAddEventTime);
        cbAddEventSendSms = findViewById(R.id.cbAddEventSendSms);
        Button btAddEventSave = findViewById(R.id.btAddEventSave);

        Calendar calendar = Calendar.getInstance();
        // Months from Calendar run from 0, so month + 1 gives the calendar month, zero-padded to
        // two digits.
        scheduleDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The calendar passes the day picked there.
        if (getIntent().getStringExtra("date") != null) {
            scheduleDate = getIntent().getStringExtra("date");
        }
        etAddEventDate.setText(scheduleDate);
        // The picker opens on today rather than on scheduleDate, but its choice replaces
        // scheduleDate and the field text.
        etAddEventDate.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            scheduleDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day);
            etAddEventDate.setText(scheduleDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
        etAddEventTime.setOnClickListener(v -> new TimePickerDialog(this, (view, hour, minute) -> {
            // 24-hour clock (the true argument), written as HH:mm: hour 9 and minute 5 give
            // "09:05".
            startTime = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
            etAddEventTime.setText(startTime);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show());
        btAddEventSave.setOnClickListener(v -> saveEvent());
        // A saved event-note template fills the title and the description (TemplateListingActivity returns them).
        findViewById(R.id.btAddEventTemplate).setOnClickListener(v -> startActivityForResult(new Intent(this, TemplateListingActivity.class), REQUEST_TEMPLATE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the fields untouched.
        if (requestCode == REQUEST_TEMPLATE && resultCode == RESULT_OK && data != null) {
            etAddEventTitle.setText(data.getStringExtra("title"));
            etAddEventDescription.setText(data.getStringExtra("description"));
        }
    }

    private void saveEvent() {
        // The title is the only required field; whitespace alone counts as empty.
        if (TextUtils.isEmpty(etAddEventTitle.getText().toString().trim())) {
            etAddEventTitle.setError(getString(R.string.enter_event_title));
            return;
        }
        final EventObj eventObj = new EventObj();
        eventObj.setTimestamp_key("" + System.currentTimeMillis());
        eventObj.setTitle(etAddEventTitle.getText().toString().trim());
        eventObj.setDescription(etAddEventDescription.getText().toString().trim());
        eventObj.setSchedule_date(scheduleDate);
        eventObj.setStart_time(startTime);
        // Schedule type 2 is a note (messages and announcements), 1 an event.
        eventObj.setSchedule_type(getIntent().getIntExtra("note", 0) == 1 ? "2" : "1");
        // With no class passed, as from the calendar when it has none, the class id is stored as
        // "0".
        eventObj.setClass_id(getIntent().getStringExtra("class_id") != null ? getIntent().getStringExtra("class_id") : "0");
        eventObj.setUser_id(CommonUtils.GetData.getUserId());
        eventObj.setInstitute_userId(CommonUtils.GetData.getInstituteUserId());
        eventObj.setI_id(CommonUtils.GetData.getInstituteId());
        eventObj.setYear_id(CommonUtils.GetData.getYearId());
        eventObj.setDepartment_ids(CommonUtils.GetData.getDepartmentId());
        // The two SMS flags are always opposite: checked gives send_sms "1" and send_sms_none "0",
        // unchecked the reverse.
        eventObj.setSend_sms(cbAddEventSendSms.isChecked() ? "1" : "0");
        eventObj.setSend_sms_none(cbAddEventSendSms.isChecked() ? "0" : "1");
        eventObj.setNotify_at("0");
        eventObj.setData("");
        eventObj.setIs_published("1");
        // Any value other than 1, including a missing extra, saves a plain entry rather than a
        // target.
        eventObj.setTarget(getIntent().getIntExtra("target", 0) == 1);
        // a target also names its faculty and subjects (none picked here)
        eventObj.setFaculty_id(CommonUtils.GetData.getInstituteUserId());
        eventObj.setSubject_ids("");
        // DatabaseUtils leaves this thread's Realm inside its write transaction; it is joined then.
        Realm realm = Realm.getDefaultInstance();
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        realm.insertOrUpdate(eventObj);
        // Commits even when the transaction was joined, so any writes already pending in it are
        // committed along with this one.
        realm.commitTransaction();
        realm.close();
        new SyncProcess(this, true).execute();
        Toast.makeText(this, R.string.event_saved, Toast.LENGTH_SHORT).show();
        // RESULT_OK lets the calendar, which started this screen with request 101, reload its day.
        setResult(RESULT_OK);
        finish();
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
