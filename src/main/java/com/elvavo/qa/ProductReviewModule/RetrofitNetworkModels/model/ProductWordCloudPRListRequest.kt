/*
 * Wraps the list request details under a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWordCloudPRListRequest(
    val request: ProductWordCloudPRListRequestDetails
)
