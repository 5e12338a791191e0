/*
 * Stores and reads product review records in a SQLite table named product_review through Room, as
 * the implementation of PRDao. The constructor builds one insertion adapter and three reusable
 * statements, all tied to the same RoomDatabase. Each write method binds its arguments and runs
 * inside its own transaction, then ends the transaction and hands the statement back in a finally
 * block. Each read acquires a RoomSQLiteQuery, maps cursor rows to ProductReview objects by column
 * name, and always closes the cursor and releases the query. Inserts use INSERT OR REPLACE, so a
 * row whose _id already exists is overwritten rather than rejected.
 */
package com.elvavo.qa.product_review.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warning comes from the raw EntityInsertionAdapter field type below, which is used
 * with ProductReview values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PRDao_Impl implements PRDao {
  // Database that every statement and query here runs against; each write method begins and ends
  // its own transaction on it.
  private final RoomDatabase __db;

  // Holds the insert SQL and the binding of all 23 ProductReview columns; shared by insert and
  // insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfProductReview;

  // SharedSQLiteStatement compiles its query once and lends the same statement out through acquire
  // and release, so each user must release it in finally.
  private final SharedSQLiteStatement __preparedStmtOfSubmitEntry;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order in the INSERT must match the bindLong and bindString indexes in bind
    // exactly, or values land in the wrong columns.
    this.__insertionAdapterOfProductReview = new EntityInsertionAdapter<ProductReview>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite picks a new row id. For example, a
        // fresh review with _id 0 gets the next id, while one with _id 7 replaces row 7 through OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `product_review`(`_id`,`prDataId`,`brandName`,`brandId`,`productName`,`productId`,`sku`,`skuId`,`mfd`,`batchNo`,`overallRating`,`createdBy`,`createdUserId`,`createdTimeStamp`,`status`,`productImage`,`prDataMode`,`brandVarientId`,`productFeedback`,`channelId`,`channelName`,`overallProductRating`,`outletName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductReview value) {
        // _id is a primitive long and is never null; the value 0 is handled by nullif in the SQL.
        stmt.bindLong(1, value.get_id());
        // Every nullable String column follows this pattern: a null field is bound as SQL NULL and
        // anything else as text.
        if (value.getPrDataId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrDataId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandName());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandId());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSku());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSkuId());
        }
        if (value.getMfd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMfd());
        }
        if (value.getBatchNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatchNo());
        }
        // overallRating is a primitive, so it needs no null check and is always stored as a
        // number.
        stmt.bindDouble(11, value.getOverallRating());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedBy());
        }
        if (value.getCreatedUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedUserId());
        }
        if (value.getCreatedTimeStamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedTimeStamp());
        }
        // status is bound as an integer; editCount counts the rows whose status is 0.
        stmt.bindLong(15, value.getStatus());
        if (value.getProductImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProductImage());
        }
        if (value.getPrDataMode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrDataMode());
        }
        if (value.getBrandVarientId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBrandVarientId());
        }
        if (value.getProductFeedback() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProductFeedback());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannelName());
        }
        // overallProductRating is stored as a String, unlike the numeric overallRating at index
        // 11.
        if (value.getOverallProductRating() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOverallProductRating());
        }
        if (value.getOutletName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOutletName());
        }
      }
    };
    // Placeholders are filled in the order status, prDataId, then _id by submitEntry.
    this.__preparedStmtOfSubmitEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update product_review set status = ?, prDataId = ? where _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_review WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM product_review";
        return _query;
      }
    };
  }

  // Wrapping the single insert in a transaction means a failure rolls back, because endTransaction
  // in finally commits only when setTransactionSuccessful was reached.
  @Override
  public long insert(final ProductReview data) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, which is the generated id when
      // _id was 0.
      long _result = __insertionAdapterOfProductReview.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so either every row is stored or none is. The
  // ids come back in list order, and an empty list gives an empty result.
  @Override
  public List<Long> insertAll(final List<ProductReview> dataList) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfProductReview.insertAndReturnIdsList(dataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets status and prDataId on the row whose _id equals localId. A null localId is bound as NULL,
  // and _id = NULL matches no row, so nothing changes.
  @Override
  public void submitEntry(final String localId, final int status, final String prDataId) {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it returns to the shared slot even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitEntry.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      if (prDataId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prDataId);
      }
      _argIndex = 3;
      if (localId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, localId);
      }
      // The changed-row count is discarded, so an id that matches no row passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubmitEntry.release(_stmt);
    }
  }

  // Removes at most one row by its primary key; an id that is not present leaves the table
  // unchanged and raises no error.
  @Override
  public void delete(final long localId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, localId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every row in one statement inside a transaction; the table itself stays.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row, ordered by createdTimeStamp from highest to lowest as the database compares
  // the stored values. The read runs outside any explicit transaction.
  @Override
  public List<ProductReview> getAll() {
    final String _sql = "SELECT * FROM product_review ORDER BY createdTimeStamp DESC";
    // The second argument is the placeholder count, 0 here because the SQL has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, which the finally block still cleans up after.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("skuId");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
      final int _cursorIndexOfOverallRating = _cursor.getColumnIndexOrThrow("overallRating");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("productImage");
      final int _cursorIndexOfPrDataMode = _cursor.getColumnIndexOrThrow("prDataMode");
      final int _cursorIndexOfBrandVarientId = _cursor.getColumnIndexOrThrow("brandVarientId");
      final int _cursorIndexOfProductFeedback = _cursor.getColumnIndexOrThrow("productFeedback");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfOverallProductRating = _cursor.getColumnIndexOrThrow("overallProductRating");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      // Presizing to the cursor's row count avoids growing the list while rows are added.
      final List<ProductReview> _result = new ArrayList<ProductReview>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductReview _item;
        final String _tmpPrDataId;
        // Cursor.getString returns null for a NULL column, so nullable fields round-trip as null.
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpSkuId;
        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNo;
        _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNo);
        final float _tmpOverallRating;
        // overallRating and status are read as primitives, so they cannot come back as null.
        _tmpOverallRating = _cursor.getFloat(_cursorIndexOfOverallRating);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getString(_cursorIndexOfCreatedTimeStamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpProductImage;
        _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        final String _tmpPrDataMode;
        _tmpPrDataMode = _cursor.getString(_cursorIndexOfPrDataMode);
        final String _tmpBrandVarientId;
        _tmpBrandVarientId = _cursor.getString(_cursorIndexOfBrandVarientId);
        final String _tmpProductFeedback;
        _tmpProductFeedback = _cursor.getString(_cursorIndexOfProductFeedback);
        final String _tmpChannelId;
        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpOverallProductRating;
        _tmpOverallProductRating = _cursor.getString(_cursorIndexOfOverallProductRating);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        // The constructor takes every column except _id, in the same order as the table's columns.
        // _id is set afterwards, so the argument order must track the ProductReview constructor.
        _item = new ProductReview(_tmpPrDataId,_tmpBrandName,_tmpBrandId,_tmpProductName,_tmpProductId,_tmpSku,_tmpSkuId,_tmpMfd,_tmpBatchNo,_tmpOverallRating,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpStatus,_tmpProductImage,_tmpPrDataMode,_tmpBrandVarientId,_tmpProductFeedback,_tmpChannelId,_tmpChannelName,_tmpOverallProductRating,_tmpOutletName);
        // Without this set_id call, every loaded item would keep the constructor's default id, and
        // delete or submitEntry on it would target the wrong row.
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by primary key and returns null when no row has that id, so callers must
  // check the result.
  @Override
  public ProductReview get(final long localId) {
    final String _sql = "SELECT * FROM product_review WHERE _id = ?";
    // One placeholder is reserved for the _id value bound on the next lines.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfSkuId = _cursor.getColumnIndexOrThrow("skuId");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNo = _cursor.getColumnIndexOrThrow("batchNo");
      final int _cursorIndexOfOverallRating = _cursor.getColumnIndexOrThrow("overallRating");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("productImage");
      final int _cursorIndexOfPrDataMode = _cursor.getColumnIndexOrThrow("prDataMode");
      final int _cursorIndexOfBrandVarientId = _cursor.getColumnIndexOrThrow("brandVarientId");
      final int _cursorIndexOfProductFeedback = _cursor.getColumnIndexOrThrow("productFeedback");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channelId");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfOverallProductRating = _cursor.getColumnIndexOrThrow("overallProductRating");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final ProductReview _result;
      // _id is the primary key, so at most one row matches; only the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpSkuId;
        _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNo;
        _tmpBatchNo = _cursor.getString(_cursorIndexOfBatchNo);
        final float _tmpOverallRating;
        _tmpOverallRating = _cursor.getFloat(_cursorIndexOfOverallRating);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getString(_cursorIndexOfCreatedTimeStamp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpProductImage;
        _tmpProductImage = _cursor.getString(_cursorIndexOfProductImage);
        final String _tmpPrDataMode;
        _tmpPrDataMode = _cursor.getString(_cursorIndexOfPrDataMode);
        final String _tmpBrandVarientId;
        _tmpBrandVarientId = _cursor.getString(_cursorIndexOfBrandVarientId);
        final String _tmpProductFeedback;
        _tmpProductFeedback = _cursor.getString(_cursorIndexOfProductFeedback);
        final String _tmpChannelId;
        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpOverallProductRating;
        _tmpOverallProductRating = _cursor.getString(_cursorIndexOfOverallProductRating);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        _result = new ProductReview(_tmpPrDataId,_tmpBrandName,_tmpBrandId,_tmpProductName,_tmpProductId,_tmpSku,_tmpSkuId,_tmpMfd,_tmpBatchNo,_tmpOverallRating,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpStatus,_tmpProductImage,_tmpPrDataMode,_tmpBrandVarientId,_tmpProductFeedback,_tmpChannelId,_tmpChannelName,_tmpOverallProductRating,_tmpOutletName);
        // The id is restored here for the same reason as in getAll, so the object can be passed
        // back to the id-based methods.
        _result.set_id(_cursor.getLong(_cursorIndexOfId));
      } else {
        // The null result for a missing id is explicit here; the cursor is still closed in
        // finally.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with status 0. For example, rows with statuses 0, 1 and 0 give 2.
  @Override
  public long editCount() {
    final String _sql = "SELECT COUNT(*) FROM product_review WHERE status == 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // COUNT(*) returns exactly one row even on an empty table, giving 0 there; the 0L branch
      // only covers a cursor that returns no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads, closing the cursor before releasing the query.
      _cursor.close();
      _statement.release();
    }
  }
}
