/*
 * Lists the students of the current department from the offline directory and saves one exam's
 * marks to the default Realm as an ExamSubmitObj, then starts SyncProcess. onCreate fills
 * audienceResponseList before passing it and marksMap to ExamAdapter, and saveMarks serializes
 * that same map object. Picking an exam through ExamList fills the name, total, date and class id
 * and sets examId, which turns the saved record into an edit. Nothing is stored until both
 * non-empty checks in saveMarks pass.
 */
package com.dordazo.calenderModule.Exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.AudienceResponse;
import com.dordazo.calenderModule.utill.SyncProcess;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Takes the marks of an exam for the students of the current department (offline directory).
 * "Pick exam" loads an existing exam from {@link ExamList} to edit it. Offline first: the marks
 * are stored as an {@link ExamSubmitObj} and {@link SyncProcess} sends them.
 */
public class TakeExamMarks extends ParentAppCompatActivity {
    /**
     * Tells onActivityResult that a result came from the ExamList started by the pick button.
     */
    private static final int REQUEST_PICK_EXAM = 102;

    private EditText etTakeExamName, etTakeExamTotalMarks, etTakeExamDate;
    /**
     * The same instance goes to ExamAdapter in onCreate and is turned into JSON in saveMarks, so
     * it must not be replaced by a new map or the two would see different objects.
     */
    private HashMap<String, String> marksMap = new HashMap<>();
    /**
     * Filled once by loadStudents, before the adapter is created.
     */
    private List<AudienceResponse> audienceResponseList = new ArrayList<>();
    /**
     * Null until an exam is picked. optString returns "" for a missing exam_id, so a picked exam
     * without an id still gives a non-null value and an edit.
     */
    private String examId;
    /**
     * Sent as the class id unless a picked exam carries a "class" object.
     */
    private String classId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_exam_marks);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.take_exam_marks);
        etTakeExamName = findViewById(R.id.etTakeExamName);
        etTakeExamTotalMarks = findViewById(R.id.etTakeExamTotalMarks);
        etTakeExamDate = findViewById(R.id.etTakeExamDate);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January (0) becomes "01". The format pads the year to
        // four digits and the month and day to two, giving yyyy-MM-dd.
        etTakeExamDate.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        RecyclerView rvTakeExamStudents = findViewById(R.id.rvTakeExamStudents);
        rvTakeExamStudents.setLayoutManager(new LinearLayoutManager(this));
        // Runs before setAdapter, so the adapter gets the full list and needs no change
        // notification.
        loadStudents();
        rvTakeExamStudents.setAdapter(new ExamAdapter(audienceResponseList, this, marksMap));
        Button btTakeExamPick = findViewById(R.id.btTakeExamPick);
        Button btTakeExamSave = findViewById(R.id.btTakeExamSave);
        // The picked exam arrives in onActivityResult with REQUEST_PICK_EXAM.
        btTakeExamPick.setOnClickListener(v -> startActivityForResult(new Intent(this, ExamList.class), REQUEST_PICK_EXAM));
        btTakeExamSave.setOnClickListener(v -> saveMarks());
    }

    /** Students (role 3) of the current department from the offline directory. */
    private void loadStudents() {
        // The stored institute id must be a numeric string, or parseInt throws
        // NumberFormatException and onCreate fails.
        RealmResults<OfflineUserResponse> users = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        Gson gson = new Gson();
        for (int i = 0; i < users.size(); i++) {
            for (OfflineDepartmentResponse department : users.get(i).getDepartments()) {
                // The numeric id is turned into a string before comparing, so an id of 12 matches
                // a stored department id of "12".
                if (("" + department.getId()).equals(CommonUtils.GetData.getDepartmentId())) {
                    // Keeps role_id 3 only, keeps one row per institute_user_id so a student
                    // listed twice shows once, and sorts by name.
                    for (OfflineAudienceResponse audience : department.getAudience().where().equalTo("role_id", 3).distinct("institute_user_id").where().findAllSorted("name")) {
                        JSONObject object = new JSONObject();
                        // If a put throws, the partly filled object is still converted and added
                        // below.
                        try {
                            object.put("id", audience.getId());
                            object.put("institute_user_id", audience.getInstitute_user_id());
                            object.put("name", audience.getName());
                            object.put("role_no", audience.getSelectedRoll());
                            object.put("profile_pic", audience.getProfile_pic());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The JSON text is converted into an AudienceResponse, which is the type
                        // the adapter list holds.
                        audienceResponseList.add(gson.fromJson(object.toString(), AudienceResponse.class));
                    }
                    // Stops at the first matching department, so later users are not scanned. If
                    // nothing matches, the list stays empty.
                    return;
                }
            }
        }
    }

    private void saveMarks() {
        // Name and total are both required. Each failure marks its own field and stops the save.
        // The date always has a value because onCreate sets it.
        if (TextUtils.isEmpty(etTakeExamName.getText().toString().trim())) {
            etTakeExamName.setError(getString(R.string.enter_exam_name));
            return;
        }
        if (TextUtils.isEmpty(etTakeExamTotalMarks.getText().toString().trim())) {
            etTakeExamTotalMarks.setError(getString(R.string.enter_total_marks));
            return;
        }
        final ExamSubmitObj examSubmitObj = new ExamSubmitObj();
        // The current epoch milliseconds, written as a decimal string.
        examSubmitObj.setTimestamp_key("" + System.currentTimeMillis());
        examSubmitObj.setEdit(examId != null);
        examSubmitObj.setExamId(examId);
        examSubmitObj.setExam_name(etTakeExamName.getText().toString().trim());
        examSubmitObj.setTotal_marks(etTakeExamTotalMarks.getText().toString().trim());
        examSubmitObj.setExam_date(etTakeExamDate.getText().toString().trim());
        examSubmitObj.setExam_time("");
        examSubmitObj.setClass_id(classId);
        examSubmitObj.setSubject_id("");
        examSubmitObj.setYear_id(CommonUtils.GetData.getYearId());
        examSubmitObj.setDepartment_id(CommonUtils.GetData.getDepartmentId());
        examSubmitObj.setFaculty_id(CommonUtils.GetData.getInstituteUserId());
        examSubmitObj.setI_id(CommonUtils.GetData.getInstituteId());
        examSubmitObj.setUser_id(CommonUtils.GetData.getUserId());
        examSubmitObj.setSend_sms("0");
        examSubmitObj.setSend_sms_parent("0");
        examSubmitObj.setSend_sms_non("1");
        // The marks map as one JSON object string. An empty map gives "{}".
        examSubmitObj.setData(new JSONObject(marksMap).toString());
        // executeTransaction either commits the insert or cancels it. The finally block closes the
        // instance even when it throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(examSubmitObj));
        } finally {
            realm.close();
        }
        // Starts only after the transaction has committed, so the new record is already in Realm.
        new SyncProcess(this, true).execute();
        Toast.makeText(this, R.string.exam_marks_saved, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the form as it was.
        if (requestCode == REQUEST_PICK_EXAM && resultCode == RESULT_OK && data != null) {
            try {
                JSONObject exam = new JSONObject(data.getStringExtra("jsonObject"));
                examId = exam.optString("exam_id");
                etTakeExamName.setText(exam.optString("exam_name"));
                etTakeExamTotalMarks.setText(exam.optString("total_marks"));
                etTakeExamDate.setText(exam.optString("exam_date"));
                // Without a "class" object, classId keeps its earlier value. A class without
                // class_id gives "0".
                if (exam.optJSONObject("class") != null) {
                    classId = exam.optJSONObject("class").optString("class_id", "0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
