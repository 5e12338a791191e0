package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * One city of city_list; cityDisplayName is what the autocomplete shows.
 */
data class CityDetails(
    @SerializedName("city_id") var cityId: String? = null,
    @SerializedName("city_name") var cityName: String? = null,
    @SerializedName("state_id") var stateId: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("city_display_name") var cityDisplayName: String? = null
)
