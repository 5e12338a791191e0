/*
 * Immutable pair of an id string and its sku string; both are required.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class SKUData(
    val id: String,
    val sku: String
)
