/*
 * Wraps the city lookup details so Gson writes them under a "request" key.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetCitiesRequest(
    @SerializedName("request")
    val getCityDetailsRequest: GetCityDetailsRequest
)
