/*
 * One feedback entry; with no SerializedName, Gson matches these snake_case property names
 * directly, and rating is held as a String.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class FeedbackData(
    val feedback_data: String,
    val id: String,
    val master_feedback_type_id: String,
    val master_feedback_type_name: String,
    val rating: String,
    val sentiment: String
)
