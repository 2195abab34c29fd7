/*
 * Callbacks of the class-wise screen. One opens an attendance that was already taken; the other
 * submits one class with the absent roll numbers entered for it.
 */
package com.dordazo.attendance.adapterinterface;

import com.dordazo.attendance.model.AttendanceHistoryModel;
import com.dordazo.attendance.model.ClasswiseAttendanceModel;

import java.util.List;

public interface TakeByAbsentNoListener {
    void onViewAttendance(AttendanceHistoryModel.Info attendanceInfo);

    void onItemClick(ClasswiseAttendanceModel.ClassWiseDataModel classWiseDataModel, List<String> absentRollNoList);
}
