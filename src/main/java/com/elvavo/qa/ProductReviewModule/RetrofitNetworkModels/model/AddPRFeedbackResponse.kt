/*
 * Wraps the feedback reply details under a single response property, matching the request wrapper.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRFeedbackResponse(
val response: AddPRFeedbackResponseDetails
)
