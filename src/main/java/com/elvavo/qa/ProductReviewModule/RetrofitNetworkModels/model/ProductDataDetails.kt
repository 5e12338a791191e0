/*
 * Holds one product's ids, category, names and two image fields, each mapped by Gson from a
 * snake_case JSON key, plus an overall rating kept as text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; overallRating has no
 * SerializedName, so Gson matches it by its own name and it stays the empty string when absent.
 */
data class ProductDataDetails(
    @SerializedName("product_id")
    var productId : String? = null,

    @SerializedName("product_varient_id")
    var productVarientId : String? = null,

    @SerializedName("product_category_id")
    var productCategoryId : String? = null,

    @SerializedName("product_category_name")
    var productCategoryName : String? = null,

    @SerializedName("full_name")
    var  fullName: String? = null,

    @SerializedName("product_name")
    var productName : String? = null,

    @SerializedName("product_varient_name")
    var productVarientName: String? = null,

    @SerializedName("product_img_100")
    var productImg100 : String? = null,

    @SerializedName("product_img_300")
    var productImg300 : String? = null,

    var overallRating : String = ""
)
