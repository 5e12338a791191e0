/*
 * Wraps the dashboard request details under a single field named request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class DashboardRequest(
    val request: DashboardRequestDetails
)
