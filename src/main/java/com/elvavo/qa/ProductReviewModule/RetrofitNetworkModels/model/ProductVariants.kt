/*
 * Gson fills a list of product details with two counts kept as strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Defaults give empty strings and an empty list when keys are absent; the total's key is
 * TotalCount, unlike current_count.
 */
data class ProductVariants(

	@field:SerializedName("current_count")
	val currentCount: String = "",

	@field:SerializedName("product_list")
	val productsList: ArrayList<ProductDetails> = ArrayList(),

	@field:SerializedName("TotalCount")
	val totalCount: String = ""
)
