/*
 * Extends CareerKhojjLogin with writers for a location and a verification flag, and with a logout
 * that clears the student entries. Every write goes to the default SharedPreferences and is
 * followed by the matching refresh method of the superclass.
 */
package com.dordazo.sharedpefrence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dordazo.common.CareerKhojjLogin;

/**
 * The login store that StdSessionManager mirrors into: CareerKhojjLogin's student_* entries in the
 * default shared preferences, plus the location, verification flag and logout.
 */
public class MyCC_Login extends CareerKhojjLogin {
    /**
     * Key names in the default SharedPreferences. They are shared with whatever else reads those
     * entries, so renaming one loses the stored value.
     */
    private static final String PUSH_USER_ID = "student_id";
    private static final String PUSH_USER_LOCATION = "student_location";
    private static final String PUSH_USER_NAME = "student_name";
    private static final String PUSH_VERIFIED_USER = "is_verified";
    private final SharedPreferences pref;

    public MyCC_Login(Context context) {
        super(context);
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setUserLocation(String location) {
        // apply updates the in-memory preferences at once and writes to disk later, so the refresh
        // call right after already sees the new value.
        pref.edit().putString(PUSH_USER_LOCATION, location).apply();
        refreshUserLocation();
    }

    public void setUserVerification(String status) {
        pref.edit().putString(PUSH_VERIFIED_USER, status).apply();
        refreshVerifiedUser();
    }

    /** Removes the stored login entries. */
    public void logout() {
        // All four keys are removed in one edit, so they disappear together. Nothing else in the
        // default preferences is touched.
        pref.edit().remove(PUSH_USER_ID).remove(PUSH_USER_NAME).remove(PUSH_USER_LOCATION)
                .remove(PUSH_VERIFIED_USER).apply();
        // Each of the four entries is refreshed after removal, one call per key.
        refreshUserId();
        refreshUserName();
        refreshUserLocation();
        refreshVerifiedUser();
    }
}
