/*
 * Wraps the word cloud request details under a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWordCloudRequest(
    val request: ProductWordCloudRequestDetails,
)
