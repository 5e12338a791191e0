/*
 * Holds a feedback reply: a list of feedback details plus local id, message, status and version
 * data.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class AddPRFeedbackResponseDetails(
    val feedback_details: List<FeedbackDetail>,
    val local_id: String,
    val message: String,
    val status: String,
    val version: VersionResponse
)
