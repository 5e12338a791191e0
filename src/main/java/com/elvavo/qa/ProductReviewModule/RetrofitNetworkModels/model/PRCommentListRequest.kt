/*
 * Wraps the comment-list parameters under a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRCommentListRequest(
    val request: PRCommentListRequestDetails
)
