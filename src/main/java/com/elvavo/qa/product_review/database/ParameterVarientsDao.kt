/*
 * Room queries for parameter variants. Rows can be read all at once, per product review or by
 * ref_id, and deleted by ref_id, by prID, by prDataId or all at once.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ParameterVarientsDao {
    /**
     * REPLACE deletes any row with the same ref_id before inserting, and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parameterVarient: ParameterVarient): Long

    /**
     * Returns one row id per variant, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(parameterVarients: List<ParameterVarient>): LongArray

    @Query("SELECT * FROM $TABLE_NAME_PARAMETER_VARIENT")
    fun getAll(): List<ParameterVarient>

    /**
     * No ORDER BY, so the order of the returned rows is not guaranteed.
     */
    @Query("SELECT * FROM $TABLE_NAME_PARAMETER_VARIENT WHERE prID = :prId")
    fun getProductParameterVarients(prId : Long): List<ParameterVarient>

    @Query("SELECT * FROM $TABLE_NAME_PARAMETER_VARIENT WHERE ref_id = :refId")
    fun get(refId: Long): ParameterVarient

    @Query("DELETE FROM $TABLE_NAME_PARAMETER_VARIENT WHERE ref_id = :id")
    fun delete(id: Long)

    /**
     * Removes the variants whose prID equals key.
     */
    @Query("DELETE FROM $TABLE_NAME_PARAMETER_VARIENT WHERE prID = :key")
    fun deleteAllForId(key : String)

    /**
     * Removes every variant sharing one prDataId, across reviews.
     */
    @Query("DELETE FROM $TABLE_NAME_PARAMETER_VARIENT WHERE prDataId = :key")
    fun deleteAll(key: String)

    @Query("DELETE FROM $TABLE_NAME_PARAMETER_VARIENT")
    fun deleteAll()
}
