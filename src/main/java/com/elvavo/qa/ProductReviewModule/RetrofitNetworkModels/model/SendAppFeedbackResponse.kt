/*
 * Unwraps the feedback reply, which arrives nested under a top-level "response" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class SendAppFeedbackResponse(
    @SerializedName("response")
    val response: SendAppFeedbackDetailsResponse)
