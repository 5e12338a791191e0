/*
 * Room access to the units table, where getAll returns only the rows whose deleted flag is 0.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UnitsDao {
    @Query(value = "SELECT * FROM units WHERE deleted = 0")
    fun getAll(): List<Units>

    @Query(value = "SELECT * FROM units WHERE serverId = :key")
    fun get(key: String): Units

    /**
     * serverId is unique and _id is 0, so a repeated serverId deletes the old row and inserts a
     * new one with a fresh _id. The call returns the new row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserAll(brands: List<Units>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(brand: Units): Long

    @Query(value = "DELETE FROM units")
    fun deleteAll()
}
