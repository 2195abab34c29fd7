/*
 * Shows the students of the user's current department, read from the local Realm database, and
 * narrows them by name while the user types. On create, it loads the institute's user records and
 * gathers every department they hold. It then picks the department whose id matches the stored
 * department id and queries its audience for role 3 entries, one per institute_user_id, sorted by
 * name. That result backs a StudentSelectAdapter, or an empty placeholder layout is shown instead.
 * The search listener reruns the same query with an added name match, but only once both the base
 * list and the adapter exist.
 */
package com.dordazo.calenderModule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordazo.DataUtils.OfflineAudienceResponse;
import com.dordazo.DataUtils.OfflineDepartmentResponse;
import com.dordazo.DataUtils.OfflineUserResponse;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.DatabaseUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.calenderModule.adapter.StudentSelectAdapter;

import io.realm.Case;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StudentSelectActivity extends ParentAppCompatActivity {

    private EditText etSelectStudentSearch;
    private RecyclerView selectStudentList;
    private LinearLayout llNoStudent;
    /**
     * Departments from every user record returned for the institute, appended in order; the same
     * department can appear more than once if several records carry it.
     */
    private List<OfflineDepartmentResponse> departmentResponseList;
    /**
     * Stays null when no department id matches; then no adapter is built and neither the list nor
     * the placeholder has its visibility changed.
     */
    private OfflineDepartmentResponse currentSelectedDepartment;
    private RealmResults<OfflineUserResponse> offlineUserResponses = null;
    /**
     * Base results for the chosen department; the search query starts from these, so typing never
     * reaches students of other departments.
     */
    private RealmResults<OfflineAudienceResponse> offlineAudienceList;
    private StudentSelectAdapter studentSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_select);
        initialization();
    }

    private void initialization() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.select_student);

        selectStudentList = findViewById(R.id.rvSelectStudent);
        etSelectStudentSearch = findViewById(R.id.etSelectStudentSearch);
        llNoStudent = findViewById(R.id.llNoStudent);
        selectStudentList.setLayoutManager(new LinearLayoutManager(mContext));
        departmentResponseList = new ArrayList<>();

        etSelectStudentSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter students (role 3) by name as the user types
                if (offlineAudienceList != null && studentSelectAdapter != null) {
                    if (s.toString().length() > 0) {
                        // The match uses Case.INSENSITIVE, so lowercasing the typed text does not
                        // change which names match; for example "AN" and "an" both keep "Anita"
                        // and "Joanna".
                        RealmResults<OfflineAudienceResponse> offlineAudienceResponse = offlineAudienceList.where().equalTo("role_id", 3).distinct("institute_user_id").where().contains("name", s.toString().toLowerCase(), Case.INSENSITIVE).findAllSorted("name");
                        studentSelectAdapter.updateAdapter(offlineAudienceResponse);
                    } else {
                        // An emptied box reruns the query without a name condition, so the adapter
                        // gets the full student list back.
                        RealmResults<OfflineAudienceResponse> offlineAudienceResponse = offlineAudienceList.where().equalTo("role_id", 3).distinct("institute_user_id").where().findAllSorted("name");
                        studentSelectAdapter.updateAdapter(offlineAudienceResponse);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Integer.parseInt throws NumberFormatException if the stored institute id is not numeric,
        // and the screen setup stops there.
        offlineUserResponses = new DatabaseUtils().getDepartmentFromInstituteIdResult(Integer.parseInt(CommonUtils.GetData.getInstituteId()));
        for (int i = 0; i < offlineUserResponses.size(); i++) {
            departmentResponseList.addAll(offlineUserResponses.get(i).getDepartments());
        }

        if (departmentResponseList != null && departmentResponseList.size() > 0) {
            for (int j = 0; j < departmentResponseList.size(); j++) {
                // The loop does not stop at a match, so if the department id occurs more than once
                // the last copy is used.
                if (departmentResponseList.get(j).getId() == Integer.parseInt(CommonUtils.GetData.getDepartmentId())) {
                    currentSelectedDepartment = departmentResponseList.get(j);
                }
            }

            if (currentSelectedDepartment != null) {
                offlineAudienceList = currentSelectedDepartment.getAudience().where().equalTo("role_id", 3).distinct("institute_user_id").where().findAllSorted("name");
                if (offlineAudienceList != null && offlineAudienceList.size() > 0) {
                    studentSelectAdapter = new StudentSelectAdapter(this, offlineAudienceList);
                    selectStudentList.setAdapter(studentSelectAdapter);
                    selectStudentList.setVisibility(View.VISIBLE);
                    llNoStudent.setVisibility(View.GONE);
                } else {
                    selectStudentList.setVisibility(View.GONE);
                    llNoStudent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity is finished and the soft keyboard hidden before the default back handling
        // runs.
        finish();
        CommonUtils.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
