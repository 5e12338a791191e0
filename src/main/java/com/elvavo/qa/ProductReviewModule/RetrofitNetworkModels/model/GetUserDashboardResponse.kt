/*
 * Reads a reply whose details object sits under a "response" JSON key, typed as non-null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetUserDashboardResponse(
    @SerializedName("response")
    val response: GetUserDashboardDetailsResponse
)
