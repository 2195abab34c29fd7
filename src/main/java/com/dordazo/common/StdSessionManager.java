/*
 * Keeps the logged-in user's session and profile as string entries in a private preferences file,
 * and provides static typed helpers over the app's default preferences. One SharedPreferences and
 * one Editor are opened in the constructor and shared by the instance methods, and each setter
 * stages its value and commits at once. Some setters also mirror the value into MyCC_Login, and
 * the login and logout paths also update the SharedPreferenceUtil store. checkLogin reads the
 * login flag to decide whether to redirect, logoutUser clears both stores while carrying three
 * values across, and getUserDetails reads the profile back as a map.
 */
package com.dordazo.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.Utils.SharedPreferenceManager;
import com.dordazo.authenticationModule.AuthenticationLoginActivity;
import com.dordazo.calenderModule.ParentDashboardNew.DashboardActivity;
import com.dordazo.sharedpefrence.MyCC_Login;

import java.util.HashMap;

public class StdSessionManager {
    // Sharedpref file name
    private static final String PREFER_NAME = "Student Details";
    public static final String ISADMIN = "isadmin";
    public static final String CLASS_CREATE = "class_create";
    public static final String CAN_DISCUSS = "can_discuss";
    public static final String NOTIFICATION_COUNT="notification_count";

    // All Shared Preferences Keys

    private static final String IS_USER_LOGIN = "IsUserLoggedIn";
    /**
     * Key names inside the "Student Details" file; the same constants are the keys of the map
     * returned by getUserDetails.
     */
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_NAME = "name";
    public static final String KEY_PROPIC = "propic";
    public static final String KEY_CITY = "city";
    public static final String KEY_CITY_ID = "cityid";
    public static final String KEY_HOBBIES = "hobbies";
    public static final String KEY_AWARDS = "awards";
    public static final String KEY_EXAM = "exam";
    public static final String KEY_PREFERRED_CAREER = "preferred career";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_COUNTRY_ID = "countryid";
    public static final String KEY_STATE = "state";
    public static final String KEY_ROLE_NAME = "role_name";
    public static final String KEY_ACTIVITY = "activity";
    public static final String KEY_FAV_SUB = "fav sub";
    public static final String KEY_INCOME = "income";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_IS_VERIFIED = "is_verified";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_STD = "std";
    public static final String KEY_BOARD = "board";
    public static final String KEY_SCHOOL = "school";
    public static final String KEY_ID = "id";
    /**
     * INSTITUTE_ID and KEY_INST_ID are the same string, so createInstituteId writes the very entry
     * that getUserDetails returns under KEY_INST_ID.
     */
    public static final String INSTITUTE_ID = "institute_id";
    public static final String KEY_INST_NAME = "institute_name";
    public static final String KEY_INST_ID = "institute_id";
    // Shared preferences
    SharedPreferences stdpref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    /**
     * Second login store that receives the user id, name, city and verification status from this
     * class, and is logged out in logoutUser.
     */
    MyCC_Login ckLogin;
    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Constructor
    public StdSessionManager(Context context) {
        this._context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the file can be read only by this app.
        stdpref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        ckLogin = new MyCC_Login(_context);
        // This single editor is reused by every instance method; because staged changes build up
        // in it, each method commits before it returns.
        editor = stdpref.edit();
    }

    /**
     * Create login session
     */
    public void createUserLoginSession(String mobile, String id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);


