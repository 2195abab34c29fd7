/*
 * Declares the Room data access operations on the offline attendance store table. They are a
 * replacing batch insert, a delete by id, a read of every row, and a read of at most one row.
 */
package com.dordazo.attendance.database.queryinterface;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;

import java.util.List;

@Dao
public interface AttendanceOfflineTransactionInterface {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(AttendanceOfflineStoreTable... placeModels);

    @Query("DELETE FROM tbl_room_attendance_offline_store where id = :id")
    void deleteSingleRecordById(int id);

    @Query("SELECT * From tbl_room_attendance_offline_store")
    List<AttendanceOfflineStoreTable> getAttendanceOfflineStoreList();

    @Query("SELECT * FROM tbl_room_attendance_offline_store LIMIT 1")
    AttendanceOfflineStoreTable getAttendanceOfflineStoreData();

}
