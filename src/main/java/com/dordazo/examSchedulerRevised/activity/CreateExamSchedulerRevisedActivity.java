/*
 * Form that creates or edits an exam schedule and posts it to the server. The cached class list
 * feeds chained pickers: the chosen standard limits which classes are offered, and the chosen
 * classes limit which subjects are offered. Each chosen subject gets an entry row for its date,
 * time, total marks and passing marks. Picking a different standard clears the classes, the
 * subjects and the rows. In edit mode the exam is fetched first, and setExamData fills the picker
 * state and the rows. On submit every row is checked and turned into a JSON array, and a
 * successful save returns RESULT_OK and closes the screen.
 */
package com.dordazo.examSchedulerRevised.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.dordazo.DataUtils.OfflineClassroomResponse;
import com.dordazo.DataUtils.OfflineStandardResponse;
import com.dordazo.DataUtils.OfflineSubjectResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.ExamSchedulerDataFromExamIdModel;
import com.dordazo.webserviceConstant.MyApplication;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Creates an exam schedule (name, description, standard, classes, and date / time / marks per
 * subject), or edits one when started with the extra "exam_id".
 */
public class CreateExamSchedulerRevisedActivity extends ParentAppCompatActivity implements View.OnClickListener {

    private static final String TAG = CreateExamSchedulerRevisedActivity.class.getSimpleName();

