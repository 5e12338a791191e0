/*
 * Implements ChannelDao directly on the RoomDatabase. Writes go through a reusable insertion
 * adapter or a shared DELETE statement inside a transaction. Reads acquire a pooled
 * RoomSQLiteQuery, map cursor columns onto Channel setters, then close the cursor and release the
 * query in finally. Every method depends on the column names of the Channel entity, so renaming a
 * column there means changing the strings here to match.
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
public final class ChannelDao_Impl implements ChannelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChannel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh row id; a non-zero
        // _id is kept, and OR REPLACE then overwrites any row that clashes on _id or on the unique
        // server_id.
        return "INSERT OR REPLACE INTO `channel`(`_id`,`server_id`,`channel_name`,`deleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Bind positions 1 to 4 must follow the column order in createQuery.
        stmt.bindLong(1, value.get_id());
        if (value.getServerID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerID());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelName());
        }
        stmt.bindLong(4, value.getDeleted());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<Channel> channels) {
    // One transaction makes the batch all-or-nothing: an exception skips setTransactionSuccessful,
    // so endTransaction rolls back. The returned array holds one row id per input channel, in list
    // order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfChannel.insertAndReturnIdsArray(channels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public Channel getChannelForID(final String server_id) {
    final String _sql = "SELECT * FROM channel WHERE server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and in SQL server_id = NULL matches no row, so the lookup then returns
    // null.
    if (server_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, server_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final Channel _result;
      // Only the first row is mapped; the unique index on server_id allows at most one match, and
      // an empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new Channel();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        _result.setServerID(_cursor.getString(_cursorIndexOfServerID));
        _result.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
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
  public List<Channel> getAll() {
    final String _sql = "SELECT * FROM channel WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("server_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      // Sized from the cursor count so the list does not grow while it fills; an empty table gives
      // an empty list, not null.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        _item = new Channel();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setServerID(_cursor.getString(_cursorIndexOfServerID));
        _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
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
  public int channelCount() {
    final String _sql = "SELECT COUNT(*) FROM channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, so the 0 fallback covers only a cursor
      // with no rows; rows whose deleted flag is set are counted too.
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
