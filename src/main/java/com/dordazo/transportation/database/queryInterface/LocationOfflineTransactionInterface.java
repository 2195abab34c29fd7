/*
 * Declares the database operations for the tbl_locationStorageForVehicle table: a batch insert
 * that replaces conflicting rows, a delete by id, a read of every row and a read of a single row.
 */
package com.dordazo.transportation.database.queryInterface;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.transportation.database.model.LocationStorageTable;

import java.util.List;

@Dao
public interface LocationOfflineTransactionInterface {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(LocationStorageTable... locationOfflineStorage);


    @Query("DELETE FROM tbl_locationStorageForVehicle WHERE id = :sendingId")
    void deleteParticularDataInLocationTable(int sendingId);


    @Query("SELECT * From tbl_locationStorageForVehicle")
    List<LocationStorageTable> getLocationRoomDatabase();


    /**
     * Has no ORDER BY, so the query does not fix which row comes back; with an empty table the
     * implementation returns null.
     */
    @Query("SELECT * FROM tbl_locationStorageForVehicle LIMIT 1")
    LocationStorageTable getLocationLogSingleData();

}
