/*
 * Holds one list response: an integer status, a message, a timestamp, version data and the
 * pr_detail payload.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class ProductWordCloudPRListResponseDetails(
    val message: String,
    val pr_detail: ProductWCPRListPrDetail,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
)
