/*
 * Stores and reads brand rows in the Room database given to the constructor. Both inserts share
 * one insertion adapter whose INSERT OR REPLACE statement works with the unique serverId index, so
 * an insert carrying an existing serverId replaces that row instead of adding a second one. Each
 * write method opens its own transaction, marks it successful only after the statement finishes,
 * and ends it in finally, so a failure rolls the write back. Reads build each Brand from its
 * three-argument constructor and then copy _id onto it separately.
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

public final class BrandDao_Impl implements BrandDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and inserAll; binds the four Brand fields in the order of the column list in
   * its statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBrand;

  /**
   * One compiled DELETE reused across calls; every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so SQLite assigns the next autoincrement id, while a
        // nonzero _id replaces the row with that key. For example, a new Brand with _id 0 and
        // serverId "B1" gets a fresh id, and if a row with "B1" already exists, REPLACE deletes
        // that older row first.
        return "INSERT OR REPLACE INTO `brand`(`_id`,`serverId`,`brandName`,`deleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        stmt.bindLong(1, value.get_id());
        // Null strings are bound with bindNull rather than passed to bindString.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandName());
        }
        stmt.bindLong(4, value.getDeleted());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
  }

  @Override
  public List<Long> inserAll(final List<Brand> brand) {
    // Returns row ids in the order of the input list. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfBrand.insertAndReturnIdsList(brand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Brand brand) {
    __db.beginTransaction();
    try {
      // With REPLACE, the id returned for a Brand whose _id is 0 is the new row's id, not the id
      // of any row it displaced.
      long _result = __insertionAdapterOfBrand.insertAndReturnId(brand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction and released in finally after the transaction
    // ends, so it returns to the shared pool even when the delete throws.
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

  @Override
  public Brand get(final String id) {
    final String _sql = "SELECT * FROM brand WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and serverId = NULL is never true in SQL, so get(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final Brand _result;
      // Only the first row is read, and the unique serverId index allows at most one match. With
      // no match, the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result = new Brand(_tmpServerId,_tmpBrandName,_tmpDeleted);
        // _id is not a constructor argument, so it is set after construction.
        _result.set_id(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when getColumnIndexOrThrow throws on a
      // missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Brand> getAll() {
    // Rows with any nonzero deleted value are skipped. An empty table gives an empty list, never
    // null.
    final String _sql = "SELECT * FROM brand WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfBrandName = _cursor.getColumnIndexOrThrow("brandName");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpBrandName;
        _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _item = new Brand(_tmpServerId,_tmpBrandName,_tmpDeleted);
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
