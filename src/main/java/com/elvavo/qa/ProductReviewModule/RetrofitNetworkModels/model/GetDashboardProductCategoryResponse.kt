/*
 * Wraps the dashboard category details under the single JSON key "response" for Gson.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetDashboardProductCategoryResponse(
    @SerializedName("response")
    val response: GetDashboardProductCategoryDetailsResponse
)
