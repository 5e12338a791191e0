/*
 * Holds one media entry; Gson reads the media_type and media_name JSON keys into the camelCase
 * properties.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class HomeMediaDataItem (val deleted: String = "", @SerializedName(value = "media_type") val mediaType: String = "",
    val id: String = "", @SerializedName(value = "media_name") val mediaName: String = "")
