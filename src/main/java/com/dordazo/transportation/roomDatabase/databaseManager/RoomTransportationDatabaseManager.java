/*
 * Thin access layer over the TransportationDatabase singleton that forwards each call to one of
 * its two DAOs, one for student data and one for attendance rows. Each method looks up the
 * database instance again and makes a single DAO call, so the only state kept here is this class's
 * own singleton.
 */
package com.dordazo.transportation.roomDatabase.databaseManager;

import com.dordazo.transportation.roomDatabase.database.TransportationDatabase;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance;
import com.dordazo.transportation.roomDatabase.model.TransportationStudentDataEntity;

import java.util.List;

public class RoomTransportationDatabaseManager {

    private static volatile RoomTransportationDatabaseManager instance;
    private static final String TAG = RoomTransportationDatabaseManager.class.getSimpleName();

    /**
     * The method is synchronized, so concurrent first calls still create just one manager; the
     * volatile field makes the stored reference visible across threads.
     */
    public static synchronized RoomTransportationDatabaseManager getInstance() {
        if (instance == null)
            instance = new RoomTransportationDatabaseManager();
        return instance;
    }

    public void setHostelUserData(List<TransportationStudentDataEntity> hostelUserDataEntities) {
        TransportationDatabase.getInstance().getHostelUserDataEntityInterface().insertAll(hostelUserDataEntities);
    }

    /**
     * Only logineId reaches the query, so userName has no effect on the result, which is whatever
     * the DAO returns for that id.
     */
    public TransportationStudentDataEntity ifUserExist(String userName, String logineId) {
        return TransportationDatabase.getInstance().getHostelUserDataEntityInterface().getUserByHostelIdAndInstitureId(logineId);
    }

    public List<TransportationStudentDataEntity> getHostelUserData() {
        return TransportationDatabase.getInstance().getHostelUserDataEntityInterface().getAll();
    }

    public void deleteAll() {
        TransportationDatabase.getInstance().getHostelUserDataEntityInterface().deleteAll();
    }

    public void setHostelUserAttendanceData(TransportationStudentAttendance hostelUserAttendance) {
        TransportationDatabase.getInstance().getHostelUserAttendanceInterface().insert(hostelUserAttendance);
    }

    /**
     * Both ids are passed on in the same order, userName first and logineId second.
     */
    public List<TransportationStudentAttendance> getHostelUserAttendanceData(String userName, String logineId) {
        return TransportationDatabase.getInstance().getHostelUserAttendanceInterface().getAttendanceByUserIdAndInstitureId(userName, logineId);
    }

    /**
     * Unlike deleteAll() above, which takes no arguments and goes to the student-data DAO, this
     * passes a user id and an institute id to the attendance DAO.
     */
    public void deleteAllAttendance(String userId, String instituteId) {
        TransportationDatabase.getInstance().getHostelUserAttendanceInterface().deleteAll(userId, instituteId);
    }
}
