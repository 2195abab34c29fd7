/*
 * Base for the app's activities. onCreate stores the activity as mContext and mActivity and
 * creates a JWTAuthorizationManager. One lazily built, non-cancelable progress dialog is shown and
 * hidden through showProgressDialog and hideProgressDialog.
 */
package com.dordazo.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dordazo.Utils.CommonUtils;
import com.dordazo.Utils.JWTAuthorizationManager;

/**
 * Base activity that exposes itself as both Context and Activity, keeps one shared progress
 * dialog and a token-refresh manager.
 */
public class ParentAppCompatActivity extends AppCompatActivity {
    public Activity mActivity;
    public Context mContext;
    public JWTAuthorizationManager mJwtAuthorizationManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are set here, so subclasses must call super.onCreate before they use mContext
        // or mActivity.
        initialization();
    }

    private void initialization() {
        mContext = this;
        mActivity = this;
        mJwtAuthorizationManager = new JWTAuthorizationManager();
    }

    public void showProgressDialog() {
        // The dialog is built on first use and reused by every later show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never shown.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void hideSoftKeyboard() {
        CommonUtils.hideSoftKeyboard(this);
    }
}
