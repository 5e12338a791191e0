/*
 * Holds the main and carousel banner lists; both default to an empty ArrayList, so a no-argument
 * construction never yields null lists.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class BannerDetails (
    @SerializedName("main_banner")
    val mainBanner: ArrayList<MainBanner> = ArrayList(),

    @SerializedName("carousal_banner")
    val carousalBanner: ArrayList<CarousalBanner> = ArrayList()
)
