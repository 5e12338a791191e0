/*
 * Outer Gson wrapper whose response key holds the brand-category details body.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class MasterBrandCategoryResponse(
    @SerializedName("response") val response: MasterBrandCategoryDetailsResponse
)
