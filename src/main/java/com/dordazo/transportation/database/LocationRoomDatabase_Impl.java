/*
 * Builds and checks the SQLite file behind LocationRoomDatabase and hands out its single DAO.
 * createOpenHelper wires a version-1 RoomOpenHelper delegate whose callbacks create, drop, open
 * and validate the one location table, then lets the configured factory make the helper. Opening
 * records the database and starts the invalidation tracker before any user callback runs. The
 * table name and its columns appear in createAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a schema change must be made in all of them
 * together with the entity.
 */
package com.dordazo.transportation.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordazo.transportation.database.queryInterface.LocationOfflineTransactionInterface;
import com.dordazo.transportation.database.queryInterface.LocationOfflineTransactionInterface_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of LocationRoomDatabase, written in the form room-compiler generates.
 */
public final class LocationRoomDatabase_Impl extends LocationRoomDatabase {
  /**
   * Lazily created DAO; volatile so the unsynchronized first read in
   * getLocationOfflineTransactionInterface sees a fully built object.
   */
  private volatile LocationOfflineTransactionInterface _locationOfflineTransactionInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match @Database(version = 1). The first hash string passed after the
    // delegate equals the value createAllTables writes into room_master_table, and the two are
    // compared on open to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeat call harmless. id is AUTOINCREMENT, so SQLite does not
        // reuse deleted ids, and every other column is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_locationStorageForVehicle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` TEXT, `institute_id` TEXT, `track_date_time` TEXT, `tracking_date` TEXT, `tracking_time` TEXT, `latitude` TEXT, `longitude` TEXT, `speed` TEXT, `heading` TEXT, `vehicleNumber` TEXT, `routeID` TEXT, `driverName` TEXT, `instituteUserID` TEXT, `deviceBattery` TEXT, `deviceName` TEXT, `appVersionCode` TEXT, `appVersionName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash under id 42; INSERT OR REPLACE keeps a single row there.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c7e0a93b24f6e8a0c2d4b6f8e1a37')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops every stored location; registered callbacks are told of the destructive migration
        // only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `tbl_locationStorageForVehicle`");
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
        // The database must be stored and the tracker started before callbacks run, so a callback
        // that queries through Room finds both ready.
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
        // Removes full-text sync triggers before any migration step; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // Expected shape of the table: 18 columns, with id as primary key position 1 and NOT NULL,
        // and all other columns nullable TEXT with no defaults. There are no foreign keys and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsTblLocationStorageForVehicle = new HashMap<String, TableInfo.Column>(18);
        _columnsTblLocationStorageForVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("vehicle_id", new TableInfo.Column("vehicle_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("institute_id", new TableInfo.Column("institute_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("track_date_time", new TableInfo.Column("track_date_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("tracking_date", new TableInfo.Column("tracking_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("tracking_time", new TableInfo.Column("tracking_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("vehicleNumber", new TableInfo.Column("vehicleNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("routeID", new TableInfo.Column("routeID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("instituteUserID", new TableInfo.Column("instituteUserID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("deviceBattery", new TableInfo.Column("deviceBattery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("appVersionCode", new TableInfo.Column("appVersionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLocationStorageForVehicle.put("appVersionName", new TableInfo.Column("appVersionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLocationStorageForVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLocationStorageForVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLocationStorageForVehicle = new TableInfo("tbl_locationStorageForVehicle", _columnsTblLocationStorageForVehicle, _foreignKeysTblLocationStorageForVehicle, _indicesTblLocationStorageForVehicle);
        final TableInfo _existingTblLocationStorageForVehicle = TableInfo.read(db, "tbl_locationStorageForVehicle");
        // Any difference, such as a missing column or a changed type, fails the open with a
        // message that lists both the expected and the found table.
        if (! _infoTblLocationStorageForVehicle.equals(_existingTblLocationStorageForVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_locationStorageForVehicle(com.dordazo.transportation.database.model.LocationStorageTable).\n"
                  + " Expected:\n" + _infoTblLocationStorageForVehicle + "\n"
                  + " Found:\n" + _existingTblLocationStorageForVehicle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1c7e0a93b24f6e8a0c2d4b6f8e1a37", "9e2b4d6f8a1c3e5b7d9f0a2c4e6b8d13");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever SQLite helper factory the builder configuration carries.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is observed for changes; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_locationStorageForVehicle");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so either all rows go or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_locationStorageForVehicle`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if the delete failed: a full WAL checkpoint, then VACUUM to shrink
      // the file. VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers, under the DAO class, the converter list that the DAO implementation itself
    // reports.
    _typeConvertersMap.put(LocationOfflineTransactionInterface.class, LocationOfflineTransactionInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, and version 1 has no earlier schema to migrate from.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public LocationOfflineTransactionInterface getLocationOfflineTransactionInterface() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building one.
    if (_locationOfflineTransactionInterface != null) {
      return _locationOfflineTransactionInterface;
    } else {
      synchronized(this) {
        if(_locationOfflineTransactionInterface == null) {
          _locationOfflineTransactionInterface = new LocationOfflineTransactionInterface_Impl(this);
        }
        return _locationOfflineTransactionInterface;
      }
    }
  }
}
