/*
 * Holds one product review as string fields and builds it from a ProductReview through
 * fromProductReview in the companion object, so no instance is needed first. The id and the
 * overall rating are turned into text with toString.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.product_review.database.ProductReview

data class PrData(
    val batch_no: String,
    val brand_id: String,
    val local_id: String,
    val mfd: String,
    val overall_rating: String,
    val pr_data_id: String,
    val product_id: String,
    val sku_name: String,
    val sku_id: String
) {
    companion object {


        fun fromProductReview(productReview: ProductReview, prDataId: String?): PrData {
            val data: PrData

            data = PrData(
                batch_no = productReview.batchNo,
                brand_id = productReview.brandId,
                local_id = productReview._id.toString(),
                mfd = productReview.mfd,
                overall_rating = productReview.overallProductRating.toString(),
                pr_data_id = prDataId ?: "0",
                product_id = productReview.productId,
                sku_name = productReview.sku,
                sku_id = productReview.skuId
            )
            return data
        }
    }
}
