/*
 * Implements the attendance DAO against a RoomDatabase by binding entity fields to SQLite
 * statements and mapping cursor rows back into TransportationStudentAttendance objects. The
 * constructor builds three reusable statement holders: an INSERT OR REPLACE adapter, an id-based
 * delete adapter, and a shared delete-by-user-and-institute statement. Each write runs inside its
 * own transaction, so a batch either fully commits or fully rolls back. The two reads bind their
 * arguments, walk a cursor column by column, and close the cursor and return the pooled query in a
 * finally block.
 */
package com.dordazo.transportation.roomDatabase.QuerryInterface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HostelUserAttendanceInterface_Impl implements HostelUserAttendanceInterface {
  // Database that every statement is compiled against and whose transactions wrap every write;
  // supplied once by the constructor.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity per execution; both insert and
  // insertAll go through it.
  private final EntityInsertionAdapter<TransportationStudentAttendance> __insertionAdapterOfTransportationStudentAttendance;

  // Deletes a single row keyed only by id; used by delete.
  private final EntityDeletionOrUpdateAdapter<TransportationStudentAttendance> __deletionAdapterOfTransportationStudentAttendance;

  // One delete-by-owner statement shared between calls; it must be acquired before binding and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement holders around the given database; the SQL text each one runs comes
  // from its createQuery.
  public HostelUserAttendanceInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransportationStudentAttendance = new EntityInsertionAdapter<TransportationStudentAttendance>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 lets SQLite
        // assign the key when id is an integer primary key. A nonzero id that matches an existing
        // row makes OR REPLACE remove that row and write the new values in its place.
        return "INSERT OR REPLACE INTO `transportation_student_attendance` (`id`,`login_user_id`,`institute_id`,`user_unique_id`,`punch_time`,`in_out`,`waypoint_id`,`route_id`,`institute_user_id`,`attendance_date`,`attendance_time`,`attendance_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransportationStudentAttendance value) {
        // Placeholder numbers must follow the column list in createQuery: 1 is id, 2 is
        // login_user_id, and so on up to 12 for attendance_status. Reordering either side would
        // store values in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Each text field is null-checked so that a missing value is stored as SQL NULL rather
        // than being passed to bindString.
        if (value.getLogin_user_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin_user_id());
        }
        if (value.getInstitute_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInstitute_id());
        }
        if (value.getUser_unique_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser_unique_id());
        }
        if (value.getPunch_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPunch_time());
        }
        if (value.getIn_out() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIn_out());
        }
        if (value.getWaypoint_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaypoint_id());
        }
        if (value.getRoute_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoute_id());
        }
        if (value.getInstitute_user_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstitute_user_id());
        }
        if (value.getAttendance_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttendance_date());
        }
        if (value.getAttendance_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttendance_time());
        }
        if (value.getAttendance_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAttendance_status());
        }
      }
    };
    this.__deletionAdapterOfTransportationStudentAttendance = new EntityDeletionOrUpdateAdapter<TransportationStudentAttendance>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is removed; the other fields of the passed entity are
        // ignored, so an entity carrying a different id deletes a different row or none.
        return "DELETE FROM `transportation_student_attendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransportationStudentAttendance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same filter as the read by user and institute, so for equal non-null arguments deleteAll
        // removes exactly the rows that getAttendanceByUserIdAndInstitureId returns.
        final String _query = "DELETE FROM transportation_student_attendance where login_user_id = ? AND institute_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TransportationStudentAttendance... allAttendanceList) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch. If the second of three rows throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first row as well. An
    // empty array commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransportationStudentAttendance.insert(allAttendanceList);
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is ended even when an insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TransportationStudentAttendance> allAttendanceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch behaviour as insert, applied to a List. Entries are written in
      // list order, so two entries with the same nonzero id leave only the later one.
      __insertionAdapterOfTransportationStudentAttendance.insert(allAttendanceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TransportationStudentAttendance allAttendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-based delete; an id with no matching row deletes nothing and raises no
      // error.
      __deletionAdapterOfTransportationStudentAttendance.handle(allAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId, final String instituteId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the statement belongs to this call until it is released at the end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null userId is bound as NULL. Because "login_user_id = NULL" is never true in SQL, a null
    // argument deletes no rows at all rather than the rows with a null owner.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (instituteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteId);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally, so the shared statement goes back even
      // when the delete throws and later calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TransportationStudentAttendance> getAll() {
    final String _sql = "SELECT * FROM transportation_student_attendance";
    // Pooled query object with zero arguments; it must be released after use, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs directly against the database, with no cursor copy (false) and no
    // cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A renamed or dropped column
      // makes this call throw instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfUserUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_id");
      final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punch_time");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "in_out");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfAttendanceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_time");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<TransportationStudentAttendance> _result = new ArrayList<TransportationStudentAttendance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransportationStudentAttendance _item;
        _item = new TransportationStudentAttendance();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLogin_user_id;
        // Each text column is null-checked so that a SQL NULL becomes a null field on the entity.
        if (_cursor.isNull(_cursorIndexOfLoginUserId)) {
          _tmpLogin_user_id = null;
        } else {
          _tmpLogin_user_id = _cursor.getString(_cursorIndexOfLoginUserId);
        }
        _item.setLogin_user_id(_tmpLogin_user_id);
        final String _tmpInstitute_id;
        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
          _tmpInstitute_id = null;
        } else {
          _tmpInstitute_id = _cursor.getString(_cursorIndexOfInstituteId);
        }
        _item.setInstitute_id(_tmpInstitute_id);
        final String _tmpUser_unique_id;
        if (_cursor.isNull(_cursorIndexOfUserUniqueId)) {
          _tmpUser_unique_id = null;
        } else {
          _tmpUser_unique_id = _cursor.getString(_cursorIndexOfUserUniqueId);
        }
        _item.setUser_unique_id(_tmpUser_unique_id);
        final String _tmpPunch_time;
        if (_cursor.isNull(_cursorIndexOfPunchTime)) {
          _tmpPunch_time = null;
        } else {
          _tmpPunch_time = _cursor.getString(_cursorIndexOfPunchTime);
        }
        _item.setPunch_time(_tmpPunch_time);
        final String _tmpIn_out;
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _tmpIn_out = null;
        } else {
          _tmpIn_out = _cursor.getString(_cursorIndexOfInOut);
        }
        _item.setIn_out(_tmpIn_out);
        final String _tmpWaypoint_id;
        if (_cursor.isNull(_cursorIndexOfWaypointId)) {
          _tmpWaypoint_id = null;
        } else {
          _tmpWaypoint_id = _cursor.getString(_cursorIndexOfWaypointId);
        }
        _item.setWaypoint_id(_tmpWaypoint_id);
        final String _tmpRoute_id;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRoute_id = null;
        } else {
          _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        }
        _item.setRoute_id(_tmpRoute_id);
        final String _tmpInstitute_user_id;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstitute_user_id = null;
        } else {
          _tmpInstitute_user_id = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstitute_user_id(_tmpInstitute_user_id);
        final String _tmpAttendance_date;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmpAttendance_date = null;
        } else {
          _tmpAttendance_date = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        _item.setAttendance_date(_tmpAttendance_date);
        final String _tmpAttendance_time;
        if (_cursor.isNull(_cursorIndexOfAttendanceTime)) {
          _tmpAttendance_time = null;
        } else {
          _tmpAttendance_time = _cursor.getString(_cursorIndexOfAttendanceTime);
        }
        _item.setAttendance_time(_tmpAttendance_time);
        final String _tmpAttendance_status;
        if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
          _tmpAttendance_status = null;
        } else {
          _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
        }
        _item.setAttendance_status(_tmpAttendance_status);
        _result.add(_item);
      }
      // Returns the filled list from inside try; the finally block still runs before the caller
      // receives it.
      return _result;
    } finally {
      // Runs whether the mapping succeeds or throws: the cursor is closed and the query object is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransportationStudentAttendance> getAttendanceByUserIdAndInstitureId(final String userId,
      final String instituteId) {
    final String _sql = "SELECT * FROM transportation_student_attendance where login_user_id = ? AND institute_id = ?";
    // Two placeholders, bound in order: 1 is userId and 2 is instituteId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments are bound as NULL, which equals nothing in SQL, so a null userId or
    // instituteId returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (instituteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteId);
    }
    __db.assertNotSuspendingTransaction();
    // Same direct, uncopied, uncancellable cursor as getAll, now limited by the two bound
    // arguments.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfUserUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_id");
      final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punch_time");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "in_out");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfAttendanceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_time");
      final int _cursorIndexOfAttendanceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_status");
      final List<TransportationStudentAttendance> _result = new ArrayList<TransportationStudentAttendance>(_cursor.getCount());
      // Mapping is identical to getAll; any change to the entity's columns has to be made in both
      // loops.
      while (_cursor.moveToNext()) {
        final TransportationStudentAttendance _item;
        _item = new TransportationStudentAttendance();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLogin_user_id;
        if (_cursor.isNull(_cursorIndexOfLoginUserId)) {
          _tmpLogin_user_id = null;
        } else {
          _tmpLogin_user_id = _cursor.getString(_cursorIndexOfLoginUserId);
        }
        _item.setLogin_user_id(_tmpLogin_user_id);
        final String _tmpInstitute_id;
        if (_cursor.isNull(_cursorIndexOfInstituteId)) {
          _tmpInstitute_id = null;
        } else {
          _tmpInstitute_id = _cursor.getString(_cursorIndexOfInstituteId);
        }
        _item.setInstitute_id(_tmpInstitute_id);
        final String _tmpUser_unique_id;
        if (_cursor.isNull(_cursorIndexOfUserUniqueId)) {
          _tmpUser_unique_id = null;
        } else {
          _tmpUser_unique_id = _cursor.getString(_cursorIndexOfUserUniqueId);
        }
        _item.setUser_unique_id(_tmpUser_unique_id);
        final String _tmpPunch_time;
        if (_cursor.isNull(_cursorIndexOfPunchTime)) {
          _tmpPunch_time = null;
        } else {
          _tmpPunch_time = _cursor.getString(_cursorIndexOfPunchTime);
        }
        _item.setPunch_time(_tmpPunch_time);
        final String _tmpIn_out;
        if (_cursor.isNull(_cursorIndexOfInOut)) {
          _tmpIn_out = null;
        } else {
          _tmpIn_out = _cursor.getString(_cursorIndexOfInOut);
        }
        _item.setIn_out(_tmpIn_out);
        final String _tmpWaypoint_id;
        if (_cursor.isNull(_cursorIndexOfWaypointId)) {
          _tmpWaypoint_id = null;
        } else {
          _tmpWaypoint_id = _cursor.getString(_cursorIndexOfWaypointId);
        }
        _item.setWaypoint_id(_tmpWaypoint_id);
        final String _tmpRoute_id;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRoute_id = null;
        } else {
          _tmpRoute_id = _cursor.getString(_cursorIndexOfRouteId);
        }
        _item.setRoute_id(_tmpRoute_id);
        final String _tmpInstitute_user_id;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstitute_user_id = null;
        } else {
          _tmpInstitute_user_id = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstitute_user_id(_tmpInstitute_user_id);
        final String _tmpAttendance_date;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmpAttendance_date = null;
        } else {
          _tmpAttendance_date = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        _item.setAttendance_date(_tmpAttendance_date);
        final String _tmpAttendance_time;
        if (_cursor.isNull(_cursorIndexOfAttendanceTime)) {
          _tmpAttendance_time = null;
        } else {
          _tmpAttendance_time = _cursor.getString(_cursorIndexOfAttendanceTime);
        }
        _item.setAttendance_time(_tmpAttendance_time);
        final String _tmpAttendance_status;
        if (_cursor.isNull(_cursorIndexOfAttendanceStatus)) {
          _tmpAttendance_status = null;
        } else {
          _tmpAttendance_status = _cursor.getString(_cursorIndexOfAttendanceStatus);
        }
        _item.setAttendance_status(_tmpAttendance_status);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are released here even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every mapped field is bound and read as an int or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
