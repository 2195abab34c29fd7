package com.dordazo.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.mpt.storage.SharedPreferenceUtil;

/**
 * Keeps the user's id, name and location in the default shared preferences under the student_*
 * keys.
 */
public class CareerKhojjLogin {
    private static final String PUSH_USER_ID = "student_id";
    private static final String PUSH_USER_LOCATION = "student_location";
    private static final String PUSH_USER_NAME = "student_name";
    private static final String PREF_NOTIFICATION_COUNT = "pref_notification_count";
    private static final String PUSH_VERIFIED_USER = "is_verified";
    private String user_id, user_name, user_location, is_verify, notificationCount;
    private SharedPreferences pref;

    /**
     * Constructor of CareerKhojjLogin
     *
     * @param context
     *            Context of the application.
     **/
    public CareerKhojjLogin(Context context, String userID, String userName, String locationName) {
        user_id = userID;
        user_name = userName;
        user_location = locationName;

        // Preferences are the default file for this context, the same store the loading
        // constructor reads back.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor editor = pref.edit();
        editor.putString(PUSH_USER_ID, user_id);
        editor.putString(PUSH_USER_NAME, user_name);
        editor.putString(PUSH_USER_LOCATION, user_location);

        // apply() writes asynchronously, so a read right after may come from memory before the
        // disk write ends.
        editor.apply();
    }

    /**
     * Constructor of CareerKhojjLogin. Loads the stored values from shared
     * preferences.
     *
     * @param context
     *            Context of the application.
     **/
    public CareerKhojjLogin(Context context) {

        // Each field is loaded once here; later preference changes need the matching refresh
        // method.
        pref = PreferenceManager.getDefaultSharedPreferences(context);

        refreshUserId();
        refreshUserName();
        refreshUserLocation();
        refreshNotificationCount();
        refreshVerifiedUser();
    }

    public void refreshUserId() {
        user_id = pref.getString(PUSH_USER_ID, "");
    }

    /**
     * Method to get the Current UserID from shared preference.
     **/
    public String getUserId() {
        // Reads Constants.PrefKeys.USER_ID through SharedPreferenceUtil, not the student_id key
        // that setUserId and refreshUserId use, so a value set here is not what this returns.
        return SharedPreferenceUtil.getString(Constants.PrefKeys.USER_ID, "");
    }

    /**
     * Method to set the Current UserID in Local variable and shared preference
     * Global variable.
     **/
    public void setUserId(String userID) {
        user_id = userID;

        Editor editor = pref.edit();
        editor.putString(PUSH_USER_ID, user_id);
        editor.apply();
    }

    public void refreshUserName() {
        user_name = pref.getString(PUSH_USER_NAME, "");
    }

    /**
     * Method to get the Current UserFullName.
     **/
    public String getUserName() {
        return user_name;
    }

    /**
     * Method to set the Current UserFullName in Local variable and shared
     * preference Global variable.
     **/
    public void setUserName(String userName) {
        user_name = userName;

        Editor editor = pref.edit();
        editor.putString(PUSH_USER_NAME, user_name);
        editor.apply();
    }

    /**
     * Method to get the Verified User true or false
     **/
    public void refreshVerifiedUser() {
        // Stored as a string, so an unset flag comes back as "" rather than false.
        is_verify = pref.getString(PUSH_VERIFIED_USER, "");
    }

    public void refreshUserLocation() {
        user_location = pref.getString(PUSH_USER_LOCATION, "");
    }

    /**
     * Count is kept as a string; an empty string means none has been stored yet.
     */
    public void refreshNotificationCount() {
        notificationCount = pref.getString(PREF_NOTIFICATION_COUNT, "");
    }
}
