/*
 * Request body for a product word-cloud call: callers give login_token, product_id and user_id,
 * while device_type defaults to "1" and version_number to VERSION_CODE.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class ProductWordCloudRequestDetails(
    val device_type: String = "1",
    val login_token: String,
    val product_id: String,

    val user_id: String,

    val version_number: String = VERSION_CODE
){
    /**
     * Prints all five properties in declaration order, login_token included.
     */
    override fun toString(): String {
        return "ProductWordCloudRequestDetails(device_type=$device_type, login_token=$login_token, product_id=$product_id, user_id=$user_id, version_number=$version_number)"
    }
}
