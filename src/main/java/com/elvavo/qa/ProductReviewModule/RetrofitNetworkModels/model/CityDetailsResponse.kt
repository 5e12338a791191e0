/*
 * Gson model of a city-list reply: its status and message, the cities, and the app's version
 * details.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * Every parameter has a default, so a key absent from the reply keeps that default.
 */
data class CityDetailsResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("city_details") val citiesList: ArrayList<CityDetails> = arrayListOf(),
    @SerializedName("version") val version: VersionResponse = VersionResponse()
)
