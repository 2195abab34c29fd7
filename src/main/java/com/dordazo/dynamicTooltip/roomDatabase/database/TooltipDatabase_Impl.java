/*
 * Room's concrete TooltipDatabase. createOpenHelper hands SQLite a RoomOpenHelper whose delegate
 * creates, drops and validates the tooltip_data_bean_model and dynamic_tooltip_file tables and
 * records the schema identity hash. createInvalidationTracker registers both tables for change
 * notifications, and clearAllTables empties them in one transaction. Each of the two DAO getters
 * lazily builds one implementation bound to this database. The table and column definitions here
 * must stay in step with the TooltipDataBeanModel and TooltipDataEntity entities, or validation
 * fails when the database opens.
 */
package com.dordazo.dynamicTooltip.roomDatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipDataEntityInterface;
import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipDataEntityInterface_Impl;
import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipInterface;
import com.dordazo.dynamicTooltip.roomDatabase.QuerryInterface.DynamicTooltipInterface_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of TooltipDatabase, written in the form room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TooltipDatabase_Impl extends TooltipDatabase {
  // Built on first request and reused; volatile so the unlocked read in the getter sees a fully
  // built object.
  private volatile DynamicTooltipInterface _dynamicTooltipInterface;

  private volatile DynamicTooltipDataEntityInterface _dynamicTooltipDataEntityInterface;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and matches version = 1 on
    // TooltipDatabase. The two strings after the delegate are the identity hash and legacy hash,
    // and the first is the one written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Mirrors TooltipDataBeanModel: int and double fields become NOT NULL INTEGER and REAL,
        // String fields become nullable TEXT, and key is the autoincrement primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tooltip_data_bean_model` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `value` TEXT, `tooltiptype` INTEGER NOT NULL, `version` REAL NOT NULL)");
        // Mirrors TooltipDataEntity with id as the autoincrement key; the expected set in
        // onValidateSchema must list the same six columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_tooltip_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_code` TEXT, `user_name` TEXT, `institute_id` INTEGER NOT NULL, `institute_user_id` INTEGER NOT NULL, `hostel_id` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which Room compares with the hash passed to
        // RoomOpenHelper to spot a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9ef9f478265a455ffe44b0ff5036f03')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration: both tables are dropped, then each registered callback
        // is told.
        db.execSQL("DROP TABLE IF EXISTS `tooltip_data_bean_model`");
        db.execSQL("DROP TABLE IF EXISTS `dynamic_tooltip_file`");
        // Guards the case where no callbacks were registered.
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
        // Stores the open connection and sets up change tracking before the user callbacks run, so
        // those callbacks see a ready database.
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
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table, reads the real one with TableInfo.read and
      // compares them. The first table that differs makes the open fail with an Expected/Found
      // text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTooltipDataBeanModel = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key (1
        // for key, 0 otherwise) and no default value.
        _columnsTooltipDataBeanModel.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTooltipDataBeanModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTooltipDataBeanModel.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTooltipDataBeanModel.put("tooltiptype", new TableInfo.Column("tooltiptype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTooltipDataBeanModel.put("version", new TableInfo.Column("version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTooltipDataBeanModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTooltipDataBeanModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTooltipDataBeanModel = new TableInfo("tooltip_data_bean_model", _columnsTooltipDataBeanModel, _foreignKeysTooltipDataBeanModel, _indicesTooltipDataBeanModel);
        final TableInfo _existingTooltipDataBeanModel = TableInfo.read(db, "tooltip_data_bean_model");
        // For example, a version column found as INTEGER instead of REAL makes the two TableInfo
        // objects unequal.
        if (! _infoTooltipDataBeanModel.equals(_existingTooltipDataBeanModel)) {
          return new RoomOpenHelper.ValidationResult(false, "tooltip_data_bean_model(com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataBeanModel).\n"
                  + " Expected:\n" + _infoTooltipDataBeanModel + "\n"
                  + " Found:\n" + _existingTooltipDataBeanModel);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicTooltipFile = new HashMap<String, TableInfo.Column>(6);
        _columnsDynamicTooltipFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicTooltipFile.put("unique_code", new TableInfo.Column("unique_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicTooltipFile.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicTooltipFile.put("institute_id", new TableInfo.Column("institute_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicTooltipFile.put("institute_user_id", new TableInfo.Column("institute_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicTooltipFile.put("hostel_id", new TableInfo.Column("hostel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicTooltipFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicTooltipFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicTooltipFile = new TableInfo("dynamic_tooltip_file", _columnsDynamicTooltipFile, _foreignKeysDynamicTooltipFile, _indicesDynamicTooltipFile);
        final TableInfo _existingDynamicTooltipFile = TableInfo.read(db, "dynamic_tooltip_file");
        if (! _infoDynamicTooltipFile.equals(_existingDynamicTooltipFile)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_tooltip_file(com.dordazo.dynamicTooltip.roomDatabase.model.TooltipDataEntity).\n"
                  + " Expected:\n" + _infoDynamicTooltipFile + "\n"
                  + " Found:\n" + _existingDynamicTooltipFile);
        }
        // Both tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b9ef9f478265a455ffe44b0ff5036f03", "a770ca2a1f55b07483d87897b24cc0da");
    // The file name comes from the configuration, which carries the name given to the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no FTS shadow tables or views, only the two table names are tracked for change
    // notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tooltip_data_bean_model","dynamic_tooltip_file");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tooltip_data_bean_model`");
      _db.execSQL("DELETE FROM `dynamic_tooltip_file`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file
      // and VACUUM then shrinks it. SQLite does not allow VACUUM inside a transaction, hence the
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO lists the type converters it needs, and both lists come from the DAO
    // implementations.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DynamicTooltipInterface.class, DynamicTooltipInterface_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicTooltipDataEntityInterface.class, DynamicTooltipDataEntityInterface_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations, because version 1 has nothing to
    // migrate from.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public DynamicTooltipInterface getDynamicTooltipInterface() {
    // Unlocked fast path once built; the null re-check under the lock keeps two threads from
    // creating two instances.
    if (_dynamicTooltipInterface != null) {
      return _dynamicTooltipInterface;
    } else {
      synchronized(this) {
        if(_dynamicTooltipInterface == null) {
          _dynamicTooltipInterface = new DynamicTooltipInterface_Impl(this);
        }
        return _dynamicTooltipInterface;
      }
    }
  }

  @Override
  public DynamicTooltipDataEntityInterface getDynamicTooltipDataEntityInterface() {
    // Same double-checked creation as the other DAO getter, on the same lock.
    if (_dynamicTooltipDataEntityInterface != null) {
      return _dynamicTooltipDataEntityInterface;
    } else {
      synchronized(this) {
        if(_dynamicTooltipDataEntityInterface == null) {
          _dynamicTooltipDataEntityInterface = new DynamicTooltipDataEntityInterface_Impl(this);
        }
        return _dynamicTooltipDataEntityInterface;
      }
    }
  }
}
