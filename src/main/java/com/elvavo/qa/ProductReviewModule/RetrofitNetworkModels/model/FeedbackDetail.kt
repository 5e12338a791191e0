/*
 * Turns one server feedback entry, whose fields all arrive as strings, into a Feedback object.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import android.util.Log

import com.elvavo.qa.product_review.database.Feedback

data class FeedbackDetail(
    val feedback_data: String,
    val id: String,
    val master_feedback_type_id: String,
    val master_feedback_type_name: String,
    val pr_id: String,
    val rating: String,
    val sentiment: String,
    val sentiment_id: String
) {
    fun toFeedback(local: Feedback, prId: Long) : Feedback{
        Log.d("DEBUG", "feedbackId: " + id)
        // The rating must be numeric text, or toFloat throws NumberFormatException. The apply
        // block then copies _id from local and sets prID from the prId argument, not from pr_id.
        return Feedback(this.id,this.pr_id,rating.toFloat(),this.feedback_data, this.sentiment,this.master_feedback_type_id
                ,this.master_feedback_type_name,this.sentiment_id).apply {
            _id = local._id
            prID = prId
        }
    }

}
