/*
 * Unwraps the master product details reply from the JSON key "response".
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetMasterProductResponse(
    @SerializedName("response")
    val response: GetMasterProductDetailsResponse
)
