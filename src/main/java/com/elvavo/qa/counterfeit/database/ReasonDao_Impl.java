/*
 * Keeps the reason table in step with a list of reasons: inserts or replaces single rows or whole
 * lists, deletes all rows, and reads them back as Reason objects. Each write is wrapped in a
 * transaction on the shared RoomDatabase so a failure leaves no partial change. getAll returns
 * only rows whose deleted flag is 0, while get looks a row up by serverId without that filter.
 * Reads close their cursor and release the pooled query in finally blocks.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReasonDao_Impl implements ReasonDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the mapping from a Reason's getters to its four
  // columns, shared by both insert methods.
  private final EntityInsertionAdapter<Reason> __insertionAdapterOfReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReason = new EntityInsertionAdapter<Reason>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 becomes NULL through nullif, so the database assigns a new id; a nonzero _id
        // that already exists makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `reason`(`_id`,`serverId`,`reasonText`,`deleted`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reason value) {
        stmt.bindLong(1, value.get_id());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getReasonText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReasonText());
        }
        // The deleted flag is stored as the int the model holds; getAll later keeps only rows
        // where it is 0.
        stmt.bindLong(4, value.getDeleted());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reason";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reason reason) {
    // Commits only after the insert succeeds; endTransaction in finally rolls back if it throws.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReason.insertAndReturnId(reason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> inserAll(final List<Reason> reason) {
    __db.beginTransaction();
    try {
      // Returns row ids in the same order as the input list, and the single transaction makes the
      // list insert all-or-nothing.
      final List<Long> _result = __insertionAdapterOfReason.insertAndReturnIdsList(reason);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Borrows the precompiled DELETE and hands it back in finally after the transaction ends, even
    // on failure.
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
  public List<Reason> getAll() {
    // Rows with any nonzero deleted value are left out, so soft-deleted reasons stay stored but
    // are not listed.
    final String _sql = "SELECT * FROM reason WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfReasonText = _cursor.getColumnIndexOrThrow("reasonText");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final List<Reason> _result = new ArrayList<Reason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reason _item;
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpReasonText;
        _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        // The constructor takes serverId, text and deleted; _id is read separately and set
        // afterwards.
        _item = new Reason(_tmpServerId,_tmpReasonText,_tmpDeleted);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reason get(final String serverId) {
    // No deleted filter here, so a reason flagged as deleted can still be found by its serverId.
    final String _sql = "SELECT * FROM reason WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfReasonText = _cursor.getColumnIndexOrThrow("reasonText");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final Reason _result;
      // Only the first matching row is used if several share the serverId.
      if(_cursor.moveToFirst()) {
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpReasonText;
        _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
        final int _tmpDeleted;
        _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        _result = new Reason(_tmpServerId,_tmpReasonText,_tmpDeleted);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.set_id(_tmpId);
      } else {
        // No row with that serverId gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
