package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Reviews per city. itemType is for the list only (0 header, 1 city row) and is not on the wire.
 */
data class ProductCitywise(
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("total_count") val totalCount: String? = null,
    @Transient val itemType: Int = 1
)
