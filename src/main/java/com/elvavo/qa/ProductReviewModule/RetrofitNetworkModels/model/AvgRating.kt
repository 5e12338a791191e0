/*
 * Gson model of one month's rating summary; every field is nullable and defaults to null, so JSON
 * keys that are missing stay null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class AvgRating(
    @SerializedName("month")
    var month: String? = null,
    @SerializedName("year")
    var year: String? = null,
    @SerializedName("year_month")
    var yearMonth: String? = null,
    @SerializedName("avg_rating")
    var avgRating: Double? = null,
    @SerializedName("total_review")
    var totalReview: String? = null
)