    @BindView(R.id.etExamName)
    EditText etExamName;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etSelectDepartment)
    EditText etSelectDepartment;
    @BindView(R.id.etStandards)
    EditText etStandards;
    @BindView(R.id.etClass)
    EditText etClass;
    @BindView(R.id.etSubject)
    EditText etSubject;
    @BindView(R.id.linearEntryList)
    LinearLayout linearEntryList;
    @BindView(R.id.btnCreateExam)
    Button btnCreateExam;

    /**
     * An empty value means create mode. When it is set, the save call switches to the edit
     * endpoint and sends exam_id.
     */
    private String mExamId = "";
    /**
     * A value of 0 means no standard is chosen. Both the class picker and the submit step refuse
     * to go on while it is 0.
     */
    private int mStandardId = 0;
    /**
     * Copy of the cached class list. The standards, classes and subjects offered in the pickers
     * all come from it.
     */
    private List<OfflineClassroomResponse> mClassList = new ArrayList<>();
    private List<Integer> mSelectedClassIds = new ArrayList<>();
    // subject id -> subject name, in the order chosen
    private LinkedHashMap<Integer, String> mSelectedSubjects = new LinkedHashMap<>();
    // subject id -> its entry row (date, time, total marks, passing marks)
    private Map<Integer, View> mSubjectRows = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_exam_scheduler_revised);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.create_exam));

        if (CommonUtils.GetData.getClassList() != null) {
            mClassList.addAll(CommonUtils.GetData.getClassList());
        }
        // The department field is only shown, filled from the stored selected department name.
        etSelectDepartment.setText(com.mpt.storage.SharedPreferenceUtil.getString("selected_dept_name", ""));
        etSelectDepartment.setFocusable(false);
        // Turning focus off stops the keyboard from opening, so a tap reaches the click listener
        // and opens a picker dialog.
        etStandards.setFocusable(false);
        etClass.setFocusable(false);
        etSubject.setFocusable(false);
        etStandards.setOnClickListener(this);
        etClass.setOnClickListener(this);
        etSubject.setOnClickListener(this);
        btnCreateExam.setOnClickListener(this);

        // Edit mode starts only when the extra is present. The fields stay empty until the fetched
        // data arrives.
        if (getIntent().hasExtra("exam_id")) {
            mExamId = getIntent().getStringExtra("exam_id");
            getSupportActionBar().setTitle(getString(R.string.edit_exam));
            btnCreateExam.setText(getString(R.string.edit_exam));
            callWebServiceGetExamData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.etStandards) {
            showStandardSelection();
        } else if (id == R.id.etClass) {
            showClassSelection();
        } else if (id == R.id.etSubject) {
            showSubjectSelection();
        } else if (id == R.id.btnCreateExam) {
            validateAndSubmit();
        }
    }

    /**
     * Collects each distinct standard id in the order its first class appears. For example,
     * classes with standards 5, 5 and 7 give [5, 7].
     */
    private List<Integer> getStandardIds() {
        List<Integer> standardIds = new ArrayList<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            if (!standardIds.contains(classroom.getStandard_id())) {
                standardIds.add(classroom.getStandard_id());
            }
        }
        return standardIds;
    }

    /**
     * Looks the id up in the standard list from the database, making one query per call. If
     * nothing matches, it falls back to the label "Standard" followed by the id.
     */
    private String getStandardName(int standardId) {
        for (OfflineStandardResponse standard : new DatabaseUtils().getStandardListFromDepartmentAndClass()) {
            if (standard.getStandard_id() == standardId) return standard.getStandard_name();
        }
        return getString(R.string.standard) + " " + standardId;
    }

    private void showStandardSelection() {
        final List<Integer> standardIds = getStandardIds();
        String[] names = new String[standardIds.size()];
        for (int i = 0; i < standardIds.size(); i++) {
            names[i] = getStandardName(standardIds.get(i));
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_standard))
                .setItems(names, (dialog, which) -> {
                    // Picking the standard that is already chosen changes nothing. A different
                    // standard invalidates the classes and subjects chosen under the old one.
                    if (mStandardId != standardIds.get(which)) {
                        mStandardId = standardIds.get(which);
                        etStandards.setText(names[which]);
                        mSelectedClassIds.clear();
                        etClass.setText("");
                        mSelectedSubjects.clear();
                        etSubject.setText("");
                        // With the subject map now empty, this removes every entry row and forgets
                        // what was typed in them.
                        refreshSubjectRows();
                    }
                })
                .show();
    }

    private List<OfflineClassroomResponse> getClassesOfStandard() {
        List<OfflineClassroomResponse> classes = new ArrayList<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            if (classroom.getStandard_id() == mStandardId) {
                classes.add(classroom);
            }
        }
        return classes;
    }

    private void showClassSelection() {
        // Classes are listed per standard, so the picker has nothing to offer until a standard is
        // set.
        if (mStandardId == 0) {
            Toast.makeText(mContext, getString(R.string.select_standard), Toast.LENGTH_SHORT).show();
            return;
        }
        final List<OfflineClassroomResponse> classes = getClassesOfStandard();
        final String[] names = new String[classes.size()];
        final boolean[] checked = new boolean[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            names[i] = classes.get(i).getName();
            // Pre-checks the classes that are already selected, so reopening the dialog shows the
            // current choice.
            checked[i] = mSelectedClassIds.contains(classes.get(i).getId());
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_class))
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(getString(R.string.ok_exam), (dialog, which) -> {
                    // The listener above only flips entries in the checked array. The selection is
                    // rebuilt from that array on OK, and cancelling keeps the old selection.
                    mSelectedClassIds.clear();
                    List<String> selectedNames = new ArrayList<>();
                    for (int i = 0; i < classes.size(); i++) {
                        if (checked[i]) {
                            mSelectedClassIds.add(classes.get(i).getId());
                            selectedNames.add(names[i]);
                        }
                    }
                    etClass.setText(TextUtils.join(", ", selectedNames));
                })
                .show();
    }

    private void showSubjectSelection() {
        // Subjects come from the chosen classes, so at least one class is required first.
        if (mSelectedClassIds.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.select_class), Toast.LENGTH_SHORT).show();
            return;
        }
        // This is the union of the subjects of every chosen class, with duplicates removed by id.
        // A subject shared by two classes appears once, at its first position, with the name from
        // the class read last.
        final LinkedHashMap<Integer, String> subjects = new LinkedHashMap<>();
        for (OfflineClassroomResponse classroom : mClassList) {
            if (mSelectedClassIds.contains(classroom.getId()) && classroom.getSubjects() != null) {
                for (OfflineSubjectResponse subject : classroom.getSubjects()) {
                    subjects.put(subject.getId(), subject.getName());
                }
            }
        }
        final List<Integer> subjectIds = new ArrayList<>(subjects.keySet());
        final String[] names = new String[subjectIds.size()];
        final boolean[] checked = new boolean[subjectIds.size()];
        for (int i = 0; i < subjectIds.size(); i++) {
            names[i] = subjects.get(subjectIds.get(i));
            checked[i] = mSelectedSubjects.containsKey(subjectIds.get(i));
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(getString(R.string.select_subject))
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(getString(R.string.ok_exam), (dialog, which) -> {
                    // The selection is rebuilt in dialog list order, so the rows follow that
                    // order. Any subject that is not in the current list is dropped.
                    mSelectedSubjects.clear();
                    for (int i = 0; i < subjectIds.size(); i++) {
                        if (checked[i]) {
                            mSelectedSubjects.put(subjectIds.get(i), names[i]);
                        }
                    }
                    etSubject.setText(TextUtils.join(", ", mSelectedSubjects.values()));
                    refreshSubjectRows();
                })
                .show();
    }

    /**
     * Keeps one entry row per chosen subject; rows of subjects still chosen keep what was typed.
     */
    private void refreshSubjectRows() {
        // Rows that are kept still belong to the container, so they must be detached here before
        // addView re-adds them. Adding a view that already has a parent throws.
        linearEntryList.removeAllViews();
        Map<Integer, View> rows = new HashMap<>();
        for (Map.Entry<Integer, String> subject : mSelectedSubjects.entrySet()) {
            // A row is reused for a subject that was chosen before. For example, with Math and
            // Science chosen and marks typed for Math, choosing Math and English keeps the Math
            // row as it is, inflates a new English row and drops the Science row.
            View row = mSubjectRows.get(subject.getKey());
            if (row == null) {
                row = LayoutInflater.from(mContext).inflate(R.layout.single_create_exam_subject_entry, linearEntryList, false);
            }
            ((TextView) row.findViewById(R.id.txtSubjectName)).setText(subject.getValue());
            linearEntryList.addView(row);
            rows.put(subject.getKey(), row);
        }
        // Replacing the map drops the rows of deselected subjects, so they are not reused and not
        // read on submit.
        mSubjectRows = rows;
    }

    /**
     * Parses the value with the from pattern and prints it with the to pattern, in English. A null
     * value, or one that does not match, comes back unchanged, so the field shows the server's
     * text as it was.
     */
    private static String reformat(String value, String from, String to) {
        try {
            return new java.text.SimpleDateFormat(to, java.util.Locale.ENGLISH).format(new java.text.SimpleDateFormat(from, java.util.Locale.ENGLISH).parse(value));
        } catch (java.text.ParseException | NullPointerException e) {
            return value;
        }
    }

    /**
     * Every id passed here must belong to an EditText in the row. The text is trimmed, so input
     * that is only spaces counts as empty.
     */
    private String textOf(View row, int id) {
        return ((EditText) row.findViewById(id)).getText().toString().trim();
    }

    /**
     * Checks run in form order and stop at the first failure with one message. Subject rows are
     * checked one by one, and the first bad row is named in the toast.
     */
    private void validateAndSubmit() {
        if (etExamName.getText().toString().trim().isEmpty()) {
            etExamName.setError(getString(R.string.enter_exam_name));
            etExamName.requestFocus();
            return;
        }
        if (mStandardId == 0) {
            Toast.makeText(mContext, getString(R.string.select_standard), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectedClassIds.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.select_class), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectedSubjects.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.select_subject), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray subjects = new JSONArray();
        try {
            for (Map.Entry<Integer, String> subject : mSelectedSubjects.entrySet()) {
                // This row is never null, because refreshSubjectRows keeps one row for each key of
                // mSelectedSubjects.
                View row = mSubjectRows.get(subject.getKey());
                String examDate = textOf(row, R.id.etExamDate);
                String examTime = textOf(row, R.id.etExamTime);
                String totalMarks = textOf(row, R.id.etTotalMarks);
                String passingMarks = textOf(row, R.id.etPassingMarks);
                // Only the shape is checked, four digits, two digits and two digits, so a value
                // such as 9999-99-99 passes while 2024-3-5 fails.
                if (!examDate.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    Toast.makeText(mContext, subject.getValue() + " : " + getString(R.string.enter_valid_exam_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Two digits on each side are required, so 09:30 passes and 9:30 fails. The range
                // of the numbers is not checked.
                if (!examTime.matches("\\d{2}:\\d{2}")) {
                    Toast.makeText(mContext, subject.getValue() + " : " + getString(R.string.enter_valid_exam_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields must be filled before they are parsed, and the empty check runs
                // first. For example, passing 40 with total 100 is accepted, and 120 with total
                // 100 is rejected. Text that is not a number, such as 4o, throws
                // NumberFormatException, which is handled below.
                if (totalMarks.isEmpty() || passingMarks.isEmpty()
                        || Float.parseFloat(passingMarks) > Float.parseFloat(totalMarks)) {
                    Toast.makeText(mContext, subject.getValue() + " : " + getString(R.string.enter_valid_marks), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("subject_id", subject.getKey());
                jsonObject.put("exam_date", examDate);
                jsonObject.put("exam_time", examTime);
                // The marks are sent as the trimmed strings that were typed, not as the parsed
                // floats.
                jsonObject.put("total_marks", totalMarks);
                jsonObject.put("required_marks", passingMarks);
                subjects.put(jsonObject);
            }
        } catch (JSONException | NumberFormatException e) {
            Toast.makeText(mContext, getString(R.string.enter_valid_marks), Toast.LENGTH_SHORT).show();
            return;
        }
        callWebServiceSaveExam(subjects);
    }

    private void callWebServiceSaveExam(JSONArray subjects) {
        // If no connection is reported, the method returns without showing the progress dialog or
        // sending anything.
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("name", etExamName.getText().toString().trim());
        params.put("description", etDescription.getText().toString().trim());
        params.put("standard_id", String.valueOf(mStandardId));
        // The class ids are joined without spaces, for example [3, 8] becomes "3,8". The subjects
        // go as the JSON array's string.
        params.put("classroom_ids", TextUtils.join(",", mSelectedClassIds));
        params.put("subjects", subjects.toString());
        String url;
        // An empty mExamId means a new exam goes to the add endpoint. Otherwise the edit endpoint
        // is used, with exam_id included.
        if (mExamId.isEmpty()) {
            url = "https://school.example/api/v2/examscheduler_new/add_exam";
        } else {
            params.put("exam_id", mExamId);
            url = "https://school.example/api/v2/examscheduler_new/edit_exam";
        }
        showProgressDialog();
        CommonUtils.logDebug(TAG, url, params);
        DataRequest request = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            Logger.i(TAG, "onResponse: >> " + jsonObject.toString());
            hideProgressDialog();
            // Status 0 is success. The caller gets RESULT_OK, so it can reload its list.
            if (jsonObject.optInt("status") == 0) {
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceSaveExam(subjects), jsonObject.optInt("status"));
            } else {
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Logger.d(TAG, "Error" + error.getMessage());
            hideProgressDialog();
            CommonUtils.showSomethingWentWrongToast();
        });
        // Waits up to 60 seconds per attempt, with Volley's default retry count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceSaveExam");
    }

    /**
     * Loads the exam named by mExamId so setExamData can fill the form. The three id fields come
     * from the logged-in user.
     */
    private void callWebServiceGetExamData() {
        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", mExamId);
        params.put("i_id", CommonUtils.GetData.getInstituteId());
        params.put("inst_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("user_id", CommonUtils.GetData.getUserId());
        showProgressDialog();
        String url = "https://school.example/api/v2/examscheduler_new/get_exam_data";
        DataRequest request = new DataRequest(Request.Method.POST, url, params, jsonObject -> {
            hideProgressDialog();
            if (jsonObject.optInt("status") == 0) {
                ExamSchedulerDataFromExamIdModel model = new Gson().fromJson(jsonObject.toString(), ExamSchedulerDataFromExamIdModel.class);
                setExamData(model.getData());
            } else if (Constant.checkJwtTokenStatus(jsonObject.optInt("status"))) {
                mJwtAuthorizationManager.callWebServiceToFetchLatestToken(() -> callWebServiceGetExamData(), jsonObject.optInt("status"));
            } else {
                Toast.makeText(mContext, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            Logger.d(TAG, "Error" + error.getMessage());
            hideProgressDialog();
            CommonUtils.showSomethingWentWrongToast();
            // A failed load closes the screen, since an edit form without its data cannot be saved
            // meaningfully.
            finish();
        });
        MyApplication.getInstance().addToRequestQueue(request, "callWebServiceGetExamData");
    }

    /**
     * Restores the exam into the same state the pickers would build. That means the standard id,
     * the class ids, and the subject map with one filled row for each subject.
     */
    private void setExamData(ExamSchedulerDataFromExamIdModel.DataBean dataBean) {
        etExamName.setText(dataBean.getName());
        etDescription.setText(dataBean.getDescription());
        mStandardId = dataBean.getStandard_id();
        etStandards.setText(dataBean.getStandard());
        mSelectedClassIds.clear();
        if (dataBean.getClassroom_ids() != null) {
            mSelectedClassIds.addAll(dataBean.getClassroom_ids());
        }
        if (dataBean.getClassrooms() != null) {
            etClass.setText(TextUtils.join(", ", dataBean.getClassrooms()));
        }
        mSelectedSubjects.clear();
        // Clearing the row map makes refreshSubjectRows inflate fresh rows instead of reusing rows
        // from an earlier state.
        mSubjectRows.clear();
        if (dataBean.getSubject() != null) {
            for (ExamSchedulerDataFromExamIdModel.DataBean.SubjectBean subject : dataBean.getSubject()) {
                mSelectedSubjects.put(subject.getSubject_id(), subject.getName());
            }
            // The rows must exist before they are filled, so this call has to come between
            // building the subject map and the loop below.
            refreshSubjectRows();
            for (ExamSchedulerDataFromExamIdModel.DataBean.SubjectBean subject : dataBean.getSubject()) {
                View row = mSubjectRows.get(subject.getSubject_id());
                // get_exam_data shows "12 Mar 2024" and "10:30 AM"; the form takes yyyy-MM-dd and HH:mm
                ((EditText) row.findViewById(R.id.etExamDate)).setText(reformat(subject.getExam_date(), "dd MMM yyyy", "yyyy-MM-dd"));
                ((EditText) row.findViewById(R.id.etExamTime)).setText(reformat(subject.getExam_time(), "hh:mm a", "HH:mm"));
                ((EditText) row.findViewById(R.id.etTotalMarks)).setText(String.valueOf(subject.getTotal_marks()));
                ((EditText) row.findViewById(R.id.etPassingMarks)).setText(String.valueOf(subject.getRequired_marks()));
            }
        }
        // The summary follows the map's insertion order, which is the order the server listed the
        // subjects in.
        etSubject.setText(TextUtils.join(", ", mSelectedSubjects.values()));
    }
}
