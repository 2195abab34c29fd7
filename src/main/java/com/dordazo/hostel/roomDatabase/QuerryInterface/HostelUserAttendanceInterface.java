/*
 * Declares the storage operations for rows of hostel_user_attendance. Inserts of one or many rows
 * replace on conflict. Rows are deleted either as a single entity or by a pair of user ids, and
 * reads return either all rows or that same filtered subset.
 */
package com.dordazo.hostel.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.hostel.roomDatabase.model.HostelUserAttendance;

import java.util.List;

@Dao
public interface HostelUserAttendanceInterface {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HostelUserAttendance... hostelUserAttendance);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<HostelUserAttendance> hostelUserAttendanceList);

    @Delete
    void delete(HostelUserAttendance hostelUserAttendance);

    /**
     * The instituteId argument is compared with the institute_user_id column, not institute_id.
     * The lookup at the end uses the same pair of filters.
     */
    @Query("DELETE FROM hostel_user_attendance where login_user_id = :user_id AND institute_user_id = :instituteId")
    void deleteAll(String user_id,String instituteId);

    @Query("SELECT * FROM hostel_user_attendance")
    List<HostelUserAttendance> getAll();

    @Query("SELECT * FROM hostel_user_attendance where login_user_id = :user_id AND institute_user_id = :instituteId")
    List<HostelUserAttendance> getAttendanceByUserIdAndInstitureId(String user_id, String instituteId);
}
