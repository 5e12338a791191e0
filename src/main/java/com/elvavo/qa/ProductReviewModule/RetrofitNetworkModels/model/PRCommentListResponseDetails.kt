/*
 * Reply details: a message, integer status and timestamp, comment details and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class PRCommentListResponseDetails(
    val message: String,
    val pr_detail: PrCommentDetail,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
)
