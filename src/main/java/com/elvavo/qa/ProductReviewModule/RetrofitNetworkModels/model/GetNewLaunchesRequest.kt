/*
 * Wrapper that nests the new-launches parameters under a JSON "request" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetNewLaunchesRequest(
    @SerializedName("request")
    val request: GetNewLaunchesDetailsRequest
)
