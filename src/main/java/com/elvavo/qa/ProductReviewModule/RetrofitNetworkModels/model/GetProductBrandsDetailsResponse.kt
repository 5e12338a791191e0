/*
 * Gson model for a reply that carries a page of product brands, the current_count and TotalCount
 * numbers, and status, message and version.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse
import java.util.ArrayList

/**
 * "TotalCount" is matched as written, unlike the snake_case keys, and the list and counts start
 * empty or zero.
 */
data class GetProductBrandsDetailsResponse (
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("brand") val productBrands: ArrayList<ProductsBrands> = ArrayList(),
    @SerializedName("current_count") val currentCount: Int =0,
    @SerializedName("TotalCount") val TotalCount: Int =0,
    @SerializedName("version") val version: VersionResponse = VersionResponse()
)
