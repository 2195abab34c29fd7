/*
 * Thin facade over the shared database: each method fetches the singleton database and delegates
 * to one of its two query interfaces, so it keeps no state and every call runs synchronously on
 * the calling thread, which the database allows even on the main thread.
 */
package com.dordazo.hostel.roomDatabase.databaseManager;

import com.dordazo.hostel.roomDatabase.database.HostelDatabase;
import com.dordazo.hostel.roomDatabase.model.HostelUserAttendance;
import com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity;

import java.util.ArrayList;
import java.util.List;

public class RoomHostelDatabaseManager {

    private static final String TAG = RoomHostelDatabaseManager.class.getSimpleName();

    private static volatile RoomHostelDatabaseManager instance;

    /**
     * Synchronized lazy creation keeps a single manager; it wraps no data, so the single instance
     * only avoids repeated allocation.
     */
    public static synchronized RoomHostelDatabaseManager getInstance() {
        if (instance == null) {
            instance = new RoomHostelDatabaseManager();
        }
        return instance;
    }

    public void setHostelUserData(List<HostelUserDataEntity> listHostelUserData) {
        HostelDatabase.getInstance().getHostelUserDataEntityInterface()
                .insertAll(listHostelUserData);

    }

    /**
     * instituteId goes through Integer.parseInt because the user data table stores it as INTEGER,
     * so "12" queries with 12 while a null or non-numeric string throws NumberFormatException
     * before any query runs; hostelId is passed as text unchanged, and the result is copied into a
     * new ArrayList.
     */
    public List<HostelUserDataEntity> ifUserExist(final String instituteId, final String hostelId) {
        List<HostelUserDataEntity> list = new ArrayList<>();
        List<HostelUserDataEntity> lHostelUserData = HostelDatabase
                .getInstance().getHostelUserDataEntityInterface().getUserByHostelIdAndInstitureId(Integer.parseInt(instituteId), hostelId);
        list.addAll(lHostelUserData);
        return list;
    }

    public List<HostelUserDataEntity> getHostelUserData() {
        return HostelDatabase
                .getInstance().getHostelUserDataEntityInterface().getAll();
    }

    public void deleteAll() {
        HostelDatabase
                .getInstance().getHostelUserDataEntityInterface().deleteAll();
    }

    public void setHostelUserAttendanceData(HostelUserAttendance hostelUserAttendance) {
        HostelDatabase
                .getInstance().getHostelUserAttendanceInterface().insert(hostelUserAttendance);
    }

    /**
     * Both ids are passed as strings unchanged, since the attendance table holds them as TEXT.
     */
    public List<HostelUserAttendance> getHostelUserAttendanceData(final String loginUserId, final String instituteId) {
        return HostelDatabase
                .getInstance().getHostelUserAttendanceInterface().getAttendanceByUserIdAndInstitureId(loginUserId, instituteId);
    }

    public void deleteAllAttendance(final String loginUserId, final String instituteId) {
        HostelDatabase
                .getInstance().getHostelUserAttendanceInterface().deleteAll(loginUserId, instituteId);
    }

}
