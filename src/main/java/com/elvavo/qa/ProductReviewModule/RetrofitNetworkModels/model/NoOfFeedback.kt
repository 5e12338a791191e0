package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

/** Data class for overall rating and total feedback count
 * */
data class NoOfFeedback(
    val overall_rating: String,
    val total_count: String
)
