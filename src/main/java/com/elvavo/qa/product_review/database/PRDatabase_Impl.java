/*
 * Defines the Room database for product reviews and their media, feedback and parameter-variant
 * rows, backed by four SQLite tables. createOpenHelper wraps a schema delegate in a
 * RoomOpenHelper, which creates, drops or validates the tables and runs registered callbacks when
 * the file is created or opened. The invalidation tracker watches the same four tables, and
 * clearAllTables empties them in one transaction. Each DAO getter creates its DAO lazily, once per
 * database instance, and passes this database to it so all DAOs share the same open helper.
 */
package com.elvavo.qa.product_review.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PRDatabase_Impl extends PRDatabase {
  public static final int RESERVED = 0;

  private volatile PRDao _pRDao;

  private volatile MediaDao _mediaDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile ParameterVarientsDao _parameterVarientsDao;

  // Builds the SQLite open helper, with schema version 6 given to the delegate; RoomOpenHelper
  // compares the two hash strings with the stored identity hash to decide whether the schema on
  // disk matches this code.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // SQLite lets a unique index hold many NULLs, so several rows may still share a null
        // prDataId; only non-null values must be distinct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_review` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prDataId` TEXT, `brandName` TEXT NOT NULL, `brandId` TEXT NOT NULL, `productName` TEXT NOT NULL, `productId` TEXT NOT NULL, `sku` TEXT NOT NULL, `skuId` TEXT NOT NULL, `mfd` TEXT NOT NULL, `batchNo` TEXT NOT NULL, `overallRating` REAL NOT NULL, `createdBy` TEXT NOT NULL, `createdUserId` TEXT NOT NULL, `createdTimeStamp` TEXT NOT NULL, `status` INTEGER NOT NULL, `productImage` TEXT NOT NULL, `prDataMode` TEXT NOT NULL, `brandVarientId` TEXT NOT NULL, `productFeedback` TEXT NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `overallProductRating` TEXT NOT NULL, `outletName` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_product_review_prDataId` ON `product_review` (`prDataId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`selected` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `entryID` TEXT NOT NULL, `cfID` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaUri` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`prID` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prFeedbackId` TEXT, `prDataId` TEXT, `ratings` REAL NOT NULL, `review` TEXT NOT NULL, `sentiment` TEXT NOT NULL, `feedbackType` TEXT NOT NULL, `feedbackName` TEXT NOT NULL, `sentimentId` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_feedback_prFeedbackId` ON `feedback` (`prFeedbackId`)");
        // ref_id is the autoincrement key here, so rows of this table are addressed by ref_id
        // rather than _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parameter_varient` (`prID` INTEGER NOT NULL, `ref_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prDataId` TEXT, `parameterId` TEXT NOT NULL, `rating` TEXT NOT NULL, `parameterName` TEXT NOT NULL, `deleted` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_parameter_varient_ref_id` ON `parameter_varient` (`ref_id`)");
        // The master table keeps one row keyed 42; INSERT OR REPLACE overwrites that row on later
        // runs instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a7389d615dadf1b49fe80b07061d7a79\")");
      }

      // Drops only the four entity tables, leaving room_master_table in place; its row is
      // rewritten when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `product_review`");
        _db.execSQL("DROP TABLE IF EXISTS `media`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `parameter_varient`");
      }

      // Runs after the tables exist on a brand-new file; a null callback list means none were
      // registered, and the loop goes by index over the list.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PRDatabase_Impl.this.mCallbacks != null) {
          int size_1 = PRDatabase_Impl.this.mCallbacks.size();
          for (int i_1 = 0; i_1 < size_1; i_1++) {
            PRDatabase_Impl.this.mCallbacks.get(i_1).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before the invalidation tracker is initialised, and both before user
      // callbacks run, so those callbacks see a usable database with change tracking already in
      // place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        PRDatabase_Impl.this.mDatabase = _db;
        PRDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PRDatabase_Impl.this.mCallbacks != null) {
          int size_1 = PRDatabase_Impl.this.mCallbacks.size();
          for (int i_1 = 0; i_1 < size_1; i_1++) {
            PRDatabase_Impl.this.mCallbacks.get(i_1).onOpen(_db);
          }
        }
      }

      // Checks each table after a migration by building the expected TableInfo and comparing it
      // with what TableInfo.read finds in the file; the first mismatch throws, so later tables are
      // not checked.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity, 23, is the column count of this table.
        final HashMap<String, TableInfo.Column> _columnsProductReview = new HashMap<String, TableInfo.Column>(23);
        // Column arguments are name, type affinity, not-null flag and primary-key position; here
        // true and 1 mean not null and first key column, while prDataId below, with false and 0,
        // is nullable and not part of the key.
        _columnsProductReview.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsProductReview.put("prDataId", new TableInfo.Column("prDataId", "TEXT", false, 0));
        _columnsProductReview.put("brandName", new TableInfo.Column("brandName", "TEXT", true, 0));
        _columnsProductReview.put("brandId", new TableInfo.Column("brandId", "TEXT", true, 0));
        _columnsProductReview.put("productName", new TableInfo.Column("productName", "TEXT", true, 0));
        _columnsProductReview.put("productId", new TableInfo.Column("productId", "TEXT", true, 0));
        _columnsProductReview.put("sku", new TableInfo.Column("sku", "TEXT", true, 0));
        _columnsProductReview.put("skuId", new TableInfo.Column("skuId", "TEXT", true, 0));
        _columnsProductReview.put("mfd", new TableInfo.Column("mfd", "TEXT", true, 0));
        _columnsProductReview.put("batchNo", new TableInfo.Column("batchNo", "TEXT", true, 0));
        _columnsProductReview.put("overallRating", new TableInfo.Column("overallRating", "REAL", true, 0));
        _columnsProductReview.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0));
        _columnsProductReview.put("createdUserId", new TableInfo.Column("createdUserId", "TEXT", true, 0));
        _columnsProductReview.put("createdTimeStamp", new TableInfo.Column("createdTimeStamp", "TEXT", true, 0));
        _columnsProductReview.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsProductReview.put("productImage", new TableInfo.Column("productImage", "TEXT", true, 0));
        _columnsProductReview.put("prDataMode", new TableInfo.Column("prDataMode", "TEXT", true, 0));
        _columnsProductReview.put("brandVarientId", new TableInfo.Column("brandVarientId", "TEXT", true, 0));
        _columnsProductReview.put("productFeedback", new TableInfo.Column("productFeedback", "TEXT", true, 0));
        _columnsProductReview.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0));
        _columnsProductReview.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0));
        _columnsProductReview.put("overallProductRating", new TableInfo.Column("overallProductRating", "TEXT", true, 0));
        _columnsProductReview.put("outletName", new TableInfo.Column("outletName", "TEXT", true, 0));
        // Empty foreign-key set: any foreign key on the table on disk makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductReview = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductReview = new HashSet<TableInfo.Index>(1);
        _indicesProductReview.add(new TableInfo.Index("index_product_review_prDataId", true, Arrays.asList("prDataId")));
        final TableInfo _infoProductReview = new TableInfo("product_review", _columnsProductReview, _foreignKeysProductReview, _indicesProductReview);
        final TableInfo _existingProductReview = TableInfo.read(_db, "product_review");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so an
        // extra, missing or retyped column all end up in this exception.
        if (! _infoProductReview.equals(_existingProductReview)) {
          throw new IllegalStateException("Migration didn't properly handle product_review(com.elvavo.qa.product_review.database.ProductReview).\n"
                  + " Expected:\n" + _infoProductReview + "\n"
                  + " Found:\n" + _existingProductReview);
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
        _columnsMedia.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", false, 0));
        _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on media, so an index left on it by a migration also causes a
        // mismatch.
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "media");
        if (! _infoMedia.equals(_existingMedia)) {
          throw new IllegalStateException("Migration didn't properly handle media(com.elvavo.qa.database.MediaModel).\n"
                  + " Expected:\n" + _infoMedia + "\n"
                  + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedback = new HashMap<String, TableInfo.Column>(10);
        _columnsFeedback.put("prID", new TableInfo.Column("prID", "INTEGER", true, 0));
        _columnsFeedback.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsFeedback.put("prFeedbackId", new TableInfo.Column("prFeedbackId", "TEXT", false, 0));
        _columnsFeedback.put("prDataId", new TableInfo.Column("prDataId", "TEXT", false, 0));
        _columnsFeedback.put("ratings", new TableInfo.Column("ratings", "REAL", true, 0));
        _columnsFeedback.put("review", new TableInfo.Column("review", "TEXT", true, 0));
        _columnsFeedback.put("sentiment", new TableInfo.Column("sentiment", "TEXT", true, 0));
        _columnsFeedback.put("feedbackType", new TableInfo.Column("feedbackType", "TEXT", true, 0));
        _columnsFeedback.put("feedbackName", new TableInfo.Column("feedbackName", "TEXT", true, 0));
        _columnsFeedback.put("sentimentId", new TableInfo.Column("sentimentId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedback = new HashSet<TableInfo.Index>(1);
        _indicesFeedback.add(new TableInfo.Index("index_feedback_prFeedbackId", true, Arrays.asList("prFeedbackId")));
        final TableInfo _infoFeedback = new TableInfo("feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback);
        final TableInfo _existingFeedback = TableInfo.read(_db, "feedback");
        if (! _infoFeedback.equals(_existingFeedback)) {
          throw new IllegalStateException("Migration didn't properly handle feedback(com.elvavo.qa.product_review.database.Feedback).\n"
                  + " Expected:\n" + _infoFeedback + "\n"
                  + " Found:\n" + _existingFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsParameterVarient = new HashMap<String, TableInfo.Column>(7);
        _columnsParameterVarient.put("prID", new TableInfo.Column("prID", "INTEGER", true, 0));
        _columnsParameterVarient.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 1));
        _columnsParameterVarient.put("prDataId", new TableInfo.Column("prDataId", "TEXT", false, 0));
        _columnsParameterVarient.put("parameterId", new TableInfo.Column("parameterId", "TEXT", true, 0));
        _columnsParameterVarient.put("rating", new TableInfo.Column("rating", "TEXT", true, 0));
        _columnsParameterVarient.put("parameterName", new TableInfo.Column("parameterName", "TEXT", true, 0));
        _columnsParameterVarient.put("deleted", new TableInfo.Column("deleted", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParameterVarient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParameterVarient = new HashSet<TableInfo.Index>(1);
        // The expected unique index on ref_id must exist by this exact name, even though ref_id is
        // already the primary key.
        _indicesParameterVarient.add(new TableInfo.Index("index_parameter_varient_ref_id", true, Arrays.asList("ref_id")));
        final TableInfo _infoParameterVarient = new TableInfo("parameter_varient", _columnsParameterVarient, _foreignKeysParameterVarient, _indicesParameterVarient);
        final TableInfo _existingParameterVarient = TableInfo.read(_db, "parameter_varient");
        if (! _infoParameterVarient.equals(_existingParameterVarient)) {
          throw new IllegalStateException("Migration didn't properly handle parameter_varient(com.elvavo.qa.product_review.database.ParameterVarient).\n"
                  + " Expected:\n" + _infoParameterVarient + "\n"
                  + " Found:\n" + _existingParameterVarient);
        }
      }
    }, "a7389d615dadf1b49fe80b07061d7a79", "f5dfbd4a33c7f056caef6b6f652272fa");
    // configuration.name becomes the database file name; SupportSQLiteOpenHelper treats a null
    // name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual helper; the RoomOpenHelper callback
    // built above is what it calls on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The listed names must match the tables created above, because observers are told of changes by
  // table name.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "product_review","media","feedback","parameter_varient");
  }

  // Deletes every row of all four tables in one transaction, so either all are emptied or none
  // are; this must not be called on the main thread, which assertNotMainThread rejects.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database class rather than on _db directly keeps
      // Room's own transaction handling, and with it invalidation tracking, in step with these
      // deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `product_review`");
      _db.execSQL("DELETE FROM `media`");
      _db.execSQL("DELETE FROM `feedback`");
      _db.execSQL("DELETE FROM `parameter_varient`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; without setTransactionSuccessful the transaction rolls back
      // and the exception still reaches the caller after this cleanup.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM shrinks
      // it; the returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller had an outer
      // transaction open and endTransaction above ended only the nested one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The volatile field lets the fast path read without locking; the second null check inside the
  // lock stops two threads that both saw null from each creating a DAO.
  @Override
  public PRDao pRDao() {
    if (_pRDao != null) {
      return _pRDao;
    } else {
      synchronized(this) {
        if(_pRDao == null) {
          _pRDao = new PRDao_Impl(this);
        }
        return _pRDao;
      }
    }
  }

  // Same lazy, once-per-instance creation as pRDao, locking on this database.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Same lazy, once-per-instance creation as pRDao, locking on this database.
  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  // Same lazy, once-per-instance creation as pRDao, locking on this database.
  @Override
  public ParameterVarientsDao parameterVarientsDao() {
    if (_parameterVarientsDao != null) {
      return _parameterVarientsDao;
    } else {
      synchronized(this) {
        if(_parameterVarientsDao == null) {
          _parameterVarientsDao = new ParameterVarientsDao_Impl(this);
        }
        return _parameterVarientsDao;
      }
    }
  }
}
