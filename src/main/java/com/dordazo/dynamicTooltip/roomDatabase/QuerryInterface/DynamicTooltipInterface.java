/*
 * Declares the data-access contract for the tooltip_data_bean_model table: replacing inserts from
 * varargs or a list, deletion of one model or of every row, a read of all rows and a read filtered
 * by the key column.
 */
package com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;

import java.util.List;

@Dao
public interface DynamicTooltipInterface {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TooltipDataBeanModel... twoPointOneAddHomeModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TooltipDataBeanModel> twoPointOneAddHomeModels);

    @Delete
    void delete(TooltipDataBeanModel twoPointOneAddHomeModel);

    @Query("DELETE FROM tooltip_data_bean_model")
    void deleteAllFromTable();

    @Query("SELECT * FROM tooltip_data_bean_model")
    List<TooltipDataBeanModel> getAll();

    /**
     * key is backquoted because KEY is an SQL keyword; the int argument is compared with that
     * column.
     */
    @Query("SELECT * FROM tooltip_data_bean_model where `key` = :tooltip_id")
    List<TooltipDataBeanModel> getTooltipTitleMessage(int tooltip_id);
}
