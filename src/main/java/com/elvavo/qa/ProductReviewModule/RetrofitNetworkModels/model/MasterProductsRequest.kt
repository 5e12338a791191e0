/*
 * Outer wrapper that holds the master products request details in request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class MasterProductsRequest(
    val request: MasterProductsRequestDetails
)
