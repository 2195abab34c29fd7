package com.dordazo.hostel.common;

/**
 * Renaming or reordering the constants changes both name() and ordinal(), so anything that stores
 * or compares either one would break.
 */
public enum HostelModuleEnum {
    /**
     * hostel in out
     */
    INOUT,
    /**
     * hostel in out history
     */
    INOUT_HISTORY,
    /**
     * hostel directory
     */
    HOSTEL_DIRECTORY,
    /**
     * hostel send message
     */
    SMS_MESSAGE,
    /**
     * take hostel attendance
     */
    TAKE_HOSTEL_ATTENDANCE,
    /**
     * student leave gate pass
     */
    LEAVE_GATE_PASS;

}
