/*
 * Wraps ProductListRequestDetails in one request field, which nests the payload one level down.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductListRequest(
    val request: ProductListRequestDetails
)
