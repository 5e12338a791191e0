/*
 * Stores, replaces, reads, counts and deletes rows of the media table, mapping each row to and
 * from a MediaModel. Every write runs inside a transaction on the shared RoomDatabase, so a
 * failure rolls back instead of leaving part of it applied. Inserts use one reusable insertion
 * adapter that turns booleans into 1/0 and the media Uri into a string through Converters. The two
 * delete statements are compiled once and borrowed around each call. Reads bind the caller's cfID
 * (and serverId) as strings, then build MediaModel objects column by column, turning stored
 * integers back into booleans and strings back into Uri values.
 */
package com.elvavo.qa.counterfeit.database;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvavo.qa.database.Converters;
import com.elvavo.qa.database.MediaModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CFMediaDao_Impl implements CFMediaDao {
  // Database that all queries run against and whose beginTransaction/endTransaction pairs bracket
  // every write in this class.
  private final RoomDatabase __db;

  // Shared by both insert overloads so the INSERT statement and its bind logic are defined once.
  private final EntityInsertionAdapter<MediaModel> __insertionAdapterOfMediaModel;

  // Deletes the rows of one cfID; kept separate from the unconditional delete below because each
  // statement is compiled once and reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMedia;

  public CFMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaModel = new EntityInsertionAdapter<MediaModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL, so the database can assign a fresh id, while
        // any other _id is written as given and OR REPLACE overwrites a row that clashes with it.
        return "INSERT OR REPLACE INTO `media`(`selected`,`uploading`,`uploaded`,`failed`,`entryID`,`cfID`,`serverId`,`_id`,`mediaUri`,`type`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaModel value) {
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below treat any nonzero value as true.
        stmt.bindLong(1, value.getSelected() ? 1 : 0);
        stmt.bindLong(2, value.getUploading() ? 1 : 0);
        stmt.bindLong(3, value.getUploaded() ? 1 : 0);
        stmt.bindLong(4, value.getFailed() ? 1 : 0);
        if (value.getEntryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntryID());
        }
        stmt.bindLong(6, value.getCfID());
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        // Bound as is; the nullif in the SQL, not this line, decides whether 0 means "new row".
        stmt.bindLong(8, value.get_id());
        final String _tmp;
        // The Uri is stored in its string form; a null result becomes SQL NULL instead of an empty
        // string.
        _tmp = Converters.stringFromUri(value.getMediaUri());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindLong(10, value.getType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media WHERE cfID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MediaModel media) {
    // The transaction makes the insert commit or roll back as a unit; endTransaction in finally
    // commits only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row, which callers can keep as the model's
      // _id.
      final long _result = __insertionAdapterOfMediaModel.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<MediaModel> media) {
    __db.beginTransaction();
    try {
      // One id per input model, in list order; the single transaction means an exception on any
      // item rolls back the whole batch.
      final long[] _result = __insertionAdapterOfMediaModel.insertAndReturnIdsArray(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String cfID) {
    // Borrows the precompiled DELETE so repeated calls do not recompile it; it must be handed back
    // with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // A null cfID binds NULL, and because cfID = NULL is never true in SQL, no row is deleted in
      // that case.
      if (cfID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cfID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same borrow-and-release pattern as the per-cfID delete, but with no argument, so every media
    // row is removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMedia.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMedia.release(_stmt);
    }
  }

  @Override
  public List<MediaModel> getMediaList(final String cfID) {
    // Rows come back sorted by serverId ascending; rows whose serverId is NULL sort before all
    // others in SQLite.
    final String _sql = "SELECT * FROM media WHERE cfID = ? ORDER BY serverId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cfID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfID);
    }
    // The cursor and the pooled query are both released in finally, so an exception while mapping
    // rows does not leak them.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfUploading = _cursor.getColumnIndexOrThrow("uploading");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfFailed = _cursor.getColumnIndexOrThrow("failed");
      final int _cursorIndexOfEntryID = _cursor.getColumnIndexOrThrow("entryID");
      final int _cursorIndexOfCfID = _cursor.getColumnIndexOrThrow("cfID");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("mediaUri");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // The list is presized to the row count; with no matching rows an empty list is returned,
      // never null.
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        final Uri _tmp_1;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMediaUri);
        _tmp_1 = Converters.uriFromString(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        // _id, Uri and type go through the constructor; the remaining columns are applied with
        // setters afterwards.
        _item = new MediaModel(_tmp,_tmp_1,_tmp_3);
        final boolean _tmpSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpSelected = _tmp_4 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpUploading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_5 != 0;
        _item.setUploading(_tmpUploading);
        final boolean _tmpUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_6 != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        _item.setFailed(_tmpFailed);
        final String _tmpEntryID;
        _tmpEntryID = _cursor.getString(_cursorIndexOfEntryID);
        _item.setEntryID(_tmpEntryID);
        final long _tmpCfID;
        _tmpCfID = _cursor.getLong(_cursorIndexOfCfID);
        _item.setCfID(_tmpCfID);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _item.setServerId(_tmpServerId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaModel getMediaFromServerId(final String cfID, final String serverId) {
    final String _sql = "SELECT * FROM media WHERE cfID = ? AND serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cfID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfID);
    }
    _argIndex = 2;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfUploading = _cursor.getColumnIndexOrThrow("uploading");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfFailed = _cursor.getColumnIndexOrThrow("failed");
      final int _cursorIndexOfEntryID = _cursor.getColumnIndexOrThrow("entryID");
      final int _cursorIndexOfCfID = _cursor.getColumnIndexOrThrow("cfID");
      final int _cursorIndexOfServerId = _cursor.getColumnIndexOrThrow("serverId");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("mediaUri");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final MediaModel _result;
      // Only the first matching row is mapped; further rows with the same cfID and serverId are
      // ignored.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        final Uri _tmp_1;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMediaUri);
        _tmp_1 = Converters.uriFromString(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfType);
        _result = new MediaModel(_tmp,_tmp_1,_tmp_3);
        final boolean _tmpSelected;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_4 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpUploading;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_5 != 0;
        _result.setUploading(_tmpUploading);
        final boolean _tmpUploaded;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_6 != 0;
        _result.setUploaded(_tmpUploaded);
        final boolean _tmpFailed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_7 != 0;
        _result.setFailed(_tmpFailed);
        final String _tmpEntryID;
        _tmpEntryID = _cursor.getString(_cursorIndexOfEntryID);
        _result.setEntryID(_tmpEntryID);
        final long _tmpCfID;
        _tmpCfID = _cursor.getLong(_cursorIndexOfCfID);
        _result.setCfID(_tmpCfID);
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _result.setServerId(_tmpServerId);
      } else {
        // No match yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int mediaCount(final String cfID) {
    final String _sql = "SELECT COUNT(*) FROM media WHERE cfID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cfID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, giving 0; the else branch only covers
      // a cursor with no rows.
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
