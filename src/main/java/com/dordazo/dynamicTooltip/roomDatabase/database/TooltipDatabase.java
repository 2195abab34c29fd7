/*
 * Room database over the two tooltip tables, opened lazily once per process with the application
 * context. It is reached through getInstance, which also exposes its two DAO getters.
 */
package com.dordazo.dynamicTooltip.roomDatabase.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipDataEntityInterface;
import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipInterface;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;
import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataEntity;
import com.dordazo.webserviceConstant.MyApplication;

@Database(entities = {TooltipDataBeanModel.class, TooltipDataEntity.class}, version = 1)
public abstract class TooltipDatabase extends RoomDatabase {

    private static final String DB_NAME = "tooltipDatabase.db";

    private static volatile TooltipDatabase instance;

    // Synchronized so that two threads cannot both build the database.
    public static synchronized TooltipDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static TooltipDatabase create() {
        // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room throwing.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                TooltipDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract DynamicTooltipInterface getDynamicTooltipInterface();
    public abstract DynamicTooltipDataEntityInterface getDynamicTooltipDataEntityInterface();
}
