/*
 * Wraps the like or unlike details in one request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRLikeUnlikeRequest(
    val request : PRLikeUnlikeRequestDetails
)
