/*
 * Runs the attendance queries against a RoomDatabase, turning each HostelUserAttendance into bound
 * statement arguments on the way in and each cursor row back into an object on the way out. The
 * constructor builds three reusable pieces: an insert-or-replace adapter, a delete-by-id adapter
 * and a shared delete statement. The write methods use them inside a begin, mark-successful, end
 * transaction sequence. The read methods borrow a pooled query, bind any filters, copy the cursor
 * column by column into new objects and give the cursor and query back in a finally block. Every
 * method is blocking and checks that it is not running inside a suspending transaction.
 */
package com.dordazo.hostel.roomDatabase.QuerryInterface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.hostel.roomDatabase.model.HostelUserAttendance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HostelUserAttendanceInterface_Impl implements HostelUserAttendanceInterface {
  // The one database behind every adapter and query below; all transactions are opened and closed
  // on it.
  private final RoomDatabase __db;

  // Shared by insert and insertAll; it binds the seven columns of one row per execution.
  private final EntityInsertionAdapter<HostelUserAttendance> __insertionAdapterOfHostelUserAttendance;

  // Used only by delete, matching rows on id alone.
  private final EntityDeletionOrUpdateAdapter<HostelUserAttendance> __deletionAdapterOfHostelUserAttendance;

  // Compiled once and lent out for each deleteAll call; acquire and release stay paired so the
  // cached statement can be lent to the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HostelUserAttendanceInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostelUserAttendance = new EntityInsertionAdapter<HostelUserAttendance>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still 0 leaves the id
        // to the table. A non-zero id such as 7 is written as 7 and, under OR REPLACE, takes the
        // place of any row it conflicts with on a key.
        return "INSERT OR REPLACE INTO `hostel_user_attendance` (`id`,`login_user_id`,`institute_id`,`institute_user_id`,`user_unique_id`,`punch_time`,`in_out`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HostelUserAttendance value) {
        // Placeholders are 1-based and follow the column list above. The id is bound as a number
        // even when it is 0, leaving it to nullif to decide.
        stmt.bindLong(1, value.getId());
        // Each string field is checked for null first, so a missing value is stored as SQL NULL.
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
        if (value.getInstitute_user_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInstitute_user_id());
        }
        if (value.getUser_unique_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser_unique_id());
        }
        if (value.getPunch_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPunch_time());
        }
        if (value.getIn_out() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIn_out());
        }
      }
    };
    this.__deletionAdapterOfHostelUserAttendance = new EntityDeletionOrUpdateAdapter<HostelUserAttendance>(__db) {
      @Override
      public String createQuery() {
        // Only the id column is matched, so the other fields of the passed object play no part; an
        // id with no row deletes nothing.
        return "DELETE FROM `hostel_user_attendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HostelUserAttendance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses the same filter as the lookup further down. The text never changes, so one compiled
    // statement serves every call with fresh bindings.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hostel_user_attendance where login_user_id = ? AND institute_user_id = ?";
        return _query;
      }
    };
  }

  // The whole varargs batch runs in one transaction. If any row fails, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the call, so either all rows are written or
  // none is. An empty call writes nothing.
  @Override
  public void insert(HostelUserAttendance... hostelUserAttendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHostelUserAttendance.insert(hostelUserAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Follows the same all-or-nothing pattern as insert, taking a List instead of an array.
  @Override
  public void insertAll(List<HostelUserAttendance> hostelUserAttendanceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHostelUserAttendance.insert(hostelUserAttendanceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HostelUserAttendance hostelUserAttendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. If it throws, the transaction is never marked
      // successful, and the finally block ends it, discarding the change.
      __deletionAdapterOfHostelUserAttendance.handle(hostelUserAttendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both filters are bound before the transaction opens. In SQL, = NULL is never true, so a null
  // for either argument removes no rows. Example: deleteAll("u1", "55") removes only rows whose
  // login_user_id is u1 and whose institute_user_id is 55.
  @Override
  public void deleteAll(String user_id, String instituteId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, which is handed back at the very end of the finally
    // block, after the transaction has closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (instituteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE. The count of removed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row, in whatever order SQLite yields them, since the SQL has no ORDER BY. An
  // empty table gives an empty list, not null.
  @Override
  public List<HostelUserAttendance> getAll() {
    final String _sql = "SELECT * FROM hostel_user_attendance";
    // Borrows a pooled query object with zero bind arguments; the finally block releases it once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is used as returned, without being copied, and
    // with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query, by name, rather than once per row. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfUserUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_id");
      final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punch_time");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "in_out");
      // The list is sized from the row count, so it need not grow while it fills.
      final List<HostelUserAttendance> _result = new ArrayList<HostelUserAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostelUserAttendance _item;
        _item = new HostelUserAttendance();
        final int _tmpId;
        // The id is read as an int, although insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLogin_user_id;
        // Each text column is tested with isNull, so SQL NULL maps to a Java null in the object.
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
        final String _tmpInstitute_user_id;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstitute_user_id = null;
        } else {
          _tmpInstitute_user_id = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstitute_user_id(_tmpInstitute_user_id);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows exactly as getAll does, but keeps only those matching login_user_id and
  // institute_user_id; the instituteId argument goes to the institute_user_id column. A null
  // argument matches no rows, and the result is then an empty list.
  @Override
  public List<HostelUserAttendance> getAttendanceByUserIdAndInstitureId(String user_id,
      String instituteId) {
    final String _sql = "SELECT * FROM hostel_user_attendance where login_user_id = ? AND institute_user_id = ?";
    // Two bind slots, filled in order below: slot 1 takes the user id and slot 2 the institute
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    _argIndex = 2;
    if (instituteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteId);
    }
    // The check runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "login_user_id");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfUserUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_id");
      final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punch_time");
      final int _cursorIndexOfInOut = CursorUtil.getColumnIndexOrThrow(_cursor, "in_out");
      // The list stays empty, not null, when no row matches the two filters.
      final List<HostelUserAttendance> _result = new ArrayList<HostelUserAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostelUserAttendance _item;
        _item = new HostelUserAttendance();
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
        final String _tmpInstitute_user_id;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstitute_user_id = null;
        } else {
          _tmpInstitute_user_id = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstitute_user_id(_tmpInstitute_user_id);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor built from it has been closed.
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
