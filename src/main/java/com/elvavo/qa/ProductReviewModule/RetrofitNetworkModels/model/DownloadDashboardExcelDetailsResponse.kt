/*
 * Gson fills this from the Excel-download reply; status, message and excelPath stay null when
 * absent, while version starts as a fresh VersionResponse.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

data class DownloadDashboardExcelDetailsResponse(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("excelPath")
    var excelPath: String? = null,
    @SerializedName("version")
    var version: VersionResponse = VersionResponse()
)
