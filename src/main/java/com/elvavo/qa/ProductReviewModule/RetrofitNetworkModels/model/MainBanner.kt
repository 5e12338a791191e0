/*
 * Describes one banner; @SerializedName maps the snake_case JSON keys onto camelCase properties,
 * and every field defaults to null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class MainBanner(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("banner_image")
        var bannerImage: String? = null,
        @SerializedName("banner_link")
        var bannerLink: String? = null,
        @SerializedName("banner_type")
        var bannerType: String? = null
)
