/*
 * Gson reads the city details from the JSON "response" key into this wrapper.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetCitiesResponse(
    @SerializedName("response")
    val cityDetailsResponse: CityDetailsResponse
)
