/*
 * Collects a from date, a to date and a reason, checks them in that order, and posts them with the
 * institute, user and year ids to create a staff leave. When an existing leave arrives as a
 * serializable extra, it edits that leave instead. In edit mode the fields are prefilled, the
 * leave's random_no is sent as leave_id, and the edit endpoint replaces the create one. A reply
 * with status 0 opens FacultyMyLeaveActivity and finishes this screen, and the up button does the
 * same without saving.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.FacultyMyLeaveModel;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Older staff apply-leave screen: from date, to date and reason, sent to faculty_leave/create, or
 * to faculty_leave/edit when the "FACULTY_EDIT_LEAVE_DATA" extra carries the leave to change. Goes
 * back to FacultyMyLeaveActivity when done.
 */
public class FacultyApplyLeaveActivity extends ParentAppCompatActivity {

    private EditText etLeaveApplyFromDate, etLeaveApplyToDate, etLeaveReason;
    private ProgressBar progressbar;
    /**
     * Non-null only in edit mode, and its presence is what switches the request to the edit
     * endpoint.
     */
    private FacultyMyLeaveModel.DataBean.AllLeaveBean mLeaveHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty_apply_leave);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.applyLeave);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        etLeaveApplyFromDate = findViewById(R.id.etLeaveApplyFromDate);
        etLeaveApplyToDate = findViewById(R.id.etLeaveApplyToDate);
        etLeaveReason = findViewById(R.id.etLeaveReason);
        progressbar = findViewById(R.id.progressbar);
        Button btnApply = findViewById(R.id.btnApply);

        if (getIntent().hasExtra("FACULTY_EDIT_LEAVE_DATA")) {
            // The extra is cast directly, so it must hold an AllLeaveBean or the cast throws.
            mLeaveHistory = (FacultyMyLeaveModel.DataBean.AllLeaveBean) getIntent().getSerializableExtra("FACULTY_EDIT_LEAVE_DATA");
            etLeaveApplyFromDate.setText(mLeaveHistory.getStart_date());
            etLeaveApplyToDate.setText(mLeaveHistory.getEnd_date());
            etLeaveReason.setText(mLeaveHistory.getLeave_reason());
        }
        etLeaveApplyFromDate.setOnClickListener(v -> pickDate(etLeaveApplyFromDate));
        etLeaveApplyToDate.setOnClickListener(v -> pickDate(etLeaveApplyToDate));
        btnApply.setOnClickListener(v -> applyLeave());
    }

    private void pickDate(final EditText target) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. The month arrives zero-based, so index 0 is written as
        // 01, and a one-digit day such as 7 becomes 07. Locale.ENGLISH keeps the digits ASCII
        // whatever the device language.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) ->
                target.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Checks stop at the first empty field and put the error on that field. The dates need only be
     * non-empty, while the reason must hold more than spaces.
     */
    private void applyLeave() {
        if (etLeaveApplyFromDate.getText().toString().isEmpty()) {
            etLeaveApplyFromDate.setError(getString(R.string.please_select_from_date));
            return;
        }
        if (etLeaveApplyToDate.getText().toString().isEmpty()) {
            etLeaveApplyToDate.setError(getString(R.string.please_select_to_date));
            return;
        }
        if (etLeaveReason.getText().toString().trim().isEmpty()) {
            etLeaveReason.setError(getString(R.string.please_fill_reason));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("institute_user_id", CommonUtils.GetData.getInstituteUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("start_date", etLeaveApplyFromDate.getText().toString());
        params.put("end_date", etLeaveApplyToDate.getText().toString());
        params.put("leave_reason", etLeaveReason.getText().toString().trim());
        String url = "https://campus.example/api/v2/faculty_leave/create";
        // The leave_id key and the URL swap must both happen before the request is built below,
        // since the request captures params and url at construction.
        if (mLeaveHistory != null) {
            params.put("leave_id", mLeaveHistory.getRandom_no());
            url = "https://campus.example/api/v2/faculty_leave/edit";
        }
        progressbar.setVisibility(View.VISIBLE);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner is hidden first on both the reply path and the error path, so it
                // does not stay up after any answer.
                progressbar.setVisibility(View.GONE);
                // The server message is shown whatever the status, and only status 0 leaves the
                // screen, so a refused leave keeps the form filled for another try.
                Toast.makeText(FacultyApplyLeaveActivity.this, response.optString("msg"), Toast.LENGTH_SHORT).show();
                if (response.optInt("status") == 0) {
                    startActivity(new Intent(FacultyApplyLeaveActivity.this, FacultyMyLeaveActivity.class));
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressbar.setVisibility(View.GONE);
                CommonUtils.showSomethingWentWrongToast();
            }
        });
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceFacultyApplyLeave");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts FacultyMyLeaveActivity explicitly instead of only finishing, so the list
        // screen opens whatever was below this one.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, FacultyMyLeaveActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
