/*
 * Wraps the comment-list reply details under a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRCommentListResponse(
    val response: PRCommentListResponseDetails
)
