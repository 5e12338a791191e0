/*
 * Carries the user's login token and id; device type and version number default unless given.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class DashboardRequestDetails(


    val device_type:String="1",

    val login_token: String,

    val user_id: String,

    val version_number:String=VERSION_CODE
)
