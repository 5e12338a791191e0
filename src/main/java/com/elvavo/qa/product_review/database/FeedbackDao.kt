/*
 * Room queries for the feedback table. Feedback can be read back per product review in
 * feedbackType order, and deleted by row id, by prID, by prDataId or all at once.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FeedbackDao {

    /**
     * REPLACE deletes any row that clashes on _id or prFeedbackId before inserting, and returns
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feedback: Feedback): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feedbacks: List<Feedback>): LongArray

    @Query("SELECT * FROM $TABLE_NAME_FEEDBACK")
    fun getAll(): List<Feedback>

    /**
     * Sorting by feedbackType keeps entries of the same type next to each other.
     */
    @Query("SELECT * FROM $TABLE_NAME_FEEDBACK WHERE prID = :prId ORDER BY feedbackType")
    fun getAll(prId : Long): List<Feedback>

    @Query("SELECT * FROM $TABLE_NAME_FEEDBACK WHERE _id = :id")
    fun get(id: Long): Feedback

    @Query("DELETE FROM $TABLE_NAME_FEEDBACK WHERE _id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM $TABLE_NAME_FEEDBACK WHERE prID = :key")
    fun deleteAllForId(key : String)

    /**
     * Clears every feedback row sharing one prDataId, whatever its prID.
     */
    @Query("DELETE FROM $TABLE_NAME_FEEDBACK WHERE prDataId = :key")
    fun deleteAll(key: String)

    @Query("DELETE FROM $TABLE_NAME_FEEDBACK")
    fun deleteAll()
}
