/*
 * Concrete Room database behind AttendanceDB. It creates and checks the schema of
 * tbl_room_attendance_offline_store, tracks changes to that table and hands out one lazily built
 * DAO. createOpenHelper wires a RoomOpenHelper whose delegate creates the table on a fresh file
 * and drops it on a destructive migration. On each open the delegate also compares the on-disk
 * table with the expected column list. Every callback registered in mCallbacks is told about
 * create, open and destructive migration. clearAllTables empties the table and then compacts the
 * file.
 */
package com.dordazo.attendance.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordazo.attendance.database.queryinterface.AttendanceOfflineTransactionInterface;
import com.dordazo.attendance.database.queryinterface.AttendanceOfflineTransactionInterface_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AttendanceDB, written in the form room-compiler generates.
 */
public final class AttendanceDB_Impl extends AttendanceDB {
  /**
   * Volatile so that the unlocked first check in the DAO getter sees an instance fully built by
   * another thread.
   */
  private volatile AttendanceOfflineTransactionInterface _attendanceOfflineTransactionInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. The two strings passed after the delegate
    // are the identity hash and the legacy hash, which RoomOpenHelper compares with
    // room_master_table to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This column set must stay equal to the map built in onValidateSchema. id is the only NOT
        // NULL column and is autoincremented; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_room_attendance_offline_store` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_id` TEXT, `attendance_date` TEXT, `class_id` TEXT, `subject_id` TEXT, `send_sms_non` TEXT, `send_sms_parent` TEXT, `send_sms_parent2` TEXT, `send_sms` TEXT, `timestamp_key` TEXT, `user_id` TEXT, `caption` TEXT, `attachmentData` TEXT, `standard_id` TEXT, `faculty_id` TEXT, `department_id` TEXT, `data` TEXT)");
        // room_master_table keeps the identity hash in one fixed row, so a later open can tell
        // whether the schema has changed since the file was created.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3a7d2e91c4f4e0a8d6b2f5c9e1a7d40')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped. Callbacks are then told that the stored rows were lost.
        db.execSQL("DROP TABLE IF EXISTS `tbl_room_attendance_offline_store`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before the invalidation tracker is initialised, because the tracker
        // works on this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // The expected schema has 17 columns. id is the single primary-key column, at position 1
        // and not null; the other 16 are nullable TEXT with no default.
        final HashMap<String, TableInfo.Column> _columnsTblRoomAttendanceOfflineStore = new HashMap<String, TableInfo.Column>(17);
        _columnsTblRoomAttendanceOfflineStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("i_id", new TableInfo.Column("i_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("attendance_date", new TableInfo.Column("attendance_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("class_id", new TableInfo.Column("class_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("subject_id", new TableInfo.Column("subject_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("send_sms_non", new TableInfo.Column("send_sms_non", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("send_sms_parent", new TableInfo.Column("send_sms_parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("send_sms_parent2", new TableInfo.Column("send_sms_parent2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("send_sms", new TableInfo.Column("send_sms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("timestamp_key", new TableInfo.Column("timestamp_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("attachmentData", new TableInfo.Column("attachmentData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("standard_id", new TableInfo.Column("standard_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("faculty_id", new TableInfo.Column("faculty_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("department_id", new TableInfo.Column("department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoomAttendanceOfflineStore.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the table any other way
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoomAttendanceOfflineStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRoomAttendanceOfflineStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoomAttendanceOfflineStore = new TableInfo("tbl_room_attendance_offline_store", _columnsTblRoomAttendanceOfflineStore, _foreignKeysTblRoomAttendanceOfflineStore, _indicesTblRoomAttendanceOfflineStore);
        // Reads the table as it exists on disk; equality covers the table name, columns, foreign
        // keys and indices.
        final TableInfo _existingTblRoomAttendanceOfflineStore = TableInfo.read(db, "tbl_room_attendance_offline_store");
        if (! _infoTblRoomAttendanceOfflineStore.equals(_existingTblRoomAttendanceOfflineStore)) {
          // An invalid result makes the open fail, and this message lists the expected and the
          // found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "tbl_room_attendance_offline_store(com.dordazo.attendance.database.model.AttendanceOfflineStoreTable).\n"
                  + " Expected:\n" + _infoTblRoomAttendanceOfflineStore + "\n"
                  + " Found:\n" + _existingTblRoomAttendanceOfflineStore);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3a7d2e91c4f4e0a8d6b2f5c9e1a7d40", "4c8e1f6a2b9d4e7c0a3f5b8d1e6c9a27");
    // The helper takes the configured file name and the configured factory, so the name set in
    // AttendanceDB applies here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker watches only the one data table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_room_attendance_offline_store");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread, even though AttendanceDB allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; endTransaction in the finally block rolls it back if the
      // delete threw.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_room_attendance_offline_store`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint and a VACUUM shrink the file. VACUUM is
      // skipped while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters its implementation needs, so Room can check that each
    // one was supplied.
    _typeConvertersMap.put(AttendanceOfflineTransactionInterface.class, AttendanceOfflineTransactionInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty set here, and an empty migration list below: version 1 has no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public AttendanceOfflineTransactionInterface getAttendanceOfflineTransactionInterface() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_attendanceOfflineTransactionInterface != null) {
      return _attendanceOfflineTransactionInterface;
    } else {
      synchronized(this) {
        if(_attendanceOfflineTransactionInterface == null) {
          _attendanceOfflineTransactionInterface = new AttendanceOfflineTransactionInterface_Impl(this);
        }
        return _attendanceOfflineTransactionInterface;
      }
    }
  }
}
