/*
 * Carries the parameters of a list request, with every value, numeric ones included, typed as a
 * string.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

/**
 * Only limit, login_token and user_id lack defaults and must be passed.
 */
data class ListViewRequestDetails(
    val device_type: String = "1",
    val filter_status: String = "",
    val limit: String,
    val login_token: String,
    val offset: String = "0",
    val sort_data: SortData = SortData(),
    val submitted_by: List<String> = listOf(),
    val user_id: String,
    val version_number: String = VERSION_CODE
)
