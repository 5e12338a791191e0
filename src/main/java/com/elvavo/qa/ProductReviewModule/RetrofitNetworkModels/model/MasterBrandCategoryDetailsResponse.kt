/*
 * Gson model for the inner body of the brand-category reply, holding status, message, the category
 * list and version data, each with an empty default.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

data class MasterBrandCategoryDetailsResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("category") val productCategory: ArrayList<ProductCategory> = arrayListOf(),
    @SerializedName("version") val version: VersionResponse = VersionResponse()
)
