package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Nests the details under a top-level "request" key.
 */
data class GetDashboardCategoryProductsRequest(
    @SerializedName("request") val request: GetDashboardCategoryProductsDetailsRequest
)
