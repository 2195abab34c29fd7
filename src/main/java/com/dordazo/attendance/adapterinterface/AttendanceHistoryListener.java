/*
 * Row callbacks of the history list; a tap and a long press each receive that row's Info.
 */
package com.dordazo.attendance.adapterinterface;

import com.dordazo.attendance.model.AttendanceHistoryModel;

public interface AttendanceHistoryListener {
    void onItemClick(AttendanceHistoryModel.Info attendanceInfo);

    void onItemLongClick(AttendanceHistoryModel.Info attendanceInfo);
}
