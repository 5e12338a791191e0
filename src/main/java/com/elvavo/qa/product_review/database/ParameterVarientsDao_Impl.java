/*
 * Stores ParameterVarient objects in the parameter_varient table of a RoomDatabase and reads them
 * back. The constructor builds one insertion adapter and four reusable DELETE statements, all
 * bound to the same database. Each write runs inside its own transaction, and each shared
 * statement is acquired before that transaction and released after it. Each read builds a
 * RoomSQLiteQuery per call and maps every cursor row, by column name, into a ParameterVarient. The
 * cursor is closed and the query released in finally blocks. Nothing is cached between calls, so
 * every read sees the table as it currently stands.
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

@SuppressWarnings("unchecked")
public final class ParameterVarientsDao_Impl implements ParameterVarientsDao {
  /**
   * Every adapter, statement, transaction and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the upsert SQL and the binding of a ParameterVarient's seven fields; both insert
   * overloads go through it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfParameterVarient;

  /**
   * Each of the four shared statements compiles one DELETE once and lends it out through acquire;
   * callers must hand it back with release so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRows;

  public ParameterVarientsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParameterVarient = new EntityInsertionAdapter<ParameterVarient>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the existing
        // row instead of failing. nullif(?, 0) turns a bound ref_id of 0 into NULL: a ref_id of 0
        // reaches the column as NULL, while 7 stays 7.
        return "INSERT OR REPLACE INTO `parameter_varient`(`prID`,`ref_id`,`prDataId`,`parameterId`,`rating`,`parameterName`,`deleted`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParameterVarient value) {
        // Parameter indexes are 1-based and follow the column list in the SQL above, so reordering
        // one side without the other shifts values into the wrong columns. prID and ref_id are
        // primitives and always bind as longs, while each string field binds NULL when it is
        // absent.
        stmt.bindLong(1, value.getPrID());
        stmt.bindLong(2, value.getRef_id());
        if (value.getPrDataId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrDataId());
        }
        if (value.getParameterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameterId());
        }
        if (value.getRating() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRating());
        }
        if (value.getParameterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParameterName());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeleted());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_varient WHERE ref_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_varient WHERE prDataId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_varient WHERE prID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parameter_varient";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ParameterVarient parameterVarient) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back; on success the new row id is returned.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfParameterVarient.insertAndReturnId(parameterVarient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<ParameterVarient> parameterVarients) {
    // The whole list is written in one transaction, so a failure on any element undoes all of
    // them; the array holds one id per element in list order, for example three items give three
    // ids.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfParameterVarient.insertAndReturnIdsArray(parameterVarients);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long refId) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every row whose ref_id equals refId; a refId with no match changes nothing and
      // raises no error.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, refId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final String prDataId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null prDataId binds NULL, but "prDataId = NULL" is never true in SQL, so a null argument
      // deletes no rows, not the rows whose prDataId is null.
      if (prDataId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prDataId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForId(final String prId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The same null rule applies here. Note that prId arrives as a string, while
      // getProductParameterVarients binds the same prID column as a long.
      if (prId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRows.acquire();
    __db.beginTransaction();
    try {
      // There is no argument to bind; this empties the whole table inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRows.release(_stmt);
    }
  }

  @Override
  public List<ParameterVarient> getProductParameterVarients(final long prId) {
    final String _sql = "SELECT * FROM parameter_varient WHERE prID = ?";
    // A pooled query sized for one argument is acquired on each call and released in finally after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing rather than reading a wrong position.
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfParameterId = _cursor.getColumnIndexOrThrow("parameterId");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      // The list is presized to the row count; a prId with no rows yields an empty list, never
      // null.
      final List<ParameterVarient> _result = new ArrayList<ParameterVarient>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParameterVarient _item;
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final String _tmpParameterId;
        _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        // The constructor takes only the five string columns, in this order; prID and ref_id are
        // filled by setters afterwards. A new column therefore needs both a lookup above and
        // either a constructor argument or a setter call here.
        _item = new ParameterVarient(_tmpPrDataId,_tmpParameterId,_tmpRating,_tmpParameterName,_tmpDeleted);
        final long _tmpPrID;
        _tmpPrID = _cursor.getLong(_cursorIndexOfPrID);
        _item.setPrID(_tmpPrID);
        final long _tmpRef_id;
        _tmpRef_id = _cursor.getLong(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; doing both in finally frees them even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ParameterVarient get(final long refId) {
    final String _sql = "SELECT * FROM parameter_varient WHERE ref_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, refId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfParameterId = _cursor.getColumnIndexOrThrow("parameterId");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final ParameterVarient _result;
      // Only the first matching row is mapped: if several rows share refId the rest are ignored,
      // and if none match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final String _tmpParameterId;
        _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        _result = new ParameterVarient(_tmpPrDataId,_tmpParameterId,_tmpRating,_tmpParameterName,_tmpDeleted);
        final long _tmpPrID;
        _tmpPrID = _cursor.getLong(_cursorIndexOfPrID);
        _result.setPrID(_tmpPrID);
        final long _tmpRef_id;
        _tmpRef_id = _cursor.getLong(_cursorIndexOfRefId);
        _result.setRef_id(_tmpRef_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParameterVarient> getAll() {
    final String _sql = "SELECT * FROM parameter_varient";
    // The argument count is zero because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfParameterId = _cursor.getColumnIndexOrThrow("parameterId");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      // Every row in the table is mapped the same way as in getProductParameterVarients; an empty
      // table gives an empty list.
      final List<ParameterVarient> _result = new ArrayList<ParameterVarient>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParameterVarient _item;
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final String _tmpParameterId;
        _tmpParameterId = _cursor.getString(_cursorIndexOfParameterId);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        _item = new ParameterVarient(_tmpPrDataId,_tmpParameterId,_tmpRating,_tmpParameterName,_tmpDeleted);
        final long _tmpPrID;
        _tmpPrID = _cursor.getLong(_cursorIndexOfPrID);
        _item.setPrID(_tmpPrID);
        final long _tmpRef_id;
        _tmpRef_id = _cursor.getLong(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
