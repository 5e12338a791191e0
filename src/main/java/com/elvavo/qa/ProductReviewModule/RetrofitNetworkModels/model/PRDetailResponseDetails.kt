/*
 * Pairs a PrDetailMain payload with status, message, an Int timestamp and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class PRDetailResponseDetails(
    val message: String,
    val pr_detail: PrDetailMain,
    val status: String,
    val timestamp: Int,
    val version: VersionResponse
)
