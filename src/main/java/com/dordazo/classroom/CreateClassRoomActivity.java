/*
 * Collects a class name and an optional description, checks that the name is not blank and the
 * device is online, then POSTs both as form fields together with user, institute, year and
 * department values read from shared preferences. A progress dialog covers the request. The
 * server's "msg" is toasted on every parsable reply, and a "status" of 0 sets RESULT_OK and closes
 * the screen. Any other status leaves the form open for another try.
 */
package com.dordazo.classroom;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a classroom (name and description) in the selected department of the institute and
 * year; RESULT_OK once the server stored it.
 */
public class CreateClassRoomActivity extends ParentAppCompatActivity {

    private EditText etClassName, etClassDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_class_room);
        setSupportActionBar(findViewById(R.id.tbCreateClassRoom));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.create_classroom);
        }
        etClassName = findViewById(R.id.etClassName);
        etClassDesc = findViewById(R.id.etClassDesc);
        Button btnCreateClass = findViewById(R.id.btnCreateClass);
        btnCreateClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed first, so a name of only spaces counts as empty and shows
                // the field error instead of being sent.
                String name = etClassName.getText().toString().trim();
                if (name.length() == 0) {
                    etClassName.setError(getString(R.string.msg_enter_class_name));
                    return;
                }
                // This check runs after validation, so the field error takes priority over the
                // offline toast; when offline, no dialog is shown and no request is made.
                if (!Utility.isOnline(CreateClassRoomActivity.this)) {
                    Toast.makeText(CreateClassRoomActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    return;
                }
                createClass(name, etClassDesc.getText().toString().trim());
            }
        });
    }

    /**
     * name is the trimmed, non-empty class name, and desc may be empty. Both are final because the
     * anonymous request captures them for getParams, which Volley calls when it builds the body.
     */
    private void createClass(final String name, final String desc) {
        final ProgressDialog pbDialog = new ProgressDialog(this);
        pbDialog.setMessage(getString(R.string.please_wait));
        pbDialog.show();
        StringRequest request = new StringRequest(Request.Method.POST, RestApi.createClassroom().toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before parsing, so it also closes when the reply
                        // is not valid JSON; in that case only the stack trace is printed and no
                        // toast appears.
                        if (pbDialog.isShowing())
                            pbDialog.dismiss();
                        try {
                            JSONObject jObj = new JSONObject(response);
                            Toast.makeText(CreateClassRoomActivity.this, jObj.optString("msg"), Toast.LENGTH_SHORT).show();
                            // optInt returns 0 when "status" is missing or not numeric, so such a
                            // reply also takes this branch.
                            if (jObj.optInt("status") == 0) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pbDialog.isShowing())
                    pbDialog.dismiss();
                Toast.makeText(CreateClassRoomActivity.this, "Could not create the class. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", SharedPreferenceUtil.getString("user112", ""));
                params.put("institute_id", SharedPreferenceUtil.getString("institute_id", ""));
                // Year and department are stored as ints and sent as decimal strings; without a
                // stored selection they go out as "0".
                params.put("year_id", String.valueOf(SharedPreferenceUtil.getInt("selected_year_id", 0)));
                params.put("department_id", String.valueOf(SharedPreferenceUtil.getInt("selected_dept_id", 0)));
                params.put("class_name", name);
                params.put("class_desc", desc);
                return params;
            }

            // The form-encoded content type matches the params body, and Authorization carries the
            // bearer token from CommonUtils.
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // With zero retries, Volley does not send a timed-out POST again, so a retry cannot create
        // the class a second time; the timeout is AppResources.CONNECTION_TIMEOUT.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "json_news_req");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes without setting a result, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
