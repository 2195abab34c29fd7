/*
 * Tap callback of a module tile, which receives the tile's AttendanceModuleDataFile.
 */
package com.dordazo.attendance.adapterinterface;

import com.dordazo.attendance.model.AttendanceModuleDataFile;

public interface AttendanceModuleListener {
    void onItemClick(AttendanceModuleDataFile attendanceModuleDataFile);
}
