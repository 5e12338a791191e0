/*
 * Holds the parsed reply to a profile update, with the updated user details and the server version
 * alongside status and message.
 */
package com.elvavo.qa.ProductReviewModule.RetrofitNetworkModels.model

import com.google.gson.annotations.SerializedName
import com.elvavo.qa.models.VersionResponse

/**
 * updateProfileUserDetails has no default, so no no-arg constructor exists and Gson may skip the
 * other defaults.
 */
data class UpdateProfileDetailsResponse (

        @SerializedName("status")val status : String = "",
        @SerializedName("message")val message : String = "",
        @SerializedName("timestamp")val timeStamp : String = "",
        @SerializedName("user_details")val updateProfileUserDetails : UpdateProfileUserDetails,
        @SerializedName("version") val version: VersionResponse = VersionResponse()

)
