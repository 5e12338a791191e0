/*
 * Room entity for one rated parameter of a product review, linked to the review by prID or
 * prDataId.
 */
package com.elvavo.qa.product_review.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * ref_id is already the primary key, so this unique index adds no further rule.
 */
@Entity(
    tableName = TABLE_NAME_PARAMETER_VARIENT,
    indices = [
        Index("ref_id", unique = true)
    ])
class ParameterVarient(
    val prDataId: String? = null,
    val parameterId : String,
    val rating : String,
    val parameterName : String,
    val deleted: String) {

    @PrimaryKey(autoGenerate = true)
    var ref_id = 0L

    var prID : Long = 0
}
