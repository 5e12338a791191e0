/*
 * Top-level final submit body, wrapping FinalSubmitRequestDetails under request.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.BaseRequest

data class FinalSubmitRequest(
    val request: FinalSubmitRequestDetails
) : BaseRequest()
