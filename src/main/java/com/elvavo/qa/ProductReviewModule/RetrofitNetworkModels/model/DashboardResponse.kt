/*
 * Models a dashboard reply whose details sit under a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class DashboardResponse(
    val response: DashboardResponseDetails
)
