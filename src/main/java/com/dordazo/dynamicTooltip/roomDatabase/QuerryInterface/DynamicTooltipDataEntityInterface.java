/*
 * Declares the data-access contract for the dynamic_tooltip_file table: a bulk insert that
 * replaces conflicting rows, deletion of one entity or of every row, and three reads, one
 * returning all rows, one filtering by unique_code and one returning the first row matching both
 * hostel_id and unique_code.
 */
package com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataEntity;

import java.util.List;

@Dao
public interface DynamicTooltipDataEntityInterface {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TooltipDataEntity> tooltipDataEntityList);

    @Delete
    void delete(TooltipDataEntity tooltipData);

    @Query("DELETE FROM dynamic_tooltip_file")
    void deleteAll();

    @Query("SELECT * FROM dynamic_tooltip_file")
    List<TooltipDataEntity> getAll();

    @Query("SELECT * FROM dynamic_tooltip_file where unique_code = :unique_code")
    List<TooltipDataEntity> getTooltipIdAndInstitureId(String unique_code);

    /**
     * Yields at most one row, or null when nothing matches both values.
     */
    @Query("SELECT * FROM dynamic_tooltip_file where hostel_id = :hostel_id AND unique_code = :unique_code limit 1")
    TooltipDataEntity getUserByHostelIdAndInstitureId(String hostel_id, String unique_code);
}
