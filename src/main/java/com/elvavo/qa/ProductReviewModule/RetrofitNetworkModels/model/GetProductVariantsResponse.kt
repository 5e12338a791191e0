/*
 * Unwraps the top-level "response" key to reach the product-variant reply body.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductVariantsResponse(
    @SerializedName("response")
    val response: GetProductVariantsDetailsResponse
)
