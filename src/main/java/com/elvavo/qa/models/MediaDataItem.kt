/*
 * Media entry whose id is required, while media_type and media_name default to empty.
 */
package com.elvavo.qa.models

import com.google.gson.annotations.SerializedName

data class MediaDataItem(
        @SerializedName("media_type")
        val mediaType: String = "",
        val id: String,
        @SerializedName("media_name")
        val mediaName: String = ""
)
