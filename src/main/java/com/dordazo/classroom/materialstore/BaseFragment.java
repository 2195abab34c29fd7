/*
 * Base fragment that builds shared state in onAttach: the host Activity and its Context, a session
 * object, the application's request queue, display metrics, three Calendar instances and a
 * progress dialog. These fields stay null until onAttach has run, so subclasses can use them only
 * after attachment. session is static, so every instance shares it, and each attach replaces it
 * with one built for the newest host.
 */
package com.dordazo.classroom.materialstore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.dordazo.common.CareerKhojjLogin;
import com.dordazo.common.utils.MyProgressDialog;
import com.dordazo.webserviceConstant.MyApplication;

import java.util.Calendar;

public class BaseFragment extends Fragment {
    public static CareerKhojjLogin session;
    public RequestQueue queue;
    public Boolean success = false;
    public MyProgressDialog pDialog;
    public DisplayMetrics metric;
    public Calendar dobcal;
    public Calendar mCalander;
    public Calendar tmpcal;
    public AlertDialog alertDialog;
    public Context mContext;
    public Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mContext = activity;
        session = new CareerKhojjLogin(mActivity);
        metric = new DisplayMetrics();
        // The metrics are read from the default display once, at attach time.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        tmpcal = Calendar.getInstance();
        mCalander = Calendar.getInstance();
        dobcal = Calendar.getInstance();
        pDialog = new MyProgressDialog(mActivity);
        queue = MyApplication.getInstance().getRequestQueue();
    }

    /**
     * Returns false by default; subclasses can override it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
