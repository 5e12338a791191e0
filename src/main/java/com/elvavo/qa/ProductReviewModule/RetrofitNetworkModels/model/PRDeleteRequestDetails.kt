/*
 * Delete parameters: local_id and mi_data_id with user_id and login_token; extends CommonBase.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.CommonBase

data class PRDeleteRequestDetails(
    val local_id: String,
    val login_token: String,
    val mi_data_id: String,
    val user_id: String
):CommonBase()
