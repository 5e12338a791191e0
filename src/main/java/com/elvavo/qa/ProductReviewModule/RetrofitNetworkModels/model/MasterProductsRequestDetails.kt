package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for MasterProductsRequest details */
data class MasterProductsRequestDetails(
    val brand_id: String,
    val device_type: String,
    val login_token: String,
    val user_id: String,
    val version_number: String
)
