/*
 * Room data-access interface for the reason table. It reads the rows whose deleted flag is 0, or
 * one row by serverId, inserts one or many rows and replaces a row on conflict, and can wipe every
 * row.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReasonDao {
    @Query(value = "SELECT * FROM reason WHERE deleted = 0")
    fun getAll(): List<Reason>

    @Query(value = "SELECT * FROM reason WHERE serverId = :key")
    fun get(key: String): Reason

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserAll(reasonList: List<Reason>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reason: Reason): Long

    @Query(value = "DELETE FROM reason")
    fun deleteAll()
}
