/*
 * createOpenHelper ties the SQLite file to four tables through a RoomOpenHelper delegate.
 * createAllTables builds them on a new file, dropAllTables removes them, and validateMigration
 * compares the tables on disk with the columns and indices expected here. onOpen keeps the open
 * database and starts invalidation tracking before any registered callback runs, and
 * createInvalidationTracker watches the same four tables. clearAllTables empties them in one
 * transaction and then reclaims the space. The three DAO getters share one lock on this instance.
 */
package com.elvavo.qa.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database with the entry, media, channel and category tables at schema version 1, written in
 * the shape Room generates (see CFDatabase_Impl). Each DAO is created lazily, once per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so a thread that reads a DAO without the lock sees it fully built by the thread that
   * set it inside the lock.
   */
  private volatile EntryDao _entryDao;

  private volatile ChannelDao _channelDao;

  private volatile CategoryDao _categoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash written in createAllTables must stay equal to the first hash passed to
    // RoomOpenHelper, or opening the database fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called for a new database file. It builds each table and its unique index, then writes the
      // master row holding the identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps ids of deleted entries from being handed out again; only _id,
        // submitted and status are NOT NULL, and every other column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mi_data_id` TEXT, `channel_id` TEXT, `product_name` TEXT, `lat` TEXT, `long` TEXT, `outlet_name` TEXT, `timestamp` TEXT, `date_of_launch` TEXT, `category` TEXT, `category_id` TEXT, `type_of_pack` TEXT, `sku` TEXT, `whats_new` TEXT, `company` TEXT, `created_user_id` TEXT, `edited_by` TEXT, `submitted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `remark` TEXT, `location` TEXT, `name_of_initiator` TEXT, `main_id` TEXT, `ref_id` TEXT, `channel_name` TEXT, `pdf_link` TEXT, `local_pdf_link` TEXT, `designation_id` INTEGER, `mi_unique_no` TEXT)");
        // At most one entry can carry a given mi_data_id; SQLite treats NULLs as distinct, so any
        // number of entries may have none.
        _db.execSQL("CREATE UNIQUE INDEX `index_entry_mi_data_id` ON `entry` (`mi_data_id`)");
        // No index or foreign key ties media to entry, only the value in the text column entryID;
        // entryID, cfID and serverId are NOT NULL, so each media row needs all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`selected` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `entryID` TEXT NOT NULL, `cfID` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaUri` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT, `channel_name` TEXT, `deleted` INTEGER NOT NULL)");
        // Unique server_id keeps each server channel in one row, so inserting a second row with
        // the same server_id is a conflict.
        _db.execSQL("CREATE UNIQUE INDEX `index_channel_server_id` ON `channel` (`server_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `server_id` TEXT, `category_name` TEXT, `deleted` INTEGER NOT NULL)");
        // Same rule as channel: one row per category server_id.
        _db.execSQL("CREATE UNIQUE INDEX `index_category_server_id` ON `category` (`server_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b4541d9b454a20fd633d56cd2885621a\")");
      }

      // Called when the database is rebuilt instead of migrated; createAllTables runs after it.
      // room_master_table is left in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `entry`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added when the database was built; otherwise
        // each one is told that a new file was created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so a
        // callback that queries already finds a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each table on disk with the shape expected here; any difference throws.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 29 matches the 29 entry columns. Each Column gives name, SQL type, whether it
        // is NOT NULL, and its position in the primary key (1 for _id, 0 for the rest).
        final HashMap<String, TableInfo.Column> _columnsEntry = new HashMap<String, TableInfo.Column>(29);
        _columnsEntry.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEntry.put("mi_data_id", new TableInfo.Column("mi_data_id", "TEXT", false, 0));
        _columnsEntry.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0));
        _columnsEntry.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsEntry.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsEntry.put("long", new TableInfo.Column("long", "TEXT", false, 0));
        _columnsEntry.put("outlet_name", new TableInfo.Column("outlet_name", "TEXT", false, 0));
        _columnsEntry.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsEntry.put("date_of_launch", new TableInfo.Column("date_of_launch", "TEXT", false, 0));
        _columnsEntry.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsEntry.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsEntry.put("type_of_pack", new TableInfo.Column("type_of_pack", "TEXT", false, 0));
        _columnsEntry.put("sku", new TableInfo.Column("sku", "TEXT", false, 0));
        _columnsEntry.put("whats_new", new TableInfo.Column("whats_new", "TEXT", false, 0));
        _columnsEntry.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsEntry.put("created_user_id", new TableInfo.Column("created_user_id", "TEXT", false, 0));
        _columnsEntry.put("edited_by", new TableInfo.Column("edited_by", "TEXT", false, 0));
        // Marked NOT NULL as in the CREATE TABLE; a difference in such a flag alone makes the
        // check below fail.
        _columnsEntry.put("submitted", new TableInfo.Column("submitted", "INTEGER", true, 0));
        _columnsEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsEntry.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsEntry.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsEntry.put("name_of_initiator", new TableInfo.Column("name_of_initiator", "TEXT", false, 0));
        _columnsEntry.put("main_id", new TableInfo.Column("main_id", "TEXT", false, 0));
        _columnsEntry.put("ref_id", new TableInfo.Column("ref_id", "TEXT", false, 0));
        _columnsEntry.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0));
        _columnsEntry.put("pdf_link", new TableInfo.Column("pdf_link", "TEXT", false, 0));
        _columnsEntry.put("local_pdf_link", new TableInfo.Column("local_pdf_link", "TEXT", false, 0));
        _columnsEntry.put("designation_id", new TableInfo.Column("designation_id", "INTEGER", false, 0));
        _columnsEntry.put("mi_unique_no", new TableInfo.Column("mi_unique_no", "TEXT", false, 0));
        // No foreign keys are expected, and exactly one index, the unique one on mi_data_id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntry = new HashSet<TableInfo.Index>(1);
        _indicesEntry.add(new TableInfo.Index("index_entry_mi_data_id", true, Arrays.asList("mi_data_id")));
        final TableInfo _infoEntry = new TableInfo("entry", _columnsEntry, _foreignKeysEntry, _indicesEntry);
        // TableInfo.read reads the columns, foreign keys and indices that the table really has in
        // the open database.
        final TableInfo _existingEntry = TableInfo.read(_db, "entry");
        // On any mismatch the exception message holds both the expected and the found shape, so
        // the differing column or index can be read from it.
        if (! _infoEntry.equals(_existingEntry)) {
          throw new IllegalStateException("Migration didn't properly handle entry(com.elvavo.qa.database.Entry).\n"
                  + " Expected:\n" + _infoEntry + "\n"
                  + " Found:\n" + _existingEntry);
        }
        // media has 10 columns and, unlike the other three tables, expects no index at all.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(10);
        _columnsMedia.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        _columnsMedia.put("uploading", new TableInfo.Column("uploading", "INTEGER", true, 0));
        _columnsMedia.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        _columnsMedia.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0));
        _columnsMedia.put("entryID", new TableInfo.Column("entryID", "TEXT", true, 0));
        _columnsMedia.put("cfID", new TableInfo.Column("cfID", "INTEGER", true, 0));
        _columnsMedia.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0));
        _columnsMedia.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsMedia.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", false, 0));
        _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          throw new IllegalStateException("Migration didn't properly handle media(com.elvavo.qa.database.MediaModel).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        // channel and category have the same four-column shape and differ only in the name column.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(4);
        _columnsChannel.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsChannel.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0));
        _columnsChannel.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0));
        _columnsChannel.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(1);
        _indicesChannel.add(new TableInfo.Index("index_channel_server_id", true, Arrays.asList("server_id")));
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        if (! _infoChannel.equals(_existingChannel)) {
          throw new IllegalStateException("Migration didn't properly handle channel(com.elvavo.qa.database.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCategory.put("server_id", new TableInfo.Column("server_id", "TEXT", false, 0));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0));
        _columnsCategory.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        _indicesCategory.add(new TableInfo.Index("index_category_server_id", true, Arrays.asList("server_id")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle category(com.elvavo.qa.database.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
      }
    }, "b4541d9b454a20fd633d56cd2885621a", "273242c9b498057e1815d89e1b15130a");
    // The helper gets the database name from the configuration and the callback above; the factory
    // held in the configuration decides which SQLite open helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the same four tables, so observers of any of them are told after writes to it.
    return new InvalidationTracker(this, "entry","media","channel","category");
  }

  @Override
  public void clearAllTables() {
    // Guards against the main thread, where the deletes and VACUUM would block the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all, because setTransactionSuccessful is
      // reached only after every execSQL succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `entry`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete the WAL is checkpointed into the main file;
      // the cursor from query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EntryDao entryDao() {
    // Fast path once the DAO exists; the second null check inside synchronized stops two threads
    // that both saw null from each building one.
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new EntryDao_Impl(this);
        }
        return _entryDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    // Same double-checked creation as entryDao.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Same double-checked creation as entryDao.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }
}
