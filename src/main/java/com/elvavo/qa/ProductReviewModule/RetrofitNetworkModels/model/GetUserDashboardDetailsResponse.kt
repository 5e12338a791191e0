/*
 * Gson-mapped body of a dashboard reply, carrying status, message, timestamp, permission string,
 * dashboard data and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * missing from the JSON keep these defaults.
 */
data class GetUserDashboardDetailsResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("pr_permission")
    var prPermission: String? = "",
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("timestamp")
    var timestamp: Int? = null,
    @SerializedName("dashboard")
    var userDashboard: UserDashboard?=null,
    @SerializedName("version")
    var version: VersionResponse = VersionResponse()
)
