/*
 * Three single-letter attendance states, with ordinals in the order P, A, L.
 */
package com.dordazo.hostel.common;

public enum HostelAttendanceStatus {
    /**
     * Present
     */
    P,
    /**
     * Absent
     */
    A,
    /**
     * Leave
     */
    L
}
