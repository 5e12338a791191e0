/*
 * Five-string product summary; with no @SerializedName, its JSON keys must match these property
 * names.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductRating(val brand_name: String
						 , val product_id: String
						 , val product_image: String
						 , val product_name: String
						 , val total_value: String
)
