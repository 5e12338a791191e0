/*
 * Holds the reply to adding a comment: its message, its status as text, and a version object from
 * the shared models.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class AddPRCommentResponseDetails(
        val message: String,
        val status: String,
        val version: VersionResponse
)
