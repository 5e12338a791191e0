/*
 * Room queries for the brand table: read the rows not marked deleted, look up one brand by server
 * id, write lists with replace-on-conflict, or clear the table.
 */
package com.elvavo.qa.counterfeit.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface BrandDao {

    /**
     * Rows whose deleted flag is nonzero stay stored but are left out of this list.
     */
    @Query("SELECT * FROM $TABLE_NAME_BRAND WHERE deleted = 0")
    fun getAll(): List<Brand>

    @Query("DELETE FROM $TABLE_NAME_BRAND")
    fun deleteAll()

    @Query("SELECT * FROM $TABLE_NAME_BRAND WHERE serverId = :key")
    fun get(key: String): Brand

    /**
     * Because serverId is unique, inserting a brand that is already stored replaces the old row,
     * and the replacement gets a new _id.
     */
    @Insert(onConflict = REPLACE)
    fun inserAll(brands: List<Brand>): List<Long>

    @Insert(onConflict = REPLACE)
    fun insert(brand: Brand): Long
}
