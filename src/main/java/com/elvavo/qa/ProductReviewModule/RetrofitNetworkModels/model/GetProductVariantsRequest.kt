/*
 * Wraps the product-variant filter values in a JSON object under the "request" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductVariantsRequest(
    @SerializedName("request")
    val request: GetProductVariantsDetailsRequest,
)
