/*
 * Holds one feedback entry: id, type id, type name and rating, all strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRHomeFeedbackData(
    val id: String,
    val master_feedback_type_id: String,
    val master_feedback_type_name: String,
    val rating: String
)
