/*
 * Holds a list of Comment objects alongside two integer counts.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PrCommentDetail(
    val TotalCount : Int,
    val comment_list : ArrayList<Comment>,
    val current_count : Int
)
