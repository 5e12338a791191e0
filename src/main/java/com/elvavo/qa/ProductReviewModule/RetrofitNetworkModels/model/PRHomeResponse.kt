/*
 * Wraps the home response details in a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRHomeResponse(
    val response : PRHomeResponseDetails
)
