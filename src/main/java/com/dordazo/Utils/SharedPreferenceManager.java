/*
 * Reads and writes app-wide flags, tokens and sync markers in one private SharedPreferences file,
 * opened through the application context each time an instance is built. Every getter supplies a
 * fallback for a key never written: false for flags, 0 for ints, null for the FCM token, and an
 * empty string for the sync dates and the settings response. Setters commit with apply(), which
 * updates the in-memory values at once and writes to disk in the background, so a read right after
 * a set already sees the new value. clearAllOfflineLastSync resets the sync markers so later reads
 * return the empty fallback again.
 */
package com.dordazo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordazo.webserviceConstant.MyApplication;

public class SharedPreferenceManager {
    /**
     * An instance field, but every instance uses the same name and so shares one file; changing
     * the name would make already stored values unreachable.
     */
    private String PREFERENCE_NAME = "GlobalSharedPreference";
    /**
     * Key strings are public so other code can refer to the same entries; changing a key's value
     * loses whatever was stored under the old one.
     */
    public static final String PREF_FCM_TOKEN_UPDATED = "fcmTokenUpdated";
    public static final String PREF_FCM_TOKEN = "fcmToken";
    public static final String PREF_VERSION_CODE = "versionCode";
    public static final String PREF_CAPTCHA_VERIFICATION = "user_Verification";
    public static final String PREF_RIGHTS_LAST_SYNC = "rights_last_sync_date";
    public static final String PREF_INSTITUTE_LAST_SYNC = "institute_last_sync_date";
    public static final String PREF_DASHBOARD_SLIDER_LAST_SYNC = "dashboard_slider_last_sync_date";
    public static final String PREF_DASHBOARD_ANNOUNCEMENT_LAST_SYNC = "dashboard_announcement_last_sync_date";
    public static final String PREF_CHECK_GENERAL_SETTINGS_LAST_SYNC = "check_general_settings_sync_date";
    public static final String PREF_CHECK_GENERAL_SETTINGS_RESPONSE = "check_general_settings_response";
    public static final String T_DASHBOARD_REFRESH = "t_dashboard_refresh";
    public static final String VERSION109FIRSTTIMECLEAR = "Version_109_First_Time_Clear";
    public static final String DASHBOARD_OPENED = "dashboard_opened";
    public static final String OVERLAY_PERMISSION_DENIED = "overlay_permission_denied";
    private SharedPreferences mSharedPreferences;

