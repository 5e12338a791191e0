/*
 * Turns one product review record, as the server sends it, into a local ProductReview with its
 * per-parameter ratings and attached media. toProductReview first builds the review from the
 * scalar fields. It then fills parameterVarient from feedback_data and appends one MediaModel per
 * media_data entry to medias. It returns the assembled object.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import android.net.Uri
import android.util.Log
import com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.network.PR_MEDIA_BASE_URL
import com.elvavo.qa.database.MediaModel
import com.elvavo.qa.product_review.database.ParameterVarient
import com.elvavo.qa.product_review.database.ProductReview

data class PrHomeData(
        val batch_no: String,
        val brand_id: String,
        val brand_name: String,
        val created_by: String,
        val created_date: String,
        val created_name: String,
        val feedback_data: ArrayList<PRHomeFeedbackData>,
        val id: String,
        val media_data:ArrayList<PRHomeMediaData>,
        val mfd: String,
        val overall_rating: String,
        val pr_unique_no: String,
        val product_id: String,
        val product_varient_id:String,
        val product_image: String,
        val product_name: String,
        val submitted_date: String,
        val submitted_status: String,
        val timestamp: String,
        val sku_id:String,
        val sku_name:String,
        val overall_feedback:String,
        val channel_id:String,
        val channel_name:String,
        val outlet_name:String
){
    /**
     * Needs timestamp to parse as a Long and every media_type to parse as an Int, otherwise a
     * NumberFormatException escapes.
     */
    fun toProductReview():ProductReview{

        Log.d("DEBUG", "prDataId: ${this@PrHomeData.id}")

        val prItem = ProductReview(
                this@PrHomeData.id?:"",
                this@PrHomeData.brand_name?:"",
                this@PrHomeData.product_id?:"",
                this@PrHomeData.product_name?:"",
                this@PrHomeData.product_id?:"",
                this@PrHomeData.sku_name?:"",
                this@PrHomeData.sku_id?:"",
                this@PrHomeData.mfd?:"",
                this@PrHomeData.batch_no?:"",
                0.0f,
                this@PrHomeData.created_name?:"",
                this@PrHomeData.created_by?:"",
                // server timestamp is in seconds, stored in milliseconds
                (timestamp.toLong() * 1000L).toString()?:"",
                status = 0,
                productImage = this@PrHomeData.product_image?:"",
                prDataMode = "2",
                brandVarientId = this@PrHomeData.product_varient_id?:"",
                productFeedback = this@PrHomeData.overall_feedback?:"",
                channelId = this@PrHomeData.channel_id?:"",
                channelName = this@PrHomeData.channel_name?:"",
                overallProductRating = this@PrHomeData.overall_rating?:"",
                outletName = this@PrHomeData.outlet_name?:""
        )

        // Each feedback entry becomes one ParameterVarient keyed by this review's id, keeping the
        // list's order; an empty feedback_data gives an empty list. The ArrayList wrapper is
        // needed because map returns a read-only List.
        prItem.parameterVarient = ArrayList(feedback_data.map {

            ParameterVarient(
                    this@PrHomeData.id?:"",
                    it?.master_feedback_type_id?:"",
                    it?.rating?:"",
                    it?.master_feedback_type_name?:"",
                    "0"

            )


        })

        media_data?.forEach {
            // The URI is the media base URL with media_name appended directly, so "a.jpg" lands
            // right after the base's last character.
            val fileUri=Uri.parse("${PR_MEDIA_BASE_URL}${it.media_name}")
            val media = MediaModel(
                    mediaUri = fileUri,
                    type = it.media_type.toInt()
                    )
            // The server id is set after construction because the constructor call takes only the
            // URI and the type.
            media.serverId = it.id

            prItem.medias.add(media)
        }
        return prItem
    }
}
