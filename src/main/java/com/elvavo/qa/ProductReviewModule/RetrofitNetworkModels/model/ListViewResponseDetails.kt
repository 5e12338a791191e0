/*
 * Holds a list reply: message, numeric status and timestamp, the pr_detail payload and version
 * data.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class ListViewResponseDetails(
    val message: String,
    val pr_detail: PrDetail,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
)
