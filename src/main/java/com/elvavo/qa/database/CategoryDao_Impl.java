/*
 * Implements CategoryDao on the RoomDatabase passed in. The insertion adapter and the shared
 * DELETE statement are built once in the constructor and reused. Both writes run inside a
 * transaction, so a failure rolls the whole call back. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, maps cursor rows to Category objects by column index, and
 * then closes the cursor and releases the query in finally. No state is kept between calls other
 * than these two reusable statements.
 */
package com.elvavo.qa.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite picks a new rowid. A Category built
        // from a ChannelDetail has _id 0 and gets the next key, while one read back with _id 12 is
        // written as 12. OR REPLACE deletes any stored row with the same server_id (unique index)
        // before inserting, so a replaced category with _id 0 ends up under a new _id.
        return "INSERT OR REPLACE INTO `category`(`_id`,`server_id`,`category_name`,`deleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Bind indexes 1 to 4 follow the column list in createQuery; changing one without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        // A null server_id or name is stored as SQL NULL through bindNull.
        if (value.getServerID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getDeleted());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<Category> categories) {
    __db.beginTransaction();
    try {
      // Returns one rowid per list element, in list order; an empty list gives an empty array. If
      // any row throws, setTransactionSuccessful is skipped and endTransaction rolls back every
      // row of the call.
      long[] _result = __insertionAdapterOfCategory.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete fails.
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
  public Category getCategoryForID(final String server_id) {
    final String _sql = "SELECT * FROM category WHERE server_id = ?";
    // The 1 reserves one bind slot; release in finally returns the query object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "server_id = NULL" is never true in SQL, so null always
    // yields a null result.
    if (server_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, server_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column, rather
      // than returning -1.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final Category _result;
      // Only the first row is read; the unique index on server_id allows at most one match for a
      // non-null value.
      if(_cursor.moveToFirst()) {
        _result = new Category();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.setServerID(_cursor.getString(_cursorIndexOfServerID));
        _result.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _result.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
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
  public List<Category> getAll() {
    final String _sql = "SELECT * FROM category WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfCategoryName = _cursor.getColumnIndexOrThrow("category_name");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      // The list is presized to the row count. With no undeleted rows, the loop never runs and an
      // empty list is returned, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        _item = new Category();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setServerID(_cursor.getString(_cursorIndexOfServerID));
        _item.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
        _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int categoryCount() {
    final String _sql = "SELECT COUNT(*) FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 branch only covers a cursor that returns none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
