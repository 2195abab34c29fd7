// Stand-in for com.mpt.storage.SharedPreferenceUtil (a local jar no registry serves), not the real library:
// app-wide preferences in one SharedPreferences file; putValue/remove/clear are staged and save() commits them.
package com.mpt.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("SharedPreferenceUtil", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public static String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    public static int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    public static boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    public static boolean contains(String key) { return prefs.contains(key); }

    public static void putValue(String key, String value) { editor.putString(key, value); }

    public static void putValue(String key, int value) { editor.putInt(key, value); }

    public static void putValue(String key, boolean value) { editor.putBoolean(key, value); }

    public static void remove(String key) { editor.remove(key); }

    public static void clear() { editor.clear(); }

    public static void save() { editor.commit(); }
}
