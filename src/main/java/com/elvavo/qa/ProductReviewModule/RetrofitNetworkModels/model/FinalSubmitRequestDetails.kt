/*
 * Inner request fields: login token and user id alongside the FinalPrData payload.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.CommonBase

data class FinalSubmitRequestDetails(
    val login_token: String,
    val pr_data: FinalPrData,
    val user_id: String
) : CommonBase()
