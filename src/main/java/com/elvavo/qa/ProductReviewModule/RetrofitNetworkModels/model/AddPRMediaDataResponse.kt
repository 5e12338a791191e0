/*
 * Wraps the media reply details in a single response field and adds nothing else.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class AddPRMediaDataResponse(
    val response: AddPRMediaDataResponseDetails
)
