/*
 * Final submit reply fields, echoing local_id and pr_id with status, message, Details and
 * VersionResponse.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class FinalSubmitResponseDetails(
    val details: Details,
    val local_id: String,
    val message: String,
    val pr_id: String,
    val status: String,
    val version: VersionResponse
)
