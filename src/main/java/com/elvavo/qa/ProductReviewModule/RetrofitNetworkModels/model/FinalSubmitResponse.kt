/*
 * Reply envelope for the final submit, with all fields under response.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class FinalSubmitResponse(
    val response: FinalSubmitResponseDetails
)
