/*
 * Carries the session and device values sent when asking for the user's dashboard details, with
 * the snake_case keys given here.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * last_timestamp travels as a String like the other fields, and Gson's default settings drop any
 * field left null.
 */
data class GetUserDashboardDetailsRequest(

	@field:SerializedName("device_type")
	var deviceType: String? = null,

	@field:SerializedName("last_timestamp")
	var lastTimestamp: String? = null,

	@field:SerializedName("login_token")
	var loginToken: String? = null,

	@field:SerializedName("user_id")
	var userId: String? = null,

	@field:SerializedName("version_number")
	var versionNumber: String? = null

)
