/*
 * Wraps the response details in one non-null response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductDetailsResponse(
    val response: ProductDetailsResponseDetails
)
