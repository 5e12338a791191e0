/*
 * Declares Room queries over the entry and media tables; Room generates the implementation, so
 * each method runs the SQL in its annotation. Entries are looked up by primary key, server id,
 * status and creating user. Media rows belong to an entry through entryID. Each insert here
 * replaces any row whose key already exists, and deleteExtraEntries trims submitted entries down
 * to the newest twenty.
 */
package com.elvavo.qa.database;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface EntryDao {

    @Nullable
    @Query("SELECT * FROM entry WHERE _id = :key")
    Entry get(String key);

    @Nullable
    @Query("SELECT * FROM entry WHERE mi_data_id = :serverId")
    Entry getForServerId(String serverId);

    /**
     * Finds the greatest timestamp among submitted rows and returns one cursor row per such
     * timestamp, with the mi_data_id of every row at that timestamp joined by commas into
     * serverId. The outer filter does not check submitted. The caller must close the Cursor.
     */
    @Query("SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MAX(timestamp) from entry WHERE submitted=1) group by timestamp")
    Cursor getLatestEntry();
    /**
     * Same shape as getLatestEntry but keyed on the smallest submitted timestamp, so it reports
     * the oldest submitted batch.
     */
    @Query("SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MIN(timestamp) from entry WHERE submitted=1) group by timestamp")
    Cursor getLastEntry();

    /**
     * Ranks submitted rows by timestamp, newest first, keeps the first 20 and deletes the other
     * submitted rows; unsubmitted rows are left alone. With 25 submitted rows, the 5 oldest are
     * removed.
     */
    @Query("delete from entry where _id in(select _id from entry where submitted=1 and _id not in(select _id from entry where submitted=1 order by timestamp desc limit 20))")
    void deleteExtraEntries();

    /**
     * Like getLastEntry, but the smallest timestamp is taken over every row, submitted or not.
     */
    @Query("SELECT timestamp, group_concat(mi_data_id) as serverId FROM entry where timestamp in (select MIN(timestamp) from entry) group by timestamp")
    Cursor getLastEntryForMod();

    @Nullable
    @Query("SELECT * FROM media WHERE entryID = :key AND serverId = :serverId")
    MediaModel getMediaFromServerId(String key, String serverId);

    @Query("SELECT COUNT(*) FROM media WHERE entryID = :key")
    int mediaCount(String key);

    @Query("SELECT * FROM media WHERE entryID = :key ORDER BY serverId ASC")
    List<MediaModel> getMediaList(String key);

    /**
     * Room expands the array into one bound placeholder per element inside IN.
     */
    @Query("SELECT COUNT(*) FROM entry WHERE status IN(:status)")
    int getCount(int[] status);

    @Query("SELECT COUNT(*) FROM entry WHERE status IN(:status) AND created_user_id = :userId")
    int getCount(int[] status, String userId);

    @Query("SELECT * FROM entry WHERE status IN(:status) AND created_user_id = :userId ORDER BY timestamp desc")
    List<Entry> getAll(int[] status, String userId);

    @Query("SELECT * FROM entry WHERE status IN(:status) ORDER BY timestamp desc")
    List<Entry> getAll(int[] status);

    @Query("DELETE FROM entry WHERE mi_data_id IN(:ids)")
    void delete(List<Integer> ids);

    /**
     * REPLACE removes a row with a conflicting key before inserting; the returned long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Entry entry);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MediaModel entry);

    @Query("DELETE FROM media WHERE entryID = :entryID")
    void deleteAllForEntry(String entryID);

    @Query("DELETE FROM entry WHERE _id = :key")
    void deleteForKey(String key);

    @Query("DELETE FROM entry")
    void deleteAll();

    @Query("DELETE FROM media")
    void deleteAllMedias();

    @Query("SELECT mi_data_id FROM entry where timestamp = :timestamp")
    String[] getLatestForTimestamp(long timestamp);

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<MediaModel> entry);

    /**
     * Deletes this entry's media rows whose serverId is not in mediaIds, so only the listed media
     * remain.
     */
    @Query("delete from media where entryID = :entryId and serverId not in (:mediaIds)")
    void updateMediaForEntry(String entryId, List<String> mediaIds);

    @Query("SELECT COUNT(*) FROM entry WHERE status in(:status)")
    int entryCount(int[] status);
}
