package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Dates are strings the caller formats.
 */
data class GetDashboardProductCategoryDetailsRequest(
    @SerializedName("device_type") val deviceType: String = "",
    @SerializedName("login_token") val loginToken: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("version_number") val versionNumber: String = "",
    @SerializedName("from_date") val fromDate: String = "",
    @SerializedName("to_date") val toDate: String = ""
)
