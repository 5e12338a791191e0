/*
 * Defines the SQLite schema behind CFDatabase and hands out its DAO objects. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the five tables counterfeit, brand, units, reason
 * and media. The same delegate drops them, runs the registered callbacks on create and open, and,
 * after a migration, checks that each table on disk matches the expected columns and indexes. The
 * same five table names appear in the invalidation tracker and in clearAllTables, so a table added
 * to the schema must be added in each of those places. Each DAO accessor builds its implementation
 * once and caches it in a volatile field shared by all threads.
 */
package com.elvavo.qa.counterfeit.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class CFDatabase_Impl extends CFDatabase {
  /**
   * Cached DAOs stay null until first requested. They are volatile so a thread that reads outside
   * the lock sees a fully constructed object.
   */
  private volatile CFDao _cFDao;

  private volatile BrandDao _brandDao;

  private volatile UnitsDao _unitsDao;

  private volatile ReasonDao _reasonDao;

  private volatile CFMediaDao _cFMediaDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version. The first hash string after the delegate
    // is the same one that createAllTables writes into room_master_table, and RoomOpenHelper
    // compares the stored value with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every counterfeit column except serverId is NOT NULL, so a row can exist before it has a
        // server id. The unique index below still allows many rows with NULL serverId, because
        // SQLite treats NULLs as distinct in a unique index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `counterfeit` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `outletName` TEXT NOT NULL, `outletAddress` TEXT NOT NULL, `outletCity` TEXT NOT NULL, `outletPin` TEXT NOT NULL, `location` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobileNumber` TEXT NOT NULL, `brandName` TEXT NOT NULL, `brandId` TEXT NOT NULL, `packSize` TEXT NOT NULL, `packSizeUnit` TEXT NOT NULL, `packSizeUnitId` TEXT NOT NULL, `packMRP` TEXT NOT NULL, `mfd` TEXT NOT NULL, `batchNumber` TEXT NOT NULL, `reason` TEXT NOT NULL, `reasonId` TEXT NOT NULL, `remark` TEXT NOT NULL, `distributorCode` TEXT NOT NULL, `distributorName` TEXT NOT NULL, `retailerCode` TEXT NOT NULL, `retailerName` TEXT NOT NULL, `channel` TEXT NOT NULL, `ffId` TEXT NOT NULL, `ffType` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `createdUserId` TEXT NOT NULL, `createdTimeStamp` INTEGER NOT NULL, `extraText` TEXT NOT NULL, `uniqueNum` TEXT NOT NULL, `serverId` TEXT, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_counterfeit_serverId` ON `counterfeit` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `brandName` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        // BrandDao's INSERT OR REPLACE depends on this unique index: a second brand with the same
        // serverId replaces the first rather than duplicating it.
        _db.execSQL("CREATE UNIQUE INDEX `index_brand_serverId` ON `brand` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `unitName` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_units_serverId` ON `units` (`serverId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reason` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `reasonText` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_reason_serverId` ON `reason` (`serverId`)");
        // media gets no serverId index, so repeated serverId values are allowed there. _id is not
        // the first column but is still the autoincrement key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`selected` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `entryID` TEXT NOT NULL, `cfID` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaUri` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps this table to a single row, which REPLACE overwrites with the
        // schema's identity hash on each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"81075b69ae2c218248a5c8c000d8e1fd\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Must name the same tables as createAllTables, or a table would be left behind when the
        // schema is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `counterfeit`");
        _db.execSQL("DROP TABLE IF EXISTS `brand`");
        _db.execSQL("DROP TABLE IF EXISTS `units`");
        _db.execSQL("DROP TABLE IF EXISTS `reason`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. Otherwise they run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before any callback runs, so callbacks
        // see an initialized database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, the expected shape is built and compared with TableInfo.read from disk.
        // The first mismatch throws IllegalStateException showing both shapes, and that exception
        // propagates out of the open.
        final HashMap<String, TableInfo.Column> _columnsCounterfeit = new HashMap<String, TableInfo.Column>(34);
        // In TableInfo.Column, the boolean means NOT NULL and the last number is the column's
        // position in the primary key: 1 for _id, 0 for columns outside the key.
        _columnsCounterfeit.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCounterfeit.put("outletName", new TableInfo.Column("outletName", "TEXT", true, 0));
        _columnsCounterfeit.put("outletAddress", new TableInfo.Column("outletAddress", "TEXT", true, 0));
        _columnsCounterfeit.put("outletCity", new TableInfo.Column("outletCity", "TEXT", true, 0));
        _columnsCounterfeit.put("outletPin", new TableInfo.Column("outletPin", "TEXT", true, 0));
        _columnsCounterfeit.put("location", new TableInfo.Column("location", "TEXT", true, 0));
        _columnsCounterfeit.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsCounterfeit.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsCounterfeit.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0));
        _columnsCounterfeit.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0));
        _columnsCounterfeit.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0));
        _columnsCounterfeit.put("packSize", new TableInfo.Column("packSize", "TEXT", true, 0));
        _columnsCounterfeit.put("packSizeUnit", new TableInfo.Column("packSizeUnit", "TEXT", true, 0));
        _columnsCounterfeit.put("packSizeUnitId", new TableInfo.Column("packSizeUnitId", "TEXT", true, 0));
        _columnsCounterfeit.put("packMRP", new TableInfo.Column("packMRP", "TEXT", true, 0));
        _columnsCounterfeit.put("mfd", new TableInfo.Column("mfd", "TEXT", true, 0));
        _columnsCounterfeit.put("batchNumber", new TableInfo.Column("batchNumber", "TEXT", true, 0));
        _columnsCounterfeit.put("reason", new TableInfo.Column("reason", "TEXT", true, 0));
        _columnsCounterfeit.put("reasonId", new TableInfo.Column("reasonId", "TEXT", true, 0));
        _columnsCounterfeit.put("remark", new TableInfo.Column("remark", "TEXT", true, 0));
        _columnsCounterfeit.put("distributorCode", new TableInfo.Column("distributorCode", "TEXT", true, 0));
        _columnsCounterfeit.put("distributorName", new TableInfo.Column("distributorName", "TEXT", true, 0));
        _columnsCounterfeit.put("retailerCode", new TableInfo.Column("retailerCode", "TEXT", true, 0));
        _columnsCounterfeit.put("retailerName", new TableInfo.Column("retailerName", "TEXT", true, 0));
        _columnsCounterfeit.put("channel", new TableInfo.Column("channel", "TEXT", true, 0));
        _columnsCounterfeit.put("ffId", new TableInfo.Column("ffId", "TEXT", true, 0));
        _columnsCounterfeit.put("ffType", new TableInfo.Column("ffType", "TEXT", true, 0));
        _columnsCounterfeit.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0));
        _columnsCounterfeit.put("createdUserId", new TableInfo.Column("createdUserId", "TEXT", true, 0));
        _columnsCounterfeit.put("createdTimeStamp", new TableInfo.Column("createdTimeStamp", "INTEGER", true, 0));
        _columnsCounterfeit.put("extraText", new TableInfo.Column("extraText", "TEXT", true, 0));
        _columnsCounterfeit.put("uniqueNum", new TableInfo.Column("uniqueNum", "TEXT", true, 0));
        // serverId is the only nullable counterfeit column, as in the CREATE statement. Changing
        // nullability in one place but not the other makes this validation fail after a migration.
        _columnsCounterfeit.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0));
        _columnsCounterfeit.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounterfeit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounterfeit = new HashSet<TableInfo.Index>(1);
        // true marks the index unique. The index name, its uniqueness and its column list must all
        // match the index created on disk.
        _indicesCounterfeit.add(new TableInfo.Index("index_counterfeit_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoCounterfeit = new TableInfo("counterfeit", _columnsCounterfeit, _foreignKeysCounterfeit, _indicesCounterfeit);
        final TableInfo _existingCounterfeit = TableInfo.read(_db, "counterfeit");
        // The maps are keyed by column name, so the order in which columns are declared does not
        // affect the comparison.
        if (! _infoCounterfeit.equals(_existingCounterfeit)) {
          throw new IllegalStateException("Migration didn't properly handle counterfeit(com.elvavo.qa.counterfeit.database.Counterfeit).\n"
                  + " Expected:\n" + _infoCounterfeit + "\n"
                  + " Found:\n" + _existingCounterfeit);
        }
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(4);
        _columnsBrand.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBrand.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0));
        _columnsBrand.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0));
        _columnsBrand.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(1);
        _indicesBrand.add(new TableInfo.Index("index_brand_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoBrand = new TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "brand");
        if (! _infoBrand.equals(_existingBrand)) {
          throw new IllegalStateException("Migration didn't properly handle brand(com.elvavo.qa.counterfeit.database.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsUnits = new HashMap<String, TableInfo.Column>(4);
        _columnsUnits.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUnits.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0));
        _columnsUnits.put("unitName", new TableInfo.Column("unitName", "TEXT", true, 0));
        _columnsUnits.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnits = new HashSet<TableInfo.Index>(1);
        _indicesUnits.add(new TableInfo.Index("index_units_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoUnits = new TableInfo("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final TableInfo _existingUnits = TableInfo.read(_db, "units");
        if (! _infoUnits.equals(_existingUnits)) {
          throw new IllegalStateException("Migration didn't properly handle units(com.elvavo.qa.counterfeit.database.Units).\n"
                  + " Expected:\n" + _infoUnits + "\n"
                  + " Found:\n" + _existingUnits);
        }
        final HashMap<String, TableInfo.Column> _columnsReason = new HashMap<String, TableInfo.Column>(4);
        _columnsReason.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsReason.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0));
        _columnsReason.put("reasonText", new TableInfo.Column("reasonText", "TEXT", true, 0));
        _columnsReason.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReason = new HashSet<TableInfo.Index>(1);
        _indicesReason.add(new TableInfo.Index("index_reason_serverId", true, Arrays.asList("serverId")));
        final TableInfo _infoReason = new TableInfo("reason", _columnsReason, _foreignKeysReason, _indicesReason);
        final TableInfo _existingReason = TableInfo.read(_db, "reason");
        if (! _infoReason.equals(_existingReason)) {
          throw new IllegalStateException("Migration didn't properly handle reason(com.elvavo.qa.counterfeit.database.Reason).\n"
                  + " Expected:\n" + _infoReason + "\n"
                  + " Found:\n" + _existingReason);
        }
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(10);
        _columnsMedia.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsMedia.put("uploading", new TableInfo.Column("uploading", "INTEGER", true, 0));
        _columnsMedia.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsMedia.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0));
        _columnsMedia.put("entryID", new TableInfo.Column("entryID", "TEXT", true, 0));
        _columnsMedia.put("cfID", new TableInfo.Column("cfID", "INTEGER", true, 0));
        _columnsMedia.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0));
        _columnsMedia.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        // mediaUri is the only nullable media column. Every other media field, including serverId,
        // must hold a value.
        _columnsMedia.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", false, 0));
        _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        // media is expected to have no index, so an index added to that table without being listed
        // here fails validation.
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          throw new IllegalStateException("Migration didn't properly handle media(com.elvavo.qa.database.MediaModel).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
      }
    }, "81075b69ae2c218248a5c8c000d8e1fd", "ae9e2d6043246917b22b9712158df45f");
    // The helper's context and file name come from the configuration, and the open callback is the
    // RoomOpenHelper above. The factory supplied in the configuration creates the concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose changes the tracker reports to observers. A table left out here would
    // change without notifying them.
    return new InvalidationTracker(this, "counterfeit","brand","units","reason","media");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because the deletes, checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes commit together, or all roll back if any one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `counterfeit`");
      _db.execSQL("DELETE FROM `brand`");
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `reason`");
      _db.execSQL("DELETE FROM `media`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is requested. The result cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller wrapped this call
      // in an outer one. Otherwise it rebuilds the file to reclaim the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CFDao cfDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside synchronized stops two first callers from each building a DAO. Every accessor below
    // follows the same pattern and locks on this database object.
    if (_cFDao != null) {
      return _cFDao;
    } else {
      synchronized(this) {
        if(_cFDao == null) {
          _cFDao = new CFDao_Impl(this);
        }
        return _cFDao;
      }
    }
  }

  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          // Each DAO receives this database, so all of them share its connections and
          // transactions.
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  @Override
  public UnitsDao unitsDao() {
    if (_unitsDao != null) {
      return _unitsDao;
    } else {
      synchronized(this) {
        if(_unitsDao == null) {
          _unitsDao = new UnitsDao_Impl(this);
        }
        return _unitsDao;
      }
    }
  }

  @Override
  public ReasonDao reasonDao() {
    if (_reasonDao != null) {
      return _reasonDao;
    } else {
      synchronized(this) {
        if(_reasonDao == null) {
          _reasonDao = new ReasonDao_Impl(this);
        }
        return _reasonDao;
      }
    }
  }

  @Override
  public CFMediaDao mediaDao() {
    if (_cFMediaDao != null) {
      return _cFMediaDao;
    } else {
      synchronized(this) {
        if(_cFMediaDao == null) {
          // Once built, a DAO stays cached for the life of this database object, because no code
          // resets these fields.
          _cFMediaDao = new CFMediaDao_Impl(this);
        }
        return _cFMediaDao;
      }
    }
  }
}
