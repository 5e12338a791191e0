/*
 * Holds one word or phrase with its id and total count, all as strings.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloudData(
        val id: String,
        val total_count: String,
        val word_phrase: String
)
