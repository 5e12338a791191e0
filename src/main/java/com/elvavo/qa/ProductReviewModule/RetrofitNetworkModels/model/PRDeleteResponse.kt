/*
 * Wraps the delete reply details under a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRDeleteResponse(
    val response: PRDeleteResponseDetails
)
