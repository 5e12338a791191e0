/*
 * Holds the category, brand, search text, paging and session values that are sent when asking for
 * product variants. Gson writes these values as the JSON object nested under "request".
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so Gson's default settings leave any
 * unset value out of the JSON. Offset and limit are sent as text as well.
 */
data class GetProductVariantsDetailsRequest(

	@field:SerializedName("category_id")
	var categoryId: String? = null,


	@field:SerializedName("brand_id")
	var brandId: String? = null,

	@field:SerializedName("product_searh")
	var productSearh: String? = null,

	@field:SerializedName("device_type")
	var deviceType: String? = null,

	@field:SerializedName("login_token")
	var loginToken: String? = null,

	@field:SerializedName("user_id")
	var userId: String? = null,

	@field:SerializedName("version_number")
	var versionNumber: String? = null,


	@field:SerializedName("offset")
	var offset: String? = null,


	@field:SerializedName("limit")
	var limit: String? = null
)
