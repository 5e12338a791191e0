/*
 * Carries the paging and user fields for the list request; only limit, login_token, offset and
 * user_id have no default, so callers must always supply them.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class WordCloudPRListRequestDetails(
        val device_type: String = "1",
        val filter_status: String = "",
        val limit: String,
        val login_token: String,
        val offset: String,
        val sort_data: SortData = SortData(),
        val submitted_by: List<String> = emptyList(),
        val user_id: String,
        val version_number: String = VERSION_CODE
)
