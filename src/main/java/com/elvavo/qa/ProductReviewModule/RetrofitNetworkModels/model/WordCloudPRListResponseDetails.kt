/*
 * Holds the list response: a status code, message, timestamp, version data and the pr_detail
 * payload.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class WordCloudPRListResponseDetails(
        val message: String,
        val pr_detail: WCPRListPrDetail,
        val status: Int,
        val timestamp: Int,
        val version: VersionResponse
)
