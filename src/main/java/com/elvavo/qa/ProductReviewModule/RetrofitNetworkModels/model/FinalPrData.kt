/*
 * Payload nested as pr_data in FinalSubmitRequestDetails, pairing ids with media strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class FinalPrData(
    val local_id: String,
    val media_data: List<String>,
    val pr_id: String
)
