/*
 * Base fragment that captures the host activity as mContext and mActivity in onCreate. It keeps
 * one lazily built, non-cancelable progress dialog that subclasses show and hide around requests.
 */
package com.dordazo.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordazo.Utils.JWTAuthorizationManager;

public class ParentFragment extends Fragment {
    public Activity mActivity;
    public Context mContext;
    public JWTAuthorizationManager mJwtAuthorizationManager;
    private ProgressDialog progressDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialization();
    }

    private void initialization() {
        // getActivity() is read in onCreate, so these fields are null before that point and
        // subclasses may use them only afterwards.
        mContext = getActivity();
        mActivity = getActivity();
        mJwtAuthorizationManager = new JWTAuthorizationManager();
    }


    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        // One dialog is reused for all requests, so a single hide call dismisses it even if
        // several show calls came before.
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
