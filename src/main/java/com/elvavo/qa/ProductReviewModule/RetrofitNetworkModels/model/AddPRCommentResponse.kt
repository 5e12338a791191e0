/*
 * Mirrors the request shape: the reply to adding a comment sits under one response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRCommentResponse(
        val response: AddPRCommentResponseDetails
)
