/*
 * Maps the same product fields from snake_case JSON keys as ProductDataDetails, but reads
 * overall_rating as a nullable number instead of text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null and readers must check
 * before use.
 */
data class ProductDetails(
    @SerializedName("product_id")
    var productId : String? = null,

    @SerializedName("product_varient_id")
    var productVarientId : String? = null,

    @SerializedName("product_category_id")
    var productCategoryId : String? = null,

    @SerializedName("product_category_name")
    var productCategoryName : String? = null,

    @SerializedName("product_name")
    var productName : String? = null,

    @SerializedName("product_varient_name")
    var productVarientName: String? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("product_img_100")
    var productImg100 : String? = null,

    @SerializedName("product_img_300")
    var productImg300 : String? = null,

    @SerializedName("overall_rating")
    var overallRating : Double? = null
)
