/*
 * Wraps a single nested details object under a response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRLikeUnlikeResponse(
        val response: PRLikeUnlikeResponseDetails
)
