/*
 * Gson model for the body of the new-launches reply, holding status, message and timestamp
 * strings, a banner_detail object and version info.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class GetNewLaunchesDetailsResponse(
    @SerializedName("status")
    val status: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("banner_detail")
    val bannerDetails: BannerDetails = BannerDetails(),
    @SerializedName("version")
    val version: VersionResponse = VersionResponse()
)
