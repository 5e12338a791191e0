/*
 * Converts a server product-review detail payload into the local ProductReview entity, merging it
 * with an existing local record that the caller must supply. toProductReview first turns each
 * parameter_data entry into a ParameterVarient tagged with the response id. It then builds the
 * ProductReview and sets its _id from local_id. Finally it attaches the variant list, so the
 * result carries both the review and its per-parameter ratings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import android.util.Log
import com.elvavo.qa.product_review.database.ParameterVarient
import com.elvavo.qa.product_review.database.ProductReview

data class PrDetailsResponse(
    val id: String,
    val pr_unique_no: String,
    val brand_varient_name: String = "",
    val brand_varient_id: String = "",
    val brand_name: String = "",
    val brand_id: String = "",
    val mfd: String = "",
    val sku_id: String = "",
    val sku_name: String = "",
    val channel_id: String = "",
    val channel_name: String = "",
    val batch_no: String = "",
    val overall_rating: String = "",
    val feedback_data: String = "",
    val created_by: String = "",
    val created_name: String = "",
    val created_date: String = "",
    val submitted_date: String = "",
    val submitted_status: String = "",
    val timestamp: String = "",
    val local_id: String = "",
    val media_data: List<Any>,
    val parameter_data: ArrayList<ParametersData> = arrayListOf(),
    val outlet_name: String = ""
) {
    /**
     * Builds a new ProductReview rather than changing local, which is only read for fields the
     * response does not carry.
     */
    fun toProductReview(local: ProductReview): ProductReview {
        Log.d("DEBUG", "prDataId: $id")
        val parameterVarientsList = ArrayList<ParameterVarient>()

        // Keeps the order and count of parameter_data, so an empty list gives a review with no
        // variants; a null entry or null field becomes an empty string.
        parameter_data.forEach {

            parameterVarientsList.add(
                ParameterVarient(
                    prDataId = id,
                    parameterId = it?.parameter_id ?: "",
                    rating = it?.rating ?: "",
                    parameterName = it?.parameter_name ?: "",
                    deleted = it?.deleted ?: "",
                )
            )

        }
        // Brand, SKU, mfd, batch and rating come from this response, while creator, status, image,
        // feedback and channel are kept from the local record. overallRating is fixed at 0f; the
        // server's rating goes into overallProductRating as text. prDataMode is "1" only when id is
        // empty.
        val prDetails = ProductReview(
            prDataId = id,
            brandName = brand_name,
            brandId = brand_id,
            productName = sku_name,
            productId = local.productId,
            sku = sku_name,
            skuId = sku_id,
            mfd = mfd,
            batchNo = batch_no,
            overallRating = 0f,
            createdBy = local.createdBy ?: "",
            createdUserId = local.createdUserId ?: "",
            createdTimeStamp = local.createdTimeStamp ?: "",
            status = local.status,
            productImage = local.productImage ?: "",
            prDataMode = if (id.isEmpty()) "1" else "2",
            brandVarientId = local.brandVarientId ?: "",
            productFeedback = local.productFeedback ?: "",
            channelId = local.channelId ?: "",
            channelName = local.channelName ?: "",
            overallProductRating = overall_rating,
            outletName = outlet_name
            )
        // local_id must parse as a Long: an empty or non-numeric value throws
        // NumberFormatException here, before the variants are attached.
        prDetails._id = local_id.toLong()
        // Set after construction because the variant list is not a constructor argument.
        prDetails.parameterVarient = parameterVarientsList


        return prDetails
    }
}
