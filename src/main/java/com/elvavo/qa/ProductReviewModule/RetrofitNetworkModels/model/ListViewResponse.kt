/*
 * Wraps the list details under a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ListViewResponse(
    val response: ListViewResponseDetails
)
