package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * prDashboardPermission is "1" when the user may see the dashboard.
 */
data class GetDashboardProductCategoryDetailsResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("pr_dashboard_permission") val prDashboardPermission: String = "",
    @SerializedName("category") val dashBoardProductCategories: ArrayList<ProductCategory> = arrayListOf(),
    @SerializedName("version") val version: VersionResponse = VersionResponse()
)
