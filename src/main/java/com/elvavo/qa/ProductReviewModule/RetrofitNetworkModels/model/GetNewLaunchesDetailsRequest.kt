/*
 * Holds the snake_case fields Gson writes when requesting new launch details.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetNewLaunchesDetailsRequest(
    @SerializedName("device_type")
    private var  deviceType: String? = null,
    @SerializedName("login_token")
    private var  loginToken: String? = null,
    @SerializedName("user_id")
    private var  userId: String? = null,
    @SerializedName("version_number")
    private var  versionNumber: String? = null
)
