/*
 * Holds a list of review data together with total and current counts.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import java.util.ArrayList

data class PrDetail(
    val TotalCount: Int,
    val current_count: Int,
    val pr_data: ArrayList<ListViewPrData>
)
