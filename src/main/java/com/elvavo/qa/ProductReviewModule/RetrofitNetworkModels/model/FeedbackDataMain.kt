/*
 * Same fields as FeedbackData plus sentiment_id; every value is a String matched to its JSON key
 * by property name.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class FeedbackDataMain(
    val feedback_data: String,
    val id: String,
    val master_feedback_type_id: String,
    val master_feedback_type_name: String,
    val rating: String,
    val sentiment: String,
    val sentiment_id: String
)
