/*
 * Holds a media reply: one media details object plus local id, message, status and version data.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class AddPRMediaDataResponseDetails(
    val local_id: String,
    val media_details: MediaDetails,
    val message: String,
    val status: String,
    val version: VersionResponse
)
