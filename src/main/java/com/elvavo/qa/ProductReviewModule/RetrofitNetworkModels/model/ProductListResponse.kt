/*
 * Wraps ProductListResponseDetails in one response field, the same one-level nesting as the
 * request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductListResponse(
    val response: ProductListResponseDetails
)
