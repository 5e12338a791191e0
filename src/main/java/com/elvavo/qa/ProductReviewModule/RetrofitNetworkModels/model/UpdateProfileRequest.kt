/*
 * Wraps profile-update details so Gson writes them under the JSON key "request", along with any
 * fields inherited from BaseRequest.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.BaseRequest

data class UpdateProfileRequest(
    @SerializedName("request")
    val updateProfileDetailsRequest: UpdateProfileDetailsRequest
): BaseRequest()
