/*
 * Holds the inner body of a dashboard review request, and each @SerializedName gives Gson the
 * snake_case JSON key for its field. Every field, offset and limit included, is a nullable String
 * that defaults to null, so callers set only the values they need and the rest stay null.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetProductDashboardReviewDetailsRequest(

    @SerializedName("category_id")
    var categoryId: String? = null,

    @SerializedName("brand_varient_id")
    var brandVarientId: String? = null,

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
       ) {
    /**
     * Lists all ten fields in declaration order.
     */
    override fun toString(): String {
        return "GetProductDashboardReviewDetailsRequest(categoryId=$categoryId, brandVarientId=$brandVarientId, deviceType=$deviceType, loginToken=$loginToken, userId=$userId, versionNumber=$versionNumber, offset=$offset, limit=$limit, fromDate=$fromDate, toDate=$toDate)"
    }
}
