/*
 * Holds a total count, a current count and the list of ProductListPrData rows.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductListPrDetail(
    val TotalCount: Int,
    val current_count: Int,
    val pr_data: ArrayList<ProductListPrData>
)
