/*
 * Wraps the list request details in a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class WordCloudPRListRequest(val request: WordCloudPRListRequestDetails)
