/*
 * Room database holding the single offline attendance table. It is built lazily as one
 * process-wide instance on the application context.
 */
package com.dordazo.attendance.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;
import com.dordazo.attendance.database.queryinterface.AttendanceOfflineTransactionInterface;
import com.dordazo.webserviceConstant.MyApplication;

/**
 * Room database of the class attendances waiting for upload.
 */
@Database(entities = {AttendanceOfflineStoreTable.class}, version = 1)
public abstract class AttendanceDB extends RoomDatabase {

    // Name of the SQLite file that Room creates in the app's database directory.
    private static final String DB_NAME = "attendanceDatabase.db";

    private static volatile AttendanceDB instance;

    // Synchronized so two first callers cannot each build a database; every later call returns the
    // cached instance.
    public static synchronized AttendanceDB getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    private static AttendanceDB create() {
        // Main-thread queries are allowed, so the DAO can be called from UI code without switching
        // threads.
        return Room.databaseBuilder(MyApplication.getAppContext(),
                AttendanceDB.class,
                DB_NAME).allowMainThreadQueries()
                .build();
    }

    public abstract AttendanceOfflineTransactionInterface getAttendanceOfflineTransactionInterface();
}
