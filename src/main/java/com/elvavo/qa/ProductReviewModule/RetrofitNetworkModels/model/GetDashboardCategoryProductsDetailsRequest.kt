/*
 * Describes a dashboard product query for one category, with a search term, offset and limit
 * paging, a date range, and the device, login, user and version fields, all mapped to snake_case
 * JSON keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the city request, every field here defaults to null. Paging values are strings too, so
 * the second page of ten is offset "10" with limit "10".
 */
data class GetDashboardCategoryProductsDetailsRequest(
    @SerializedName("category_id")
    var categoryId: String? = null,

    @SerializedName("product_searh")
    var productSearh: String? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("login_token")
    var loginToken: String? = null,

    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("version_number")
    var versionNumber: String? = null,

    @SerializedName("offset")
    var offset: String? = null,

    @SerializedName("limit")
    var limit: String? = null,

    @SerializedName("from_date")
    var fromDate: String? = null,

    @SerializedName("to_date")
    var toDate: String? = null
)
