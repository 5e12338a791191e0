package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for ProductRatings
 */

data class ProductRatings(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("rating")
        var rating: String? = null,
        @SerializedName("total_count")
        var totalCount: String? = null
)
