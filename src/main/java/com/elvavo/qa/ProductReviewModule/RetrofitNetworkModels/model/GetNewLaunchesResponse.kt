/*
 * Wrapper whose JSON "response" key carries the new-launches reply body.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetNewLaunchesResponse(
    @SerializedName("response")
    val response: GetNewLaunchesDetailsResponse
)
