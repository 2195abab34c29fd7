/*
 * Provides the single app-wide Room database for the transportation student data and attendance
 * tables. getInstance builds it from the application context on first use, and callers take the
 * two query interfaces from the abstract accessors that Room implements.
 */
package com.dordazo.transportation.roomDatabase.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserAttendanceInterface;
import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserDataEntityInterface;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentDataEntity;
import com.dordazo.webserviceConstant.MyApplication;

@Database(entities = {TransportationStudentDataEntity.class, TransportationStudentAttendance.class}, version = 1)
public abstract class TransportationDatabase extends RoomDatabase {

    // Name of the database file on disk; changing it makes the app open a new, empty file.
    private static final String DB_NAME = "transportationDatabase.db";

    private static volatile TransportationDatabase instance;

    // The method is synchronized, so callers racing on the first access still build only one
    // instance.
    public static synchronized TransportationDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static TransportationDatabase create() {
        // Room normally throws when a query runs on the main thread; allowMainThreadQueries turns
        // that check off for every query interface of this database.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                TransportationDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract HostelUserDataEntityInterface getHostelUserDataEntityInterface();
    public abstract HostelUserAttendanceInterface getHostelUserAttendanceInterface();
}
