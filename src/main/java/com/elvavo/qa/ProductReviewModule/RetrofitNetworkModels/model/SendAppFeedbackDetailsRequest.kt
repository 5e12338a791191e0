/*
 * Holds the fields of an app feedback submission as nullable Strings, each serialized by Gson
 * under its snake_case key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and even the rating is a String, so a numeric rating must be
 * converted first.
 */
data class SendAppFeedbackDetailsRequest(

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("login_token")
    var loginToken: String? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("version_number")
    var versionNumber: String? = null,

    @SerializedName("feedback_data")
    var feedbackData: String? = null,

    @SerializedName("feedback_rating")
    var feedbackRating: String? = null
)
