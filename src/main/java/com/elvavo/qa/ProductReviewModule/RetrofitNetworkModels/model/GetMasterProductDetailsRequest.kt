/*
 * Holds the snake_case fields Gson writes when asking for one master product's details; every
 * field is a nullable var, so a caller can create it empty and set the fields afterwards.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class GetMasterProductDetailsRequest(
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_varient_id")
    var productVarientId: String? = null,
    @SerializedName("device_type")
    var deviceType: String? = null,
    @SerializedName("login_token")
    var loginToken: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("version_number")
    var versionNumber: String? = null
)