        // Storing mobile and id in pref
        editor.putString(KEY_MOBILE, mobile);
        // The login flag, mobile and id are written together by the one commit below; the id is
        // also handed to MyCC_Login first.
        editor.putString(KEY_ID, id);
        ckLogin.setUserId(id);
        editor.commit();
        // The mobile number is also written to the SharedPreferenceUtil store, which needs save()
        // to persist it.
        SharedPreferenceUtil.putValue("mobile",mobile);
        SharedPreferenceUtil.save();
    }

    /**
     * Name, city and verification status are also mirrored into MyCC_Login; the other single-field
     * setters below write only this file.
     */
    public void createUserName(String name) {
        editor.putString(KEY_NAME, name);
        ckLogin.setUserName(name);
        editor.commit();
    }

    public void createUserCity(String city) {
        editor.putString(KEY_CITY, city);
        ckLogin.setUserLocation(city);
        editor.commit();
    }

    public void userVerifiedorNot(String user_status) {
        editor.putString(KEY_IS_VERIFIED, user_status);
        ckLogin.setUserVerification(user_status);
        editor.commit();
    }

    public void createUserPic(String propic) {
        editor.putString(KEY_PROPIC, propic);
        editor.commit();
    }

    public void createInstituteId(String inst_id) {
        editor.putString(INSTITUTE_ID, inst_id);
        editor.commit();
    }

    public void createInstituteName(String inst_name) {
        editor.putString(KEY_INST_NAME, inst_name);
        editor.commit();
    }

    public void createUserRoleName(String role_name) {
        editor.putString(KEY_ROLE_NAME, role_name);
        editor.commit();
    }

    public void createUserStd(String std) {
        editor.putString(KEY_STD, std);
        editor.commit();
    }

    public void createUserBoard(String board) {
        editor.putString(KEY_BOARD, board);
        editor.commit();
    }

    public void createUserSchool(String school) {
        editor.putString(KEY_SCHOOL, school);
        editor.commit();
    }

    public void createUserActivity(String activity) {
        editor.putString(KEY_ACTIVITY, activity);
        editor.commit();
    }

    public void createUserPrecareer(String precareer) {
        editor.putString(KEY_PREFERRED_CAREER, precareer);
        editor.commit();
    }

    public void createUserAwards(String awards) {
        editor.putString(KEY_AWARDS, awards);
        editor.commit();
    }

    public void createUserIncome(String income) {
        editor.putString(KEY_INCOME, income);
        editor.commit();
    }

    public void createUserFav_sub(String fav_sub) {
        editor.putString(KEY_FAV_SUB, fav_sub);
        editor.commit();
    }

    public void createUserHobbies(String hobbies) {
        editor.putString(KEY_HOBBIES, hobbies);
        editor.commit();
    }

    public void createUserState(String state) {
        editor.putString(KEY_STATE, state);
        editor.commit();
    }

    public void createUserExam(String exam) {
        editor.putString(KEY_EXAM, exam);
        editor.commit();
    }

    public void createUserCountry(String country) {
        editor.putString(KEY_COUNTRY, country);
        editor.commit();
    }

    public void createUserPhone(String phone) {
        editor.putString(KEY_PHONE, phone);
        editor.commit();
    }

    /**
     * Returns true when the user is not logged in, after starting DashboardActivity as a new task
     * with IsOfflineDataCalled set to 0. Returns false and starts nothing when the flag is set.
     */
    public boolean checkLogin() {
        if (!this.isUserLoggedIn()) {
            Intent i = new Intent(_context, DashboardActivity.class).putExtra("IsOfflineDataCalled",0);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
            return true;
        }
        return false;
    }

    /**
     * Reads the flag set by createUserLoginSession; a missing flag, as after logoutUser clears the
     * file, counts as logged out.
     */
    public boolean isUserLoggedIn() {
        return stdpref.getBoolean(IS_USER_LOGIN, false);
    }

    public void logoutUser() {
        // keep these values across the clear
       String registrationCons = SharedPreferenceUtil.getString("registration_cons", "0");
        String fcm_token = SharedPreferenceUtil.getString("fcmToken","");
        String class_ui_flag = SharedPreferenceUtil.getString("class_ui_flag","");

        // Removes every entry of the "Student Details" file, the login flag included; the default
        // preferences used by the static helpers are a separate store and are not cleared here.
        editor.clear();
        editor.commit();

        SharedPreferenceManager objSharedPreferenceManager = new SharedPreferenceManager();
        // Both last-sync dates are reset to empty strings.
        objSharedPreferenceManager.setPrefRightsLastSyncDate("");
        objSharedPreferenceManager.setPrefInstituteLastSyncDate("");

        // The three values read at the top are written back only after the clear and first save,
        // so they survive it. A value that was never set comes back as its default: "0" for
        // registration_cons and an empty string for the others.
        SharedPreferenceUtil.clear();
        SharedPreferenceUtil.save();
        SharedPreferenceUtil.putValue("class_ui_flag",class_ui_flag);
        SharedPreferenceUtil.putValue("registration_cons",registrationCons);
        SharedPreferenceUtil.putValue("fcmToken",fcm_token);
        SharedPreferenceUtil.save();

        ckLogin.logout();

        // After logout redirect user to the login screen
        Intent i = new Intent(_context, AuthenticationLoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task, removing the
        // activities already on the back stack.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        _context.startActivity(i);
    }

    /**
     * Builds a map of 23 profile and institute entries, and any entry never stored maps to null.
     * The mobile number and verification status are stored by this class but are not part of the
     * map.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_ID, stdpref.getString(KEY_ID, null));
        user.put(KEY_NAME, stdpref.getString(KEY_NAME, null));
        user.put(KEY_PROPIC, stdpref.getString(KEY_PROPIC, null));
        user.put(KEY_CITY, stdpref.getString(KEY_CITY, null));
        user.put(KEY_ACTIVITY, stdpref.getString(KEY_ACTIVITY, null));
        user.put(KEY_AWARDS, stdpref.getString(KEY_AWARDS, null));
        user.put(KEY_BOARD, stdpref.getString(KEY_BOARD, null));
        user.put(KEY_COUNTRY, stdpref.getString(KEY_COUNTRY, null));
        user.put(KEY_EMAIL, stdpref.getString(KEY_EMAIL, null));
        user.put(KEY_EXAM, stdpref.getString(KEY_EXAM, null));
        user.put(KEY_HOBBIES, stdpref.getString(KEY_HOBBIES, null));
        user.put(KEY_INCOME, stdpref.getString(KEY_INCOME, null));
        user.put(KEY_FAV_SUB, stdpref.getString(KEY_FAV_SUB, null));
        user.put(KEY_PHONE, stdpref.getString(KEY_PHONE, null));
        user.put(KEY_PREFERRED_CAREER, stdpref.getString(KEY_PREFERRED_CAREER, null));
        user.put(KEY_SCHOOL, stdpref.getString(KEY_SCHOOL, null));
        user.put(KEY_STATE, stdpref.getString(KEY_STATE, null));
        user.put(KEY_STD, stdpref.getString(KEY_STD, null));
        user.put(KEY_SUCCESS, stdpref.getString(KEY_SUCCESS, null));
        user.put(KEY_MESSAGE, stdpref.getString(KEY_MESSAGE, null));
        user.put(KEY_INST_NAME, stdpref.getString(KEY_INST_NAME, null));
        user.put(KEY_INST_ID, stdpref.getString(KEY_INST_ID, null));
        user.put(KEY_ROLE_NAME, stdpref.getString(KEY_ROLE_NAME, null));

        // When Utility.isNull reports no user id in MyCC_Login, the id stored in this file is
        // copied into it, so the two stores agree after a read.
        if (Utility.isNull(ckLogin.getUserId())) {
            ckLogin.setUserId(user.get(KEY_ID));
        }
        // return user
        return user;
    }

    /**
     * Store the user's profile
     */
    public void createUserProfile(String city, String std, String board, String school, String activity,
                                  String awards, String exam, String preferredcareer, String income, String fav_sub, String hobbies,
                                  String name, String email, String country, String state, String phone, String propic, String id,
                                  String success, String message) {
        // Storing profile in pref
        editor.putString(KEY_CITY, city);
        // Together with the city above, all twenty profile fields are staged and then written by
        // one commit. Unlike createUserName and createUserCity, nothing is mirrored into
        // MyCC_Login.
        editor.putString(KEY_STD, std);
        editor.putString(KEY_BOARD, board);
        editor.putString(KEY_SCHOOL, school);
        editor.putString(KEY_ACTIVITY, activity);
        editor.putString(KEY_AWARDS, awards);
        editor.putString(KEY_EXAM, exam);
        editor.putString(KEY_PREFERRED_CAREER, preferredcareer);
        editor.putString(KEY_INCOME, income);
        editor.putString(KEY_FAV_SUB, fav_sub);
        editor.putString(KEY_HOBBIES, hobbies);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_COUNTRY, country);
        editor.putString(KEY_STATE, state);
        editor.putString(KEY_PHONE, phone);
        editor.putString(KEY_PROPIC, propic);
        editor.putString(KEY_SUCCESS, success);
        editor.putString(KEY_MESSAGE, message);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_ID, id);

        // commit changes
        editor.commit();
    }


    /**
     * The static helpers use the app's default preferences, not the "Student Details" file, so
     * getUserDetails does not see these values and the editor.clear in logoutUser does not remove
     * them. Each setter commits at once.
     */
    public static void setPreference(Context c, String key, boolean value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor edit = preference.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * def is returned only when the key is absent.
     */
    public static boolean getPreference(Context c, String key, boolean def) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        return preference.getBoolean(key, def);
    }

    public static void setPreference(Context c, String key, int value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor edit = preference.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * A stored int is returned as is, and def is returned when nothing is stored. A value stored
     * as a string is parsed. A non-numeric stored string throws NumberFormatException.
     */
    public static int getPreference(Context c, String key, int def) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);

        try {
            return preference.getInt(key, def);
        } catch (ClassCastException e) {
            // For example, a value stored as the string "42" makes getInt throw
            // ClassCastException, and this branch parses it to 42.
            String val = preference.getString(key, def + "");
            return Integer.parseInt(val);
        }
    }

    public static void setPreference(Context c, String key, float value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor edit = preference.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    /**
     * Unlike the int getter, a value stored under another type is not converted; the
     * ClassCastException from getFloat reaches the caller.
     */
    public static float getPreference(Context c, String key, float def) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        return preference.getFloat(key, def);
    }

    public static void setPreference(Context c, String key, long value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor edit = preference.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /**
     * As with the float getter, a value stored under another type makes getLong throw
     * ClassCastException, which is not caught.
     */
    public static long getPreference(Context c, String key, long def) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        return preference.getLong(key, def);
    }


    /**
     * A numeric string stored here can later be read back by the int getter through its string
     * fallback.
     */
    public static void setPreference(Context c, String key, String value) {

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public static String getPreference(Context c, String key, String def) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        return preference.getString(key, def);
    }

}
