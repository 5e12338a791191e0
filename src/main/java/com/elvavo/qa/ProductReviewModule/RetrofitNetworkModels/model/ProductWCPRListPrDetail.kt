/*
 * Groups a list of review records with two integer counts; its hand-written toString must be
 * updated whenever a field is added.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import java.util.ArrayList

data class ProductWCPRListPrDetail(
    val TotalCount: Int,
    val current_count: Int,
    val pr_data: ArrayList<ProductWCPRListPrData>
) {
    override fun toString(): String {
        return "ProductWCPRListPrDetail(TotalCount=$TotalCount, current_count=$current_count, pr_data=$pr_data)"
    }
}
