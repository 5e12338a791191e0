/*
 * Carries the product list query, in which the paging, search, user and token fields must be
 * supplied.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.other.VERSION_CODE

/**
 * The limit and offset values are strings, and version_number defaults to the imported
 * VERSION_CODE.
 */
data class ProductListRequestDetails(
    val device_type: String = "1",
    val filter_status: String = "",
    val limit: String,
    val login_token: String,
    val offset: String,
    val search: String,
    val sort_data: SortData = SortData(),
    val submitted_by: List<String> = emptyList(),
    val user_id: String,
    val version_number: String = VERSION_CODE
)
