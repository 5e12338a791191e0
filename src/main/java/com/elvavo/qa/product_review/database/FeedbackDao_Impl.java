/*
 * Stores and reads Feedback objects in the feedback table of a RoomDatabase passed in by the
 * caller. The constructor builds one insertion adapter and four reusable delete statements, and
 * every later write goes through one of them. Each write opens a transaction, binds its arguments,
 * runs the statement and marks success before endTransaction, so an exception leaves nothing
 * committed. Each read acquires a pooled query, copies the cursor into Feedback objects column by
 * column, and closes the cursor and releases the query in a finally block.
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

public final class FeedbackDao_Impl implements FeedbackDao {
  /**
   * Every statement, transaction and query in this class runs against this database, which the
   * caller supplies and which is kept for the object's lifetime.
   */
  private final RoomDatabase __db;

  /**
   * Serves both insert overloads, so the INSERT text is built once and the same binding rules
   * apply to single and batch inserts.
   */
  private final EntityInsertionAdapter insertionAdapterOfFeedback;

  /**
   * Each shared delete statement is acquired before use and handed back in a finally block, so
   * repeated calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement preparedStmtOfDelete;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteAllForId;

  private final SharedSQLiteStatement preparedStmtOfDeleteAllAll;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes in bind below. nullif(?, 0) stores an _id of 0
        // as NULL, so a new Feedback whose _id is still 0 is not written with the literal key 0.
        // With OR REPLACE, a row that conflicts with an existing key is overwritten rather than
        // rejected.
        return "INSERT OR REPLACE INTO `feedback`(`prID`,`_id`,`prFeedbackId`,`prDataId`,`ratings`,`review`,`sentiment`,`feedbackType`,`feedbackName`,`sentimentId`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // prID and _id are primitives and are bound directly; each String field is null-checked
        // first because bindString does not accept null, and a null is written as SQL NULL
        // instead.
        stmt.bindLong(1, value.getPrID());
        stmt.bindLong(2, value.get_id());
        if (value.getPrFeedbackId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrFeedbackId());
        }
        if (value.getPrDataId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrDataId());
        }
        // ratings is written as a double but read back with getFloat in the queries below, so only
        // float precision survives a round trip.
        stmt.bindDouble(5, value.getRatings());
        if (value.getReview() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReview());
        }
        if (value.getSentiment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSentiment());
        }
        if (value.getFeedbackType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeedbackType());
        }
        if (value.getFeedbackName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFeedbackName());
        }
        if (value.getSentimentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSentimentId());
        }
      }
    };
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows with this _id; an id that matches nothing deletes nothing and
        // raises no error.
        final String _query = "DELETE FROM feedback WHERE _id = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The filter is on the prDataId column, even though the method that runs this statement
        // names its parameter prID.
        final String _query = "DELETE FROM feedback WHERE prDataId = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The prID value is bound as a String by deleteAllForId, although inserts write prID as a
        // long.
        final String _query = "DELETE FROM feedback WHERE prID = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback";
        return _query;
      }
    };
  }

  @Override
  public long insert(Feedback data) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips that call
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // The value returned is the row id of the inserted row.
      long _result = insertionAdapterOfFeedback.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<Feedback> data) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any element fails none of the list is kept.
      // The returned array holds one row id per element, in list order.
      long[] _result = insertionAdapterOfFeedback.insertAndReturnIdsArray(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long id) {
    // The statement is taken before the transaction starts and returned only after endTransaction,
    // so it stays bound for the whole delete.
    final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String prID) {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding NULL gives the test prDataId = NULL, which is never true in SQL, so a null
      // argument deletes no rows rather than the rows whose prDataId is null.
      if (prID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllForId(String prID) {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllForId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same null rule as deleteAll(String): a null prID matches no row and nothing is removed.
      if (prID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAllForId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllAll.acquire();
    __db.beginTransaction();
    try {
      // Nothing to bind; one statement empties the entire feedback table inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAllAll.release(_stmt);
    }
  }

  @Override
  public Feedback get(long id) {
    final String _sql = "SELECT * FROM feedback WHERE _id = ?";
    // The 1 is the number of placeholders in _sql; the query object comes from a pool and is
    // returned by the release call in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks any of these columns, so a schema
      // mismatch fails before any row is read.
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPrFeedbackId = _cursor.getColumnIndexOrThrow("prFeedbackId");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfRatings = _cursor.getColumnIndexOrThrow("ratings");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfSentiment = _cursor.getColumnIndexOrThrow("sentiment");
      final int _cursorIndexOfFeedbackType = _cursor.getColumnIndexOrThrow("feedbackType");
      final int _cursorIndexOfFeedbackName = _cursor.getColumnIndexOrThrow("feedbackName");
      final int _cursorIndexOfSentimentId = _cursor.getColumnIndexOrThrow("sentimentId");
      final Feedback _result;
      // Only the first row is used; if no row has this _id the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpPrFeedbackId;
        _tmpPrFeedbackId = _cursor.getString(_cursorIndexOfPrFeedbackId);
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final float _tmpRatings;
        _tmpRatings = _cursor.getFloat(_cursorIndexOfRatings);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        final String _tmpSentiment;
        _tmpSentiment = _cursor.getString(_cursorIndexOfSentiment);
        final String _tmpFeedbackType;
        _tmpFeedbackType = _cursor.getString(_cursorIndexOfFeedbackType);
        final String _tmpFeedbackName;
        _tmpFeedbackName = _cursor.getString(_cursorIndexOfFeedbackName);
        final String _tmpSentimentId;
        _tmpSentimentId = _cursor.getString(_cursorIndexOfSentimentId);
        // The constructor takes eight of the ten columns, so prID and _id are copied in with
        // setters after construction.
        _result = new Feedback(_tmpPrFeedbackId,_tmpPrDataId,_tmpRatings,_tmpReview,_tmpSentiment,_tmpFeedbackType,_tmpFeedbackName,_tmpSentimentId);
        _result.setPrID(_cursor.getLong(_cursorIndexOfPrID));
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

  @Override
  public List<Feedback> getAll() {
    final String _sql = "SELECT * FROM feedback";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPrFeedbackId = _cursor.getColumnIndexOrThrow("prFeedbackId");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfRatings = _cursor.getColumnIndexOrThrow("ratings");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfSentiment = _cursor.getColumnIndexOrThrow("sentiment");
      final int _cursorIndexOfFeedbackType = _cursor.getColumnIndexOrThrow("feedbackType");
      final int _cursorIndexOfFeedbackName = _cursor.getColumnIndexOrThrow("feedbackName");
      final int _cursorIndexOfSentimentId = _cursor.getColumnIndexOrThrow("sentimentId");
      // Sized from getCount so the list does not need to grow; an empty table gives an empty list,
      // never null.
      final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in whatever
      // order SQLite returns them, since this query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final Feedback _item;
        final String _tmpPrFeedbackId;
        _tmpPrFeedbackId = _cursor.getString(_cursorIndexOfPrFeedbackId);
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final float _tmpRatings;
        _tmpRatings = _cursor.getFloat(_cursorIndexOfRatings);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        final String _tmpSentiment;
        _tmpSentiment = _cursor.getString(_cursorIndexOfSentiment);
        final String _tmpFeedbackType;
        _tmpFeedbackType = _cursor.getString(_cursorIndexOfFeedbackType);
        final String _tmpFeedbackName;
        _tmpFeedbackName = _cursor.getString(_cursorIndexOfFeedbackName);
        final String _tmpSentimentId;
        _tmpSentimentId = _cursor.getString(_cursorIndexOfSentimentId);
        _item = new Feedback(_tmpPrFeedbackId,_tmpPrDataId,_tmpRatings,_tmpReview,_tmpSentiment,_tmpFeedbackType,_tmpFeedbackName,_tmpSentimentId);
        _item.setPrID(_cursor.getLong(_cursorIndexOfPrID));
        _item.set_id(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Feedback> getAll(long prId) {
    // Rows are sorted ascending by feedbackType; under SQLite ordering, rows whose feedbackType is
    // NULL come first.
    final String _sql = "SELECT * FROM feedback WHERE prID = ? ORDER BY feedbackType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrID = _cursor.getColumnIndexOrThrow("prID");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfPrFeedbackId = _cursor.getColumnIndexOrThrow("prFeedbackId");
      final int _cursorIndexOfPrDataId = _cursor.getColumnIndexOrThrow("prDataId");
      final int _cursorIndexOfRatings = _cursor.getColumnIndexOrThrow("ratings");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfSentiment = _cursor.getColumnIndexOrThrow("sentiment");
      final int _cursorIndexOfFeedbackType = _cursor.getColumnIndexOrThrow("feedbackType");
      final int _cursorIndexOfFeedbackName = _cursor.getColumnIndexOrThrow("feedbackName");
      final int _cursorIndexOfSentimentId = _cursor.getColumnIndexOrThrow("sentimentId");
      final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feedback _item;
        final String _tmpPrFeedbackId;
        _tmpPrFeedbackId = _cursor.getString(_cursorIndexOfPrFeedbackId);
        final String _tmpPrDataId;
        _tmpPrDataId = _cursor.getString(_cursorIndexOfPrDataId);
        final float _tmpRatings;
        _tmpRatings = _cursor.getFloat(_cursorIndexOfRatings);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        final String _tmpSentiment;
        _tmpSentiment = _cursor.getString(_cursorIndexOfSentiment);
        final String _tmpFeedbackType;
        _tmpFeedbackType = _cursor.getString(_cursorIndexOfFeedbackType);
        final String _tmpFeedbackName;
        _tmpFeedbackName = _cursor.getString(_cursorIndexOfFeedbackName);
        final String _tmpSentimentId;
        _tmpSentimentId = _cursor.getString(_cursorIndexOfSentimentId);
        _item = new Feedback(_tmpPrFeedbackId,_tmpPrDataId,_tmpRatings,_tmpReview,_tmpSentiment,_tmpFeedbackType,_tmpFeedbackName,_tmpSentimentId);
        _item.setPrID(_cursor.getLong(_cursorIndexOfPrID));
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
