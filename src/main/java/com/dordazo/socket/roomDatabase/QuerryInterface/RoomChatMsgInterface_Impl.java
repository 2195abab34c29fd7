/*
 * Stores and reads chat message rows in room_chat_message_table through the RoomDatabase handed to
 * the constructor, turning each row into a RoomChatMsgTable and back. The constructor builds one
 * insertion adapter, one deletion adapter and three reusable statements; these sit in final fields
 * and are shared by every later call on this object. Each write binds its arguments, then runs
 * inside a transaction that it begins and ends on the same database, so a failure rolls the write
 * back. Each read takes a pooled query, binds its parameters, walks the cursor copying columns
 * into fresh entities or a single value, and then closes the cursor and releases the query in a
 * finally block. The column order of the INSERT must stay in step with the bind indexes, and
 * column lookups on reads go by name.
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

import com.dordazo.socket.roomDatabase.model.RoomChatMsgTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for room_chat_message_table, carrying the SQL of RoomChatMsgInterface. The
 * entity field tempId is stored in the column messageUniqueId and messageDateFromServer in the
 * column sentTime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomChatMsgInterface_Impl implements RoomChatMsgInterface {
  // The database that all methods run against. The adapters and shared statements below are built
  // on it too, so they all use its connection and its transactions.
  private final RoomDatabase __db;

  // Writes one row per entity with INSERT OR REPLACE. Only insertAll uses it.
  private final EntityInsertionAdapter<RoomChatMsgTable> __insertionAdapterOfRoomChatMsgTable;

  // Deletes a row by its id column alone. Only delete uses it.
  private final EntityDeletionOrUpdateAdapter<RoomChatMsgTable> __deletionAdapterOfRoomChatMsgTable;

  // A reusable DELETE filtered by topicId, with one placeholder. deleteWhereId acquires and
  // releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereId;

  // A reusable DELETE with no WHERE clause and no placeholders. deleteAll is its only user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // A reusable UPDATE that matches rows on messageUniqueId together with topicId and has six
  // placeholders. updateByMessageUniqueID is its only user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByMessageUniqueID;

  // Builds every shared adapter and statement once, against the given database. Each holds only
  // its SQL text until first acquired, when it is compiled and then cached for reuse by later
  // calls.
  public RoomChatMsgInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery and bind below must agree on placeholder order: bind index n fills the n-th
    // column named in the INSERT column list. Adding or moving a column means changing both places
    // together.
    this.__insertionAdapterOfRoomChatMsgTable = new EntityInsertionAdapter<RoomChatMsgTable>(__db) {
      @Override
      public String createQuery() {
        // The delete adapter treats id as the primary key, and nullif(?, 0) turns an id of 0 into
        // NULL so SQLite can choose a fresh key. Example: an entity with id 0 gets a new row with
        // an assigned id, while one with id 7 is stored under 7. With OR REPLACE, a conflict on
        // that key removes the old row and writes the new one, with no error.
        return "INSERT OR REPLACE INTO `room_chat_message_table` (`id`,`messageId`,`topicId`,`senderId`,`messageType`,`message`,`messageTimeStamp`,`messageStatus`,`messageDate`,`messageDeletedBy`,`messageUniqueId`,`sentTime`,`senderName`,`from_un`,`to_un`,`isRowSelected`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by insert, on the same compiled statement. It fills all seventeen
      // placeholders, so no value from the previous entity can carry over.
      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChatMsgTable value) {
        stmt.bindLong(1, value.getId());
        // Each nullable String column is null-checked first, because bindString rejects a null
        // argument; a null field is stored as SQL NULL instead.
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderId());
        }
        // Primitive int fields can never be null, so they are bound straight through bindLong,
        // which widens int to long without loss.
        stmt.bindLong(5, value.getMessageType());
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        // messageTimeStamp is a long on the entity and is bound as a long, so large values keep
        // every digit.
        stmt.bindLong(7, value.getMessageTimeStamp());
        stmt.bindLong(8, value.getMessageStatus());
        if (value.getMessageDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessageDate());
        }
        stmt.bindLong(10, value.getMessageDeletedBy());
        // Slots 11 and 12 must stay aligned with the 11th and 12th columns in the INSERT list.
        // Swapping them would store each string silently in the other's column.
        if (value.getTempId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTempId());
        }
        if (value.getMessageDateFromServer() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessageDateFromServer());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSenderName());
        }
        if (value.getFrom_un() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFrom_un());
        }
        if (value.getTo_un() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTo_un());
        }
        // SQLite has no boolean type, so isRowSelected is stored as 1 for true and 0 for false.
        // The readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isRowSelected() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        // isDeleted is an int on the entity and is stored as its numeric value, so values other
        // than 0 and 1 survive a round trip unchanged.
        stmt.bindLong(17, value.getIsDeleted());
      }
    };
    // handle binds one entity and runs executeUpdateDelete on this adapter's statement.
    this.__deletionAdapterOfRoomChatMsgTable = new EntityDeletionOrUpdateAdapter<RoomChatMsgTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to delete; every other field of the passed entity is
        // ignored.
        return "DELETE FROM `room_chat_message_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomChatMsgTable value) {
        // An id that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared because its SQL never changes. Callers must release it after use so the next call can
    // reuse the compiled statement.
    this.__preparedStmtOfDeleteWhereId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on topicId, not on the id column, so every message of one topic goes at once. A
        // NULL argument compares as unknown against every row, so it deletes nothing, not even
        // rows whose topicId is NULL.
        final String _query = "DELETE FROM room_chat_message_table where topicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so callers bind nothing before running it.
        final String _query = "DELETE FROM room_chat_message_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByMessageUniqueID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding follows this placeholder order, not the Java parameter order: messageStatus,
        // messageId, isDeleted, sentTime, then messageUniqueId and topicId. Reordering the SET
        // list or the WHERE clause also means renumbering the binds in updateByMessageUniqueID.
        final String _query = "UPDATE room_chat_message_table SET messageStatus =?,messageId=?,isDeleted=?, sentTime=? WHERE messageUniqueId =? AND topicId =?";
        return _query;
      }
    };
  }

  // Saves all given entities in one transaction and returns nothing to the caller.
  @Override
  public void insertAll(final RoomChatMsgTable... users) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is, before any write happens.
    __db.assertNotSuspendingTransaction();
    // A single transaction spans the whole batch, so if any entity fails to insert, every earlier
    // insert in the call rolls back. An empty varargs call opens and commits a transaction that
    // changes nothing.
    __db.beginTransaction();
    try {
      // insert walks the array in order, binding and running the adapter's one statement for each
      // entity. The row ids it produces are not returned by this method.
      __insertionAdapterOfRoomChatMsgTable.insert(users);
      // Reached only if no insert threw. Without this mark, endTransaction would roll the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction ends on every path. Leaving it open would block later
      // writes on this database.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the entity's id, inside its own transaction.
  @Override
  public void delete(final RoomChatMsgTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the value is dropped here, so the caller
      // cannot tell whether a matching row existed.
      __deletionAdapterOfRoomChatMsgTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose topicId equals the argument. Binding happens before the transaction,
  // and only the execution sits inside it.
  @Override
  public void deleteWhereId(final String topicId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other call holds it, and a new one
    // otherwise. The matching release is in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereId.acquire();
    int _argIndex = 1;
    // A null topicId is bound as SQL NULL, which the equality test never matches, so the call
    // removes no rows.
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting from a topic with no messages passes
      // unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, even when the delete threw, so the statement goes back to the
      // cache. Without it, later calls would keep compiling fresh statements.
      __preparedStmtOfDeleteWhereId.release(_stmt);
    }
  }

  // Empties the table in one statement inside its own transaction. There are no arguments, so the
  // acquired statement is run as it is.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // A thrown error skips setTransactionSuccessful, and endTransaction then rolls back, leaving
      // every row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Like deleteWhereId, it releases only after the transaction has ended, on success or
      // failure alike.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Overwrites status, messageId, isDeleted and sentTime on rows matched by the pair of
  // messageUniqueId and topicId. The same messageUniqueId in another topic is left untouched.
  @Override
  public void updateByMessageUniqueID(final String topicId, final String messageUniqueId,
      final int messageStatus, final String messageId, final String sentTime, final String isDeleted) {
    __db.assertNotSuspendingTransaction();
    // The shared statement may still hold bindings from an earlier call, but all six slots are
    // bound again below before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByMessageUniqueID.acquire();
    int _argIndex = 1;
    // Worked binding: the call with arguments "t1", "u9", 4, "m55", "s1", "0" puts 4 in slot 1,
    // "m55" in slot 2, "0" in slot 3, "s1" in slot 4, "u9" in slot 5 and "t1" in slot 6.
    _stmt.bindLong(_argIndex, messageStatus);
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 3;
    // isDeleted comes in as a String, so it is bound as text into the isDeleted column here, while
    // the insertion adapter binds the entity's int.
    if (isDeleted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isDeleted);
    }
    _argIndex = 4;
    // A null sentTime or messageId stores SQL NULL in that column on every matched row, rather
    // than leaving the old value.
    if (sentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sentTime);
    }
    _argIndex = 5;
    // A null messageUniqueId or topicId makes the WHERE test unknown for every row, so the update
    // changes nothing.
    if (messageUniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageUniqueId);
    }
    _argIndex = 6;
    if (topicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topicId);
    }
    __db.beginTransaction();
    try {
      // The number of rows changed is not reported. Calling with a key pair that matches no row
      // ends quietly, with no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, so the next caller can reuse the compiled
      // UPDATE.
      __preparedStmtOfUpdateByMessageUniqueID.release(_stmt);
    }
  }

  // Returns every row in the table, each copied into a new entity, ordered only by topicId.
  @Override
  public List<RoomChatMsgTable> getAll() {
    // Only topicId is sorted, so rows within one topic come back in whatever order SQLite produces
    // them.
    final String _sql = "SELECT * FROM room_chat_message_table ORDER BY topicId";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no copy of the cursor, and null passes no cancellation signal. Reads
    // like this one run without an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position because SELECT * returns them in table
      // order. getColumnIndexOrThrow throws IllegalArgumentException if any named column is absent
      // from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Presized to the cursor's row count. An empty table yields an empty list, never null.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        // id is read with getInt, matching the int the insertion adapter binds through bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        // Checking isNull first keeps a SQL NULL as a Java null instead of depending on what
        // getString returns for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        // Primitive fields have no null state, so these integer columns are read without an isNull
        // check.
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        // Read with getLong to match the long field, so timestamps beyond the int range keep their
        // full value.
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        // Any nonzero stored value, such as 1 or 2, reads back as true, and only 0 reads back as
        // false.
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all messages of one topic, the highest sentTime first, each copied into a new entity.
  @Override
  public List<RoomChatMsgTable> getChatMessageByTopicID(final String topicId) {
    final String _sql = "SELECT * FROM room_chat_message_table where topicId = ? ORDER BY sentTime DESC";
    // The pool entry is sized for the one topicId argument bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null topicId, the equality test matches no row and the method returns an empty list.
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction, so it sees only changes other writers have already committed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      // This lookup is by column name, so it stays correct no matter where the column sits in the
      // table.
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Each row becomes a separate entity, so changing one entity in the list does not affect the
      // others or the database.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        // Reads the full long so the timestamp copied into the entity equals what was stored.
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        // Turns the stored integer back into the entity's boolean; 0 gives false and anything else
        // gives true.
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      // Returns a possibly empty list. A topic with no messages gives a list of size zero.
      return _result;
    } finally {
      // Cleanup runs even if a column lookup threw, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one topic's messages whose messageStatus is at or below the given status, the highest
  // sentTime first.
  @Override
  public List<RoomChatMsgTable> getUnDeliveredChatMessageByMessageStatus(final String topicId,
      final int status) {
    // The <= test includes every smaller status value; for example, status 2 matches rows with
    // status 0, 1 or 2.
    final String _sql = "SELECT * FROM room_chat_message_table where topicId = ? AND messageStatus <= ? ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    // status is bound as an integer, so the comparison with messageStatus is numeric.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Sized from the cursor before the loop, so the list does not grow while rows are added.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        // messageStatus is copied back, so callers can tell which of the statuses at or below the
        // limit each row has.
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      // An empty list means no row of that topic is at or below the status.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one row: the highest-sentTime message in the topic that matches both
  // messageStatus and isDeleted exactly. Returns null when none matches.
  @Override
  public RoomChatMsgTable getLastSyncMsg(final String topicId, final int messageStatus,
      final int isDeleted) {
    final String _sql = "SELECT * FROM room_chat_message_table where topicId = ? AND messageStatus = ? AND isDeleted = ? order by sentTime DESC LIMIT 1";
    // Three arguments: topicId as text, then messageStatus and isDeleted as integers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageStatus);
    _argIndex = 3;
    // isDeleted is bound as an integer here, so the match is against its numeric stored value.
    _statement.bindLong(_argIndex, isDeleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final RoomChatMsgTable _result;
      // LIMIT 1 leaves at most one row. moveToFirst returns false on an empty cursor, which leads
      // to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _result.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _result.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _result.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _result.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _result.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _result.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _result.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _result.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _result.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _result.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
      } else {
        // Null here means no matching row, not an error, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released whether or not a row was found.
      _statement.release();
    }
  }

  // Finds the highest-sentTime row with the given topicId and messageUniqueId whose messageId is
  // not equal to 0, or null when none exists.
  @Override
  public RoomChatMsgTable getServerChatMessageByTopicID(final String topicId,
      final String messageUniqueId) {
    // A NULL messageId makes the != test unknown, so such rows are left out along with those whose
    // messageId equals 0.
    final String _sql = "SELECT * FROM room_chat_message_table where topicId = ? AND messageUniqueId = ? AND messageId != 0 order by sentTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (messageUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null messageUniqueId binds NULL, which matches no row, so the method returns null.
      _statement.bindString(_argIndex, messageUniqueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final RoomChatMsgTable _result;
      // Only the first row is read. LIMIT 1 guarantees there is no second row to choose between.
      if(_cursor.moveToFirst()) {
        _result = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _result.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _result.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _result.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _result.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _result.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _result.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _result.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _result.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _result.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _result.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _result.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _result.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _result.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
      } else {
        // Reached when no row passed all three filters.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one topic's messages whose messageId is greater than lastMessageId and whose
  // messageStatus is 4 or 5, the highest sentTime first.
  @Override
  public List<RoomChatMsgTable> getNewChatMessageByTopicID(final String topicId,
      final String lastMessageId) {
    // The status values 4 and 5 are fixed in the SQL, so changing which statuses count means
    // editing this string.
    final String _sql = "SELECT * FROM room_chat_message_table WHERE topicId = ? AND messageId > ? AND (messageStatus = 4 OR messageStatus = 5) order by sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (lastMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // lastMessageId is bound as text. A null makes the > test unknown for every row, so the
      // result is empty.
      _statement.bindString(_argIndex, lastMessageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Room for every row the cursor reports, which can be zero.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        // sentTime is copied back, so callers get the same value the query sorted on.
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      // Rows come back newest first, so the first element has the highest sentTime among the
      // matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through one topic's messages whose messageId is below lastMessageId, newest sentTime
  // first, skipping offset rows and returning at most limit.
  @Override
  public List<RoomChatMsgTable> getOldChatMessageByTopicID(final String topicId, final int limit,
      final int offset, final String lastMessageId) {
    // Worked paging: limit 20 with offset 40 skips the first 40 matching rows in this order and
    // returns rows 41 to 60. Fewer are returned near the end.
    final String _sql = "SELECT * FROM room_chat_message_table WHERE topicId = ? AND messageId < ? order by sentTime DESC LIMIT ? OFFSET ?";
    // Four arguments, bound in SQL order: topicId, lastMessageId, limit, offset. That differs from
    // the Java parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (lastMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // lastMessageId is bound as text. A null matches no row through the < test, giving an empty
      // page.
      _statement.bindString(_argIndex, lastMessageId);
    }
    _argIndex = 3;
    // In SQLite a negative LIMIT means no upper bound, so passing -1 returns all rows after the
    // offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    // An offset of 0 starts at the newest matching row. An offset past the last row yields an
    // empty list.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // A single page usually holds at most limit rows, and the list is sized to what the cursor
      // actually holds.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      // Callers step to the next page by adding limit to offset and keeping lastMessageId and the
      // topic the same.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through all messages of one topic, newest sentTime first, with no messageId bound;
  // otherwise it behaves like the four-argument overload.
  @Override
  public List<RoomChatMsgTable> getOldChatMessageByTopicID(final String topicId, final int limit,
      final int offset) {
    // Example: limit 10 with offset 0 gives the ten newest rows of the topic, and offset 10 gives
    // the next ten.
    final String _sql = "SELECT * FROM room_chat_message_table WHERE topicId = ? order by sentTime DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    // Slots 2 and 3 hold limit and offset here, since this overload has no lastMessageId
    // placeholder.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTimeStamp");
      final int _cursorIndexOfMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStatus");
      final int _cursorIndexOfMessageDate = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDate");
      final int _cursorIndexOfMessageDeletedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDeletedBy");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageUniqueId");
      final int _cursorIndexOfMessageDateFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfFromUn = CursorUtil.getColumnIndexOrThrow(_cursor, "from_un");
      final int _cursorIndexOfToUn = CursorUtil.getColumnIndexOrThrow(_cursor, "to_un");
      final int _cursorIndexOfIsRowSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRowSelected");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Sized from the page actually returned, which may be smaller than limit on the last page.
      final List<RoomChatMsgTable> _result = new ArrayList<RoomChatMsgTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoomChatMsgTable _item;
        _item = new RoomChatMsgTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _item.setTopicId(_tmpTopicId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final int _tmpMessageType;
        _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final long _tmpMessageTimeStamp;
        _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
        _item.setMessageTimeStamp(_tmpMessageTimeStamp);
        final int _tmpMessageStatus;
        _tmpMessageStatus = _cursor.getInt(_cursorIndexOfMessageStatus);
        _item.setMessageStatus(_tmpMessageStatus);
        final String _tmpMessageDate;
        if (_cursor.isNull(_cursorIndexOfMessageDate)) {
          _tmpMessageDate = null;
        } else {
          _tmpMessageDate = _cursor.getString(_cursorIndexOfMessageDate);
        }
        _item.setMessageDate(_tmpMessageDate);
        final int _tmpMessageDeletedBy;
        _tmpMessageDeletedBy = _cursor.getInt(_cursorIndexOfMessageDeletedBy);
        _item.setMessageDeletedBy(_tmpMessageDeletedBy);
        final String _tmpTempId;
        if (_cursor.isNull(_cursorIndexOfTempId)) {
          _tmpTempId = null;
        } else {
          _tmpTempId = _cursor.getString(_cursorIndexOfTempId);
        }
        _item.setTempId(_tmpTempId);
        final String _tmpMessageDateFromServer;
        if (_cursor.isNull(_cursorIndexOfMessageDateFromServer)) {
          _tmpMessageDateFromServer = null;
        } else {
          _tmpMessageDateFromServer = _cursor.getString(_cursorIndexOfMessageDateFromServer);
        }
        _item.setMessageDateFromServer(_tmpMessageDateFromServer);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        final String _tmpFromUn;
        if (_cursor.isNull(_cursorIndexOfFromUn)) {
          _tmpFromUn = null;
        } else {
          _tmpFromUn = _cursor.getString(_cursorIndexOfFromUn);
        }
        _item.setFrom_un(_tmpFromUn);
        final String _tmpToUn;
        if (_cursor.isNull(_cursorIndexOfToUn)) {
          _tmpToUn = null;
        } else {
          _tmpToUn = _cursor.getString(_cursorIndexOfToUn);
        }
        _item.setTo_un(_tmpToUn);
        final boolean _tmpIsRowSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRowSelected);
        _tmpIsRowSelected = _tmp != 0;
        _item.setRowSelected(_tmpIsRowSelected);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      // An empty list means the offset is at or past the end of the topic's messages.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the messageId of a row matching topicId, messageUniqueId and messageStatus, or null.
  // Null comes back both when no row matches and when the matched row's messageId is NULL.
  @Override
  public String ifExistLocalRecord(final String topicId, final String messageUniqueId,
      final int messageStatus) {
    // Only messageId is selected, so the cursor has one column, at index 0.
    final String _sql = "SELECT messageId FROM room_chat_message_table where topicId = ? AND messageUniqueId = ? AND messageStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (messageUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageUniqueId);
    }
    _argIndex = 3;
    // messageStatus is bound as an integer, so the match is an exact numeric comparison.
    _statement.bindLong(_argIndex, messageStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The query has no ORDER BY, so when several rows match, which one comes first is up to
      // SQLite.
      if(_cursor.moveToFirst()) {
        // Column 0 is the lone selected messageId. The isNull check keeps a stored NULL as Java
        // null.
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

  // Runs the same SQL with the same bindings as ifExistLocalRecord, so for equal arguments both
  // methods return the same value.
  @Override
  public String ifExistRecord(final String topicId, final String messageUniqueId,
      final int messageStatus) {
    final String _sql = "SELECT messageId FROM room_chat_message_table where topicId = ? AND messageUniqueId = ? AND messageStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topicId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topicId);
    }
    _argIndex = 2;
    if (messageUniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageUniqueId);
    }
    _argIndex = 3;
    // The third argument is bound as an integer after the two text arguments, matching the
    // placeholder order in the SQL.
    _statement.bindLong(_argIndex, messageStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Reads only the first row. If there is none, the method returns null, as it also does for a
      // NULL messageId.
      if(_cursor.moveToFirst()) {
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
      // The pooled query is released even when the cursor had no row.
      _statement.release();
    }
  }

  // Returns the total number of rows in the table, ignoring topic, status and delete flags.
  @Override
  public int countRoomChatMessageTable() {
    final String _sql = "SELECT COUNT(*) FROM room_chat_message_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces exactly one row, so the 0 fallback runs only if the cursor were
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        // Read as an int, so the count is taken from the single aggregated column at index 0.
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

  // Deletes the rows whose messageId is in the given list; it removes rows rather than marking
  // them. All of it runs in one transaction.
  @Override
  public void updateDeletedMsgByMsgId(final ArrayList<String> messageId) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders follows the list size; for
    // example, three ids give "... IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM room_chat_message_table where messageId IN (");
    // A null list throws NullPointerException here, before anything is compiled or changed.
    final int _inputSize = messageId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, since its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : messageId) {
      // A null element binds SQL NULL, which an IN test never matches, so it removes nothing for
      // that slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // The index advances after each element, so ids fill slots 1 to n in list order.
      _argIndex ++;
    }
    // The transaction begins only after all ids are bound, so a failed bind leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so ids that match nothing go unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every entity field maps straight to an int, long, String or
  // boolean column, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
