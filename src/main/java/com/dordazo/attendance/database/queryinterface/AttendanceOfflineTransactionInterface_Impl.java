/*
 * Carries out the offline attendance store operations on a Room database by binding SQL parameters
 * from, and reading cursor columns into, AttendanceOfflineStoreTable objects. The constructor
 * builds two reusable statements once: an insertion adapter that writes all seventeen columns with
 * INSERT OR REPLACE, and a shared delete-by-id statement. Both write methods run inside a
 * transaction that commits only if the statement finishes without throwing, so a failed call
 * leaves the table unchanged. The two reads run a fixed SELECT, look up each column index by name,
 * and copy every column into a new object, keeping SQL NULL as Java null for the text fields.
 */
package com.dordazo.attendance.database.queryinterface;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordazo.attendance.database.model.AttendanceOfflineStoreTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set in the constructor; the methods keep no other state between calls.
 */
@SuppressWarnings("unchecked")
public final class AttendanceOfflineTransactionInterface_Impl implements AttendanceOfflineTransactionInterface {
  /**
   * Database that every statement is compiled against and every transaction is opened on; all four
   * operations share it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call to write one row per object.
   */
  private final EntityInsertionAdapter<AttendanceOfflineStoreTable> __insertionAdapterOfAttendanceOfflineStoreTable;

