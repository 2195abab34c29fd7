/*
 * Thin wrappers over android.util.Log that write only when CommonUtils.isDebugBuild() returns
 * true, checked afresh on every call, so release builds produce no log output.
 */
package com.dordazo.Utils;

import android.util.Log;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Logger {
    public static final boolean DEBUGGING_BUILD = false;

    private static boolean isDebuggingBuild() {

        return CommonUtils.isDebugBuild();
    }

    // message.toString() is evaluated only inside the check, so a null message throws
    // NullPointerException only when logging is enabled.
    public static void d(String tag, Object message) {
        if (isDebuggingBuild()) Log.d(tag, message.toString());
    }


    public static void i(String tag, String message) {
        if (isDebuggingBuild()) Log.i(tag, message);
    }


    public static void e(String tag, Object message) {
        // Prefixing "" converts the text to a String; toString() is still called first, so a null
        // message throws here too when logging is on.
        if (isDebuggingBuild()) Log.e(tag, "" + message.toString());
    }

    public static void e(String tag, Object message, Throwable error) {
        if (isDebuggingBuild()) Log.e(tag, message.toString(), error);
    }

    public static void e(String tag, String message, Throwable error) {
        if (isDebuggingBuild()) Log.e(tag, message, error);
    }

    public static void v(String tag, Object message) {
        if (isDebuggingBuild()) Log.e(tag, "" + message.toString());
    }

    public static void v(String tag, Object message, Throwable error) {
        if (isDebuggingBuild()) Log.e(tag, message.toString(), error);
    }

    public static void v(String tag, String message, Throwable error) {
        if (isDebuggingBuild()) Log.e(tag, message, error);
    }
}
