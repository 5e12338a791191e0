/*
 * Gson model pairing the user's details with a message, a status string and optional version info.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class ADARResponse(
    @field:SerializedName("user_details")
    val userDetails: ADARUserDetails,
    val message:String="",
    val version:VersionResponse?,
    val status: String=""
)
