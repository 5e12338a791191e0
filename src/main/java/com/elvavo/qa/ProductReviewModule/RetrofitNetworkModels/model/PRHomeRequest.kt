/*
 * Wraps the home request details in a single request field.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

data class PRHomeRequest(
    val request : PRHomeRequestDetails
)
