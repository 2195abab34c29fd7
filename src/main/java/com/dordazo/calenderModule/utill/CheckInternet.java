/*
 * Starts a sync each time this receiver fires while the device is online. It reads the stored user
 * details from the session and runs SyncProcess only when an id is stored, so nothing syncs
 * without one.
 */
package com.dordazo.calenderModule.utill;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dordazo.common.StdSessionManager;
import com.dordazo.common.Utility;
import com.dordazo.common.utils.CommonUtil;

import java.util.HashMap;

public class CheckInternet extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isInternetAvailabel = CommonUtil.isInternetAvailabel(context);
        if (isInternetAvailabel) {
            StdSessionManager session = new StdSessionManager(context);
            HashMap<String, String> user = session.getUserDetails();
            String stud_id = user.get("id");
            if (Utility.isNotNull(stud_id)) {
                new SyncProcess(context, false).execute(context);
            }
        }
    }
}
