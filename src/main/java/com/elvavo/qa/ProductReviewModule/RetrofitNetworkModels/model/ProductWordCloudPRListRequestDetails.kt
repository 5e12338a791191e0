/*
 * Carries paging, product and user identifiers for a list request, with limit and offset passed as
 * strings and every other omitted field falling back to its default.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

data class ProductWordCloudPRListRequestDetails(
    val device_type: String = "1",
    val filter_status: String = "",
    val limit: String,
    val login_token: String,
    val offset: String,
    val product_id: String,
    val sort_data: SortData = SortData(),
    val submitted_by: List<String> = emptyList(),
    val user_id: String,
    val version_number: String = VERSION_CODE
)
