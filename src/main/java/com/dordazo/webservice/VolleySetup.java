/*
 * Gives callers the one RequestQueue held by the application, created on first use.
 */
package com.dordazo.webservice;

import com.android.volley.RequestQueue;
import com.dordazo.webserviceConstant.MyApplication;

/** The app-wide Volley queue. */
public class VolleySetup {
    public static RequestQueue getRequestQueue() {
        return MyApplication.getInstance().getRequestQueue();
    }
}
