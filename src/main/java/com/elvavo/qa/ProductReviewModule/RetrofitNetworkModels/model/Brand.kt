/*
 * Brand entry whose property names match its serialized keys directly, without SerializedName
 * annotations.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class Brand (
    val brand_img_300: String,
    val deleted: String,
    val id: String,
    val name: String
)
