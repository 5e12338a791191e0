/*
 * Wraps the data-adding details under a single request field and extends BaseRequest.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.BaseRequest

data class AddPRDataRequest(
        val request: AddPRDataRequestDetails
): BaseRequest()
