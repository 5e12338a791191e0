/*
 * Wraps a PRDetailResponseDetails so its fields sit nested under a response property.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRDetailResponse(
    val response: PRDetailResponseDetails
)
