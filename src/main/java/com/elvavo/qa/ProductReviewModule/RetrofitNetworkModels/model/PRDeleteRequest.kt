/*
 * Wraps the delete parameters under one request field and extends BaseRequest.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.BaseRequest

data class PRDeleteRequest(
    val request: PRDeleteRequestDetails
):BaseRequest()
