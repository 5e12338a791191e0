/*
 * Request fields: callers supply login_token and user_id, while device_type and version_number
 * take defaults.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class WordCloudRequestDetails(
    val device_type: String = "1",
    val login_token: String,
    val user_id: String,
    val version_number: String = VERSION_CODE
)
