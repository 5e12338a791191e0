/*
 * Holds one parameter's id, name and integer rating, each nullable and read from a snake_case JSON
 * key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class ProductParameter(
		@SerializedName("parameter_id")
		var parameterId: String? = null,
		@SerializedName("parameter_name")
		var parameterName: String? = null,
		@SerializedName("parameter_rating")
		var parameterRating: Int? = null
)
