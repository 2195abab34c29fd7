/*
 * Reads and writes rows of the SQLite table room_topic_data_table through Room, mapping each
 * nineteen-column row to and from a RoomTopicDataTable object. The constructor builds one insert
 * adapter, one delete adapter and one update adapter keyed on id, plus four reusable statements.
 * The public methods bind their arguments into these, or into per-call queries, and run them on
 * the shared RoomDatabase. Every write runs in its own transaction, which commits only if the
 * statement finishes without throwing. Every read closes its cursor and releases its query in a
 * finally block. Most lookups are also filtered by instituteUserId, so rows of different institute
 * users that share a topicId stay apart.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.socket.roomDatabase.model.RoomTopicDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so all methods of one instance share the
 * same database and the same prepared statement holders.
 */
@SuppressWarnings("unchecked")
public final class RoomTopicInterface_Impl implements RoomTopicInterface {
  /**
   * Database that every method queries and opens transactions on; each adapter and shared
   * statement is built on it as well.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL column list fixes the placeholder order 1 to 19, and the update
   * binder and all readers below follow that same order.
   */
  private final EntityInsertionAdapter<RoomTopicDataTable> __insertionAdapterOfRoomTopicDataTable;

  /**
   * Deletes a row by its id alone; every other field of the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RoomTopicDataTable> __deletionAdapterOfRoomTopicDataTable;

  /**
   * Rewrites all nineteen columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<RoomTopicDataTable> __updateAdapterOfRoomTopicDataTable;

  /**
   * Reusable compiled statements: each is acquired before binding and released in a finally block
   * after its transaction ends, so later calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleColumn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsAdmin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTopicId;

  /**
   * Takes no parameters, so it is acquired and executed without any binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only SQL text and binding rules are supplied here; nothing runs against the database until one
   * of the methods below is called.
   */
  public RoomTopicInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTopicDataTable = new EntityInsertionAdapter<RoomTopicDataTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT throws on a constraint conflict, such as a repeated key, instead of
        // replacing the old row. nullif(?, 0) turns an id of 0 into NULL, so an object whose id is
        // still 0 gets its key from SQLite when id is an integer primary key; an id of 12 is
        // stored as 12.
        return "INSERT OR ABORT INTO `room_topic_data_table` (`id`,`topicId`,`topicName`,`topicTimeStamp`,`messageType`,`lastMessageContent`,`lastMessageId`,`lastMessageTimeStamp`,`unreadCount`,`topicCategoryId`,`topicCategoryName`,`createdById`,`createdByName`,`topicMemberList`,`from_un`,`to_un`,`instituteUserId`,`mcount`,`isAdmin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopicDataTable value) {
        // Placeholder numbers follow the column list in the query: 1 is id and 19 is isAdmin.
        // Moving or adding a column means renumbering here, in the update binder and in every
        // reader.
        stmt.bindLong(1, value.getId());
        // A null String is bound with bindNull, because the Android bindString call refuses a null
        // value.
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicName());
        }
        if (value.getTopicTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicTimeStamp());
        }
        // Primitive int fields cannot be null, so they go straight to bindLong.
        stmt.bindLong(5, value.getMessageType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageContent());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessageId());
        }
        if (value.getLastMessageTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageTimeStamp());
        }
        stmt.bindLong(9, value.getUnreadCount());
        stmt.bindLong(10, value.getTopicCategoryId());
        if (value.getTopicCategoryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicCategoryName());
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedById());
        }
        if (value.getCreatedByName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedByName());
        }
        if (value.getTopicMemberList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopicMemberList());
        }
        if (value.getFrom_un() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrom_un());
        }
        if (value.getTo_un() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTo_un());
        }
        if (value.getInstituteUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstituteUserId());
        }
        stmt.bindLong(18, value.getMcount());
        final int _tmp;
        // SQLite has no boolean type, so isAdmin is stored as 1 or 0; the readers turn any nonzero
        // value back into true.
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp);
      }
    };
    this.__deletionAdapterOfRoomTopicDataTable = new EntityDeletionOrUpdateAdapter<RoomTopicDataTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `room_topic_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopicDataTable value) {
        // Only the id is bound. If no row has that id, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRoomTopicDataTable = new EntityDeletionOrUpdateAdapter<RoomTopicDataTable>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE: placeholders 1 to 19 carry the new values and
        // placeholder 20 selects the row to change.
        return "UPDATE OR ABORT `room_topic_data_table` SET `id` = ?,`topicId` = ?,`topicName` = ?,`topicTimeStamp` = ?,`messageType` = ?,`lastMessageContent` = ?,`lastMessageId` = ?,`lastMessageTimeStamp` = ?,`unreadCount` = ?,`topicCategoryId` = ?,`topicCategoryName` = ?,`createdById` = ?,`createdByName` = ?,`topicMemberList` = ?,`from_un` = ?,`to_un` = ?,`instituteUserId` = ?,`mcount` = ?,`isAdmin` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopicDataTable value) {
        // Binds the same nineteen values, in the same order, as the insert binder.
        stmt.bindLong(1, value.getId());
        if (value.getTopicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopicId());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicName());
        }
        if (value.getTopicTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopicTimeStamp());
        }
        stmt.bindLong(5, value.getMessageType());
        if (value.getLastMessageContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessageContent());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessageId());
        }
        if (value.getLastMessageTimeStamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastMessageTimeStamp());
        }
        stmt.bindLong(9, value.getUnreadCount());
        stmt.bindLong(10, value.getTopicCategoryId());
        if (value.getTopicCategoryName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTopicCategoryName());
        }
        if (value.getCreatedById() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedById());
        }
        if (value.getCreatedByName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedByName());
        }
        if (value.getTopicMemberList() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTopicMemberList());
        }
        if (value.getFrom_un() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFrom_un());
        }
        if (value.getTo_un() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTo_un());
        }
        if (value.getInstituteUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInstituteUserId());
        }
        stmt.bindLong(18, value.getMcount());
        final int _tmp;
        _tmp = value.isAdmin() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        // Placeholder 20 repeats the id for the WHERE clause, so the row is found by the id the
        // object already carries. An object that was never stored, with id 0, matches no row and
        // the update changes nothing.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSingleColumn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets topicName and topicCategoryId together on every row with this topicId for this
        // instituteUserId. A NULL argument in the WHERE part matches no row, because = NULL is
        // never true in SQL.
        final String _query = "UPDATE room_topic_data_table SET topicName = ? ,topicCategoryId = ? WHERE topicId =? AND instituteUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsAdmin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row is chosen by topicId and instituteUserId, not by the id column.
        final String _query = "UPDATE room_topic_data_table SET isAdmin = ? WHERE topicId =? AND instituteUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTopicId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each row with this topicId for the given user. The array overload further down
        // works the other way: it keeps the listed topics and removes the rest.
        final String _query = "DELETE FROM room_topic_data_table WHERE topicId = ? AND instituteUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the table for every institute user, not just one.
        final String _query = "DELETE FROM room_topic_data_table";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<RoomTopicDataTable> commentDataTables) {
    // Room check that throws when this blocking call is made from inside a coroutine-based
    // transaction; each method runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row aborts, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the rows already inserted, so the
    // list is stored all or nothing. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTopicDataTable.insert(commentDataTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RoomTopicDataTable commentDataTable) {
    __db.assertNotSuspendingTransaction();
    // A single insert gets its own transaction as well. A conflict reaches the caller as an
    // exception, and the transaction is ended without being marked successful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomTopicDataTable.insert(commentDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomTopicDataTable commentDataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; this method returns nothing, so the
      // caller cannot tell whether a row was found.
      __deletionAdapterOfRoomTopicDataTable.handle(commentDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRoomTopicDataTable(final RoomTopicDataTable commentDataTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites every column, including the ones the caller did not change, with the object's
      // current values, so a stale object can undo newer changes to the same row.
      __updateAdapterOfRoomTopicDataTable.handle(commentDataTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleColumn(String topicName, int topicCategoryId, String topicId,
      String instituteUserId) {
    // All arguments are bound before the transaction starts; only the execution itself runs inside
    // it.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it has to go back through release, which
    // the finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleColumn.acquire();
    int _argIndex = 1;
    // Nullable strings are bound as NULL explicitly, while topicCategoryId is a primitive and is
    // always bound as a number.
    if (topicName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicName);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, topicCategoryId);
    _argIndex = 3;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    _argIndex = 4;
    if (instituteUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteUserId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is not passed on, so a call that matches no
      // row ends the same way as one that matches.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when execution throws, so the shared statement is not left held after a failure.
      __preparedStmtOfUpdateSingleColumn.release(_stmt);
    }
  }

  @Override
  public void updateIsAdmin(boolean isAdmin, String id, String instituteUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsAdmin.acquire();
    int _argIndex = 1;
    // Converted to 1 or 0, the same encoding the entity binders use for the isAdmin column.
    final int _tmp = isAdmin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (instituteUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteUserId);
    }
    __db.beginTransaction();
    try {
      // Updates every row matching both topicId and instituteUserId; a null for either argument
      // binds NULL and matches nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsAdmin.release(_stmt);
    }
  }

  @Override
  public void deleteByTopicId(String id, String instituteUserId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTopicId.acquire();
    int _argIndex = 1;
    // A null id or user binds NULL, which matches no row, so the call then deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (instituteUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteUserId);
    }
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so a failure during the delete leaves the matching rows
      // in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTopicId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in a single statement inside a transaction; on failure no row is
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RoomTopicDataTable> getAll() {
    // Reads every row regardless of instituteUserId and has no ORDER BY, so the list order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM room_topic_data_table";
    // The second argument is the number of placeholders, here none; the pooled query object goes
    // back to the pool through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first; null passes no cancellation
    // signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, so a table without any of the nineteen names fails here before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTimeStamp");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryId");
      final int _cursorIndexOfTopicCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryName");
      final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
      final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
      final int _cursorIndexOfTopicMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicMemberList");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteUserId");
      final int _cursorIndexOfMcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mcount");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      // Sized from getCount, so the list does not have to grow while rows are added. An empty
      // table returns an empty list, never null.
      final List<RoomTopicDataTable> _result = new ArrayList<RoomTopicDataTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTopicDataTable _item;
        // Each row builds a new object through the no-argument constructor, then fills it through
        // setters in column order.
        _item = new RoomTopicDataTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTopicId;
        // String columns are checked with isNull first, so a stored NULL comes back as Java null
        // instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpTopicTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTopicTimeStamp)) {
          _tmpTopicTimeStamp = null;
        } else {
          _tmpTopicTimeStamp = _cursor.getString(_cursorIndexOfTopicTimeStamp);
        }
        _item.setTopicTimeStamp(_tmpTopicTimeStamp);
        final int _tmpMessageType;
        // Primitive columns are read with getInt and no null check, because the matching fields
        // cannot hold null.
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpLastMessageContent;
        if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
          _tmpLastMessageContent = null;
        } else {
          _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        }
        _item.setLastMessageContent(_tmpLastMessageContent);
        final String _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        }
        _item.setLastMessageId(_tmpLastMessageId);
        final String _tmpLastMessageTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
          _tmpLastMessageTimeStamp = null;
        } else {
          _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
        }
        _item.setLastMessageTimeStamp(_tmpLastMessageTimeStamp);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpTopicCategoryId;
        _tmpTopicCategoryId = _cursor.getInt(_cursorIndexOfTopicCategoryId);
        _item.setTopicCategoryId(_tmpTopicCategoryId);
        final String _tmpTopicCategoryName;
        if (_cursor.isNull(_cursorIndexOfTopicCategoryName)) {
          _tmpTopicCategoryName = null;
        } else {
          _tmpTopicCategoryName = _cursor.getString(_cursorIndexOfTopicCategoryName);
        }
        _item.setTopicCategoryName(_tmpTopicCategoryName);
        final String _tmpCreatedById;
        if (_cursor.isNull(_cursorIndexOfCreatedById)) {
          _tmpCreatedById = null;
        } else {
          _tmpCreatedById = _cursor.getString(_cursorIndexOfCreatedById);
        }
        _item.setCreatedById(_tmpCreatedById);
        final String _tmpCreatedByName;
        if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
          _tmpCreatedByName = null;
        } else {
          _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
        }
        _item.setCreatedByName(_tmpCreatedByName);
        final String _tmpTopicMemberList;
        if (_cursor.isNull(_cursorIndexOfTopicMemberList)) {
          _tmpTopicMemberList = null;
        } else {
          _tmpTopicMemberList = _cursor.getString(_cursorIndexOfTopicMemberList);
        }
        _item.setTopicMemberList(_tmpTopicMemberList);
        final String _tmpFrom_un;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFrom_un = null;
        } else {
          _tmpFrom_un = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFrom_un);
        final String _tmpTo_un;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpTo_un = null;
        } else {
          _tmpTo_un = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpTo_un);
        final String _tmpInstituteUserId;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstituteUserId = null;
        } else {
          _tmpInstituteUserId = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstituteUserId(_tmpInstituteUserId);
        final int _tmpMcount;
        _tmpMcount = _cursor.getInt(_cursorIndexOfMcount);
        _item.setMcount(_tmpMcount);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        // Any nonzero stored value maps to true: 1 and 2 both give true, and only 0 gives false.
        _tmpIsAdmin = _tmp != 0;
        _item.setAdmin(_tmpIsAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoomTopicDataTable> getDESCAll(final String instituteUserId) {
    // Rows come back in SQLite's ordering of the stored values. Strings compare character by
    // character, so the timestamps sort newest first only when they share one fixed-width format,
    // and NULL timestamps come last under DESC.
    final String _sql = "SELECT * FROM room_topic_data_table WHERE instituteUserId = ? ORDER BY lastMessageTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user binds NULL, and instituteUserId = NULL is never true, so the result is then an
    // empty list.
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTimeStamp");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryId");
      final int _cursorIndexOfTopicCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryName");
      final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
      final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
      final int _cursorIndexOfTopicMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicMemberList");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteUserId");
      final int _cursorIndexOfMcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mcount");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      // Rows are mapped to objects exactly as in getAll, with the same null checks and the same 0
      // or nonzero rule for isAdmin.
      final List<RoomTopicDataTable> _result = new ArrayList<RoomTopicDataTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTopicDataTable _item;
        _item = new RoomTopicDataTable();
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
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _item.setTopicName(_tmpTopicName);
        final String _tmpTopicTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTopicTimeStamp)) {
          _tmpTopicTimeStamp = null;
        } else {
          _tmpTopicTimeStamp = _cursor.getString(_cursorIndexOfTopicTimeStamp);
        }
        _item.setTopicTimeStamp(_tmpTopicTimeStamp);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpLastMessageContent;
        if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
          _tmpLastMessageContent = null;
        } else {
          _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        }
        _item.setLastMessageContent(_tmpLastMessageContent);
        final String _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        }
        _item.setLastMessageId(_tmpLastMessageId);
        final String _tmpLastMessageTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
          _tmpLastMessageTimeStamp = null;
        } else {
          _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
        }
        _item.setLastMessageTimeStamp(_tmpLastMessageTimeStamp);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final int _tmpTopicCategoryId;
        _tmpTopicCategoryId = _cursor.getInt(_cursorIndexOfTopicCategoryId);
        _item.setTopicCategoryId(_tmpTopicCategoryId);
        final String _tmpTopicCategoryName;
        if (_cursor.isNull(_cursorIndexOfTopicCategoryName)) {
          _tmpTopicCategoryName = null;
        } else {
          _tmpTopicCategoryName = _cursor.getString(_cursorIndexOfTopicCategoryName);
        }
        _item.setTopicCategoryName(_tmpTopicCategoryName);
        final String _tmpCreatedById;
        if (_cursor.isNull(_cursorIndexOfCreatedById)) {
          _tmpCreatedById = null;
        } else {
          _tmpCreatedById = _cursor.getString(_cursorIndexOfCreatedById);
        }
        _item.setCreatedById(_tmpCreatedById);
        final String _tmpCreatedByName;
        if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
          _tmpCreatedByName = null;
        } else {
          _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
        }
        _item.setCreatedByName(_tmpCreatedByName);
        final String _tmpTopicMemberList;
        if (_cursor.isNull(_cursorIndexOfTopicMemberList)) {
          _tmpTopicMemberList = null;
        } else {
          _tmpTopicMemberList = _cursor.getString(_cursorIndexOfTopicMemberList);
        }
        _item.setTopicMemberList(_tmpTopicMemberList);
        final String _tmpFrom_un;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFrom_un = null;
        } else {
          _tmpFrom_un = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFrom_un);
        final String _tmpTo_un;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpTo_un = null;
        } else {
          _tmpTo_un = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpTo_un);
        final String _tmpInstituteUserId;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstituteUserId = null;
        } else {
          _tmpInstituteUserId = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _item.setInstituteUserId(_tmpInstituteUserId);
        final int _tmpMcount;
        _tmpMcount = _cursor.getInt(_cursorIndexOfMcount);
        _item.setMcount(_tmpMcount);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _item.setAdmin(_tmpIsAdmin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomTopicDataTable getRoomChatMsgTableByTopicID(final String topic_id,
      final String instituteUserId) {
    // No ORDER BY or LIMIT: when several rows share topicId and instituteUserId, only the first
    // row the cursor returns is mapped, and which one that is is not fixed.
    final String _sql = "SELECT * FROM room_topic_data_table WHERE topicId = ? AND instituteUserId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topic_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic_id);
    }
    _argIndex = 2;
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfTopicTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "topicTimeStamp");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageContent");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfTopicCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryId");
      final int _cursorIndexOfTopicCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicCategoryName");
      final int _cursorIndexOfCreatedById = CursorUtil.getColumnIndexOrThrow(_cursor, "createdById");
      final int _cursorIndexOfCreatedByName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByName");
      final int _cursorIndexOfTopicMemberList = CursorUtil.getColumnIndexOrThrow(_cursor, "topicMemberList");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfInstituteUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "instituteUserId");
      final int _cursorIndexOfMcount = CursorUtil.getColumnIndexOrThrow(_cursor, "mcount");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final RoomTopicDataTable _result;
      // moveToFirst is false on an empty result, and the method then returns null instead of an
      // object.
      if (_cursor.moveToFirst()) {
        _result = new RoomTopicDataTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _result.setTopicName(_tmpTopicName);
        final String _tmpTopicTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTopicTimeStamp)) {
          _tmpTopicTimeStamp = null;
        } else {
          _tmpTopicTimeStamp = _cursor.getString(_cursorIndexOfTopicTimeStamp);
        }
        _result.setTopicTimeStamp(_tmpTopicTimeStamp);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final String _tmpLastMessageContent;
        if (_cursor.isNull(_cursorIndexOfLastMessageContent)) {
          _tmpLastMessageContent = null;
        } else {
          _tmpLastMessageContent = _cursor.getString(_cursorIndexOfLastMessageContent);
        }
        _result.setLastMessageContent(_tmpLastMessageContent);
        final String _tmpLastMessageId;
        if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
          _tmpLastMessageId = null;
        } else {
          _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
        }
        _result.setLastMessageId(_tmpLastMessageId);
        final String _tmpLastMessageTimeStamp;
        if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
          _tmpLastMessageTimeStamp = null;
        } else {
          _tmpLastMessageTimeStamp = _cursor.getString(_cursorIndexOfLastMessageTimeStamp);
        }
        _result.setLastMessageTimeStamp(_tmpLastMessageTimeStamp);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final int _tmpTopicCategoryId;
        _tmpTopicCategoryId = _cursor.getInt(_cursorIndexOfTopicCategoryId);
        _result.setTopicCategoryId(_tmpTopicCategoryId);
        final String _tmpTopicCategoryName;
        if (_cursor.isNull(_cursorIndexOfTopicCategoryName)) {
          _tmpTopicCategoryName = null;
        } else {
          _tmpTopicCategoryName = _cursor.getString(_cursorIndexOfTopicCategoryName);
        }
        _result.setTopicCategoryName(_tmpTopicCategoryName);
        final String _tmpCreatedById;
        if (_cursor.isNull(_cursorIndexOfCreatedById)) {
          _tmpCreatedById = null;
        } else {
          _tmpCreatedById = _cursor.getString(_cursorIndexOfCreatedById);
        }
        _result.setCreatedById(_tmpCreatedById);
        final String _tmpCreatedByName;
        if (_cursor.isNull(_cursorIndexOfCreatedByName)) {
          _tmpCreatedByName = null;
        } else {
          _tmpCreatedByName = _cursor.getString(_cursorIndexOfCreatedByName);
        }
        _result.setCreatedByName(_tmpCreatedByName);
        final String _tmpTopicMemberList;
        if (_cursor.isNull(_cursorIndexOfTopicMemberList)) {
          _tmpTopicMemberList = null;
        } else {
          _tmpTopicMemberList = _cursor.getString(_cursorIndexOfTopicMemberList);
        }
        _result.setTopicMemberList(_tmpTopicMemberList);
        final String _tmpFrom_un;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFrom_un = null;
        } else {
          _tmpFrom_un = _cursor.getString(_cursorIndexOfFromUn);
        }
        _result.setFrom_un(_tmpFrom_un);
        final String _tmpTo_un;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpTo_un = null;
        } else {
          _tmpTo_un = _cursor.getString(_cursorIndexOfToUn);
        }
        _result.setTo_un(_tmpTo_un);
        final String _tmpInstituteUserId;
        if (_cursor.isNull(_cursorIndexOfInstituteUserId)) {
          _tmpInstituteUserId = null;
        } else {
          _tmpInstituteUserId = _cursor.getString(_cursorIndexOfInstituteUserId);
        }
        _result.setInstituteUserId(_tmpInstituteUserId);
        final int _tmpMcount;
        _tmpMcount = _cursor.getInt(_cursorIndexOfMcount);
        _result.setMcount(_tmpMcount);
        final boolean _tmpIsAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        _tmpIsAdmin = _tmp != 0;
        _result.setAdmin(_tmpIsAdmin);
      } else {
        // Null means no row matched, which includes every call where an argument was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnreadInTopicTable(final String instituteUserId) {
    // sum over no matching rows still returns one row, holding NULL, so the cursor is not empty in
    // that case. The value then comes from getInt on that NULL, not from the 0 fallback below.
    final String _sql = "SELECT sum(unreadCount) from room_topic_data_table where instituteUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column, the summed unreadCount, and it is read as an int.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getTopicIdList(final String instituteUserId) {
    // One entry per matching row, in no fixed order. Duplicates are kept, and a NULL topicId
    // becomes a null element of the list.
    final String _sql = "SELECT topicId FROM room_topic_data_table WHERE instituteUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Never null: with no matches the method returns an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTopicCategoryIdByTopicID(final String topicID, final String instituteUserId) {
    // Returns topicCategoryId from the first matching row when more than one row matches.
    final String _sql = "SELECT topicCategoryId FROM room_topic_data_table where topicId = ? AND instituteUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicID);
    }
    _argIndex = 2;
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // 0 is also what an unknown topic gives, so to the caller a stored category of 0 looks the
        // same as a missing row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTopicNameByTopicID(final String topicID, final String instituteUserId) {
    // Returns topicName from the first matching row when more than one row matches.
    final String _sql = "SELECT topicName FROM room_topic_data_table where topicId = ? AND instituteUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicID);
    }
    _argIndex = 2;
    if (instituteUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, instituteUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Two cases give null: there is no row at all, or the row's topicName is NULL.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByTopicId(final String[] id, final String instituteUserId) {
    // Keeps the listed topics and deletes all of the user's other rows. The SQL text depends on
    // the array length, so it is built and compiled on every call instead of being taken from a
    // shared statement.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM room_topic_data_table WHERE topicId NOT IN (");
    // id must not be null, since its length is read. For {"a","b"} the SQL becomes ...topicId NOT
    // IN (?,?) AND instituteUserId = ?
    final int _inputSize = id.length;
    // Writes n question marks joined by commas. With an empty array the list is (), which SQLite
    // accepts and treats as true for every row, so all rows of that user are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND instituteUserId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Array items take placeholders 1 to n in order. A null item binds NULL, and NOT IN over a
    // list that holds NULL is never true, so in that case no row is deleted.
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The user goes in the last placeholder, n + 1; with {"a","b"} that is placeholder 3.
    _argIndex = 1 + _inputSize;
    if (instituteUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instituteUserId);
    }
    __db.beginTransaction();
    try {
      // Rows whose own topicId is NULL survive when the array is non-empty, because NULL NOT IN
      // (...) does not evaluate to true.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, because every column maps through the built-in string and integer
   * bindings and the 0/1 rule for isAdmin, with no type converter class involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