  /**
   * Reusable compiled DELETE statement; each use must acquire it before binding and release it
   * afterwards so a later call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleRecordById;

  /**
   * Only stores the database and prepares the two statements, so no SQL runs until a method is
   * called.
   */
  public AttendanceOfflineTransactionInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the insert once and rebinds it for each object passed to insert.
    this.__insertionAdapterOfAttendanceOfflineStoreTable = new EntityInsertionAdapter<AttendanceOfflineStoreTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list one to one, so bind must use indexes 1 to 17 in this
        // same order. The first goes through nullif, so an id of 0 is written as NULL while, for
        // example, id 5 stays 5. With OR REPLACE, a row that collides with an existing one on a
        // unique constraint replaces it instead of failing.
        return "INSERT OR REPLACE INTO `tbl_room_attendance_offline_store` (`id`,`i_id`,`attendance_date`,`class_id`,`subject_id`,`send_sms_non`,`send_sms_parent`,`send_sms_parent2`,`send_sms`,`timestamp_key`,`user_id`,`caption`,`attachmentData`,`standard_id`,`faculty_id`,`department_id`,`data`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders from one object; runs once per object during insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, AttendanceOfflineStoreTable value) {
        // id is a primitive int, so it is bound with no null check; turning 0 into NULL is left to
        // the SQL.
        stmt.bindLong(1, value.id);
        // A null text field is bound as SQL NULL instead of being passed to bindString, which on
        // Android rejects a null argument; the same pattern repeats for placeholders 2 to 17.
        if (value.i_id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.i_id);
        }
        if (value.attendance_date == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.attendance_date);
        }
        if (value.class_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.class_id);
        }
        if (value.subject_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.subject_id);
        }
        if (value.send_sms_non == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.send_sms_non);
        }
        if (value.send_sms_parent == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.send_sms_parent);
        }
        if (value.send_sms_parent2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.send_sms_parent2);
        }
        if (value.send_sms == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.send_sms);
        }
        if (value.timestamp_key == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.timestamp_key);
        }
        if (value.user_id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.user_id);
        }
        if (value.caption == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.caption);
        }
        if (value.attachmentData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.attachmentData);
        }
        if (value.standard_id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.standard_id);
        }
        if (value.faculty_id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.faculty_id);
        }
        if (value.department_id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.department_id);
        }
        // data is the last placeholder, 17; adding a column means extending both the column list
        // in the query and this index sequence.
        if (value.data == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.data);
        }
      }
    };
    // Holds the delete SQL; the compiled statement is shared across calls through acquire and
    // release.
    this.__preparedStmtOfDeleteSingleRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its single placeholder is filled as argument index 1 in deleteSingleRecordById.
        final String _query = "DELETE FROM tbl_room_attendance_offline_store where id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes every given object in one transaction; an empty argument list inserts nothing and
   * commits an empty transaction.
   */
  @Override
  public void insertAll(AttendanceOfflineStoreTable... placeModels) {
    // Room check that rejects this blocking call while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the objects in array order; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every row of this call, including those already inserted.
      __insertionAdapterOfAttendanceOfflineStoreTable.insert(placeModels);
      // Reached only if every insert above returned normally, marking the batch for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing only when setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the argument; an id with no matching row deletes nothing and
   * raises no error.
   */
  @Override
  public void deleteSingleRecordById(int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in the finally block must follow every
    // acquire, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleRecordById.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; the int is widened to long for the id
    // placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so the caller cannot tell whether a row was actually
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteSingleRecordById.release(_stmt);
    }
  }

  /**
   * Reads the whole table into a new list, one object per row, in the order SQLite returns them;
   * an empty table yields an empty list, not null.
   */
  @Override
  public List<AttendanceOfflineStoreTable> getAttendanceOfflineStoreList() {
    final String _sql = "SELECT * From tbl_room_attendance_offline_store";
    // Zero bound arguments because the query has no placeholders; the pooled query object is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws here
      // instead of reading wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfSendSmsNon = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_non");
      final int _cursorIndexOfSendSmsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_parent");
      final int _cursorIndexOfSendSmsParent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_parent2");
      final int _cursorIndexOfSendSms = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms");
      final int _cursorIndexOfTimestampKey = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_key");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfAttachmentData = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentData");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfFacultyId = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty_id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the row count so the list does not grow while rows are added.
      final List<AttendanceOfflineStoreTable> _result = new ArrayList<AttendanceOfflineStoreTable>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final AttendanceOfflineStoreTable _item;
        _item = new AttendanceOfflineStoreTable();
        // Read with getInt and no null check because the field is a primitive int.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull so SQL NULL stays Java null; the same check
        // repeats for every remaining string field.
        if (_cursor.isNull(_cursorIndexOfIId)) {
          _item.i_id = null;
        } else {
          _item.i_id = _cursor.getString(_cursorIndexOfIId);
        }
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _item.attendance_date = null;
        } else {
          _item.attendance_date = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _item.class_id = null;
        } else {
          _item.class_id = _cursor.getString(_cursorIndexOfClassId);
        }
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _item.subject_id = null;
        } else {
          _item.subject_id = _cursor.getString(_cursorIndexOfSubjectId);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsNon)) {
          _item.send_sms_non = null;
        } else {
          _item.send_sms_non = _cursor.getString(_cursorIndexOfSendSmsNon);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsParent)) {
          _item.send_sms_parent = null;
        } else {
          _item.send_sms_parent = _cursor.getString(_cursorIndexOfSendSmsParent);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsParent2)) {
          _item.send_sms_parent2 = null;
        } else {
          _item.send_sms_parent2 = _cursor.getString(_cursorIndexOfSendSmsParent2);
        }
        if (_cursor.isNull(_cursorIndexOfSendSms)) {
          _item.send_sms = null;
        } else {
          _item.send_sms = _cursor.getString(_cursorIndexOfSendSms);
        }
        if (_cursor.isNull(_cursorIndexOfTimestampKey)) {
          _item.timestamp_key = null;
        } else {
          _item.timestamp_key = _cursor.getString(_cursorIndexOfTimestampKey);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.user_id = null;
        } else {
          _item.user_id = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _item.caption = null;
        } else {
          _item.caption = _cursor.getString(_cursorIndexOfCaption);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentData)) {
          _item.attachmentData = null;
        } else {
          _item.attachmentData = _cursor.getString(_cursorIndexOfAttachmentData);
        }
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _item.standard_id = null;
        } else {
          _item.standard_id = _cursor.getString(_cursorIndexOfStandardId);
        }
        if (_cursor.isNull(_cursorIndexOfFacultyId)) {
          _item.faculty_id = null;
        } else {
          _item.faculty_id = _cursor.getString(_cursorIndexOfFacultyId);
        }
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _item.department_id = null;
        } else {
          _item.department_id = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        _result.add(_item);
      }
      // The list is handed back first, and the finally block then closes the cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the query also run if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row, or null when the table is empty.
   */
  @Override
  public AttendanceOfflineStoreTable getAttendanceOfflineStoreData() {
    // LIMIT 1 with no ORDER BY leaves the choice of row to SQLite, so callers cannot rely on
    // getting the oldest or newest record.
    final String _sql = "SELECT * FROM tbl_room_attendance_offline_store LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIId = CursorUtil.getColumnIndexOrThrow(_cursor, "i_id");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfSendSmsNon = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_non");
      final int _cursorIndexOfSendSmsParent = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_parent");
      final int _cursorIndexOfSendSmsParent2 = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms_parent2");
      final int _cursorIndexOfSendSms = CursorUtil.getColumnIndexOrThrow(_cursor, "send_sms");
      final int _cursorIndexOfTimestampKey = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_key");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfAttachmentData = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentData");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfFacultyId = CursorUtil.getColumnIndexOrThrow(_cursor, "faculty_id");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "department_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final AttendanceOfflineStoreTable _result;
      // moveToFirst is false only when the query returned no rows, which sends control to the null
      // branch.
      if(_cursor.moveToFirst()) {
        _result = new AttendanceOfflineStoreTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfIId)) {
          _result.i_id = null;
        } else {
          _result.i_id = _cursor.getString(_cursorIndexOfIId);
        }
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _result.attendance_date = null;
        } else {
          _result.attendance_date = _cursor.getString(_cursorIndexOfAttendanceDate);
        }
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _result.class_id = null;
        } else {
          _result.class_id = _cursor.getString(_cursorIndexOfClassId);
        }
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _result.subject_id = null;
        } else {
          _result.subject_id = _cursor.getString(_cursorIndexOfSubjectId);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsNon)) {
          _result.send_sms_non = null;
        } else {
          _result.send_sms_non = _cursor.getString(_cursorIndexOfSendSmsNon);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsParent)) {
          _result.send_sms_parent = null;
        } else {
          _result.send_sms_parent = _cursor.getString(_cursorIndexOfSendSmsParent);
        }
        if (_cursor.isNull(_cursorIndexOfSendSmsParent2)) {
          _result.send_sms_parent2 = null;
        } else {
          _result.send_sms_parent2 = _cursor.getString(_cursorIndexOfSendSmsParent2);
        }
        if (_cursor.isNull(_cursorIndexOfSendSms)) {
          _result.send_sms = null;
        } else {
          _result.send_sms = _cursor.getString(_cursorIndexOfSendSms);
        }
        if (_cursor.isNull(_cursorIndexOfTimestampKey)) {
          _result.timestamp_key = null;
        } else {
          _result.timestamp_key = _cursor.getString(_cursorIndexOfTimestampKey);
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.user_id = null;
        } else {
          _result.user_id = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _result.caption = null;
        } else {
          _result.caption = _cursor.getString(_cursorIndexOfCaption);
        }
        if (_cursor.isNull(_cursorIndexOfAttachmentData)) {
          _result.attachmentData = null;
        } else {
          _result.attachmentData = _cursor.getString(_cursorIndexOfAttachmentData);
        }
        if (_cursor.isNull(_cursorIndexOfStandardId)) {
          _result.standard_id = null;
        } else {
          _result.standard_id = _cursor.getString(_cursorIndexOfStandardId);
        }
        if (_cursor.isNull(_cursorIndexOfFacultyId)) {
          _result.faculty_id = null;
        } else {
          _result.faculty_id = _cursor.getString(_cursorIndexOfFacultyId);
        }
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _result.department_id = null;
        } else {
          _result.department_id = _cursor.getString(_cursorIndexOfDepartmentId);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getString(_cursorIndexOfData);
        }
      } else {
        // An empty table is reported as null rather than as an exception, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as the list query: the cursor is closed and the pooled statement returned on
      // every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped field is an int or a String, which needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
