/*
 * Validates the typed comment, then posts it with Volley as a form request that carries the
 * discussion id, the stored user id, the comment and the user's bearer token. A progress dialog
 * covers the request and is closed on any reply. Only a reply with status 0 sets RESULT_OK and
 * closes the screen; any other reply keeps the screen open so the user can try again.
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
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.dordazo.webserviceConstant.RestApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a comment to a class discussion ("ID"); returns RESULT_OK once the server stored it.
 */
public class ClassAddCommentActivity extends ParentAppCompatActivity {

    private EditText etComment;
    private String mDiscussionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_add_comment);
        setSupportActionBar(findViewById(R.id.tbAddComment));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.comment);
        }
        // Read once here and sent as discussion_id with every post.
        mDiscussionId = getIntent().getStringExtra("ID");
        etComment = findViewById(R.id.etComment);
        Button btnPostComment = findViewById(R.id.btnPostComment);
        btnPostComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a comment of only spaces gets a field error instead of being posted.
                String comment = etComment.getText().toString().trim();
                if (comment.length() == 0) {
                    etComment.setError(getString(R.string.msg_enter_comment));
                    return;
                }
                // Checked before the dialog is shown, so being offline sends no request.
                if (!Utility.isOnline(ClassAddCommentActivity.this)) {
                    Toast.makeText(ClassAddCommentActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    return;
                }
                postComment(comment);
            }
        });
    }

    private void postComment(final String comment) {
        final ProgressDialog pbDialog = new ProgressDialog(this);
        pbDialog.setMessage(getString(R.string.please_wait));
        pbDialog.show();
        // Read once when posting and captured by getParams below.
        final String userId = new CareerKhojjLogin(this).getUserId();
        StringRequest request = new StringRequest(Request.Method.POST, RestApi.addClassDiscussionComment().toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a reply that is not JSON only logs the
                        // exception and leaves the screen open with the text kept.
                        if (pbDialog.isShowing())
                            pbDialog.dismiss();
                        try {
                            JSONObject jObj = new JSONObject(response);
                            if (jObj.optInt("status") == 0) {
                                // The caller gets RESULT_OK only here; leaving by the home button
                                // sets no result, which Android reports as RESULT_CANCELED.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Any non-zero status shows the server's msg text as it is.
                                Toast.makeText(ClassAddCommentActivity.this, jObj.optString("msg"), Toast.LENGTH_SHORT).show();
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
                Toast.makeText(ClassAddCommentActivity.this, "Could not post comment, please try again.", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley encodes these as the form body of the POST.
                Map<String, String> params = new HashMap<>();
                params.put("discussion_id", mDiscussionId);
                params.put("user_id", userId);
                params.put("comment", comment);
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                // The header value is used exactly as getUserBearerToken returns it.
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // With zero retries, Volley does not send a timed-out post again; the error listener runs
        // instead, and the backoff multiplier has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag groups this request in the queue, where Volley can cancel requests by tag.
        MyApplication.getInstance().addToRequestQueue(request, "json_news_req");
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
