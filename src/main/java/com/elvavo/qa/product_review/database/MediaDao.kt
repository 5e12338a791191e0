/*
 * Room queries for the media table, keyed by cfID. Media can be listed in serverId order, filtered
 * to rows with uploaded equal to 0, looked up by serverId, counted and deleted.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvavo.qa.database.MediaModel

@Dao
interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: MediaModel): Long

    /**
     * Returns one row id per model, in input order. Clashing rows are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(models: List<MediaModel>): LongArray

    @Query("SELECT * FROM media WHERE cfID = :key ORDER BY serverId ASC")
    fun getMediaList(key : String): List<MediaModel>

    /**
     * Rows whose uploaded flag is 0, meaning not yet uploaded, in serverId order.
     */
    @Query("SELECT * FROM media WHERE cfID = :key AND uploaded == 0 ORDER BY serverId ASC")
    fun getNotUploadedMediaList(key : String): List<MediaModel>

    /**
     * Returns null when no row has this cfID and serverId pair.
     */
    @Query("SELECT * FROM media WHERE cfID = :key AND serverId = :serverId")
    fun getMediaFromServerId(key : String, serverId : String): MediaModel?

    @Query("DELETE FROM media WHERE cfID = :key")
    fun deleteAll(key: String)

    @Query("DELETE FROM media")
    fun deleteAll()

    /**
     * Counts every media row for the key, uploaded or not.
     */
    @Query("SELECT COUNT(*) FROM media WHERE cfID = :key")
    fun mediaCount(key: String) : Int
}
