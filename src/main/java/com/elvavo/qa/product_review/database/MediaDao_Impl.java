/*
 * Stores and reads MediaModel records in the media table of a RoomDatabase handed in by the
 * caller. Inserts go through one adapter that writes booleans as 1 or 0 and turns the Uri into
 * text through Converters. The reads reverse both conversions. Deletes use two shared statements
 * under a transaction, and lookups by cfID use pooled queries whose cursor is closed and query
 * released in finally blocks. Several reads filter by cfID, one also by serverId and one by the
 * uploaded flag.
 */
package com.elvavo.qa.product_review.database;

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

public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads, so single and batch inserts bind columns the same way.
   */
  private final EntityInsertionAdapter insertionAdapterOfMediaModel;

  /**
   * Shared statements are acquired per call and released in finally after endTransaction, which
   * allows the compiled statement to be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteAllAll;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfMediaModel = new EntityInsertionAdapter<MediaModel>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below. nullif(?, 0) turns an _id of 0 into NULL, so
        // an unsaved MediaModel is not stored with key 0. OR REPLACE overwrites a conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `media`(`selected`,`uploading`,`uploaded`,`failed`,`entryID`,`cfID`,`serverId`,`_id`,`mediaUri`,`type`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaModel value) {
        // Each boolean is stored as 1 for true and 0 for false; the readers below treat any
        // nonzero value as true.
        stmt.bindLong(1, value.getSelected() ? 1 : 0);
        stmt.bindLong(2, value.getUploading() ? 1 : 0);
        stmt.bindLong(3, value.getUploaded() ? 1 : 0);
        stmt.bindLong(4, value.getFailed() ? 1 : 0);
        if (value.getEntryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntryID());
        }
        // cfID is written as a number here, while every lookup and delete by cfID in this class
        // receives it as a String argument.
        stmt.bindLong(6, value.getCfID());
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        stmt.bindLong(8, value.get_id());
        final String _tmp;
        // Converters turns the Uri into text before binding; if it yields null, the column is
        // stored as SQL NULL, since bindString does not accept null.
        _tmp = Converters.stringFromUri(value.getMediaUri());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        stmt.bindLong(10, value.getType());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every media row for one cfID; a null argument matches nothing, because cfID =
        // NULL is never true in SQL.
        final String _query = "DELETE FROM media WHERE cfID = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the media table.
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
  }

  @Override
  public long insert(MediaModel media) {
    __db.beginTransaction();
    try {
      // Commits only if setTransactionSuccessful is reached; on an exception endTransaction rolls
      // back and the exception propagates to the caller.
      long _result = insertionAdapterOfMediaModel.insertAndReturnId(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<MediaModel> media) {
    __db.beginTransaction();
    try {
      // All elements share one transaction, so a failure on any of them discards the whole batch.
      // The returned array has one row id per element, in list order.
      long[] _result = insertionAdapterOfMediaModel.insertAndReturnIdsArray(media);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(String cfID) {
    // Acquired before the transaction and released after it ends, so the binding holds through the
    // delete.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null cfID binds NULL, which compares true with no row, so nothing is deleted.
      if (cfID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cfID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments; every media row is removed in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAllAll.release(_stmt);
    }
  }

  @Override
  public List<MediaModel> getMediaList(String cfID) {
    // Rows come back sorted by serverId ascending; rows whose serverId is NULL sort first under
    // SQLite ordering.
    final String _sql = "SELECT * FROM media WHERE cfID = ? ORDER BY serverId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cfID matches no row, so the method returns an empty list rather than null.
    if (cfID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is missing, before any MediaModel is built.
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
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      // moveToNext starts before the first row, so each matching row is visited once.
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Uri _tmpMediaUri;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaUri);
        // Converters.uriFromString rebuilds the Uri from the stored text, reversing the
        // stringFromUri call used on insert.
        _tmpMediaUri = Converters.uriFromString(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Only _id, mediaUri and type go through the constructor; the other seven columns are
        // copied in with setters afterwards.
        _item = new MediaModel(_tmpId,_tmpMediaUri,_tmpType);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by bind.
        _tmpSelected = _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpUploading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_2 != 0;
        _item.setUploading(_tmpUploading);
        final boolean _tmpUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_3 != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_4 != 0;
        _item.setFailed(_tmpFailed);
        final String _tmpEntryID;
        _tmpEntryID = _cursor.getString(_cursorIndexOfEntryID);
        _item.setEntryID(_tmpEntryID);
        // cfID is read back as a long, the same type it is written with on insert.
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
  public List<MediaModel> getNotUploadedMediaList(String cfId) {
    // uploaded == 0 keeps only rows stored with uploaded false, so the result is the subset of
    // getMediaList rows not yet uploaded, sorted the same way.
    final String _sql = "SELECT * FROM media WHERE cfID = ? AND uploaded == 0 ORDER BY serverId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cfId matches nothing, giving an empty list.
    if (cfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfId);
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
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Uri _tmpMediaUri;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaUri);
        _tmpMediaUri = Converters.uriFromString(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Built the same way as in getMediaList: three fields through the constructor, the rest
        // through setters.
        _item = new MediaModel(_tmpId,_tmpMediaUri,_tmpType);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpUploading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_2 != 0;
        _item.setUploading(_tmpUploading);
        final boolean _tmpUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_3 != 0;
        _item.setUploaded(_tmpUploaded);
        final boolean _tmpFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_4 != 0;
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
  public int mediaCount(String cfId) {
    // COUNT(*) returns one row even when nothing matches, so the 0 in the else branch only guards
    // an empty cursor. A null cfId counts 0 rows.
    final String _sql = "SELECT COUNT(*) FROM media WHERE cfID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cfId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the count; the result has no named column to look up.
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

  @Override
  public MediaModel getMediaFromServerId(String cfID, String serverId) {
    // Both conditions must hold; if several rows share this cfID and serverId, only the first row
    // the cursor returns is used.
    final String _sql = "SELECT * FROM media WHERE cfID = ? AND serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cfID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cfID);
    }
    // The second placeholder gets serverId. A null for either argument makes that comparison never
    // true, so the method returns null.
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
      // When nothing matches, the result is null rather than an exception.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Uri _tmpMediaUri;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaUri);
        _tmpMediaUri = Converters.uriFromString(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // As in the list readers, _id, mediaUri and type go into the constructor and the remaining
        // fields are set one by one below.
        _result = new MediaModel(_tmpId,_tmpMediaUri,_tmpType);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpUploading;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUploading);
        _tmpUploading = _tmp_2 != 0;
        _result.setUploading(_tmpUploading);
        final boolean _tmpUploaded;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp_3 != 0;
        _result.setUploaded(_tmpUploaded);
        final boolean _tmpFailed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFailed);
        _tmpFailed = _tmp_4 != 0;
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
