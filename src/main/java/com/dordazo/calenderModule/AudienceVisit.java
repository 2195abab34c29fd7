/*
 * Shows, in a plain list, the names of the people who saw or liked one class discussion. onCreate
 * reads the boolean extra once into viewers, and that flag picks the screen title, the empty-list
 * text and which of the two endpoints getViewers posts to. The reply's data array is turned into
 * names and handed to a fresh ArrayAdapter. The empty-list text shows whenever no name came back,
 * and also on a network error.
 */
package com.dordazo.calenderModule;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dordazo.R;
import com.dordazo.Utils.APIClass;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;
import com.mpt.storage.SharedPreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Users who viewed a class discussion ("eventId" = discussion id; the Views word passes "OpenForComment"), from
 * v2/get_discussion_view, or else who liked it, from v2/view_liked_user.
 */
public class AudienceVisit extends ParentAppCompatActivity {

    private ListView lvAudienceVisit;
    private TextView tvNoAudience;
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * Fixed in onCreate before getViewers runs, because the request builder reads it to pick the
     * endpoint.
     */
    private boolean viewers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audience_visit);
        setSupportActionBar(findViewById(R.id.tbAudienceVisit));
        ActionBar actionBar = getSupportActionBar();
        viewers = getIntent().getBooleanExtra("OpenForComment", false);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(viewers ? R.string.audience_visit_title : R.string.audience_like_title));
        }
        lvAudienceVisit = findViewById(R.id.lvAudienceVisit);
        tvNoAudience = findViewById(R.id.tvNoAudience);
        tvNoAudience.setText(viewers ? R.string.no_audience_visit : R.string.no_audience_like);
        getViewers(getIntent().getStringExtra("eventId"));
    }

    private void getViewers(final String discussionId) {
        StringRequest request = new StringRequest(Request.Method.POST, viewers ? APIClass.GET_DISCUSSION_VIEWS : APIClass.GET_VIEW_LIKED_USER,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Cleared first so a second reply never appends to names from an earlier
                        // one.
                        names.clear();
                        try {
                            JSONObject jObj = new JSONObject(response);
                            JSONArray data = jObj.optJSONArray("data");
                            // A non-zero status or a missing data array leaves names empty, which
                            // then shows the no-audience text below.
                            if (jObj.optInt("status") == 0 && data != null) {
                                for (int i = 0; i < data.length(); i++) {
                                    names.add(data.optJSONObject(i).optString("name"));
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply still falls through to the adapter below with
                            // whatever names were read before the failure.
                            e.printStackTrace();
                        }
                        lvAudienceVisit.setAdapter(new ArrayAdapter<>(AudienceVisit.this, android.R.layout.simple_list_item_1, names));
                        tvNoAudience.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list is left as it was; only the empty text is shown.
                tvNoAudience.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("did", discussionId);
                // Falls back to an empty string when no institute user id has been saved.
                params.put("institute_user_id", SharedPreferenceUtil.getString("institute_user_id", ""));
                return params;
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // Zero retries: one attempt that fails after the connection timeout, then the error
        // listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(request, "json_news_req");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
