/*
 * Shared constants: status codes, role code strings, notification action names, and keys for
 * preferences and analytics events, grouped into nested classes. DB_PATH, BASE_URL, sound and
 * vibrate are not compile-time constants. They are computed once, when the class is first loaded,
 * from the application instance, AppResources and stored preferences, so later preference changes
 * do not reach sound or vibrate unless code reassigns them.
 */
package com.dordazo.common.utils;

import com.mpt.storage.SharedPreferenceUtil;
import com.dordazo.webserviceConstant.AppResources;
import com.dordazo.webserviceConstant.MyApplication;

public class Constants {

    public static final String APP_FOREGROUND = "app_foreground";


    /**
     * Numeric codes that callers compare with server or operation status values.
     */
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_FAIL = 500;
    /**
     * Three related notification action keys are declared on one line.
     */
    public static final String NOTIFICATION_REPLACE = "notification_replace", NOTIFICATION_DISMISS = "notification_dismiss", NOTIFICATION_READ_MESSAGE = "notification_read_message";
    /**
     * Built from the package name at class load; for a package a.b the value is
     * /data/data/a.b/databases/.
     */
    public static final String DB_PATH = "/data/data/" + MyApplication.getInstance().getPackageName() + "/databases/";
    public static final String SELECTED_INSTITUTE_NAME = "instituteName", SELECTED_INSTITUTE_ID = "instituteId";
    /**
     * Role codes are strings so they can be compared with the stored role preference;
     * CommonUtil.redirectToBack compares against the literal "4", the same value as ROLE_PARENT.
     */
    public static final String ROLE_ADMIN = "1";
    public static final String ROLE_FACULTY = "2";
    public static final String ROLE_STUDENT = "3";
    public static final String ROLE_PARENT = "4";
    public static final String ROLE_SUPER_ADMIN = "5";

    public static final String SMS_ID = "myclas";


    /**
     * Not final: it copies the server URL when the class loads, and reassigning it later does not
     * change AppResources.
     */
    public static String BASE_URL = AppResources.CK_BASE_SERVER_URL;
    /**
     * Keys "sound1" and "vibrate1" default to true when nothing is stored.
     */
    public static boolean sound = SharedPreferenceUtil.getBoolean
            ("sound1", true);
    public static boolean vibrate = SharedPreferenceUtil.getBoolean
            ("vibrate1", true);


    /**
     * An inner class that holds only compile-time constants, so the values are read as
     * Constants.Events.NAME without an instance. Its PREF_USER_ID value "UserId" differs from
     * PrefKeys.PREF_USER_ID "user_id", so the two cannot be swapped.
     */
    public class Events {
        public static final String PREF_INSTITUTE_NAME = "UserInstitute";
        public static final String PREF_USER_ID = "UserId";
        public static final String PREF_USER_CITY = "UserCity";
        public static final String PREF_USER_NAME = "UserName";
        public static final String PREF_INSTITUTE_PAGE = "Institute detail page";
        public static final String PREF_APP_LAUNCH = "App launch";
        public static final String PREF_NOTIFICATION_PAGE = "Notification page";
        public static final String PREF_SEARCH = "Search button";
        public static final String PREF_CALENDER_PAGE = "Calendar page";
        public static final String PREF_DATE_DETAIL = "Date detail page";
        public static final String PREF_ATTCH_DETAIL = "Attachments detail page";
        public static final String PREF_ADD_DISCUSSION_PAGE = "Add Discussion page";
        public static final String PREF_TAKE_ATTENDANCE = "Take Attendance";
        public static final String PREF_ACTUAL_TAKE_ATTENDANCE = "Actual attendance take";

        /**
         * Each value is a readable event label, and the exact text, spaces included, is what gets
         * recorded.
         */
        public static final String PREF_STUDENT_RESULT_SHARE = "Student Result Share";

