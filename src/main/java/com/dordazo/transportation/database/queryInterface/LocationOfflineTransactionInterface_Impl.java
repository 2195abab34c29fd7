/*
 * Implements the location-table data-access interface on a RoomDatabase by running SQLite
 * statements directly. The constructor builds two reusable pieces. One is an insertion adapter
 * that binds all 18 columns of a LocationStorageTable. The other is a shared delete statement.
 * Both writes run in their own transaction, so a failure leaves the table unchanged. The two reads
 * map each cursor row onto a new LocationStorageTable through its setters, turning SQL NULL into
 * Java null for every string column. Every method first checks that it is not being called inside
 * a suspending transaction.
 */
package com.dordazo.transportation.database.queryInterface;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.transportation.database.model.LocationStorageTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationOfflineTransactionInterface_Impl implements LocationOfflineTransactionInterface {
  // Database that every statement, query and transaction in this class runs against; it is shared
  // by all four methods.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE writer used only by insertAll; it pairs the SQL text with the bind
  // routine that fills its placeholders.
  private final EntityInsertionAdapter<LocationStorageTable> __insertionAdapterOfLocationStorageTable;

  // Cached DELETE-by-id statement. A caller must acquire it, bind it, execute it and then release
  // it so later deletes can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticularDataInLocationTable;

  // Only builds the statement holders; no SQL runs here, and each query string is requested from
  // createQuery when a statement is first needed.
  public LocationOfflineTransactionInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationStorageTable = new EntityInsertionAdapter<LocationStorageTable>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 18 placeholders must stay in the same order as the bind indexes
        // below. A zero id becomes NULL through nullif; for example, an id of 0 lets SQLite pick
        // the key for an integer primary key. An id of 7 is stored as 7, and OR REPLACE deletes
        // any existing row that conflicts with it before the new row is written.
        return "INSERT OR REPLACE INTO `tbl_locationStorageForVehicle` (`id`,`vehicle_id`,`institute_id`,`track_date_time`,`tracking_date`,`tracking_time`,`latitude`,`longitude`,`speed`,`heading`,`vehicleNumber`,`routeID`,`driverName`,`instituteUserID`,`deviceBattery`,`deviceName`,`appVersionCode`,`appVersionName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationStorageTable value) {
        // The id is a primitive and is always bound as a number, so an object that was never given
        // an id sends 0, which the nullif in the query turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each string field follows the same pattern: a Java null is bound as SQL NULL and any
        // other value is bound as text. Every column, including latitude, longitude, speed and
        // battery, is therefore stored as a string.
        if (value.getVehicle_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicle_id());
        }
        if (value.getInstitute_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstitute_id());
        }
        if (value.getTrack_date_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrack_date_time());
        }
        if (value.getTracking_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTracking_date());
        }
        if (value.getTracking_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTracking_time());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeed());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeading());
        }
        if (value.getVehicleNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVehicleNumber());
        }
        if (value.getRouteID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRouteID());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDriverName());
        }
        if (value.getInstituteUserID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstituteUserID());
        }
        if (value.getDeviceBattery() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeviceBattery());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceName());
        }
        if (value.getAppVersionCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAppVersionCode());
        }
        // Index 18 is the last placeholder; adding a column means extending both the query text
        // and this sequence with matching indexes.
        if (value.getAppVersionName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAppVersionName());
        }
      }
    };
    // The only argument is the row id, bound at index 1 by deleteParticularDataInLocationTable.
    this.__preparedStmtOfDeleteParticularDataInLocationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_locationStorageForVehicle WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(LocationStorageTable... locationOfflineStorage) {
    // Blocking database calls are not allowed while a suspending transaction is active on this
    // database; this check throws before any work starts.
    __db.assertNotSuspendingTransaction();
    // All rows passed in one call share this transaction. If the third of five rows fails, the
    // first two are rolled back as well.
    __db.beginTransaction();
    try {
      // Inserts each element of the array in turn. An empty call inserts nothing and commits an
      // empty transaction.
      __insertionAdapterOfLocationStorageTable.insert(locationOfflineStorage);
      // Reached only when every insert succeeded; without this mark, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, committing or rolling back depending on whether
      // the transaction was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteParticularDataInLocationTable(int sendingId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it must be handed back through release in the finally block or
    // later deletes cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticularDataInLocationTable.acquire();
    int _argIndex = 1;
    // Binds the id at placeholder 1. An id that matches no row deletes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, sendingId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the cached statement
      // goes back for reuse.
      __preparedStmtOfDeleteParticularDataInLocationTable.release(_stmt);
    }
  }

  @Override
  public List<LocationStorageTable> getLocationRoomDatabase() {
    final String _sql = "SELECT * From tbl_locationStorageForVehicle";
    // The second argument is the number of bind arguments, zero here because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor that must be closed; the finally block below does that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the row loop. A missing column throws
      // immediately instead of failing partway through the mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfTrackDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "track_date_time");
      final int _cursorIndexOfTrackingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_date");
      final int _cursorIndexOfTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
      final int _cursorIndexOfInstituteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteUserID");
      final int _cursorIndexOfDeviceBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceBattery");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
      final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
      // Sized by the cursor's row count. An empty table yields an empty list, never null.
      final List<LocationStorageTable> _result = new ArrayList<LocationStorageTable>(_cursor.getCount());
      // Visits every row once, building a fresh object per row so no instance is shared between
      // list entries.
      while(_cursor.moveToNext()) {
        final LocationStorageTable _item;
        _item = new LocationStorageTable();
        final int _tmpId;
        // The id is read with getInt and no null check, so a NULL id would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVehicle_id;
        // The string columns are checked with isNull before reading, so SQL NULL maps to a Java
        // null field rather than relying on getString.
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicle_id = null;
        } else {
          _tmpVehicle_id = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _item.setVehicle_id(_tmpVehicle_id);
        final String _tmpInstitute_id;
        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
          _tmpInstitute_id = null;
        } else {
          _tmpInstitute_id = _cursor.getString(_cursorIndexOfInstituteId);
        }
        _item.setInstitute_id(_tmpInstitute_id);
        final String _tmpTrack_date_time;
        if (_cursor.isNull(_cursorIndexOfTrackDateTime)) {
          _tmpTrack_date_time = null;
        } else {
          _tmpTrack_date_time = _cursor.getString(_cursorIndexOfTrackDateTime);
        }
        _item.setTrack_date_time(_tmpTrack_date_time);
        final String _tmpTracking_date;
        if (_cursor.isNull(_cursorIndexOfTrackingDate)) {
          _tmpTracking_date = null;
        } else {
          _tmpTracking_date = _cursor.getString(_cursorIndexOfTrackingDate);
        }
        _item.setTracking_date(_tmpTracking_date);
        final String _tmpTracking_time;
        if (_cursor.isNull(_cursorIndexOfTrackingTime)) {
          _tmpTracking_time = null;
        } else {
          _tmpTracking_time = _cursor.getString(_cursorIndexOfTrackingTime);
        }
        _item.setTracking_time(_tmpTracking_time);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        _item.setSpeed(_tmpSpeed);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        _item.setVehicleNumber(_tmpVehicleNumber);
        final String _tmpRouteID;
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _tmpRouteID = null;
        } else {
          _tmpRouteID = _cursor.getString(_cursorIndexOfRouteID);
        }
        _item.setRouteID(_tmpRouteID);
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        _item.setDriverName(_tmpDriverName);
        final String _tmpInstituteUserID;
        if (_cursor.isNull(_cursorIndexOfInstituteUserID)) {
          _tmpInstituteUserID = null;
        } else {
          _tmpInstituteUserID = _cursor.getString(_cursorIndexOfInstituteUserID);
        }
        _item.setInstituteUserID(_tmpInstituteUserID);
        final String _tmpDeviceBattery;
        if (_cursor.isNull(_cursorIndexOfDeviceBattery)) {
          _tmpDeviceBattery = null;
        } else {
          _tmpDeviceBattery = _cursor.getString(_cursorIndexOfDeviceBattery);
        }
        _item.setDeviceBattery(_tmpDeviceBattery);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpAppVersionCode;
        if (_cursor.isNull(_cursorIndexOfAppVersionCode)) {
          _tmpAppVersionCode = null;
        } else {
          _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
        }
        _item.setAppVersionCode(_tmpAppVersionCode);
        final String _tmpAppVersionName;
        if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
          _tmpAppVersionName = null;
        } else {
          _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
        }
        _item.setAppVersionName(_tmpAppVersionName);
        _result.add(_item);
      }
      // Returns all rows in whatever order SQLite produces, since the query has no ORDER BY.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query object happens on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocationStorageTable getLocationLogSingleData() {
    // LIMIT 1 means at most one row is read, so the mapping below runs zero or one time.
    final String _sql = "SELECT * FROM tbl_locationStorageForVehicle LIMIT 1";
    // Same lifecycle as in getLocationRoomDatabase: acquire with no arguments, query, map, then
    // close and release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfTrackDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "track_date_time");
      final int _cursorIndexOfTrackingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_date");
      final int _cursorIndexOfTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
      final int _cursorIndexOfRouteID = CursorUtil.getColumnIndexOrThrow(_cursor, "routeID");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
      final int _cursorIndexOfInstituteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteUserID");
      final int _cursorIndexOfDeviceBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceBattery");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
      final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
      final LocationStorageTable _result;
      // moveToFirst is false only when the table is empty, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new LocationStorageTable();
        final int _tmpId;
        // As in the list query, a NULL id here would read as 0 because there is no isNull check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVehicle_id;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicle_id = null;
        } else {
          _tmpVehicle_id = _cursor.getString(_cursorIndexOfVehicleId);
        }
        _result.setVehicle_id(_tmpVehicle_id);
        final String _tmpInstitute_id;
        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
          _tmpInstitute_id = null;
        } else {
          _tmpInstitute_id = _cursor.getString(_cursorIndexOfInstituteId);
        }
        _result.setInstitute_id(_tmpInstitute_id);
        final String _tmpTrack_date_time;
        if (_cursor.isNull(_cursorIndexOfTrackDateTime)) {
          _tmpTrack_date_time = null;
        } else {
          _tmpTrack_date_time = _cursor.getString(_cursorIndexOfTrackDateTime);
        }
        _result.setTrack_date_time(_tmpTrack_date_time);
        final String _tmpTracking_date;
        if (_cursor.isNull(_cursorIndexOfTrackingDate)) {
          _tmpTracking_date = null;
        } else {
          _tmpTracking_date = _cursor.getString(_cursorIndexOfTrackingDate);
        }
        _result.setTracking_date(_tmpTracking_date);
        final String _tmpTracking_time;
        if (_cursor.isNull(_cursorIndexOfTrackingTime)) {
          _tmpTracking_time = null;
        } else {
          _tmpTracking_time = _cursor.getString(_cursorIndexOfTrackingTime);
        }
        _result.setTracking_time(_tmpTracking_time);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        _result.setSpeed(_tmpSpeed);
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        _result.setHeading(_tmpHeading);
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        _result.setVehicleNumber(_tmpVehicleNumber);
        final String _tmpRouteID;
        if (_cursor.isNull(_cursorIndexOfRouteID)) {
          _tmpRouteID = null;
        } else {
          _tmpRouteID = _cursor.getString(_cursorIndexOfRouteID);
        }
        _result.setRouteID(_tmpRouteID);
        final String _tmpDriverName;
        if (_cursor.isNull(_cursorIndexOfDriverName)) {
          _tmpDriverName = null;
        } else {
          _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        }
        _result.setDriverName(_tmpDriverName);
        final String _tmpInstituteUserID;
        if (_cursor.isNull(_cursorIndexOfInstituteUserID)) {
          _tmpInstituteUserID = null;
        } else {
          _tmpInstituteUserID = _cursor.getString(_cursorIndexOfInstituteUserID);
        }
        _result.setInstituteUserID(_tmpInstituteUserID);
        final String _tmpDeviceBattery;
        if (_cursor.isNull(_cursorIndexOfDeviceBattery)) {
          _tmpDeviceBattery = null;
        } else {
          _tmpDeviceBattery = _cursor.getString(_cursorIndexOfDeviceBattery);
        }
        _result.setDeviceBattery(_tmpDeviceBattery);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpAppVersionCode;
        if (_cursor.isNull(_cursorIndexOfAppVersionCode)) {
          _tmpAppVersionCode = null;
        } else {
          _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
        }
        _result.setAppVersionCode(_tmpAppVersionCode);
        final String _tmpAppVersionName;
        if (_cursor.isNull(_cursorIndexOfAppVersionName)) {
          _tmpAppVersionName = null;
        } else {
          _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
        }
        _result.setAppVersionName(_tmpAppVersionName);
      } else {
        // An empty table gives null rather than an empty object, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs before the value is handed back, so the returned object holds plain copies of the
      // strings and no live cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int or a String, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
