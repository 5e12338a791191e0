/*
 * Room queries for product_review rows. It lists them newest first, counts rows still in
 * STATUS_NOT_SUBMITTED, and submitEntry sets a row's status and server id in one update.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PRDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(productReview: ProductReview): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(productReviews: List<ProductReview>): List<Long>

    /**
     * Newest reviews come first, by createdTimeStamp.
     */
    @Query("SELECT * FROM product_review ORDER BY createdTimeStamp DESC")
    fun getAll(): List<ProductReview>

    @Query("SELECT * FROM product_review WHERE _id = :id")
    fun get(id: Long): ProductReview

    @Query("DELETE FROM product_review WHERE _id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM product_review")
    fun deleteAll()

    /**
     * Counts only rows whose status is STATUS_NOT_SUBMITTED (0).
     */
    @Query("SELECT COUNT(*) FROM product_review WHERE status == $STATUS_NOT_SUBMITTED ")
    fun editCount() : Long

    /**
     * Matches the row by _id and writes both the new status and prDataId in one statement.
     */
    @Query("update product_review set status = :newStatus, prDataId = :newPRDataId where _id = :cfId")
    fun submitEntry(cfId : String, newStatus : Int, newPRDataId: String)
}
