/*
 * Pairs a message and status with version data; product may be null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class ProductDetailsResponseDetails(
    val message: String,
    val product: Product?,
    val status: String,
    val version: VersionResponse
)
