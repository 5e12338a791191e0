/*
 * Holds one dated net sentiment value, read from JSON by Gson using the annotated keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so either may be null when its key is missing.
 */
data class NetSentiment(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("net_sentiment")
    var netSentiment: Int? = null
)
