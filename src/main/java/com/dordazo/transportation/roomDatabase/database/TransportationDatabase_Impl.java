/*
 * Implements TransportationDatabase for Room: it creates, checks and opens the SQLite file for the
 * two transportation tables, reports changes to them, clears them, and hands out one lazily built
 * instance of each query interface. createOpenHelper wraps a RoomOpenHelper delegate whose
 * callbacks Room runs while the file is created, opened or migrated. onOpen stores the open handle
 * and starts the invalidation tracker before user callbacks run. The schema version is 1, there
 * are no auto-migrations and no type converters of its own.
 */
package com.dordazo.transportation.roomDatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserAttendanceInterface;
import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserAttendanceInterface_Impl;
import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserDataEntityInterface;
import com.dordazo.transportation.roomDatabase.QuerryInterface.HostelUserDataEntityInterface_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TransportationDatabase, written in the form room-compiler generates.
 */
public final class TransportationDatabase_Impl extends TransportationDatabase {
  /**
   * Cached query interface, volatile so the double-checked lazy getter never sees a half-built
   * object from another thread.
   */
  private volatile HostelUserDataEntityInterface _hostelUserDataEntityInterface;

  private volatile HostelUserAttendanceInterface _hostelUserAttendanceInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed to Delegate must match the @Database version. Of the two trailing
    // strings, the first must equal the hash written into room_master_table below, because Room
    // compares the stored value with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns mirror TransportationStudentDataEntity. institute_user_id is INTEGER NOT NULL
        // here, while the attendance table's column of the same name is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transportation_student_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_code` TEXT, `user_name` TEXT, `institute_user_id` INTEGER NOT NULL, `hostel_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `transportation_student_attendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_user_id` TEXT, `institute_id` TEXT, `user_unique_id` TEXT, `punch_time` TEXT, `in_out` TEXT, `waypoint_id` TEXT, `route_id` TEXT, `institute_user_id` TEXT, `attendance_date` TEXT, `attendance_time` TEXT, `attendance_status` TEXT)");
        // room_master_table holds the schema identity that Room reads back on each open to detect
        // a schema that does not match this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row. The literal must stay identical to the identity
        // hash given to RoomOpenHelper, or opening reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c5e7092b4d6f8e0a1c3b5d7f9e24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. Registered callbacks are then told about the
        // destructive migration so they can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `transportation_student_data`");
        db.execSQL("DROP TABLE IF EXISTS `transportation_student_attendance`");
        // mCallbacks is null when no callbacks were added on the builder, so every callback loop
        // first checks for null.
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
        // The handle is stored first so the RoomDatabase and its invalidation tracker already work
        // when user onOpen callbacks run queries.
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
        // Removes FTS sync triggers before a migration; no FTS entities are defined here, so there
        // is nothing for it to find.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table and compares it with what is on disk. The first
      // mismatch returns false with an Expected/Found message, and Room then fails the open with
      // that text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTransportationStudentData = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, notNull, primary-key position (1 for the
        // key, 0 otherwise), default value and origin. notNull is true exactly where the CREATE
        // statement says NOT NULL.
        _columnsTransportationStudentData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentData.put("unique_code", new TableInfo.Column("unique_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentData.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentData.put("institute_user_id", new TableInfo.Column("institute_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentData.put("hostel_id", new TableInfo.Column("hostel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportationStudentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportationStudentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportationStudentData = new TableInfo("transportation_student_data", _columnsTransportationStudentData, _foreignKeysTransportationStudentData, _indicesTransportationStudentData);
        // TableInfo.read reads the live table. Equality covers columns, foreign keys and indices,
        // so an extra column or a changed affinity makes validation fail.
        final TableInfo _existingTransportationStudentData = TableInfo.read(db, "transportation_student_data");
        if (! _infoTransportationStudentData.equals(_existingTransportationStudentData)) {
          return new RoomOpenHelper.ValidationResult(false, "transportation_student_data(com.dordazo.transportation.roomDatabase.model.TransportationStudentDataEntity).\n"
                  + " Expected:\n" + _infoTransportationStudentData + "\n"
                  + " Found:\n" + _existingTransportationStudentData);
        }
        // Apart from id, all eleven attendance columns are nullable TEXT, matching the CREATE
        // statement above.
        final HashMap<String, TableInfo.Column> _columnsTransportationStudentAttendance = new HashMap<String, TableInfo.Column>(12);
        _columnsTransportationStudentAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("login_user_id", new TableInfo.Column("login_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("institute_id", new TableInfo.Column("institute_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("user_unique_id", new TableInfo.Column("user_unique_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("punch_time", new TableInfo.Column("punch_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("in_out", new TableInfo.Column("in_out", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("waypoint_id", new TableInfo.Column("waypoint_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("route_id", new TableInfo.Column("route_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("institute_user_id", new TableInfo.Column("institute_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("attendance_date", new TableInfo.Column("attendance_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("attendance_time", new TableInfo.Column("attendance_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportationStudentAttendance.put("attendance_status", new TableInfo.Column("attendance_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportationStudentAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportationStudentAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportationStudentAttendance = new TableInfo("transportation_student_attendance", _columnsTransportationStudentAttendance, _foreignKeysTransportationStudentAttendance, _indicesTransportationStudentAttendance);
        final TableInfo _existingTransportationStudentAttendance = TableInfo.read(db, "transportation_student_attendance");
        if (! _infoTransportationStudentAttendance.equals(_existingTransportationStudentAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "transportation_student_attendance(com.dordazo.transportation.roomDatabase.model.TransportationStudentAttendance).\n"
                  + " Expected:\n" + _infoTransportationStudentAttendance + "\n"
                  + " Found:\n" + _existingTransportationStudentAttendance);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c5e7092b4d6f8e0a1c3b5d7f9e24", "c8e0a2b4d6f81357e9b1d3f5a7c90b46");
    // configuration.name is the DB_NAME given to the builder, so the helper opens that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the helper used here is whichever one
    // Room was configured with.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // just the two entity tables for observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "transportation_student_data","transportation_student_attendance");
  }

  @Override
  public void clearAllTables() {
    // Because the builder called allowMainThreadQueries, this check returns without throwing even
    // on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure in either leaves both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `transportation_student_data`");
      _db.execSQL("DELETE FROM `transportation_student_attendance`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs after the transaction ends so the deletions are written back
      // from the log before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each query interface to the converter classes it needs; Room checks that each of them
    // was provided to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HostelUserDataEntityInterface.class, HostelUserDataEntityInterface_Impl.getRequiredConverters());
    _typeConvertersMap.put(HostelUserAttendanceInterface.class, HostelUserAttendanceInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set, because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: version 1 has nothing to migrate from.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public HostelUserDataEntityInterface getHostelUserDataEntityInterface() {
    // Fast path without the lock once the instance exists.
    if (_hostelUserDataEntityInterface != null) {
      return _hostelUserDataEntityInterface;
    } else {
      // The lock is taken on this database and the field is checked again, so two threads arriving
      // together create only one implementation.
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
    // Same double-checked lazy creation as the other query interface, sharing the same lock.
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
