package com.dordazo.common.utils;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.Map;

/** The same form-POST JSON request as the class-room one, under the name the newer modules import. */
public class DataRequest extends com.dordazo.classroom.utill.DataRequest {
    public DataRequest(int method, String url, Map<String, String> params,
                       Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }
}
