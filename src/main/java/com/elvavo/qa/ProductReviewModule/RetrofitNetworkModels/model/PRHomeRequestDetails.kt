/*
 * Holds user id, login token and last timestamp; device type and version number have defaults.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class PRHomeRequestDetails(
    val device_type : String = "1",
    val last_timestamp : String,
    val login_token : String,
    val user_id : String,
    val version_number : String = VERSION_CODE
)
