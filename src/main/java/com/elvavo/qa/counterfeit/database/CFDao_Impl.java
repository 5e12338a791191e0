/*
 * Stores and loads Counterfeit records in the counterfeit table of a Room database, turning
 * objects into SQL rows and rows back into objects. Writes go either through one insertion adapter
 * that binds all 34 columns with INSERT OR REPLACE, or through five reusable update and delete
 * statements built once in the constructor. Each write method wraps its statement in a transaction
 * that commits only if execution returns normally. Read methods build a one-off RoomSQLiteQuery,
 * look up every column index by name, copy each row into a new Counterfeit and set its id
 * afterwards. The status column splits the data: status 0 rows feed getAllEditable, editCount and
 * delete, any other status feeds getAllForView and viewCount, and deleteExtraEntries trims rows
 * with status 2 or 3.
 */
package com.elvavo.qa.counterfeit.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every query here names the table counterfeit and its columns directly, so renaming a column in
 * the entity needs matching edits in the insert SQL, the update and delete SQL, and every
 * getColumnIndexOrThrow call below.
 */
public final class CFDao_Impl implements CFDao {
  /**
   * Shared by all methods. It opens the transactions, runs the read queries and is the database
   * every prepared statement below is compiled against.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by insert and inserAll. It holds the full-row INSERT
   * OR REPLACE statement and the bind logic that maps each Counterfeit getter to its placeholder.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCounterfeit;

  /**
   * Sets status and extraText on rows chosen by serverId. Only updateStatus uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Sets status and serverId on the row chosen by _id. Only submitEntry uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSubmitEntry;

  /**
   * Unconditional delete of every row in the table. Only deleteAll uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes one row by _id, but only while its status is still 0. Only delete uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Prunes older rows with status 2 or 3 past a fixed count. Only deleteExtraEntries uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraEntries;

  /**
   * Only defines the SQL and the bind logic for each statement. Each SharedSQLiteStatement
   * compiles its query lazily on acquire, so nothing touches the database here beyond keeping the
   * reference.
   */
  public CFDao_Impl(RoomDatabase db) {
    this.db = db;
    // One adapter serves both single and list inserts. Its createQuery and bind must stay in step:
    // the column list in the SQL fixes the placeholder numbers that bind writes to.
    this.__insertionAdapterOfCounterfeit = new EntityInsertionAdapter<Counterfeit>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. On an integer primary key that makes
        // SQLite pick a fresh rowid, so a new object whose id is still 0 is inserted as a new row.
        // It does not overwrite a row with id 0. Any other id replaces the existing row with that
        // key because of OR REPLACE.
        return "INSERT OR REPLACE INTO `counterfeit`(`_id`,`outletName`,`outletAddress`,`outletCity`,`outletPin`,`location`,`latitude`,`longitude`,`mobileNumber`,`brandName`,`brandId`,`packSize`,`packSizeUnit`,`packSizeUnitId`,`packMRP`,`mfd`,`batchNumber`,`reason`,`reasonId`,`remark`,`distributorCode`,`distributorName`,`retailerCode`,`retailerName`,`channel`,`ffId`,`ffType`,`createdBy`,`createdUserId`,`createdTimeStamp`,`extraText`,`uniqueNum`,`serverId`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity before each execution. Placeholders are 1-based and follow the
      // column order of the INSERT, so position n here must stay the nth column there. For
      // example, outletName goes to 2 and status to 34.
      @Override
      public void bind(SupportSQLiteStatement stmt, Counterfeit value) {
        // The id is a primitive and is always bound as a number. A value of 0 reaches the nullif
        // in the SQL and becomes NULL there, not here.
        stmt.bindLong(1, value.get_id());
        // Each reference-typed field follows this pattern. A null getter result binds SQL NULL,
        // because binding a null String directly is not accepted by the statement. For example, an
        // entity with no outletName stores NULL in column 2 while the rest of the row is written
        // normally.
        if (value.getOutletName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutletName());
        }
        if (value.getOutletAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOutletAddress());
        }
        if (value.getOutletCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutletCity());
        }
        if (value.getOutletPin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOutletPin());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
        // Latitude and longitude are primitives, so they are bound unconditionally. A location
        // that was never set is stored as 0.0, not NULL.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        if (value.getMobileNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNumber());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrandName());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandId());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackSize());
        }
        if (value.getPackSizeUnit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPackSizeUnit());
        }
        if (value.getPackSizeUnitId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackSizeUnitId());
        }
        if (value.getPackMRP() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPackMRP());
        }
        if (value.getMfd() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMfd());
        }
        if (value.getBatchNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBatchNumber());
        }
        if (value.getReason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getReason());
        }
        if (value.getReasonId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReasonId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRemark());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDistributorCode());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistributorName());
        }
        if (value.getRetailerCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRetailerCode());
        }
        if (value.getRetailerName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRetailerName());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChannel());
        }
        if (value.getFfId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFfId());
        }
        if (value.getFfType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getFfType());
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCreatedBy());
        }
        if (value.getCreatedUserId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCreatedUserId());
        }
        // The timestamp is a primitive long with no null branch. It is the sort key used by
        // getAllEditable, getAllForView and deleteExtraEntries.
        stmt.bindLong(30, value.getCreatedTimeStamp());
        if (value.getExtraText() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExtraText());
        }
        if (value.getUniqueNum() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUniqueNum());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getServerId());
        }
        // Status is bound as a number in the last placeholder, 34. The read queries, the delete
        // and the pruning statement all filter on this value.
        stmt.bindLong(34, value.getStatus());
      }
    };
    // The WHERE clause matches serverId, not _id. Every row sharing the given serverId gets the
    // new status and extraText, and a NULL serverId matches no rows because NULL = NULL is not
    // true in SQL.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update counterfeit set status = ?, extraText = ? where serverId = ?";
        return _query;
      }
    };
    // Targets a single row by its local _id and writes both status and serverId in one statement,
    // so the two columns change together.
    this.__preparedStmtOfSubmitEntry = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "update counterfeit set status = ?, serverId = ? where _id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so every row is removed, including ones with a serverId and any status.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counterfeit";
        return _query;
      }
    };
    // The extra status == 0 condition means a call with the id of a row whose status is anything
    // else deletes nothing, and no error is raised.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM counterfeit WHERE status == 0 AND _id == ?";
        return _query;
      }
    };
    // Worked example: with 45 rows in status 2 or 3, the inner select keeps the 30 with the latest
    // createdTimeStamp and the outer delete removes the other 15. With 30 or fewer such rows
    // nothing is deleted. Rows with other statuses never enter either subquery, so they are
    // untouched. Rows tied at the 30th timestamp are split in an order SQLite chooses.
    this.__preparedStmtOfDeleteExtraEntries = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Keeps only the 30 newest entries with status 2 or 3
        final String _query = "delete from counterfeit where _id in(select _id from counterfeit where status in (2,3) and _id not in(select _id from counterfeit where status in (2,3) order by createdTimeStamp desc limit 30))";
        return _query;
      }
    };
  }

  /**
   * Removes the row with this local id only if its status is 0. A missing id or a non-zero status
   * changes no rows and returns quietly.
   */
  @Override
  public void delete(long _id) {
    // acquire hands out the compiled statement held by the shared wrapper. It must be handed back
    // through release below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // The single delete runs inside a transaction so it follows the same commit-or-rollback
    // pattern as the other writes.
    db.beginTransaction();
    try {
      _stmt.bindLong(1, _id);
      _stmt.executeUpdateDelete();
      // Reached only if executeUpdateDelete returned without throwing. If it threw, endTransaction
      // in the finally block rolls the change back.
      db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back to the wrapper only after
      // the transaction is finished, whether it committed or rolled back.
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the table in one committed transaction. An empty table is not an error, and zero rows
   * are simply affected.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Applies the 30-row cap on status 2 and 3 rows. The statement takes no arguments, so it can be
   * called at any time, and repeated calls after the first change nothing until new such rows
   * arrive.
   */
  @Override
  public void deleteExtraEntries() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraEntries.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteExtraEntries.release(_stmt);
    }
  }

  /**
   * Counts rows whose status is exactly 0, the same set getAllEditable lists. A COUNT(*) query
   * yields one row even on an empty table, so the result is 0 there. The else branch returns 0 if
   * the cursor has no row at all.
   */
  @Override
  public long editCount() {
    final String _sql = "SELECT COUNT(*) FROM counterfeit WHERE status == 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      // moveToFirst positions the cursor on the single aggregate row. Column 0 is the count
      // because the select list has one expression.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by its local id and returns null when no row has that id. Because _id is the
   * key used by insert, at most one row is expected.
   */
  @Override
  public Counterfeit get(long _id) {
    final String _sql = "SELECT * FROM counterfeit WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound to placeholder 1 and is not concatenated into the SQL text.
    _statement.bindLong(_argIndex, _id);
    // The cursor is opened before the try block, so a failure inside db.query leaves nothing to
    // close. From here on the finally block always closes it.
    final Cursor _cursor = db.query(_statement);
    try {
      // Indexes are resolved by column name once, before reading, so the code does not depend on
      // the column order of SELECT *. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final int _cursorIndexOfOutletAddress = _cursor.getColumnIndexOrThrow("outletAddress");
      final int _cursorIndexOfOutletCity = _cursor.getColumnIndexOrThrow("outletCity");
      final int _cursorIndexOfOutletPin = _cursor.getColumnIndexOrThrow("outletPin");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfPackSize = _cursor.getColumnIndexOrThrow("packSize");
      final int _cursorIndexOfPackSizeUnit = _cursor.getColumnIndexOrThrow("packSizeUnit");
      final int _cursorIndexOfPackSizeUnitId = _cursor.getColumnIndexOrThrow("packSizeUnitId");
      final int _cursorIndexOfPackMRP = _cursor.getColumnIndexOrThrow("packMRP");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batchNumber");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributorCode");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributorName");
      final int _cursorIndexOfRetailerCode = _cursor.getColumnIndexOrThrow("retailerCode");
      final int _cursorIndexOfRetailerName = _cursor.getColumnIndexOrThrow("retailerName");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfFfId = _cursor.getColumnIndexOrThrow("ffId");
      final int _cursorIndexOfFfType = _cursor.getColumnIndexOrThrow("ffType");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfExtraText = _cursor.getColumnIndexOrThrow("extraText");
      final int _cursorIndexOfUniqueNum = _cursor.getColumnIndexOrThrow("uniqueNum");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final Counterfeit _result;
      // Only the first row is read. If the cursor is empty, moveToFirst returns false and the
      // method returns null without touching any column.
      if(_cursor.moveToFirst()) {
        final String _tmpOutletName;
        // getString returns null for a NULL column, so a field stored as NULL by the insert comes
        // back as null, not as an empty string.
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpOutletAddress;
        _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        final String _tmpOutletCity;
        _tmpOutletCity = _cursor.getString(_cursorIndexOfOutletCity);
        final String _tmpOutletPin;
        _tmpOutletPin = _cursor.getString(_cursorIndexOfOutletPin);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpLatitude;
        // Numeric getters return 0 for NULL columns, so a missing latitude or longitude reads back
        // as 0.0, matching what the insert stores for an unset primitive.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpPackSize;
        _tmpPackSize = _cursor.getString(_cursorIndexOfPackSize);
        final String _tmpPackSizeUnit;
        _tmpPackSizeUnit = _cursor.getString(_cursorIndexOfPackSizeUnit);
        final String _tmpPackSizeUnitId;
        _tmpPackSizeUnitId = _cursor.getString(_cursorIndexOfPackSizeUnitId);
        final String _tmpPackMRP;
        _tmpPackMRP = _cursor.getString(_cursorIndexOfPackMRP);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNumber;
        _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        final String _tmpRetailerCode;
        _tmpRetailerCode = _cursor.getString(_cursorIndexOfRetailerCode);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpFfId;
        _tmpFfId = _cursor.getString(_cursorIndexOfFfId);
        final String _tmpFfType;
        _tmpFfType = _cursor.getString(_cursorIndexOfFfType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final long _tmpCreatedTimeStamp;
        // The timestamp is read as a long, the same width the insert binds, so values round-trip
        // without truncation.
        _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final String _tmpUniqueNum;
        _tmpUniqueNum = _cursor.getString(_cursorIndexOfUniqueNum);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The constructor takes every field except the id, in this exact order. Argument order
        // must match the Counterfeit constructor, because most parameters are Strings and a swap
        // would compile but silently mix up fields.
        _result = new Counterfeit(_tmpOutletName,_tmpOutletAddress,_tmpOutletCity,_tmpOutletPin,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpMobileNumber,_tmpBrandName,_tmpBrandId,_tmpPackSize,_tmpPackSizeUnit,_tmpPackSizeUnitId,_tmpPackMRP,_tmpMfd,_tmpBatchNumber,_tmpReason,_tmpReasonId,_tmpRemark,_tmpDistributorCode,_tmpDistributorName,_tmpRetailerCode,_tmpRetailerName,_tmpChannel,_tmpFfId,_tmpFfType,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpExtraText,_tmpUniqueNum,_tmpServerId,_tmpStatus);
        // The id is not a constructor parameter, so it is set afterwards. Without this line the
        // returned object would keep its default id, and a later insert of it would write it as a
        // new row.
        _result.set_id(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query returns the RoomSQLiteQuery to its
      // shared pool. The query must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table with no filter. With no ORDER BY, the list order is whatever
   * SQLite produces, and callers should not rely on it.
   */
  @Override
  public List<Counterfeit> getAll() {
    final String _sql = "SELECT * FROM counterfeit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final int _cursorIndexOfOutletAddress = _cursor.getColumnIndexOrThrow("outletAddress");
      final int _cursorIndexOfOutletCity = _cursor.getColumnIndexOrThrow("outletCity");
      final int _cursorIndexOfOutletPin = _cursor.getColumnIndexOrThrow("outletPin");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfPackSize = _cursor.getColumnIndexOrThrow("packSize");
      final int _cursorIndexOfPackSizeUnit = _cursor.getColumnIndexOrThrow("packSizeUnit");
      final int _cursorIndexOfPackSizeUnitId = _cursor.getColumnIndexOrThrow("packSizeUnitId");
      final int _cursorIndexOfPackMRP = _cursor.getColumnIndexOrThrow("packMRP");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batchNumber");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributorCode");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributorName");
      final int _cursorIndexOfRetailerCode = _cursor.getColumnIndexOrThrow("retailerCode");
      final int _cursorIndexOfRetailerName = _cursor.getColumnIndexOrThrow("retailerName");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfFfId = _cursor.getColumnIndexOrThrow("ffId");
      final int _cursorIndexOfFfType = _cursor.getColumnIndexOrThrow("ffType");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfExtraText = _cursor.getColumnIndexOrThrow("extraText");
      final int _cursorIndexOfUniqueNum = _cursor.getColumnIndexOrThrow("uniqueNum");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // The list is sized from the cursor's row count up front, so adding each row never grows the
      // backing array. An empty table gives an empty list, never null.
      final List<Counterfeit> _result = new ArrayList<Counterfeit>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop.
      // The body runs exactly once per returned row.
      while(_cursor.moveToNext()) {
        final Counterfeit _item;
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpOutletAddress;
        _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        final String _tmpOutletCity;
        _tmpOutletCity = _cursor.getString(_cursorIndexOfOutletCity);
        final String _tmpOutletPin;
        _tmpOutletPin = _cursor.getString(_cursorIndexOfOutletPin);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpPackSize;
        _tmpPackSize = _cursor.getString(_cursorIndexOfPackSize);
        final String _tmpPackSizeUnit;
        _tmpPackSizeUnit = _cursor.getString(_cursorIndexOfPackSizeUnit);
        final String _tmpPackSizeUnitId;
        _tmpPackSizeUnitId = _cursor.getString(_cursorIndexOfPackSizeUnitId);
        final String _tmpPackMRP;
        _tmpPackMRP = _cursor.getString(_cursorIndexOfPackMRP);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNumber;
        _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        final String _tmpRetailerCode;
        _tmpRetailerCode = _cursor.getString(_cursorIndexOfRetailerCode);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpFfId;
        _tmpFfId = _cursor.getString(_cursorIndexOfFfId);
        final String _tmpFfType;
        _tmpFfType = _cursor.getString(_cursorIndexOfFfType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final long _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final String _tmpUniqueNum;
        _tmpUniqueNum = _cursor.getString(_cursorIndexOfUniqueNum);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new Counterfeit(_tmpOutletName,_tmpOutletAddress,_tmpOutletCity,_tmpOutletPin,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpMobileNumber,_tmpBrandName,_tmpBrandId,_tmpPackSize,_tmpPackSizeUnit,_tmpPackSizeUnitId,_tmpPackMRP,_tmpMfd,_tmpBatchNumber,_tmpReason,_tmpReasonId,_tmpRemark,_tmpDistributorCode,_tmpDistributorName,_tmpRetailerCode,_tmpRetailerName,_tmpChannel,_tmpFfId,_tmpFfType,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpExtraText,_tmpUniqueNum,_tmpServerId,_tmpStatus);
        // Each item gets its id after construction, as in get. Dropping this would leave every
        // listed item with the default id.
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the rows that delete can still remove, those with status 0, newest first by
   * createdTimeStamp.
   */
  @Override
  public List<Counterfeit> getAllEditable() {
    // Sorting by createdTimeStamp descending puts the latest entry at index 0. Rows with equal
    // timestamps come back in an order SQLite chooses.
    final String _sql = "SELECT * FROM counterfeit WHERE status == 0 ORDER BY createdTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final int _cursorIndexOfOutletAddress = _cursor.getColumnIndexOrThrow("outletAddress");
      final int _cursorIndexOfOutletCity = _cursor.getColumnIndexOrThrow("outletCity");
      final int _cursorIndexOfOutletPin = _cursor.getColumnIndexOrThrow("outletPin");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfPackSize = _cursor.getColumnIndexOrThrow("packSize");
      final int _cursorIndexOfPackSizeUnit = _cursor.getColumnIndexOrThrow("packSizeUnit");
      final int _cursorIndexOfPackSizeUnitId = _cursor.getColumnIndexOrThrow("packSizeUnitId");
      final int _cursorIndexOfPackMRP = _cursor.getColumnIndexOrThrow("packMRP");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batchNumber");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributorCode");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributorName");
      final int _cursorIndexOfRetailerCode = _cursor.getColumnIndexOrThrow("retailerCode");
      final int _cursorIndexOfRetailerName = _cursor.getColumnIndexOrThrow("retailerName");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfFfId = _cursor.getColumnIndexOrThrow("ffId");
      final int _cursorIndexOfFfType = _cursor.getColumnIndexOrThrow("ffType");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfExtraText = _cursor.getColumnIndexOrThrow("extraText");
      final int _cursorIndexOfUniqueNum = _cursor.getColumnIndexOrThrow("uniqueNum");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Same pre-sizing and empty-result behaviour as getAll: zero status-0 rows gives an empty
      // list.
      final List<Counterfeit> _result = new ArrayList<Counterfeit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Counterfeit _item;
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpOutletAddress;
        _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        final String _tmpOutletCity;
        _tmpOutletCity = _cursor.getString(_cursorIndexOfOutletCity);
        final String _tmpOutletPin;
        _tmpOutletPin = _cursor.getString(_cursorIndexOfOutletPin);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpPackSize;
        _tmpPackSize = _cursor.getString(_cursorIndexOfPackSize);
        final String _tmpPackSizeUnit;
        _tmpPackSizeUnit = _cursor.getString(_cursorIndexOfPackSizeUnit);
        final String _tmpPackSizeUnitId;
        _tmpPackSizeUnitId = _cursor.getString(_cursorIndexOfPackSizeUnitId);
        final String _tmpPackMRP;
        _tmpPackMRP = _cursor.getString(_cursorIndexOfPackMRP);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNumber;
        _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        final String _tmpRetailerCode;
        _tmpRetailerCode = _cursor.getString(_cursorIndexOfRetailerCode);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpFfId;
        _tmpFfId = _cursor.getString(_cursorIndexOfFfId);
        final String _tmpFfType;
        _tmpFfType = _cursor.getString(_cursorIndexOfFfType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final long _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final String _tmpUniqueNum;
        _tmpUniqueNum = _cursor.getString(_cursorIndexOfUniqueNum);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new Counterfeit(_tmpOutletName,_tmpOutletAddress,_tmpOutletCity,_tmpOutletPin,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpMobileNumber,_tmpBrandName,_tmpBrandId,_tmpPackSize,_tmpPackSizeUnit,_tmpPackSizeUnitId,_tmpPackMRP,_tmpMfd,_tmpBatchNumber,_tmpReason,_tmpReasonId,_tmpRemark,_tmpDistributorCode,_tmpDistributorName,_tmpRetailerCode,_tmpRetailerName,_tmpChannel,_tmpFfId,_tmpFfType,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpExtraText,_tmpUniqueNum,_tmpServerId,_tmpStatus);
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Complements getAllEditable: rows with any status other than 0, newest first. A row whose
   * status were NULL would match neither query, since NULL != 0 is not true in SQL.
   */
  @Override
  public List<Counterfeit> getAllForView() {
    // The sort key is the same timestamp used by deleteExtraEntries, so after pruning, the rows
    // with status 2 or 3 that remain are the latest ones in this list.
    final String _sql = "SELECT * FROM counterfeit WHERE status != 0 ORDER BY createdTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final int _cursorIndexOfOutletAddress = _cursor.getColumnIndexOrThrow("outletAddress");
      final int _cursorIndexOfOutletCity = _cursor.getColumnIndexOrThrow("outletCity");
      final int _cursorIndexOfOutletPin = _cursor.getColumnIndexOrThrow("outletPin");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfPackSize = _cursor.getColumnIndexOrThrow("packSize");
      final int _cursorIndexOfPackSizeUnit = _cursor.getColumnIndexOrThrow("packSizeUnit");
      final int _cursorIndexOfPackSizeUnitId = _cursor.getColumnIndexOrThrow("packSizeUnitId");
      final int _cursorIndexOfPackMRP = _cursor.getColumnIndexOrThrow("packMRP");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batchNumber");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributorCode");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributorName");
      final int _cursorIndexOfRetailerCode = _cursor.getColumnIndexOrThrow("retailerCode");
      final int _cursorIndexOfRetailerName = _cursor.getColumnIndexOrThrow("retailerName");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfFfId = _cursor.getColumnIndexOrThrow("ffId");
      final int _cursorIndexOfFfType = _cursor.getColumnIndexOrThrow("ffType");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfExtraText = _cursor.getColumnIndexOrThrow("extraText");
      final int _cursorIndexOfUniqueNum = _cursor.getColumnIndexOrThrow("uniqueNum");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Mapping here is the same as in getAll and getAllEditable. A change to the column set must
      // be repeated in every read method.
      final List<Counterfeit> _result = new ArrayList<Counterfeit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Counterfeit _item;
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpOutletAddress;
        _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        final String _tmpOutletCity;
        _tmpOutletCity = _cursor.getString(_cursorIndexOfOutletCity);
        final String _tmpOutletPin;
        _tmpOutletPin = _cursor.getString(_cursorIndexOfOutletPin);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpPackSize;
        _tmpPackSize = _cursor.getString(_cursorIndexOfPackSize);
        final String _tmpPackSizeUnit;
        _tmpPackSizeUnit = _cursor.getString(_cursorIndexOfPackSizeUnit);
        final String _tmpPackSizeUnitId;
        _tmpPackSizeUnitId = _cursor.getString(_cursorIndexOfPackSizeUnitId);
        final String _tmpPackMRP;
        _tmpPackMRP = _cursor.getString(_cursorIndexOfPackMRP);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNumber;
        _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        final String _tmpRetailerCode;
        _tmpRetailerCode = _cursor.getString(_cursorIndexOfRetailerCode);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpFfId;
        _tmpFfId = _cursor.getString(_cursorIndexOfFfId);
        final String _tmpFfType;
        _tmpFfType = _cursor.getString(_cursorIndexOfFfType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final long _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final String _tmpUniqueNum;
        _tmpUniqueNum = _cursor.getString(_cursorIndexOfUniqueNum);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new Counterfeit(_tmpOutletName,_tmpOutletAddress,_tmpOutletCity,_tmpOutletPin,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpMobileNumber,_tmpBrandName,_tmpBrandId,_tmpPackSize,_tmpPackSizeUnit,_tmpPackSizeUnitId,_tmpPackMRP,_tmpMfd,_tmpBatchNumber,_tmpReason,_tmpReasonId,_tmpRemark,_tmpDistributorCode,_tmpDistributorName,_tmpRetailerCode,_tmpRetailerName,_tmpChannel,_tmpFfId,_tmpFfType,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpExtraText,_tmpUniqueNum,_tmpServerId,_tmpStatus);
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row by the identifier stored in serverId and returns null when none matches. If
   * several rows share the value, only the first row the cursor returns is used, and without ORDER
   * BY which one that is is not fixed.
   */
  @Override
  public Counterfeit getForServerId(String serverId) {
    final String _sql = "SELECT * FROM counterfeit WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, but serverId = NULL is never true, so a null serverId
    // always returns null, even if rows with a NULL serverId exist.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outletName");
      final int _cursorIndexOfOutletAddress = _cursor.getColumnIndexOrThrow("outletAddress");
      final int _cursorIndexOfOutletCity = _cursor.getColumnIndexOrThrow("outletCity");
      final int _cursorIndexOfOutletPin = _cursor.getColumnIndexOrThrow("outletPin");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfBrandId = _cursor.getColumnIndexOrThrow("brandId");
      final int _cursorIndexOfPackSize = _cursor.getColumnIndexOrThrow("packSize");
      final int _cursorIndexOfPackSizeUnit = _cursor.getColumnIndexOrThrow("packSizeUnit");
      final int _cursorIndexOfPackSizeUnitId = _cursor.getColumnIndexOrThrow("packSizeUnitId");
      final int _cursorIndexOfPackMRP = _cursor.getColumnIndexOrThrow("packMRP");
      final int _cursorIndexOfMfd = _cursor.getColumnIndexOrThrow("mfd");
      final int _cursorIndexOfBatchNumber = _cursor.getColumnIndexOrThrow("batchNumber");
      final int _cursorIndexOfReason = _cursor.getColumnIndexOrThrow("reason");
      final int _cursorIndexOfReasonId = _cursor.getColumnIndexOrThrow("reasonId");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfDistributorCode = _cursor.getColumnIndexOrThrow("distributorCode");
      final int _cursorIndexOfDistributorName = _cursor.getColumnIndexOrThrow("distributorName");
      final int _cursorIndexOfRetailerCode = _cursor.getColumnIndexOrThrow("retailerCode");
      final int _cursorIndexOfRetailerName = _cursor.getColumnIndexOrThrow("retailerName");
      final int _cursorIndexOfChannel = _cursor.getColumnIndexOrThrow("channel");
      final int _cursorIndexOfFfId = _cursor.getColumnIndexOrThrow("ffId");
      final int _cursorIndexOfFfType = _cursor.getColumnIndexOrThrow("ffType");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("createdUserId");
      final int _cursorIndexOfCreatedTimeStamp = _cursor.getColumnIndexOrThrow("createdTimeStamp");
      final int _cursorIndexOfExtraText = _cursor.getColumnIndexOrThrow("extraText");
      final int _cursorIndexOfUniqueNum = _cursor.getColumnIndexOrThrow("uniqueNum");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final Counterfeit _result;
      // Same single-row mapping as get. A second matching row, if any, is ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpOutletAddress;
        _tmpOutletAddress = _cursor.getString(_cursorIndexOfOutletAddress);
        final String _tmpOutletCity;
        _tmpOutletCity = _cursor.getString(_cursorIndexOfOutletCity);
        final String _tmpOutletPin;
        _tmpOutletPin = _cursor.getString(_cursorIndexOfOutletPin);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpMobileNumber;
        _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final String _tmpBrandId;
        _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        final String _tmpPackSize;
        _tmpPackSize = _cursor.getString(_cursorIndexOfPackSize);
        final String _tmpPackSizeUnit;
        _tmpPackSizeUnit = _cursor.getString(_cursorIndexOfPackSizeUnit);
        final String _tmpPackSizeUnitId;
        _tmpPackSizeUnitId = _cursor.getString(_cursorIndexOfPackSizeUnitId);
        final String _tmpPackMRP;
        _tmpPackMRP = _cursor.getString(_cursorIndexOfPackMRP);
        final String _tmpMfd;
        _tmpMfd = _cursor.getString(_cursorIndexOfMfd);
        final String _tmpBatchNumber;
        _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        final String _tmpReason;
        _tmpReason = _cursor.getString(_cursorIndexOfReason);
        final String _tmpReasonId;
        _tmpReasonId = _cursor.getString(_cursorIndexOfReasonId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpDistributorCode;
        _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        final String _tmpDistributorName;
        _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        final String _tmpRetailerCode;
        _tmpRetailerCode = _cursor.getString(_cursorIndexOfRetailerCode);
        final String _tmpRetailerName;
        _tmpRetailerName = _cursor.getString(_cursorIndexOfRetailerName);
        final String _tmpChannel;
        _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        final String _tmpFfId;
        _tmpFfId = _cursor.getString(_cursorIndexOfFfId);
        final String _tmpFfType;
        _tmpFfType = _cursor.getString(_cursorIndexOfFfType);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final long _tmpCreatedTimeStamp;
        _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final String _tmpUniqueNum;
        _tmpUniqueNum = _cursor.getString(_cursorIndexOfUniqueNum);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new Counterfeit(_tmpOutletName,_tmpOutletAddress,_tmpOutletCity,_tmpOutletPin,_tmpLocation,_tmpLatitude,_tmpLongitude,_tmpMobileNumber,_tmpBrandName,_tmpBrandId,_tmpPackSize,_tmpPackSizeUnit,_tmpPackSizeUnitId,_tmpPackMRP,_tmpMfd,_tmpBatchNumber,_tmpReason,_tmpReasonId,_tmpRemark,_tmpDistributorCode,_tmpDistributorName,_tmpRetailerCode,_tmpRetailerName,_tmpChannel,_tmpFfId,_tmpFfType,_tmpCreatedBy,_tmpCreatedUserId,_tmpCreatedTimeStamp,_tmpExtraText,_tmpUniqueNum,_tmpServerId,_tmpStatus);
        // The local id is set from the matched row, so callers can pass it on to submitEntry or
        // delete, which select rows by _id.
        _result.set_id(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces the whole list in one transaction. If any row fails, none of the list is
   * committed.
   */
  @Override
  public List<Long> inserAll(final List<Counterfeit> dataEntries) {
    db.beginTransaction();
    try {
      // Returns one rowid per input entity, in input order. Entities with id 0 get freshly
      // assigned ids, so callers can read the list to learn the new keys.
      List<Long> _result = __insertionAdapterOfCounterfeit.insertAndReturnIdsList(dataEntries);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Writes one entity with INSERT OR REPLACE and returns its rowid. For an entity with id 0 that
   * is the new id, and for any other id it is the id of the row that replaced the old one.
   */
  @Override
  public long insert(final Counterfeit dataEntry) {
    db.beginTransaction();
    try {
      // The adapter runs the shared insert statement once, with bind filling all 34 placeholders
      // from dataEntry.
      long _result = __insertionAdapterOfCounterfeit.insertAndReturnId(dataEntry);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Sets status and serverId together on the row whose _id equals the given value. No matching row
   * means nothing changes and no error is raised.
   */
  @Override
  public void submitEntry(String _id, int _status, String _serverId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitEntry.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholders follow the SET then WHERE order of the SQL: 1 is status, 2 is serverId, 3 is
      // _id. Reordering these bindings would write values into the wrong columns.
      _stmt.bindLong(_argIndex, _status);
      _argIndex = 2;
      // A null serverId is stored as SQL NULL, which also leaves that row unreachable through
      // getForServerId and updateStatus.
      if (_serverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _serverId);
      }
      _argIndex = 3;
      // A null _id binds NULL, and _id = NULL matches no row, so the update then affects nothing.
      if (_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfSubmitEntry.release(_stmt);
    }
  }

  /**
   * Updates status and extraText on the rows matched by serverId. The parameter named _id is
   * compared with the serverId column, so callers pass the server-side value here, not the local
   * row id.
   */
  @Override
  public void updateStatus(String _id, int _status, String _msg) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Status takes placeholder 1 and _msg placeholder 2, which writes extraText. A null message
      // clears extraText to NULL.
      _stmt.bindLong(_argIndex, _status);
      _argIndex = 2;
      if (_msg == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _msg);
      }
      // Placeholder 3 is the serverId filter. A null here matches no row, so the call changes
      // nothing.
      _argIndex = 3;
      if (_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _id);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Counts rows with any status other than 0, the same set getAllForView returns. COUNT(*) gives 0
   * on an empty table, and the else branch covers a cursor with no row.
   */
  @Override
  public long viewCount() {
    final String _sql = "SELECT COUNT(*) FROM counterfeit WHERE status != 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
