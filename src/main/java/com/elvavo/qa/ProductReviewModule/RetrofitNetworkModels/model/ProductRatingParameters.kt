/*
 * Holds a parameter id and name read from JSON, plus emojiRating, an unannotated string that
 * starts empty.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductRatingParameters(
        @SerializedName("parameter_id")
        var parameterId: String? = null,
        @SerializedName("parameter_name")
        var parameterName: String? = null,
        var emojiRating: String = "")
