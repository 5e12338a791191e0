/*
 * Stores and reads rows of two SQLite tables, entry and media, through the Room database handle
 * given to the constructor. Writes go through two insertion adapters that bind each object's
 * fields into an INSERT OR REPLACE, or through reusable delete statements that are acquired, run
 * inside a transaction and released. Reads bind arguments to a pooled query, look up cursor
 * columns by name and rebuild Entry or MediaModel objects, giving null, an empty list or 0 when
 * nothing matches. Methods taking an array or list build their SQL at call time with one
 * placeholder per element. The three timestamp queries hand back an open Cursor that the caller
 * must close.
 */
package com.elvavo.qa.database;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns one insertion adapter per table and one shared statement per fixed delete,
 * all built in the constructor, so after construction the public methods can be called in any
 * order. Every write method wraps its work in begin/setTransactionSuccessful/endTransaction, so an
 * exception thrown before the success mark rolls that write back.
 */
@SuppressWarnings("unchecked")
public final class EntryDao_Impl implements EntryDao {
  /**
   * Database every adapter, shared statement and query in this class runs against; it is also the
   * object whose transaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes Entry objects into the entry table; used by insert(Entry) only.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEntry;

  /**
   * Writes MediaModel objects into the media table; shared by the single-item and list forms of
   * insert for media.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMediaModel;

  /**
   * Holds the fixed trimming delete used by deleteExtraEntries, compiled once and reused whenever
   * it is not already in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraEntries;

  /**
   * Reusable statement that empties the entry table for deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable one-argument delete of an entry row by _id for deleteForKey.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForKey;

  /**
   * Reusable statement that empties the media table for deleteAllMedias.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMedias;

  /**
   * Reusable one-argument delete of the media rows belonging to one entry, for deleteAllForEntry.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForEntry;

  /**
   * Only wires up objects; no SQL runs here. Each adapter and shared statement receives the same
   * database so their work joins whatever transaction the calling method has opened.
   */
  public EntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill placeholders in exactly the order of the column list in
    // createQuery, since positions, not names, connect each value to its column.
    this.__insertionAdapterOfEntry = new EntityInsertionAdapter<Entry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as an existing _id, is
        // deleted and replaced by the new one instead of failing. nullif(?, 0) turns an _id of 0
        // into NULL, so an unsaved object with id 0 never writes the literal key 0.
        return "INSERT OR REPLACE INTO `entry`(`_id`,`name_of_initiator`,`channel_id`,`product_name`,`location`,`lat`,`long`,`outlet_name`,`date_of_launch`,`category`,`category_id`,`sku`,`type_of_pack`,`whats_new`,`company`,`remark`,`status`,`edited_by`,`timestamp`,`submitted`,`created_user_id`,`mi_data_id`,`main_id`,`ref_id`,`channel_name`,`pdf_link`,`local_pdf_link`,`designation_id`,`mi_unique_no`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entry value) {
        // Position 1 feeds the nullif wrapper; for example an Entry with _id 0 is sent as NULL,
        // while one with _id 42 overwrites the row keyed 42.
        stmt.bindLong(1, value.get_id());
        if (value.getNameOfInitiator() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameOfInitiator());
        }
        if (value.getChannel_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannel_id());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocation());
        }
        // Latitude and longitude travel as strings, not numbers; position 7 fills the column named
        // long.
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLat());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongitude());
        }
        if (value.getOutletName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOutletName());
        }
        if (value.getDateOfLaunch() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateOfLaunch());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategory());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryId());
        }
        if (value.getSku() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSku());
        }
        if (value.getTypeOfPack() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTypeOfPack());
        }
        if (value.getWhatsNew() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWhatsNew());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompany());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRemark());
        }
        // Status is a primitive int and is always bound, so the status column never receives NULL
        // from this adapter.
        stmt.bindLong(17, value.getStatus());
        if (value.getEditedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEditedBy());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimestamp());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the readers below treat
        // any nonzero value as true.
        _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getCreatedUserId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedUserId());
        }
        // The value Entry exposes as getServerID lands in the mi_data_id column, the same column
        // the readers map back to the server id and the delete-by-list filters on.
        if (value.getServerID() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServerID());
        }
        if (value.getMainId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMainId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRefId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getChannelName());
        }
        if (value.getPdfLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPdfLink());
        }
        if (value.getLocalPDF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLocalPDF());
        }
        // Designation id is an Integer, so null stays NULL and any other value is bound as a long.
        if (value.getDesignationId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDesignationId());
        }
        if (value.getMiUniqueNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMiUniqueNo());
        }
      }
    };
    // Columns here are listed with _id eighth, so the bind positions below differ from the media
    // row's natural field order; keep the two in step when editing.
    this.__insertionAdapterOfMediaModel = new EntityInsertionAdapter<MediaModel>(__db) {
      @Override
      public String createQuery() {
        // As with entries, OR REPLACE overwrites a conflicting row and nullif(?, 0) at position 8
        // sends a zero _id as NULL.
        return "INSERT OR REPLACE INTO `media`(`selected`,`uploading`,`uploaded`,`failed`,`entryID`,`cfID`,`serverId`,`_id`,`mediaUri`,`type`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaModel value) {
        final int _tmp;
        // Each of the four flags at positions 1 to 4 is stored as 1 or 0.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUploading() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUploaded() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFailed() ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        if (value.getEntryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEntryID());
        }
        // cfID is a primitive long and is always bound, never NULL.
        stmt.bindLong(6, value.getCfID());
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerId());
        }
        stmt.bindLong(8, value.get_id());
        // The Uri is stored as text via Converters; when the conversion yields null the column
        // gets NULL rather than a string.
        final String _tmp_4 = Converters.stringFromUri(value.getMediaUri());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Type is a primitive int and is always bound.
        stmt.bindLong(10, value.getType());
      }
    };
    this.__preparedStmtOfDeleteExtraEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the 20 submitted rows with the greatest timestamps and deletes every other
        // submitted row; rows with submitted=0 are never touched. For example, with 25 submitted
        // rows the 5 with the smallest timestamps are removed; with 20 or fewer nothing changes.
        // Rows tied on timestamp at the cut-off are kept or dropped in whatever order the inner
        // LIMIT returns them.
        final String _query = "delete from entry where _id in(select _id from entry where submitted=1 and _id not in(select _id from entry where submitted=1 order by timestamp desc limit 20))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only the entry table; media rows that refer to entries stay in place unless
        // deleteAllMedias or deleteAllForEntry is also called.
        final String _query = "DELETE FROM entry";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on _id with a bound value, so a NULL argument compares as unknown and deletes
        // nothing.
        final String _query = "DELETE FROM entry WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every media row regardless of which entry it belongs to.
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all media for one entry id; with a NULL argument the equality is never true and
        // no row is removed.
        final String _query = "DELETE FROM media WHERE entryID = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Entry entry) {
    // The transaction makes the single insert atomic; if the adapter throws, endTransaction in
    // finally rolls it back and the exception propagates to the caller.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, which for a zero _id is the key the
      // database just assigned.
      long _result = __insertionAdapterOfEntry.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(MediaModel entry) {
    // Same pattern as the Entry insert but through the media adapter; the return value is the new
    // row's id.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediaModel.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<MediaModel> entry) {
    // All list elements are written in one transaction, so either every row is stored or, on an
    // exception, none are.
    __db.beginTransaction();
    try {
      // The returned array has one row id per element, in the same order as the list, so result[i]
      // belongs to entry.get(i).
      long[] _result = __insertionAdapterOfMediaModel.insertAndReturnIdsArray(entry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExtraEntries() {
    // The shared statement is acquired before the transaction and released after it ends; release
    // must follow endTransaction and run in finally, or the statement stays marked busy and the
    // next call has to compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraEntries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExtraEntries.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, execute, release cycle as deleteExtraEntries, applied to the unconditional
    // entry delete.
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
  public void deleteForKey(String _id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForKey.acquire();
    __db.beginTransaction();
    try {
      // The key is bound as text; a null key binds NULL, which matches no row, so the call then
      // does nothing.
      if (_id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForKey.release(_stmt);
    }
  }

  @Override
  public void deleteAllMedias() {
    // Empties media inside its own transaction; nesting inside a caller's transaction makes it
    // part of that outer unit.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMedias.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMedias.release(_stmt);
    }
  }

  @Override
  public void deleteAllForEntry(String TEntryPK) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForEntry.acquire();
    __db.beginTransaction();
    try {
      // A null entry key binds NULL, so no media rows are deleted for it.
      if (TEntryPK == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, TEntryPK);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForEntry.release(_stmt);
    }
  }

  @Override
  public void delete(final List<Integer> mi_data_id) {
    // The SQL is built on each call because its length depends on the list size; for mi_data_id =
    // [7, 9] it becomes DELETE FROM entry WHERE mi_data_id IN(?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM entry WHERE mi_data_id IN(");
    // A null list throws here before anything runs; an empty list yields IN() with no
    // placeholders, which SQLite treats as false, so nothing is deleted.
    final int _inputSize = mi_data_id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than through a shared statement, because the placeholder count
    // varies between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled from 1 upward in list order; a null element binds NULL, which never
    // matches through IN.
    for (Integer _item : mi_data_id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens outside the transaction; only the execution is wrapped, so a failure during
    // the delete rolls back the whole batch.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMediaForEntry(String TEntryPK, List<String> MediaPK) {
    // Deletes the media rows of one entry whose serverId is not in the keep list, so after the
    // call that entry retains only media whose server ids were named.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from media where entryID = ");
    _stringBuilder.append("?");
    // For entry "12" and keep list ["a", "b"] the SQL becomes ... entryID = ? and serverId not in
    // (?,?), with 1→"12", 2→"a", 3→"b".
    _stringBuilder.append(" and serverId not in (");
    final int _inputSize = MediaPK.size();
    // With an empty keep list the NOT IN test is true for every row, so all media of that entry
    // are removed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The entry key takes position 1; a null key matches no rows and the call deletes nothing.
    if (TEntryPK == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TEntryPK);
    }
    // Keep-list values start at position 2, right after the entry key. A null element in the list
    // makes NOT IN evaluate to unknown for every non-matching row, so no rows are deleted at all.
    _argIndex = 2;
    for (String _item : MediaPK) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // As in delete, only execution is inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount(int[] statusList) {
    // Counts entry rows whose status is any of the given values; for [1, 3] the SQL is SELECT
    // COUNT(*) FROM entry WHERE status IN(?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM entry WHERE status IN(");
    // A null array throws here; an empty array gives IN(), which matches nothing, so the count is
    // 0.
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly one argument per status value and must be released in
    // finally so it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch is only a fallback; the count is read
      // by position 0 since the column has no stable name.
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

  @Override
  public int entryCount(int[] statusList) {
    // Builds and runs the same status count as the one-argument getCount, including the
    // empty-array and null-array behaviour.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM entry WHERE status in(");
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  @Override
  public Entry get(String _id) {
    // Loads at most one entry by _id; the key is bound as text, and a null key matches nothing and
    // yields null.
    final String _sql = "SELECT * FROM entry WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before reading the row, so the code does not
      // depend on the table's column order; a missing column throws instead of reading the wrong
      // data.
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfNameOfInitiator = _cursor.getColumnIndexOrThrow("name_of_initiator");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      // The column named long supplies the longitude value.
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("long");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfDateOfLaunch = _cursor.getColumnIndexOrThrow("date_of_launch");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfTypeOfPack = _cursor.getColumnIndexOrThrow("type_of_pack");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("whats_new");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEditedBy = _cursor.getColumnIndexOrThrow("edited_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("submitted");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("created_user_id");
      // The mi_data_id column feeds the constructor argument Entry stores as its server id,
      // mirroring position 22 in the insert.
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("mi_data_id");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("main_id");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfPdfLink = _cursor.getColumnIndexOrThrow("pdf_link");
      final int _cursorIndexOfLocalPDF = _cursor.getColumnIndexOrThrow("local_pdf_link");
      final int _cursorIndexOfDesignationId = _cursor.getColumnIndexOrThrow("designation_id");
      final int _cursorIndexOfMiUniqueNo = _cursor.getColumnIndexOrThrow("mi_unique_no");
      final Entry _result;
      // Only the first matching row is read; any further rows with the same key are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpNameOfInitiator;
        _tmpNameOfInitiator = _cursor.getString(_cursorIndexOfNameOfInitiator);
        final String _tmpChannel_id;
        _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpDateOfLaunch;
        _tmpDateOfLaunch = _cursor.getString(_cursorIndexOfDateOfLaunch);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpTypeOfPack;
        _tmpTypeOfPack = _cursor.getString(_cursorIndexOfTypeOfPack);
        final String _tmpWhatsNew;
        _tmpWhatsNew = _cursor.getString(_cursorIndexOfWhatsNew);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpEditedBy;
        _tmpEditedBy = _cursor.getString(_cursorIndexOfEditedBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpServerID;
        _tmpServerID = _cursor.getString(_cursorIndexOfServerID);
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpPdfLink;
        _tmpPdfLink = _cursor.getString(_cursorIndexOfPdfLink);
        final String _tmpLocalPDF;
        _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
        final Integer _tmpDesignationId;
        // Designation id is checked for NULL first so a missing value reaches Entry as null rather
        // than as a number.
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getInt(_cursorIndexOfDesignationId);
        }
        final String _tmpMiUniqueNo;
        _tmpMiUniqueNo = _cursor.getString(_cursorIndexOfMiUniqueNo);
        // The constructor takes the 28 data columns in this exact order; _id is not among them and
        // is set separately just after.
        _result = new Entry(_tmpNameOfInitiator,_tmpChannel_id,_tmpProductName,_tmpLocation,_tmpLat,_tmpLongitude,_tmpOutletName,_tmpDateOfLaunch,_tmpCategory,_tmpCategoryId,_tmpSku,_tmpTypeOfPack,_tmpWhatsNew,_tmpCompany,_tmpRemark,_tmpStatus,_tmpEditedBy,_tmpTimestamp,_tmpSubmitted,_tmpCreatedUserId,_tmpServerID,_tmpMainId,_tmpRefId,_tmpChannelName,_tmpPdfLink,_tmpLocalPDF,_tmpDesignationId,_tmpMiUniqueNo);
        // Without this set_id the returned entry would not carry its row key, and a later insert
        // of it would go through the zero-id path instead of replacing this row.
        _result.set_id(_cursor.getLong(_cursorIndexOf_id));
      } else {
        // No row for the key: the caller receives null, not an empty Entry.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Entry getForServerId(String serverId) {
    // Same mapping as get(String), but the row is chosen by mi_data_id, the column holding the
    // value Entry calls its server id.
    final String _sql = "SELECT * FROM entry WHERE mi_data_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfNameOfInitiator = _cursor.getColumnIndexOrThrow("name_of_initiator");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("long");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfDateOfLaunch = _cursor.getColumnIndexOrThrow("date_of_launch");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfTypeOfPack = _cursor.getColumnIndexOrThrow("type_of_pack");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("whats_new");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEditedBy = _cursor.getColumnIndexOrThrow("edited_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("submitted");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("created_user_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("mi_data_id");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("main_id");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfPdfLink = _cursor.getColumnIndexOrThrow("pdf_link");
      final int _cursorIndexOfLocalPDF = _cursor.getColumnIndexOrThrow("local_pdf_link");
      final int _cursorIndexOfDesignationId = _cursor.getColumnIndexOrThrow("designation_id");
      final int _cursorIndexOfMiUniqueNo = _cursor.getColumnIndexOrThrow("mi_unique_no");
      final Entry _result;
      // If several rows share this server id, only the first one the cursor returns is rebuilt.
      if(_cursor.moveToFirst()) {
        final String _tmpNameOfInitiator;
        _tmpNameOfInitiator = _cursor.getString(_cursorIndexOfNameOfInitiator);
        final String _tmpChannel_id;
        _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpDateOfLaunch;
        _tmpDateOfLaunch = _cursor.getString(_cursorIndexOfDateOfLaunch);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpTypeOfPack;
        _tmpTypeOfPack = _cursor.getString(_cursorIndexOfTypeOfPack);
        final String _tmpWhatsNew;
        _tmpWhatsNew = _cursor.getString(_cursorIndexOfWhatsNew);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpEditedBy;
        _tmpEditedBy = _cursor.getString(_cursorIndexOfEditedBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpServerID;
        _tmpServerID = _cursor.getString(_cursorIndexOfServerID);
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpPdfLink;
        _tmpPdfLink = _cursor.getString(_cursorIndexOfPdfLink);
        final String _tmpLocalPDF;
        _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
        final Integer _tmpDesignationId;
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getInt(_cursorIndexOfDesignationId);
        }
        final String _tmpMiUniqueNo;
        _tmpMiUniqueNo = _cursor.getString(_cursorIndexOfMiUniqueNo);
        _result = new Entry(_tmpNameOfInitiator,_tmpChannel_id,_tmpProductName,_tmpLocation,_tmpLat,_tmpLongitude,_tmpOutletName,_tmpDateOfLaunch,_tmpCategory,_tmpCategoryId,_tmpSku,_tmpTypeOfPack,_tmpWhatsNew,_tmpCompany,_tmpRemark,_tmpStatus,_tmpEditedBy,_tmpTimestamp,_tmpSubmitted,_tmpCreatedUserId,_tmpServerID,_tmpMainId,_tmpRefId,_tmpChannelName,_tmpPdfLink,_tmpLocalPDF,_tmpDesignationId,_tmpMiUniqueNo);
        _result.set_id(_cursor.getLong(_cursorIndexOf_id));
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
  public List<Entry> getAll(int[] statusList) {
    // Returns every entry whose status is in the array, newest timestamp first; an empty array
    // gives an empty list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM entry WHERE status IN(");
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Sorting is applied to the stored timestamp values as SQLite compares them.
    _stringBuilder.append(") ORDER BY timestamp desc");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfNameOfInitiator = _cursor.getColumnIndexOrThrow("name_of_initiator");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("long");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfDateOfLaunch = _cursor.getColumnIndexOrThrow("date_of_launch");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfTypeOfPack = _cursor.getColumnIndexOrThrow("type_of_pack");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("whats_new");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEditedBy = _cursor.getColumnIndexOrThrow("edited_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("submitted");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("created_user_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("mi_data_id");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("main_id");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfPdfLink = _cursor.getColumnIndexOrThrow("pdf_link");
      final int _cursorIndexOfLocalPDF = _cursor.getColumnIndexOrThrow("local_pdf_link");
      final int _cursorIndexOfDesignationId = _cursor.getColumnIndexOrThrow("designation_id");
      final int _cursorIndexOfMiUniqueNo = _cursor.getColumnIndexOrThrow("mi_unique_no");
      // The list is presized to the cursor's row count, and rows are appended in cursor order, so
      // the list keeps the query's ordering.
      final List<Entry> _result = new ArrayList<Entry>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final Entry _item;
        final String _tmpNameOfInitiator;
        _tmpNameOfInitiator = _cursor.getString(_cursorIndexOfNameOfInitiator);
        final String _tmpChannel_id;
        _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpDateOfLaunch;
        _tmpDateOfLaunch = _cursor.getString(_cursorIndexOfDateOfLaunch);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpTypeOfPack;
        _tmpTypeOfPack = _cursor.getString(_cursorIndexOfTypeOfPack);
        final String _tmpWhatsNew;
        _tmpWhatsNew = _cursor.getString(_cursorIndexOfWhatsNew);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpEditedBy;
        _tmpEditedBy = _cursor.getString(_cursorIndexOfEditedBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpServerID;
        _tmpServerID = _cursor.getString(_cursorIndexOfServerID);
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpPdfLink;
        _tmpPdfLink = _cursor.getString(_cursorIndexOfPdfLink);
        final String _tmpLocalPDF;
        _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
        final Integer _tmpDesignationId;
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getInt(_cursorIndexOfDesignationId);
        }
        final String _tmpMiUniqueNo;
        _tmpMiUniqueNo = _cursor.getString(_cursorIndexOfMiUniqueNo);
        _item = new Entry(_tmpNameOfInitiator,_tmpChannel_id,_tmpProductName,_tmpLocation,_tmpLat,_tmpLongitude,_tmpOutletName,_tmpDateOfLaunch,_tmpCategory,_tmpCategoryId,_tmpSku,_tmpTypeOfPack,_tmpWhatsNew,_tmpCompany,_tmpRemark,_tmpStatus,_tmpEditedBy,_tmpTimestamp,_tmpSubmitted,_tmpCreatedUserId,_tmpServerID,_tmpMainId,_tmpRefId,_tmpChannelName,_tmpPdfLink,_tmpLocalPDF,_tmpDesignationId,_tmpMiUniqueNo);
        // The row key is set after construction, as in get, so each listed entry can be written
        // back over its own row.
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOf_id);
        _item.set_id(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(int[] statusList, String userCreatedId) {
    // Adds a creator filter to the status count; for [1, 2] and user "u" the SQL ends IN(?,?) AND
    // created_user_id = ?, bound 1→1, 2→2, 3→"u".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM entry WHERE status IN(");
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND created_user_id = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per status plus one for the user id, so the pooled query is sized 1 + n.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The user id always goes last at position n+1, whatever the array length; for an empty array
    // that is position 1.
    _argIndex = 1 + _inputSize;
    // A null user id binds NULL, which no created_user_id equals, so the count comes back 0.
    if (userCreatedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCreatedId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  @Override
  public List<Entry> getAll(int[] statusList, String userCreatedId) {
    // Same filter as the two-argument getCount, returning full entries ordered newest timestamp
    // first.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM entry WHERE status IN(");
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND created_user_id = ");
    _stringBuilder.append("?");
    // ORDER BY comes after the user-id placeholder, so the user id is still the last bound
    // argument.
    _stringBuilder.append(" ORDER BY timestamp desc");
    final String _sql = _stringBuilder.toString();
    // Argument count is n statuses plus the user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
    int _argIndex = 1;
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Position is recomputed from the array length rather than taken from the loop, which lands on
    // the same slot n+1.
    _argIndex = 1 + _inputSize;
    if (userCreatedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCreatedId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfNameOfInitiator = _cursor.getColumnIndexOrThrow("name_of_initiator");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("long");
      final int _cursorIndexOfOutletName = _cursor.getColumnIndexOrThrow("outlet_name");
      final int _cursorIndexOfDateOfLaunch = _cursor.getColumnIndexOrThrow("date_of_launch");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
      final int _cursorIndexOfSku = _cursor.getColumnIndexOrThrow("sku");
      final int _cursorIndexOfTypeOfPack = _cursor.getColumnIndexOrThrow("type_of_pack");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("whats_new");
      final int _cursorIndexOfCompany = _cursor.getColumnIndexOrThrow("company");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfEditedBy = _cursor.getColumnIndexOrThrow("edited_by");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("submitted");
      final int _cursorIndexOfCreatedUserId = _cursor.getColumnIndexOrThrow("created_user_id");
      final int _cursorIndexOfServerID = _cursor.getColumnIndexOrThrow("mi_data_id");
      final int _cursorIndexOfMainId = _cursor.getColumnIndexOrThrow("main_id");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("ref_id");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channel_name");
      final int _cursorIndexOfPdfLink = _cursor.getColumnIndexOrThrow("pdf_link");
      final int _cursorIndexOfLocalPDF = _cursor.getColumnIndexOrThrow("local_pdf_link");
      final int _cursorIndexOfDesignationId = _cursor.getColumnIndexOrThrow("designation_id");
      final int _cursorIndexOfMiUniqueNo = _cursor.getColumnIndexOrThrow("mi_unique_no");
      final List<Entry> _result = new ArrayList<Entry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Entry _item_1;
        final String _tmpNameOfInitiator;
        _tmpNameOfInitiator = _cursor.getString(_cursorIndexOfNameOfInitiator);
        final String _tmpChannel_id;
        _tmpChannel_id = _cursor.getString(_cursorIndexOfChannelId);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpOutletName;
        _tmpOutletName = _cursor.getString(_cursorIndexOfOutletName);
        final String _tmpDateOfLaunch;
        _tmpDateOfLaunch = _cursor.getString(_cursorIndexOfDateOfLaunch);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        final String _tmpTypeOfPack;
        _tmpTypeOfPack = _cursor.getString(_cursorIndexOfTypeOfPack);
        final String _tmpWhatsNew;
        _tmpWhatsNew = _cursor.getString(_cursorIndexOfWhatsNew);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpEditedBy;
        _tmpEditedBy = _cursor.getString(_cursorIndexOfEditedBy);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        final String _tmpCreatedUserId;
        _tmpCreatedUserId = _cursor.getString(_cursorIndexOfCreatedUserId);
        final String _tmpServerID;
        _tmpServerID = _cursor.getString(_cursorIndexOfServerID);
        final String _tmpMainId;
        _tmpMainId = _cursor.getString(_cursorIndexOfMainId);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        final String _tmpPdfLink;
        _tmpPdfLink = _cursor.getString(_cursorIndexOfPdfLink);
        final String _tmpLocalPDF;
        _tmpLocalPDF = _cursor.getString(_cursorIndexOfLocalPDF);
        final Integer _tmpDesignationId;
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getInt(_cursorIndexOfDesignationId);
        }
        final String _tmpMiUniqueNo;
        _tmpMiUniqueNo = _cursor.getString(_cursorIndexOfMiUniqueNo);
        _item_1 = new Entry(_tmpNameOfInitiator,_tmpChannel_id,_tmpProductName,_tmpLocation,_tmpLat,_tmpLongitude,_tmpOutletName,_tmpDateOfLaunch,_tmpCategory,_tmpCategoryId,_tmpSku,_tmpTypeOfPack,_tmpWhatsNew,_tmpCompany,_tmpRemark,_tmpStatus,_tmpEditedBy,_tmpTimestamp,_tmpSubmitted,_tmpCreatedUserId,_tmpServerID,_tmpMainId,_tmpRefId,_tmpChannelName,_tmpPdfLink,_tmpLocalPDF,_tmpDesignationId,_tmpMiUniqueNo);
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOf_id);
        _item_1.set_id(_tmp_1);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaModel getMediaFromServerId(String entryID, String serverId) {
    // Looks up one media row by both owning entry and server id; a null for either argument
    // matches nothing and yields null.
    final String _sql = "SELECT * FROM media WHERE entryID = ? AND serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryID);
    }
    // serverId fills the second slot, after the entry id.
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
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("mediaUri");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final MediaModel _result;
      // Only the first match is used if the pair is not unique.
      if(_cursor.moveToFirst()) {
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        final Uri _tmpMediaUri;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaUri);
        // The stored text is turned back into a Uri through Converters, the reverse of the
        // conversion used on insert.
        _tmpMediaUri = Converters.uriFromString(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes only _id, Uri and type; every other column is applied through
        // setters below.
        _result = new MediaModel(_tmp_id,_tmpMediaUri,_tmpType);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        // Flags come back as nonzero-is-true, matching the 1/0 written by the media adapter.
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

  @Override
  public List<MediaModel> getMediaList(String entryId) {
    // Returns all media of one entry, sorted by serverId ascending as SQLite compares the stored
    // values; an unknown or null entry id gives an empty list.
    final String _sql = "SELECT * FROM media WHERE entryID = ? ORDER BY serverId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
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
      final int _cursorIndexOf_id = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMediaUri = _cursor.getColumnIndexOrThrow("mediaUri");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      // Presized to the row count; rows are appended in the query's serverId order.
      final List<MediaModel> _result = new ArrayList<MediaModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaModel _item;
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOf_id);
        final Uri _tmpMediaUri;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaUri);
        _tmpMediaUri = Converters.uriFromString(_tmp);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Each row is rebuilt the same way as in getMediaFromServerId: constructor for _id, Uri
        // and type, setters for the rest.
        _item = new MediaModel(_tmp_id,_tmpMediaUri,_tmpType);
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
  public int mediaCount(String entryId) {
    // Counts media rows for one entry; a null entry id binds NULL and the count is 0.
    final String _sql = "SELECT COUNT(*) FROM media WHERE entryID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always returns a row, so 0 from the else branch is only a fallback.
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

  @Override
  public Cursor getLastEntry() {
    // Finds the smallest timestamp among submitted entries, then returns that timestamp with all
    // mi_data_id values of rows carrying it joined by commas; rows with that timestamp are
    // included whether submitted or not. For rows at timestamp 100 with ids 5 and 8 the cursor
    // holds (100, "5,8"), joined in no guaranteed order. With no submitted rows MIN is NULL and
    // the cursor is empty.
    final String _sql = "SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MIN(timestamp) from entry WHERE submitted=1) group by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    // The open cursor is handed to the caller, who owns it and must close it.
    return _cursor;
  }

  @Override
  public Cursor getLastEntryForMod() {
    // Same shape as getLastEntry but takes the smallest timestamp over all entries, submitted or
    // not; an empty table gives an empty cursor.
    final String _sql = "SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MIN(timestamp) from entry) group by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getLatestEntry() {
    // Mirror of getLastEntry using the largest timestamp among submitted rows; the grouped row
    // carries every mi_data_id at that timestamp. The returned cursor must be closed by the
    // caller.
    final String _sql = "SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MAX(timestamp) from entry WHERE submitted=1) group by timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public String[] getLatestForTimestamp(long timestamp) {
    // Collects the mi_data_id of every entry whose timestamp equals the given value, bound as a
    // long.
    final String _sql = "SELECT mi_data_id FROM entry where timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count before reading, so it has exactly one slot per
      // matching row and is empty when nothing matches.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      // Rows fill the array from index 0 in cursor order; values are read by position 0, the only
      // selected column.
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
