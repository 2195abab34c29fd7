/*
 * Creates or edits an event-note template. A templateId extra switches the title to edit mode and
 * fills the fields from the title and description extras. It also makes the save post to the
 * update endpoint with template_id instead of the create endpoint. The save button checks that
 * both fields are non-blank and the device is online before saving. Status 0 sets RESULT_OK and
 * closes the screen. A JWT status fetches a fresh token and repeats the save, and any other status
 * shows the server message.
 */
package com.dordazo.calenderModule.templetModule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.Constant;
import com.dordazo.Utils.JWTAuthorizationManager;
import com.dordazo.Utils.Logger;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.CommonUtil;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates an event-note template, or updates one when "templateId" is passed (with "title" and
 * "description"). Returns RESULT_OK after the server saved it.
 */
public class AddEditTemplateActivity extends ParentAppCompatActivity {
    private static final String TAG = AddEditTemplateActivity.class.getSimpleName();

    private EditText etTemplateTitle, etTemplateDescription;
    /**
     * Null in create mode. Its presence decides the screen title, the endpoint and whether
     * template_id is sent.
     */
    private String templateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_template);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        etTemplateTitle = findViewById(R.id.etTemplateTitle);
        etTemplateDescription = findViewById(R.id.etTemplateDescription);
        Button btTemplateSave = findViewById(R.id.btTemplateSave);
        templateId = getIntent().getStringExtra("templateId");
        if (templateId != null) {
            setTitle(R.string.edit_template);
            etTemplateTitle.setText(getIntent().getStringExtra("title"));
            etTemplateDescription.setText(getIntent().getStringExtra("description"));
        } else {
            setTitle(R.string.create_template);
        }
        btTemplateSave.setOnClickListener(v -> {
            // The title is checked first, so only one error shows at a time; whitespace-only input
            // counts as empty.
            if (TextUtils.isEmpty(etTemplateTitle.getText().toString().trim())) {
                etTemplateTitle.setError(getString(R.string.enter_template_title));
            } else if (TextUtils.isEmpty(etTemplateDescription.getText().toString().trim())) {
                etTemplateDescription.setError(getString(R.string.enter_template_description));
            } else if (CommonUtil.isInternetAvailabel(mActivity)) {
                callWebServiceSaveTemplate();
            } else {
                Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void callWebServiceSaveTemplate() {
        // Each call makes its own dialog, so a retry after a token refresh shows a new one after
        // the first was dismissed.
        ProgressDialog mProgressDialog = CommonUtils.getProgressDialog(mActivity, "Saving...");
        mProgressDialog.show();
        Map<String, String> stringStringMap = new HashMap<>();
        // The stored user id is used when present; the login helper's id is only the default.
        stringStringMap.put("user_id", SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(this).getUserId()));
        // An unsaved institute id is sent as an empty string.
        stringStringMap.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
        // Values are trimmed here as in the validation, so the server gets what was checked.
        stringStringMap.put("title", etTemplateTitle.getText().toString().trim());
        stringStringMap.put("description", etTemplateDescription.getText().toString().trim());
        String url;
        if (templateId != null) {
            stringStringMap.put("template_id", templateId);
            url = "https://school-portal.example/api/v2/calendar/update_event_template";
        } else {
            url = "https://school-portal.example/api/v2/calendar/create_event_template";
        }
        CommonUtils.logDebug(TAG, url, stringStringMap);
        DataRequest dataRequest = new DataRequest(Request.Method.POST, url, stringStringMap, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.i(TAG, "onResponse: >> " + response.toString());
                if (mProgressDialog != null) mProgressDialog.dismiss();
                // Status 0 is success, and only this path returns RESULT_OK to the caller.
                if (response.optInt("status") == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else if (Constant.checkJwtTokenStatus(response.optInt("status"))) {
                    // After the token refresh, the callback runs the whole save again and reads
                    // both fields afresh.
                    new JWTAuthorizationManager().callWebServiceToFetchLatestToken(() -> callWebServiceSaveTemplate(), response.optInt("status"));
                } else {
                    Toast.makeText(mContext, response.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.i(TAG, "onErrorResponse: " + error);
                // A network failure only logs and closes the dialog; the screen stays open with
                // the user's input.
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }
        });
        // With zero retries, a timed-out save is sent only once.
        dataRequest.setRetryPolicy(new DefaultRetryPolicy(Constant.WEBSERVICE_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(dataRequest, "callWebServiceSaveTemplate");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without saving and without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
