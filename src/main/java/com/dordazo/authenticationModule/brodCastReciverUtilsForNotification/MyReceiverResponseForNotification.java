/*
 * Listens for app-internal broadcasts with the action "firebaseNotificationResponce" and passes
 * them to the listener supplied at construction. The owner calls onStart to register a receiver on
 * the activity and onStop to unregister it. The receiver built in the constructor is replaced by a
 * fresh one at each onStart.
 */
package com.dordazo.authenticationModule.brodCastReciverUtilsForNotification;

import android.app.Activity;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;

import com.dordazo.authenticationModule.smsVerifyUtils.OnSmsCatchListener;

public class MyReceiverResponseForNotification {

    static final int PERMISSION_REQUEST_CODE = 12;
    private Activity activity;
    private Fragment fragment;
    private OnSmsCatchListener<String> onSmsCatchListener;
    private MyReceiverForNotification mMyReceiverForNotification;

    public MyReceiverResponseForNotification(Activity activity, OnSmsCatchListener<String> smsVerifyCatcher) {
        this.activity = activity;
        this.onSmsCatchListener = smsVerifyCatcher;
        mMyReceiverForNotification = new MyReceiverForNotification();
        mMyReceiverForNotification.setCallback(this.onSmsCatchListener);
    }

    public void onStart() {
        registerReceiver();
    }

    private void registerReceiver() {
        // A new receiver is built on each registration, so repeated onStart calls register
        // separate instances.
        mMyReceiverForNotification = new MyReceiverForNotification();
        mMyReceiverForNotification.setCallback(onSmsCatchListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("firebaseNotificationResponce");
        activity.registerReceiver(mMyReceiverForNotification, intentFilter);
    }

    public void onStop() {
        try {
            // Only the receiver from the latest onStart is unregistered.
            activity.unregisterReceiver(mMyReceiverForNotification);
        } catch (IllegalArgumentException e) {
        }
    }


}
