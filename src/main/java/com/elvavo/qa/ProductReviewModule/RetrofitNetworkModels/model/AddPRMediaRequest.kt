/*
 * Wraps the media request details in one request field and extends BaseRequest, so it fits
 * wherever one is expected.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.BaseRequest

data class AddPRMediaRequest(
    val request: AddPRMediaRequestDetails
): BaseRequest()
