/*
 * Carries user id, login token, pr_id and user_like, all strings; device type and version number
 * have defaults.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class PRLikeUnlikeRequestDetails(
    val device_type : String = "1",
    val login_token : String,
    val pr_id : String,
    val user_id : String,
    val user_like : String,
    val version_number : String = VERSION_CODE
)
