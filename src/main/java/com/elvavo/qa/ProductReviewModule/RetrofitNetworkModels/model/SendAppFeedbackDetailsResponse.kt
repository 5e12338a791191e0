/*
 * Holds the reply to a feedback submission: a status, a message and a nested VersionResponse.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Every property has a default, so a JSON key that is missing keeps that default.
 */
data class SendAppFeedbackDetailsResponse(
    @SerializedName("status")
    val status: String = "" ,

    @SerializedName("message")
    val message: String = "" ,

    @SerializedName("version")
    val version: VersionResponse = VersionResponse()
)
