package com.dordazo.hostel.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity;

import java.util.List;

/**
 * Data access for hostel_user_data_file. Inserts replace on conflict, and lookups are by
 * unique_code together with hostel_id or institute_id.
 */
@Dao
public interface HostelUserDataEntityInterface {

    /**
     * Existing rows with the same key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(final List<HostelUserDataEntity> hostelUserDataEntities);

    @Delete
    void delete(HostelUserDataEntity hostelUserDataEntity);

    /**
     * This removes every row in the table, with no filter.
     */
    @Query("DELETE FROM hostel_user_data_file")
    void deleteAll();

    @Query("SELECT * FROM hostel_user_data_file")
    List<HostelUserDataEntity> getAll();

    /**
     * At most one row is returned, and null when none matches. When several rows match, which one
     * is returned is not fixed.
     */
    @Query("SELECT * FROM hostel_user_data_file where hostel_id = :hostel_id AND unique_code = :unique_code limit 1")
    HostelUserDataEntity getUserByHostelIdAndInstitureId(String hostel_id, String unique_code);

    /**
     * Despite sharing the name of the method above, this overload filters on institute_id and
     * unique_code, not hostel_id, and returns every match.
     */
    @Query("SELECT * FROM hostel_user_data_file where institute_id = :institute_id AND unique_code = :unique_code")
    List<HostelUserDataEntity> getUserByHostelIdAndInstitureId(int institute_id, String unique_code);

}
