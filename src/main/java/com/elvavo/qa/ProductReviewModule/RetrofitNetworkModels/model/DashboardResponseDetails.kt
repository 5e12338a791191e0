/*
 * Pairs the dashboard payload with the reply's message, status, timestamp and version information.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.VersionResponse

data class DashboardResponseDetails(
    val dashboard: Dashboard,
    val message: String,
    val status: Int,
    val timestamp: Int,
    val version: VersionResponse
)