    /**
     * Depends on MyApplication.getAppContext() returning a context at construction time.
     */
    public SharedPreferenceManager() {
        mSharedPreferences = MyApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Declared as a boxed Boolean, but it is never null here because the default false is applied.
     */
    public Boolean getFcmTokenUpdated() {
        return mSharedPreferences.getBoolean(PREF_FCM_TOKEN_UPDATED, false);
    }

    public void setFcmTokenUpdated(Boolean fcmTokenUpdated) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_FCM_TOKEN_UPDATED, fcmTokenUpdated);
        editor.apply();
    }

    public String getFcmToken() {
        // null, not an empty string, means no token has been stored.
        return mSharedPreferences.getString(PREF_FCM_TOKEN, null);
    }

    public void setFcmToken(String fcmToken) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_FCM_TOKEN, fcmToken);
        editor.apply();
    }

    public int getVersionCode() {
        // 0 means no version code has been stored.
        return mSharedPreferences.getInt(PREF_VERSION_CODE, 0);
    }

    public void setVersionCode(int versionCode) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREF_VERSION_CODE, versionCode);
        editor.apply();
    }

    /**
     * Kept as an int rather than a boolean; 0 is returned before any value is set.
     */
    public int getVerification() {
        return mSharedPreferences.getInt(PREF_CAPTCHA_VERIFICATION, 0);
    }

    public void setVerification(int verification) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(PREF_CAPTCHA_VERIFICATION, verification);
        editor.apply();
    }

    /**
     * The date string is stored as given, with no format check. The empty string that
     * clearAllOfflineLastSync writes reads back the same as a value that was never set.
     */
    public void setPrefRightsLastSyncDate(String rightsLastSyncDate) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_RIGHTS_LAST_SYNC, rightsLastSyncDate);
        editor.apply();
    }

    public void setPrefInstituteLastSyncDate(String instituteLastSyncDate) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_INSTITUTE_LAST_SYNC, instituteLastSyncDate);
        editor.apply();
    }

    public String getPrefRightsLastSyncDate() {
        return mSharedPreferences.getString(PREF_RIGHTS_LAST_SYNC, "");
    }

    public String getPrefInstituteLastSyncDate() {
        return mSharedPreferences.getString(PREF_INSTITUTE_LAST_SYNC, "");
    }

    public String getPrefDashboardSliderLastSyncDate() {
        return mSharedPreferences.getString(PREF_DASHBOARD_SLIDER_LAST_SYNC, "");
    }

    public void setPrefDashboardSliderLastSyncDate(String text) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_DASHBOARD_SLIDER_LAST_SYNC, text);
        editor.apply();
    }

    public String getPrefDashboardAnnouncementLastSyncDate() {
        return mSharedPreferences.getString(PREF_DASHBOARD_ANNOUNCEMENT_LAST_SYNC, "");
    }

    public void setPrefDashboardAnnouncementLastSyncDate(String text) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_DASHBOARD_ANNOUNCEMENT_LAST_SYNC, text);
        editor.apply();
    }

    public String getPrefCheckGeneralSettingsLastSyncDate() {
        return mSharedPreferences.getString(PREF_CHECK_GENERAL_SETTINGS_LAST_SYNC, "");
    }

    public void setPrefCheckGeneralSettingsLastSyncDate(String text) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_CHECK_GENERAL_SETTINGS_LAST_SYNC, text);
        editor.apply();
    }

    /**
     * Holds the raw response text; clearAllOfflineLastSync does not reset it.
     */
    public String getPrefCheckGeneralSettingsResponse() {
        return mSharedPreferences.getString(PREF_CHECK_GENERAL_SETTINGS_RESPONSE, "");
    }

    public void setPrefCheckGeneralSettingsResponse(String text) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(PREF_CHECK_GENERAL_SETTINGS_RESPONSE, text);
        editor.apply();
    }

    public boolean getPrefDashboardRefresh() {
        return mSharedPreferences.getBoolean(T_DASHBOARD_REFRESH, false);
    }

    public void setPrefDashboardRefresh(boolean Refresh) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(T_DASHBOARD_REFRESH, Refresh);
        editor.apply();
    }

    /**
     * Returns false on a fresh preferences file until it is set to true.
     */
    public boolean getPrefVersion109FirstTimeClear() {
        return mSharedPreferences.getBoolean(VERSION109FIRSTTIMECLEAR, false);
    }

    public void setPrefVersion109FirstTimeClear(boolean firstTimeClear) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(VERSION109FIRSTTIMECLEAR, firstTimeClear);
        editor.apply();
    }

    public boolean isDashboardOpened() {
        return mSharedPreferences.getBoolean(DASHBOARD_OPENED, false);
    }

    public void setDashboardOpened(boolean dashboardOpened) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(DASHBOARD_OPENED, dashboardOpened);
        editor.apply();
    }

    /**
     * Whatever the parameter's name, the value is stored under OVERLAY_PERMISSION_DENIED;
     * clearAllOfflineLastSync resets it to false.
     */
    public void setOverlayPermissionDenied(boolean dashboardOpened) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(OVERLAY_PERMISSION_DENIED, dashboardOpened);
        editor.apply();
    }

    public boolean isOverlayPermissionDenied() {
        return mSharedPreferences.getBoolean(OVERLAY_PERMISSION_DENIED, false);
    }

    /**
     * Issues six separate apply() edits rather than one batch. Resets the five last-sync dates to
     * "" and the overlay flag to false, leaving the FCM token, version code, verification value,
     * settings response and dashboard flags unchanged.
     */
    public void clearAllOfflineLastSync() {
        setPrefRightsLastSyncDate("");
        setPrefInstituteLastSyncDate("");
        setPrefDashboardSliderLastSyncDate("");
        setPrefDashboardAnnouncementLastSyncDate("");
        setPrefCheckGeneralSettingsLastSyncDate("");
        setOverlayPermissionDenied(false);
    }
}
