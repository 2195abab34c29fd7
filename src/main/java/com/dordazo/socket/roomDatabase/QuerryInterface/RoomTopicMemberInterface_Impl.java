/*
 * Implements the member DAO on top of one RoomDatabase. The constructor builds insert, delete and
 * update adapters and three shared delete statements once, and every call reuses them. Write
 * methods run inside a transaction that commits only if no exception escapes. Read methods take a
 * pooled RoomSQLiteQuery, bind the arguments, map each cursor row into a RoomMembersDataTable, and
 * close the cursor and release the query in finally. Statements taken with acquire are always
 * released, so they stay reusable.
 */
package com.dordazo.socket.roomDatabase.QuerryInterface;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.socket.roomDatabase.model.RoomMembersDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomTopicMemberInterface_Impl implements RoomTopicMemberInterface {
  // Database used to compile every statement and to open and close each transaction.
  private final RoomDatabase __db;

  // Builds INSERT OR REPLACE statements and binds all eleven columns from an entity.
  private final EntityInsertionAdapter<RoomMembersDataTable> __insertionAdapterOfRoomMembersDataTable;

  private final EntityDeletionOrUpdateAdapter<RoomMembersDataTable> __deletionAdapterOfRoomMembersDataTable;

  private final EntityDeletionOrUpdateAdapter<RoomMembersDataTable> __updateAdapterOfRoomMembersDataTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTopicId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMemberId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomTopicMemberInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomMembersDataTable = new EntityInsertionAdapter<RoomMembersDataTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity gets its key from SQLite. For
        // example, id 0 inserts a fresh row, while id 7 replaces the row whose id is 7.
        return "INSERT OR REPLACE INTO `room_topic_members_data_table` (`id`,`topicId`,`userName`,`profilePic`,`memberId`,`userId`,`createdDate`,`adminUserId`,`isAdmin`,`roleId`,`subAdmin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMembersDataTable value) {
        // Bind indexes are 1-based and must follow the column order of the INSERT text; reordering
        // one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound with bindNull explicitly because Android's bindString rejects
        // a null value.
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemberId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        if (value.getAdminUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdminUserId());
        }
        // isAdmin and roleId are ints, so they are bound directly with no null case.
        stmt.bindLong(9, value.getIsAdmin());
        stmt.bindLong(10, value.getRoleId());
        final int _tmp;
        // SQLite has no boolean type, so subAdmin is stored as 1 or 0, and the read methods turn
        // it back with != 0.
        _tmp = value.isSubAdmin() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfRoomMembersDataTable = new EntityDeletionOrUpdateAdapter<RoomMembersDataTable>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the entity's other fields play no part, and an id that is not
        // stored deletes nothing.
        return "DELETE FROM `room_topic_members_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMembersDataTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRoomMembersDataTable = new EntityDeletionOrUpdateAdapter<RoomMembersDataTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row found by id. OR ABORT makes a constraint failure throw,
        // and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `room_topic_members_data_table` SET `id` = ?,`topicId` = ?,`userName` = ?,`profilePic` = ?,`memberId` = ?,`userId` = ?,`createdDate` = ?,`adminUserId` = ?,`isAdmin` = ?,`roleId` = ?,`subAdmin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomMembersDataTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getProfilePic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePic());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemberId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        if (value.getAdminUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdminUserId());
        }
        stmt.bindLong(9, value.getIsAdmin());
        stmt.bindLong(10, value.getRoleId());
        final int _tmp;
        _tmp = value.isSubAdmin() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Slot 12 feeds the WHERE clause. It gets the same id as slot 1, so the key itself never
        // changes.
        stmt.bindLong(12, value.getId());
      }
    };
    // Shared statements are compiled once. acquire hands out the cached statement, and release
    // returns it for the next call.
    this.__preparedStmtOfDeleteByTopicId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_topic_members_data_table where topicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_topic_members_data_table where topicId =? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_topic_members_data_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<RoomMembersDataTable> roomMembersDataTableArrayList) {
    // Throws if called inside a suspending transaction, where this blocking code could run on the
    // wrong thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. For example, if the second of three rows
    // throws, endTransaction runs without setTransactionSuccessful and none of the three rows are
    // kept. An empty list commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomMembersDataTable.insert(roomMembersDataTableArrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomMembersDataTable roomMembersDataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped.
      __deletionAdapterOfRoomMembersDataTable.handle(roomMembersDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoomTopicMemberData(final RoomMembersDataTable roomMembersDataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored updates zero rows without an error.
      __updateAdapterOfRoomMembersDataTable.handle(roomMembersDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTopicId(final String topicId) {
    __db.assertNotSuspendingTransaction();
    // The statement must go back through release after use, which the finally block below
    // guarantees even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTopicId.acquire();
    int _argIndex = 1;
    // A null topicId binds NULL, and topicId = NULL is never true in SQL, so nothing is deleted.
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so that the statement is returned in every outcome.
      __preparedStmtOfDeleteByTopicId.release(_stmt);
    }
  }

  @Override
  public void deleteByMemberId(final String topicId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMemberId.acquire();
    int _argIndex = 1;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    // The index moves to 2 for the userId placeholder, matching the order of the ? marks in the
    // query text.
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMemberId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound because the statement has no placeholders and removes every row.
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

  @Override
  public List<RoomMembersDataTable> getAll() {
    final String _sql = "SELECT * FROM room_topic_members_data_table";
    // Takes a pooled query object sized for zero arguments; the finally block gives it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false for maybeCopy reads the live cursor without copying it first; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column, such as
      // subAdmin, makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfAdminUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserId");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfIsSubAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdmin");
      // An empty table yields an empty list, never null.
      final List<RoomMembersDataTable> _result = new ArrayList<RoomMembersDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomMembersDataTable _item;
        _item = new RoomMembersDataTable();
        final int _tmpId;
        // getInt reads NULL as 0, so a NULL id, isAdmin or roleId comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTopicId;
        // The isNull check keeps a NULL string column as Java null instead of reading it.
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpProfilePic;
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _tmpProfilePic = null;
        } else {
          _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        }
        _item.setProfilePic(_tmpProfilePic);
        final String _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpAdminUserId;
        if (_cursor.isNull(_cursorIndexOfAdminUserId)) {
          _tmpAdminUserId = null;
        } else {
          _tmpAdminUserId = _cursor.getString(_cursorIndexOfAdminUserId);
        }
        _item.setAdminUserId(_tmpAdminUserId);
        final int _tmpIsAdmin;
        _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin);
        _item.setIsAdmin(_tmpIsAdmin);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final boolean _tmpIsSubAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubAdmin);
        // Any non-zero value maps to true, so a stored 1 gives true and 0 gives false.
        _tmpIsSubAdmin = _tmp != 0;
        _item.setSubAdmin(_tmpIsSubAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws, which keeps the
      // pooled query reusable.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomMembersDataTable> getRoomTopicMemberListByTopicID(final String topicId) {
    // A null topicId binds NULL, which matches no row and returns an empty list.
    final String _sql = "SELECT * FROM room_topic_members_data_table where topicId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfAdminUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "adminUserId");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfIsSubAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "subAdmin");
      final List<RoomMembersDataTable> _result = new ArrayList<RoomMembersDataTable>(_cursor.getCount());
      // Row mapping is the same column-by-column copy as in getAll; a column change has to be made
      // in both loops.
      while(_cursor.moveToNext()) {
        final RoomMembersDataTable _item;
        _item = new RoomMembersDataTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpProfilePic;
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _tmpProfilePic = null;
        } else {
          _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
        }
        _item.setProfilePic(_tmpProfilePic);
        final String _tmpMemberId;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMemberId(_tmpMemberId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.setCreatedDate(_tmpCreatedDate);
        final String _tmpAdminUserId;
        if (_cursor.isNull(_cursorIndexOfAdminUserId)) {
          _tmpAdminUserId = null;
        } else {
          _tmpAdminUserId = _cursor.getString(_cursorIndexOfAdminUserId);
        }
        _item.setAdminUserId(_tmpAdminUserId);
        final int _tmpIsAdmin;
        _tmpIsAdmin = _cursor.getInt(_cursorIndexOfIsAdmin);
        _item.setIsAdmin(_tmpIsAdmin);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        final boolean _tmpIsSubAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSubAdmin);
        _tmpIsSubAdmin = _tmp != 0;
        _item.setSubAdmin(_tmpIsSubAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isCheckAdmin(final String topicId, final String userId) {
    final String _sql = "SELECT isAdmin FROM room_topic_members_data_table where topicId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With no matching row the result is 0, which cannot be told apart from a stored isAdmin of
      // 0. If several rows match, only the first one the cursor yields is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countRoomTopicMember() {
    final String _sql = "SELECT COUNT(*) from room_topic_members_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch only guards against an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a string, an int or an inline 1/0 boolean,
  // so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
