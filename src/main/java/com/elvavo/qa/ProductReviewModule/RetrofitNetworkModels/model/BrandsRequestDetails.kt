/*
 * Device type, login token, user id and version number, all required strings whose property names
 * double as serialized keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class BrandsRequestDetails (
        val device_type: String,
        val login_token: String,
        val user_id: String,
        val version_number: String

)
