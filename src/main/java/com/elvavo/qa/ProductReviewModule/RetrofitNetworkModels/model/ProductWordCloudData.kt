/*
 * Pairs a word or phrase with its total count, which is kept as a String rather than a number.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class ProductWordCloudData(
    val total_count: String,
    val word_phrase: String
)
