/*
 * Wraps the feedback details under a single request property, nesting them one level down.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRFeedbackRequest(
val request: AddPRFeedbackRequestDetails
)
