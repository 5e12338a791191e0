/*
 * Carries the category, variant, session, paging and date-range fields of a dashboard Excel
 * download request, each one tied by Gson to the snake_case key in its annotation.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable, nullable and default to null, so a caller can set only the ones it
 * needs, and offset and limit are strings rather than numbers.
 */
data class DownloadDashboardExcelDetailsRequest(
    @SerializedName("category_id"    ) var categoryId    : String? = null,
    @SerializedName("brand_varient_id"    ) var brandVarientId    : String? = null,
    @SerializedName("device_type"    ) var deviceType    : String? = null,
    @SerializedName("login_token"    ) var loginToken    : String? = null,
    @SerializedName("user_id"        ) var userId        : String? = null,
    @SerializedName("version_number" ) var versionNumber : String? = null,
    @SerializedName("offset"         ) var offset        : String? = null,
    @SerializedName("limit"          ) var limit         : String? = null,
    @SerializedName("from_date"      ) var fromDate      : String? = null,
    @SerializedName("to_date"        ) var toDate        : String? = null

)
