/*
 * Declares Room access to the transportation_student_data table: batch insert with replace on
 * conflict, deletion of one entity or of every row, a full read, and two single-row lookups. One
 * lookup filters by userId and instituteId, the other by unique_code.
 */
package com.dordazo.transportation.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.transportation.roomDatabase.model.TransportationStudentDataEntity;

import java.util.List;

@Dao
public interface HostelUserDataEntityInterface
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TransportationStudentDataEntity> allStudentList);

    @Delete
    void delete(TransportationStudentDataEntity allStudent);

    /**
     * Unlike the attendance deleteAll, this has no filter: every stored student row is removed.
     */
    @Query("DELETE FROM transportation_student_data")
    void deleteAll();

    @Query("SELECT * FROM transportation_student_data")
    List<TransportationStudentDataEntity> getAll();

    /**
     * Returns one entity, or null when nothing matches; when several rows match, only the first is
     * returned.
     */
    @Query("SELECT * FROM transportation_student_data where userId = :userId AND instituteId = :instituteId")
    TransportationStudentDataEntity getUserByHostelIdAndInstitureId(String userId, String instituteId);

    @Query("SELECT * FROM transportation_student_data where unique_code = :userId")
    TransportationStudentDataEntity getUserByHostelIdAndInstitureId(String userId);
}
