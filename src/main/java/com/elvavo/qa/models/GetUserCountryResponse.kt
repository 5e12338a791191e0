/*
 * Gson maps the JSON keys Country and Message onto two string fields.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class GetUserCountryResponse(
    @SerializedName("Country")
    val country: String = "",
    @SerializedName("Message")
    val message: String = ""
)
