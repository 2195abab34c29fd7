/*
 * Implements the abstract database: it creates, drops and checks the two tables when the SQLite
 * open helper asks, registers both tables with the invalidation tracker, wipes their rows on
 * request, and lazily builds one instance of each query interface bound to this database. The open
 * helper drives the lifecycle: on a new file it calls createAllTables and then onCreate, and on
 * each open onOpen stores the connection and starts the tracker before user callbacks run. Both
 * query interfaces share this database object and so share its open helper and tracker.
 */
package com.dordazo.hostel.roomDatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserAttendanceInterface;
import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserAttendanceInterface_Impl;
import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserDataEntityInterface;
import com.dordazo.hostel.roomDatabase.QuerryInterface.HostelUserDataEntityInterface_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HostelDatabase_Impl extends HostelDatabase {
  /**
   * Cached query interface; volatile so that the unlocked null check in the getter sees an
   * instance fully built by another thread.
   */
  private volatile HostelUserDataEntityInterface _hostelUserDataEntityInterface;

  private volatile HostelUserAttendanceInterface _hostelUserAttendanceInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; the two hash strings passed at the end let
    // RoomOpenHelper tell whether an existing file was built with this same schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match onValidateSchema below exactly, or
        // validation reports a mismatch; institute_id and institute_user_id are INTEGER NOT NULL
        // in this table but nullable TEXT in the attendance table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hostel_user_data_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_code` TEXT, `user_name` TEXT, `institute_id` INTEGER NOT NULL, `institute_user_id` INTEGER NOT NULL, `hostel_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hostel_user_attendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_user_id` TEXT, `institute_id` TEXT, `institute_user_id` TEXT, `user_unique_id` TEXT, `punch_time` TEXT, `in_out` TEXT)");
        // Records the schema hash in Room's bookkeeping table; INSERT OR REPLACE keeps a single
        // row even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64e98fb2fc409c371cf9d36ed681909')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped, losing their rows; registered callbacks are then
        // told that a destructive migration took place.
        db.execSQL("DROP TABLE IF EXISTS `hostel_user_data_file`");
        db.execSQL("DROP TABLE IF EXISTS `hostel_user_attendance`");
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
        // mDatabase is set and the tracker is started on this connection before user callbacks
        // run, so a callback can already query and be observed.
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
        // Removes full-text-search sync triggers before migrating; neither table created above is
        // a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Expected layout of the user data table: each Column gives name, type, not-null flag and
        // primary key position, so id is the only key column at position 1 and id, institute_id
        // and institute_user_id are flagged not null.
        final HashMap<String, TableInfo.Column> _columnsHostelUserDataFile = new HashMap<String, TableInfo.Column>(6);
        _columnsHostelUserDataFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserDataFile.put("unique_code", new TableInfo.Column("unique_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserDataFile.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserDataFile.put("institute_id", new TableInfo.Column("institute_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserDataFile.put("institute_user_id", new TableInfo.Column("institute_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserDataFile.put("hostel_id", new TableInfo.Column("hostel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHostelUserDataFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHostelUserDataFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHostelUserDataFile = new TableInfo("hostel_user_data_file", _columnsHostelUserDataFile, _foreignKeysHostelUserDataFile, _indicesHostelUserDataFile);
        // TableInfo.read takes the table's real columns, foreign keys and indices from the file;
        // equals compares the whole structure, so a changed type, nullability or an extra column
        // fails the check.
        final TableInfo _existingHostelUserDataFile = TableInfo.read(db, "hostel_user_data_file");
        if (! _infoHostelUserDataFile.equals(_existingHostelUserDataFile)) {
          // The message shows expected and found layouts side by side; returning here skips the
          // attendance table check.
          return new RoomOpenHelper.ValidationResult(false, "hostel_user_data_file(com.dordazo.hostel.roomDatabase.model.HostelUserDataEntity).\n"
                  + " Expected:\n" + _infoHostelUserDataFile + "\n"
                  + " Found:\n" + _existingHostelUserDataFile);
        }
        // Expected attendance layout: only id is not null and the key, and the other six columns
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsHostelUserAttendance = new HashMap<String, TableInfo.Column>(7);
        _columnsHostelUserAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("login_user_id", new TableInfo.Column("login_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("institute_id", new TableInfo.Column("institute_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("institute_user_id", new TableInfo.Column("institute_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("user_unique_id", new TableInfo.Column("user_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("punch_time", new TableInfo.Column("punch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHostelUserAttendance.put("in_out", new TableInfo.Column("in_out", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHostelUserAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHostelUserAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHostelUserAttendance = new TableInfo("hostel_user_attendance", _columnsHostelUserAttendance, _foreignKeysHostelUserAttendance, _indicesHostelUserAttendance);
        final TableInfo _existingHostelUserAttendance = TableInfo.read(db, "hostel_user_attendance");
        if (! _infoHostelUserAttendance.equals(_existingHostelUserAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "hostel_user_attendance(com.dordazo.hostel.roomDatabase.model.HostelUserAttendance).\n"
                  + " Expected:\n" + _infoHostelUserAttendance + "\n"
                  + " Found:\n" + _existingHostelUserAttendance);
        }
        // Reached only when both tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b64e98fb2fc409c371cf9d36ed681909", "cc7a7552048dac26f0b0d34345806a98");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, and the name from the
    // configuration decides which file it opens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so changes
    // are tracked only on the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hostel_user_data_file","hostel_user_attendance");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs before any rows are removed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either statement throws, the transaction is
      // ended without being marked successful and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hostel_user_data_file`");
      _db.execSQL("DELETE FROM `hostel_user_attendance`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so it happens even after a failed delete; the full checkpoint moves the
      // write-ahead log into the main file, and the cursor is closed at once since only its side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each query interface to the converter classes it reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HostelUserDataEntityInterface.class, HostelUserDataEntityInterface_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostelUserAttendanceInterface.class, HostelUserAttendanceInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs exist for this single-version schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations; the schema has only version 1.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public HostelUserDataEntityInterface getHostelUserDataEntityInterface() {
    // Double-checked locking: the fast path skips the lock once the instance exists, and the
    // second check inside the lock stops two threads that both saw null from building two
    // instances.
    if (_hostelUserDataEntityInterface != null) {
      return _hostelUserDataEntityInterface;
    } else {
      synchronized(this) {
        if(_hostelUserDataEntityInterface == null) {
          _hostelUserDataEntityInterface = new HostelUserDataEntityInterface_Impl(this);
        }
        return _hostelUserDataEntityInterface;
      }
    }
  }

  @Override
  public HostelUserAttendanceInterface getHostelUserAttendanceInterface() {
    // Same lazy single-instance pattern as the user data getter, using its own field.
    if (_hostelUserAttendanceInterface != null) {
      return _hostelUserAttendanceInterface;
    } else {
      synchronized(this) {
        if(_hostelUserAttendanceInterface == null) {
          _hostelUserAttendanceInterface = new HostelUserAttendanceInterface_Impl(this);
        }
        return _hostelUserAttendanceInterface;
      }
    }
  }
}
