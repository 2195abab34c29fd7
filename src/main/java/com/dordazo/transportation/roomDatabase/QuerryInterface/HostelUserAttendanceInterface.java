/*
 * Declares the Room data-access contract for the transportation_student_attendance table: single
 * or batch inserts that replace rows on conflict, deletion of one entity, deletion and reading of
 * the rows matching a login_user_id and institute_id pair, and an unfiltered read of every row.
 */
package com.dordazo.transportation.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance;

import java.util.List;

@Dao
public interface HostelUserAttendanceInterface
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TransportationStudentAttendance ... allAttendanceList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TransportationStudentAttendance> allAttendanceList);

    @Delete
    void delete(TransportationStudentAttendance allAttendance);

    /**
     * Removes only rows whose login_user_id and institute_id both equal the arguments; rows of any
     * other user or institute stay in the table.
     */
    @Query("DELETE FROM transportation_student_attendance where login_user_id = :userId AND institute_id = :instituteId")
    void deleteAll(String userId, String instituteId);

    @Query("SELECT * FROM transportation_student_attendance")
    List<TransportationStudentAttendance> getAll();

    @Query("SELECT * FROM transportation_student_attendance where login_user_id = :userId AND institute_id = :instituteId")
    List<TransportationStudentAttendance> getAttendanceByUserIdAndInstitureId(String userId, String instituteId);

}
