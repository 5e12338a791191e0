package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Nests the details under a top-level "request" key.
 */
data class GetDashboardProductCategoryRequest(
    @SerializedName("request") val request: GetDashboardProductCategoryDetailsRequest
)
