/*
 * Nests the master product details request under the JSON key "request".
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetMasterProductRequest(
    @SerializedName("request")
    val request: GetMasterProductDetailsRequest
)
