/*
 * Pairs a list of review records with two integer counts; toString prints pr_data through each
 * element's own toString.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import java.util.ArrayList

data class WCPRListPrDetail(
    val TotalCount: Int,
    val current_count: Int,
    val pr_data: ArrayList<WCPRListPrData>
) {
    override fun toString(): String {
        return "WCPRListPrDetail(TotalCount=$TotalCount, current_count=$current_count, pr_data=$pr_data)"
    }
}
