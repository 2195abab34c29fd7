/*
 * Forwards each broadcast it receives to an optional callback, passing only the intent's action
 * string and none of its extras; with no callback set, broadcasts are ignored.
 */
package com.dordazo.authenticationModule.brodCastReciverUtilsForNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordazo.authenticationModule.smsVerifyUtils.OnSmsCatchListener;

/**
 * Receives the in-app "firebaseNotificationResponce" broadcast and passes it on to the callback.
 */
public class MyReceiverForNotification extends BroadcastReceiver {

    private OnSmsCatchListener<String> callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback != null) {
            callback.onSmsCatch(intent.getAction());
        }
    }

    /**
     * Can be set or replaced at any time; setting null turns forwarding off.
     */
    public void setCallback(OnSmsCatchListener<String> callback) {
        this.callback = callback;
    }
}
