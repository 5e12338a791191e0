/*
 * Bundles a barcode with device type, login token, user id and version fields.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductDetailsRequestDetails(
    val barcode: String,
    val device_type: String,
    val login_token: String,
    val user_id: String,
    val version_number: String
)
