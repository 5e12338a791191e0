/*
 * Wraps the comment-adding details under a single request field, so the body nests one level deep.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRCommentRequest(
        val request: AddPRCommentRequestDetails
)
