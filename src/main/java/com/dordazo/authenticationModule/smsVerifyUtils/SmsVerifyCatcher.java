/*
 * Catches incoming SMS broadcasts and passes them to a listener. The phone number and text filters
 * are stored here and copied into a new receiver when it registers. So setPhoneNumberFilter and
 * setFilter must be called before onStart to take effect. onStop unregisters the receiver from the
 * activity.
 */
package com.dordazo.authenticationModule.smsVerifyUtils;

import android.app.Activity;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

public class SmsVerifyCatcher {

    static final int PERMISSION_REQUEST_CODE = 12;
    private Activity activity;
    private Fragment fragment;
    private OnSmsCatchListener<String> onSmsCatchListener;
    private SmsReceiver smsReceiver;
    private String phoneNumber;
    private String filter;

    public SmsVerifyCatcher(Activity activity, OnSmsCatchListener<String> smsVerifyCatcher) {
        this.activity = activity;
        this.onSmsCatchListener = smsVerifyCatcher;
        smsReceiver = new SmsReceiver();
        smsReceiver.setCallback(this.onSmsCatchListener);
    }

    /**
     * Same as the activity-only constructor; it also keeps the fragment for the permission check.
     */
    public SmsVerifyCatcher(Activity activity, Fragment fragment, OnSmsCatchListener<String> smsVerifyCatcher) {
        this(activity, smsVerifyCatcher);
        this.fragment = fragment;
    }

    public static boolean isStoragePermissionGranted(Activity activity, Fragment fragment) {
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Registers the SMS receiver only when the permission check returns true.
     */
    public void onStart() {
        if (isStoragePermissionGranted(activity, fragment)) {
            registerReceiver();
        }
    }

    private void registerReceiver() {
        // A fresh receiver picks up whatever filters are set now, not those set at construction.
        smsReceiver = new SmsReceiver();
        smsReceiver.setCallback(onSmsCatchListener);

        //For filtering SMS by String
        smsReceiver.setPhoneNumberFilter(phoneNumber);
        smsReceiver.setFilter(filter);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        activity.registerReceiver(smsReceiver, intentFilter);
    }

    /**
     * Applies only from the next onStart onward.
     */
    public void setPhoneNumberFilter(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void onStop() {
        try {
            // If nothing was registered, Android throws IllegalArgumentException, which is ignored
            // so onStop can always be called.
            activity.unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException e) {

        }
    }

    /**
     * Like the phone number filter, this is read only at the next registration.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

}
