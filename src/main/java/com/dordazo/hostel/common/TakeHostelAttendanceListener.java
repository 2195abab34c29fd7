/*
 * Single callback that hands the implementer a state given as a String.
 */
package com.dordazo.hostel.common;

public interface TakeHostelAttendanceListener {
    void onItemClick(String state);
}
