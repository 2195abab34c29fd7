/*
 * Single-method callback that passes one AudienceResponse to whoever handles the call action.
 */
package com.dordazo.attendance.adapterinterface;

import com.dordazo.calenderModule.AudienceResponse;

public interface AttendanceCallListener {
    void onCall(AudienceResponse audienceResponse);
}
