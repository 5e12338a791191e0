/*
 * Holds the dashboard payload: feedback entries, feedback counts, sentiment, trending items and
 * product ratings together.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class Dashboard(
    val feedback: List<Any>,
    val no_of_feedback: List<NoOfFeedback>,
    val sentiment: List<Sentiment>,
    val trending_list: List<Trending>,
    val product_rating: ProductRatingLists
    )
