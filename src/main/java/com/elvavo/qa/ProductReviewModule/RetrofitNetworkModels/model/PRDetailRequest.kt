/*
 * Wraps a PRDetailRequestDetails so its fields sit nested under a request property.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRDetailRequest(
    val request: PRDetailRequestDetails
)
