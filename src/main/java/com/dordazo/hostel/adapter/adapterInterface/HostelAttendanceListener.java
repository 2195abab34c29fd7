/*
 * Single callback that passes a mobile value, typed as Object, to the implementer.
 */
package com.dordazo.hostel.adapter.adapterInterface;

public interface HostelAttendanceListener {
    void onCall(Object mobile);
}
