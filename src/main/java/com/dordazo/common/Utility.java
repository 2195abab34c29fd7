package com.dordazo.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dordazo.R;
import com.dordazo.classroom.utill.CommonUtil;

import org.json.JSONArray;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the legacy class-room screens: connectivity, string and array checks,
 * MD5 hashes, dates and simple dialogs.
 */
public class Utility {

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailabel(Context context) {
        return isOnline(context);
    }

    /** True for a string with text in it; the server's literal "null" counts as empty. */
    public static boolean isNotNull(String value) {
        return value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null");
    }

    public static boolean isNull(String value) {
        return !isNotNull(value);
    }

    /** A copy of the array without the item at position. */
    public static JSONArray remove(int position, JSONArray array) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            if (i != position) result.put(array.opt(i));
        }
        return result;
    }

    /** Lower-case hex MD5 of the text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getMd5Hash(String text) {
        return md5(text);
    }

    /** Today as yyyy-MM-dd, the date part of the web-view tokens. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Parses an SQL datetime (yyyy-MM-dd HH:mm:ss); null when the text does not match. */
    public static Date sqlStringToDate(String sqlDate) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(sqlDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showMessage(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.common_ok, null).show();
    }

    public static void openNoClassDialog(Activity activity) {
        showMessage(activity, activity.getString(R.string.app_name), activity.getString(R.string.common_no_class_found));
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }

    /** File path of a picked document. */
    public static String getPath(Activity activity, Uri uri) {
        return CommonUtil.getPathFromURI(activity, uri);
    }
}
