/*
 * Wraps the word cloud request details in a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloudRequest(val request: WordCloudRequestDetails)
