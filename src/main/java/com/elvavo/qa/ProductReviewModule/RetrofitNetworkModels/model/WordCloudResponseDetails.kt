/*
 * Mirrors JSON keys by property name, and Gson can leave these non-null properties null when keys
 * are absent.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class WordCloudResponseDetails(
    val message: String,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse,
    val word_cloud_data: List<WordCloudData>
)
