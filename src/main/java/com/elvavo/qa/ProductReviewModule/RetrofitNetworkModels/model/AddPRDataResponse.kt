/*
 * Wraps the reply to adding data under a single response field, in the same shape as the comment
 * reply.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRDataResponse(
        val response: AddPRDataResponseDetails
)
