/*
 * Gson-mapped response with a message, a status, required media details and a version that may be
 * null.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class AMResponse(
    val message: String,
    val version: VersionResponse?,
    @SerializedName("media_details") val mediaDetails: MediaDetails,
    val status: String,
)
