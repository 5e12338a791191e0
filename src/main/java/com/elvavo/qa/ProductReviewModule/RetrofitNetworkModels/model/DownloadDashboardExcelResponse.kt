/*
 * Outer envelope of the Excel-download reply; its "response" key carries the status, message and
 * path.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class DownloadDashboardExcelResponse(
    @SerializedName("response")
    val response: DownloadDashboardExcelDetailsResponse
)
