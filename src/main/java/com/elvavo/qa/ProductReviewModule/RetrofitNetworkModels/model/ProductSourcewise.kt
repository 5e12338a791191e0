/*
 * Holds one source's review counts by sentiment plus a total, all filled by Gson.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and stays null when its key is absent; total is taken as sent, not
 * summed here.
 */
data class ProductSourcewise(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("positive")
	var positive: Int? = null,

	@field:SerializedName("neutral")
	var neutral: Int? = null,

	@field:SerializedName("negative")
	var negative: Int? = null,

	@field:SerializedName("total")
	var total: Int? = null
)
