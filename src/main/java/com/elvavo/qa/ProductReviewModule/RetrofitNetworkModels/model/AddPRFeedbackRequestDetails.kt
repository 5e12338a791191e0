/*
 * Carries every field of one feedback submission as a string, including user, login token, device
 * type, version, rating, sentiment and review identifiers.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRFeedbackRequestDetails(
val device_type: String,
val feedback_data: String,
val local_id: String,
val login_token: String,
val master_feedback_type_id: String,
val master_feedback_type_name: String,
val pr_feedback_id: String,
val pr_id: String,
val rating: String,
val sentiment: String,
val sentiment_id: String,
val user_id: String,
val version_number: String
)
