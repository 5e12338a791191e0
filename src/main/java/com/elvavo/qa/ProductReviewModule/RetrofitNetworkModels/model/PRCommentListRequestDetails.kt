/*
 * Parameters for fetching one page of a review's comments, all passed as strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class PRCommentListRequestDetails(
    val device_type: String="1",
    val limit: String,
    val login_token: String,
    val offset: String,
    val pr_id: String,
    val user_id: String,
    val version_number: String=VERSION_CODE
)