        public static final String PREF_CLASS_PAGE = "Class page";
        public static final String PREF_OTHER_CLASS_TAB = "Other class TAB";
        public static final String PREF_SEND_RESULT = "Actual result send";
        public static final String PREF_DOWNLOAD_RESULT = "Actual send report";
        public static final String PREF_MEMBER_PAGE = "Member page";
        public static final String PREF_WATCHLIST_PAGE = "Watchlist page";
        public static final String PREF_GALLERY_LIST = "Gallery";
        public static final String PREF_GALLERY_DETAIL = "Gallery detail page";
        public static final String PREF_EVENT__DETAIL_PAGE = "Event detail page";
        public static final String PREF_LIBRARY_DETAIL_PAGE = "Library detail page";
        public static final String PREF_HOMEWORK_DETAIL_PAGE = "Homework detail";
        public static final String PREF_NOTE_DETAIL_PAGE = "Note detail  page";
        public static final String PREF_RESULT_DETAIL_PAGE = "Result detail page";
        public static final String PREF_DISCUSSION_PAGE = "Discussion page";
        public static final String PREF_DISCUSSION_DETAIL_PAGE = "Discussion detail page";
        public static final String PREF_QUIZ_PAGE_TAB = "Quiz page tab";
        public static final String PREF_QUIZ_START_PAGE = "Quiz start page";
        public static final String PREF_CREATE_SEND_REPORT = "Send report";
        public static final String PREF_RESULT_ANALYSIS = "Result Analysis";
        public static final String PREF_ATTENDANCE_ANALYSIS = "Attendance Analysis";
        /**
         * Label for screens opened from a notification rather than from inside the app.
         */
        public static final String PREF_REDITECT_NOTIFICATION = "Redirect from notification";
        public static final String PREF_PROFILE_VIEW = "profile pic view";
        public static final String PREF_LIBRARY_TAB = "Library page tab";
        public static final String PREF_PRACTICE_TAB = "Practice page tab";
        public static final String PREF_PRACTICE_OPEN = "Practice Open";
        public static final String PREF_PRACTICE_DOWNLOAD = "Practice test download";
        public static final String PREF_DONT_SEND_SMS = "Dont send app sms checkbox";
        public static final String PREF_ADD_WATCHLIST_DIS = "Add to watchlist activity in discussion";
        public static final String PREF_ADD_WATCHLIST_STORE = "Add to watchlist activity in store";
        /**
         * The PREF_PARENT group labels the parent dashboard launch and each of its sections.
         */
        public static final String PREF_PARENT = "Parent dashboard launch";
        public static final String PREF_PARENT_ATT = "Parent Dashboard Attendance Anaysis";
        public static final String PREF_PARENT_RESULT = "Parent Dashboard Result Analysis";
        public static final String PREF_PARENT_GALLERY = "Parent Dashboard Gallery";
        public static final String PREF_PARENT_HOMEWORK = "Parent Dashboard Homework";
        public static final String PREF_PARENT_CALENDER = "Parent Dashboard Calendar";
        /**
         * From here the labels cover actions such as deleting, creating and joining rather than
         * page views.
         */
        public static final String PREF_DELETE_POST = "delete post";
        public static final String PREF_DASHBOARD = "Dashboard";
        public static final String PREF_SETTING = "Settings";
        public static final String PREF_CREATE_CLASS = "Create Class";
        public static final String PREF_JOIN_CLASS = "Join class";

        /**
         * Action labels for library downloads and for creating topics, events and notes.
         */
        public static final String PREF_DOWNLOAD_MATERIAL = "download material from library";
        public static final String PREF_POST_TOPIC = "Topic POST";
        public static final String PREF_CREATE_EVENT = "Create event";
        public static final String PREF_CREATE_NOTE = "Create Note";
        public static final String PREF_CALENDER_PLUS_BUTTON = "Calendar Plus Button";
    }

    /**
     * Keys for stored user, class and test state. Names and values differ in places, for example
     * PREF_IN_TEST stores under "in_time", so lookups have to use the constant and not a string
     * built from its name.
     */
    public class PrefKeys {
        public static final String PREF_CLASS_ID = "class_id";
        public static final String PREF_CLASS_NAME = "class_name";
        public static final String PREF_USER_ID = "user_id";
        public static final String PREF_TEST_ID = "test_id";
        public static final String PREF_TEST_NAME = "test_name";
        public static final String PREF_TEST_DURATION = "test_duration";
        public static final String PREF_TEST_END_TIME = "test_end_time";
        public static final String PREF_IN_TEST = "in_time";
        public static final String PREF_TEST_QUESTIONS = "test_questions";
        public static final String PREF_ANS = "ans";
        public static final String PREF_RESULT = "result";
        public static final String PREF_RESCORE = "rescore";
        public static final String PREF_TEST_GIVEN = "test_given";
        /**
         * Key under which the access token string is stored.
         */
        public static final String PREF_ACCESS_TOKEN = "accessToken";
        public static final String IS_PREMIUM = "is_premium";
        public static final String IS_ADMIN = "is_admin";
        public static final String IS_MEMBER = "is_member";
        public static final String MULTI_INSTITUTE_RESPONSE = "multi_institute_response";
        public static final String INSTITUTE_NAME_ARRAY = "institute_name_array";
    }

    /**
     * Keys that pair the selected academic year and department, each with an id and a display
     * name.
     */
    public class SelectedYearDept {
        public static final String SELECTED_YEAR_ID = "selected_year_id";
        public static final String SELECTED_YEAR_NAME = "selected_year_name";
        public static final String SELECTED_DEPT_ID = "selected_dept_id";
        public static final String SELECTED_DEPT_NAME = "selected_dept_name";
    }
}
