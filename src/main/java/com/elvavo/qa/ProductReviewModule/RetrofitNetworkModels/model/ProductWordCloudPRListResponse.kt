/*
 * Wraps the list response details under a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWordCloudPRListResponse(
    val response: ProductWordCloudPRListResponseDetails,
)
