/*
 * Groups seven required, non-nullable string fields for a media request and extends CommonBase.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.elvavo.qa.models.CommonBase

data class AddPRMediaRequestDetails(
    val current_delete: String,
    val local_id: String,
    val login_token: String,
    val pr_data_id: String,
    val pr_media_data_id: String,
    val upload_type: String,
    val user_id: String
): CommonBase()
