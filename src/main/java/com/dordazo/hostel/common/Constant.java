/*
 * Holds key names as enum constants, and name() gives each constant's text, for example TITLE.
 */
package com.dordazo.hostel.common;

public class Constant {

    public enum KeyConst {
        TITLE, KEY_HOSTEL_ID, KEY_HOSTEL_NAME, KEY_INSTITUTE_USER_ID, KEY_STUDENT_NAME;
    }
}
