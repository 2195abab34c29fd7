/*
 * Implements the tooltip-model data-access interface on a RoomDatabase supplied at construction,
 * in the same shape as the entity implementation but for the tooltip_data_bean_model table. The
 * constructor builds an insert-or-replace adapter, a delete-by-key adapter and a shared delete-all
 * statement. Each write runs one of them inside a transaction that commits only after
 * setTransactionSuccessful. The two reads bind their filter, walk the cursor and build each
 * TooltipDataBeanModel through its five-argument constructor, then close the cursor and release
 * the pooled query in finally.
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

import com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicTooltipInterface_Impl implements DynamicTooltipInterface {
  private final RoomDatabase __db;

  // Binds key, title, value, tooltiptype and version to the INSERT OR REPLACE statement for each
  // model.
  private final EntityInsertionAdapter<TooltipDataBeanModel> __insertionAdapterOfTooltipDataBeanModel;

  // Removes rows by key alone; the other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<TooltipDataBeanModel> __deletionAdapterOfTooltipDataBeanModel;

  // Parameterless whole-table DELETE, compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromTable;

  public DynamicTooltipInterface_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTooltipDataBeanModel = new EntityInsertionAdapter<TooltipDataBeanModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a key of 0 as NULL, while any other key, say 12, is written as 12. OR
        // REPLACE drops a conflicting existing row before inserting.
        return "INSERT OR REPLACE INTO `tooltip_data_bean_model` (`key`,`title`,`value`,`tooltiptype`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TooltipDataBeanModel value) {
        stmt.bindLong(1, value.getKey());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getTooltiptype());
        // version is bound with bindDouble and read back with getDouble in both readers.
        stmt.bindDouble(5, value.getVersion());
      }
    };
    this.__deletionAdapterOfTooltipDataBeanModel = new EntityDeletionOrUpdateAdapter<TooltipDataBeanModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tooltip_data_bean_model` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TooltipDataBeanModel value) {
        stmt.bindLong(1, value.getKey());
      }
    };
    this.__preparedStmtOfDeleteAllFromTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tooltip_data_bean_model";
        return _query;
      }
    };
  }

  // The varargs and list forms share one adapter, and each writes all given models in a single
  // transaction, so a failure part-way rolls back the whole call.
  @Override
  public void insert(TooltipDataBeanModel... twoPointOneAddHomeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTooltipDataBeanModel.insert(twoPointOneAddHomeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<TooltipDataBeanModel> twoPointOneAddHomeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTooltipDataBeanModel.insert(twoPointOneAddHomeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TooltipDataBeanModel twoPointOneAddHomeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the model's key and runs the DELETE; a key with no row deletes nothing and still
      // commits.
      __deletionAdapterOfTooltipDataBeanModel.handle(twoPointOneAddHomeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement
    // returns for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromTable.release(_stmt);
    }
  }

  // Returns every row in no set order, and an empty list when the table is empty.
  @Override
  public List<TooltipDataBeanModel> getAll() {
    final String _sql = "SELECT * FROM tooltip_data_bean_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTooltiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiptype");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<TooltipDataBeanModel> _result = new ArrayList<TooltipDataBeanModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TooltipDataBeanModel _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmpTooltiptype;
        _tmpTooltiptype = _cursor.getInt(_cursorIndexOfTooltiptype);
        final double _tmpVersion;
        _tmpVersion = _cursor.getDouble(_cursorIndexOfVersion);
        // Every column is read before one constructor call, so the arguments must stay in
        // constructor order: key, title, value, tooltiptype, version.
        _item = new TooltipDataBeanModel(_tmpKey,_tmpTitle,_tmpValue,_tmpTooltiptype,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose key equals tooltip_id, or an empty list when none match. The int
  // argument cannot be null, so bindLong needs no null branch.
  @Override
  public List<TooltipDataBeanModel> getTooltipTitleMessage(int tooltip_id) {
    final String _sql = "SELECT * FROM tooltip_data_bean_model where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tooltip_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTooltiptype = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiptype");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<TooltipDataBeanModel> _result = new ArrayList<TooltipDataBeanModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TooltipDataBeanModel _item;
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final int _tmpTooltiptype;
        _tmpTooltiptype = _cursor.getInt(_cursorIndexOfTooltiptype);
        final double _tmpVersion;
        _tmpVersion = _cursor.getDouble(_cursorIndexOfVersion);
        _item = new TooltipDataBeanModel(_tmpKey,_tmpTitle,_tmpValue,_tmpTooltiptype,_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The model needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
