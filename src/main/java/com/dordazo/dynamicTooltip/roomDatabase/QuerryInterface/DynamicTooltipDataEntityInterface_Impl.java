/*
 * Implements the tooltip-entity data-access interface on a RoomDatabase passed in at construction.
 * The constructor builds three reusable statements: an insert-or-replace adapter, a delete-by-id
 * adapter and a shared delete-all statement. Each write method runs one of them inside a
 * transaction that commits only after setTransactionSuccessful. The read methods acquire a pooled
 * query, bind their filters, walk the cursor and copy each column into a new TooltipDataEntity
 * through its setters. They close the cursor and release the query in finally blocks, and every
 * call blocks the calling thread until the database work is done.
 */
package com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicTooltipDataEntityInterface_Impl implements DynamicTooltipDataEntityInterface {
  // Database every statement and query runs against, shared by all methods and fixed for the
  // object's life.
  private final RoomDatabase __db;

  // Built once in the constructor; for each element inserted it binds the entity's six columns to
  // the INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<TooltipDataEntity> __insertionAdapterOfTooltipDataEntity;

  // Deletes by primary key alone, so only the entity's id is used.
  private final EntityDeletionOrUpdateAdapter<TooltipDataEntity> __deletionAdapterOfTooltipDataEntity;

  // Compiled whole-table DELETE, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the statement holders; no SQL runs until a method is called.
  public DynamicTooltipDataEntityInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTooltipDataEntity = new EntityInsertionAdapter<TooltipDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 id, 2 unique_code, 3 user_name, 4
        // institute_id, 5 institute_user_id, 6 hostel_id. nullif(?, 0) sends an id of 0 as NULL,
        // while an id of 7 is written as 7. OR REPLACE removes an existing row that would conflict
        // before the new one is inserted.
        return "INSERT OR REPLACE INTO `dynamic_tooltip_file` (`id`,`unique_code`,`user_name`,`institute_id`,`institute_user_id`,`hostel_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TooltipDataEntity value) {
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
        stmt.bindLong(4, value.getInstitute_id());
        stmt.bindLong(5, value.getInstitute_user_id());
        if (value.getHostel_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHostel_id());
        }
      }
    };
    this.__deletionAdapterOfTooltipDataEntity = new EntityDeletionOrUpdateAdapter<TooltipDataEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id reaches the WHERE clause: an entity with id 5 removes row 5 whatever its
        // other fields hold, and an id with no row deletes nothing.
        return "DELETE FROM `dynamic_tooltip_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TooltipDataEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement takes no parameters, so one compiled copy can be shared between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_tooltip_file";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row throws, endTransaction runs without
  // the success mark and the entire batch rolls back. An empty list commits an empty transaction.
  @Override
  public void insertAll(List<TooltipDataEntity> tooltipDataEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTooltipDataEntity.insert(tooltipDataEntityList);
      // This must stay the last step in try; an exception before it leaves the transaction to roll
      // back in finally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TooltipDataEntity tooltipData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTooltipDataEntity.handle(tooltipData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table; the deleted-row count this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row in whatever order the database yields, since the query has no ORDER BY.
  // Returns an empty list, not null, when the table is empty.
  @Override
  public List<TooltipDataEntity> getAll() {
    final String _sql = "SELECT * FROM dynamic_tooltip_file";
    // Zero is the bind-argument count; release in finally returns the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfInstituteId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_id");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "institute_user_id");
      final int _cursorIndexOfHostelId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostel_id");
      // getCount only presizes the list.
      final List<TooltipDataEntity> _result = new ArrayList<TooltipDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TooltipDataEntity _item;
        _item = new TooltipDataEntity();
        final int _tmpId;
        // id, institute_id and institute_user_id are read as ints with no null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUnique_code;
        // A text column holding SQL NULL becomes a null field rather than going through getString.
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
      // Runs even when mapping throws, so the cursor is always closed and the query released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose hostel_id and unique_code both equal the arguments, or null when
  // none does. A null argument binds SQL NULL, and because "= NULL" is never true in SQL, such a
  // call returns null.
  @Override
  public TooltipDataEntity getUserByHostelIdAndInstitureId(String hostel_id, String unique_code) {
    final String _sql = "SELECT * FROM dynamic_tooltip_file where hostel_id = ? AND unique_code = ? limit 1";
    // Two is the argument count; index 1 is hostel_id and index 2 is unique_code, matching the
    // placeholder order in the SQL.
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
      final TooltipDataEntity _result;
      // A false moveToFirst means no match and gives null; LIMIT 1 means at most one row is read.
      if(_cursor.moveToFirst()) {
        _result = new TooltipDataEntity();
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose unique_code equals the argument, possibly several and in no set order.
  // An empty list comes back when none match, and also for a null argument, since comparing with
  // NULL never holds.
  @Override
  public List<TooltipDataEntity> getTooltipIdAndInstitureId(String unique_code) {
    final String _sql = "SELECT * FROM dynamic_tooltip_file where unique_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final List<TooltipDataEntity> _result = new ArrayList<TooltipDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TooltipDataEntity _item;
        _item = new TooltipDataEntity();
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
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
