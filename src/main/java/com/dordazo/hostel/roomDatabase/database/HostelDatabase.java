/*
 * Provides one process-wide Room database over two entity tables at schema version 1 and hands out
 * the two query interfaces that all reads and writes go through; getInstance builds it on first
 * call from the application context, so that context must exist before any first access.
 */
package com.dordazo.hostel.roomDatabase.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserAttendanceInterface;
import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserDataEntityInterface;
import com.dordazo.hostel.roomDatabase.model.HostelUserAttendance;
import com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity;
import com.dordazo.webserviceConstant.MyApplication;

@Database(entities = {HostelUserDataEntity.class, HostelUserAttendance.class}, version = 1)
public abstract class HostelDatabase extends RoomDatabase {

    private static final String DB_NAME = "hostelDatabase.db";

    private static volatile HostelDatabase instance;

    // Synchronized so that two threads making the first call at once cannot each build a separate
    // database.
    public static synchronized HostelDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static HostelDatabase create() {
        // allowMainThreadQueries lets every query run on the UI thread.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                HostelDatabase.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract HostelUserDataEntityInterface getHostelUserDataEntityInterface();
    public abstract HostelUserAttendanceInterface getHostelUserAttendanceInterface();
}
