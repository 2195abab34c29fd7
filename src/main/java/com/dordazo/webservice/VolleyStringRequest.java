/*
 * Sends one form request per Execute call: the listener must be set first, its OnPreExecute
 * supplies the fields once, and the answer or failure comes back through that same listener.
 */
package com.dordazo.webservice;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.dordazo.R;
import com.dordazo.Utils.CommonUtils;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POST whose fields come from the listener's OnPreExecute and whose text answer is handed
 * back as a JSONObject; failures and non-JSON answers reach OnErrorListener as a message.
 */
public class VolleyStringRequest {
    private final int method;
    private final String url;
    /**
     * Not final and unset until SetVolleyResponseListener; Execute uses it without a null check.
     */
    private VolleyResponseListener listener;

    public VolleyStringRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public void SetVolleyResponseListener(VolleyResponseListener listener) {
        this.listener = listener;
    }

    public void Execute(RequestQueue queue) {
        // Called synchronously before queueing; the captured map is what getParams returns when
        // Volley builds the body.
        final Map<String, String> params = listener.OnPreExecute();
        StringRequest request = new StringRequest(method, url, response -> {
            try {
                listener.OnSuccessListener(new JSONObject(response));
            } catch (JSONException e) {
                // A body that is not a JSON object reports a generic invalid-response text instead
                // of the raw answer.
                listener.OnErrorListener(MyApplication.getAppContext().getString(R.string.common_invalid_response));
            }
        }, error -> listener.OnErrorListener(error.getMessage() != null ? error.getMessage()
                : MyApplication.getAppContext().getString(R.string.common_request_failed))) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", CommonUtils.GetData.getUserBearerToken());
                return headers;
            }
        };
        // Timeout is CONNECTION_TIMEOUT ms with 0 retries, so each request is tried exactly once.
        request.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
