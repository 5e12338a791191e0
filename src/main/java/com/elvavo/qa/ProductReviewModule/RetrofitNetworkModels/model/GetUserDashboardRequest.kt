/*
 * Wraps the dashboard details request under a "request" JSON key for sending with Gson.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetUserDashboardRequest(
    @SerializedName("request")
    val getUserDashboardDetailsRequest: GetUserDashboardDetailsRequest
)
