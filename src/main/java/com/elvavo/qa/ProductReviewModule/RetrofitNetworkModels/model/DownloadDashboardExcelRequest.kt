/*
 * Wraps the Excel-download details under a JSON "request" key for sending.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class DownloadDashboardExcelRequest(
    @SerializedName("request")
    val request: DownloadDashboardExcelDetailsRequest
)
