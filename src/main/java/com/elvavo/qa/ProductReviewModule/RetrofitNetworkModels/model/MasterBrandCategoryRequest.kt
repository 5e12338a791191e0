/*
 * Outer Gson wrapper that puts the brand-category request details under the key request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class MasterBrandCategoryRequest(
    @SerializedName("request") val request: MasterBrandCategoryDetailsRequest
)
