/*
 * Room entity for one feedback entry, linked to a product review by prID or prDataId, the columns
 * FeedbackDao filters and deletes by.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With REPLACE inserts, a new row with the same non-null prFeedbackId removes the old one. SQLite
 * allows any number of null values under a unique index.
 */
@Entity(
    tableName = TABLE_NAME_FEEDBACK,
    indices = [
        Index("prFeedbackId", unique = true)
    ]
)
class Feedback(
    val prFeedbackId : String? = null,
    val prDataId : String? = null,
    val ratings : Float,
    val review : String,
    val sentiment : String,
    val feedbackType : String,
    val feedbackName : String,
    val sentimentId : String
) {
    /**
     * A value of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var _id = 0L

    var prID : Long = 0
}
