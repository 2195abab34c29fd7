package com.dordazo.webserviceConstant;

import android.content.Context;
import android.os.PowerManager;

/**
 * Wakes the device and releases it back to its sleep state.
 */
public abstract class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    /**
     * Wake device.
     * @param context context used to obtain the power service
     */
    public static void acquire(Context context) {
        if (wakeLock != null)
            wakeLock.release();

        PowerManager pm = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "WakeLock");
        wakeLock.acquire();
    }

    /**
     * Release wake lock for device.
     */
    public static void release() {
        if (wakeLock != null)
            wakeLock.release();
        wakeLock = null;
    }
}
