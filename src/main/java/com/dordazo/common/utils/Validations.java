/*
 * Checks connectivity through Utility.isOnline and, when offline and asked to, shows the
 * no-internet toast before returning the result.
 */
package com.dordazo.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.dordazo.R;
import com.dordazo.common.Utility;

/** Connectivity check with an optional toast, and the toast itself. */
public class Validations {
    public static boolean isInternetAvailable(Context context, boolean showMessage) {
        boolean online = Utility.isOnline(context);
        // The toast is shown only in the offline case; the result is returned either way.
        if (!online && showMessage) showMessage(context, context.getString(R.string.utils_no_internet));
        return online;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
