package com.dordazo.activityViews;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;
import com.dordazo.classroom.utill.DataRequest;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.Utility;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Asks the WEB_URLS endpoint for the "add_user" entry and builds a page address from it. The
 * address gets the institute id, the user id and a daily MD5 token appended. The page loads in a
 * JavaScript-enabled WebView that keeps all navigation inside, and the Up button closes the
 * screen.
 */
public class WebScreen extends ParentAppCompatActivity
{
    private WebView wvTerms;
    /**
     * Formats as year-month-day in the device's time zone, so the token built from it changes once
     * per calendar day.
     */
    private SimpleDateFormat monthFormate = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_screen);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        wvTerms=findViewById(R.id.webView);
        wvTerms.setWebViewClient(new MyBrowser());
        wvTerms.getSettings().setLoadsImagesAutomatically(true);
        wvTerms.getSettings().setJavaScriptEnabled(true);
        wvTerms.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getUrl();
        getSupportActionBar().setTitle(R.string.add_users);
    }



    private void getUrl()
    {
        HashMap<String, String> hashMap = new HashMap<>();

        // A GET with an empty parameter map; the callbacks run on Volley's delivery thread, which
        // lets them touch the WebView directly.
        DataRequest jsonArrayRequest = new DataRequest(Request.Method.GET, AppResources.WEB_URLS, hashMap,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                                JSONObject getdata = response.optJSONObject("add_user");
                                if(getdata!=null){
                                    String url=getdata.optString("url");
                                    if(url!=null){
                                        Calendar c = Calendar.getInstance();
                                        c.setTimeInMillis(System.currentTimeMillis());
                                        String date = monthFormate.format(c.getTime());
                                        // Prefers the stored "user_id" and falls back to the id
                                        // from CareerKhojjLogin when the preference is absent.
                                        String USER_ID= SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(WebScreen.this).getUserId());
                                        String PHONE_NUMBER_VERIFICATION=SharedPreferenceUtil.getString("mobile","");
                                        // Order matters: user id, then mobile number, then date,
                                        // concatenated with no separators. For example, "42",
                                        // "9000000000" and the date give "429000000000" followed
                                        // by the date.
                                        String str= USER_ID + PHONE_NUMBER_VERIFICATION + date;
                                        String PASSWORD=Utility.getMd5Hash(str);
                                        // The result is url + institute_id + "/" + user_id + "/" +
                                        // lowercase hash, so the configured url must already end
                                        // with its own separator.
                                        wvTerms.loadUrl(url+ SharedPreferenceUtil.getString("institute_id","")+"/"+ SharedPreferenceUtil.getString("user_id", new CareerKhojjLogin(WebScreen.this).getUserId())+"/"+PASSWORD.toLowerCase());
                                    }
                                }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(WebScreen.this, "Unable to load page. Please try again.", Toast.LENGTH_LONG).show();
            }
        });
        // The connection timeout comes from AppResources, with zero retries, so a single failure
        // goes straight to the error toast.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(AppResources.CONNECTION_TIMEOUT, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest, "vasti_patrak_url");
    }

    private class MyBrowser extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every link opens in this same WebView, and returning true stops the system from
            // handing it to a browser.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Up closes the screen, and the item is still passed on to the superclass.
        if (id == android.R.id.home) {

            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
