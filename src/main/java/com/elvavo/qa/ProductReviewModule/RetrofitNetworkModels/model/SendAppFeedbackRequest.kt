/*
 * Wraps the feedback details under a top-level "request" key for sending.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class SendAppFeedbackRequest(
    @SerializedName("request")
    val request: SendAppFeedbackDetailsRequest)
