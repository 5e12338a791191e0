/*
 * Wraps the details object that the JSON body nests under response.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloudResponse(
    val response: WordCloudResponseDetails
)
