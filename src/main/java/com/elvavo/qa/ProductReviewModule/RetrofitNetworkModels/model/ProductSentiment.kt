/*
 * Gson fills the JSON keys sentiment, sentiment_id and total_count into nullable Strings, so even
 * the count arrives as text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductSentiment(

	@field:SerializedName("sentiment")
	var sentiment: String? = null,

	@field:SerializedName("sentiment_id")
	var sentimentId: String? = null,

	@field:SerializedName("total_count")
	var totalCount: String? = null
)
