/*
 * Request body for listing product brands, filtered by category and search text, with device,
 * login, version and paging fields.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including offset and limit, is a nullable mutable String, so callers can fill it in
 * after construction, and Gson leaves out null fields by default.
 */
data class GetProductBrandsDetailsRequest(
    @SerializedName("category_id")
    var categoryId: String? = null,
    @SerializedName("brand_search")
    var brandSearch: String? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,
    @SerializedName("login_token")
    var loginToken: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("version_number")
    var versionNumber: String? = null,
    @SerializedName("offset")
    var offset:String? =null,
    @SerializedName("limit")
    var limit:String? =null
)
