/*
 * Provides one Room database of stored vehicle locations for the whole process, built lazily on
 * first use from the application context.
 */
package com.dordazo.transportation.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.transportation.database.model.LocationStorageTable;
import com.dordazo.transportation.database.queryInterface.LocationOfflineTransactionInterface;
import com.dordazo.webserviceConstant.MyApplication;

@Database(entities = {LocationStorageTable.class}, version = 1)
public abstract class LocationRoomDatabase extends RoomDatabase {

    private static final String DB_NAME = "locationDatabase.db";

    private static volatile LocationRoomDatabase instance;

    // synchronized makes concurrent first calls build only one instance; later calls return the
    // cached one.
    public static synchronized LocationRoomDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static LocationRoomDatabase create() {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread
        // check.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                LocationRoomDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract LocationOfflineTransactionInterface getLocationOfflineTransactionInterface();
}
