/*
 * Wraps a ListViewRequestDetails as the single field named request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ListViewRequest (
    val request : ListViewRequestDetails
)
