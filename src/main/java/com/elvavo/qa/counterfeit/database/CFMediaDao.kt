/*
 * Queries for media rows in the media table, grouped by the report identifier in cfID. They read
 * one or all media of a report, count them, insert with replace, and delete by report or delete
 * everything.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.elvavo.qa.database.MediaModel

@Dao
interface CFMediaDao {
    /**
     * The result is nullable, so a report without media for that server id yields null.
     */
    @Query("SELECT * FROM media WHERE cfID = :key AND serverId = :serverId")
    fun getMediaFromServerId(key: String, serverId: String): MediaModel?

    @Query("SELECT * FROM media WHERE cfID = :key ORDER BY serverId ASC")
    fun getMediaList(key: String): List<MediaModel>

    /**
     * Counts only the media of the given report.
     */
    @Query("SELECT COUNT(*) FROM media WHERE cfID = :key")
    fun mediaCount(key: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(models: List<MediaModel>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: MediaModel): Long

    @Query("DELETE FROM media")
    fun deleteAll()

    /**
     * Removes one report's media and leaves the media of other reports in place.
     */
    @Query("DELETE FROM media WHERE cfID = :key")
    fun deleteAll(key: String)
}
