/*
 * Screen for submitting a new leave request or editing an existing one, chosen by whether the
 * launching intent carries a leave record under EDIT_LEAVE_DATA_. On start it loads the class list
 * from the server into a spinner, leaving out type-3 classes, while the two date fields open date
 * pickers instead of a keyboard. Pressing the button validates the three fields and asks for
 * confirmation. It then posts to the create or edit endpoint with the form values, the stored user
 * ids and the chosen class; a status-0 reply returns to StudentMyLeaveActivity.
 */
package com.dordazo.leaveManagmentModule.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.common.utils.DataRequest;
import com.dordazo.model.GetClassRoomsModel;
import com.dordazo.model.LeaveHistoryModel;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class ApplyLeaveActivity extends ParentAppCompatActivity {

    private static final String TAG = ApplyLeaveActivity.class.getSimpleName();
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.spinner1)
    Spinner spinnerClassRoom;
    /**
     * Spinner labels. The adapter is built over this same list, so the spinner is filled by adding
     * names here and then calling notifyDataSetChanged.
     */
    ArrayList<String> arrayClassName = new ArrayList<>();
    /**
     * Positive-button label of the confirmation dialog, set each time showApplyEditDialog runs.
     */
    private String mPositiveText;
    /**
     * Parsed class-room response; null until callWebServiceGetClassRoom gets status 0, and both
     * submit calls read class_id from it.
     */
    private GetClassRoomsModel mGetClassRoomModel;
    @BindView(R.id.viewContainer)
    LinearLayout viewContainer;
    @BindView(R.id.rlayout1)
    FrameLayout rlayout1;
    @BindView(R.id.etLeaveApplyFromDate)
    EditText etLeaveApplyFromDate;
    @BindView(R.id.txtLeaveApplyFromDate)
    TextInputLayout txtLeaveApplyFromDate;
    @BindView(R.id.etLeaveApplyToDate)
    EditText etLeaveApplyToDate;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.txtLeaveApplyToDate)
    TextInputLayout txtLeaveApplyToDate;
    @BindView(R.id.txtLeaveReason)
    TextInputLayout txtLeaveReason;
    @BindView(R.id.btnApply)
    Button btnApply;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    /**
     * fromDate also sets the earliest day that the end-date picker offers.
     */
    private Calendar fromDate, toDate;
    /**
     * 1 means editing an existing leave, 0 a new one. The initial 1 does not last: initialization
     * sets 0, and onCreate then sets the final value from the intent.
     */
    private int mIsEdit = 1;
    /**
     * Index into the spinner's list. Both submit calls map it through mClassModelIndices to find
     * the matching entry in getCreated_class().
     */
    private int selectedClassPosition = 0;
    /**
     * Model index for each spinner position, the same length as arrayClassName. Example: classes
     * typed [1, 3, 2] give names for entries 0 and 2 and indices [0, 2], so spinner position 1
     * maps to created_class entry 2.
     */
    private ArrayList<Integer> mClassModelIndices = new ArrayList<>();
    /**
     * Leave being edited. It is set only when the intent carries EDIT_LEAVE_DATA_, and is read by
     * showToDatePicker and callWebserviceEditLeave, which use it only when mIsEdit is 1.
     */
    private LeaveHistoryModel.DataBean.AllLeaveBean mLeaveHistory;
    private ArrayAdapter mArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.applyForLeave));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // Must run before the edit check. It binds the views that the branch below fills, and it
        // resets mIsEdit to 0, which would overwrite the mode if it ran after that branch.
        initialization();

        // An edit prefills the dates and reason from the passed record; the class spinner is not
        // preset from it and starts at position 0 once loaded.
        if (getIntent().hasExtra("EDIT_LEAVE_DATA_")) {
            mLeaveHistory = getIntent().getExtras().getParcelable("EDIT_LEAVE_DATA_");
            etLeaveApplyToDate.setText(mLeaveHistory.getEnd_date().toString());
            etLeaveApplyFromDate.setText(mLeaveHistory.getStart_date().toString());
            etLeaveReason.setText(mLeaveHistory.getLeave_reason());
            mIsEdit = 1;
            btnApply.setText(getString(R.string.EDIT));
        } else {
            mIsEdit = 0;
            btnApply.setText(getString(R.string.submit));
        }
        // Called in both modes, since both submit calls need the loaded class list to build
        // class_id.
        callWebServiceGetClassRoom();
    }

    private void initialization() {
        ButterKnife.bind(this);
        // Hidden until the class list arrives; callWebServiceGetClassRoom makes it visible only on
        // a successful reply.
        viewContainer.setVisibility(View.INVISIBLE);
        mIsEdit = 0;
        // TYPE_NULL keeps the soft keyboard away, so the date fields are filled only through the
        // pickers opened in onViewClicked.
        etLeaveApplyFromDate.setInputType(InputType.TYPE_NULL);
        etLeaveApplyFromDate.requestFocus();
        etLeaveApplyToDate.setInputType(InputType.TYPE_NULL);
        etLeaveApplyToDate.requestFocus();
        mArrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, arrayClassName);
        mArrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinnerClassRoom.setAdapter(mArrayAdapter);
        // Set before the listener is attached, so this call does not change selectedClassPosition.
        spinnerClassRoom.setSelection(0, false);

        spinnerClassRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the spinner position, not a model index; the submit calls translate it
                // through mClassModelIndices.
                selectedClassPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Locale.US keeps the yyyy-MM-dd text sent as from_date and to_date independent of the
        // device locale.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation starts StudentMyLeaveActivity explicitly and closes this screen; the event
        // is still passed on to the superclass.
        if (itemId == android.R.id.home) {
            startActivity(new Intent(mActivity, StudentMyLeaveActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.etLeaveApplyFromDate, R.id.etLeaveApplyToDate, R.id.btnApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnApply:
                // When all three fields are empty, all three errors are shown at once. Otherwise
                // the checks below stop at the first empty field, so only that field's error
                // appears.
                if (etLeaveApplyFromDate.getText().toString().isEmpty()
                        && etLeaveApplyToDate.getText().toString().isEmpty()
                        && etLeaveReason.getText().toString().isEmpty()) {
                    txtLeaveApplyFromDate.setError(getString(R.string.please_select_from_date));
                    txtLeaveApplyToDate.setError(getString(R.string.please_select_to_date));
                    txtLeaveReason.setError(getString(R.string.please_fill_reason));
                }
                if (etLeaveApplyFromDate.getText().toString().isEmpty()) {
                    txtLeaveApplyFromDate.setError(getString(R.string.please_select_from_date));
                    return;
                }
                if (etLeaveApplyToDate.getText().toString().isEmpty()) {
                    txtLeaveApplyToDate.setError(getString(R.string.please_select_to_date));
                    return;
                }
                if (etLeaveReason.getText().toString().isEmpty()) {
                    txtLeaveReason.setError(getString(R.string.please_fill_reason));
                    return;
                }
                // Both branches open the same dialog, which itself reads mIsEdit to choose its
                // texts and which request to send.
                if (mIsEdit == 1) {
                    showApplyEditDialog();
                } else {
                    showApplyEditDialog();
                }
                break;

            case R.id.etLeaveApplyFromDate:
                showFromDatePicker();
                break;

            case R.id.etLeaveApplyToDate:
                showToDatePicker();
                break;
        }
    }


    /**
     * Asks for confirmation before anything is sent. mIsEdit is read once here for the title,
     * message and button label, and again when the positive button is pressed to pick the edit or
     * create request.
     */
    private void showApplyEditDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        if (mIsEdit == 1) {
            builder.setTitle(getString(R.string.confirmEdit));
            builder.setMessage(getString(R.string.confirmEditMessage));
            mPositiveText = getString(R.string.EDIT);
        } else {
            builder.setTitle(getString(R.string.confirmApply));
            builder.setMessage(getString(R.string.confirmApplyMessage));
            mPositiveText = getString(R.string.SUBMIT);
        }

        builder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mIsEdit == 1) {
                    callWebserviceEditLeave();
                } else {
                    callWebServiceApplyLeave();
                }
            }
        });
        // Cancel only closes the dialog, so no request goes out without a positive press.
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Opens on today's date and blocks earlier days through setMinDate; the picked date is stored
     * in fromDate and written to the field as yyyy-MM-dd.
     */
    private void showFromDatePicker() {
        final Calendar currentDate = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener fromDatePickerListener = (DatePicker datePicker, int year, int month, int dayOfMonth) -> {
            // Starts from now and changes only the year, month and day, so the stored Calendar
            // keeps the current time of day.
            Calendar myCal = Calendar.getInstance();
            myCal.set(Calendar.YEAR, year);
            myCal.set(Calendar.MONTH, month);
            myCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            fromDate = myCal;
            etLeaveApplyFromDate.setText(dateFormatter.format(myCal.getTime()));
        };
        fromDatePickerDialog = new DatePickerDialog(this, fromDatePickerListener,
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        // The minimum is the current instant, so today stays selectable while past days are
        // disabled.
        fromDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        fromDatePickerDialog.show();
    }
    /**
     * Opens on today's date. When a start date is known, the picker cannot go before it; in a new
     * request with no start date picked yet, any day is allowed.
     */
    private void showToDatePicker() {
        // When editing, the start date comes from the existing leave until a new one is picked
        if (mIsEdit == 1 && fromDate == null) {

            // Expects the record's start date in the same yyyy-MM-dd pattern that the pickers
            // write.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date fd = null;
            try {
                fd = sdf.parse(mLeaveHistory.getStart_date());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar myCal = Calendar.getInstance();
            myCal.setTime(fd);
            // Stored in fromDate, so later opens of this picker skip the parse until the condition
            // above is met again.
            fromDate = myCal;
        }

        final Calendar currentDate = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener toDatePickerListener = (DatePicker datePicker, int year, int month, int dayOfMonth) -> {
            Calendar myCal = Calendar.getInstance();
            myCal.set(Calendar.YEAR, year);
            myCal.set(Calendar.MONTH, month);
            myCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toDate = myCal;
            etLeaveApplyToDate.setText(dateFormatter.format(myCal.getTime()));
        };

        toDatePickerDialog = new DatePickerDialog(this, toDatePickerListener,
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        // fromDate comes either from the start-date picker or from the edited record, and
        // getTimeInMillis includes whatever time of day it holds.
        if (fromDate != null) {
            toDatePickerDialog.getDatePicker().setMinDate(fromDate.getTimeInMillis());
        }

        toDatePickerDialog.show();
    }

    /**
     * Posts a new leave request. Without internet it returns quietly, with no message and no
     * request.
     */
    private void callWebServiceApplyLeave() {
        String url = "https://campus.example/api/v2/student_leave/create";

        if (!CommonUtil.isInternetAvailabel(mContext)) {

            return;
        }
        // Local to this call. The reply paths dismiss it, and a JWT retry creates its own.
        final ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, getString(R.string.loading));
        mProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        // Role "4" sends the stored student_i_id as institute_user_id. Other roles send the stored
        // institute_user_id, with the CareerKhojjLogin user id passed as the default value.
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",
                    new CareerKhojjLogin(this).getUserId()));

        }
        // The dates are sent as the field text, which the pickers wrote or which was copied from
        // the edited record.
        params.put("from_date", etLeaveApplyFromDate.getText().toString());
        params.put("to_date", etLeaveApplyToDate.getText().toString());
        params.put("reason", etLeaveReason.getText().toString());
        // Maps the spinner position to its created_class entry. This requires the class list to be
        // loaded with at least one non-type-3 class.
        params.put("class_id", String.valueOf(mGetClassRoomModel.getCreated_class().get(mClassModelIndices.get(selectedClassPosition)).getClass_id()));
        Logger.i(TAG, "callWebserviceApplyleave:params>>" + params);
        DataRequest jsArrayRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >>" + response.toString());
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Status 1 shows the server message and keeps the form open. Status 0 shows the
                // message and returns to StudentMyLeaveActivity; the class-room call below also
                // treats 0 as its data-carrying reply.
                if (response.optInt("status") == 1) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();

                } else if (response.optInt("status") == 0) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mActivity, StudentMyLeaveActivity.class);
                    startActivity(intent);
                    finish();
                }else if (Constant.checkJwtTokenStatus(response.optInt("status"))){
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceApplyLeave(),response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {

            // Every Volley failure gives the same generic network message.
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mActivity, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
        // The timeout and retry count come from Constant, with Volley's default backoff
        // multiplier.
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the application-wide request queue under this tag.
        MyApplication.getInstance().addToRequestQueue(jsArrayRequest, "callwebServiceApplyLeave");

    }
    /**
     * Same flow and reply handling as callWebServiceApplyLeave, but it posts to the edit endpoint
     * and adds leave_id. It is reached only when mIsEdit is 1, so mLeaveHistory has been set from
     * the intent.
     */
    private void callWebserviceEditLeave() {
        String url = "https://campus.example/api/v2/student_leave/edit";

        if (!CommonUtil.isInternetAvailabel(mContext)) {
            return;
        }
        final ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, getString(R.string.loading));
        mProgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
        params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("institute_user_id", SharedPreferenceUtil.getString("student_i_id", ""));
        } else {
            params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id",
                    new CareerKhojjLogin(this).getUserId()));

        }
        // Identifies the existing leave by the id from the passed record.
        params.put("leave_id", String.valueOf(mLeaveHistory.getId()));
        params.put("from_date", etLeaveApplyFromDate.getText().toString());
        params.put("to_date", etLeaveApplyToDate.getText().toString());
        params.put("reason", etLeaveReason.getText().toString());
        params.put("class_id", String.valueOf(mGetClassRoomModel.getCreated_class().get(mClassModelIndices.get(selectedClassPosition)).getClass_id()));
        Logger.i(TAG, "callWebserviceApplyleave:params>>" + params);
        DataRequest jsArrayRequest = new DataRequest(Request.Method.POST,
                url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >>" + response.toString());
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response.optInt("status") == 1) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();

                } else if (response.optInt("status") == 0) {
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mActivity, StudentMyLeaveActivity.class);
                    startActivity(intent);
                    finish();
                }else if (Constant.checkJwtTokenStatus(response.optInt("status"))){
                    // After the token refresh, it retries the edit call, not the create call.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebserviceEditLeave(),response.optInt("status"));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mActivity, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsArrayRequest, "callwebServiceApplyLeave");
    }
    /**
     * Loads the class list into the spinner. With no internet it only shows a toast, and the form
     * container stays invisible as initialization left it.
     */
    private void callWebServiceGetClassRoom() {
        if (!CommonUtil.isInternetAvailabel(this)) {
            Toast.makeText(mActivity, R.string.msg_no_internet, Toast.LENGTH_LONG).show();
            return;
        }
        // Swaps the progress bar in for the container. The error path and the non-token reply
        // paths hide the progress bar again; a token refresh leaves it for the retried call.
        progressbar.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<>();
        // user_id is put here and then overwritten below, since a Map keeps only the last value
        // per key. Role "4" sends the stored userId1; other roles send the same id as here.
        params.put("user_id", CommonUtils.GetData.getUserId());
        params.put("year_id", CommonUtils.GetData.getYearId());
        params.put("institute_id", CommonUtils.GetData.getInstituteId());
        params.put("department_id", CommonUtils.GetData.getDepartmentId());
        if (SharedPreferenceUtil.getString("role", "0").equalsIgnoreCase("4")) {
            params.put("user_id", SharedPreferenceUtil.getString("userId1", ""));
        } else {
            params.put("user_id", CommonUtils.GetData.getUserId());
        }
        CommonUtils.logDebug(TAG, "https://campus.example/api/v2/get_class_rooms", params);
        DataRequest jsArrayRequest = new DataRequest(Request.Method.POST,
                "https://campus.example/api/v2/get_class_rooms", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.d(TAG, "callWebServiceInquiryDetails : onResponse: >> " + response.toString());

                if (response.optInt("status") == 0) {
                    Gson gson = new Gson();
                    mGetClassRoomModel = gson.fromJson(response.toString(), GetClassRoomsModel.class);
                    // Names are appended, not replaced. The list starts empty, and only this
                    // success path adds to it.
                    for (int i = 0; i < mGetClassRoomModel.getCreated_class().size(); i++) {
                        Logger.d(TAG, "onResponse: ============ type == " + mGetClassRoomModel.getCreated_class().get(i).getType());
                        Logger.d(TAG, "onResponse: ============ name == " + mGetClassRoomModel.getCreated_class().get(i).getClass_name());
                        // Type-3 classes are left out of the spinner but stay in
                        // getCreated_class(). mClassModelIndices records the model index for
                        // each spinner position.
                        if (mGetClassRoomModel.getCreated_class().get(i).getType() != 3) {
                            arrayClassName.add(mGetClassRoomModel.getCreated_class().get(i).getClass_name());
                            mClassModelIndices.add(i);
                        }
                    }
                    mArrayAdapter.notifyDataSetChanged();
                    progressbar.setVisibility(View.GONE);
                    viewContainer.setVisibility(View.VISIBLE);
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))){
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceGetClassRoom(),response.optInt("status"));
                }else{
                    progressbar.setVisibility(View.GONE);
                    viewContainer.setVisibility(View.GONE);
                    Toast.makeText(mActivity, response.optString("msg"), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also hides the form, but it is only logged, with no message to
                // the user.
                progressbar.setVisibility(View.GONE);
                viewContainer.setVisibility(View.GONE);
                Logger.e(TAG,"Error"+error.getMessage());
            }
        });

        // Same timeout and retry settings as the submit calls.
        jsArrayRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, Constant.WEBSEERVICE_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsArrayRequest, "callWebServiceMyLeaveGetClassRoom");
    }
}
