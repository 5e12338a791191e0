/*
 * Holds a reply carrying status, message, a local id, review details and version information.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class AddPRDataResponseDetails(
val local_id: String,
val message: String,
val pr_details: PrDetailsResponse,
val status: String,
val version:VersionResponse
)
