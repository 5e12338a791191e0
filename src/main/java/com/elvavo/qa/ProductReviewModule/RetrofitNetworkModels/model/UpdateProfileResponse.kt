/*
 * Gson reads the "response" object of a profile-update reply into UpdateProfileDetailsResponse.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse (
    @SerializedName("response")
    val updateProfileDetailsResponse: UpdateProfileDetailsResponse
)
