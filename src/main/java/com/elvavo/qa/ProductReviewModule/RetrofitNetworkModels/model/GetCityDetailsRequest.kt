/*
 * Carries a city name plus the device, login, user and version fields, each bound to a snake_case
 * JSON key by Gson.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and nullable but start as empty strings, so an unset field is sent as an
 * empty string rather than null.
 */
data class GetCityDetailsRequest(
    @SerializedName("city_name")
    var cityName: String? = "",

    @SerializedName("device_type")
    var deviceType: String? = "",

    @SerializedName("login_token")
    var loginToken: String? = "",

    @SerializedName("user_id")
    var userId: String? = "",

    @SerializedName("version_number")
    var versionNumber: String? = ""
)
