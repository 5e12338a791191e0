/*
 * Holds the status, message, timestamp, version info and pr_detail listing returned for a product
 * list query.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class ProductListResponseDetails(
    val message: String,
    val pr_detail: ProductListPrDetail,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
)
