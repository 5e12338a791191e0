package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * A review category; categoryImg200 is a file name under PRODUCT_CATEGORY_BASE_URL.
 */
data class ProductCategory(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("category_img_200") val categoryImg200: String = ""
)
