/*
 * Wraps the list response details in a single response field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloudPRListResponse(val response: WordCloudPRListResponseDetails)
