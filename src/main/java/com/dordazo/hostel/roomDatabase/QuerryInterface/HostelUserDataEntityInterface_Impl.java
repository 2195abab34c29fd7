/*
 * Runs the hostel user data queries against a RoomDatabase, mapping the fields of
 * HostelUserDataEntity to the six columns of hostel_user_data_file and back. Writes go through an
 * insert-or-replace adapter, a delete-by-id adapter and a shared delete-everything statement. Each
 * write is wrapped in a transaction that commits only when its statement finishes without
 * throwing. Reads bind their filters into a pooled query, map cursor rows field by field and
 * always close the cursor and release the query in a finally block. One lookup returns the first
 * match or null; the other reads return lists that are empty when nothing matches.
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

import com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HostelUserDataEntityInterface_Impl implements HostelUserDataEntityInterface {
  // Shared by all adapters and queries; every transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Used by insertAll; it binds the six columns of one entity per execution.
  private final EntityInsertionAdapter<HostelUserDataEntity> __insertionAdapterOfHostelUserDataEntity;

  // Used by delete, which binds only the id.
  private final EntityDeletionOrUpdateAdapter<HostelUserDataEntity> __deletionAdapterOfHostelUserDataEntity;

  // Cached statement for deleteAll, acquired and released once per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HostelUserDataEntityInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostelUserDataEntity = new EntityInsertionAdapter<HostelUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, leaving the key to the table. A non-zero id, say
        // 12, is written as 12 and, under OR REPLACE, displaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `hostel_user_data_file` (`id`,`unique_code`,`user_name`,`institute_id`,`institute_user_id`,`hostel_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HostelUserDataEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUnique_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnique_code());
        }
        if (value.getUser_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_name());
        }
        // institute_id and institute_user_id are bound as numbers with no null check, unlike the
        // string fields around them.
        stmt.bindLong(4, value.getInstitute_id());
        stmt.bindLong(5, value.getInstitute_user_id());
        if (value.getHostel_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHostel_id());
        }
      }
    };
    this.__deletionAdapterOfHostelUserDataEntity = new EntityDeletionOrUpdateAdapter<HostelUserDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion keys on id alone; an entity whose id has no row deletes nothing and does not
        // throw.
        return "DELETE FROM `hostel_user_data_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HostelUserDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The SQL has no WHERE clause, so deleteAll empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hostel_user_data_file";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row fails, endTransaction rolls back
  // every row from this call. An empty list commits nothing.
  @Override
  public void insertAll(List<HostelUserDataEntity> hostelUserDataEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHostelUserDataEntity.insert(hostelUserDataEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HostelUserDataEntity hostelUserDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHostelUserDataEntity.handle(hostelUserDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No bind arguments are needed, so the statement is acquired and run straight away. It is
  // released after the transaction ends, whether or not the delete threw.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns all rows in no fixed order; an empty table yields an empty list.
  @Override
  public List<HostelUserDataEntity> getAll() {
    final String _sql = "SELECT * FROM hostel_user_data_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices for all six columns are resolved once. If the table lacks one,
      // getColumnIndexOrThrow throws before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfHostelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostel_id");
      final List<HostelUserDataEntity> _result = new ArrayList<HostelUserDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostelUserDataEntity _item;
        _item = new HostelUserDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        _item.setUnique_code(_tmpUnique_code);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUser_name(_tmpUser_name);
        final int _tmpInstitute_id;
        // Numeric columns are read with getInt and have no isNull branch, unlike the text columns.
        _tmpInstitute_id = _cursor.getInt(_cursorIndexOfInstituteId);
        _item.setInstitute_id(_tmpInstitute_id);
        final int _tmpInstitute_user_id;
        _tmpInstitute_user_id = _cursor.getInt(_cursorIndexOfInstituteUserId);
        _item.setInstitute_user_id(_tmpInstitute_user_id);
        final String _tmpHostel_id;
        if (_cursor.isNull(_cursorIndexOfHostelId)) {
          _tmpHostel_id = null;
        } else {
          _tmpHostel_id = _cursor.getString(_cursorIndexOfHostelId);
        }
        _item.setHostel_id(_tmpHostel_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds hostel_id, then unique_code, and the SQL caps the result at one row. A null for either
  // argument compares as = NULL, which is never true, so the method then returns null.
  @Override
  public HostelUserDataEntity getUserByHostelIdAndInstitureId(String hostel_id,
      String unique_code) {
    final String _sql = "SELECT * FROM hostel_user_data_file where hostel_id = ? AND unique_code = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hostel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hostel_id);
    }
    _argIndex = 2;
    if (unique_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfHostelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostel_id");
      final HostelUserDataEntity _result;
      // moveToFirst is false when no row matched, which leads to the null result below; otherwise
      // only that first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new HostelUserDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        _result.setUnique_code(_tmpUnique_code);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUser_name(_tmpUser_name);
        final int _tmpInstitute_id;
        _tmpInstitute_id = _cursor.getInt(_cursorIndexOfInstituteId);
        _result.setInstitute_id(_tmpInstitute_id);
        final int _tmpInstitute_user_id;
        _tmpInstitute_user_id = _cursor.getInt(_cursorIndexOfInstituteUserId);
        _result.setInstitute_user_id(_tmpInstitute_user_id);
        final String _tmpHostel_id;
        if (_cursor.isNull(_cursorIndexOfHostelId)) {
          _tmpHostel_id = null;
        } else {
          _tmpHostel_id = _cursor.getString(_cursorIndexOfHostelId);
        }
        _result.setHostel_id(_tmpHostel_id);
      } else {
        // Callers must handle null here; this is the only method in the class that can return it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows as getAll does, but filters by institute_id and unique_code and returns every match.
  // Example: institute_id 3 with unique_code "A1" returns all rows holding both values, which may
  // be several, or an empty list.
  @Override
  public List<HostelUserDataEntity> getUserByHostelIdAndInstitureId(int institute_id, String unique_code) {
    final String _sql = "SELECT * FROM hostel_user_data_file where institute_id = ? AND unique_code = ?";
    // There are two bind arguments: institute_id, then unique_code; hostel_id plays no part in
    // this lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // institute_id is a primitive int, so it is bound as a number with no null case. Only
    // unique_code can be bound as NULL, and a NULL matches nothing.
    _statement.bindLong(_argIndex, institute_id);
    _argIndex = 2;
    if (unique_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_code);
    }
    __db.assertNotSuspendingTransaction();
    // The assertion has already run, so the query executes directly on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfHostelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostel_id");
      // The list is presized from the match count and stays empty, not null, when nothing matches.
      final List<HostelUserDataEntity> _result = new ArrayList<HostelUserDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HostelUserDataEntity _item;
        _item = new HostelUserDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        _item.setUnique_code(_tmpUnique_code);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUser_name(_tmpUser_name);
        final int _tmpInstitute_id;
        _tmpInstitute_id = _cursor.getInt(_cursorIndexOfInstituteId);
        _item.setInstitute_id(_tmpInstitute_id);
        final int _tmpInstitute_user_id;
        _tmpInstitute_user_id = _cursor.getInt(_cursorIndexOfInstituteUserId);
        _item.setInstitute_user_id(_tmpInstitute_user_id);
        final String _tmpHostel_id;
        if (_cursor.isNull(_cursorIndexOfHostelId)) {
          _tmpHostel_id = null;
        } else {
          _tmpHostel_id = _cursor.getString(_cursorIndexOfHostelId);
        }
        _item.setHostel_id(_tmpHostel_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned on every path, including when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every column maps directly to an int or String value and needs
  // no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
