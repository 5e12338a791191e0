/*
 * Carries the user id, the login token and a PrDataDetailsRequest payload for adding data, and
 * extends CommonBase.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.CommonBase

data class AddPRDataRequestDetails(
        val login_token: String,
        val pr_data: PrDataDetailsRequest,
        val user_id: String
): CommonBase()
