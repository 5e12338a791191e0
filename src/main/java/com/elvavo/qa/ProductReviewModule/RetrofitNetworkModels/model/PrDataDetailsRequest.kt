/*
 * Builds a flat request of string fields that describes one product review, plus a list of ratings
 * for each parameter. The companion factory fills it from a stored ProductReview. Each nullable
 * field it reads becomes an empty string when null, so the built request holds no null values.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.product_review.database.ProductReview
import java.util.ArrayList

/**
 * Every parameter has a default, so an empty request can be built without arguments;
 * brand_varient_parameter then starts as a new empty list.
 */
data class PrDataDetailsRequest(
    val pr_data_id: String = "",
    val pr_data_mode: String = "",
    val brand_varient_id: String = "",
    val brand_id: String = "",
    val brand_varient_parameter: ArrayList<BrandVarientParameter>
    = ArrayList<BrandVarientParameter>(),
    val sku_id: String = "",
    val sku_name: String = "",
    val channel_id: String = "",
    val channel_name: String = "",
    val mfd: String = "",
    val batch_no: String = "",
    val overall_rating: String = "",
    val feedback_data: String = "",
    val local_id: String = "",
    val outlet_name: String = "",
) {
    companion object {
        /**
         * A null prDataId becomes "0" in pr_data_id. brand_id is filled from the review's
         * productId, and sku_name from its sku.
         */
        fun fromProductReview(
            productReview: ProductReview,
            prDataId: String?
        ): PrDataDetailsRequest {
            return PrDataDetailsRequest(
                pr_data_id = prDataId ?: "0",
                pr_data_mode = productReview.prDataMode ?: "",
                brand_varient_id = productReview.brandVarientId ?: "",
                brand_id = productReview.productId ?: "",
                brand_varient_parameter = ArrayList<BrandVarientParameter>().apply {
                    // One BrandVarientParameter is added for each parameterVarient entry, in the
                    // same order; ref_id is converted with toString, and a null parameterId or
                    // rating becomes an empty string.
                    productReview.parameterVarient.forEach {
                        add(
                            BrandVarientParameter(
                                ref_id = it.ref_id.toString(),
                                parameter_id = it.parameterId ?: "",
                                rating = it.rating ?: ""
                            )
                        )
                    }
                },
                sku_id = productReview.skuId ?: "",
                sku_name = productReview.sku ?: "",
                channel_id = productReview.channelId ?: "",
                channel_name = productReview.channelName ?: "",
                mfd = productReview.mfd ?: "",
                batch_no = productReview.batchNo ?: "",
                overall_rating = productReview.overallProductRating ?: "",
                feedback_data = productReview.productFeedback ?: "",
                local_id = productReview._id.toString() ?: "",
                outlet_name = productReview.outletName ?: "",
            )
        }
    }

}
