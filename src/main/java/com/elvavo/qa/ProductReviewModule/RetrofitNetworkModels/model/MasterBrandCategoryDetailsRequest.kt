/*
 * Carries the device, login, user and version fields of a details request; none has a default, and
 * each @SerializedName repeats its property's own name.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class MasterBrandCategoryDetailsRequest(
    @SerializedName("device_type")
    val device_type: String,
    @SerializedName("login_token")
    val login_token: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("version_number")
    val version_number: String
)
