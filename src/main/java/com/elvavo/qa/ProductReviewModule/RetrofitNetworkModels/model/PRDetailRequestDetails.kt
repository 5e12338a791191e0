/*
 * Callers must pass login_token, pr_data_id and user_id, while device_type and version_number fall
 * back to defaults.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class PRDetailRequestDetails(
    val device_type: String = "1",
    val login_token: String,
    val pr_data_id: String,
    val user_id: String,
    val version_number: String = VERSION_CODE
)
