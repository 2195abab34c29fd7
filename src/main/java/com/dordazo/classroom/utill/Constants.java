package com.dordazo.classroom.utill;

import com.dordazo.webserviceConstant.AppResources;

/**
 * Legacy PHP API bases and the screen-open markers read by the push receiver.
 */
public class Constants {
    public static final String BASE_URL = AppResources.CK_BASE_SERVER_URL;
    public static final String BASE_URL_CALENDER = AppResources.CK_BASE_SERVER_URL;

    /** Class id whose discussion screen is open, "0" when none. */
    public static String CHECK_DISCUSSION_CLASS = "0";
    /** Whether a discussion chat is open, and which one. */
    public static boolean CHECK_CHAT_OPEN = false;
    public static String CHECK_CHAT_CLASS = "0";
}
