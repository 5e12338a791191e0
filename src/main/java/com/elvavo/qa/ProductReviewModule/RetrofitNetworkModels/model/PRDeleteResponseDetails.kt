/*
 * Carries a response payload: status and message strings, two id strings, and a VersionResponse.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class PRDeleteResponseDetails(
    val local_id: String,
    val message: String,
    val mi_data_id: String,
    val status: String,
    val version: VersionResponse
)
