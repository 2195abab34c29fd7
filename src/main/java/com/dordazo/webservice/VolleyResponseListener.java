package com.dordazo.webservice;

import org.json.JSONObject;

import java.util.Map;

/**
 * Steps of a {@link VolleyStringRequest}: OnPreExecute supplies the form fields, then one of the
 * two results is delivered.
 */
public interface VolleyResponseListener {
    Map<String, String> OnPreExecute();

    void OnSuccessListener(JSONObject jsonObject);

    void OnErrorListener(String errorMessage);
}
