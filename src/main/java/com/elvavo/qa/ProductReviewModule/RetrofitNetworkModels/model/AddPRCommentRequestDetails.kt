/*
 * Carries the fields for adding a comment; device type and version number have defaults, so
 * callers supply only the token, the ids and the comment text.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class AddPRCommentRequestDetails(
        val device_type: String = "1",
        val login_token: String,
        val pr_id: String,
        val user_comment: String,
        val user_id: String,
        val version_number: String = VERSION_CODE
)
