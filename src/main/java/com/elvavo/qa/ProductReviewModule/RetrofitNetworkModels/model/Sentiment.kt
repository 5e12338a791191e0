/*
 * Holds one sentiment with its count as a String; property names double as JSON keys.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class Sentiment(
    val sentiment_id : String ,
    val sentiment_name : String ,
    val total_count : String
)
